/*
 * Loads tribe members, keeps only those that fit the screen's type, and serves them to the list,
 * building one row view model per member. The filtered set is kept in mAllMembers, so search can
 * refilter it locally and push the result as a replace message on this model's own replace token.
 * For type 1, the load also works out how many elder places are left, and rows built after that
 * get this number as their selection cap. The shared selectedIds and enabled objects are only
 * passed through to rows.
 */
package com.lanlalin.blockymods.view.fragment.tribeelder

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.utils.TribeMemberFilter
import com.lanlalin.center.entity.TribeCenter
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.ReplaceMsg
import com.lanlalin.greendao.entity.TribeMember
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.tribe.TribeMemberCallback

class TribeMemberListModel(
    private val context: Context, emptyTextResId: Int, private val type: Int,
    private val selectedIds: ObservableArrayList<Long>,
    private val enabled: ObservableField<Boolean>
) : DataListModel<TribeMember>(context, emptyTextResId) {
    /**
     * Set in filterByType for type 1 as the max elder count minus the current elders; for example,
     * a max of 5 with 3 elders gives 2. It stays 0 for other types and before the first load.
     */
    private var remainElCount = 0
    private val mAllMembers: MutableList<TribeMember> = ArrayList<TribeMember>()
    private val searchText = ObservableField("")

    override fun getItemViewModel(item: TribeMember?): ListItemViewModel<TribeMember> {
        // Only type 1 rows get the cap. Other rows use the primary constructor, so they carry no
        // type, cap or decorations.
        if (type == 1) {
            return TribeMemberItemViewModel(context, item, selectedIds, enabled, type, remainElCount)
        } else {
            return TribeMemberItemViewModel(context, item, selectedIds, enabled)
        }
    }

    override fun getRefreshToken(): String {
        return "token.tribe.other.page.list"
    }

    override fun getReplaceToken(): String {
        return "token.tribe.elder.manage.member.list"
    }

    /**
     * Filters the last loaded, already type-filtered list rather than a fresh server list.
     * searchText is stored so that onLoadData can tell a search from an empty tribe.
     */
    fun search(query: String) {
        searchText.set(query)

        val searchFriends: List<TribeMember> =
            TribeMemberFilter.filterTribeMembers(query, mAllMembers)

        Messenger.getDefault().send<Any?>(ReplaceMsg.create(searchFriends), "token.tribe.elder.manage.member.list")
    }

    // Roles: 0 member, 10 elder
    private fun filterByType(tribeMembers: List<TribeMember>): List<TribeMember> {
        // Type 2 keeps elders, and type 1 keeps role 0 members. Type 4 keeps members whose role is
        // strictly below the current user's tribeRole. Any other type yields an empty list.
        val filtered: MutableList<TribeMember> = ArrayList()
        when (type) {
            2 -> {
                val filteredMembers: MutableList<TribeMember> = ArrayList()
                for (member in tribeMembers) {
                    if (member.getRole() == 10) {
                        filteredMembers.add(member)
                    }
                }
                return filteredMembers
            }

            1 -> {
                // Elders are counted over the whole unfiltered list, before the role 0 members are
                // picked out.
                val maxElderCount: Int = TribeCenter.newInstance().maxElderCount.get()!!
                var currentElderCount = 0
                for (member in tribeMembers) {
                    if (member.getRole() == 10) currentElderCount++
                }
                remainElCount = maxElderCount - currentElderCount

                val filteredMembers: MutableList<TribeMember> = ArrayList()
                for (member in tribeMembers) {
                    if (member.getRole() == 0) {
                        filteredMembers.add(member)
                    }
                }
                return filteredMembers
            }

            4 -> {
                for (member in tribeMembers) {
                    val memberRole: Int = member.getRole()
                    // For example, with my role at 10, a role 0 member is kept and another role 10
                    // member is not.
                    val myRole: Int = TribeCenter.newInstance().tribeRole.get()!!
                    if (memberRole < myRole) {
                        filtered.add(member)
                    }
                }
                return filtered
            }

            else -> return filtered
        }
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<TribeMember>?) {
        itemBinder.bindItem(186, R.layout.item_tribe_elder)
    }

    override fun onLoadData(onResponseListener: OnResponseListener<List<TribeMember>>?) {
        val tribeRepository = RepositoryProvider.getTribeRepository(context)
        tribeRepository.loadMembers(object : TribeMemberCallback {
            override fun onMembersLoaded(members: List<TribeMember>?) {
                if (members != null) {
                    // Replaced rather than appended, so repeated loads don't duplicate members.
                    mAllMembers.clear()
                    mAllMembers.addAll(filterByType(members))

                    // An empty result counts as success only while search text is set. Otherwise
                    // it is reported as an error with code 0 and the tribe_member_exist message.
                    if (!TextUtils.isEmpty(searchText.get()) || mAllMembers.isNotEmpty()) {
                        onResponseListener?.onSuccess(mAllMembers)
                    } else {
                        onResponseListener?.onError(0, context.getString(R.string.tribe_member_exist))
                    }
                }
            }

            override fun onError(code: Int, message: String?) {
                onResponseListener?.onError(code, message)
            }
        })
    }
}
