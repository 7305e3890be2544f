package com.lanlalin.center.entity.response

/**
 * A version of a game made in the editor, as the editor server lists it: its state (status 5 is
 * online), the platform, the times it was created, changed and put online, and the texts and
 * pictures per language.
 */
data class BetaGameResponse(
    val gameId: String = "",
    val status: Int = 0,
    val platform: Int = 0,
    val latestOnlineTime: Long = 0,
    val created: Long = 0,
    val modified: Long = 0,
    val maxPlayerMembers: Int = 0,
    val isNewEngine: Boolean? = null,
    val isUgcGame: Boolean? = null,
    val detail: Map<String, Detail>? = null,
    val imageTexts: List<ImageTexts>? = null
) {
    /**
     * Name, icon and description of the game in one language.
     */
    data class Detail(val name: String? = null, val iconUrl: String? = null, val desc: String? = null)

    /**
     * The pictures of the game in one language.
     */
    data class ImageTexts(val language: String? = null, val imageText: List<ImageText>? = null)

    data class ImageText(val imageUrl: String? = null)
}
