/*
 * Shows a task's rewards in a RecyclerView without data binding: it copies the given list,
 * inflates one item layout per reward, and fills a RechargeRewardViewHolder with the icon, the
 * quantity and the completion badge. The badge depends on one displayStatus shared by all rows, so
 * updateData must get the new list and the new status together to refresh them. Tapping an icon
 * reports the click, previews decorations or suits, and then hands off to TaskRewardHelper, whose
 * callback opens the reward dialog through showReward.
 */
package com.lanlalin.halloween.view.dialog.newrecharge

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.businessevent.newrecharge.AccumulatedRechargeReporter
import com.lanlalin.center.entity.AvatarModel
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.center.web.getDressInfo
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.halloween.R

class RechargeRewardAdapter (val context: Context, data: ArrayList<TaskReward>,
                             private var displayStatus: Int,
                             private val activityId: String): RecyclerView.Adapter<RechargeRewardViewHolder>() {
    /**
     * The adapter owns this copy of the rewards, so later changes to the caller's list are not
     * seen until updateData is called.
     */
    private val rewards:MutableList<TaskReward> = mutableListOf()

    init {
        rewards.clear()
        rewards.addAll(data)
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeRewardViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.event_item_view_new_recharge_inside, parent, false)
        return RechargeRewardViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return rewards.size
    }

    override fun onBindViewHolder(holder: RechargeRewardViewHolder, position: Int) {
        val avatar = AvatarModel(rewards[position].rewardPic, rewards[position].rewardPic, 0, 0, 0, false,
            ImageView.ScaleType.FIT_CENTER, true)
        avatar.sex = 0
        val avatarView = holder.avatarLayout
        avatarView.setAvatarModel(avatar)
        holder.avatarLayout.refresh()
        // Counts below two hide the number, so a quantity of 1 shows only the icon while a
        // quantity of 3 shows getNumText.
        if (rewards[position].rewardQuantity < 2) {
            holder.numText.visibility = View.GONE
        } else {
            holder.numText.visibility = View.VISIBLE
            holder.numText.text = rewards[position].getNumText()
        }
        holder.numText.setTextColor(ContextCompat.getColor(context, R.color.event_new_recharge_item_final_progress_color))
        holder.avatarLayout.setBackgroundResource(R.drawable.event_bg_new_recharge_item_light)
        updateBadgeVisibility(holder)
        ViewBindingAdapters.clickCommand(holder.avatarLayout, ReplyCommand<Any> {
            AccumulatedRechargeReporter.reportRechargeRewardClicked(activityId, rewards[position].rewardId.toString())

            // 主动调用现成的获取皮肤信息方法
            if (rewards[position].rewardType == "decoration" || rewards[position].rewardType == "suit") {
                // A reward id that is null or not numeric falls back to 0 for the dress lookup.
                getDressInfo(
                    context, rewards[position].rewardType.orEmpty(), rewards[position].rewardId?.toLongOrNull() ?: 0,
                    { dressDetail -> DressManager.previewSingleDress(context, dressDetail) },
                    { dressSuit -> DressManager.previewSuit(context, dressSuit) })
            }

            // This call is made for every reward type, not only for decorations and suits, and
            // showReward runs only from its callback.
            TaskRewardHelper.applyDressReward(context,
                rewards[position].rewardId,
                rewards[position].rewardType) {
                showReward(rewards[position], context)
            }
        }, false, 0)
    }

    /**
     * Only status 2 shows the shadow and the finish icon; 0, 1 or any other value hides both,
     * which also resets recycled rows.
     */
    private fun updateBadgeVisibility(holder: RechargeRewardViewHolder) {
        when (displayStatus) {
            2 -> {
                holder.shadowView.visibility = View.VISIBLE
                holder.finishIcon.visibility = View.VISIBLE
            }
            else -> {
                holder.shadowView.visibility = View.GONE
                holder.finishIcon.visibility = View.GONE
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new status reaches each badge as well as the
     * new items.
     */
    fun updateData(newList: List<TaskReward>, status: Int) {
        rewards.clear()
        rewards.addAll(newList)
        displayStatus = status
        notifyDataSetChanged()
    }
}
