/*
 * Extension helpers that bind game data onto views: a title with a platform icon at the text's
 * end, a review-status label coloured by status group, and an 80dp bottom padding with
 * clipToPadding off so the last list row can scroll past that strip.
 */
package com.lanlalin.editor.utils

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.center.utils.ViewReturnTextUtils
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.editor.R
import com.lanlalin.editor.domain.BetaGame
import com.lanlalin.greendao.entity.Game

fun TextView.bindGameTitleAndPlatform(game: Game) {
    text = game.gameTitle
    // Only BetaGame and PublishedGame carry a platform, so for any other Game the existing
    // compound drawables are left as they were.
    if (game is BetaGame)
        setPlatformIcon(this, game.platform)
    else if (game is PublishedGame) {
        setPlatformIcon(this, game.platform)
    }
}

private fun setPlatformIcon(view: TextView, platform: Int) {
    // Platforms 1 and 2 each get their own end icon, and any other value removes all compound
    // drawables, which clears an icon left on a recycled view.
    when (platform) {
        1 -> view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_pc, 0)
        2 -> view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_pe, 0)
        else -> view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

fun RecyclerView.applyListPadding() {
    clipToPadding = false
    setPadding(0, 0, 0, SizeUtil.dp2px(context, 80f).toInt())
}

fun TextView.bindStatusText(status: Int) {
    text = ViewReturnTextUtils.getReviewStatusText(status)
    val colorRes = when (status) {
        1, 2, 8, 9, 12 -> R.color.status_orange
        3, 5, 6 -> R.color.status_green
        4, 7, 10, 11 -> R.color.status_red
        else -> R.color.status_orange
    }
    if (colorRes != 0) {
        setTextColor(resources.getColor(colorRes))
    }
}
