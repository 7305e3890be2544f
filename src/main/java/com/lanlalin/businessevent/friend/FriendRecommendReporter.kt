/*
 * Logs and then reports the reasons a user was recommended as a friend, as common_info_friend
 * through the caller's Context.
 */
package com.lanlalin.businessevent.friend

import android.content.Context

import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object FriendRecommendReporter {

    fun reportCommonInfo(
        context: Context,
        tagId: String?,
        list: List<Any>?,
        recUserId: Long
    ) {
        LinkedHashMap<String, Any?>().apply {
            put("tag_id", tagId)
            // A null list gives reason_num 0 and an empty string for reason_list, so both keys are
            // always sent; a list of two gives reason_num 2.
            put("reason_num", list?.size ?: 0)
            put("reason_list", list ?: "")
            // The full 64-bit id is reported.
            put("rec_user_id", recUserId)
        }
            .also {
                SandboxLogUtils.tag("common_info_friend").d("map = $it")
            }.let {
                ReportDataAdapter.onEvent(context, "common_info_friend", it)
            }
    }

}
