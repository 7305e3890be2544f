/*
 * Ends a five-draw spin: it releases busy, shows the five-draw reward for drawReturnInfo and stops
 * the sound and the draw loop. It then marks every decoration or suit result in thisRun as owned
 * by its index.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.newvip.entity.DrawReturnInfo

/**
 * Draw result marker Function0<Unit> for DressDrawViewModel.
 */
internal class DrawResultMarker(
    private val viewModel: DressDrawViewModel,
    private val drawReturnInfo: DrawReturnInfo,
    private val thisRun: DrawReturnInfo
) : Function0<Unit> {
    override fun invoke() {
        viewModel.busy.set(false)
        viewModel.showDrawReward(drawReturnInfo, 5)
        viewModel.stopRaffleSound()
        viewModel.stopDrawLoop()
        for (result in thisRun.drawResultList.orEmpty()) {
            if (result.type == "decoration" || result.type == "suit") {
                viewModel.rewardHasOwned[result.index].set(true)
            }
        }
    }
}
