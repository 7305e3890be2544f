/*
 * Supplies the suit list page: it loads suits from the repository, wraps each in a
 * SuitItemViewModel and binds every row to the suit item layout. userStatus, shared with each
 * item, picks the source at load time: true loads through getDressSuitList, anything else through
 * getSuitList. Both callbacks cache suit decoration ids before passing the list to the
 * DataListModel listener.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.decorate.view.fragment.decorate.tab.SubTabInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.repository.dress.DressRepository

class SuitDressListModel(
    context: Context,
    private val dressRepository: DressRepository,
    private val userStatus: ObservableField<Boolean>,
    private val decorateType: SubTabInfo,
) : DataListModel<SuitDressInfo>(
    context, R.string.no_data
) {
    override fun onItemBind(
        itemBinder: ItemBinder,
        position: Int,
        item: ListItemViewModel<SuitDressInfo>
    ) {
        itemBinder.bindItem(BindingIds.bindingId338, R.layout.decorate_view_suit_item)
    }

    /**
     * Each item gets this model's userStatus field itself, so all items and the loader read the
     * same value.
     */
    override fun getItemViewModel(item: SuitDressInfo): ListItemViewModel<SuitDressInfo> {
        return SuitItemViewModel(context, item, userStatus)
    }

    override fun getRefreshToken(): String {
        return "token.refresh.decorate.classification"
    }

    /**
     * userStatus is read on each load, so a refresh after it changes switches the source; null
     * counts as false.
     */
    override fun onLoadData(listener: OnResponseListener<List<SuitDressInfo>>) {
        if (userStatus.get() == true) {
            dressRepository.getDressSuitList(
                context,
                DecorateManager.currentModelNumber,
                SuitOwnedLoadCallback(listener, context)
            )
        } else {
            dressRepository.getSuitList(
                context,
                DecorateManager.currentModelNumber,
                0,
                SuitLoadCallback(listener, context)
            )
        }
    }
}
