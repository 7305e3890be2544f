/*
 * Hosts the set-new-password screen as an MVVM fragment. newInstance copies the caller's NavInfo
 * bundle into the arguments and adds NAV_PAGE. The view model is created and bound to the layout,
 * and initViewObservable subscribes to its single-shot events. Each event maps to one step:
 * routing to set the password, going back to account safety, closing every screen, showing or
 * hiding the shared loading dialog, or a step chosen by the page that opened this screen.
 */
package com.lanlalin.login.view.fragment.safety.setpassword

import android.os.Bundle
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.login.R
import com.lanlalin.login.databinding.EnterNewPasswordBinding
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.view.activity.login.LoginActivity2

class EnterNewPasswordFragment : MvvmBaseFragment<EnterNewPasswordVM, EnterNewPasswordBinding>() {

    /**
     * The value is lazy so the arguments are read only after they are attached; it is -1 when
     * NAV_PAGE is missing.
     */
    private val navPage: Int by lazy { arguments?.getInt("NAV_PAGE", -1) ?: -1 }

    private fun initView() {
        // no-op
    }

    override fun initViewObservable() {
        initView()
        // If viewModel is null, no observer is registered and the screen reacts to none of these
        // events.
        viewModel?.uiEvents?.run {
            navPageEvent.observe(this@EnterNewPasswordFragment) { handleNavPage() }
            setPasswordEvent.observe(this@EnterNewPasswordFragment) { form ->
                LoginRouter.setPassword(requireActivity(), form, 2)
            }
            backToSafetyEvent.observe(this@EnterNewPasswordFragment) { backAccountSafety() }
            loadingDialogEvent.observe(this@EnterNewPasswordFragment) { show ->
                if (show == true) {
                    LoadingManager.getInstance().show(requireActivity())
                } else {
                    LoadingManager.getInstance().dismiss()
                }
            }
            closeAllEvent.observe(this@EnterNewPasswordFragment) { closeAll() }
        }
    }

    override fun getVM(): EnterNewPasswordVM = createViewModel(EnterNewPasswordVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_enter_new_password

    override fun bindViewModel(binding: EnterNewPasswordBinding?, viewModel: EnterNewPasswordVM) {
        binding?.setViewModel(viewModel)
    }

    // What happens next depends on the page that opened this screen
    private fun handleNavPage() {
        // For page 11 or 24 the current user id, or 0 when there is none, goes to
        // logoutIfUserChanged; page 15 closes everything; any other value, -1 included, does
        // nothing.
        if (navPage == 11 || navPage == 24) {
            LoginActivity2.logoutIfUserChanged(requireActivity(), AccountCenter.newInstance().userId.get() ?: 0L, true)
        } else if (navPage == 15) {
            closeAll()
        }
    }

    companion object {
        fun newInstance(navInfo: NavInfo): EnterNewPasswordFragment {
            return EnterNewPasswordFragment().apply {
                arguments = Bundle().apply {
                    // The caller's bundle is copied first, so the NAV_PAGE set next overrides any
                    // value with that key inside it.
                    navInfo.bundle?.let { putAll(it) }
                    putInt("NAV_PAGE", navInfo.navPage)
                }
            }
        }

        /**
         * These helpers only call NavInfo's static methods and hold no fragment state.
         */
        private fun backAccountSafety() = NavInfo.backToAccountSafety()

        private fun closeAll() = NavInfo.closeAll()
    }
}
