/*
 * Hosts the dress-draw screen. getViewModel reads the activity id, coupon and entry source from
 * intent extras, turning missing ones into empty strings. It reports the entry source and builds
 * DressDrawViewModel from these values. Back presses are ignored while the view model's back lock
 * is set. onResume refreshes the view model unless its skip flag is true.
 */
package com.lanlalin.newvip.view.dressdraw

import android.os.Bundle
import com.lanlalin.businessevent.newvip.NewVipEventTracker
import com.lanlalin.common.base.app.BaseActivity
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.DressDrawBinding6

class DressDrawActivity : BaseActivity<DressDrawViewModel, DressDrawBinding6>() {

    override fun bindViewModel(binding: DressDrawBinding6?, viewModel: DressDrawViewModel?) {
        binding?.viewModel = viewModel
    }

    override fun getViewModel(): DressDrawViewModel {
        val activityId: String = this.intent.getStringExtra("draw.activity.id") ?: ""
        val coupon: String = this.intent.getStringExtra("draw.activity.coupon") ?: ""
        val clickWhere: String = this.intent.getStringExtra("draw.activity.type") ?: ""

        // Only these two sources are reported; any other value, including an empty one, is still
        // passed to the view model but not tracked.
        when (clickWhere) {
            "click_menu_top" -> NewVipEventTracker.reportDressDrawEntry("click_menu_top")
            "click_activity_banner" -> NewVipEventTracker.reportDressDrawEntry("click_activity_banner")
        }

        return DressDrawViewModel(this, binding, activityId, coupon, clickWhere)
    }

    override fun getLayoutId() = R.layout.newvip_fragment_dress_draw

    override fun onBackPressed() {
        //未锁定时才允许退出页面
        if (viewModel?.backLock()!!.get() == false) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewVipEventTracker.reportDressDrawOpen()
    }

    override fun onResume() {
        super.onResume()

        // When the skip flag is true, this resume does not refresh.
        if (viewModel?.skipResumeRefresh()?.get() == true) {
            viewModel?.skipResumeRefresh()?.set(false)
        } else {
            viewModel?.onRefresh()
        }

    }
}
