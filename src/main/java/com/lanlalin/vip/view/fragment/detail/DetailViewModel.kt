package com.lanlalin.vip.view.fragment.detail

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.vip.BR
import com.lanlalin.vip.R
import com.lanlalin.vip.utils.PrivilegeUtils
import com.lanlalin.vip.view.dialog.subscribe.SubscribeViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The privileges of a VIP type, one page each (VipDetailFragmentBinding): the page of the given
 * title first, the dots follow the page (count), selected is the type (its colours; the first type
 * has no second and ninth privilege dot), enabled whether the user subscribes to it (the button
 * then says so and is off, else it offers the subscription).
 */
class DetailViewModel(val context: Context, vipType: Int, subscribed: Boolean, title: String?) : ViewModel() {

    @JvmField val items = ObservableArrayList<DetailItemViewModel>()
    @JvmField val itemBinding: ItemBinding<DetailItemViewModel> = ItemBinding.of(BR.detailItem, R.layout.vip_item_privilege_detail_page)
    @JvmField val selected = ObservableField(vipType)
    @JvmField val count = ObservableField(0)
    @JvmField val enabled = ObservableField(subscribed)
    @JvmField val pageCommand = ReplyCommand<Int> { position -> count.set(position) }
    @JvmField val subscribeCommand = ReplyCommand<Any> {
        SubscribeViewModel(context, enabled.get()!!, selected.get()!!, false).show()
    }

    init {
        val diamonds = PrivilegeUtils.findVipProduct(false, vipType)?.diamonds ?: 0
        for (privilege in PrivilegeUtils.buildPrivilegeList(vipType)) {
            privilege.vipType = vipType
            items.add(DetailItemViewModel(context, privilege, diamonds))
        }
        count.set(items.indexOfFirst { it.item.title == title }.coerceAtLeast(0))
    }
}
