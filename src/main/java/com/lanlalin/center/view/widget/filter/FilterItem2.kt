package com.lanlalin.center.view.widget.filter

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import com.lanlalin.common.command.ReplyCommand
import rx.functions.Action0

/**
 * One label as the filter grid shows it. Tapping a label selects it (single choice) or toggles it
 * (multiple choice, where the last chosen label stays); tapping "..." or "***" shows more or fewer
 * labels of a long section.
 */
class FilterItem2(
    val info: FilterInfo,
    val selectList: ObservableArrayList<Int>,
    val selectListener: SelectListener?,
    val mulChoice: Boolean,
    val callback: FilterCallback?
) : BaseObservable() {

    private val clickCommand = ReplyCommand<Any>(Action0 { onClick() })

    fun getFilterInfo(): FilterInfo = info

    fun getSelectedIds(): ObservableArrayList<Int> = selectList

    fun getClickCommand(): ReplyCommand<Any> = clickCommand

    /**
     * "***" is the label that folds an unfolded section again.
     */
    fun isExpanded(): Boolean = info.label == COLLAPSE

    fun isShowIcon(): Boolean = info.label == EXPAND || info.label == COLLAPSE

    private fun onClick() {
        when {
            info.isHeader -> return
            isShowIcon() -> {
                callback?.onToggleCollapse(info.section)
                return
            }
            mulChoice -> {
                if (selectList.contains(info.labelIndex)) {
                    if (selectList.size > 1) {
                        selectList.remove(info.labelIndex)
                    }
                } else {
                    selectList.add(info.labelIndex)
                }
            }
            else -> {
                selectList.clear()
                selectList.add(info.labelIndex)
            }
        }
        selectListener?.onItemSelected(info.section, info.labelIndex, info.label)
    }

    companion object {
        const val EXPAND = "..."
        const val COLLAPSE = "***"
    }
}
