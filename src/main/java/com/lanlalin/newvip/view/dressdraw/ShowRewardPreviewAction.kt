/*
 * Opens a chest preview dialog for one Reward when invoked, first converting it into the
 * ExtraReward shape that the dialog takes.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.newvip.entity.ExtraReward
import com.lanlalin.newvip.entity.Reward
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog

class ShowRewardPreviewAction(private val previewInfo: Reward,
                              private val viewModel: DressDrawViewModel) : () -> Unit {

    override fun invoke() {
        // A missing description or name becomes an empty string; the remaining text fields stay
        // empty and the other numbers zero.
        ChestPreviewDialog(
            viewModel.context,
            ExtraReward(
                previewInfo.desc ?: "",
                "",
                "",
                "",
                previewInfo.imageUrl,
                0,
                previewInfo.name ?: "",
                previewInfo.quantity,
                0,
                0,
                previewInfo.type
            )
        ).show()
    }

}
