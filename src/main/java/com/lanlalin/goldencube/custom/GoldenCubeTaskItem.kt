/*
 * Extension helpers that pick colors, drawables and texts for a golden cube task row from a
 * TaskInfo or TaskReward, plus one that forwards reward claims to GoldenCubeApi unchanged. Each
 * resource lookup returns null, or an empty string for the condition text, when no context is
 * given.
 */
package com.lanlalin.goldencube.custom

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.entity.TaskReward
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.web.GoldenCubeApi
import com.lanlalin.redeem.utils.isDateRangeInvalid
import com.lanlalin.redeem.view.task.TaskItemHelper

/**
 * Status 2 gets the received text color, and every other status gets the normal one.
 */
fun TaskItemHelper.getStatusTextColor(context: Context?, item: TaskInfo): Int? {
    return context?.let {
        ContextCompat.getColor(
            it,
            if (item.status == 2) {
                R.color.golden_cube_text_color_received
            } else {
                R.color.golden_cube_text_color
            }
        )
    }
}

fun TaskItemHelper.receiveTaskReward(
    ctx: Context,
    taskIndex: Int,
    activityId: String,
    taskId: Long,
    listener: OnResponseListener<ReceiveTaskReward>
) {
    GoldenCubeApi.getGoldenCubeTaskRewardAction(ctx, taskIndex, activityId, taskId, listener)
}

/**
 * The checks run in order, so an invalid date range shows the completed icon whatever the status.
 * A status 1 item whose canDoing() is true still shows the to-do icon, because canDoing is tested
 * before status 1.
 */
fun TaskItemHelper.getStatusDrawable(context: Context?, item: TaskInfo): Drawable? {
    return context?.let {
        ContextCompat.getDrawable(
            it,
            if (isDateRangeInvalid(item.activityDateRangeStatus)) {
                R.drawable.golden_cube_ic_item_completed_status
            } else if (item.status == 2) {
                R.drawable.golden_cube_ic_item_completed_status
            } else if (item.canDoing()) {
                R.drawable.golden_cube_ic_item_to_do_status
            } else if (item.status == 1) {
                R.drawable.golden_cube_ic_item_receive_status
            } else {
                R.drawable.golden_cube_ic_item_to_do_status
            }
        )
    }
}

/**
 * The complete count is turned into text and formatted into the shared spend-condition string;
 * with no context the result is empty.
 */
fun TaskInfo.getConditionText(context: Context?): String {
    return context?.getString(
        com.lanlalin.center.R.string.redeem_task_condition_spend_golden_cube_activity,
        "" + complete
    ) ?: ""
}

fun getItemBackground(ctx: Context): Drawable? {
    return ContextCompat.getDrawable(ctx, R.drawable.golden_cube_ic_item_layout_bg)
}

/**
 * A missing reward, or one whose number text is null or empty, uses the single background; any
 * non-empty number text uses the multiple background.
 */
fun TaskItemHelper.getRewardBackground(reward: TaskReward?, context: Context?): Drawable?  {
    return context?.let {
        ContextCompat.getDrawable(
            it,
            when {
                reward == null -> R.drawable.golden_cube_ic_item_had_single
                reward.getNumText().orEmpty().isEmpty() -> R.drawable.golden_cube_ic_item_had_single
                else -> R.drawable.golden_cube_ic_item_had_multiple
            }
        )
    }
}
