/*
 * Closes its host activity when a child screen returns result code 100, or when a login or
 * registration message carries 1 or 2. Back and left-button presses each run the base handling
 * first and then post a "settingBackToHome" message. The view model is built from the activity and
 * the binding, so the binding must exist before getViewModel runs. On destroy, the class's simple
 * name goes to RouterManager before the base teardown.
 */
package com.lanlalin.blockymods.view.fragment.setting

import android.content.Intent
import android.view.View
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.FragmentSettingBinding
import com.lanlalin.center.router.manager.RouterManager
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.messenger.Messenger

open class SettingFragment : TemplateFragment<SettingViewModel, FragmentSettingBinding>() {

    private fun backToHome() {
        Messenger.getDefault().send("settingBackToHome", "interstitial_ad_display")
    }

    override fun getViewModel(): SettingViewModel {
        // The !! throws if this is called before the base class has set the binding.
        return SettingViewModel(activity, binding!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 100 closes the activity; any other result leaves the settings page open.
        if (resultCode == 100) {
            activity.finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backToHome()
    }

    override fun onDestroy() {
        RouterManager.onPageDestroy(javaClass.simpleName)
        super.onDestroy()
    }

    override fun onLeftButtonClick(view: View?) {
        super.onLeftButtonClick(view)
        backToHome()
    }

    override fun bindViewModel(binding: FragmentSettingBinding?, viewModel: SettingViewModel?) {
        // The login listener is registered here, after the view model is bound.
        binding?.setViewModel(viewModel)
        initView()
    }

    private fun initView() {
        // Close the settings page once a login or registration of type 1 or 2 succeeded
        Messenger.getDefault().registerByObject(this, "token.login.register.success", Int::class.javaObjectType) { msg ->
            if (msg == 1 || msg == 2) {
                activity.finish()
            }
        }
    }
}
