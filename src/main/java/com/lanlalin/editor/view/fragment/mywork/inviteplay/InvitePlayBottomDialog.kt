package com.lanlalin.editor.view.fragment.mywork.inviteplay

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.center.router.manager.GameDetailManager
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.editor.R

/**
 * Bottom sheet for sharing a released game of "my work" so friends play it: names the game and
 * shares it through the game detail service.
 */
class InvitePlayBottomDialog() : BottomSheetDialogFragment() {

    // Kept in the arguments, so a sheet the system recreates names the same game.
    constructor(game: PublishedGame) : this() {
        arguments = Bundle().apply { putSerializable("game", game) }
    }

    private val game get() = requireArguments().getSerializable("game") as PublishedGame

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            text = game.gameTitle
            textSize = 16f
            setPadding(padding, padding, padding, padding)
        }
        val share = TextView(context).apply {
            setText(R.string.editor_invite_play_share)
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                GameDetailManager.shareGame(context, "my_work", game)
                ReportDataAdapter.onEvent(context, "create_click_share_confirm", game.gameId)
                dismissAllowingStateLoss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(share)
        }
    }
}
