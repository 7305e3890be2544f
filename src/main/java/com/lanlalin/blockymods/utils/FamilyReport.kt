/*
 * Sends family and personal-space events through ReportDataAdapter.onEvent. Each method builds an
 * ordered map of string values, turning numbers into text (spaceId 42 becomes "42"), and passes it
 * with the application context and a fixed event name. Only reportFamilyAction is @JvmStatic, so
 * Java can call it on FamilyReport directly. The other methods need FamilyReport.Companion from
 * Java. Java callers must also pass all four arguments, because the Kotlin defaults are not
 * exposed to them.
 */
package com.lanlalin.blockymods.utils

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

class FamilyReport {
    companion object {

        fun reportFamilyRequest(spaceId: Long, familyNum: Int) {
            // A LinkedHashMap keeps the keys in the order they are inserted, so parameters reach
            // the reporter in that order.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["space_id"] = spaceId.toString()
            map["family_num"] = familyNum.toString()
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                "myspace_family_request",
                map
            )
        }

        fun reportPopularClick(spaceId: Long, friendPopularPoints: Int, ifSuc: Int) {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["space_id"] = spaceId.toString()
            map["friend_popular_points"] = friendPopularPoints.toString()
            // ifSuc is sent as the raw integer text, with no check on its range.
            map["if_suc"] = ifSuc.toString()
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                "myspace_click_popular",
                map
            )
        }

        fun reportFamilyTagChange(spaceId: Long, familyTag: String, actType: Int) {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["space_id"] = spaceId.toString()
            // This key is camelCase ("familyTag"), unlike the snake_case keys around it, and must
            // stay that way to match what the event expects.
            map["familyTag"] = familyTag
            map["act_type"] = actType.toString()
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                "myspace_family_tag_change",
                map
            )
        }

        /**
         * 家族相关操作上报
         *
         * @param actType 必传：行为枚举值
         * @param type 选填：type行为枚举值（默认传 0）
         * @param familyNum 选填：当前家族的成员数量（默认传 0）
         * @param targetUserId 选填：被操作者的userId（默认传 0，为 0 时不上报）
         */
        @JvmStatic
        fun reportFamilyAction(actType: Int, type: Int = 0, familyNum: Int = 0, targetUserId: Long = 0L) {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["act_type"] = actType.toString()
            map["type"] = type.toString()
            map["family_num"] = familyNum.toString()
            if (targetUserId != 0L) {
                map["target_user_id"] = targetUserId.toString()
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "family_action", map)
        }
    }
}
