/*
 * Loads tribe members from the tribe repository and turns the result into a list of elders only,
 * with one TribeLeaderItemViewModel per row. The same load also writes three pieces of shared
 * state that the caller passed in: the chief field, the elder count and the ordinary member count.
 * The nested callback splits the raw member list by role code, and it is the only writer of that
 * state.
 */
package com.lanlalin.blockymods.view.fragment.tribeleader

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.greendao.entity.TribeMember
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.tribe.TribeMemberCallback

class TribeMemberListModel (
    private val context: Context,
    val chief: ObservableField<TribeMember>?,
    val currentElderCount: ObservableField<Int>,
    val currentMemberCount: ObservableField<Int>
) : DataListModel<TribeMember>(context) {

    /**
     * The listener passes through the nested callback, which filters the list before the base list
     * model sees it.
     */
    override fun onLoadData(listener: OnResponseListener<List<TribeMember>>?) {
        RepositoryProvider.getTribeRepository(context)
            .loadMembers(TribeMemberGroupCallback(listener, this))
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<TribeMember>?) {
        // Every row uses the same layout, whatever its position or item.
        itemBinder.bindItem(186, R.layout.item_tribe_leader)
    }

    override fun getRefreshToken(): String {
        return "token.tribe.other.page.list"
    }

    override fun getItemViewModel(item: TribeMember?): ListItemViewModel<TribeMember> =
        TribeLeaderItemViewModel(context, item)

    class TribeMemberGroupCallback(
        private val listener: OnResponseListener<List<TribeMember>>?,
        private val memberListModel: TribeMemberListModel
    ) : TribeMemberCallback {

        // A null list skips all three passes. The listener is not notified, and the chief and both
        // counts keep their old values.
        override fun onMembersLoaded(members: MutableList<TribeMember>?) {
            if (members != null) {
                // role 10: elder
                val elders: MutableList<TribeMember> = ArrayList()
                for (member in members) {
                    if (member.role == 10) {
                        elders.add(member)
                    }
                }
                // The listener gets the elder list before the elder count is set, so observers of
                // the list run while the count still holds its previous value.
                listener?.onSuccess(elders)
                memberListModel.currentElderCount.set(elders.size)
            }
            if (members != null) {
                // role 20: chief
                val commanders: MutableList<TribeMember> = ArrayList()
                for (member in members) {
                    if (member.role == 20) {
                        commanders.add(member)
                    }
                }
                // Only the first member with role 20 becomes chief. If none is found, the previous
                // chief stays in place.
                if (commanders.isNotEmpty()) {
                    memberListModel.chief?.set(commanders[0])
                }
            }
            if (members != null) {
                // role 0: ordinary member
                var count = 0
                for (member in members) {
                    if (member.role == 0) {
                        count++
                    }
                }
                memberListModel.currentMemberCount.set(count)
            }
        }

        // Errors go straight to the listener, and the chief and counts are left as they were.
        override fun onError(code: Int, errorMsg: String?) {
            listener?.onError(code, errorMsg)
        }
    }
}
