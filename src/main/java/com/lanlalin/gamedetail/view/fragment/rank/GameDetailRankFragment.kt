package com.lanlalin.gamedetail.view.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.CampaignRank
import com.lanlalin.center.entity.RankInfo
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.HttpUtils

/**
 * The rank of a game (opened from its detail page with "mini.game.id"): the first page of the
 * game's ranking, one row per player with place and name.
 */
class GameDetailRankFragment : Fragment() {

    private val ranks = ArrayList<CampaignRank>()
    private val adapter = RankAdapter(ranks)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@GameDetailRankFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gameId = arguments?.getString("mini.game.id") ?: return
        GameApi.getGameRank(requireContext(), gameId, "", 1, PAGE_SIZE,
            object : OnResponseListener<RankInfo<CampaignRank>>() {
                override fun onSuccess(data: RankInfo<CampaignRank>?) {
                    ranks.clear()
                    data?.data?.let { ranks.addAll(it) }
                    adapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, message: String?) {
                    AppToastUtils.showShortNegativeTipToast(context ?: return, message ?: return)
                }

                override fun onServerError(code: Int) {
                    val ctx = context ?: return
                    AppToastUtils.showShortNegativeTipToast(ctx, HttpUtils.getHttpErrorMsg(ctx, code))
                }
            })
    }

    private class RankAdapter(private val ranks: List<CampaignRank>) : RecyclerView.Adapter<RankHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankHolder {
            val text = TextView(parent.context)
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding, padding, padding)
            text.textSize = 14f
            return RankHolder(text)
        }

        override fun onBindViewHolder(holder: RankHolder, position: Int) {
            val rank = ranks[position]
            holder.text.text = "${rank.rank}. ${rank.nickName ?: rank.userId}"
        }

        override fun getItemCount(): Int = ranks.size
    }

    private class RankHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        private const val PAGE_SIZE = 50
    }
}
