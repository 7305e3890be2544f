/*
 * One weekly free dress item, shown either as a suit or as a single decoration depending on
 * isSuit. The check command claims the reward for the item's id and reports it. The apply command
 * opens the dress page on the matching tab when the item is unused, or shows a tip when it is
 * locked. Both commands read isSuit when they fire, so setSuitMode must run before the user can
 * tap.
 */
package com.lanlalin.newvip.view.weekfree

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.newvip.IdEventReporter.reportEventWithId
import com.lanlalin.center.entity.WeekFreeDressInfo
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.utils.TaskRewardHelper
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.newvip.R

open class WeekFreeDressItemViewModel(context: Context, item: WeekFreeDressInfo?) :
    ListItemViewModel<WeekFreeDressInfo>(context, item) {
    private val icon: ObservableField<Drawable?> = ObservableField<Drawable?>()
    private val checked: ObservableField<Boolean?> = ObservableField(false)
    val iconUrl: ObservableField<String?> = ObservableField("")
    private val badgeCount: ObservableField<Int?> = ObservableField(0)

    /**
     * Defaults to suit mode. Subclasses set it in their init.
     */
    private var isSuit: Boolean = true

    fun setSuitMode(isSuit: Boolean) {
        this.isSuit = isSuit
    }

    val checkCommand: ReplyCommand<Any> =
        ReplyCommand<Any>({
            val identity = if (isSuit) "suit" else "decoration"
            // With a null item the id is null, and the reward call receives a null id string.
            val id = item?.getId(isSuit)
            TaskRewardHelper.applyDressReward(
                context, id?.toString(), identity
            )
            reportEventWithId(if (isSuit) "vip_weekly_costume_set_check" else "vip_weekly_costume_part_check", id)
        })

    val applyCommand: ReplyCommand<Any> = ReplyCommand<Any>({
        // For example, suit mode with id 12 gives "dress:my:tab:suit:12".
        val route = "dress:my:tab:" + (if (isSuit) "suit" else "single") + ":" + item?.getId(isSuit)
        // Unused is checked before locked. An item that is neither gets no response at all.
        if (item != null && item.isUnused(isSuit)) {
            AppBridgeManager.notifyBridge(
                context, 1, route
            )
            reportEventWithId(
                if (isSuit) "vip_weekly_costume_set_dressup" else "vip_weekly_costume_part_dressup",
                item.getId(isSuit)
            )
        } else if (item != null && item.isLocked(isSuit)) {
            ToastUtils.showToast(context, R.string.new_vip_week_free_tips_9)
        }
    })
}
