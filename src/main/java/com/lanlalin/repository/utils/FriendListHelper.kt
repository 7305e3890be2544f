/*
 * Helpers for sorting, filtering and searching local friend and group-member lists, editing
 * selected-ID lists, reconciling friends with a status list and adding a tribe entry at the top.
 * Several of them change the MutableList passed in and also return a result, so the caller's list
 * is shared state.
 */
package com.lanlalin.repository.utils

import com.lanlalin.center.entity.GroupMember
import com.lanlalin.center.entity.StatusBean
import com.lanlalin.center.entity.TribeCenter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.repository.R
import com.lanlalin.repository.comparators.FriendComparators

class FriendListHelper {

    companion object {
        /**
         * Returns a sorted copy; the given list keeps its order.
         */
        fun sortFriends(list: List<Friend>?): List<Friend> =
            list?.sortedWith(FriendComparators.friendComparator) ?: emptyList()

        /**
         * 从本地数据过滤好友
         */
        fun filterGroupMembers(query: String, localList: List<GroupMember>): List<GroupMember> {
            // 按昵称或ID过滤
            return localList.filter { groupMember ->
                groupMember.userId != -1L &&
                        !groupMember.userName.isNullOrEmpty() &&
                        (groupMember.userName.contains(query, ignoreCase = true) ||
                                groupMember.userId.toString().contains(query))
            }
        }

        /**
         * Keeps friends whose ID is not -1 and whose nickname is non-empty and either contains the
         * query, ignoring case, or has a decimal ID containing it; an empty query keeps all such
         * friends. filterGroupMembers applies the same rule to userName.
         */
        fun filterFriends(query: String, localList: List<Friend>): List<Friend> {
            // 按昵称或ID过滤
            return localList.filter { friend ->
                friend.userId != -1L &&
                        !friend.nickName.isNullOrEmpty() &&
                        (friend.nickName.contains(query, ignoreCase = true) ||
                                friend.userId.toString().contains(query))
            }
        }

        /**
         * 执行搜索过滤
         */
        fun searchFriends(query: String, localList: List<Friend>): List<Friend> {
            // The set keeps name matches ahead of ID-only matches and holds a friend matched both
            // ways only once, as judged by Friend's equality.
            val results = mutableSetOf<Friend>()

            // 按昵称过滤
            val byName = localList.filter {
                // Unlike filterFriends, a name match counts even when userId is -1.
                !it.nickName.isNullOrEmpty() &&
                        it.nickName.contains(query, ignoreCase = true)
            }
            results.addAll(byName)

            // 按ID过滤
            val byId = localList.filter {
                it.userId != -1L &&
                        it.userId.toString().contains(query)
            }
            results.addAll(byId)

            return results.toMutableList()
        }

        /**
         * 移除已选中的好友
         */
        fun removeSelected(
            list: MutableList<Long>,
            selected: List<Long>
        ): List<Long> {
            // Removes every occurrence of each selected ID from the caller's list, then returns a
            // copy.
            list.removeAll(selected)
            return list.toList()
        }

        /**
         * 添加新选择的好友
         */
        fun addSelected(
            list: MutableList<Long>,
            selected: List<Long>
        ): List<Long> {
            // There is no duplicate check, so an ID already present is added again.
            list.addAll(selected)
            return list.toList()
        }

        /**
         * 计算本地与状态列表的用户ID差异，并从本地列表移除差异好友
         */
        fun diffUserIds(
            localList: MutableList<Friend>,
            statusBeans: List<StatusBean>
        ): List<List<Long>> {
            val localIds = localList.map { it.userId }
            val statusIds = statusBeans.map { it.userId }

            // Local IDs [1, 2, 3] against status IDs [2, 4] give [1, 3] here and [4] on the next
            // line.
            val diffIds1 = localIds - statusIds
            val diffIds2 = statusIds - localIds
            val result = Pair(diffIds1, diffIds2)

            // 移除本地有而状态列表没有的好友
            val removedSet = diffIds1.toSet()
            // With that example, only the friend with ID 2 stays in the caller's list.
            localList.removeAll { it.userId in removedSet }

            // Local-only IDs come first, status-only IDs second.
            return result.toList()
        }

        /**
         * 添加穴族入口
         */
        fun addTribeEntry(localList: MutableList<Friend>) {
            if (localList.isEmpty()) return
            val tribeCenter = TribeCenter.newInstance()
            if (tribeCenter.hasTribe()) {
                val friend = Friend().apply {
                    this.picUrl = tribeCenter.tribeHead.get()
                    this.nickName = "${tribeCenter.tribeName.get()}(${BaseApplication.getContext()
                        .getString(R.string.base_main_tribe)
                    })"
                    // A missing clan ID gives userId 0.
                    this.userId = tribeCenter.tribeClanId.get() ?: 0L
                    this.status = 10
                }
                // Each call inserts a further entry ahead of all friends.
                localList.add(0, friend)
            }
        }
    }
}
