/*
 * Serves decoration entries from a list given at construction instead of fetching them. Loading is
 * gated by the loadable flag, which starts false, so setLoadable(true) must be called before a
 * load delivers data. Each entry becomes a DecorateItemViewModel that shares this model's prefix
 * and is bound to the recommend item layout.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context

import com.lanlalin.center.entity.RevisionDecorationConfigInfo
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.greendao.entity.dress.SuitDressInfo

class RecommendListModel(
    context: Context,
    private val prefix: String?,
    private val recommendList: List<RevisionDecorationConfigInfo>?
) : DataListModel<RevisionDecorationConfigInfo>(context, R.string.no_data) {

    private var loadable = false

    fun setLoadable(flag: Boolean) {
        this.loadable = flag
    }

    fun isLoadable(): Boolean {
        return loadable
    }

    override fun getRefreshToken(): String {
        return "token.refresh.decorate.recommend"
    }

    override fun getItemViewModel(item: RevisionDecorationConfigInfo): ListItemViewModel<RevisionDecorationConfigInfo> {
        return DecorateItemViewModel(context, prefix, item)
    }

    override fun onItemBind(
        itemBinder: ItemBinder,
        position: Int,
        item: ListItemViewModel<RevisionDecorationConfigInfo>
    ) {
        itemBinder.bindItem(BindingIds.bindingId338, R.layout.decorate_view_recommend_item)
    }

    override fun onLoadData(listener: OnResponseListener<List<RevisionDecorationConfigInfo>>) {
        // While not loadable, the listener is never called, so the load gets neither success nor
        // failure.
        if (!loadable) {
            return
        }
        val allRecommendList = mutableListOf<SuitDressInfo>()
        recommendList?.forEach { item ->
            item.suitDecorationInfo?.let {
                allRecommendList.add(it)
            }
        }
        // Only suit entries are passed to cacheSuitDecorationIds, and single entries are skipped;
        // the full list, or null if none was given, is then delivered as is.
        DressOccupyLogic.cacheSuitDecorationIds(allRecommendList)
        listener.onSuccess(recommendList)
    }
}
