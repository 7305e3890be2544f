/*
 * Shows a dialog that lists integer rules in a data-bound list. The init block inflates the layout
 * and binds the dialog itself as viewModel, so the layout reads the list layout, the list model
 * and the close command through the getters. RuleListModel returns its fixed list at once when
 * asked to load. It wraps each value in a RuleItemViewModel and, on binding, stores the row
 * position so the background color can alternate.
 */
package com.lanlalin.newvip.view.incrementdraw

import android.content.Context
import android.graphics.Color

import androidx.databinding.DataBindingUtil

import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.newvip.BR
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.IncrementDrawBinding5

class IncrementDrawRuleDialog(context: Context, ruleList: List<Int>) : BaseDialog2(context) {

    private val closeCommand = ReplyCommand<Any> { dismiss() }
    /**
     * These fields are set before the init block runs, so the getters return non-null values when
     * the binding evaluates them.
     */
    private val ruleListModel = RuleListModel(context, ruleList)
    private val ruleListLayout = RuleListLayout()

    init {
        val binding: IncrementDrawBinding5 = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_increment_draw_rule, null, false)
        binding.viewModel = this
        setContentView(binding.root)
    }

    fun getRuleListLayout(): RuleListLayout = ruleListLayout

    fun getRuleListModel(): RuleListModel = ruleListModel

    fun getOnCloseCommand(): ReplyCommand<Any> = closeCommand

    class RuleItemViewModel(context: Context, integer: Int?) : ListItemViewModel<Int>(context, integer) {
        /**
         * This stays at -1 until onItemBind sets it. In Kotlin, -1 % 2 is -1, so an item that was
         * never bound is transparent.
         */
        var position = -1

        // Even rows get a faint highlight, odd rows stay transparent
        fun getBackgroundColor(): Int {
            return if (position % 2 == 0) {
                Color.parseColor("#14FFFFFF")
            } else Color.TRANSPARENT
        }
    }

    class RuleListLayout : BaseListLayout() {
        override fun getLayoutId(): Int {
            return R.layout.dialog_increment_draw_rule_list_layout
        }
    }

    class RuleListModel(context: Context, private val rules: List<Int>) : DataListModel<Int>(context) {
        override fun getItemViewModel(rule: Int?): ListItemViewModel<Int> {
            return RuleItemViewModel(context, rule)
        }

        override fun onLoadData(listener: OnResponseListener<List<Int>>?) {
            // No fetch happens; the list from the constructor is returned. If the listener is
            // null, nothing is delivered.
            listener?.onSuccess(this.rules)
        }

        override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Int>?) {
            if (item is RuleItemViewModel) {
                // The position is set before the row is bound. Items of other types keep their -1.
                item.position = position
            }
            itemBinder.bindItem(BR.viewModel, R.layout.dialog_increment_draw_rule_item)
        }
    }
}
