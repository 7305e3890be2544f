/*
 * Opens the increment draw screen. getViewModel reads the activity id and type from intent extras,
 * using empty strings for missing ones, reports the screen's display event with the type, and builds the view
 * model with the id. bindViewModel attaches the view model and starts an initial refresh. A back
 * press is passed on to the default handling only while no draw is running (drawRunning reads false).
 */
package com.lanlalin.newvip.view.incrementdraw

import com.lanlalin.businessevent.newvip.IncrementDrawEvents
import com.lanlalin.common.base.app.BaseActivity
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.IncrementDrawBindingBase

class IncrementDrawActivity : BaseActivity<DrawViewModel, IncrementDrawBindingBase>() {
    override fun getLayoutId(): Int = R.layout.activity_increment_draw
    override fun bindViewModel(binding: IncrementDrawBindingBase?, viewModel: DrawViewModel?) {
        binding?.viewModel = viewModel
        viewModel?.onRefresh()
    }

    override fun getViewModel(): DrawViewModel {
        val activityId = intent.getStringExtra("draw.activity.id") ?: ""
        val activityType = intent.getStringExtra("draw.activity.type") ?: ""
        IncrementDrawEvents.reportDisplay(activityType)
        return DrawViewModel(this, activityId)
    }

    override fun onBackPressed() {
        val enabled = viewModel?.drawRunning!!.get()
        if (enabled == false) {
            super.onBackPressed()
        }
    }
}
