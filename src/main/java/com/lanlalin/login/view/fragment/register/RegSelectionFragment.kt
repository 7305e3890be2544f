/*
 * Drives the register and login choice screen by binding RegSelectionVM to its layout and turning
 * each event in the view model's registerEvents into a NavInfo page move, a toast with an
 * analytics report, or a third-party auth launch. Third-party auth runs through the host
 * AccountNavActivity with this fragment as the AuthListener. Results come back in onLoginSuccess,
 * onLoginCancel or onAuthCodeReceived. Those callbacks post objects on Messenger under string
 * tokens for other screens, then close or leave the flow. createFragment stores the NavInfo bundle
 * and its navPage as arguments.
 */
package com.lanlalin.login.view.fragment.register

import android.os.Bundle
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.account.AccountLoginClientRequest
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.listener.AuthListener
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.businessevent.login.LoginEventReporter
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.databinding.FragmentRegSelectionBinding
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.entity.VerifySuccessInfo
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.activity.common.AccountNavActivity
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle

class RegSelectionFragment :
    MvvmBaseFragment<RegSelectionVM, FragmentRegSelectionBinding>(),
    AuthListener {

    override fun getVM(): RegSelectionVM = createViewModel(RegSelectionVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_reg_selection

    override fun bindViewModel(binding: FragmentRegSelectionBinding?, vm: RegSelectionVM) {
        // With a null binding, no view model is attached and the layout shows no data.
        binding?.setViewModel(vm)
    }

    private fun initView() {

    }

    override fun onLoginSuccess(
        platformType: String,
        code: Int,
        actionType: String,
        authPlatformType: String,
        authCode: String
    ) {
        // Only code 1003 with a non-login action is forwarded. For example, code 1003 with
        // actionType "login" does nothing, and any other code is ignored.
        if (code == 1003 &&
            actionType != "login"
        ) {
            // Receivers on this token get the auth code and both platform types, and the flow then
            // returns to the account-safety screen.
            Messenger.getDefault().send(
                VerifySuccessInfo(
                    actionType,
                    authCode,
                    "",
                    authPlatformType,
                    platformType
                ),
                "token.verify.email.code.success"
            )
            NavInfo.backToAccountSafety()
        }
    }

    override fun onLoginCancel(platformType: String) {
        // A cancelled third-party auth closes the whole navigation stack, not just this page.
        NavInfo.closeAll()
    }

    private fun startThirdPartyAuth(platformType: String, loginType: Int, actionType: String) {
        val activity = getActivity()
        // Auth starts only when the host is AccountNavActivity, but the 1003 click report below is
        // sent either way.
        if (activity is AccountNavActivity) {
            activity.launchThirdPartyAuth(platformType, loginType, actionType, this)
        }
        if (loginType == 1003) {
            LoginEventReporter.reportLoginEvent(
                "account_third_part_double_check_btn_click",
                platformType
            )
        }
    }

    override fun onAuthCodeReceived(
        platformType: String,
        code: Int,
        actionType: String,
        token: String,
        openId: String
    ) {
        // Combines the username and password held by the view model with the third-party openId,
        // platform and signed token. A null view model leaves account and password null.
        val request = AccountLoginClientRequest().apply {
            account = viewModel?.accountUsername
            password = viewModel?.accountPassword
            tsvAccount = openId
            tsvPlatform = platformType
            tsvToken = SignatureUtils.sign(token)
        }
        // The request is not sent to a server here; it is posted on Messenger under this token,
        // and the flow closes right after.
        Messenger.getDefault().send(request, "token.retry.login.auth.success")
        NavInfo.closeAll()
    }

    override fun initViewObservable() {
        initView()

        // If the view model or its registerEvents is null, no observer is registered and none of
        // these events reach the fragment.
        viewModel?.registerEvents?.let {
            it.defaultEvent.observe(this) {
                // Sets the login state to false through LoginRouter.
                LoginRouter.updateLoginState(context, false)
            }

            // Each navigation event maps to a fixed page number passed to NavInfo.forwardTo.
            it.passwordNavEvent.observe(this) {
                NavInfo.forwardTo(14)
            }

            it.emailNavEvent.observe(this) {
                NavInfo.forwardTo(12)
            }

            // These buttons use type 1002 with action "unknown". Since "unknown" is not "login", a
            // later onLoginSuccess with code 1003 is forwarded.
            it.facebookNavEvent.observe(this) {
                startThirdPartyAuth(
                    "facebook",
                    1002,
                    "unknown"
                )
            }
            it.googleNavEvent.observe(this) {
                startThirdPartyAuth(
                    "google",
                    1002,
                    "unknown"
                )
            }

            it.otherNavEvent.observe(this) {
            }

            it.passwordRegEvent.observe(this) {
                NavInfo.forwardTo(18)
            }

            it.emailRegEvent.observe(this) {
                NavInfo.forwardTo(20)
            }

            // Registration uses type 1004 with action "login", so onLoginSuccess never forwards
            // its result, because forwarding needs an action other than "login".
            it.googleRegEvent.observe(this) {
                startThirdPartyAuth("google", 1004, "login")
            }

            it.facebookRegEvent.observe(this) {
                startThirdPartyAuth("facebook", 1004, "login")
            }

            it.secondaryRegEvent.observe(this) {
            }

            it.emailLoginEvent.observe(this) {
                val emailCurrent = AccountCenter.newInstance().email.get().orEmpty()
                // The throttle is checked against the stored account email. When sending is
                // blocked, no request is made and page 22 opens with the event's account as
                // "email".
                if (!EmailCodeThrottle.isSendAllowed(
                        "KEY_EMAIL_VERIFY_LOGIN_",
                        emailCurrent
                    )
                ) {
                    // The view model's bundle is mutated in place when present, so the "email" key
                    // stays in it for later moves. A fresh Bundle is used only when it is null.
                    val bundle = viewModel?.bundle ?: Bundle()
                    bundle.putString("email", it?.account)
                    NavInfo.forwardTo(22, bundle)
                    return@observe
                }

                // NAV_PAGE falls back to 0 when the view model or its bundle is null or the key is
                // missing.
                val navPage = viewModel?.bundle?.getInt("NAV_PAGE") ?: 0
                val params = mapOf("email" to emailCurrent)
                // The password is signed before the call. The callback receives this fragment, the
                // event, the nav page and the email map to handle the response.
                LoginTempApi.sendLoginVerifyEmailCode(
                    activity,
                    viewModel?.accountUsername,
                    SignatureUtils.sign(viewModel?.accountPassword),
                    VerifyCodeCallback(this, it, navPage, params)
                )
            }

            // The login and bind events for Facebook and Google only show a toast and report
            // analytics; none of them starts auth.
            it.facebookLoginEvent.observe(this) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.account_verify_back_to_main_apk)
                LoginEventReporter.reportLoginEvent("login_auth_third_platform", "facebook")
            }

            it.googleLoginEvent.observe(this) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.account_verify_back_to_main_apk)
                LoginEventReporter.reportLoginEvent("login_auth_third_platform", "google")
            }

            it.thirdPartyBindEvent.observe(this) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.account_verify_back_to_main_apk)
            }

            it.thirdPartyResultEvent.observe(this) {
                // Opens page 23 with the current account email, again writing into the view
                // model's bundle when it exists.
                val bundle = viewModel?.bundle ?: Bundle()
                bundle.putString("email", AccountCenter.newInstance().email.get().orEmpty())
                NavInfo.forwardTo(23, bundle)
            }

            it.googleBindEvent.observe(this) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.account_verify_back_to_main_apk)
                LoginEventReporter.reportLoginEvent("login_auth_third_platform", "google")
            }

            it.facebookBindEvent.observe(this) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.account_verify_back_to_main_apk)
                LoginEventReporter.reportLoginEvent("login_auth_third_platform", "facebook")
            }

            it.otherLoginEvent.observe(this) {
            }
        }
    }

    companion object {
        fun createFragment(navInfo: NavInfo): RegSelectionFragment {
            val fragment = RegSelectionFragment()
            val bundles = Bundle()
            // The NavInfo bundle is copied first and NAV_PAGE is written after it, so navPage
            // overrides any NAV_PAGE already in that bundle.
            navInfo.bundle?.let { bundles.putAll(it) }
            bundles.putInt("NAV_PAGE", navInfo.navPage)
            fragment.arguments = bundles
            return fragment
        }
    }
}
