/*
 * Loads every backpack item of one type and keeps the page's selection pointing at a current item.
 * Each load sends a single request with the fixed arguments 0 and 1000. On success, it stamps each
 * item, restores the selection by id or falls back to the first item, and then passes the list to
 * the caller's listener. Errors show a server message and are also forwarded to the listener, so
 * the base list model sees every outcome.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.center.entity.BackpackItem
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.center.web.BackpackApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.pagerv.PageData

class BackpackListModel(
    context: Context,
    emptyText: Int,
    val pageViewModel: BackpackItemViewModel,
    private val timerManager: CountDownManager,
    private val backpackType: Int,
    private val selectedItem: ObservableField<BackpackItem?>
) : DataListModel<BackpackItem>(context, emptyText) {

    override fun getRefreshToken() = "token.refresh.backpack"

    override fun onItemBind(itemBinding: ItemBinder, index: Int, item: ListItemViewModel<BackpackItem>) {
        itemBinding.bindItem(12, R.layout.item_backpack_grid)
    }

    override fun onLoadData(onResponseListener: OnResponseListener<List<BackpackItem>?>) {
        BackpackApi.getBackpackItems(context, backpackType, 0, 1000, object : OnResponseListener<PageData<BackpackItem>>() {

            override fun onError(code: Int, message: String?) {
                ServerOnError.showOnServerError(context, code)
                onResponseListener.onError(code, message)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
                onResponseListener.onServerError(code)
            }

            override fun onSuccess(pageData: PageData<BackpackItem>) {
                pageData.data?.run {
                    if (isNotEmpty()) {
                        var hasBackpack = false
                        forEach {
                            // Every item loaded in one response gets roughly the same time, the
                            // current epoch milliseconds as a string.
                            it.lastAcquiredTime = System.currentTimeMillis().toString()
                            // Replacing the selection with the newly loaded object keeps it from
                            // pointing at stale data from an earlier load.
                            if (it.id == pageViewModel.selectedItem.get()?.id) {
                                pageViewModel.selectedItem.set(it)
                                hasBackpack = true
                            }
                        }

                        // keep the previous selection when it is still present, otherwise select the first item
                        if (!hasBackpack) {
                            // If the selected id is gone, or nothing was selected yet, the first
                            // item becomes selected. A null or empty list leaves the selection
                            // unchanged.
                            pageViewModel.selectedItem.set(first())
                        }
                    }
                }

                // Called even when data is null, so the listener decides how to show an empty
                // list.
                onResponseListener.onSuccess(pageData.data)
            }
        })
    }

    /**
     * Every row view model shares this list's timer manager and selection field.
     */
    override fun getItemViewModel(item: BackpackItem): ListItemViewModel<BackpackItem> = BackpackItemViewModel2(
        context,
        timerManager,
        item,
        backpackType,
        selectedItem
    )
}
