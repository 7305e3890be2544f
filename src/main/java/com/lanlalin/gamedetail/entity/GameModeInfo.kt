/*
 * Groups a game's mode data: optional create configs and id info, the real id, the remote detail,
 * and a dialog flag and fast-start mode that default to false and empty.
 */
package com.lanlalin.gamedetail.entity

import com.lanlalin.center.entity.AllGameIdInfo
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig

open class GameModeInfo(
    val configs: List<PartyCreateGameConfig>?,
    val allGameIdInfo: AllGameIdInfo?,
    val realGameId: String,
    val remoteGameDetail: Game,
    val isShowGameModeDialog: Boolean = false,
    val fastStartGameMode: String = ""
)
