/*
 * Loads the list of new dress items from the repository and sets the shared showNew flag when the
 * fetched ids differ from a per-user value read from in-process storage. A load runs on
 * construction and again on each message sent to the refresh token. Every loaded item is wrapped
 * in a DressItemViewModel bound to the item layout.
 */
package com.lanlalin.decorate.view.fragment.decorate.newpage

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.web.error.DecorationOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.decorate.view.fragment.decorate.DressItemViewModel
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.repository.dress.DressRepository

class NewDressListModel(
    context: Context?,
    private val dressRepository: DressRepository,
    private val showNew: ObservableField<Boolean>
) : DataListModel<SingleDressInfo>(context) {

    /**
     * The current user id is put in front of a fixed suffix, so user 42 gives
     * "42new.ids.list.string" and each account is compared with its own stored value.
     */
    val idsKey = "${AccountCenter.newInstance().userId.get()}new.ids.list.string"

    fun getNewFlag(): ObservableField<Boolean> {
        return showNew
    }

    private val newFlag = ObservableField(true)

    var lastIds = "-1"

    init {
        onLoadData(null)
        Messenger.getDefault().register(context, "token.refresh.new.list") {
            onLoadData(null)
        }
    }

    override fun getItemViewModel(item: SingleDressInfo): ListItemViewModel<SingleDressInfo> {
        // Each item is marked hasPurchase = 1 before its view model is built, which changes the
        // entity passed in.
        item.hasPurchase = 1
        return DressItemViewModel(context, item, newFlag)
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<SingleDressInfo>?) {
        itemBinder.bindItem(BindingIds.bindingId338, R.layout.decorate_view_item)
    }

    override fun onLoadData(listener: OnResponseListener<List<SingleDressInfo>>?) {
        dressRepository.getNewPageList(object : OnResponseListener<List<SingleDressInfo>>(){
            override fun onError(code: Int, message: String?) {
                DecorationOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(result: List<SingleDressInfo>?) {
                // the "new" flag is shown when the id list differs from the stored one
                val ids = if (result.isNullOrEmpty()) "-1" else result.map { it.id }.toString()
                // The ids are rendered as the list's toString, for example "[3, 7]"; an empty
                // result gives "-1", the same as the default, so with nothing stored the flag
                // becomes false.
                val lastIds =  InProcessSharedUtils.getString(context, idsKey, "-1")
                getNewFlag().set(ids != lastIds)
                // This writes the field, because the local read from storage shadows it.
                this@NewDressListModel.lastIds = ids
                // The loads from init and from the refresh message pass a null listener, so only
                // the flag changes then.
                listener?.onSuccess(result)
            }

        })
    }

}
