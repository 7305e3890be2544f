/*
 * Handles the server reply to a draw, where type 1 is a single draw and any other type takes the
 * five-draw path. It clears the matching drawing flag, may lock the price, and reports the spend.
 * It then either shows rewards at once when ignoreCommand is true, or starts a spin whose end
 * callback (DrawIndexCallback or DrawResultMarker) releases busy and shows results. Every reply
 * ends by refreshing voucher data.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.businessevent.newvip.DressDrawEvents
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.newvip.entity.DrawReturnInfo

/**
 * Handler for draw result - used in DressDrawViewModel
 */
internal class DrawResultHandler(
    private val type: Int,
    private val viewModel: DressDrawViewModel,
    private val operationType: Int
) : Function1<DrawReturnInfo?, Unit> {
    override fun invoke(info: DrawReturnInfo?) {
        if (type == 1) viewModel.singleDrawing.set(false) else viewModel.fiveDrawing.set(false)
        // Only a non-null reply while unlocked can set the lock, and only for type 1 with
        // operationType 1; it also clears the one-time discount flag.
        if (!viewModel.priceLocked && info != null) {
            if (type == 1 && operationType == 1) {
                viewModel.priceLocked = true
                viewModel.drawMainInfo?.oneTimesConsumption?.hasDiscount = false
            }
        }
        // With operationType 2 the price goes in the last reportSuccess argument, otherwise in the
        // third; a null price is reported as 0.
        if (operationType == 2) {
            DressDrawEvents.reportSuccess(
                viewModel.context,
                viewModel.activityId,
                0,
                (if (type == 1) viewModel.oneTimesPriceCount else viewModel.fiveTimesPrice).get()
                    ?: 0
            )
        } else {
            DressDrawEvents.reportSuccess(
                viewModel.context,
                viewModel.activityId,
                (if (type == 1) viewModel.oneTimesPriceCount else viewModel.fiveTimesPrice).get()
                    ?: 0,
                0
            )
        }
        // With no info or no results no spin starts, so busy is released here.
        if (info == null || info.drawResultList.isNullOrEmpty()) viewModel.busy.set(false)
        // applyDrawReturnTo runs for every non-null reply, even one with no results.
        if (info != null) {
            viewModel.applyDrawReturnTo(info)
            if (type == 1) {
                if (!info.drawResultList.isNullOrEmpty()) {
                    if (viewModel.priceLocked) {
                        // Once priceLocked, a non-empty exchangeCommand is cleared and the single
                        // price is reset to oneTimesOriginalPrice.
                        if (viewModel.exchangeCommand.get()?.isNotEmpty() == true) {
                            viewModel.exchangeCommand.set("")
                            viewModel.oneTimesPriceCount.set(viewModel.oneTimesOriginalPrice.get())
                        }
                    }
                    // A single draw uses only the first result's index, both as the spin target
                    // and as the slot marked owned.
                    viewModel.highlightIndex = info.drawResultList[0].index
                    // No animation runs on this path, so no end callback will release busy.
                    if (viewModel.ignoreCommand.get() == true) {
                        viewModel.busy.set(false)
                        viewModel.showDrawReward(info, 1)
                        if (info.drawResultList[0]?.type == "decoration" || info.drawResultList[0]?.type == "suit") {
                            viewModel.rewardHasOwned[viewModel.highlightIndex].set(true)
                        }
                    } else {
                        viewModel.playRaffleSound()
                        viewModel.spinTo(
                            0,
                            2,
                            viewModel.highlightIndex,
                            onFinished = DrawIndexCallback(
                                viewModel,
                                info
                            )
                        )
                    }
                }
            } else {
                if (!info.drawResultList.isNullOrEmpty()) {
                    // Rebuilt from this reply in result order, so no indexes from an earlier draw
                    // remain.
                    viewModel.pendingQueue.clear()
                    for (value in info.drawResultList) {
                        viewModel.pendingQueue.add(value.index)
                    }
                    if (viewModel.ignoreCommand.get() == true) {
                        viewModel.busy.set(false)
                        viewModel.showDrawReward(info, 5)
                        for (index in info.drawResultList) if (index.type == "decoration" || index.type == "suit") {
                            viewModel.rewardHasOwned[index.index].set(true)
                        }
                    } else {
                        viewModel.playRaffleSound()
                        // The queued indexes are appended before spinThroughResults starts; its
                        // DrawResultMarker ends the run.
                        viewModel.rewardItemViewModels.addAll(viewModel.pendingQueue)
                        viewModel.spinThroughResults(
                            0,
                            2,
                            DrawResultMarker(
                                viewModel,
                                info, info
                            )
                        )
                    }
                }
            }
        }
        // Runs after every reply, including a null one.
        if (viewModel.rewardQualities == "gcube") GooglePlayPayRouter.updateUserMoneyQuietly(
            viewModel.context
        )
        DressVoucherInfoHolder.updateVoucher(viewModel.context)
    }
}
