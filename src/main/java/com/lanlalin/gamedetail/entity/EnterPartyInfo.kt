/*
 * Carries what entering a party room needs: region, display url, chat room and game ids, room
 * name, a public flag and an optional game config.
 */
package com.lanlalin.gamedetail.entity

import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig

data class EnterPartyInfo(
    val region: Int,
    val dispUrl: String,
    val chatRoomId: String,
    val game: Game,
    val gameId: String,
    val roomName: String,
    val iPublicParty: Int,
    val config: PartyCreateGameConfig?
)
