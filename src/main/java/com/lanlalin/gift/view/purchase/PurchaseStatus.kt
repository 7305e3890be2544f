/*
 * A RecyclerView adapter over a gift item's RewardItems. Each position picks one of two layouts,
 * depending on whether its commonReward is blank. Blank slots report their position through
 * onBlankClick unless limitExceeded is set, and filled slots load the reward's icon and show its
 * amount. After the caller fills a slot, updateRewardAt rebinds only that position.
 */
package com.lanlalin.gift.view.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.center.entity.isBlank
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.gift.R

/**
 * The rewards of one gift item (its RecyclerView adapter): a fixed reward shows its picture and
 * amount; an optional reward not picked yet shows the add slot, and a tap on it runs onBlankClick
 * with its position. updateRewardAt redraws one slot after a pick.
 */
open class PurchaseStatus(
    private val context: Context?,
    private val giftType: String?,
    private val limitExceeded: Boolean,
    private val rewardItems: List<RewardItems>?,
    private val onBlankClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<PurchaseStatus.RewardHolder>() {

    override fun getItemViewType(position: Int): Int {
        // isBlank is called on a nullable receiver, so a missing entry or a missing reward still
        // gets a view type.
        return if (rewardItems?.getOrNull(position)?.commonReward.isBlank()) VIEW_TYPE_BLANK else VIEW_TYPE_REWARD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder {
        val layout = if (viewType == VIEW_TYPE_BLANK) R.layout.gift_optional_item_add_view else R.layout.gift_optional_item_view
        return RewardHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        // When no reward exists at this position, the holder is left exactly as it is.
        val reward = rewardItems?.getOrNull(position)?.commonReward ?: return
        if (reward.isBlank()) {
            // limitExceeded is checked at tap time. Once the limit is hit, a blank slot still
            // shows the add view but the tap does nothing.
            holder.itemView.setOnClickListener { if (!limitExceeded) onBlankClick?.invoke(position) }
            return
        }
        // Filled slots take no taps.
        holder.itemView.setOnClickListener(null)
        holder.iconImage?.let {
            ImageViewBindingAdapters.loadImage(it, reward.getResIcon(), reward.imageUrl, 0, 0,
                false, false, false, false, 0f, false, null)
        }
        holder.quantityText?.text = "x" + reward.quantity
    }

    override fun getItemCount(): Int = rewardItems?.size ?: 0

    fun updateRewardAt(index: Int) {
        // This rebinds that index only. The view type is asked for again, so a slot that is no
        // longer blank switches to the reward layout.
        notifyItemChanged(index)
    }

    class RewardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The add layout and the reward layout hold different views, so either lookup can return
         * null; binding therefore uses safe calls.
         */
        val iconImage: ImageView? = itemView.findViewById(R.id.iv_icon)
        val quantityText: TextView? = itemView.findViewById(R.id.tv_quantity)
    }

    companion object {
        private const val VIEW_TYPE_REWARD = 0
        private const val VIEW_TYPE_BLANK = 1
    }
}
