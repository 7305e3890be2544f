/*
 * Shows the screen where the user enters their current password, using the layout and view model
 * it returns to its base class. newInstance builds the arguments from a NavInfo, and the binding
 * receives the view model. When the view model's passwordVerified event fires, the password goes
 * into a bundle under "account_password" and NavInfo.forwardTo is called.
 */
package com.lanlalin.login.view.fragment.safety.setpassword

import android.os.Bundle
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.login.R
import com.lanlalin.login.databinding.EnterOldPasswordBinding
import com.lanlalin.login.entity.NavInfo

class EnterOldPasswordFragment: MvvmBaseFragment<EnterOldPasswordVM, EnterOldPasswordBinding>() {

    companion object {
        /**
         * Copies any bundle carried by navInfo into the fragment arguments, so the view model can
         * read those extras from args.
         */
        fun newInstance(navInfo: NavInfo): EnterOldPasswordFragment {
            return EnterOldPasswordFragment().apply {
                val args = Bundle().apply {
                    navInfo.bundle?.let {
                        putAll(it)
                    }
                    // This is written after putAll, so navInfo.navPage replaces any "NAV_PAGE"
                    // value that came in the copied bundle.
                    putInt("NAV_PAGE", navInfo.navPage)
                }
                arguments = args
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_old_password
    }

    override fun getVM(): EnterOldPasswordVM {
        return createViewModel(EnterOldPasswordVM::class.java)
    }

    override fun bindViewModel(
        binding: EnterOldPasswordBinding?,
        viewModel: EnterOldPasswordVM
    ) {
        binding?.setVm(viewModel)
    }

    private fun initView() {}

    override fun initViewObservable() {
        initView()
        // The fragment is the lifecycle owner, so events are only delivered while it is active.
        viewModel?.uiEvents?.passwordVerified?.observe(this,{
            if ("".equals(it, true)) {
                return@observe
            }
            val bundle = Bundle().apply {
                putString("account_password", it)
            }
            NavInfo.forwardTo(11, bundle)
        })
    }
}
