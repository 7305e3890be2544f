/*
 * Turns a ReleasedGameResponse into a serializable Game: convertFrom picks one version to fill the
 * game fields and timestamps, and logs every version as a StatusData, which hasLaunched then
 * scans.
 */
package com.lanlalin.center.entity

import com.lanlalin.center.entity.response.ReleasedGameResponse
import com.lanlalin.center.utils.fillGameFromBeta
import com.lanlalin.greendao.entity.Game
import java.io.Serializable

data class PublishedGame(
    var platform: Int = 0,
    var entranceSwitch: Boolean = false,
    var publishedTime: Long = 0,
    var createdAt: Long = 0,
    var modifiedAt: Long = 0,
    var maxPartyPlayers: Int = 0,
    var statuses: MutableList<StatusData> = arrayListOf()
) : Game(), Serializable {
    fun convertFrom(response: ReleasedGameResponse) {
        entranceSwitch = response.entranceSwitch
        // Prefer the version with status 5, otherwise fall back to the first one
        val version = response.versions?.firstOrNull { it.status == 5 } ?: response.versions?.firstOrNull()
        version?.let {
            fillGameFromBeta(it)
            platform = it.platform
            // publishedTime keeps its old value, zero by default, unless the chosen version has
            // status 5.
            if (it.status == 5) {
                publishedTime = it.latestOnlineTime
            }
            createdAt = it.created
            modifiedAt = it.modified
            maxPartyPlayers = it.maxPlayerMembers
        }
        // Appends rather than replaces, so each call adds one entry per version; e.g. statuses 2
        // and 5 add (2, created) and (5, latestOnlineTime).
        response.versions?.forEach { version ->
            statuses.add(StatusData(version.status, if (version.status == 5) version.latestOnlineTime else version.created))
        }
    }

    fun hasLaunched(): Boolean = statuses.any { it.status == 5 }

    data class StatusData(var status: Int, var time: Long) : Serializable
}
