/*
 * Supplies the data for the mute-management member list. It loads tribe members through the tribe
 * repository, keeps only those whose role is below the current user's, and caches them in members.
 * Each member becomes a TribeMemberViewModel row. search filters that cache locally and pushes the
 * result through Messenger with the replace token, so searching never reloads from the repository.
 * The last query is kept so that a later load can tell an empty tribe from an empty search.
 */
package com.lanlalin.blockymods.view.fragment.tribemute

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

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

class TribeMuteAdapter(
    context: Context,
    emptyTextId: Int,
    private val fragmentManager: FragmentManager?,
) : DataListModel<TribeMember>(context, emptyTextId) {
    /**
     * Holds the role-filtered result of the latest successful load. search always filters this
     * cache, so it stays empty until onLoadData has delivered members.
     */
    private val members: MutableList<TribeMember> = mutableListOf()
    private val query = ObservableField<String>("")

    override fun getItemViewModel(item: TribeMember?): ListItemViewModel<TribeMember> {
        return TribeMemberViewModel(context, item, fragmentManager)
    }

    override fun getRefreshToken(): String {
        return "token.tribe.other.page.list"
    }

    override fun getReplaceToken(): String {
        return "token.tribe.mute.member.list"
    }

    fun search(query: String) {
        this.query.set(query)
        val filteredMembers = TribeMemberFilter.filterTribeMembers(query, members)
        // The send token matches getReplaceToken, which is how the list picks up the filtered rows
        // in place of the current ones.
        Messenger.getDefault().send(ReplaceMsg.create(filteredMembers), "token.tribe.mute.member.list")
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<TribeMember>?) {
        // 186 is the data binding variable id of the item view model
        itemBinder.bindItem(186, R.layout.item_tribe_mute_view)
    }

    override fun onLoadData(listener: OnResponseListener<List<TribeMember>>?) {
        val repository = RepositoryProvider.getTribeRepository(
            context
        )
        repository.loadMembers(object : TribeMemberCallback {
            override fun onMembersLoaded(result: List<TribeMember>?) {
                // A null result calls neither listener method.
                if (result != null) {
                    members.clear()
                    members.addAll(filterByRole(result))
                    // With no query and no eligible members, the load is reported as an error with
                    // code 0 and the tribe_member_exist text, rather than as an empty success.
                    if (TextUtils.isEmpty(query.get()) && members.size == 0) {
                        if (listener != null) {
                            listener.onError(0, context.getString(R.string.tribe_member_exist))
                        }
                    } else if (listener != null) {
                        listener.onSuccess(members)
                    }
                }
            }

            override fun onError(responseCode: Int, errorMessage: String?) {
                listener?.onError(responseCode, errorMessage)
            }
        })
    }

    // Keeps only members ranked below the current user's tribe role
    private fun filterByRole(list: List<TribeMember>): MutableList<TribeMember> {
        val list2 = mutableListOf<TribeMember>()
        for (tribeMember in list) {
            // Only a strictly lower role passes: if the current user's role is 20, a member with
            // role 20 is dropped and one with role 10 is kept. The current role is read once per
            // member and must be non-null.
            if (tribeMember.role < TribeCenter.newInstance().tribeRole.get()!!
            ) {
                list2.add(tribeMember)
            }
        }
        return list2
    }
}
