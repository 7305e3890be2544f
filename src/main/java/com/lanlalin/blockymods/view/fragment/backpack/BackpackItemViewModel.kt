/*
 * Holds the page state for one backpack tab: a shared selected item, the list model that loads it,
 * and the grid layout and diff rules for the list. The list model writes into `selectedItem`, and
 * the action text and action command read the same field, so both always follow the latest
 * selection. The action command picks a dialog or a deep link based on the item's type and amount.
 */
package com.lanlalin.blockymods.view.fragment.backpack

import android.content.Context
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.utils.DeepLinkJumper
import com.lanlalin.center.entity.BackpackItem
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import rx.functions.Action0

class BackpackItemViewModel(
    private val context: Context,
    timerManager: CountDownManager,
    backpackType: Int,
    val viewPool: RecyclerView.RecycledViewPool
) : ListItemViewModel<Int>(context, backpackType) {
    val selectedItem = ObservableField<BackpackItem?>()
    /**
     * The same selectedItem field is passed to the list model, which updates it on each load.
     */
    val listModel = BackpackListModel(
        context = context,
        emptyText = R.string.backpack_no_items,
        pageViewModel = this,
        timerManager = timerManager,
        backpackType = backpackType,
        selectedItem = selectedItem
    )
    val listLayout = BackpackListLayout()
    val diffCallback: DiffUtil.ItemCallback<BackpackItem> = BackpackItemDiffCallback()

    fun getActionText(item: ObservableField<BackpackItem?>): String {
        // With jumpType 4, the text is always the disabled label. Otherwise "backpack_use" maps to
        // the use label, and any unknown content or null item maps to disabled.
        return item.get()?.let {
            if(it.jumpType == 4) {
                context.getString(R.string.backpack_disable)
            } else {
                when(it.jumpButtonContent) {
                    "backpack_go_to_exchange" -> R.string.backpack_exchange
                    "backpack_use" -> R.string.backpack_use
                    else -> R.string.backpack_disable
                }.let(context::getString)
            }
        } ?: context.getString(R.string.backpack_disable)
    }

    fun getExpireText(expireTime: String): String {
        return context.getString(R.string.backpack_due_time, expireTime)
    }

    val actionCommand: ReplyCommand<*> = ReplyCommand<Any>(Action0 {
        selectedItem.get()?.apply {
            when(itemType) {
                // Type 20 with an amount of 3 opens the use dialog, while an amount of 1 opens the
                // item directly.
                20 -> {
                    if(amount.toInt() > 1) {
                        BackpackUseDialog(context, this).show()
                    } else {
                        BackpackUseDialog.openItem(context, this)
                    }
                }

                10 -> {
                    if(amount.toInt() > 1) {
                        BackpackUseDialog(context, this).show()
                    } else {
                        BackpackChestDialog(context, this).show()
                    }
                    // The report runs for type 10 whichever dialog was shown.
                    PlatformClickReporter.reportAction(38)
                }

                else -> DeepLinkJumper.openSiteUrl(context, jumpType ?: 0, jumpUrl ?: "")
            }
        }
    })

    /**
     * Rows match by id, and a matched row is redrawn only when equals reports a change.
     */
    class BackpackItemDiffCallback: DiffUtil.ItemCallback<BackpackItem>() {
        override fun areItemsTheSame(oldItem: BackpackItem, newItem: BackpackItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BackpackItem, newItem: BackpackItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object
}
