/*
 * Holds a recommended decorations grid: a RecommendListModel built from the config list with null
 * entries dropped, its grid layout, and a view pool used only by this page.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.RevisionDecorationConfigInfo
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg

class RecommendDecorateViewModel(context: Context, platform: String?, list: List<RevisionDecorationConfigInfo?>?) : ListItemViewModel<Int>(context, 0) {
    private val initialized = true
    val decorateList: RecommendListModel
    val layout: RecommendGridLayout
    val viewPool: RecyclerView.RecycledViewPool
    override fun onRefresh() {
        // The first refresh only enables loading and triggers it through the list's refresh token.
        // Once the list is loadable, later refreshes do nothing here.
        if (!decorateList.isLoadable()) {
            decorateList.setLoadable(true)
            Messenger.getDefault().send(RefreshMsg.create(), decorateList.refreshToken)
        }
    }

    init {
        decorateList = RecommendListModel(context, platform, list?.filterNotNull())
        layout = RecommendGridLayout()
        viewPool = RecyclerView.RecycledViewPool()
    }
}
