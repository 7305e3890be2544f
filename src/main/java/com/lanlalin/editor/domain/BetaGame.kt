package com.lanlalin.editor.domain

import com.lanlalin.center.entity.response.BetaGameResponse
import com.lanlalin.center.utils.fillGameFromBeta
import com.lanlalin.greendao.entity.Game

/**
 * A game of the user in the test centre (a beta of an editor game): the game fields plus its
 * platform, review status and times.
 */
class BetaGame : Game() {
    var platform: Int = 0
    var status: Int = 0
    var createdAt: Long = 0
    var modifiedAt: Long = 0

    fun convert(response: BetaGameResponse) {
        fillGameFromBeta(response)
        platform = response.platform
        status = response.status
        createdAt = response.created
        modifiedAt = response.modified
    }
}
