/*
 * Returns the valid members of a list whose nickname or userId contains the query, in their
 * original order.
 */
package com.lanlalin.blockymods.utils

import com.lanlalin.greendao.entity.TribeMember

object TribeMemberFilter {
    /**
     *
     * @localList   本地的数据
     * 过滤掉本地数据不合法、不符合搜索的数据项,并将合法的数据展示在列表上
     */
    fun filterTribeMembers(
        query: String,
        localList: List<TribeMember>
    ): List<TribeMember> {
        val filterMembers = arrayListOf<TribeMember> ()
        for (tribeMember in localList) {
            if (isValidMember(tribeMember)) {
                // The nickname match ignores case, while the id is a plain substring match: query
                // "12" matches userId 3120. An empty query matches every valid member.
                if (tribeMember.nickName.contains(query, true) ||
                    tribeMember.userId.toString().contains(query)
                ) {
                    filterMembers.add(tribeMember)
                }
            }
        }
        return filterMembers
    }

    /**
     * A userId of -1 or a null or empty nickname rejects the member. The null check runs before
     * isNotEmpty, so the contains call above never sees a null nickname.
     */
    private fun isValidMember(tribeMember: TribeMember): Boolean =
        tribeMember.userId != -1L &&
            null != tribeMember.nickName &&
            tribeMember.nickName.isNotEmpty()
}
