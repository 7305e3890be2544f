/*
 * Loads the decoration recommendation page for the current model, turns its positions into titled
 * modules, and exposes them to data binding as two parallel observable lists. onRefresh and
 * refreshCommand both call initData, which makes one repository request; its listener updates
 * initialLoading, refreshing and empty, then replaces the previous modules. moduleTitleList and
 * moduleItems share indexes, so a title and its RecommendDecorateViewModel are added and removed
 * together. dataLoaded and moduleTitles carry state from one load to the next.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.lanlalin.center.entity.DressHomeData
import com.lanlalin.center.entity.RevisionDecorationConfigPosition
import com.lanlalin.center.entity.TabIndex
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.web.error.DecorationOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.repository.dress.DressRepository
import com.lanlalin.repository.dress.DressRepository2
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DecorateRecommendViewModel(
    context: Context,
    private val dressRepository: DressRepository,
) : ListItemViewModel<Int>(context, 0) {

    /**
     * Makes only the first onRefresh show the initial loading state; later calls take the
     * pull-to-refresh path.
     */
    private var firstLoad = true
    /**
     * Set once a load has produced at least one module; after that, null, empty or failed
     * responses keep the shown modules and never set empty.
     */
    var dataLoaded = false
    /**
     * Titles of the last applied load; its size is how many entries the next load trims from the
     * front of both lists.
     */
    val moduleTitles = ArrayList<String>()

    val initialLoading = ObservableField(true)
    val empty = ObservableField(false)
    val refreshing = ObservableField(false)
    val viewPageId = ObservableField(R.id.vp_recommend)
    val moduleTitleList: ObservableList<String> = ObservableArrayList()
    val moduleItems: ObservableList<ViewModel> = ObservableArrayList()
    val tabIndex = ObservableField<TabIndex>()

    private fun initData() {
        HomeNavigationHelper.setState(false)
        dressRepository.getDecorateRecommendPage(DecorateManager.currentModelNumber,
            object : DressRepository2.HomeDataListener {
                override fun onLoaded(data: DressHomeData?) {
                    initialLoading.set(false)
                    // refreshing is set false when a refresh starts and true here once any
                    // response arrives.
                    refreshing.set(true)

                    if (data == null) {
                        if (!dataLoaded) {
                            empty.set(true)
                        }
                        return
                    }

                    // let is inline, so each return inside it leaves onLoaded and leaves the
                    // current lists as they are.
                    data.revisionDecorationConfigPositions.let { raw ->
                        if (raw.isNullOrEmpty()) {
                            if (!dataLoaded) empty.set(true)
                            return
                        }

                        // Null entries and positions without configs are dropped. If nothing is
                        // left, this counts as an empty result.
                        val filteredData: ArrayList<RevisionDecorationConfigPosition> = ArrayList()
                        for (item in data.revisionDecorationConfigPositions) {
                            if (item != null && !item.revisionDecorationConfigInfos.isNullOrEmpty()) {
                                filteredData.add(item)
                            }
                        }

                        if (filteredData.isEmpty()) {
                            if (!dataLoaded) empty.set(true)
                            return
                        }

                        empty.set(false)
                        if (filteredData.size > 1) {
                            // Orders modules by ascending sequence; a single position needs no
                            // sort.
                            filteredData.sortWith(PositionSequenceComparator())
                        }

                        filteredData.forEach { item ->
                            item.revisionDecorationConfigInfos?.let { configs ->
                                if (configs.isNotEmpty()) {
                                    // New modules are appended after those of the previous load,
                                    // which are removed only once the new ones are in place.
                                    moduleTitleList.add(item.moduleTitle)
                                    moduleItems.add(
                                        RecommendDecorateViewModel(
                                            context,
                                            item.moduleTitle,
                                            item.revisionDecorationConfigInfos
                                        )
                                    )
                                }
                            }
                        }

                        // Drop the modules of the previous load, which sit at the front
                        (0 until moduleTitles.size).forEach { _ ->
                            moduleTitleList.removeAt(0)
                            moduleItems.removeAt(0)
                        }
                        // Example: with 3 old modules and 2 new ones, the lists hold 5 entries,
                        // the loop removes the first 3, and moduleTitles becomes the 2 new titles.
                        moduleTitles.clear()
                        moduleTitles.addAll(moduleTitleList)
                        dataLoaded = true
                    }
                }

                override fun onError(code: Int, message: String) {
                    if (!dataLoaded) {
                        empty.set(true)
                    }
                    initialLoading.set(false)
                    refreshing.set(true)
                    // The tip depends only on the error code; message is not used.
                    DecorationOnError.showErrorTip(context, code)
                }
            })
    }

    override fun onRefresh() {
        if (firstLoad) {
            firstLoad = false
            initialLoading.set(true)
            initData()
        } else {
            refreshing.set(false)
            initData()
        }
    }

    /**
     * Every module uses the same layout and binding variable, whatever its position.
     */
    val itemBinding: ItemBinding<ListItemViewModel<*>> = ItemBinding.of { binding: ItemBinding<*>, _: Int, _: ListItemViewModel<*> ->
        binding.set(
            BindingIds.bindingId338,
            R.layout.decorate_view_recommend_content
        )
    }

    /**
     * Same path as a later onRefresh, without the first-load handling.
     */
    val refreshCommand: ReplyCommand<*> = ReplyCommand<Any?>({
        refreshing.set(false)
        initData()
    })

    /**
     * Hands a refresh to the module at position; position must be a valid index into moduleItems,
     * or the lookup throws.
     */
    val refreshItemCommand: ReplyCommand<Int> = ReplyCommand<Int>({ position ->
        val item = moduleItems[position]
        if (item != null) {
            item.onRefresh()
        }
    })
}
