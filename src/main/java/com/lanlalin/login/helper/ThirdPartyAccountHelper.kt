/*
 * Runs Google and Facebook account flows against the login server: login, a second authorization
 * check, binding and unbinding. handleAuthResult reads the result intent of the authorization page
 * and routes it by request type to loginThirdPlatform, the auth endpoint or bindThirdPlatform.
 * Every network call first shows the shared LoadingManager spinner, and each response path
 * dismisses it, directly or through onThirdLoginError. Results reach the caller's AuthListener and
 * LoginEventReporter events. The singleton keeps the last bind and unbind request objects, so a
 * later call with fromMainSetting set can reuse values from an earlier call.
 */
package com.lanlalin.login.helper

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.activity.result.ActivityResult
import com.lanlalin.businessevent.login.LoginEventReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.LoginRegisterAccountForm
import com.lanlalin.center.entity.ThirdBindingResponse
import com.lanlalin.center.entity.ThirdPlatformAuthRequest
import com.lanlalin.center.entity.ThirdPlatformAuthResponse
import com.lanlalin.center.entity.ThirdPlatformBindRequest
import com.lanlalin.center.entity.ThirdPlatformLoginRequest
import com.lanlalin.center.entity.ThirdPlatformUnbindRequest
import com.lanlalin.center.entity.ThirdUnbindingResponse
import com.lanlalin.center.listener.AuthListener
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.greendao.entity.User
import com.lanlalin.login.R
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.activity.login.LoginActivity2
import com.lanlalin.login.view.dialog.HavingAccountDialog
import com.lanlalin.login.web.error.BindOnError

/**
 * 第三方账号（Google / Facebook）登录、绑定、解绑的共用逻辑。
 */
object ThirdPartyAccountHelper {

    /**
     * 解绑第三方平台
     *
     * @param fromMainSetting 为 true 且已有上一次的解绑请求时复用该请求，
     * 只更新其中的 [authPlatform] 与 [authCode]；否则新建请求。
     */
    fun unbindThirdPlatform(
        activity: Activity,
        platformType: String,
        requestType: Int,
        authActionType: String = "",
        thirdPlatformCode: Long = 0,
        authPlatform: String = "",
        authCode: String = "",
        fromMainSetting: Boolean = false,
        listener: AuthListener,
    ) {
        // The spinner shown here is dismissed in each of the three response callbacks below.
        LoadingManager.getInstance().show(activity)
        // A new request is built on the first call or when fromMainSetting is false, with the user
        // id falling back to 0. Otherwise the stored request keeps its earlier thirdPlatformCode
        // and userId, and only authPlatform and the signed authCode are replaced.
        if (!fromMainSetting || unbindRequest == null) {
            unbindRequest = ThirdPlatformUnbindRequest(
                thirdPlatformCode,
                authPlatform,
                buildSignatureToken(authCode),
                AccountCenter.newInstance().userId.get() ?: 0L
            )
        } else {
            unbindRequest?.authPlatform = authPlatform
            unbindRequest?.authCode = buildSignatureToken(authCode)
        }

        // The request object stays in unbindRequest after this call, which lets a later call with
        // fromMainSetting reuse it.
        LoginTempApi.thirdPlatformUnbind(
            activity,
            unbindRequest,
            object : OnResponseListener<ThirdUnbindingResponse>() {
                override fun onSuccess(result: ThirdUnbindingResponse?) {
                    LoadingManager.getInstance().dismiss()
                    // A null result counts as a failure. verifyType then defaults to 1, which
                    // dispatchVerifyType sends to its else branch, the verify selection screen.
                    // The unbinding result is reported as -1.
                    if (result == null || !result.success) {
                        dispatchVerifyType(
                            activity,
                            requestType,
                            platformType,
                            authActionType,
                            result?.verifyType ?: 1,
                            listener
                        )
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_unbinding_result",
                            platformType,
                            -1
                        )
                    } else {
                        // The user refresh runs without waiting. Its errors are ignored, and the
                        // toast and listener calls below do not depend on it.
                        LoginRouter.fetchCurrentUser(activity, object : OnResponseListener<User>() {
                            override fun onSuccess(user: User?) {
                                LoginRouter.saveUserAndNotify(user)
                            }

                            override fun onError(code: Int, message: String?) {}
                            override fun onServerError(statusCode: Int) {}
                        })
                        AppToastUtils.showShortNegativeTipToast(
                            activity,
                            R.string.account_common_unbinding_success
                        )
                        // A successful unbind is signalled to the listener through onAuthCancel
                        // with the platform type.
                        listener.onAuthCancel(platformType)
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_unbinding_result",
                            platformType,
                            1
                        )
                    }
                }

                override fun onError(code: Int, message: String?) {
                    LoadingManager.getInstance().dismiss()
                    // onThirdLoginError also dismisses the spinner and reports
                    // account_third_part_login_result, so a failed unbind emits both that event
                    // and the unbinding result event.
                    onThirdLoginError(activity, platformType, code, message, null)
                    listener.onLoginError(platformType, requestType, authActionType, message ?: "")
                    LoginEventReporter.reportLoginEvent(
                        "account_third_part_unbinding_result",
                        platformType,
                        code,
                        message
                    )
                }

                override fun onServerError(statusCode: Int) {
                    LoadingManager.getInstance().dismiss()
                    onThirdLoginError(activity, platformType, statusCode, "", null)
                    // On server errors the listener receives the HTTP status code as a string in
                    // place of a message.
                    listener.onLoginError(
                        platformType,
                        requestType,
                        authActionType,
                        statusCode.toString()
                    )
                    LoginEventReporter.reportLoginEvent(
                        "account_third_part_unbinding_result",
                        platformType,
                        statusCode
                    )
                }
            })
    }

    /**
     * 绑定第三方平台
     *
     * @param fromMainSetting 为 true 时使用上一次绑定请求中的 openId、platform 与 token。
     */
    fun bindThirdPlatform(
        activity: Activity,
        platformType: String,
        requestType: Int,
        actionType: String,
        token: String = "",
        accountId: String = "",
        fromMainSetting: Boolean = false,
        authCode: String = "",
        authPlatform: String = "",
        listener: AuthListener,
    ) {
        LoadingManager.getInstance().show(activity)
        // The arguments are evaluated before the field is reassigned, so fromMainSetting reads
        // openId, platform and token from the previous request, or an empty string if there is
        // none. That stored token was already signed, so it is not signed again. Otherwise the
        // accountId, platformType and token arguments are used, and only the token is signed.
        // authPlatform and authCode are passed through unsigned in both cases.
        bindRequest = ThirdPlatformBindRequest(
            if (fromMainSetting) bindRequest?.openId ?: "" else accountId,
            if (fromMainSetting) bindRequest?.platform ?: "" else platformType,
            if (fromMainSetting) bindRequest?.token ?: "" else buildSignatureToken(token),
            authPlatform,
            authCode,
            AccountCenter.newInstance().userId.get() ?: 0L
        )
        LoginTempApi.thirdPlatformBind(
            activity,
            bindRequest,
            object : OnResponseListener<ThirdBindingResponse>() {
                override fun onSuccess(result: ThirdBindingResponse?) {
                    LoadingManager.getInstance().dismiss()
                    // With a null result only the spinner is dismissed. Neither
                    // handleBindingResult nor the listener is called.
                    result?.let {
                        handleBindingResult(
                            activity,
                            it,
                            platformType,
                            requestType,
                            actionType,
                            accountId,
                            token,
                            listener
                        )
                    }
                }

                override fun onError(code: Int, message: String?) {
                    LoadingManager.getInstance().dismiss()
                    // Code 21028 shows the must-bind-email tip and skips onThirdLoginError. For
                    // this code the BindOnError tip and the login result event do not occur.
                    if (code == 21028) {
                        AppToastUtils.showShortNegativeTipToast(
                            activity,
                            BaseApplication.getContext().getString(R.string.account_must_bind_email_tips)
                        )
                    } else {
                        onThirdLoginError(activity, platformType, code, message, null)
                    }
                    // The listener gets the error in both branches, with an empty string if the
                    // message is null.
                    listener.onLoginError(platformType, requestType, actionType, message ?: "")
                    LoginEventReporter.reportLoginEvent(
                        "account_third_part_binding_result",
                        platformType,
                        code,
                        message
                    )
                    // For the login action the failure is also reported as account_reg_failed,
                    // with the error code as its label.
                    if (actionType == "login") {
                        LoginEventReporter.reportLoginEvent(
                            "account_reg_failed",
                            platformType,
                            map = mapOf("label" to code)
                        )
                    }
                }

                override fun onServerError(statusCode: Int) {
                    LoadingManager.getInstance().dismiss()
                    // Server errors pass an empty message, so BindOnError gets only the status
                    // code and an empty string.
                    onThirdLoginError(activity, platformType, statusCode, "", null)
                    listener.onLoginError(
                        platformType,
                        requestType,
                        actionType,
                        statusCode.toString()
                    )
                    LoginEventReporter.reportLoginEvent(
                        "account_third_part_binding_result",
                        platformType,
                        statusCode
                    )
                    if (actionType == "login") {
                        LoginEventReporter.reportLoginEvent(
                            "account_reg_failed",
                            platformType,
                            map = mapOf("label" to statusCode)
                        )
                    }
                }
            })
    }

    /**
     * 处理第三方授权页面返回的结果，按请求类型分发到登录、二次验证、绑定等流程。
     */
    fun handleAuthResult(
        activity: Activity,
        result: ActivityResult,
        listener: AuthListener,
    ) {
        // Without intent data the method returns silently and nothing is called.
        val data = result.data ?: return
        // request_type defaults to 0, which matches no branch below.
        val requestType = data.getIntExtra("request_type", 0)
        val platformType = data.getStringExtra("platform_type")
        var platformToken = data.getStringExtra("platform_token") ?: ""
        var thirdOpenId = data.getStringExtra("platform_account_id") ?: ""
        var authActionType = data.getStringExtra("auth_action_type") ?: ""

        // Because && binds tighter than ||, each condition reads as "this request type and a
        // platform of google or facebook". Any other platform, including a null one, falls through
        // every branch and nothing happens.
        if (requestType == 1002 && platformType == "google"
            || requestType == 1002 && platformType == "facebook"
        ) {
            // For the login action the raw token and open id go to the listener unsigned. Any
            // other action logs in directly without changing the account.
            if (authActionType == "login") {
                listener.onAuthCodeReceived(
                    platformType,
                    requestType,
                    authActionType,
                    platformToken,
                    thirdOpenId
                )
            } else {
                loginThirdPlatform(activity, thirdOpenId, platformToken, platformType, false)
            }
            return
        }

        // Request types 1001 and 1003 share this path, which sends the signed token, the action
        // type and the current user id (or 0) to the auth endpoint.
        if (requestType == 1001 && platformType == "google"
            || requestType == 1001 && platformType == "facebook"
            || requestType == 1003 && platformType == "google"
            || requestType == 1003 && platformType == "facebook"
        ) {
            LoadingManager.getInstance().show(activity)
            LoginTempApi.thirdPlatformAuth(
                activity,
                ThirdPlatformAuthRequest(
                    thirdOpenId,
                    authActionType,
                    platformType,
                    buildSignatureToken(platformToken),
                    AccountCenter.newInstance().userId.get() ?: 0L
                ),
                object : OnResponseListener<ThirdPlatformAuthResponse>() {
                    override fun onSuccess(result: ThirdPlatformAuthResponse?) {
                        LoadingManager.getInstance().dismiss()
                        val authCode = result?.authCode ?: ""
                        // The listener receives platformType in two argument positions, plus the
                        // returned auth code, or an empty string if the response lacks one.
                        listener.onLoginSuccess(
                            platformType,
                            requestType,
                            authActionType,
                            platformType,
                            authCode
                        )
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_double_check_result",
                            platformType,
                            1
                        )
                        AppToastUtils.showShortNegativeTipToast(
                            activity,
                            R.string.account_auth_passed
                        )
                        // account_auth_result is reported only for the login action. The
                        // double-check result is reported for every action.
                        if (authActionType == "login") {
                            LoginEventReporter.reportLoginEvent(
                                "account_auth_result",
                                platformType,
                                1
                            )
                        }
                    }

                    // On these error paths the listener is not called. Only the error tip and the
                    // events are produced.
                    override fun onError(code: Int, message: String?) {
                        LoadingManager.getInstance().dismiss()
                        onThirdLoginError(activity, platformType, code, message, null)
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_double_check_result",
                            platformType,
                            code,
                            message
                        )
                        if (authActionType == "login") {
                            LoginEventReporter.reportLoginEvent("account_auth_result", platformType, code, message)
                        }
                    }

                    override fun onServerError(statusCode: Int) {
                        LoadingManager.getInstance().dismiss()
                        onThirdLoginError(activity, platformType, statusCode, "", null)
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_double_check_result",
                            platformType,
                            statusCode
                        )
                        if (authActionType == "login") {
                            LoginEventReporter.reportLoginEvent("account_auth_result", platformType, statusCode)
                        }
                    }
                })
            return
        }

        if (requestType == 1004 && platformType == "google"
            || requestType == 1004 && platformType == "facebook"
        ) {
            // The branch is entered only when platformType equals google or facebook, so it is
            // non-null here. fromMainSetting is false, so the bind request is built fresh from the
            // intent values.
            bindThirdPlatform(
                activity,
                platformType!!,
                requestType,
                authActionType,
                platformToken,
                thirdOpenId,
                false,
                "",
                "",
                listener
            )
            return
        }

        // Request type 1005 ends here for either platform.
        if (requestType == 1005 && platformType == "google"
            || requestType == 1005 && platformType == "facebook"
        ) {
            // 此类型在这里不做处理
            return
        }

        if (requestType == 1006 && platformType == "google"
            || requestType == 1006 && platformType == "facebook"
        ) {
            // Request type 1006 logs in as a changed account, which sends the stored
            // changed-profile user id.
            loginThirdPlatform(activity, thirdOpenId, platformToken, platformType, true)
        }
    }

    // region ============= internal helpers =================

    /**
     * 登录第三方平台（Google / Facebook）。
     */
    internal fun loginThirdPlatform(
        activity: Activity,
        thirdPlatformCode: String?,
        thirdToken: String?,
        thirdPlatform: String?,
        isChangeAccount: Boolean? = false,
    ) {
        LoadingManager.getInstance().show(activity)
        val signatureToken = buildSignatureToken(thirdToken)
        var changedUserId: Long? = null
        // The changed user id is read from shared preferences only for a changed account.
        // Otherwise null is sent in the request.
        if (isChangeAccount == true) {
            changedUserId = SharedUtils.getString(
                BaseApplication.getContext(), "key.login.changed.profile.user.id"
            ).toLong()
        }
        // The form keeps the raw token as its password, while the request below carries the signed
        // token.
        val form = LoginRegisterAccountForm().apply {
            setUid(thirdPlatformCode)
            setPassword(thirdToken)
            setPlatform(thirdPlatform)
        }
        LoginTempApi.thirdPlatformLogin(
            activity,
            ThirdPlatformLoginRequest(
                thirdPlatformCode ?: "",
                thirdPlatform ?: "",
                signatureToken,
                changedUserId
            ),
            LoginActivity2.createRegisterListener(
                activity,
                object : LoginActivity2.UserLoginCallback {
                    // Only this path and the three error paths dismiss the spinner. onUserUpdate
                    // leaves it visible while the dialog is open.
                    override fun onSuccess() {
                        LoadingManager.getInstance().dismiss()
                        LoginEventReporter.reportLoginEvent(
                            "account_third_part_login_result",
                            thirdPlatform,
                            1
                        )
                    }

                    // Confirming the dialog retries the same login with isChangeAccount false.
                    // Cancelling dismisses the spinner through the dialog's cancel action.
                    override fun onUserUpdate(user: User?) {
                        showHavingAccountDialog(
                            activity,
                            user?.picUrl,
                            user?.nickName,
                            user?.userId.toString(),
                            thirdPlatform
                        ) {
                            loginThirdPlatform(
                                activity,
                                thirdPlatformCode,
                                thirdToken,
                                thirdPlatform,
                                false
                            )
                        }
                    }

                    override fun onValidationError(errorMessage: String?) {
                        LoadingManager.getInstance().dismiss()
                        AppToastUtils.showShortNegativeTipToast(activity, errorMessage)
                    }

                    override fun onLoginError(errorMessage: String?) {
                        LoadingManager.getInstance().dismiss()
                        AppToastUtils.showShortNegativeTipToast(activity, errorMessage)
                    }

                    // If the exception has no message, the spinner is dismissed but no toast
                    // appears.
                    override fun onException(e: Throwable?) {
                        LoadingManager.getInstance().dismiss()
                        e?.message?.let { msg ->
                            AppToastUtils.showShortNegativeTipToast(activity, msg)
                        }
                    }
                },
                form
            )
        )
    }

    /**
     * 根据绑定结果决定下一步：跳转成功 / 已有账号弹窗 / 其他错误。
     */
    private fun handleBindingResult(
        activity: Activity,
        result: ThirdBindingResponse,
        platformType: String,
        requestType: Int,
        actionType: String,
        accountId: String,
        token: String,
        listener: AuthListener,
    ) {
        if (result.success) {
            // The user refresh gets a null listener, and nothing waits for it.
            LoginRouter.fetchCurrentUser(activity, null)
            // As with unbinding, a successful bind is signalled through onLoginCancel.
            listener.onLoginCancel(platformType)
            LoginEventReporter.reportLoginEvent("account_third_part_binding_result", platformType, 1)
            AppToastUtils.showShortNegativeTipToast(
                activity,
                R.string.account_common_binding_success
            )
            if (actionType == "login") {
                LoginEventReporter.reportLoginEvent("account_reg_success", platformType)
            }
            return
        }
        // For the login action, every failed bind is reported as account_reg_failed with label -1
        // before the next step is chosen.
        if (actionType == "login") {
            LoginEventReporter.reportLoginEvent(
                "account_reg_failed",
                platformType,
                map = mapOf("label" to -1)
            )
        }
        // verifyType -1 is checked before otherUserId, so the permission-denied path wins even
        // when another account is present.
        if (result.verifyType == -1) {
            Messenger.getDefault().sendNoMsg("token.account_ctrl_limit")
            listener.onLoginError(
                platformType,
                requestType,
                actionType,
                "PERMISSION_DENIED"
            )
            return
        }
        // A null or zero otherUserId falls through to dispatchVerifyType.
        result.otherUserId?.let {
            if (it != 0L) {
                showHavingAccountDialog(
                    activity,
                    result.picUrl,
                    result.nickName,
                    result.otherUserId.toString(),
                    platformType
                ) {
                    // Confirming logs in with the account id and the raw token that were given to
                    // the bind call. loginThirdPlatform signs the token itself.
                    loginThirdPlatform(
                        activity,
                        accountId,
                        token,
                        platformType,
                        false
                    )
                }
                // The listener gets this error at once, before the user answers the dialog.
                listener.onLoginError(
                    platformType,
                    requestType,
                    actionType,
                    "having other account"
                )
                return
            }
        }
        dispatchVerifyType(
            activity, requestType, platformType, actionType, result.verifyType, listener
        )
    }

    /**
     * 根据服务器返回的 verifyType 进行跳转。
     */
    private fun dispatchVerifyType(
        activity: Activity,
        requestType: Int,
        platformType: String,
        authActionType: String,
        verifyType: Int,
        listener: AuthListener,
    ) {
        // Callers have already dismissed the spinner. For 0 nothing else happens, while -1 posts
        // the account-limit message. Any other value, for example 2, opens verify selection with
        // verifyType 2.
        when (verifyType) {
            0 -> {
                // 不做处理
            }
            -1 -> {
                Messenger.getDefault().sendNoMsg("token.account_ctrl_limit")
                listener.onLoginError(
                    platformType,
                    requestType,
                    authActionType,
                    "PERMISSION_DENIED"
                )
            }
            else -> NavInfo.forwardToVerifySelection(
                platformType,
                authActionType,
                verifyType
            )
        }
    }

    /**
     * 弹出“已有账号”确认弹窗。
     */
    private fun showHavingAccountDialog(
        activity: Activity,
        picUrl: String?,
        nickName: String?,
        otherUserId: String,
        platformType: String?,
        onConfirm: () -> Unit,
    ) {
        // A missing picture becomes an empty string and a missing nickname becomes the visitor
        // string. Any platform other than "google", including null, gets the Facebook tip.
        val dialog = HavingAccountDialog(
            activity,
            picUrl ?: "",
            nickName ?: BaseApplication.getContext()
                .getString(R.string.more_fragment_visitor),
            BaseApplication.getContext().getString(
                if (platformType == "google")
                    R.string.account_having_account_google_tip
                else
                    R.string.account_having_account_facebook_tip
            ),
            {
                // The confirm event is reported before onConfirm runs, and onConfirm usually
                // starts a new login.
                LoginEventReporter.reportLoginEvent(
                    "account_third_part_having_account_dialog",
                    platformType,
                    havingAccountId = otherUserId,
                    map = mapOf("label" to "confirm")
                )
                onConfirm()
            },
            {
                // Cancelling ends the flow, so the spinner left by the caller is dismissed here.
                LoadingManager.getInstance().dismiss()
                LoginEventReporter.reportLoginEvent(
                    "account_third_part_having_account_dialog",
                    platformType,
                    havingAccountId = otherUserId,
                    map = mapOf("label" to "cancel")
                )
            })
        // The dismiss listener only forwards to onDialogDismiss, which does nothing.
        dialog.setOnDismissListener { di -> onDialogDismiss(di) }
        dialog.show()
    }

    private fun onDialogDismiss(di: DialogInterface) {
        // 弹窗关闭时无需处理
    }

    /**
     * Tokens are signed here just before they are sent. Callers hold raw tokens, except the bind
     * request reuse path, which stores a signed token.
     */
    private fun buildSignatureToken(token: String?): String {
        return SignatureUtils.signatureToken(token)
    }

    /**
     * 第三方登录/绑定失败时统一的 toast + 埋点处理。
     */
    internal fun onThirdLoginError(
        context: Context? = null,
        platformType: String? = null,
        code: Int? = null,
        message: String? = null,
        e: Throwable? = null,
    ) {
        // The spinner is dismissed here regardless, so callers that already dismissed it are
        // unaffected.
        LoadingManager.getInstance().dismiss()
        val errorMessage = message ?: e?.message
        // A null code is reported as 100. The message falls back to the exception's message.
        LoginEventReporter.reportLoginEvent(
            "account_third_part_login_result",
            platformType,
            code ?: 100,
            errorMessage
        )
        // The tip appears only when a context is given, with a code of 0 if none was passed.
        // Server-error callers pass an empty message rather than null, so the exception's message
        // is not used for them.
        context?.let {
            BindOnError.showErrorTip(it, code ?: 0, message ?: e?.message ?: "")
        }
    }

    // endregion

    // region ============= shared request objects =================
    private var unbindRequest: ThirdPlatformUnbindRequest? = null
    /**
     * Both requests live in the singleton for the life of the process. unbindRequest is replaced
     * or mutated on each unbind call, and bindRequest is replaced on each bind call.
     */
    private var bindRequest: ThirdPlatformBindRequest? = null
    // endregion
}
