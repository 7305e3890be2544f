/*
 * Holds either a batch of duplicate check results with their item and decoration details or a
 * single check result; convert opens the matching RepeatCheckUtils flow.
 */
package com.lanlalin.center.view.dialog.rewards

import android.content.Context
import com.lanlalin.center.entity.repeat.response.CheckResult
import com.lanlalin.center.entity.repeat.response.RepeatResponse
import com.lanlalin.center.utils.RepeatCheckUtils

data class DuplicateItemConversion(
    val checkResults: List<CheckResult>? = null,
    val data: RepeatResponse? = null,
    val checkResult: CheckResult? = null,
) {
    fun convert(context: Context) {
        // The batch form wins when both are set, and with neither set convert does nothing.
        if (checkResults != null && data != null) {
            RepeatCheckUtils.showRepeatDialog(
                context,
                checkResults,
                data,
                RepeatCheckUtils.RepeatSource.ACTIVITY,
            )
        } else if (checkResult != null) {
            RepeatCheckUtils.fetchRepeatDetails(
                context,
                mutableListOf(checkResult),
                RepeatCheckUtils.RepeatSource.ACTIVITY,
            )
        }
    }
}
