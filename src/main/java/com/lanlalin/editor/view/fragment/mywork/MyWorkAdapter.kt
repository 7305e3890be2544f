/*
 * Shows the user's published games as a RecyclerView list that is fed through
 * ListCallback.onResult, and each result replaces the whole list. Each row binds a cover, a title
 * with a platform icon, the publish time, two status buttons and an entrance switch. Both status
 * buttons open the same invite bottom sheet, and the adapter keeps the chosen game and the open
 * dialog so the fragment can use them when the invite picker returns. Switch toggles go through
 * EditorRepository on the given coroutine scope, and the result is written back to the game and,
 * if the row still shows that game, to the switch.
 */
package com.lanlalin.editor.view.fragment.mywork

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.center.router.manager.GameDetailManager
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.TimeUtil
import com.lanlalin.editor.R
import com.lanlalin.editor.domain.EditorRepository
import com.lanlalin.editor.utils.bindGameTitleAndPlatform
import com.lanlalin.editor.view.fragment.mywork.inviteplay.InvitePlayBottomDialog
import com.lanlalin.editor.view.fragment.testcenter.ListCallback
import com.lanlalin.editor.view.widget.BetaStateItemView
import kotlinx.coroutines.CoroutineScope

class MyWorkAdapter(
    private val fragmentManager: FragmentManager,
    private val scope: CoroutineScope
) : RecyclerView.Adapter<MyWorkAdapter.ItemViewHolder>(), ListCallback<PublishedGame> {

    private val games = mutableListOf<PublishedGame>()

    /**
     * Set by showInviteDialog and read after the invite flow returns to know which game the invite
     * is for; it keeps the last game shown and is never cleared here.
     */
    var selectedGame: PublishedGame? = null
        private set

    var inviteDialog: InvitePlayBottomDialog? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_work, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val context = holder.itemView.context
        val game = games[position]

        holder.itemView.setOnClickListener {
            GameDetailManager.shareGame(context, "", game)
            ReportDataAdapter.onEvent(context, "create_click_gamedetails", game.gameId)
        }

        // cover
        ImageViewBindingAdapters.loadImage(
            holder.cover, 0, game.gameCoverPic, 0, 0,
            false, false, false, false, 0.0f, false, null
        )

        // title
        holder.title.bindGameTitleAndPlatform(game)

        // subtitle
        val time = TimeUtil.getDateToStringMinute(game.publishedTime)
        holder.subtitle.text = if (game.publishedTime == 0L) {
            context.getString(R.string.published_time_not_applicable)
        } else {
            context.getString(R.string.published_time, time)
        }

        // button
        holder.state1.updateStatus(game.statuses.getOrNull(0)) {
            onShareClick(holder, game)
        }
        holder.state2.updateStatus(game.statuses.getOrNull(1)) {
            onInviteClick(holder, game)
        }

        // switch
        holder.switchView.tag = game
        // The previous bind's listener is still attached at this point, but isPressed is false for
        // this programmatic change, so no request is sent.
        holder.switchView.isChecked = game.entranceSwitch
        val hasLaunched = game.hasLaunched()
        holder.switchView.setOnCheckedChangeListener { button, isChecked ->
            onEntranceSwitchChanged(hasLaunched, button, isChecked, game)
        }
        // Games that have not launched get a visible placeholder whose tap shows an error toast
        // instead of toggling.
        holder.switchPlaceholder.visibility = if (hasLaunched) View.GONE else View.VISIBLE
        holder.switchPlaceholder.setOnClickListener {
            AppToastUtils.showLongNegativeTipToast(context, R.string.error_switch)
        }
    }

    /**
     * Null data empties the list, and the whole list is redrawn because no diff is computed.
     */
    override fun onResult(newData: List<PublishedGame>?) {
        games.clear()
        newData?.let { games.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = games.size

    private fun onShareClick(holder: ItemViewHolder, game: PublishedGame) {
        showInviteDialog(holder.root.context, game)
    }

    private fun onInviteClick(holder: ItemViewHolder, game: PublishedGame) {
        showInviteDialog(holder.root.context, game)
    }

    private fun showInviteDialog(context: Context, game: PublishedGame) {
        selectedGame = game

        // A new dialog is created for each tap, and only the latest one is kept in inviteDialog
        // for later dismissal.
        InvitePlayBottomDialog(game).run {
            show(this@MyWorkAdapter.fragmentManager, "InvitePlayBottomDialog")
            inviteDialog = this
        }

        ReportDataAdapter.onEvent(context, "create_click_share", game.gameId)
    }

    // Only user-initiated toggles on launched games reach the server
    private fun onEntranceSwitchChanged(
        hasLaunched: Boolean,
        button: CompoundButton,
        isChecked: Boolean,
        game: PublishedGame
    ) {
        // isPressed separates a user tap from the isChecked writes in onBindViewHolder and
        // updateSwitchResult, so those writes never trigger a request.
        if (button.isPressed && hasLaunched) {
            EditorRepository.entranceSwitch(
                scope, game.gameId, isChecked
            ) { b ->
                game.entranceSwitch = b!!
                // The game object is updated even if its row was recycled, so the correct value
                // shows when it is bound again.
                if (button.tag === game) updateSwitchResult(button, b)
            }
        }
    }

    private fun updateSwitchResult(button: CompoundButton, b: Boolean?) {
        button.isChecked = b!!
    }

    class ItemViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val cover: ImageView = itemView.findViewById(R.id.iv_game)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val subtitle: TextView = itemView.findViewById(R.id.tv_subtitle)
        val switchView: SwitchCompat = itemView.findViewById(R.id.switch_game)
        val switchPlaceholder: View = itemView.findViewById(R.id.switch_placeholder)
        val state1: BetaStateItemView = itemView.findViewById(R.id.item_state_1)
        val state2: BetaStateItemView = itemView.findViewById(R.id.item_state_2)
    }
}
