/*
 * Paged model for the group list. onLoadData fetches pages through InviteRouter and keeps every
 * loaded group in groupList, which is reset on page 0. search filters a snapshot of that list on a
 * background thread and swaps the shown list by posting a ReplaceMsg on the replace token; an
 * empty query restores the full list at once. Rows with groupId -1001 get the search view model
 * and layout, and all others get the normal row.
 */
package com.lanlalin.social.view.fragment.group

import android.content.Context
import com.lanlalin.center.entity.GroupInfo
import com.lanlalin.center.router.manager.InviteRouter
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.ReplaceMsg
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.common.widget.rv.pagerv.PageListModel
import com.lanlalin.messager.utils.MultiThreadHelper
import com.lanlalin.social.BindingVariables
import com.lanlalin.social.R
import com.lanlalin.social.view.fragment.group.item.GroupItemViewModel
import com.lanlalin.social.view.fragment.group.item.GroupSearchItemViewModel

class GroupListModel(context: Context, pageSize: Int) : PageListModel<GroupInfo>(context, pageSize) {
    /**
     * Holds every group loaded so far, in page order; search always reads from a copy of this
     * list.
     */
    val groupList: MutableList<GroupInfo> = ArrayList()
    private fun init() {}
    /**
     * Returns a new list with the same elements and does not use isBind. Handing out copies keeps
     * a list that was already sent unchanged when groupList is later cleared or extended.
     */
    private fun copyList(list: List<GroupInfo>, isBind: Boolean): List<GroupInfo> {
        val newList: MutableList<GroupInfo> = ArrayList()
        newList.addAll(list)
        return newList
    }

    /**
     * Name matches ignore case and come first, then groupId matches on the decimal text, skipping
     * id -1. The LinkedHashSet keeps a group found both ways only at its first position. For
     * example, with query 12, a group named a12 with id 512 appears once, among the name matches.
     * Duplicates are judged by GroupInfo's equals.
     */
    fun searchGroups(query: String, localList: List<GroupInfo>): List<GroupInfo> {
        val result: MutableSet<GroupInfo> = LinkedHashSet<GroupInfo>()
        // 按 groupName 搜索
        val list1 = localList.filter { !it.groupName.isNullOrEmpty() && it.groupName.contains(query, true) }
        result.addAll(list1)
        // 按 groupId 搜索
        val list2 = localList.filter { it.groupId != -1L && it.groupId.toString().contains(query) }
        result.addAll(list2)
        return result.toList()
    }

    override fun getItemViewModel(item: GroupInfo): ListItemViewModel<GroupInfo> {
        return when (item.groupId) {
            -1001L -> {
                GroupSearchItemViewModel(context, item)
            }

            else -> {
                GroupItemViewModel(context, item)
            }
        }
    }

    override fun getRefreshToken(): String {
        return "token.refresh.group.list"
    }

    override fun getReplaceToken(): String {
        return "token.group.list.replace.data"
    }

    fun search(query: String) {
        if (query.isEmpty()) {
            Messenger.getDefault().send(ReplaceMsg.create(copyList(groupList, true)), replaceToken)
            return
        }

        // The snapshot is taken on the calling thread, so later page loads into groupList cannot
        // affect the background search. A null result or an error leaves the shown list unchanged.
        val snapshot = copyList(groupList, true)
        MultiThreadHelper.post(object : MultiThreadHelper.AsyncRun<List<GroupInfo>> {
            override fun onExecute(): List<GroupInfo> {
                return searchGroups(query, snapshot)
            }

            override fun onSuccess(data: List<GroupInfo>?) {
                if (data == null) return
                Messenger.getDefault().send(ReplaceMsg.create(copyList(data, true)), replaceToken)
            }

            override fun onError(e: Throwable) {}
        })
    }

    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<GroupInfo>?) {
        // Nothing is bound when the row or its entity is null.
        if (item != null && item.item != null) {
            if (item.item!!.groupId == -1001L) {
                itemBinder.bindItem(BindingVariables.viewModel, R.layout.social_group_list_item_search)
            } else {
                itemBinder.bindItem(BindingVariables.viewModel, R.layout.social_group_list_item)
            }
        }
    }

    override fun onLoadData(page: Int, pageSize: Int, listener: OnResponseListener<PageData<GroupInfo>>?) {
        InviteRouter.loadGroupPage(context, page, pageSize, object : OnResponseListener<PageData<GroupInfo>>() {
            override fun onSuccess(data: PageData<GroupInfo>?) {
                // Page 0 replaces groupList, and data.data is refilled with a copy of itself, so
                // it keeps the same elements in order. Later pages only append. The listener is
                // called even when data or its list is null, and errors pass through unchanged.
                if (page == 0) {
                    if (data != null && data.data != null) {
                        groupList.clear()
                        groupList.addAll(data.data!!)
                        val newList = copyList(data.data!!, false)
                        data.data!!.clear()
                        data.data!!.addAll(newList)
                    }
                    listener?.onSuccess(data)
                } else {
                    if (data != null && data.data != null) {
                        groupList.addAll(data.data!!)
                    }
                    listener?.onSuccess(data)
                }
            }

            override fun onError(code: Int, message: String?) {
                listener?.onError(code, message)
            }

            override fun onServerError(code: Int) {
                listener?.onServerError(code)
            }
        })
    }

    init {
        init()
    }
}
