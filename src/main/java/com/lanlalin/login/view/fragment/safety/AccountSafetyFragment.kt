/*
 * Shows the account safety screen and turns view-model events into navigation, dialogs,
 * third-party bind and unbind calls, and analytics reports. The layout is bound to
 * AccountSafetyVM, and initViewObservable subscribes to the view model's events container. Each
 * event either forwards through NavInfo, opens an HtmlTwoButtonDialog, or passes work to
 * ThirdPartyAccountHelper with this fragment as the AuthListener. The AuthListener callbacks and
 * onResume call back into the view model to reload third-party accounts or refresh data, so the
 * screen is re-read after each external auth round trip.
 */
package com.lanlalin.login.view.fragment.safety

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanlalin.businessevent.login.LoginEventReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.listener.AuthListener
import com.lanlalin.center.router.manager.MainServiceManager
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.databinding.AccountSafetyBinding
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.helper.ThirdPartyAccountHelper
import com.lanlalin.login.view.activity.common.AccountNavActivity

class AccountSafetyFragment : MvvmBaseFragment<AccountSafetyVM, AccountSafetyBinding>(), AuthListener {

    override fun getLayoutId(): Int = R.layout.fragment_account_safety

    override fun getVM(): AccountSafetyVM = createViewModel(AccountSafetyVM::class.java)

    override fun bindViewModel(binding: AccountSafetyBinding?, vm: AccountSafetyVM) {
        // The binding is nullable, so a missing binding leaves the layout without its view model
        // and nothing fails.
        binding?.setAccountSafetyVM(vm)
    }

    override fun initViewObservable() {
        // If the view model or its events container is null, no observer is registered and none of
        // the flows below can fire.
        viewModel?.events?.run {
            emailBound.observe(this@AccountSafetyFragment) {
                MainServiceManager.showMain(requireActivity())
            }

            emailBindVerified.observe(this@AccountSafetyFragment) { verifyInfo ->
                val bundle = Bundle().apply {
                    // A null verifyInfo still forwards to page 1, but with an empty bundle.
                    verifyInfo?.let {
                        putString("platform", it.authPlatform)
                        putString("auth_code", it.authCode)
                    }
                }
                NavInfo.forwardTo(1, bundle)
            }

            emailVerifyRequired.observe(this@AccountSafetyFragment) {
                // This call and the tsv one below share the email verification selection and
                // differ only in the action type passed, email_bind or tsv_toggle.
                NavInfo.forwardToVerifySelection(
                    "email",
                    "email_bind",
                    1
                )
            }

            tsvVerifyRequired.observe(this@AccountSafetyFragment) {
                NavInfo.forwardToVerifySelection(
                    "email",
                    "tsv_toggle",
                    1
                )
            }

            emailAlreadyBound.observe(this@AccountSafetyFragment) {
                HtmlTwoButtonDialog(requireActivity()).run {
                    // An empty title is set, so only the detail text and the verify button carry
                    // the message.
                    setTitleText("")
                    setDetailsRes(R.string.unbind_email_tip_content)
                    setSureText(R.string.goto_verify)
                    setSureListener { viewModel?.unbindEmail() }
                    show()
                }
            }

            unbindSuccess.observe(this@AccountSafetyFragment) {
                val bundle = Bundle().apply {
                    // The email is read from AccountCenter when the event fires, so the forwarded
                    // page gets the address held at that moment.
                    putString("email", AccountCenter.newInstance().email.get())
                }
                NavInfo.forwardTo(3, bundle)
            }

            bindGoogle.observe(this@AccountSafetyFragment) {
                // Both bind events go through trackThirdPartyAction with 1004, which also selects
                // the binding event name for the report.
                trackThirdPartyAction("google", 1004, "tp_bind")
            }

            bindFacebook.observe(this@AccountSafetyFragment) {
                trackThirdPartyAction("facebook", 1004, "tp_bind")
            }

            googleUnbindId.observe(this@AccountSafetyFragment) { id ->
                ThirdPartyAccountHelper.unbindThirdPlatform(
                    requireActivity(),
                    "google",
                    1005,
                    "tp_unbind",
                    id,
                    listener = this@AccountSafetyFragment
                )
                // The click is reported right after the unbind hand-off, whatever the result of
                // the unbind turns out to be.
                LoginEventReporter.reportLoginEvent(
                    "account_third_part_unbinding_btn_click",
                    "google"
                )
            }

            facebookUnbindId.observe(this@AccountSafetyFragment) { id ->
                ThirdPartyAccountHelper.unbindThirdPlatform(
                    requireActivity(),
                    "facebook",
                    1005,
                    "tp_unbind",
                    id,
                    listener = this@AccountSafetyFragment
                )
                LoginEventReporter.reportLoginEvent(
                    "account_third_part_unbinding_btn_click",
                    "facebook"
                )
            }

            // Asks the user to verify before unbinding a third-party account
            messageEvent.observe(this@AccountSafetyFragment) { platform ->
                val context = this@AccountSafetyFragment.context ?: return@observe
                // The context was checked above, so the dialog is built only while the fragment is
                // attached.
                HtmlTwoButtonDialog(context).apply {
                    setTitleVisibility(View.GONE)
                    setDetailsRes(R.string.account_unbinding_double_check_tip)
                    setSureText(R.string.goto_verify)
                    setSureListener {
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_unbinding_check_dialog",
                            platform,
                            map = mapOf("label" to "to_verify")
                        )
                        viewModel?.unbindEmail()
                    }
                    setCancelListener {
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_unbinding_check_dialog",
                            platform,
                            map = mapOf("label" to "cancel")
                        )
                    }
                    // Reload the bound accounts once the dialog is gone
                    setOnDismissListener {
                        this@AccountSafetyFragment.context?.let {
                            viewModel?.loadThirdPartyAccounts(it)
                        }
                    }
                }.show()
                // This report has no label, so it counts the dialog being shown, apart from the
                // labelled to_verify and cancel reports.
                LoginEventReporter.reportLoginEvent(
                    "account_third_part_unbinding_check_dialog",
                    platform
                )
            }

            passwordVerifyType.observe(this@AccountSafetyFragment) { actionType ->
                NavInfo.forwardTo(actionType)
            }
            verifyTypeSelect.observe(this@AccountSafetyFragment) { verifyType ->
                NavInfo.forwardToVerifySelection("email", "pwd_change", verifyType)
            }

            // A null value counts as false, so any value other than true dismisses the shared
            // loading indicator.
            loadingDialogEvent.observe(this@AccountSafetyFragment) { show ->
                if (show == true) LoadingManager.getInstance().show(requireActivity())
                else LoadingManager.getInstance().dismiss()
            }

            // The auth code and platform from the earlier verification are passed into the bind,
            // and nothing runs if the fragment has no activity.
            thirdPartyBindVerified.observe(this@AccountSafetyFragment) { verifyInfo ->
                activity?.let { activity ->
                    ThirdPartyAccountHelper.bindThirdPlatform(
                        activity,
                        verifyInfo.requestPlatform,
                        1004,
                        verifyInfo.actionType,
                        fromMainSetting = true,
                        authCode = verifyInfo.authCode,
                        authPlatform = verifyInfo.authPlatform,
                        listener = this@AccountSafetyFragment
                    )
                }
            }

            thirdPartyUnbindVerified.observe(this@AccountSafetyFragment) { verifyInfo ->
                activity?.let { activity ->
                    ThirdPartyAccountHelper.unbindThirdPlatform(
                        activity, verifyInfo.requestPlatform, 1005,
                        fromMainSetting = true,
                        authPlatform = verifyInfo.authPlatform,
                        authCode = verifyInfo.authCode,
                        listener = this@AccountSafetyFragment
                    )
                }
            }

            // Each message from the view model appears as a short negative toast.
            tokenEvent.observe(this@AccountSafetyFragment) { message ->
                AppToastUtils.showShortNegativeTipToast(activity, message)
            }
        }
    }

    /**
     * Auth is launched only when the host activity is an AccountNavActivity, but the click is
     * reported either way. For example, fromAction 1004 gives the binding event name, and any
     * other value, such as 1005, gives the unbinding name.
     */
    private fun trackThirdPartyAction(platform: String, fromAction: Int, actionType: String) {
        (activity as? AccountNavActivity)?.launchThirdPartyAuth(platform, fromAction, actionType, this)
        val eventType = if (fromAction == 1004)
            "account_third_part_binding_btn_click"
        else
            "account_third_part_unbinding_btn_click"
        LoginEventReporter.reportLoginEvent(eventType, platform)
    }

    /**
     * Reloading the list after a cancelled login lets the shown bindings match the real account
     * state again.
     */
    override fun onLoginCancel(platformType: String) {
        context?.let { viewModel?.loadThirdPartyAccounts(it) }
    }

    /**
     * Any login error triggers a full re-initialisation of the view model data, not just the
     * third-party list.
     */
    override fun onLoginError(platformType: String, action: Int, actionType: String, errorMsg: String) {
        viewModel?.initData()
    }

    override fun onAuthCancel(platformType: String) {
        // Both reloads run only while a context exists. A detached fragment skips them.
        context?.let {
            viewModel?.loadThirdPartyAccounts(it)
            viewModel?.refreshAll()
        }
    }

    /**
     * Data is refreshed on every resume, which includes returning from the pages that NavInfo
     * forwards to.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.refreshAll()
        context?.let { viewModel?.loadThirdPartyAccounts(it) }
    }

    companion object {
       /**
        * The NavInfo bundle is copied first and NAV_PAGE is written after it, so navInfo.navPage
        * overrides any NAV_PAGE key already in that bundle.
        */
       fun create(navInfo: NavInfo): AccountSafetyFragment {
            return AccountSafetyFragment().apply {
                val bundle = Bundle()
                navInfo.bundle?.let { bundle.putAll(it) }
                bundle.putInt("NAV_PAGE", navInfo.navPage)
                arguments = bundle
            }
        }
    }
}
