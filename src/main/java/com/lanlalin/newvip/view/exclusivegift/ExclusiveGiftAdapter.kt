/*
 * Binds a list of DailyItem entries to rows that each have a price button, a buy counter, a red
 * point and a nested list of reward slots. The nested list is run by ExclusiveGiftOptionalAdapter.
 * A tap on the price button goes to onItemClick, which acts on the item's status. For statuses 0
 * and 1, it either asks the user to fill the first blank slot through OptionalRewardDialog or
 * hands the whole item to VipGiftPurchaser. Statuses 2 and -1 only show a toast. updateDailyItems
 * refills the same list object the adapter was built with and then rebinds every row.
 */
package com.lanlalin.newvip.view.exclusivegift

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.DailyItem
import com.lanlalin.center.entity.isShowGdiamondIcon
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.getBlankRewardItemsIndex
import com.lanlalin.newvip.entity.getStringPrice
import com.lanlalin.newvip.utils.VipGiftPurchaser

open class ExclusiveGiftAdapter(
    private val context: Context,
    private val viewModel: ViewModel,
    private val vipGiftId: String?,
    private val viewType: Int,
    private val vipGiftType: String,
    private var dailyItems: MutableList<DailyItem>,
    private var onItemSelected: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<ExclusiveGiftAdapter.ItemViewHolder>() {

    /**
     * Looks up each child view once, when the holder is created, so binding a row does no further
     * findViewById calls.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceIcon: ImageView = itemView.findViewById(R.id.iv_price)
        val priceText: TextView = itemView.findViewById(R.id.tv_price)
        val priceView: View = itemView.findViewById(R.id.v_price)
        val limitText: TextView = itemView.findViewById(R.id.tv_limit)
        val optionalList: RecyclerView = itemView.findViewById(R.id.rv_optional)
        val redPointView: View = itemView.findViewById(R.id.v_red_point)
    }

    /**
     * Uses the position captured when the row was last bound. Any status other than 0, 1, 2 or -1
     * makes a tap do nothing.
     */
    private fun onItemClick(position: Int, holder: ItemViewHolder) {
        val item = dailyItems[position]
        when (item.status) {
            0, 1 -> {
                val rewardItems = item.rewardItems
                val blankItemsIndex = rewardItems.getBlankRewardItemsIndex()
                // A blank optional slot has to be chosen before buying
                if (null != blankItemsIndex) {
                    OptionalRewardDialog(context, rewardItems[blankItemsIndex]) {
                        // The nested adapter's list is a copy of the list, but it holds the same
                        // RewardItems objects. Setting commonReward here is therefore seen by that
                        // adapter, and notifyItemChanged only has to redraw this one slot.
                        // Choosing does not buy: the next tap checks for blanks again and, if none
                        // are left, purchases.
                        rewardItems[blankItemsIndex].commonReward = it
                        holder.optionalList.adapter?.notifyItemChanged(blankItemsIndex)
                    }.show()
                } else {
                    VipGiftPurchaser.purchaseVipGift(
                        context,
                        viewModel,
                        vipGiftId,
                        viewType,
                        vipGiftType,
                        rewardItems,
                        item
                    )
                }
            }

            2 -> ToastUtils.showShortToast(context, R.string.puzzle_tips)
            -1 -> ToastUtils.showShortToast(context, R.string.new_vip_week_free_tips_9)
        }
    }

    /**
     * A new command is built on every bind, so the captured position and holder always match the
     * row's latest binding.
     */
    private fun createClickCommand(position: Int, holder: ItemViewHolder) = ReplyCommand<Any?> {
        this@ExclusiveGiftAdapter.onItemClick(position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.newvip_exclusive_gift_item_view, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dailyItems.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = dailyItems[position]
        ViewBindingAdapters.clickCommand(holder.priceView, createClickCommand(position, holder), false, 0)

        // A status outside these four keeps whatever background the recycled row view already had.
        when (model.status) {
            0, 1 -> holder.priceView.setBackgroundResource(R.drawable.newvip_bg_rounded_btnnormal_10dp)
            2 -> holder.priceView.setBackgroundResource(R.drawable.newvip_bg_rounded_btndisabled_10dp)
            -1 -> holder.priceView.setBackgroundResource(R.drawable.newvip_bg_rounded_btnunactivated_10dp)
        }

        holder.redPointView.visibility = if (model.redPoint > 0) View.VISIBLE else View.GONE
        holder.priceText.text = model.getStringPrice()
        holder.priceIcon.visibility = if (model.isShowGdiamondIcon()) View.VISIBLE else View.GONE
        // For example, currentBuyCount 1 and limit 3 give "1/3". A limit of 0 or below hides the
        // counter completely.
        holder.limitText.text = "${model.currentBuyCount}/${model.limit}"
        holder.limitText.visibility = if (model.limit <= 0) View.GONE else View.VISIBLE

        // The nested adapter is reused when the holder is rebound to the same item (markId), so
        // updateRewardItems can keep choices when the slot count matches.
        val rewardAdapter = holder.optionalList.adapter
        // The tag holds the markId of the item the nested list was built for. toMutableList gives
        // the new adapter its own list, so the clear and addAll in updateRewardItems never empty
        // model.rewardItems.
        if (null == rewardAdapter || holder.optionalList.tag != model.markId) {
            holder.optionalList.tag = model.markId
            holder.optionalList.adapter = ExclusiveGiftOptionalAdapter(context, viewType, model.rewardItems.toMutableList())
        } else if (rewardAdapter is ExclusiveGiftOptionalAdapter) {
            rewardAdapter.updateRewardItems(model.rewardItems)
        }
    }

    /**
     * Clears and refills the list passed to the constructor, which changes the caller's list
     * object as well. notifyDataSetChanged then rebinds every row.
     */
    fun updateDailyItems(newDailyItems: List<DailyItem>) {
        dailyItems.clear()
        dailyItems.addAll(newDailyItems)
        notifyDataSetChanged()
    }
}
