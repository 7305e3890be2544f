/*
 * Extends GameModeInfo with a party room name and an optional single party config; every base
 * field is passed straight to the parent constructor, so the dialog flag and fast-start mode keep
 * the same defaults.
 */
package com.lanlalin.gamedetail.entity

import com.lanlalin.center.entity.AllGameIdInfo
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig

class PartyModeInfo(
    configs: List<PartyCreateGameConfig>?,
    allGameIdInfo: AllGameIdInfo?,
    realGameId: String,
    remoteGameDetail: Game,
    isShowGameModeDialog: Boolean = false,
    fastStartGameMode: String = "",
    val roomName: String,
    val partyConfig: PartyCreateGameConfig? = null,
) : GameModeInfo(configs, allGameIdInfo, realGameId, remoteGameDetail, isShowGameModeDialog, fastStartGameMode)
