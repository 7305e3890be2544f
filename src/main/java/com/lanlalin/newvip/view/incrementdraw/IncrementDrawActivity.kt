/*
 * Opens the increment draw screen. getViewModel reads the activity id and type from intent extras,
 * using empty strings for missing ones, records an entry event with the type, and builds the view
 * model with the id. bindViewModel attaches the view model and starts an initial refresh. A back
 * press is passed on to the default handling only while backEnabled reads false.
 */
package com.lanlalin.newvip.view.incrementdraw

import com.lanlalin.businessevent.newvip.NewVipEvent
import com.lanlalin.common.base.app.BaseActivity
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.IncrementDrawBinding

class IncrementDrawActivity : BaseActivity<IncrementDrawViewModel, IncrementDrawBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_increment_draw
    override fun bindViewModel(binding: IncrementDrawBinding?, viewModel: IncrementDrawViewModel?) {
        binding?.viewModel = viewModel
        viewModel?.onRefresh()
    }

    override fun getViewModel(): IncrementDrawViewModel {
        val activityId = intent.getStringExtra("draw.activity.id") ?: ""
        val activityType = intent.getStringExtra("draw.activity.type") ?: ""
        NewVipEvent.onIncrementDrawEnter(activityType)
        return IncrementDrawViewModel(this, activityId)
    }

    override fun onBackPressed() {
        val enabled = viewModel?.backEnabled!!.get()
        if (enabled == false) {
            super.onBackPressed()
        }
    }
}
