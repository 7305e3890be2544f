/*
 * Drives the weekly free screen: a two-page list of suit and single items kept in step with a
 * radio group. Picking a radio button moves currentIndex, and selecting a page sets checkedId, so
 * each control updates the other. Each setter fires only when the value changes, which stops the
 * two updates from looping. Data is fetched on every resume. The first successful response creates
 * both pages, and later responses are pushed into the existing pages.
 */
package com.lanlalin.newvip.view.weekfree

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.WeekFreeDressUpResponse
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.web.error.DecorationOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.CheckedDataWrapper
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.newvip.BR
import com.lanlalin.newvip.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class WeekFreeViewModel(context: Context) : ViewModel() {
    val appContext: Context = context
    /**
     * The checked radio id. init sets it to the suit button.
     */
    val checkedId: ObservableField<Int?> = ObservableField<Int?>()
    val radioCheckedCommand: ReplyCommand<CheckedDataWrapper> = ReplyCommand<CheckedDataWrapper>({ checkedDataWrapper: CheckedDataWrapper ->
        onRadioChecked(
            checkedDataWrapper.checkedId
        )
    })
    val items: ObservableArrayList<WeekFreeItemViewModel> = ObservableArrayList<WeekFreeItemViewModel>()
    val itemBinding: ItemBinding<WeekFreeItemViewModel> =
        ItemBinding.of<WeekFreeItemViewModel>({ itemBinding, position, item ->
            bindItem(
                itemBinding, position, item
            )
        })
    val newCommand: ReplyCommand<Int> = ReplyCommand<Int>({ position: Int ->
        onTabSelected(
            position
        )
    })
    val currentIndex: ObservableField<Int?> = ObservableField<Int?>(0)

    private fun bindItem(binding: ItemBinding<*>, position: Int, item: WeekFreeItemViewModel) {
        // Every page uses the same layout bound through BR.viewModel. Position and item are
        // ignored.
        binding.set(BR.viewModel, R.layout.newvip_page_week_list)
    }

    private fun loadData() {
        DressManager.loadWeekFreeDress(appContext, object : OnResponseListener<WeekFreeDressUpResponse?>() {
            override fun onSuccess(result: WeekFreeDressUpResponse?) {
                // Pages are built once, suit first and then single. Index 0 is therefore suit and
                // index 1 is single, which matches onRadioChecked and onTabSelected.
                if (items.isEmpty()) {
                    items.add(WeekFreeItemViewModel(appContext, "suit", result))
                    items.add(WeekFreeItemViewModel(appContext, "single", result))
                } else {
                    // Later loads keep the pages and only refresh their data, so the pager is not
                    // rebuilt on each resume.
                    for (item in items) {
                        item.decorationViewModel.updateResponse(result)
                    }
                }
            }

            override fun onError(code: Int, message: String?) {
                // Both error paths show a tip and leave the items as they were.
                DecorationOnError.showErrorTip(appContext, code)
            }

            override fun onServerError(errorCode: Int) {
                DecorationOnError.showErrorTip(appContext, errorCode)
            }
        })
    }

    private fun onRadioChecked(id: Int) {
        if (id == R.id.rb_suit) {
            // Writing the same index again is skipped. For example, the suit button while the
            // index is already 0 changes nothing.
            if (currentIndex.get() == null || currentIndex.get() != 0) {
                currentIndex.set(0)
            }
        } else if (id == R.id.rb_single) {
            if (currentIndex.get() == null || currentIndex.get() != 1) {
                currentIndex.set(1)
            }
        }
    }

    private fun onTabSelected(position: Int) {
        when (position) {
            0 -> {
                if (checkedId.get() == null || checkedId.get() != R.id.rb_suit) {
                    checkedId.set(R.id.rb_suit)
                }
            }

            1 -> {
                if (checkedId.get() == null || checkedId.get() != R.id.rb_single) {
                    checkedId.set(R.id.rb_single)
                }
            }

            else -> {}
        }
    }

    init {
        checkedId.set(R.id.rb_suit)
    }

    override fun onResume() {
        // Each resume sends a new request, before super.onResume runs.
        loadData()
        super.onResume()
    }
}
