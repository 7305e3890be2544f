/*
 * Fetches the user's family labels page by page through FriendApi.getLabelList and builds one
 * FamilyLabelItemViewModel per label. Every row gets the page's onlyTagField, so all rows read and
 * write the same only-tag id.
 */
package com.lanlalin.blockymods.view.fragment.editlabel

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FamilyLabel
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.common.widget.rv.pagerv.PageListModel

/** The user's family labels, page by page (FriendApi.getLabelList), one FamilyLabelItemViewModel a row. */
class FamilyLabelListModel(context: Context, private val onlyTagField: ObservableField<Long>) :
    PageListModel<FamilyLabel>(context) {

    override fun getItemViewModel(item: FamilyLabel): ListItemViewModel<FamilyLabel> =
        FamilyLabelItemViewModel(context, item, onlyTagField)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<FamilyLabel>?) {
        itemBinder.bindItem(259, R.layout.app_item_edit_label)
    }

    override fun onLoadData(page: Int, pageSize: Int, listener: OnResponseListener<PageData<FamilyLabel>>) {
        FriendApi.getLabelList(page, pageSize, object : OnResponseListener<PageData<FamilyLabel>>() {
            override fun onSuccess(result: PageData<FamilyLabel>?) {
                // While the model's own data is still empty, the first label of this result is
                // flagged as the first item; a null result or an empty page flags nothing.
                if (data.isEmpty()) {
                    result?.data?.firstOrNull()?.isFirstItem = true
                }
                listener.onSuccess(result)
            }

            // Failures are passed straight on to the list's own listener.
            override fun onError(code: Int, message: String?) = listener.onError(code, message)

            override fun onServerError(code: Int) = listener.onServerError(code)
        })
    }
}
