/*
 * Sends analytics events for the gcube exchange page through ReportDataAdapter, one method per
 * event, each packing its integer arguments as strings under fixed keys.
 */
package com.lanlalin.blockymods.view.dialog.gcubemore

import android.content.Context
import com.lanlalin.common.interfaces.ReportDataAdapter
import java.util.LinkedHashMap

object GCubeMoreReporter {

    fun reportWishShow(context: Context, order: Int) {
        // LinkedHashMap keeps keys in insertion order, so order comes before cube_num in each
        // event map.
        val map = LinkedHashMap<String, String>().apply {
            put("order", order.toString())
        }
        ReportDataAdapter.onEvent(context, "wish_show_page", map)
    }

    fun reportWishClosePage(context: Context) {
        // The close event carries no parameters.
        ReportDataAdapter.onEvent(context, "wish_close_page")
    }

    fun reportWishClickGoWithButton(context: Context, order: Int, cubeNum: Int) {
        val map = LinkedHashMap<String, String>().apply {
            put("order", order.toString())
            put("cube_num", cubeNum.toString())
        }
        ReportDataAdapter.onEvent(context, "wish_click_go_with_btn", map)
    }

    fun reportWishClickGoSuccess(context: Context, order: Int, cubeNum: Int) {
        val map = LinkedHashMap<String, String>().apply {
            put("order", order.toString())
            put("cube_num", cubeNum.toString())
        }
        ReportDataAdapter.onEvent(context, "wish_click_go_suc", map)
    }

    /**
     * Here cube_num is the amount won, taken from the exchange response, not the cost passed to
     * the click events.
     */
    fun reportWishResultNum(context: Context, order: Int, cubeNum: Int) {
        val map = LinkedHashMap<String, String>().apply {
            put("order", order.toString())
            put("cube_num", cubeNum.toString())
        }
        ReportDataAdapter.onEvent(context, "wish_result_num", map)
    }
}
