/*
 * Wraps a backpack entry as a list row that writes itself into a shared selection field when
 * clicked. When the item has both an expire time and a remind time, the row registers a
 * one-second-tick countdown with the shared CountDownManager. When that countdown finishes, the
 * row may ask the backpack list to refresh.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.BackpackItem
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg

class BackpackItemViewModel2(
    context: Context,
    private val timerManager: CountDownManager,
    item: BackpackItem,
    private val index: Int,
    val selectedItem: ObservableField<BackpackItem?>
) : ListItemViewModel<BackpackItem>(context, item) {

    /**
     * Stays null unless the item has both an expire time and a remind time.
     */
    var countDownTimer: ListCountDownTimer? = null
        private set
    private var remainingMillis = -1L

    val clickCommand = ReplyCommand<Any> {
        selectItem(item)
    }

    init {
        if (item.expireTime != null) {
            val remindTime = item.remindTime
            if (remindTime != null) {
                // remindTime is treated as seconds, so a value of 90 gives 90000 ms.
                remainingMillis = remindTime.toLong() * 1000
            }
            // -1 means no remind time was given, so no timer is built; a remind time of 0 still
            // builds one.
            if (remainingMillis != -1L) {
                countDownTimer = ListCountDownTimer(remainingMillis, 1000L)
                countDownTimer!!.setOnFinishListener {
                    refreshOnCountdown()
                }
                // The key joins the row index and item id with an underscore, so index 3 and id 42
                // give "3_42".
                timerManager.addTimer("$index${"_"}${item.id}", countDownTimer)
            }
        }
    }

    private fun selectItem(item: BackpackItem) {
        selectedItem.set(item)
    }

    private fun refreshOnCountdown() {
        // remainingMillis is set only in init, so the one case skipped here is a remind time of 0:
        // its timer finishes but no refresh is sent.
        if (remainingMillis != 0L) {
            //刷新背包列表
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.backpack")
        }
    }
}
