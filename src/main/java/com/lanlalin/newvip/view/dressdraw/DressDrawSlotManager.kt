/*
 * Holds five reward slot view models and routes their clicks. A click is ignored while the view
 * model is busy. Slots with status -1 or 2 only preview their rewards. Any other status claims the
 * reward through a request, marks the slot 2, applies the reward and shows it. bindDetails fills
 * the slots by position from a details list.
 */
package com.lanlalin.newvip.view.dressdraw

import android.content.Context
import com.lanlalin.businessevent.newvip.DressDrawEvents
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.newvip.entity.ExtraReward
import com.lanlalin.newvip.entity.ExtraRewardDetails
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog
import com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog

class DressDrawSlotManager(val viewModel: DressDrawViewModel) {
    private val slotCount = 5
    /**
     * Each slot receives the same click handler together with its own index, which selects both
     * its node and its request.
     */
    val slots = Array(slotCount) {
        ExtraRewardItemViewModel { index, details -> handleRewardClick(index, details) }
    }

    private fun handleRewardClick(index: Int, details: ExtraRewardDetails) {
        if (viewModel.busy.get() == true) return
        val context = viewModel.context
        // Status -1 or 2 only previews: one reward opens its preview directly, several open a list
        // anchored to the slot's node, and an empty list does nothing, not even the display event.
        if (details.status == -1 || details.status == 2) {
            if (details.rewardInfoRespList.isEmpty()) return
            if (details.rewardInfoRespList.size == 1) {
                showSingleReward(context, details.rewardInfoRespList[0])
            } else {
                showRewardList(index, details.rewardInfoRespList)
            }
            DressDrawEvents.reportCumulativeDisplay(context, index.toString())
        } else DressDrawRequests.takeExtraReward(context, viewModel.activityId, index) { item ->
            setSlotStatus(index, 2)
            viewModel.applyTaskReward(item)
            AcquisitionDialog.show2(context, item)
            DressDrawEvents.reportCumulativeGet(context, index.toString())
        }
    }

    private fun showRewardList(index: Int, list: List<ExtraReward>) {
        (getRoot(index) ?: return).let {
            NodeRewardListDialog(viewModel.context, list) { _, reward ->
                showSingleReward(viewModel.context, reward)
            }.show(it)
        }
    }

    private fun showSingleReward(context: Context, reward: ExtraReward) =
        DressDrawRequests.loadDressInfo(context, reward.type, reward.id, {
            DressManager.previewSingleDress(context, it)
        }, {
            DressManager.previewSuit(context, it)
        }, {
            ChestPreviewDialog(context, reward).show()
        })

    private fun setSlotStatus(index: Int, status: Int) {
        if (index in (0 until slotCount)) {
            slots[index].updateStatus(status)
        }
    }

    private fun getRoot(index: Int) = when (index) {
        0 -> viewModel.binding.rewardNode0.root
        1 -> viewModel.binding.rewardNode1.root
        2 -> viewModel.binding.rewardNode2.root
        3 -> viewModel.binding.rewardNode3.root
        4 -> viewModel.binding.rewardNode4.root
        else -> null
    }

    fun bindDetails(list: List<ExtraRewardDetails>) {
        for (i in list.indices) {
            // Entries past the fifth are dropped; with a shorter list the remaining slots keep
            // their earlier details.
            if (i < slotCount) {
                slots[i].bindDetail(list[i])
            }
        }
    }
}
