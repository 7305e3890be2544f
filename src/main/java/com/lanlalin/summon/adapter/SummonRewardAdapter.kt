/*
 * Shows the summon-event reward tiers in a RecyclerView; each row gives the summon count needed,
 * the item icon and quantity, and a claim button styled by status. Tapping a claimable row calls
 * SummonApi.receiveReward. On success the reward dialog is shown, the item is marked claimed in
 * the shared list and its row is redrawn. The list passed in is changed in place, both by
 * updateRewards and by successful claims.
 */
package com.lanlalin.summon.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.view.dialog.rewards.NormalReward
import com.lanlalin.center.view.dialog.rewards.RewardDialogHelper
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.summon.R
import com.lanlalin.summon.entity.CallRewardRequest
import com.lanlalin.summon.entity.SummonRewardItemInfo
import com.lanlalin.summon.web.SummonApi
import com.lanlalin.summon.web.SummonOnError
import com.lanlalin.summon.widget.CenterStrokeTextView

@SuppressLint("NotifyDataSetChanged")
internal class SummonRewardAdapter(
    val context: Context,
    private val rewards: MutableList<SummonRewardItemInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty lists and lists equal to the current one are ignored; any other list replaces the
     * rewards and redraws.
     */
    fun updateRewards(newList: List<SummonRewardItemInfo>) {
        if (newList.isEmpty()) {
            return
        }

        // Kotlin == on lists compares the elements in order, so a list with the same contents
        // skips the redraw. It also returns before clear() when the caller passes this very list,
        // which clear() would otherwise empty together with rewards.
        if (rewards == newList) {
            return
        }

        rewards.clear()
        rewards.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rewards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RewardViewHolder) {
            holder.countView.text = rewards[position].needCallNum.toString()
            // A quantity of 0 or less leaves the label blank: quantity 3 shows "3", and quantity 0
            // shows nothing.
            holder.quantityView.text = if (rewards[position].quantity > 0) rewards[position].quantity.toString() else ""
            ImageViewBindingAdapters.loadImage(
                holder.iconView, 0, rewards[position].itemIcon, 0, 0, false,
                false, false, false, 0f, false, null
            )
            // Status 0 is claimable, and 1 is already claimed and drawn at half opacity. Any other
            // value uses the unreceivable background and color, with the claim text.
            when (rewards[position].status) {
                // 可领取
                0 -> {
                    holder.rewardView.setBackgroundResource(R.mipmap.summon_bg_reward_receive)
                    holder.rewardView.setText(R.string.summon_event_btn_summon_reward_receive)
                    holder.rewardView.setTextColor(ContextCompat.getColor(context, R.color.SummonRewardReceiveColor))
                    holder.rewardView.alpha = 1f
                }

                // 已领取
                1 -> {
                    holder.rewardView.setBackgroundResource(R.mipmap.summon_bg_reward_receive)
                    holder.rewardView.setText(R.string.summon_event_btn_summon_reward_received)
                    holder.rewardView.setTextColor(ContextCompat.getColor(context, R.color.SummonRewardReceiveColor))
                    holder.rewardView.alpha = 0.5f
                }

                else -> {
                    holder.rewardView.setBackgroundResource(R.mipmap.summon_bg_reward_unreceivable)
                    holder.rewardView.setText(R.string.summon_event_btn_summon_reward_receive)
                    holder.rewardView.setTextColor(ContextCompat.getColor(context, R.color.SummonRewardUnreceivableColor))
                    holder.rewardView.alpha = 1f
                }
            }

            // The click command is set again on every bind, so it carries the position this holder
            // is currently showing.
            ViewBindingAdapters.clickCommand(holder.rewardView, ReplyCommand<Any> { onRewardClicked(position) }, false, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.summon_item_reward, parent, false)
        return RewardViewHolder(view)
    }

    /**
     * Only claimable rows send a request; taps on claimed or unreceivable rows do nothing.
     */
    private fun onRewardClicked(position: Int) {
        if (rewards[position].status == 0) {
            receiveReward(position)
        }
    }

    /**
     * The reward object is captured before the call, so the success handler updates that same
     * object and redraws the row at the captured position.
     */
    private fun receiveReward(position: Int) {
        val rewardInfo = rewards[position]
        val request = CallRewardRequest(rewardInfo.id)
        SummonApi.receiveReward(context, request, object : OnResponseListener<Any>() {
            // On either error path the status stays unchanged, so the row remains claimable and
            // can be tapped again.
            override fun onError(code: Int, message: String?) {
                SummonOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(data: Any?) {
                val reward = NormalReward(rewardInfo.itemIcon, rewardInfo.itemId, rewardInfo.quantity)
                reward.setDesc(rewardInfo.type)
                RewardDialogHelper.showReward(context, reward)
                // Setting status to 1 and rebinding gives the button its claimed look, and
                // onRewardClicked then ignores later taps on this row.
                rewardInfo.status = 1
                notifyItemChanged(position)
                // Only these currency types trigger a quiet balance refresh; other item types just
                // show the dialog.
                if ("diamond" == rewardInfo.type
                    || "gold" == rewardInfo.type
                    || "gcubs" == rewardInfo.type
                ) {
                    GooglePlayPayRouter.updateUserMoneyQuietly(context)
                }
            }
        })
    }

    /**
     * Views are looked up once when the holder is created and reused on each rebind.
     */
    internal class RewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countView = itemView.findViewById<CenterStrokeTextView>(R.id.tv_count)
        val iconView = itemView.findViewById<ImageView>(R.id.iv_pic)
        val rewardView = itemView.findViewById<TextView>(R.id.tv_reward)
        val quantityView = itemView.findViewById<TextView>(R.id.tv_quantity)
    }
}
