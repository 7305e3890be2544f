/*
 * Shows the username step of registration and, when the view model fires its navigate event,
 * forwards the entered username with the email and verification code it received to the next page.
 * Create it with newInstance: that copies the incoming NavInfo bundle into the arguments and adds
 * NAV_PAGE. The lazy fields read those values back, and onNavigateEvent uses NAV_PAGE to choose
 * the destination.
 */
package com.lanlalin.login.view.fragment.register.setname

import android.os.Bundle
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.login.R
import com.lanlalin.login.databinding.EnterUsernameBinding
import com.lanlalin.login.entity.NavInfo

class EnterUsernameFragment : MvvmBaseFragment<EnterUsernameVM, EnterUsernameBinding>() {
    /**
     * Falls back to -1 when the arguments or the key are missing.
     */
    private val navPage: Int by lazy {
        arguments?.getInt("NAV_PAGE", -1) ?: -1
    }

    private val accountEmail: String by lazy {
        arguments?.getString("account_email", "") ?: ""
    }

    private val verifyCode: String by lazy {
        arguments?.getString("account_verifyCode", "") ?: ""
    }

    override fun getVM(): EnterUsernameVM = createViewModel(EnterUsernameVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_enter_username

    override fun initViewObservable() {
        initView()
        viewModel?.run {
            loadingState?.closeEvent?.observe(this@EnterUsernameFragment, ::onNavigateEvent)
        }
    }

    private fun initView(){

    }

    private fun onNavigateEvent(event: Any?) {
        val bundle = Bundle()
        // Sends an empty username if the view model is null.
        bundle.putString("account_username", viewModel?.username ?: "")
        bundle.putString("account_email", accountEmail)
        bundle.putString("account_verifyCode", verifyCode)
        // Each registration flow continues with its own next page
        when (navPage) {
            // Any other navPage, such as the -1 default, matches no branch, so the event is
            // ignored.
            14 -> NavInfo.forwardTo(15, bundle)
            18 -> NavInfo.forwardTo(19, bundle)
            100 -> NavInfo.forwardTo(101, bundle)
        }
    }

    override fun bindViewModel(binding: EnterUsernameBinding?, vm: EnterUsernameVM) {
        binding?.let {
            it.setEnterUsernameVM(vm)
        }
    }

    companion object {
        fun newInstance(navInfo: NavInfo): EnterUsernameFragment {
            val fragment = EnterUsernameFragment()
            val bundle = Bundle()
            navInfo.bundle?.let {
                bundle.putAll(it)
            }
            bundle.putInt("NAV_PAGE", navInfo.navPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
