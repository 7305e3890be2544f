/*
 * Lists submit targets for the game identified by submitGameId. Row 0 submits it as a new game,
 * and each later row stands for an entry of list that it would overwrite. Row positions map to
 * list indices shifted by one, and getItemCount, getItemViewType, onBindViewHolder and
 * onSubmitClick all rely on that shift. Row 0 goes straight to EditorRepository.onSubmitNewGame,
 * while an overwrite row first shows an OptionDialog and submits only on confirm; both pass scope,
 * context and submitFinished through.
 */
package com.lanlalin.editor.view.fragment.testcenter.submit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.center.view.dialog.OptionDialog
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.utils.TimeUtil
import com.lanlalin.editor.R
import com.lanlalin.editor.domain.EditorRepository
import com.lanlalin.editor.utils.bindGameTitleAndPlatform
import com.lanlalin.editor.utils.bindStatusText
import kotlinx.coroutines.CoroutineScope
import rx.functions.Action0

internal class SubmitGameAdapter(
    private val context: FragmentActivity,
    private val scope: CoroutineScope,
    private val submitGameId: String,
    private val list: List<PublishedGame>,
    private val submitFinished: Action0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type of row 0; onCreateViewHolder treats every other value as an overwrite row.
     */
    private val newGameViewType: Int
    private val overwriteViewType: Int

    init {
        newGameViewType = 0
        overwriteViewType = 1
    }

    /**
     * Runs only from the dialog's confirm listener, passing the chosen game's id as the game to
     * overwrite.
     */
    private fun onOverwriteConfirmed(overwriteGameId: String) {
        EditorRepository.onSubmitNewGame(scope, context, submitGameId, overwriteGameId, submitFinished)
    }

    /**
     * Row 0 passes "" as the overwrite id. A row p above 0 reads list[p - 1], so with three games
     * row 2 targets list[1]. gameId!! throws if that game has no id.
     */
    private fun onSubmitClick(position: Int, v: View) {
        if (position == 0) { // 新游戏
            EditorRepository.onSubmitNewGame(scope, context, submitGameId, "", submitFinished)
        } else {
            // 覆盖已有游戏
            val gameId = list[position - 1].gameId!!
            showOverwriteWarning(gameId)
        }
    }

    private fun showOverwriteWarning(gameId: String) {
        OptionDialog(context)
            .setContentRes(R.string.overwrite_warning)
            .setOnConfirmListener { onOverwriteConfirmed(gameId) }
            .show()
    }

    override fun getItemCount(): Int {
        // One extra row for the new-game entry, so an empty list still shows that single row.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) newGameViewType else overwriteViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener keeps the position current at bind time.
        holder.itemView.setOnClickListener { onSubmitClick(position, it) }

        if (position > 0) {
            // This cast holds because getItemViewType gives every row above 0 the overwrite type,
            // and onCreateViewHolder builds an OverwriteGameHolder for that type.
            val vh = holder as OverwriteGameHolder
            val game = list[position - 1]

            ImageViewBindingAdapters.loadImage(vh.coverImage, game.gameCoverPic)
            vh.titleText.bindGameTitleAndPlatform(game)

            // Games with no status get empty subtitle and status views.
            val status = game.statuses.firstOrNull()
            // Only the first status counts, and the update time is shown only when such a status
            // exists.
            if (status != null) {
                vh.subtitleText.text = context.getString(
                    R.string.update_time,
                    TimeUtil.getDateToStringMinute(game.modifiedAt)
                )
                vh.statusText.bindStatusText(status.status)
            } else {
                // Clearing is needed because holders are recycled; without it a game lacking a
                // status would keep the previous game's texts.
                vh.subtitleText.text = ""
                vh.statusText.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == newGameViewType) {
            return NewGameHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dialog_submit_new_game, parent, false)!!
            )
        } else {
            return OverwriteGameHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dialog_submit_overwrite_game, parent, false)!!
            )
        }
    }

    class NewGameHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    class OverwriteGameHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ImageView
        val titleText: TextView
        val subtitleText: TextView
        val statusText: TextView

        /**
         * If the layout lacks one of these ids, or holds another kind of view there, the cast
         * fails when the holder is created.
         */
        init {
            coverImage = itemView.findViewById<View>(R.id.iv_game) as ImageView
            titleText = itemView.findViewById<View>(R.id.tv_title) as TextView
            subtitleText = itemView.findViewById<View>(R.id.tv_subtitle) as TextView
            statusText = itemView.findViewById<View>(R.id.tv_status) as TextView
        }
    }
}
