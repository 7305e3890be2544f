/*
 * Hosts the golden cube task screen as an activity: it inflates the task layout, builds a
 * GoldenCubeViewModel from the activity id in the launching intent, and binds that model into the
 * generated data binding.
 */
package com.lanlalin.goldencube.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import com.lanlalin.common.base.app.BaseActivity
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.databinding.GoldenCubeBinding

class GoldenCubeTaskDialog : BaseActivity<GoldenCubeViewModel, GoldenCubeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_golden_cube_task
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //Android 8.0 保持当前方向，其他版本不指定方向
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * 绑定View Model
     */
    override fun bindViewModel(binding: GoldenCubeBinding?, viewModel: GoldenCubeViewModel) {
        binding?.setViewModel(viewModel)
    }

    override fun getViewModel(): GoldenCubeViewModel {
        // A missing intent or a missing extra gives an empty id rather than null, so the view
        // model always receives a non-null string.
        val id = intent?.getStringExtra("bundle_key_activity_id") ?: ""
        return GoldenCubeViewModel(this, id)
    }


}
