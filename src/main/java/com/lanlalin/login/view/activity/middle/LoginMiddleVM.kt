/*
 * Runs a one-tap login from a middle page: a login click sets loading, requests an auth token,
 * passes it to AccountLoginManager for verification, then fetches the user profile, and
 * handleAuthResult turns that outcome into view events. Results reach the view only through the
 * SingleLiveEvent fields of ViewEvents, so the page observes loadingEvent, finishEvent and
 * authFailEvent rather than return values. The token and profile callbacks are private classes
 * holding the view model and context, and the companion helpers take the view model as a
 * parameter. Messenger broadcasts for a closed login or a finished login also finish the page.
 */
package com.lanlalin.login.view.activity.middle

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.lanlalin.center.AccountLoginManager
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.utils.AnalyticsReporter
import com.lanlalin.center.utils.GameUtils
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.HttpErrorResponseUtils
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseExceptionListener
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.entity.AuthTokenErrorResponse
import com.lanlalin.common.entity.AuthTokenResponse
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.greendao.entity.User
import retrofit2.adapter.rxjava.HttpException
import rx.functions.Action1

class LoginMiddleVM(context: Application, bundle: Bundle) : BundleViewModel<BaseModel>(context, bundle) {

    val events = ViewEvents()

    /**
     * Starts the token request first, then reports the click; registration, by contrast, is only
     * forwarded to the view through regEvent.
     */
    val loginCommand: ReplyCommand<Any?> = ReplyCommand {
        startLogin()
        ReportDataAdapter.onEvent(context, "middle_page_click_login")
    }

    val regCommand: ReplyCommand<Any?> = ReplyCommand {
        events.regEvent.call()
        ReportDataAdapter.onEvent(context, "middle_page_click_reg")
    }

    companion object {
        val TAG = "LoginMiddleVM"

        /**
         * Final step of every profile fetch: loading is cleared before branching so it stops on
         * both outcomes. On success it reports registration analytics, loads home data from the
         * server once when the stored flag is set (resetting it so later logins read the local
         * database), marks the token good, broadcasts success and finishes the page; on failure it
         * marks the token bad and fires authFailEvent.
         */
        private fun handleAuthResult(vm: LoginMiddleVM, context: Context, authTokenResponse: AuthTokenResponse, isSuccess: Boolean) {
            vm.setLoading(false)

            if (isSuccess) {
                AnalyticsReporter.reportAccountRegister(context, authTokenResponse.isNewUser, "")
                if (authTokenResponse.isNewUser == 1 ) {
                    ReportDataAdapter.onEvent(context, "new_device_new_user")
                }
                if (authTokenResponse.isNewDeviceNewUser == 1 ) {
                    ReportDataAdapter.onEvent(context, "new_device_new_user_event")
                }

                // If flagged, fetch home data from the server and clear the flag
                if (SharedUtils.getBoolean(context, "key.home.data.from.server", false)) {
                    SandboxLogUtils.tag(TAG).d("startFetchHomeDataFromServer")
                    GameUtils.loadHomeFromServer()
                    SharedUtils.putBoolean(context, "key.home.data.from.server", false)
                } else {
                    // Otherwise fetch home data from the local database
                    SandboxLogUtils.tag(TAG).d("startFetchHomeDataFromDb")
                    GameUtils.loadHomeFromDb()
                }
                AppInfoCenter.newInstance().setAuthTokenSuccess(true)
                Messenger.getDefault().sendNoMsg("token.middle.page.auth.token.success")
                vm.finishPage()
            } else {
                AppInfoCenter.newInstance().setAuthTokenSuccess(false)
                vm.notifyAuthFailed()
            }
            SandboxLogUtils.tag(TAG).i("onAuthSuccess")
        }

        /**
         * Bridges the profile callback's boolean back to handleAuthResult, carrying the token
         * response along so the analytics can read its new-user flags.
         */
        private fun fetchUserInfo(vm: LoginMiddleVM, context: Context, authTokenResponse: AuthTokenResponse) {
            vm.updateUserInfo(context, authTokenResponse, Action1 { isSuccess ->
                handleAuthResult(vm, context, authTokenResponse, isSuccess)
            })
        }
    }

    init {
        initMessenger()
    }

    fun startLogin() {
        setLoading(true)

        val application = getApplication<Application>()
        ReportDataAdapter.onEvent(application, "start_process", "get_auth_token")
        LoginTempApi.authToken(application, null, null, AuthTokenCallback(application, this))
    }

    private fun notifyAuthFailed() {
        events.authFailEvent.call()
    }

    private fun updateUserInfo(context: Context, authTokenResponse: AuthTokenResponse, action: Action1<Boolean>) {
        UserApi.updateUserInfo(context, UserInfoCallback(context, action, authTokenResponse))
    }

    private fun finishPage() {
        events.finishEvent.call()
    }

    private fun setLoading(loading: Boolean) {
        events.loadingEvent.value = loading
    }

    /**
     * Unlike onAuthError, this path shows the server error to the user and records the token as
     * failed before firing authFailEvent.
     */
    private fun onAuthServerError(context: Context, errorCode: Int) {
        SandboxLogUtils.tag(TAG).i(errorCode.toString())
        setLoading(false)
        ServerOnError.showOnServerError(context, errorCode)
        AppInfoCenter.newInstance().setAuthTokenSuccess(false)
        notifyAuthFailed()
    }

    /**
     * Error code 1004 adds an extra analytics event; every error here clears loading and fires
     * authFailEvent, but AppInfoCenter's token flag is left unchanged.
     */
    private fun onAuthError(context: Context, errorCode: Int, msg: String) {

        SandboxLogUtils.tag(TAG).i("onAuthError")
        if (errorCode == 1004) {
            ReportDataAdapter.onEvent(context, "star_app_enter_login")
        }
        setLoading(false)
        notifyAuthFailed()
    }

    /**
     * Called from init, so the view model listens from construction; either broadcast only
     * finishes the page and leaves the loading state as it is.
     */
    override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.close.login") {
            finishPage()
        }
        Messenger.getDefault().registerByObject(this, "token.login.success") {
            finishPage()
        }
    }

    /**
     * Turns the profile request into a single boolean for action: true after the user is saved, or
     * after error 1002 when the account is rebuilt from the token response; false on every other
     * path.
     */
    private class UserInfoCallback(private val context: Context, private val action: Action1<Boolean>, private val authTokenResponse: AuthTokenResponse) : OnResponseExceptionListener<User?>() {
        override fun onSuccess(user: User?) {
            AccountLoginManager.getInstance().saveUserInfo(context, user)
            LoginRouter.saveUser(user)
            SharedUtils.remove(context, "report.info")
            action.call(true)
        }

        override fun onError(code: Int, msg: String) {
            // For code 1002, keep the account data from the auth token and continue as success
            if (code == 1002) {
                // logout runs before the token's binding flag, user id, token, region and login
                // flag are written, and putAccountInfo is called only after all of them are set.
                AccountCenter.logout()
                AccountCenter.newInstance().hasBinding.set(authTokenResponse.isHasBinding)
                AccountCenter.newInstance().userId.set(authTokenResponse.userId)
                AccountCenter.newInstance().setToken(authTokenResponse.accessToken)
                AccountCenter.newInstance().region.set(authTokenResponse.region)
                AccountCenter.newInstance().login.set(true)
                AccountCenter.putAccountInfo()
                action.call(true)
            } else {
                action.call(false)
            }
            SandboxLogUtils.tag(TAG).i(msg)
        }

        override fun onServerError(responseCode: Int) {
            SandboxLogUtils.tag(TAG).i(responseCode.toString())
            action.call(false)
        }

        /**
         * If the throwable carries report info, it is broadcast as an account-blocked message; an
         * HttpException also blanks the stored nickname and picture URL before the failure is
         * passed on.
         */
        override fun onErrorWithData(code: Int, e: Throwable) {
            HttpErrorResponseUtils.getReportInfo(e)?.let {
                Messenger.getDefault().send(it, "token.user.account.blocked")
            }

            if (e is HttpException) {
                AccountCenter.newInstance().nickName.set("")
                AccountCenter.newInstance().picUrl.set("")
            }
            action.call(false)
        }
    }

    /**
     * regEvent, finishEvent and authFailEvent are fired with call(), while loadingEvent carries
     * the true or false value set by setLoading.
     */
    class ViewEvents {
        val regEvent : SingleLiveEvent<Any> = SingleLiveEvent()
        val loadingEvent : SingleLiveEvent<Boolean> = SingleLiveEvent()
        val finishEvent : SingleLiveEvent<Any> = SingleLiveEvent()
        val authErrorEvent : SingleLiveEvent<AuthTokenErrorResponse?> = SingleLiveEvent()
        val authFailEvent : SingleLiveEvent<Any> = SingleLiveEvent()
    }

    /**
     * Routes token-request outcomes back into the view model; a null success result is ignored, so
     * no further step runs for it.
     */
    private class AuthTokenCallback(private val context: Context, private val vm : LoginMiddleVM) : OnResponseListener<AuthTokenResponse>() {
        override fun onError(errorCode: Int, errorMessage: String?) {
            vm.onAuthError(context, errorCode, errorMessage ?: "")
        }

        override fun onServerError(responseCode: Int) {
            vm.onAuthServerError(context, responseCode)
        }

        override fun onSuccess(result: AuthTokenResponse?) {
            result?.let {
                vm.handleAuthToken(context, result)
            }
        }
    }

    /**
     * The profile fetch starts only from inside the callback given to verifyAuthToken, so it runs
     * after that step and only if the callback is invoked.
     */
    private fun handleAuthToken(context: Context, authTokenResponse: AuthTokenResponse) {
        AccountLoginManager.getInstance().verifyAuthToken(context, authTokenResponse) {
            fetchUserInfo(this, context, authTokenResponse)
        }
    }
}
