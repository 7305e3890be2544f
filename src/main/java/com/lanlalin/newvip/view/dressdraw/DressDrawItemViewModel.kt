/*
 * Backs one cell of a dress draw grid; a click loads details for the reward at this cell's index
 * and opens a preview. It passes three callbacks to DressDrawRequests.loadDressInfo: the first
 * receives single-dress info, the second suit info, and the third takes no argument. The dress and
 * suit callbacks call DressManager, adding the reward's position and scale when it has one. The
 * third opens a ChestPreviewDialog built from the reward's name, description, image and quantity.
 */
package com.lanlalin.newvip.view.dressdraw

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.entity.ExtraReward
import com.lanlalin.newvip.entity.Reward
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog

class DressDrawItemViewModel(
    val context: Context,
    val index: Int,
    val itemsBg: Array<ObservableField<Drawable?>>,
    val itemsSrc: Array<ObservableField<Drawable?>>,
    val itemPics: Array<ObservableField<String?>>,
    val itemNum: Array<ObservableField<String?>>,
    val itemHasGet: Array<ObservableField<Boolean?>>,
    private val itemBingoNum: Array<ObservableField<String?>>,
    private val lock: ObservableField<Boolean?>,
    private val previewList: List<Reward>,
    private val finalPic: ObservableField<String?>
) : ViewModel() {

    val clickCommand = ReplyCommand<Any> { onItemClicked() }

    private fun onItemClicked() {
        // Clicks are ignored while lock holds true; null or false lets them through.
        if (lock.get() == true) return
        // An index past the preview list, e.g. 5 with five rewards, does nothing.
        if (index >= previewList.size) return

        val reward = previewList[index]
        DressDrawRequests.loadDressInfo(
            context,
            reward.type,
            reward.id,
            { singleDressInfo ->
                if (reward.position != null) {
                    // Passes the reward's x, y, z and scale so the item is previewed at that
                    // placement rather than the default one.
                    DressManager.previewSingleDressPosition(
                        context, singleDressInfo,
                        reward.position!!.xaxis, reward.position!!.yaxis,
                        reward.position!!.zaxis, reward.position!!.scale
                    )
                } else {
                    DressManager.previewSingleDress(context, singleDressInfo)
                }
            },
            { suitDressInfo ->
                if (reward.position != null) {
                    DressManager.previewSuitPosition(
                        context, suitDressInfo,
                        reward.position!!.xaxis, reward.position!!.yaxis,
                        reward.position!!.zaxis, reward.position!!.scale
                    )
                } else {
                    DressManager.previewSuit(context, suitDressInfo)
                }
            },
            {
                // A missing name or description becomes an empty string, and the remaining
                // ExtraReward fields are filled with empty strings and zeros around imageUrl,
                // quantity and type.
                val name = reward.name ?: ""
                val desc = reward.desc ?: ""
                ChestPreviewDialog(
                    context,
                    ExtraReward(
                        desc, "", "", "", reward.imageUrl,
                        0, name, reward.quantity, 0, 0, reward.type
                    )
                ).show()
            }
        )
    }
}
