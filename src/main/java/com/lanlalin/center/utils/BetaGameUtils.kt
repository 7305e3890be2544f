/*
 * Copies a BetaGameResponse into a Game. Boolean flags become 0/1 integers, and the title, icon,
 * description and banner pictures are taken in the current language when present. The author is
 * filled from the signed-in account.
 */
package com.lanlalin.center.utils

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.response.BetaGameResponse
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.greendao.entity.AuthorInfo
import com.lanlalin.greendao.entity.Game

fun Game.fillGameFromBeta(response: BetaGameResponse) {
    this.gameId = response.gameId

    // A null or false flag both give 0; only true gives 1.
    var isNewEngine = 0
    if (response.isNewEngine != null ) {
        if (response.isNewEngine == true) {
            isNewEngine = 1
        }
    }
    this.isNewEngine = isNewEngine

    var isUgc = 0
    if (response.isUgcGame != null ) {
        if (response.isUgcGame == true) {
            isUgc = 1
        }
    }
    this.isUgc = isUgc
    this.startParams = ""

    val currentLanguage = toHyphenLanguage(CommonHelper.getLanguage())
    response.detail?.let {
        // Prefer the current language, otherwise take the first available detail
        val detailOptional = it[currentLanguage] ?: it.values.firstOrNull()
        detailOptional?.let { detail ->
            this.gameTitle = detail.name
            this.gameCoverPic = detail.iconUrl
            this.gameDetail = detail.desc
        }
    }
    response.imageTexts?.let {
        val imageOptional = it.firstOrNull { imageText -> imageText.language ==currentLanguage}
            ?: it.firstOrNull()
        // The banner list is replaced only when a group with a non-null image list is found, and
        // null or empty URLs are skipped.
        imageOptional?.imageText?.map { imageText -> imageText.imageUrl }?.let { bannerPics ->
            this.bannerPic = mutableListOf<String>()
            bannerPics.forEach {
                if (!it.isNullOrEmpty()) {
                    this.bannerPic.add(it)
                }
            }
        }
    }

    this.authorInfo = AuthorInfo().apply {
        headPic = AccountCenter.newInstance().picUrl.get()
        nickName = AccountCenter.newInstance().nickName.get()
        isTeam = 1
        // `!!` throws when the account has no user id, and toLong throws if the id is not numeric.
        userId = AccountCenter.newInstance().userId.get()!!.toLong()
        isAddFriend = 0
    }
}

/**
 * For example "zh_CN" becomes "zh-CN", the form compared against the detail keys and imageText
 * languages.
 */
private fun toHyphenLanguage(language: String): String = language.replace("_", "-")
