/*
 * Previews a suit for a reward. When the reward carries a position, its x, y and z axes and scale
 * go to the positioned suit preview; otherwise the plain suit preview is used.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.newvip.entity.Reward

/**
 * Dress preview action Function1<SuitDressInfo, Unit> for DressDrawViewModel.
 */
internal class SuitDressPreviewAction(
    private val previewInfo: Reward,
    private val viewModel: DressDrawViewModel
) : Function1<SuitDressInfo, Unit> {
    override fun invoke(suitDressInfo: SuitDressInfo) {
        // Read into a local so the null check smart-casts it.
        val position = previewInfo.position
        if (position != null) {
            DressManager.previewSuitPosition(
                viewModel.context,
                suitDressInfo,
                position.xaxis,
                position.yaxis,
                position.zaxis,
                position.scale
            )
        } else {
            DressManager.previewSuit(viewModel.context, suitDressInfo)
        }
    }
}
