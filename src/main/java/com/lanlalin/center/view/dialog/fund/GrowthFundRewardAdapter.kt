/*
 * Shows the rewards of one fund day as a row of icons with quantities, inflating the game or app
 * item layout according to isGame. Each bind loads the reward's icon, sets its quantity text and
 * attaches a click that opens the reward description through showRewardDesc. A null rewards list
 * gives an item count of zero, so nothing is bound.
 */
package com.lanlalin.center.view.dialog.fund

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.R
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog
import com.lanlalin.center.view.widget.StrokeTextView
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand

class GrowthFundRewardAdapter(
    val context: Context,
    private var rewards: List<Reward>?,
    private val descId: String?,
    private val isGame: Boolean
) : RecyclerView.Adapter<GrowthFundRewardAdapter.GrowthFundRewardViewHolder>() {


    override fun onBindViewHolder(holder: GrowthFundRewardViewHolder, position: Int) {
        // getOrNull skips a position that has no reward and leaves that holder's views as they
        // were.
        rewards?.getOrNull(position)?.let {
            ImageViewBindingAdapters.loadImage(
                holder.iconView,
                it.getResIcon(),
                it.imageUrl,
                0,
                0,
                false,
                false,
                false,
                false,
                0.0f,
                false,
                null
            )
            // A fresh ReplyCommand is attached on every bind, so a click on a recycled holder
            // opens the reward now bound to it.
            ViewBindingAdapters.clickCommand(
                holder.iconView,
                ReplyCommand<Any?> { showRewardDesc(it) },
                false,
                0
            )
            holder.quantityView.text = it.getGoodsNumText()
        }
    }

    /**展示礼物描述*/
    private fun showRewardDesc(reward: Reward) {
        // RewardIntroduceDialog is handed over as a lambda, and showGoodsDesc decides whether and
        // when it runs.
        reward.showGoodsDesc(context) {
            RewardIntroduceDialog.showReward(context, reward)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowthFundRewardViewHolder {
        return if (isGame) {
            GrowthFundRewardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.gamedetail_view_growth_fund_item_list,
                    parent,
                    false
                )
            )
        } else {
            GrowthFundRewardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.app_dialog_growth_fund_item_list,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return rewards?.size ?: 0
    }

    /**
     * One holder class serves both layouts, so each layout must contain iv_reward and tv_quantity.
     */
    class GrowthFundRewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView = itemView.findViewById<ImageView>(R.id.iv_reward)
        val quantityView = itemView.findViewById<StrokeTextView>(R.id.tv_quantity)
    }
}
