package com.lanlalin.vip.view.fragment.main

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.vip.BR
import com.lanlalin.vip.R
import com.lanlalin.vip.entity.PrivilegeInfo
import com.lanlalin.vip.utils.PrivilegeUtils

/**
 * The VIP types the subscription tab offers, in the order the app config lists them, with the
 * type shown now. Empty when the config lists none (hasVipList is then false). As a list, the
 * privileges of the type shown now (ItemVipPrivilegeBinding rows), reloaded on its refresh token.
 */
class VipProductItemView(
    context: Context,
    val selectedVipType: ObservableField<Int>,
    val hasVipList: ObservableField<Boolean>
) : DataListModel<PrivilegeInfo>(context) {
    val vipTypes: List<Int> = AppInfoCenter.newInstance().appConfig.vipList ?: emptyList()

    override fun getItemViewModel(item: PrivilegeInfo): ListItemViewModel<PrivilegeInfo> {
        return PrivilegeItemViewModel(context, item)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<PrivilegeInfo>) {
        itemBinder.bindItem(BR.item, R.layout.vip_item_privilege)
    }

    override fun onLoadData(listener: OnResponseListener<List<PrivilegeInfo>>) {
        val vipType = selectedVipType.get()!!
        listener.onSuccess(PrivilegeUtils.buildPrivilegeList(vipType).onEach { it.vipType = vipType })
    }

    override fun getRefreshToken(): String {
        return "token.vip.privilege.list." + System.identityHashCode(this)
    }
}
