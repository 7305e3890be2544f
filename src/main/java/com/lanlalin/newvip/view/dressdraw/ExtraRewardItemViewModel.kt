/*
 * Backs one extra-reward node for data binding. bindDetail copies an ExtraRewardDetails into
 * observable fields, and clickCommand forwards the bound index and detail to the optional
 * onSelected callback.
 */
package com.lanlalin.newvip.view.dressdraw

import androidx.databinding.ObservableField

import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.ExtraRewardDetails

class ExtraRewardItemViewModel(
    private val onSelected: ((index: Int, detail: ExtraRewardDetails) -> Unit)? = null
) {
    val imageUrl = ObservableField("")
    val iconRes = ObservableField(0)
    val status = ObservableField(-1)
    val showQuantity = ObservableField(false)
    val quantityText = ObservableField("")
    val score = ObservableField("")

    val clickCommand = ReplyCommand<Any?>{
        notifySelected()
    }

    /**
     * A placeholder with index -1 until bindDetail runs, so notifySelected ignores clicks before
     * then.
     */
    private var detail = ExtraRewardDetails(-1, 0, -1, ArrayList())

    init {
        bindDetail(detail)
    }

    private fun notifySelected() {
        if (detail.index == -1) return
        onSelected?.invoke(detail.index, detail)
    }

    fun updateStatus(status: Int) {
        // Writes into the bound ExtraRewardDetails object itself, so the caller's instance sees
        // the new status; iconRes is not recomputed.
        detail.status = status
        this.status.set(status)
    }

    fun bindDetail(detail: ExtraRewardDetails) {
        this.detail = detail
        status.set(detail.status)
        score.set(detail.score.toString())
        // A single reward shows its own image, with an xN badge only above 1 (quantity 3 → "x3").
        // Zero or several rewards show a node icon: normal for status -1, chest otherwise.
        if (detail.rewardInfoRespList.size == 1) {
            val reward = detail.rewardInfoRespList[0]
            if (reward.quantity > 1) {
                showQuantity.set(true)
                quantityText.set("x${reward.quantity}")
            } else {
                showQuantity.set(false)
                quantityText.set("")
            }
            imageUrl.set(reward.imageUrl)
            iconRes.set(0)
        } else {
            iconRes.set(if (detail.status == -1) R.mipmap.ic_node_normal else R.mipmap.ic_node_chest)
            imageUrl.set("")
            showQuantity.set(false)
            quantityText.set("")
        }
    }
}
