/*
 * Backs one effect category list, keyed by the constructor viewType. setData loads the items and
 * restores the saved choice on its first call, and each item's own viewType picks a holder class.
 * On bind, the selection is re-derived from VipDressManager ownership and stored in
 * selectedPosition, which binding and clicking share and which is -1 when nothing is selected. Row
 * clicks go through onClick, which updates the manager, broadcasts a ChoiceEffectData on Messenger
 * and refreshes the affected rows. The unlock-text handler offers a jump to recharge.
 */
package com.lanlalin.newvip.view.fragment.effect.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.businessevent.newvip.ContextEventReporter
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.ChoiceEffectData
import com.lanlalin.newvip.entity.EffectData
import com.lanlalin.newvip.entity.ScrollListMsg
import com.lanlalin.newvip.manager.VipDressManager

/**
 * 特效，广播，翅膀
 */
class EffectListAdapter(private val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    private val items: MutableList<EffectData> = ArrayList()
    private var selectedPosition = -1
    private val itemClickProxy = ClickProxy(this, 200)
    private var isNormalChoice = true
    /**
     * Shared by every holder's unlock text. If no activity can be found from the clicked view,
     * nothing is shown.
     */
    private val buttonClickProxy = ClickProxy(View.OnClickListener { v ->
        val activity = CommonHelper.getActivityByView(v)
        activity?.let { showLevelNotReachDialog(it) }
    })

    private fun showLevelNotReachDialog(activity: Context) {
        HtmlTwoButtonDialog(activity)
            .setTitleRes(R.string.new_vip_level_is_not_reach)
            .setDetailsRes(R.string.new_vip_whether_jump_recharge)
            .setSureListener { RechargeRouter.openRecharge(activity, true, null) }
            .show()
    }

    private fun notifyItem(position: Int) {
        // Out-of-range positions, including the -1 that means no selection, are ignored, so
        // callers need not check first.
        if (position < 0 || position >= itemCount) return
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(list: List<EffectData>) {
        // Runs before the items are replaced, so it scans the incoming list rather than the old
        // one.
        restoreChoice(list)
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Keyed by each item's own viewType, not by the adapter's category. Unknown values fall
        // back to the normal holder.
        return when (viewType) {
            1 -> NormalEffectViewHolder(parent)
            2 -> TitleEffectViewHolder(parent)
            4 -> FlauntEffectViewHolder(parent)
            5 -> BroadcastViewHolder(parent)
            3 -> WingViewHolder(parent)
            else -> NormalEffectViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position >= itemCount) return
        val data = items[position]
        when (holder) {
            is EffectViewHolder -> {
                // 当前选中的那一颗
                val selected = (data.data is SingleDressInfo
                        && VipDressManager.getInstance().isDressOwned((data.data as SingleDressInfo).id, viewType))

                // Selection comes from the manager's ownership check for this category, not from
                // selectedPosition, so the highlight follows what the manager reports. When it is
                // true, this row becomes the one the next click compares against.
                if (selected) {
                    selectedPosition = holder.getAdapterPosition()
                }
                holder.bind(data, position, selected, this.itemClickProxy, this.buttonClickProxy)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        val position = v.getTag() as Int
        if (position < 0 || position >= itemCount) return
        val data = items[position]
        // Clicking a different row selects it, and clicking the selected row again deselects it.
        // updateChoice runs first, so rows rebound afterwards query the manager after the update.
        if (position != selectedPosition) { //选中
            updateChoice(data, true)
            selectPosition(position)
        } else { //取消选中
            updateChoice(data, false)
            notifyItem(position)
            this.selectedPosition = -1
        }
    }

    /**
     * Payloads that are not SingleDressInfo are ignored. A click is only reported when selecting.
     */
    private fun updateChoice(data: EffectData, choice: Boolean) {
        if (data.data is SingleDressInfo) {
            VipDressManager.getInstance().updateDress(viewType, data.data as SingleDressInfo, choice)
            Messenger.getDefault().send(ChoiceEffectData(data, choice), "token.vip.effect.choice")
            if (choice) {
                trackClick((data.data as SingleDressInfo).id)
            }
        }
    }

    private fun trackClick(id: Long) {
        // Keyed by the adapter's category viewType. Values outside 1 to 5 report nothing.
        when (viewType) {
            1 -> //尾迹
                ContextEventReporter.reportKeyedLongEvent(
                    BaseApplication.getContext(), "vip_trail_effect_click_check",
                    "trail_id",
                    id
                )

            2 -> {
                ContextEventReporter.reportKeyedLongEvent(
                    BaseApplication.getContext(),
                    "vip_broadcast_click_check",
                    "broadcast_id",
                    id
                )
            }

            4 ->
                ContextEventReporter.reportKeyedLongEvent(
                    BaseApplication.getContext(),
                    "vip_anim_pack_click_check",
                    "anim_pack_id",
                    id
                )

            5 -> //翅膀
                ContextEventReporter.reportKeyedLongEvent(
                    BaseApplication.getContext(),
                    "vip_wings_click_check",
                    "wings_id", id
                )

            3 ->
                ContextEventReporter.reportKeyedLongEvent(
                    BaseApplication.getContext(),
                    "vip_surround_effect_click_check",
                    "surround_id",
                    id
                )
        }
    }

    /**
     * Refreshes the previous row and then the new one, so the old highlight is redrawn. With no
     * prior selection, notifyItem skips the first refresh.
     */
    private fun selectPosition(position: Int) {
        if (position != selectedPosition) {
            notifyItem(selectedPosition)
            selectedPosition = position
            notifyItem(selectedPosition)
        }
    }

    private fun restoreChoice(data: List<EffectData>) {
        // Only the first setData restores the saved choice. Later calls leave the selection to
        // binding and clicks.
        if (isNormalChoice) {
            isNormalChoice = false
            val selectedData = VipDressManager.getInstance().dressMap[viewType] as SingleDressInfo?
            if (selectedData != null) {
                var index = 0
                // index counts every item, payload or not, so it equals the list position; for
                // example, a saved id 9 in [title, id 7, id 9] sends index 2. Each match swaps in
                // the list's instance, announces the choice and asks for a scroll, so duplicate
                // ids send these messages more than once.
                for (item in data) {
                    if (item.data is SingleDressInfo) {
                        if ((item.data as SingleDressInfo).id == selectedData.id) {
                            VipDressManager.getInstance().dressMap[viewType] = item.data
                            Messenger.getDefault().send(
                                ChoiceEffectData(createEffectData(viewType, item.data as SingleDressInfo), true),
                                "token.vip.effect.choice"
                            )
                            Messenger.getDefault().send(ScrollListMsg(viewType, index), "token.vip.effect.scroll.list")
                        }
                    }
                    index++
                }
            }
        }
    }

    companion object
}
