/*
 * Ends a single-draw spin: it releases busy and stops the raffle sound. It shows the final dialog
 * when the value received is 0 and the result otherwise, then marks the highlighted slot owned for
 * decoration or suit rewards.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.newvip.entity.DrawReturnInfo

/**
 * Draw index callback for DressDrawViewModel.
 */
internal class DrawIndexCallback(
    private val viewModel: DressDrawViewModel,
    private val drawReturnInfo: DrawReturnInfo
) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        viewModel.busy.set(false)
        viewModel.stopRaffleSound()
        if (i == 0) viewModel.showFinalDrawDialog(ReturnDrawAction(viewModel, drawReturnInfo))
        else {
            viewModel.showDrawResultTo(1, drawReturnInfo)
            viewModel.stopDrawLoop()
        }
        if (drawReturnInfo.drawResultList?.get(0)?.type == "decoration" || drawReturnInfo.drawResultList?.get(
                0
            )?.type == "suit"
        ) {
            viewModel.rewardHasOwned[viewModel.highlightIndex].set(true)
        }
    }
}
