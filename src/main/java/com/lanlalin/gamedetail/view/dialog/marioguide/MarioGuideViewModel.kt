package com.lanlalin.gamedetail.view.dialog.marioguide

import android.app.AlertDialog
import android.content.Context

/**
 * The editor guide opened from the avatar on a game detail page: it lists the editors (authors)
 * the editor config names for the game.
 */
class MarioGuideViewModel(
    private val context: Context,
    private val authors: List<String?>?,
    private val gameId: String?
) {

    fun show() {
        val names = authors?.filterNotNull()?.toTypedArray() ?: emptyArray()
        AlertDialog.Builder(context)
            .setTitle(gameId)
            .setItems(names, null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
