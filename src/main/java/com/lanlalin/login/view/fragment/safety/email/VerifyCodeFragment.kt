/*
 * Drives the verification code step: it tracks the page display, binds VerifyCodeVM and reacts to
 * the view model's events. A code to paste opens a ParseWindow over the input field. The other
 * events either end the flow or forward to a fixed page with a new bundle holding the email, the
 * code or an auth code. Only the page 202 route carries the incoming bundle along. The loading
 * dialog shows on true and hides otherwise.
 */
package com.lanlalin.login.view.fragment.safety.email

import android.os.Bundle
import android.text.Editable
import com.lanlalin.businessevent.login.LoginBusinessEvent
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.login.R
import com.lanlalin.login.databinding.VerifyCodeBinding
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.view.widget.account.ParseWindow

class VerifyCodeFragment : MvvmBaseFragment<VerifyCodeVM, VerifyCodeBinding>() {

    private fun initView() {
        // This is 0 when the view model is missing, which only affects the tracked label.
        val navPage = viewModel?.navPage ?: 0
        LoginBusinessEvent.track(
            event = "account_display_email_code_page",
            autoParsePageTime = 1,
            extend = mapOf(
                "type" to navPage.getPageName(),
                "email" to viewModel?.email
            )
        )
    }

    override fun getVM(): VerifyCodeVM {
        return createViewModel(VerifyCodeVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_code
    }

    override fun initViewObservable() {
        initView()

        viewModel?.uiEvents?.run {
            parseWindowEvent.observe(this@VerifyCodeFragment) { parseCode ->
                val editView = binding?.codeEditView
                if (parseCode != null && editView != null) {
                    // The window's callback fills the input field with the code. Nothing is shown
                    // unless both the code and the field exist.
                    ParseWindow(requireActivity(), parseCode) {
                        editView.text =
                            Editable.Factory.getInstance().newEditable(parseCode)
                    }.apply {
                        show(editView)
                    }
                }
            }
            closeEvent.observe(this@VerifyCodeFragment) {
                NavInfo.closeAll()
            }
            authCodeEvent.observe(this@VerifyCodeFragment) {
                // A null auth code is ignored. A non-null one goes to page 24 in a new bundle, so
                // the incoming arguments are dropped.
                if(it != null){
                    val bundle = Bundle().apply {
                        putString(
                            "auth_code", it
                        )
                        putString(
                            "platform", "email"
                        )
                    }
                    NavInfo.forwardTo(24, bundle)
                }

            }
            verifyCodeEvent.observe(this@VerifyCodeFragment) {
                val bundle = Bundle().apply {
                    // Only the email and code travel to page 100, and either may be null if the
                    // view model is gone.
                    putString("account_email", viewModel?.email)
                    putString("account_verifyCode", viewModel?.inputCode)
                }
                NavInfo.forwardTo(100, bundle)
            }
            navigateVerifyEvent.observe(this@VerifyCodeFragment) {
                val bundle = Bundle().apply {
                    // The incoming bundle is copied first, so the email and code put after it
                    // override same-named keys. The email falls back to an empty string, but the
                    // code may stay null.
                    putAll(viewModel?.bundle ?: Bundle())
                    putString("account_email", viewModel?.email ?: "")
                    putString("account_verifyCode", viewModel?.inputCode)
                }
                NavInfo.forwardTo(202, bundle)
            }
            loadingDialogEvent.observe(this@VerifyCodeFragment) {
                val helper = LoadingManager.getInstance()
                if (it == true) {
                    helper.show(requireActivity())
                } else {
                    helper.dismiss()
                }
            }
        }
    }

    override fun bindViewModel(binding: VerifyCodeBinding?, vm: VerifyCodeVM) {
        binding?.setVerifyCodeVM(vm)
    }

    companion object {
        fun newInstance(navInfo: NavInfo): VerifyCodeFragment {
            val fragment = VerifyCodeFragment()
            val bundle = Bundle()
            navInfo.bundle?.let {
                bundle.putAll(it)
            }
            // Set after putAll, so this page number wins over one already in the copied bundle.
            bundle.putInt("NAV_PAGE", navInfo.navPage)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
