package com.lanlalin.blockymods.view.fragment.tribechief

import android.content.Context
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.utils.TribeMemberFilter
import com.lanlalin.blockymods.web.TribeApi
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.ReplaceMsg
import com.lanlalin.greendao.entity.TribeMember

/**
 * The members the chief may hand the tribe to: everyone but the chief (TribeApi.tribeMember),
 * kept so that a search filters them here.
 */
class TribeChiefItemBinding(context: Context) : DataListModel<TribeMember>(context, R.string.tribe_member_exist) {
    private val members: MutableList<TribeMember> = mutableListOf()

    override fun getItemViewModel(item: TribeMember?): ListItemViewModel<TribeMember> = TribeChiefItemViewModel(context, item)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<TribeMember>?) {
        itemBinder.bindItem(186, R.layout.item_tribe_chief_member)
    }

    override fun getRefreshToken(): String = "token.tribe.other.page.list"

    override fun getReplaceToken(): String = "token.tribe.chief.member.list"

    fun search(query: String) {
        Messenger.getDefault().send(ReplaceMsg.create(TribeMemberFilter.filterTribeMembers(query, members)), getReplaceToken())
    }

    override fun onLoadData(listener: OnResponseListener<List<TribeMember>>?) {
        TribeApi.tribeMember(context, 0, object : OnResponseListener<List<TribeMember>>() {
            override fun onSuccess(result: List<TribeMember>?) {
                members.clear()
                result?.filterTo(members) { it.role != 20 }
                listener?.onSuccess(members)
            }

            override fun onError(code: Int, message: String?) {
                listener?.onError(code, message)
            }

            override fun onServerError(code: Int) {
                listener?.onError(code, null)
            }
        })
    }
}
