/*
 * Reports friend-list and add-friend page actions and keeps one shared source string describing
 * how the user reached a friend. updateSearchType sets that string from the latest search mode,
 * getSource reads it and resetSource puts it back to other. Whichever caller set it last wins
 * until it is reset.
 */
package com.lanlalin.businessevent

import android.content.Context
import android.text.TextUtils
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils

object FriendEvent {
    /**
     * Starts as other; only updateSearchType with 0 or 1 changes it.
     */
    private var source: String = "other"

    fun resetSource() {
        source = "other"
    }

    fun reportFriendListAction(context: Context, actType: Int, page: String, friend_account_id: String) {
        val map = mutableMapOf("act_type" to actType, "page" to page, "friend_account_id" to friend_account_id)
        ReportDataAdapter.onEvent(context, "friend_list_page_action", map)
    }

    /**
     * 录入数据
     * @param searchType 搜索类型 0:推荐 1:搜索(搜索内容为空时为筛选)
     * @param searchText 搜索的内容
     */
    fun updateSearchType(searchType : Int,searchText : String?) {
        SandboxLogUtils.tag("AddNewFriendEvent").d("searchType = $searchType | searchText = $searchText")
        // Any other searchType keeps the previous source; for example, (1, "") gives filter, (1,
        // null) also gives filter, (1, "abc") gives search and (0, anything) gives recommend.
        when (searchType) {
            0 -> {
                source = "recommend"
            }
            1 -> {
                source = if (TextUtils.isEmpty(searchText)) "filter" else "search"
            }
        }
    }

    fun getSource(): String {
        return source
    }


    /**
     * 添加好友相关的界面上报
     * @param actType 事件类型
     * @param page 主界面入口
     * @param sub_page 二级入口
     * @param friend_account_id friend_account_id
     * @param ifMessage 是否填写留言
     */
    fun reportFriendAddAction(context: Context, actType: Int, page: String, sub_page: String, friend_account_id : String, ifMessage: Int? = null) {
        // if_message is put even when ifMessage is null, so the map always carries all five keys.
        val map = mutableMapOf(
            "act_type" to actType,
            "page" to page,
            "sub_page" to sub_page,
            "friend_account_id" to friend_account_id,
            "if_message" to ifMessage
        )
        SandboxLogUtils.tag("friend_add_page_action").d("map = $map")
        ReportDataAdapter.onEvent(context, "friend_add_page_action", map)
    }
}
