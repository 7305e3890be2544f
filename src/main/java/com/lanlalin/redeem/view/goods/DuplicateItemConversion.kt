/*
 * Holds the data for one duplicate-item check and routes it to the matching RepeatCheckUtils call
 * under the ACTIVITY source.
 */
package com.lanlalin.redeem.view.goods

import android.content.Context
import com.lanlalin.center.entity.repeat.response.CheckResult
import com.lanlalin.center.entity.repeat.response.RepeatResponse
import com.lanlalin.center.utils.RepeatCheckUtils

data class DuplicateItemConversion(
    val checkResults: List<CheckResult>? = null,
    val data: RepeatResponse? = null,
    val checkResult: CheckResult? = null,
) {
    /**
     * The list-and-response pair wins and opens the dialog directly; with only a single result,
     * its details are fetched; with neither, nothing happens.
     */
    fun navigate(ctx: Context) {
        if (checkResults != null && data != null) {
            RepeatCheckUtils.showRepeatDialog(ctx, checkResults, data, RepeatCheckUtils.RepeatSource.ACTIVITY)
        } else if (checkResult != null) {
            RepeatCheckUtils.fetchRepeatDetails(ctx, listOf(checkResult), RepeatCheckUtils.RepeatSource.ACTIVITY)
        }
    }
}
