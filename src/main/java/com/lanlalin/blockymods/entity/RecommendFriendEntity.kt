package com.lanlalin.blockymods.entity

import com.lanlalin.common.utils.CommonHelper

/**
 * One recommended friend: who they are (id, names, picture and frame, sex 1 boy, country, region,
 * language, VIP level) and the games they play, those they like and have played with the user,
 * and the reasons they are recommended. searchById marks a user found by their id.
 */
class RecommendFriendEntity {
    var userId: Long = 0
    var nickName: String? = null
    var colorfulNickName: String? = null
    var headPic: String? = null
    var avatarFrame: String? = null
    var sex: Int = 0
    var country: String? = null
    var gameId: List<String>? = null
    var region: String? = null
    var language: String? = null
    var vip: Int = 0
    var likeGames: List<GameTitle?>? = null
    var togetherGames: List<GameTitle?>? = null
    var aiInfoList: List<RecommendFriendAiInfoListEntity>? = null
    var isSearchById: Boolean = false

    /**
     * A game's title in each language (language code to title).
     */
    class GameTitle {
        var gameId: String? = null
        var gameTitle: Map<String, String>? = null

        /** The title in the user's language, else the English one. */
        fun getGameTitleByLanguage(): String? =
            gameTitle?.get(CommonHelper.getUserLanguage()) ?: gameTitle?.get("en")
    }
}
