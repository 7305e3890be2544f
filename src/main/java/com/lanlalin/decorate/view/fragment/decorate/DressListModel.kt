/*
 * Supplies one sub-tab's dress list to the shared DataListModel. onLoadData asks for the user's
 * own decorations when userStatus is true and for the shop catalogue otherwise, in both cases for
 * the current model and the tab's classify. Each response passes through a wrapper listener. On
 * success it fills occupy positions before forwarding; on failure it forwards first and then shows
 * an error tip from the matching user or shop handler. Every loaded dress becomes a
 * DressItemViewModel that shares this same userStatus field.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.web.error.DecorationOnError
import com.lanlalin.center.web.error.ShopOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.decorate.view.fragment.decorate.tab.SubTabInfo
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.repository.dress.DressRepository

class DressListModel(context: Context, private val dressRepository: DressRepository, private val userStatus: ObservableField<Boolean>, private val decorateType: SubTabInfo) : DataListModel<SingleDressInfo>(context, R.string.no_data) {
    override fun getRefreshToken(): String {
        // DressItemViewModel sends on this same string when its VIP dialog closes, so changing it
        // here cuts that refresh off.
        return "token.refresh.decorate.classification"
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<SingleDressInfo>) {
        // Every row uses the same item layout and binding variable, whatever its position.
        itemBinder.bindItem(BindingIds.bindingId338, R.layout.decorate_view_item)
    }

    override fun onLoadData(listener: OnResponseListener<List<SingleDressInfo?>?>) {
        // userStatus is read on each load, so changing it and then refreshing switches between the
        // user source and the shop source.
        if (userStatus.get() == true) {
            dressRepository.getUserDecorationClassification(DecorateManager.currentModelNumber,
                    decorateType.classify, DressListSuccessListener(listener, this))
        } else {
            dressRepository.getShopDecorationClassification(DecorateManager.currentModelNumber,
                    decorateType.classify, if (BaseModuleApp.isLightFlavor()) 0 else 1, DressListShopListener(listener, this))
        }
    }

    override fun getItemViewModel(item: SingleDressInfo): ListItemViewModel<SingleDressInfo> {
        return DressItemViewModel(context, item, userStatus)
    }

    class DressListSuccessListener(private val listener: OnResponseListener<List<SingleDressInfo?>?>, private val dressListModel: DressListModel) : OnResponseListener<List<SingleDressInfo?>?>() {
        override fun onSuccess(result: List<SingleDressInfo?>?) {
            // Runs before forwarding, so the list is built from entries whose occupy positions are
            // already filled.
            DressOccupyLogic.fillOccupyPositions(result)
            listener.onSuccess(result)
        }

        override fun onError(code: Int, message: String?) {
            listener.onError(code, message)
            DecorationOnError.showErrorTip(dressListModel.context, code)
        }

        override fun onServerError(code: Int) {
            listener.onServerError(code)
            DecorationOnError.showErrorTip(dressListModel.context, code)
        }
    }

    /**
     * Same as DressListSuccessListener, except that failures show the shop error tip.
     */
    class DressListShopListener(private val listener: OnResponseListener<List<SingleDressInfo?>?>, private val dressListModel: DressListModel) : OnResponseListener<List<SingleDressInfo?>?>() {
        override fun onSuccess(result: List<SingleDressInfo?>?) {
            DressOccupyLogic.fillOccupyPositions(result)
            listener.onSuccess(result)
        }

        override fun onError(code: Int, message: String?) {
            listener.onError(code, message)
            ShopOnError.showErrorTip(dressListModel.context, code)
        }

        override fun onServerError(code: Int) {
            listener.onServerError(code)
            ShopOnError.showErrorTip(dressListModel.context, code)
        }
    }
}
