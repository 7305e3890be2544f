/*
 * Shows the reward slots of one daily gift in two row layouts. Optional slots use the add layout
 * with a placeholder image and a refresh icon; all other slots show an icon and a quantity.
 * Tapping an optional slot opens OptionalRewardDialog and writes the chosen reward back into that
 * slot. Tapping any other slot that has a reward runs TaskRewardHelper.applyDressReward and then
 * shows RewardIntroduceDialog from its callback. updateRewardItems replaces the slot list but
 * carries over rewards already chosen, as long as the number of slots stays the same.
 */
package com.lanlalin.newvip.view.exclusivegift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.center.entity.isBlank
import com.lanlalin.center.entity.isNotBlank
import com.lanlalin.center.entity.isVipExpType
import com.lanlalin.center.entity.toReward
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R

open class ExclusiveGiftOptionalAdapter(
    val context: Context,
    private val rewardType: Int,
    private var rewardItems: MutableList<RewardItems?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return rewardItems.size
    }

    /**
     * A null slot, or one with a null commonReward, is not optional, so it falls back to
     * TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val rewardItem = rewardItems[position]
        // Optional rewards are shown with the add layout
        val isAdd = rewardItem?.commonReward?.isOptional == true
        return if (isAdd) TYPE_ADD else TYPE_ITEM
    }

    fun onRewardClick(position: Int) {
        // Positions are captured when a row is bound. A tap that arrives after the list has shrunk
        // can carry an index past the end, and such taps are ignored.
        if (position >= rewardItems.size) {
            return
        }

        val rewardItem = rewardItems[position]
        // The optional check comes first, so an optional slot always reopens the chooser, even
        // when a reward is already set.
        if (rewardItem != null && rewardItem.commonReward?.isOptional == true) {
            OptionalRewardDialog(context, rewardItem) {
                rewardItem.commonReward = it
                notifyRewardChanged(position)
            }.show()
        } else if (rewardItem != null && rewardItem.commonReward != null) {
            // If toReward returns null, the tap does nothing.
            val reward = rewardItem.commonReward?.toReward() ?: return
            TaskRewardHelper.applyDressReward(context, reward.id, reward.type) {
                RewardIntroduceDialog.showReward(context, reward)
            }
        }
    }

    private fun createClickCommand(position: Int) = ReplyCommand<Any?> {
        onRewardClick(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rewardItem = rewardItems[position]
        val reward = rewardItem?.commonReward
        val view: View = holder.itemView
        ViewBindingAdapters.clickCommand(view, createClickCommand(position), false, 0)
        // The holder class follows getItemViewType: optional slots get AddItemViewHolder and all
        // other slots get OptionalItemViewHolder.
        if (holder is OptionalItemViewHolder) {
            if (reward.isVipExpType()) {
                holder.iconView.setImageResource(reward?.getResIcon() ?: 0)
            } else {
                ImageViewBindingAdapters.loadImage(
                    holder.iconView, 0, reward?.imageUrl, 0, reward?.getResIcon() ?: 0,
                    false, false, false, false, 0.0f, false, null
                )
            }
            // For example, a quantity of 5 shows "5" and a quantity of 0 hides the text. A null
            // quantity leaves the text as the recycled view had it.
            reward?.quantity?.let {
                holder.quantityText.visibility = if (it <= 0) View.GONE else View.VISIBLE
                holder.quantityText.text = it.toString()
            }
        } else if (holder is AddItemViewHolder) {
            // The add image serves as the placeholder until imageUrl loads, and it stays in place
            // when imageUrl is null.
            ImageViewBindingAdapters.loadImage(
                holder.iconView, 0, reward?.imageUrl, R.mipmap.newvip_ic_exclusive_gift_add, 0,
                false, false, false, false, 0.0f, false, null
            )
            reward?.quantity?.also {
                holder.quantityText.visibility = if (it > 0) View.VISIBLE else View.GONE
                holder.quantityText.text = it.toString()
            }
            // A null reward or an empty imageUrl hides the refresh icon. The icon shows only when
            // an image URL is present.
            holder.refreshIcon.visibility = if (reward?.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ADD) {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.newvip_exclusive_gift_optional_item_add_view, parent, false
            )
            return AddItemViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.newvip_exclusive_gift_optional_item_view, parent, false
            )
            return OptionalItemViewHolder(itemView)
        }
    }

    class OptionalItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_pic)
        val quantityText: TextView = itemView.findViewById(R.id.tv_quantity)
    }

    class AddItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_pic)
        val quantityText: TextView = itemView.findViewById(R.id.tv_quantity)
        val refreshIcon: ImageView = itemView.findViewById(R.id.iv_refresh)
    }

    private fun notifyRewardChanged(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * For example, with three old and three new slots, if old slot 1 holds a non-blank reward and
     * new slot 1 is blank, the old reward is written into new slot 1. If the sizes differ, nothing
     * is carried over. The write changes the RewardItems objects passed in by the caller.
     */
    fun updateRewardItems(newRewardItems: List<RewardItems?>) {
        // Keep a reward already chosen when the new data has that slot blank
        if (rewardItems.size == newRewardItems.size) {
            for (i in newRewardItems.indices) {
                if (rewardItems[i] != null
                    && rewardItems[i]?.commonReward != null
                    && rewardItems[i]?.commonReward?.isNotBlank() == true
                    && newRewardItems[i] != null
                    && newRewardItems[i]?.commonReward != null
                    && newRewardItems[i]?.commonReward?.isBlank() == true
                ) {
                    newRewardItems[i]?.commonReward = rewardItems[i]?.commonReward
                }
            }
        }

        // Replaces the contents of the adapter's own list rather than storing newRewardItems
        // itself, and then redraws every slot.
        rewardItems.clear()
        rewardItems.addAll(newRewardItems)
        notifyDataSetChanged()
    }

    /**
     * These are the view type values that getItemViewType returns and onCreateViewHolder switches
     * on.
     */
    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_ITEM = 1
    }
}
