/*
 * Shows a list of Game entries in a RecyclerView, drawing each row as either a game card or an ad
 * banner. The row type comes from the game's id: a row whose gameId equals
 * HomeViewModel.Factory.AD_BANNER_KEY becomes type 2 and gets the banner layout, and every other
 * row gets a game card. Binding fills the card's picture, title, online count and likeability, and
 * wires a click that first reports the click and then passes it to the optional listener. setData
 * replaces the list while addGames appends to it, and both redraw every row.
 */
package com.lanlalin.home.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.adapter.GameClickListener
import com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.report.RecommendGameReporter
import com.lanlalin.center.utils.EmailMaskUtils
import com.lanlalin.center.utils.GameReportUtils
import com.lanlalin.center.view.widget.AdBannerView
import com.lanlalin.center.view.widget.gameitem.GamePicItem
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.Game
import com.lanlalin.home.R

open class GameListAdapter(private val clickListener: GameClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private val games = mutableListOf<Game>()

    /**
     * Sends the click to two reporters with the same "Home" and "recommend" labels and the bound
     * position, so both record the same slot.
     */
    private fun reportGameClick(game: Game, position: Int) {
        GameReportUtils.reportGameClick(
            BaseApplication.getContext(),
            game,
            "Home",
            "recommend",
            position
        )
        RecommendGameReporter.reportRecGameDetailClick("recommend", "Home", position, game.gameId)
    }

    private fun bindClickListener(view: View, game: Game, position: Int) {
        // Reporting runs before the listener call, so a click is still reported when clickListener
        // is null.
        ViewBindingAdapters.clickCommand(view, ReplyCommand<Any> {
            reportGameClick(game, position)
            clickListener?.onClick(view.context, game)
        }, false, 0)
    }

    fun addGames(list: List<Game>) {
        games.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = games.size

    override fun getItemViewType(position: Int): Int {
        // For example, a Game with gameId "adBanner" yields type 2, which onCreateViewHolder maps
        // to the banner layout; any other id yields 0 and the game item layout.
        return if (games[position].gameId == HomeViewModel.Factory.AD_BANNER_KEY) 2 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val game = games[position]
        if (holder is GameItemHolder) {
            holder.picItem?.let {
                GamePicItemBindingAdapter.setGamePicItem(it, game)
                bindClickListener(it, game, position)
            }
            holder.titleView?.text = game.gameTitle
            holder.onlineNumberView?.text = EmailMaskUtils.formatOnlineNumber(game.onlineNumber)
            holder.likeabilityView?.text = game.likeability
        } else if (holder is AdBannerHolder) {
            // Posting defers loadAd to the view's message queue instead of running it during the
            // bind call.
            holder.adBannerView?.post {
                holder.adBannerView?.loadAd(
                    "homeGameList",
                    AppInfoCenter.newInstance().appConfig.adBusinessRuleConfig.homeGameBannerAdUnitId
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 2 gets a banner; any other value, including 0, falls through to the game card
        // layout.
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_game_list_ad_banner_item, parent, false)
            return AdBannerHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_game_list_item, parent, false)
            return GameItemHolder(view)
        }
    }

    /**
     * The list is cleared first so the adapter shows exactly the given list, whereas addGames
     * keeps existing rows.
     */
    fun setData(list: List<Game>) {
        games.clear()
        games.addAll(list)
        notifyDataSetChanged()
    }

    class GameItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById returns null when the layout lacks the id, which is why onBindViewHolder
         * uses safe calls on each view.
         */
        val picItem = view.findViewById<GamePicItem>(R.id.iv_pic)
        val titleView = view.findViewById<TextView>(R.id.tv_game_title)
        val onlineNumberView = view.findViewById<TextView>(R.id.tv_online_number)
        val likeabilityView = view.findViewById<TextView>(R.id.tv_likeability)
    }

    class AdBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adBannerView = view.findViewById<AdBannerView>(R.id.adBannerView)
    }
}
