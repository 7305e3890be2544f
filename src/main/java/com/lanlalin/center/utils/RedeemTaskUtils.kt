/*
 * Turns TaskInfo records into display text: condition names, progress strings and percentages. The
 * key in logicalContent selects a string resource from taskConditionNames. For keys in
 * minuteConditionKeys, second counts become whole minutes before they are formatted or divided.
 * getTaskConditionName returns the key itself on any failure, and getConditionName uses that
 * return value to detect failure and move on to its next argument set. The RedeemTaskUtils object
 * forwards to the top-level functions.
 */
package com.lanlalin.center.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.libres.R

/**
 * Tries three argument sets in order: extra split on commas, then the target count alone, then no
 * arguments. A try that returns the key itself counts as failed, and the first try is skipped when
 * extra is empty. When logicalContent is null the result is "".
 */
fun TaskInfo.getConditionName(context: Context? = null): String {
    // Take extra "3,5" and complete 10: the calls are (3, 5), then (10), then no arguments. Each
    // of the first two results is kept only if it differs from logicalContent. The last call is
    // not filtered, so an unmapped key ends up shown as the key itself.
    val func = {
        (if (extra.isNullOrEmpty()) null else getTaskConditionName(
            logicalContent, context, *(extra?.split(",")?.toTypedArray()
                ?: arrayOf())
        )?.takeIf { it != logicalContent })
            ?: getTaskConditionName(
                logicalContent,
                context,
                complete.toString()
            )?.takeIf { it != logicalContent } ?: getTaskConditionName(logicalContent, context)
    }
    return func() ?: ""
}

fun TaskInfo.getProgressText(): String {
    // For minute keys both values are shown in whole minutes, so completed 150 and complete 600
    // give 2/10.
    return if (minuteConditionKeys.contains(logicalContent)) {
        "${completed.secondsToMinutes()}/${complete.secondsToMinutes()}"
    } else {
        "${completed}/${complete}"
    }
}


@SuppressLint("StringFormatInvalid")
fun getTaskConditionName(
    contentKey: String?,
    context: Context?,
    vararg values: String
): String? {
    // Every failure lands in the catch and yields contentKey: an unmapped key, a non-numeric value
    // in the minute conversion, or a format string that needs more arguments than were given.
    return try {
        //分钟类型转换
        val finalArgs = convertMinuteArgs(arrayOf(*values), contentKey)

        // A null or unmapped key throws here, so the catch below returns the key.
        val conditionKey =
            taskConditionNames[contentKey] ?: throw Resources.NotFoundException(
                "task condition related key not found,plz verify $contentKey"
            )
        val ctx = context ?: BaseApplication.getContext()
        // An empty argument list goes to the plain getString, which returns the resource text
        // without formatting.
        if (finalArgs.isNotEmpty()) {
            ctx.getString(conditionKey, *finalArgs)
        } else {
            ctx.getString(conditionKey)
        }

    } catch (e: Exception) {
        Log.d("System.err", "getTaskConditionName: error key = $contentKey, value = $values")
        e.printStackTrace()
        contentKey // key找不到时返回key本身
    }
}

// 分钟类型的key，把最后一个参数由秒转成分钟
private fun convertMinuteArgs(args: Array<String>, contentKey: String?): Array<String> {
    // Only keys in minuteConditionKeys are changed; all other keys pass through untouched.
    if (!minuteConditionKeys.contains(contentKey)) {
        return args
    }
    // Only the last argument is treated as seconds, using integer division: 150 becomes 2 and 59
    // becomes 0. A non-numeric value throws NumberFormatException, which getTaskConditionName
    // catches. The array is written in place, which is why the caller passes a copy made with
    // arrayOf(*values).
    if (args.isNotEmpty()) {
        args[args.lastIndex] = args.last().toInt().secondsToMinutes().toString()
    }
    return args
}

/**
 * Resolution goes through StringResourceHelper.resolveItemName with the receiver string. The
 * application context is used when none is given.
 */
fun String.getItemName(context: Context? = null): String {
    val ctx = context ?: BaseApplication.getContext()
    return StringResourceHelper.resolveItemName(ctx, this)
}

/**
 * Maps the condition key strings found in TaskInfo.logicalContent to string resources. A key
 * missing here makes getTaskConditionName fall back to returning the key.
 */
private val taskConditionNames = hashMapOf(
    //login
    Pair("redeem_task_condition_login_days", R.string.redeem_task_condition_login_days),
    Pair(
        "redeem_task_condition_update_specified_version",
        R.string.redeem_task_condition_update_specified_version
    ),
    Pair("redeem_task_condition_online_time", R.string.redeem_task_condition_online_time),
    Pair(
        "redeem_task_condition_enter_game_number",
        R.string.redeem_task_condition_enter_game_number
    ),
    Pair(
        "redeem_task_condition_enter_game_number_activity",
        R.string.redeem_task_condition_enter_game_number_activity
    ),
    //clothes
    Pair(
        "redeem_task_condition_dress_clothe_to_game",
        R.string.redeem_task_condition_dress_clothe_to_game
    ),
    Pair(
        "redeem_task_condition_dress_game_activity",
        R.string.redeem_task_condition_dress_game_activity
    ),
    //recharge
    Pair(
        "redeem_task_condition_recharge_golden_cube",
        R.string.redeem_task_condition_recharge_golden_cube
    ),
    Pair(
        "redeem_task_condition_recharge_golden_cube_daily",
        R.string.redeem_task_condition_recharge_golden_cube_daily
    ),

    //cost
    Pair(
        "redeem_task_condition_spend_golden_cube",
        R.string.redeem_task_condition_spend_golden_cube
    ),
    Pair(
        "redeem_task_condition_spend_golden_cube_activity",
        R.string.redeem_task_condition_spend_golden_cube_activity
    ),
    Pair(
        "redeem_task_condition_spend_blue_cube",
        R.string.redeem_task_condition_spend_blue_cube
    ),
    Pair(
        "redeem_task_condition_spend_blue_cube_activity",
        R.string.redeem_task_condition_spend_blue_cube_activity
    ),
    Pair("redeem_task_condition_spend_gold", R.string.redeem_task_condition_spend_gold),
    Pair(
        "redeem_task_condition_spend_gold_activity",
        R.string.redeem_task_condition_spend_gold_activity
    ),

    //setting
    Pair("redeem_task_condition_setting_pwd", R.string.redeem_task_condition_setting_pwd),
    Pair("redeem_task_condition_setting_email", R.string.redeem_task_condition_setting_email),
    Pair("redeem_task_condition_setting_any_social_platforms", R.string.redeem_task_condition_setting_any_social_platforms),

    //game time
    Pair(
        "redeem_task_condition_spend_minutes_on_specified_game",
        R.string.redeem_task_condition_spend_minutes_on_specified_game
    ),
    Pair(
        "redeem_task_condition_spend_minutes_specified_game_activity",
        R.string.redeem_task_condition_spend_minutes_specified_game_activity
    ),
    Pair(
        "redeem_task_condition_play_specified_game_achieve_number",
        R.string.redeem_task_condition_play_specified_game_achieve_number
    ),
    Pair(
        "redeem_task_condition_play_specified_game_number_activity",
        R.string.redeem_task_condition_play_specified_game_number_activity
    ),
    Pair(
        "redeem_task_condition_group_game_frequency",
        R.string.redeem_task_condition_group_game_frequency
    ),
    Pair(
        "redeem_task_condition_group_game_frequency_act",
        R.string.redeem_task_condition_group_game_frequency_act
    ),
    Pair("redeem_task_condition_setting_secret", R.string.redeem_task_condition_setting_secret),
    Pair(
        "redeem_task_condition_like_or_dislike_game",
        R.string.redeem_task_condition_like_or_dislike_game
    ),

    Pair(
        "redeem_task_condition_play_ice_game_onetime",
        R.string.redeem_task_condition_play_ice_game_onetime
    ),
    Pair(
        "redeem_task_condition_play_ice_game_daily",
        R.string.redeem_task_condition_play_ice_game_daily
    ),
    Pair(
        "redeem_task_condition_play_ice_game_daily",
        R.string.redeem_task_condition_play_ice_game_daily
    ),
    Pair(
        "redeem_task_condition_login_editor_pro",
        R.string.redeem_task_condition_login_editor_pro
    ),
    Pair("redeem_task_condition_login_craft", R.string.redeem_task_condition_login_craft),
    Pair(
        "redeem_task_condition_share_in_game_daily",
        R.string.redeem_task_condition_share_in_game_daily
    ),
    Pair(
        "redeem_task_condition_share_in_game_activity",
        R.string.redeem_task_condition_share_in_game_activity
    ),
    Pair("redeem_task_condition_chat_daily", R.string.redeem_task_condition_chat_daily),
    Pair(
        "redeem_task_condition_chat_activity",
        R.string.redeem_task_condition_chat_activity
    ),
    Pair(
        "redeem_task_condition_spend_minutes_game",
        R.string.redeem_task_condition_spend_minutes_game
    ),
    Pair(
        "redeem_task_condition_login_days_daily",
        R.string.redeem_task_condition_login_days_daily
    ),
    Pair(
        "redeem_task_condition_play_game_achieve_number",
        R.string.redeem_task_condition_play_game_achieve_number
    )
)

//需要转分钟的key
private val minuteConditionKeys = hashSetOf(
    "redeem_task_condition_spend_minutes_on_specified_game",
    "redeem_task_condition_spend_minutes_specified_game_activity",
    "redeem_task_condition_online_time",
    "redeem_task_condition_spend_minutes_game",
)
/**
 * getSummaryKeys returns this set itself, not a copy, so any change a caller makes to it is seen
 * by every later caller.
 */
private val summaryKeys = hashSetOf(
    "redeem_task_condition_login_days",
    "redeem_task_condition_online_time"
)
fun getSummaryKeys():HashSet<String>{
    return summaryKeys
}

/**
 * Integer division truncates toward zero, so 119 seconds is 1 minute and 59 seconds is 0.
 */
fun Int.secondsToMinutes() = this / 60

//获取到达成百分比
fun TaskInfo.getProgressPercent(): Int {
    // Both values are converted to minutes before dividing, so the percent uses truncated minutes.
    // Completed 179 and complete 600 become 2 and 10, which gives 20 rather than 29.
    var complete = complete
    var finished = completed
    if (minuteConditionKeys.contains(logicalContent) ) {
        complete = complete.secondsToMinutes()
        finished = finished.secondsToMinutes()
    }
    // A target of zero cannot be divided by, so the result is 100 for status 1 or 2 and 0 for any
    // other status. A minute key with a target under 60 seconds also reaches this branch.
    // Otherwise the result is capped at 100, so completed 900 of 600 gives 100.
    return if(complete == 0){
        if(complete == 0 &&(status == 1 || status ==2) ){
            100
        }else{
            0
        }
    }else {
        ((finished.toFloat() / complete) * 100).toInt().coerceAtMost(100)
    }
}

/**
 * Applies the same minute conversion as getProgressText but returns only the completed part; for
 * example, 150 seconds gives 2.
 */
fun TaskInfo.getCompletedText(): String {
    var finished = completed
    if (minuteConditionKeys.contains(logicalContent)) {
        finished = finished.secondsToMinutes()
    }
    return "$finished"
}
/**
 * Counterpart of getCompletedText for the target value: 600 seconds on a minute key gives 10.
 */
fun TaskInfo.getCompleteText(): String {
    var ct = complete
    if (minuteConditionKeys.contains(logicalContent)) {
        ct = ct.secondsToMinutes()
    }
   return "$ct"
}

//去设置
fun getSettingStatusCode(logicalContent: String?): Int? {
    // Maps the three setting keys to codes 1, 2 and 3. Any other key, and null, gives null.
    return when (logicalContent) {
        "redeem_task_condition_setting_email" -> 2
        "redeem_task_condition_setting_pwd" -> 1
        "redeem_task_condition_setting_secret" -> 3
        else -> null
    }
}

/**
 * The class form the callers use (`RedeemTaskUtils.getItemName(name, context)`); each call goes to
 * the function of the same name above.
 */
object RedeemTaskUtils {
    fun getConditionName(task: TaskInfo, context: Context? = null): String = task.getConditionName(context)
    fun getProgressText(task: TaskInfo): String = task.getProgressText()
    fun getItemName(name: String, context: Context? = null): String = name.getItemName(context)
    fun getSummaryKeys(): HashSet<String> = com.lanlalin.center.utils.getSummaryKeys()
    fun getProgressPercent(task: TaskInfo): Int = task.getProgressPercent()
    fun getCompletedText(task: TaskInfo): String = task.getCompletedText()
    fun getCompleteText(task: TaskInfo): String = task.getCompleteText()
    fun getSettingStatusCode(logicalContent: String?): Int? = com.lanlalin.center.utils.getSettingStatusCode(logicalContent)
}
