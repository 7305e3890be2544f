package com.lanlalin.gamedetail.adapter

import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.gamedetail.view.widget.GameCoordinatorLayout

/**
 * A press outside the detail sheet runs the bound command (the detail page closes on it).
 */
object GameCoordinatorLayoutBindingAdapter {

    @JvmStatic
    fun listener(layout: GameCoordinatorLayout, command: ReplyCommand<Any>?) {
        layout.setAction { command?.execute() }
    }
}
