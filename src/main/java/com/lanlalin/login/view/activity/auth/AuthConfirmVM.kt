/*
 * Backs a screen where the signed-in user confirms that another app, named in the launch bundle,
 * may receive an auth code. On construction it reads the package name from the bundle, copies the
 * account's picture, nickname and ID into observable fields, registers a message handler and
 * builds two tip strings from that app's label. Cancel finishes the screen. Confirm calls
 * LoginTempApi.getAuthCode and passes the response to the view through authCodeEvent. Every
 * outcome is reported through GrantLoginEvents.
 */
package com.lanlalin.login.view.activity.auth

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.tranfer.GrantLoginEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AuthCodeResp
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.login.R
import com.lanlalin.messager.MessageMediator
import rx.functions.Action0

class AuthConfirmVM(
    context: Application, bundle: Bundle?
) : BundleViewModel<BaseModel>(context, bundle) {
    /**
     * When the bundle or key is absent this is an empty string, and updateTips then falls back to
     * an empty app name.
     */
    val packageName = bundle?.getString("request_auth_code_package") ?: ""

    val goBackAction = bundle?.getString("go_back_action") ?: ""

    val picUrl = ObservableField(AccountCenter.newInstance().picUrl.get() ?: "")
    val nickName = ObservableField(AccountCenter.newInstance().nickName.get() ?: "")
    /**
     * A null user ID still gives the text "ID:" with nothing after it.
     */
    val userId = ObservableField("ID:" + (AccountCenter.newInstance().userId.get() ?: ""))

    val offlineTips = ObservableField("")
    val contentTips = ObservableField("")

    // init envets
    val events = AuthConfirmEvents()

    /**
     * Cancel only closes the screen and reports it, and no network request is made.
     */
    val cancelCommand = ReplyCommand<Action0>({
        uiEvent.finishEvent.call()
        GrantLoginEvents.reportGrantLogin("grant_cancel")
    })

    val confirmCommand = ReplyCommand<Action0>({
        requestAuthCode()
        GrantLoginEvents.reportGrantLogin("grant_confirm")
    })

    /**
     * Property initializers above run first, so packageName is already set when updateTips reads
     * it; the registration here is undone in onCleared.
     */
    init {
        initMessenger()
        updateTips()
    }

    /**
     * Each callback hides the loading dialog first, then either posts the result or shows an error
     * tip by code, and finally reports the result code (1 on success).
     */
    private fun requestAuthCode() {
        events.showLoadingDialog(true)
        LoadingManager.getInstance().show(getApplication())
        LoginTempApi.getAuthCode(getApplication(), object : OnResponseListener<AuthCodeResp?>() {
            override fun onSuccess(entity: AuthCodeResp?) {
                events.showLoadingDialog(false)
                // A null success body still hides the dialog, but no event is posted, so the view
                // gets no result.
                entity?.let { events.authCodeEvent.value = it }
                GrantLoginEvents.reportGrantLogin("get_auth_code_result", resultCode = 1)
            }

            override fun onError(code: Int, errMsg: String?) {
                events.showLoadingDialog(false)
                UserOnError.showErrorTip(getApplication(), code)
                GrantLoginEvents.reportGrantLogin("get_auth_code_result", resultCode = code, errorMsg = errMsg)
            }

            override fun onServerError(code: Int) {
                events.showLoadingDialog(false)
                UserOnError.showErrorTip(getApplication(), code)
                GrantLoginEvents.reportGrantLogin("get_auth_code_result", resultCode = code)
            }
        })
    }

    /**
     * The only caller is the message handler, which always passes 401.
     */
    private fun onAuthCodeApiError(code: Int) {
        events.errorEvent.call()
        GrantLoginEvents.reportGrantLogin("get_auth_code_api_err", resultCode = code)
    }

    override fun initMessenger() {
        MessageMediator.registerMsg0(AuthConfirmVM::class.java, "token.repeat.login"
        ) { onAuthCodeApiError(401) }
    }

    fun updateTips() {
        // An uninstalled or unknown package makes getPackageInfo throw, and the catch turns any
        // exception into an empty label.
        val name = try {
            getApplication<Application>().packageManager
                .getPackageInfo(packageName, 0)?.applicationInfo?.loadLabel(getApplication<Application>().packageManager)?.toString() ?: ""
        }catch (e: Exception) {
            ""
        }
        // Both tips use the resolved app label as their format argument.
        offlineTips.set(getApplication<Application>().getString(R.string.login_auth_code_offline_tips, name))
        contentTips.set(getApplication<Application>().getString(R.string.login_auth_code_content, name))
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering by this class removes the handler that initMessenger registered under the
        // same key.
        MessageMediator.unRegisterMsg(AuthConfirmVM::class.java)
    }

    /**
     * Each SingleLiveEvent here carries one result from requestAuthCode or the message handler to
     * the view.
     */
    class AuthConfirmEvents : LoadingDialogObservable() {
        val authCodeEvent = SingleLiveEvent<AuthCodeResp>()
        val errorEvent = SingleLiveEvent<Any>()
    }
}
