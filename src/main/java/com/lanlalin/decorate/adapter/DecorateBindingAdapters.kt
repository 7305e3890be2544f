/*
 * Data-binding adapters that link XML attributes to views. One hands a countdown binder to the
 * discount countdown view, one runs a ReplyCommand when a RadioButton is clicked, and one ends a
 * SmartRefreshLayout refresh.
 */
package com.lanlalin.decorate.adapter

import android.widget.RadioButton
import androidx.databinding.BindingAdapter
import com.lanlalin.center.view.widget.listcountdownview.CountDownCallback
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.decorate.widget.DiscountTimeCountDownView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@BindingAdapter(value = ["countDownTimer"], requireAll = false)
internal fun initTime(view: DiscountTimeCountDownView?, countDownBinder: CountDownCallback?) {
    // A null binder is still assigned and clears any earlier listener; only a null view is
    // skipped.
    if (view != null) {
        view.setListener(countDownBinder)
    }
}

/**
 * 将点击命令绑定到RadioButton控件
 */
@BindingAdapter(value = ["rbCheck"], requireAll = false)
internal fun onRadioButtonCheck(button: RadioButton?, clickCommand: ReplyCommand<Any>?) {

    // This is a click listener, not a checked-change listener, so it runs even when the button is
    // already checked.
    button?.setOnClickListener {
        clickCommand?.execute()
    }
}


@BindingAdapter(value = ["refreshed"], requireAll = false)
internal fun refreshed(smartRefreshLayout: SmartRefreshLayout, isRefreshed: Boolean) {
    // False does nothing, so finishRefresh is called only once the bound value turns true.
    if (isRefreshed) {
        smartRefreshLayout.finishRefresh()
    }
}
