/*
 * Builds a pager of decoration sub-tabs. The first onRefresh turns decorateTypeList into parallel
 * title and icon resource lists and one DecorateTabViewModel2 page per entry, then posts the pages
 * to the main thread. The bindable fields feed a tab strip and a view pager, and itemBinding
 * inflates the same content layout for each page. The two commands handle the pager becoming ready
 * and tab clicks, and tab positions must line up with decorateTypeList indices.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.lanlalin.center.entity.TabIndex
import com.lanlalin.center.router.manager.GuideManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.decorate.view.fragment.decorate.tab.SubTabInfo
import com.lanlalin.messager.utils.MultiThreadHelper
import com.lanlalin.repository.dress.DressRepository
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A pager of sub-tabs, one DecorateTabViewModel2 per SubTabInfo. The item value is always 0.
 */
class DecorateTabViewModel(context: Context, private val dressRepository: DressRepository, private val userStatus: ObservableField<Boolean>, private val decorateTypeList: List<SubTabInfo>, val tabPosition: Int) : ListItemViewModel<Int>(context, 0) {
    val lightFlavor = ObservableField(BaseModuleApp.isLightFlavor())
    val tabIndex = ObservableField<TabIndex>()
    val tabTitleRes: ObservableList<Int> = ObservableArrayList()
    val tabIconRes: ObservableList<Int> = ObservableArrayList()
    val items: ObservableList<ViewModel> = ObservableArrayList()
    val viewPagerId = ObservableField<Int>()
    /**
     * Every page gets the same layout and binding variable, and position and model are ignored, so
     * a page's content comes only from its own DecorateTabViewModel2.
     */
    val itemBinding: ItemBinding<ListItemViewModel<*>> = ItemBinding.of<ListItemViewModel<*>> { binding, position, model -> bindTabContent(binding, position, model) }
    /**
     * Guards onRefresh so the tabs are built once; later refreshes add nothing, so pages are never
     * duplicated.
     */
    private var firstLoad = true
    private fun bindTabContent(binding: ItemBinding<*>, position: Int, o: ListItemViewModel<*>) {
        binding.set(BindingIds.bindingId338, R.layout.decorate_view_decorate_content)
    }

    val pageReadyCommand = ReplyCommand<Any>({ resetTabIndex() })
    private fun resetTabIndex() {
        // A new TabIndex instance is set even when the index is unchanged, so ObservableField,
        // which compares by reference, still notifies and the tab strip reselects. With no prior
        // value, tab 0 is selected.
        tabIndex.set(TabIndex(tabIndex.get()?.index ?: 0))
    }

    val tabClickCommand = ReplyCommand<Int>({ position: Int -> onTabClick(context, position) })

    private fun addTabs(models: ArrayList<DecorateTabViewModel2>) {
        items.addAll(models)
        // Set only after the pages are already in items.
        viewPagerId.set(R.id.vp_classification)
    }

    private fun onTabClick(context: Context?, position: Int) {
        // The guide call sits outside the try, so a position beyond decorateTypeList throws here;
        // only failures while reporting the click are swallowed.
        GuideManager.showDecorationShopGuide(decorateTypeList[position].classify)
        try {
            val classify = decorateTypeList[position].classify
            ReportDataAdapter.onEvent(context, "new_deco_two_clicked", mapOf("classify" to classify))
        } catch (ignored: Exception) {
        }
    }

    override fun onRefresh() {
        if (firstLoad) {
            firstLoad = false
            val models = ArrayList<DecorateTabViewModel2>()
            val tabTitleRes = ArrayList<Int>()
            val tabIconRes = ArrayList<Int>()
            for (subTabInfo in decorateTypeList) {
                tabTitleRes.add(subTabInfo.icon)
                tabIconRes.add(subTabInfo.desc)
                models.add(DecorateTabViewModel2(context, dressRepository, userStatus, subTabInfo))
            }
            this.tabTitleRes.addAll(tabTitleRes)
            this.tabIconRes.addAll(tabIconRes)
            // The resource lists are filled on the calling thread, but items, which drives the
            // bound pager, is changed only on the main thread.
            MultiThreadHelper.postOnMainThread(Runnable { addTabs(models) })
        }
    }
}
