/*
 * Supplies pages of material bags to a paging list and builds one item view model per bag.
 * onLoadData serves a page from MaterialBagPageCache when one is held; otherwise it requests the
 * page from the material repository inside the owning view model's coroutine scope.
 * MaterialBagPageListener stores each successful page in that cache before passing it on. All item
 * view models receive the same selectedBagId field and the same MaterialViewModel.
 */
package com.lanlalin.mine.view.fragment.material

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lanlalin.center.BR
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.pagerv.PageData
import com.lanlalin.common.widget.rv.pagerv.PageListModel
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import com.lanlalin.mine.R
import com.lanlalin.mine.cache.MaterialBagPageCache
import com.lanlalin.newvip.web.MineOnError
import com.lanlalin.repository.RepositoryProvider
import kotlinx.coroutines.launch

class MaterialBagListModel(context: Context, viewModel: MaterialViewModel) : PageListModel<MaterialBagPageResponse>(context) {

    private val materialViewModel = viewModel
    /**
     * Starts at 0; this one field instance is handed to every item created in getItemViewModel.
     */
    private val selectedBagId = ObservableField<Long>(0L)

    override fun getRefreshToken(): String {
        return "TOKEN_REFRESH_MATERIAL_BAG_LIST"
    }

    override fun getItemViewModel(
        response: MaterialBagPageResponse?
    ): ListItemViewModel<MaterialBagPageResponse> {
        return MaterialBagItemViewModel(context, response, selectedBagId, materialViewModel)
    }

    override fun onItemBind(
        itemBinder: ItemBinder,
        position: Int,
        model: ListItemViewModel<MaterialBagPageResponse>?
    ) {
        // Every position uses the same layout and binds the item view model to the ViewModel
        // variable.
        itemBinder.bindItem(BR.ViewModel, R.layout.mine_item_material)
    }

    override fun onLoadData(
        currentPage: Int,
        pageSize: Int,
        listener: OnResponseListener<PageData<MaterialBagPageResponse>>?
    ) {
        val cache = MaterialBagPageCache

        // A cached page is returned for any currentPage and pageSize, with no repository call, and
        // the method returns before launching anything.
        if (cache.hasCachedPage()) {
            listener?.onSuccess(cache.page)
            return
        }

        // Runs in the MaterialViewModel's scope, so the coroutine ends when that view model is
        // cleared.
        materialViewModel.viewModelScope.launch {
            RepositoryProvider.getMaterialRepository().getMaterialBagPageResponse(
                currentPage,
                pageSize,
                MaterialBagPageListener(listener)
            )
        }
    }

    /**
     * Errors are shown as tips and then forwarded to the wrapped listener, as are successes.
     */
    private class MaterialBagPageListener(
        private val listener: OnResponseListener<PageData<MaterialBagPageResponse>>?
    ) : OnResponseListener<PageData<MaterialBagPageResponse>>() {

        override fun onServerError(responseCode: Int, t: Throwable?) {
            MineOnError.showErrorThrowable(t)
            listener?.onServerError(responseCode, t)
        }

        override fun onServerError(responseCode: Int) {
            MineOnError.showErrorTip(responseCode)
            listener?.onServerError(responseCode)
        }

        override fun onError(code: Int, message: String?) {
            MineOnError.showErrorTip(code)
            listener?.onError(code, message)
        }

        override fun onSuccess(data: PageData<MaterialBagPageResponse>?) {
            // Caches before forwarding, so a later onLoadData call is served from this page; null
            // data is handed to cachePage unchanged.
            MaterialBagPageCache.cachePage(data)
            listener?.onSuccess(data)
        }
    }
}
