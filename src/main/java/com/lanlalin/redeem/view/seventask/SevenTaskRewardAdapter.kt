/*
 * Binds a fixed list of task rewards into rows of redeem_dialog_seven_task_list_item. Each row
 * shows a background that depends on whether the reward has a count text, the count itself and an
 * icon. The list is taken once in the constructor, and a null list yields zero rows.
 */
package com.lanlalin.redeem.view.seventask

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.redeem.R

class SevenTaskRewardAdapter(private val rewards: List<TaskReward>?) : RecyclerView.Adapter<SevenTaskRewardAdapter.RewardViewHolder>() {
    private var tag = "SevenTaskRewardListAdapter"
    /**
     * Resource id 0 never names a resource, so it marks rewards without a bundled icon.
     */
    private var noIconResId = 0
    /**
     * No task status is considered here. A null reward or empty count text gives the single
     * background, and anything else gives the multiple one.
     */
    private fun getBackgroundDrawable(context: Context, reward: TaskReward?): Drawable? {
        return ContextCompat.getDrawable(
            context, if (reward == null) {
                R.drawable.redeem_ic_seven_task_item_had_single
            } else if (reward.getNumText().isNullOrEmpty()) {
                R.drawable.redeem_ic_seven_task_item_had_single
            } else {
                R.drawable.redeem_ic_item_seven_task_had_multiple
            }
        )
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        // A position outside the list, or a null reward, leaves the recycled row's previous
        // content in place.
        val reward = rewards?.getOrNull(position) ?: return
        val context = holder.itemView.context ?: return
        holder.background.background = getBackgroundDrawable(context, reward)
        holder.quantity.text = getQuantityText(reward)
        // A bundled icon id takes priority. Otherwise the image is loaded from rewardPic, with
        // null passed as an empty string.
        if (reward.getResIcon() != noIconResId) {
            holder.icon.setImageResource(reward.getResIcon())
        } else {
            ImageViewBindingAdapters.loadImage(holder.icon, reward.rewardPic ?: "")
        }
    }

    override fun getItemCount(): Int {
        return rewards?.size ?: 0
    }

    fun getQuantityText(reward: TaskReward?): String {
        return reward?.getNumText() ?: ""
    }

    class RewardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var background: View = view.findViewById(R.id.iv_reward_background)
        var icon: ImageView = view.findViewById(R.id.iv_reward_icon)
        var quantity: TextView = view.findViewById(R.id.tv_reward_quantity)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.redeem_dialog_seven_task_list_item, parent, false)
        return RewardViewHolder(view)
    }
}
