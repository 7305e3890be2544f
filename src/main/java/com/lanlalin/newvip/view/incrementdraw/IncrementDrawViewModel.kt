/*
 * Backs one slot in a draw grid. The selected index, the lock and the arrays of picture URLs,
 * numbers and got flags are passed in and returned by the getters as the same objects, so all
 * slots built with them share that state. A click is ignored while locked or when this slot has no
 * preview entry. Otherwise it reports the reward id and asks DressDrawRequests to load dress info
 * with three callbacks: preview a single dress, preview a suit, or open a ChestPreviewDialog.
 */
package com.lanlalin.newvip.view.incrementdraw

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.businessevent.newvip.IncrementDrawEvents
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.entity.ExtraReward
import com.lanlalin.newvip.entity.Reward
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog
import com.lanlalin.newvip.view.dressdraw.DressDrawRequests

class IncrementDrawViewModel(private val context: Context,
                             private val index: Int,
                             private val selectedIndex: ObservableField<Int>,
                             private val itemPicUrls: Array<ObservableField<String>>,
                             private val itemNumbers: Array<ObservableField<String>>,
                             private val itemHasGet: Array<ObservableField<Boolean>>,
                             private val lock: ObservableField<Boolean>,
                             private val previewList: List<Reward>)
    : ViewModel() {

    // Previews the reward at this slot: single dress, suit, or a plain preview dialog
    private val clickCommand = ReplyCommand<Any> {
        // Only an explicit true blocks the click; a null or false lock lets it through.
        if (lock.get() == true) return@ReplyCommand
        // With five previews, index 5 or higher returns here. A negative index is not checked.
        if (index >= previewList.size) {
            return@ReplyCommand
        }
        val reward = previewList[index]
        // The review event is sent before any loading starts.
        IncrementDrawEvents.reportReviewReward(reward.id)
        DressDrawRequests.loadDressInfo(context, reward.type, reward.id,
                {
                    // A position, when present, passes its x, y and z axes and its scale to the
                    // position-aware preview call; otherwise the plain preview is used.
                    if (reward.position != null) {
                        DressManager.previewSingleDressPosition(context, it, reward.position!!.xaxis,
                                reward.position!!.yaxis, reward.position!!.zaxis, reward.position!!.scale)
                    } else {
                        DressManager.previewSingleDress(context, it)
                    }
                }, {
            if (reward.position != null) {
                DressManager.previewSuitPosition(context, it, reward.position!!.xaxis,
                        reward.position!!.yaxis, reward.position!!.zaxis, reward.position!!.scale)
            } else {
                DressManager.previewSuit(context, it)
            }
        }) {
            // A null desc or name becomes an empty string before it is passed to ExtraReward.
            ChestPreviewDialog(context, ExtraReward(
                    reward.desc ?: "", "", "", "",
                    reward.imageUrl, 0, reward.name ?: "",
                    reward.quantity, 0, 0, reward.type)).show()
        }
    }

    fun getContext(): Context = context

    fun getSelectedIndex(): ObservableField<Int> = selectedIndex

    fun getIndex(): Int = index

    fun getItemHasGet(): Array<ObservableField<Boolean>> = itemHasGet

    fun getItemNumbers(): Array<ObservableField<String>> = itemNumbers

    fun getItemPicUrls(): Array<ObservableField<String>> = itemPicUrls

    fun getClickCommand(): ReplyCommand<Any> = clickCommand

}
