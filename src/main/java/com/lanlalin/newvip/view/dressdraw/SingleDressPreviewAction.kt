/*
 * Previews a single dress item for a reward. When the reward carries a position, its x, y and z
 * axes and scale go to the positioned preview; otherwise the plain preview is used.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.newvip.entity.Reward

/**
 * Dress preview action Function1<SingleDressInfo, Unit> for DressDrawViewModel.
 */
internal class SingleDressPreviewAction(
    private val previewInfo: Reward,
    private val viewModel: DressDrawViewModel
) : Function1<SingleDressInfo, Unit> {
    override fun invoke(singleDressInfo: SingleDressInfo) {
        // Read into a local so the null check smart-casts it.
        val position = previewInfo.position
        if (position != null) {
            DressManager.previewSingleDressPosition(
                viewModel.context, singleDressInfo,
                position.xaxis, position.yaxis, position.zaxis, position.scale
            )
        } else {
            DressManager.previewSingleDress(viewModel.context, singleDressInfo)
        }
    }
}
