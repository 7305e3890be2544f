/*
 * Shows a list of games followed by one trailing "more" tile. Binding a game sets its picture and
 * id on a GamePicItem, registers that item with GamePicManager and refreshes the state for that
 * game id. Clicks go through the companion helpers. Each helper first reports an action number
 * chosen from gameCode and the click type. The "more" tile then switches the home navigation to
 * tab 1 with gameCode, and a game tile hands the game to clickLogic.
 */
package com.lanlalin.blockymods.view.activity.host.listadapter.planb

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.center.adapter.GameClickListener
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.center.view.widget.gameitem.GamePicItem
import com.lanlalin.center.view.widget.gameitem.GamePicManager
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.Game

class GameAdapter(
    private val context: Context,
    private val games: List<Game>,
    private val clickLogic: GameClickListener,
    private val tab: String,
    val gameCode: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One extra row for the "more" tile, so an empty games list still shows that tile alone.
     */
    override fun getItemCount(): Int = games.size + 1

    /**
     * The extra tile comes last here; e.g. with 3 games, positions 0 to 2 are type 1 and position
     * 3 is type 0.
     */
    override fun getItemViewType(position: Int): Int = if (position == games.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            MoreViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.app_item_place_holder_game, parent, false)
            )
        } else {
            GameViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.app_item_home_b_game, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MoreViewHolder -> {
                // The command calls onMoreClick for this adapter and is attached to moreIcon
                // through ViewBindingAdapters.clickCommand.
                val command = ReplyCommand<Any> { onMoreClick(this) }
                ViewBindingAdapters.clickCommand(holder.moreIcon, command, false, 0)
            }
            else -> {
                if (games.isNotEmpty()) {
                    holder as GameViewHolder
                    // Because the "more" tile is last, game positions equal list indices and need
                    // no offset.
                    val data = games[position]
                    holder.gamePicItem.setPic(data.gameCoverPic)
                    holder.gamePicItem.setGameId(data.gameId)
                    // Registration and refresh run on every bind, including rebinds of a reused
                    // holder.
                    GamePicManager.addGamePicItem(holder.gamePicItem)
                    GamePicManager.refreshGameState(data.gameId)
                    holder.gamePicItem.setOnClickListener { onGameClick(this, data, it) }
                    holder.gameTitleText.text = data.gameTitle
                }
            }
        }
    }

    companion object {

        private fun onMoreClick(adapter: GameAdapter) {
            adapter.reportTabClick(0, adapter.gameCode);
            HomeNavigationHelper.selectTabWithParam(1, adapter.gameCode)
        }

        private fun onGameClick(adapter: GameAdapter, data: Game, view: View) {
            adapter.reportTabClick(1, adapter.gameCode);
            adapter.clickLogic.onClick(adapter.context, data)
        }
    }

    class GameViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val gamePicItem: GamePicItem = root.findViewById<GamePicItem>(R.id.iv_pic)
        val gameTitleText: TextView = root.findViewById<TextView>(R.id.tv_game_name)
    }

    class MoreViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val moreIcon: ImageView = root.findViewById<ImageView>(R.id.iv_more)
    }

    /**
     * Type 0 is a "more" click and 1 a game click, giving one pair per code; e.g. "recommend"
     * reports 17 for more and 16 for a game, and an unlisted gameCode reports nothing.
     */
    private fun reportTabClick(type: Int, gameCode: String) {
        when (gameCode) {
            "new" -> PlatformClickReporter.reportAction(if (type == 0) 21 else 20)
            "recommend" -> PlatformClickReporter.reportAction(if (type == 0) 17 else 16)
            "ugc_recommend" -> PlatformClickReporter.reportAction(if (type == 0) 24 else 23)
            "latest" -> PlatformClickReporter.reportAction(if (type == 0) 14 else 13)
        }
    }
}
