package com.lanlalin.gamedetail.adapter

import com.lanlalin.gamedetail.view.widget.GameDetailItemView

/**
 * Fills one row of the detail page (developer, evaluate, rank): its icon, title and content. An
 * icon of 0 leaves the row's icon as it is.
 */
object GameDetailItemViewBindAdapters {

    @JvmStatic
    fun setItemView(view: GameDetailItemView, icon: Int, title: String?, content: String?) {
        if (icon != 0) {
            view.setLeftRes(icon)
        }
        view.setLeftContent(title)
        view.setRightContent(content)
    }
}
