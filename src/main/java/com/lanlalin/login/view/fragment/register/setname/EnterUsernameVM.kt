/*
 * Backs the username step of registration: each text change updates the stored username and turns
 * Next on once it reaches six characters, and Next asks LoginTempApi whether the account may be
 * used. A true result hides the loading dialog and fires closeEvent on loadingState so the view
 * can leave. Any other result, error or server error hides the dialog and shows a toast instead.
 * Every stage is reported through LoginEventReporter, tagged with the account type read from the
 * bundle.
 */
package com.lanlalin.login.view.fragment.register.setname

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.login.LoginEventReporter
import com.lanlalin.center.extension.getString2
import com.lanlalin.center.router.manager.ActivityTracker
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.LifecycleUtils
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.login.R

class EnterUsernameVM(
    context: Application,
    bundle: Bundle
) : BundleViewModel<EnterUsernameModel>(
    context, bundle, EnterUsernameModel()
) {

    /**
     * Loading-dialog state plus a one-shot close signal that the view observes.
     */
    val loadingState = EnterUsernameObservable()
    /**
     * Starts false, so Next stays off until a username of six or more characters is typed.
     */
    val nextEnabled = ObservableField(false)
    val tipText = ObservableField("")

    /**
     * Written only through onUsernameChanged and sent unchanged in the account check.
     */
    var username = ""
        private set

    init {
        initMessenger()
        // The tip is two bullet lines joined by a newline, each taken from a string resource.
        tipText.set(
            "·" + getString2(R.string.register_complete_tip_1) + "\n·" +
                getString2(R.string.register_complete_tip_2)
        )
    }

    override fun initMessenger() = Unit

    val usernameChangedCommand = ReplyCommand<String> { s -> onUsernameChanged(s) }
    val nextCommand = ReplyCommand<Any> { onNextClicked() }

    private fun checkUsername() {
        // One params map is shared by every report of a single check, so all of them carry the
        // same type.
        val params = mapOf("type" to getAccountType())

        // web 接口 账号是否存在
        trackEvent(params, null, null)
        loadingState.showLoadingDialog(true)
        val activity = ActivityTracker.getCurrentActivity()
        // The request needs a live activity; when none is active, no request is sent.
        if (LifecycleUtils.isActive(activity)) {
            LoginTempApi.accountCheck(activity, username, "1", object : OnResponseListener<Boolean>() {

                override fun onSuccess(result: Boolean?) {
                    // Only an explicit true counts as success; false and null both take the toast
                    // path.
                    if (result == true) {
                        loadingState.showLoadingDialog(false)
                        loadingState.closeEvent.call()
                        trackEvent(params, 1, null)
                    } else {
                        loadingState.showLoadingDialog(false)
                        ToastUtils.showToast(
                            BaseApplication.getContext(),
                            BaseApplication.getContext().getString(R.string.base_set_account_exits)
                        )
                        // Each failure path reports its result code and message, then sends a
                        // second report with neither.
                        trackEvent(params, -1, "Username already exists")
                        trackEvent(params, null, null)
                    }
                }

                override fun onError(code: Int, message: String) {
                    trackEvent(params, code, message)
                    trackEvent(params, null, null)

                    loadingState.showLoadingDialog(false)
                    // Codes 101, 1013 and 7020 map to their own string resources; any other code
                    // goes to ServerOnError.
                    when (code) {
                        101 -> ToastUtils.showToast(
                            BaseApplication.getContext(),
                            BaseApplication.getContext().getString(R.string.base_set_account_exits)
                        )
                        1013 -> ToastUtils.showToast(
                            BaseApplication.getContext(),
                            BaseApplication.getContext().getString(R.string.base_set_account_error)
                        )
                        7020 -> ToastUtils.showToast(
                            BaseApplication.getContext(),
                            BaseApplication.getContext().getString(R.string.login_account_error_7020)
                        )
                        else -> ServerOnError.showOnServerError(BaseApplication.getContext(), code)
                    }
                }

                override fun onServerError(code: Int) {
                    trackEvent(params, code, null)
                    trackEvent(params, null, null)
                    loadingState.showLoadingDialog(false)
                    ServerOnError.showOnServerError(BaseApplication.getContext(), code)
                }
            })
        }
    }

    /**
     * Every report uses the same event name; result and errorMessage are null for the report sent
     * before the request.
     */
    private fun trackEvent(params: Map<String, Any>, result: Int?, errorMessage: String?) {
        LoginEventReporter.reportLoginEvent(
            "account_profile_page_click_next_step",
            resultCode = result, errorMsg = errorMessage, map = params
        )
    }

    // region Commands

    private fun onUsernameChanged(token: String) {
        // Repeated identical text is ignored, so nextEnabled is only recomputed on a real change.
        if (token == username) return
        username = token
        updateNextEnabled()
    }

    private fun updateNextEnabled() {
        // Only length is checked: "abcde" (5) leaves Next off, while "abcdef" (6) turns it on.
        nextEnabled.set(username.length >= 6)
    }

    private fun onNextClicked() {
        checkUsername()
    }
    // endregion

    fun getAccountType(): String {
        // A missing or empty "email" extra gives "password"; any other value gives "email".
        val email = bundle.getString("email", "")
        return if (email.isNullOrEmpty()) "password" else "email"
    }

    /**
     * Adds closeEvent, which fires once after a successful check.
     */
    class EnterUsernameObservable : BundleViewModel.LoadingDialogObservable() {
        val closeEvent = SingleLiveEvent<Any>()
    }
}
