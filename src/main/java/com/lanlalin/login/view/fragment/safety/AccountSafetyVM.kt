/*
 * Backs an account-security screen that shows the masked email, whether a password exists, Google
 * and Facebook binding flags and the TSV switch through observable fields. User commands become
 * server calls, and their results reach the screen as one-shot events in SafetyEvents.
 * Construction runs initData and then registers Messenger tokens. A verification result that
 * arrives over Messenger is routed by its actionType back into the flow that asked for it. The
 * binding flags follow the list passed to setThirdPartyAccounts or loadThirdPartyAccounts, and the
 * TSV switch is set first and reverted if the request fails.
 */
package com.lanlalin.login.view.fragment.safety

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.account.AccountSettingsResponse
import com.lanlalin.center.entity.account.CheckChangePasswordTypeResponse
import com.lanlalin.center.entity.account.EmailBindCheckResponse
import com.lanlalin.center.entity.account.ThirdPartyAccountResponse
import com.lanlalin.center.entity.account.TsvToggleRequest
import com.lanlalin.center.entity.account.TsvToggleResponse
import com.lanlalin.center.extension.getString2
import com.lanlalin.center.router.manager.ActivityTracker
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.LifecycleUtils
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.entity.VerifySuccessInfo
import com.lanlalin.login.utils.SignatureUtils
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle
import com.lanlalin.login.view.fragment.safety.email.model.BindEmailModel
import com.lanlalin.login.view.fragment.safety.setpassword.model.PasswordModel

/**
 * The BindEmailModel instance is handed to the base class; checkEmailBind and unbindEmail reach it
 * through model.
 */
class AccountSafetyVM(context: Application, bundle: Bundle?) : BundleViewModel<BindEmailModel>(context, bundle, BindEmailModel()) {

    /**
     * Stays null until a list is supplied; while it is null, both third-party commands take the
     * bind path.
     */
    private var thirdPartyAccounts: List<ThirdPartyAccountResponse>? = null

    /**
     * hasPassword and maskedEmail are copied from AccountCenter by refreshAccountInfo, not loaded
     * from the server here.
     */
    val hasPassword = ObservableField(false)
    val maskedEmail = ObservableField("")
    val googleBound = ObservableField(false)
    val facebookBound = ObservableField(false)
    val tsvEnabled = ObservableField(false)

    val events = SafetyEvents()

    /**
     * Each field fires once per emission; call() emits without a value, and setting value emits
     * that value.
     */
    class SafetyEvents : BundleViewModel.LoadingDialogObservable() {
        val emailBound = SingleLiveEvent<Any>()
        // Carries 16 when the server's verifyType is 3 and 10 when it is 4, as mapped in
        // checkChangePassword.
        val passwordVerifyType = SingleLiveEvent<Int>() //which verification method does the password go to
        val verifyTypeSelect = SingleLiveEvent<Int>()  //Select the jump to verify the page according to the verification method
        val emailVerifyRequired = SingleLiveEvent<Any>()  // whether the mailbox needs to be verified
        val tsvVerifyRequired = SingleLiveEvent<Any>()  // whether TSV authentication is required
        val emailBindVerified = SingleLiveEvent<VerifySuccessInfo>()
        val emailAlreadyBound = SingleLiveEvent<Any>()  //The mailbox has been bound
        val unbindSuccess = SingleLiveEvent<Any>()
        val bindGoogle = SingleLiveEvent<Any>()  // to bind Google accounts
        // Holds the id of the matching bound account so the screen can unbind that entry.
        val googleUnbindId = SingleLiveEvent<Long>()
        val bindFacebook = SingleLiveEvent<Any>()  // to bind to Facebook account
        val facebookUnbindId = SingleLiveEvent<Long>()
        val messageEvent = SingleLiveEvent<String>()
        val thirdPartyBindVerified = SingleLiveEvent<VerifySuccessInfo>()
        val thirdPartyUnbindVerified = SingleLiveEvent<VerifySuccessInfo>()

        val tokenEvent = SingleLiveEvent<String>()
    }

    /**
     * True only when the stored flag is exactly false, so null gives false; it is read once at
     * construction and never refreshed.
     */
    val canSetEmailPwd = ObservableField(AccountCenter.newInstance().tpUserCanSetEmailPwd.get() == false)

    /**
     * Created on first use, which is the first checkChangePassword call.
     */
    val setPasswordModel by lazy { PasswordModel() }

    // 改密码
    val changePasswordCommand = ReplyCommand<Any> {
        checkChangePassword()
    }

    // binding email
    val bindEmailCommand = ReplyCommand<Any> {
        handleEmailBind(null)
    }

    // unbind email
    val unbindEmailCommand = ReplyCommand<Any> {
        emitUnbindEmail()
    }

    // Bind or unbind Facebook
    val facebookCommand = ReplyCommand<Any> {
        // let returns Unit, so the elvis branch runs only when no entry has a platform containing
        // "facebook" or the list is null; a match emits its id for unbinding.
        thirdPartyAccounts?.find { it.platform?.contains("facebook") == true }?.let {
            events.facebookUnbindId.value = it.id
        } ?: events.bindFacebook.call()
        // The flag flips right away, before any bind or unbind result; updateBindingStates
        // recomputes it later from the list.
        facebookBound.get()?.let { facebookBound.set(!it) }
    }

    // Bind or unbind Google
    val googleCommand = ReplyCommand<Any> {
        // Same lookup as the Facebook command, matching on "google".
        thirdPartyAccounts?.find { it.platform?.contains("google") == true }?.let {
            events.googleUnbindId.value = it.id
        } ?: events.bindGoogle.call()
        googleBound.get()?.let { googleBound.set(!it) }
    }

    /**
     * A value equal to the current state is dropped, so only a real change sends a request;
     * requestTsvToggle reverts the field if the change fails.
     */
    val tsvToggleCommand = ReplyCommand<Boolean> { value ->
        if (value == tsvEnabled.get()) return@ReplyCommand
        tsvEnabled.set(value)
        requestTsvToggle()
    }

    init {
        // updateBindingStates runs here before any list exists, so both bound flags start false.
        initData()
        initMessenger()
    }


    override fun initMessenger() {
        // Both email token handlers re-read email and password state from AccountCenter.
        Messenger.getDefault().registerByObject(this, "token.unbind.email.success") {
            refreshAccountInfo()
        }
        Messenger.getDefault().registerByObject(this, "token.bind.email.success") {
            refreshAccountInfo()
        }
        Messenger.getDefault().registerByObject(this, "token.verify.email.code.success", VerifySuccessInfo::class.java) {
            // A null payload is ignored; otherwise the info is routed by its actionType.
            it?.let { dispatchVerifySuccess(it) }
        }
    }

    fun initData() {
        refreshAccountInfo()
        loadAccountSettings()
        updateBindingStates()
    }

    /**
     * Unlike initData, this leaves the binding flags untouched.
     */
    fun refreshAll() {
        refreshAccountInfo()
        loadAccountSettings()
    }
    fun setThirdPartyAccounts(list: List<ThirdPartyAccountResponse>?) {
        thirdPartyAccounts = list
    }
    private fun refreshAccountInfo() {
        // A null or empty email shows the question_unfinished string; otherwise a masked form is
        // shown.
        AccountCenter.newInstance().email.get()
            ?.takeIf { it.isNotEmpty() }
            ?.let { maskedEmail.set(CommonHelper.getMaskEmail(it)) }
            ?: maskedEmail.set(getString2(R.string.question_unfinished))

        // Only a stored true counts; null gives false.
        hasPassword.set(AccountCenter.newInstance().hasPassword.get() == true)
    }

    private fun updateBindingStates() {
        // Matching is a substring test on platform; entries with a null platform never match, and
        // a null list gives false.
        googleBound.set(thirdPartyAccounts?.firstOrNull { it.platform?.contains("google") == true } != null)
        facebookBound.set(thirdPartyAccounts?.firstOrNull { it.platform?.contains("facebook") == true } != null)
    }

    private fun loadAccountSettings() {
        val activity = ActivityTracker.getCurrentActivity()
        // With no active activity nothing is requested and tsvEnabled keeps its value.
        if (LifecycleUtils.isActive(activity)) {
            LoadingManager.getInstance().show(activity)
            UserApi.getAccountSetting(getApplication(), object : OnResponseListener<AccountSettingsResponse>() {
                override fun onSuccess(response: AccountSettingsResponse?) {
                    LoadingManager.getInstance().dismiss()
                    // Only "1" turns the switch on; any other value or a null response turns it
                    // off. Errors leave it unchanged.
                    tsvEnabled.set(response?.tsv == "1")
                }
                override fun onError(code: Int, msg: String) {
                    LoadingManager.getInstance().dismiss()
                }
                override fun onServerError(code: Int) {
                    LoadingManager.getInstance().dismiss()
                }
            })
        }
    }

    private fun requestTsvToggle() {
        val activity = ActivityTracker.getCurrentActivity()
        if (LifecycleUtils.isActive(activity)) {
            LoadingManager.getInstance().show(activity)
            // The direct toggle sends a request with no fields set; the verified path fills them
            // in submitTsvVerification.
            UserApi.toggleTsv(getApplication(), TsvToggleRequest(), object : OnResponseListener<TsvToggleResponse>() {
                override fun onSuccess(response: TsvToggleResponse?) {
                    if (response?.success != true) {
                        LoadingManager.getInstance().dismiss()
                        // Example: turning the switch on (false to true) while the server answers
                        // success=false with verifyType 2 raises tsvVerifyRequired and sets the
                        // switch back to false.
                        if (response?.verifyType?.let { it > 0 } == true) {
                            events.tsvVerifyRequired.call()
                            // The command set the field before the request, so each failure path
                            // flips it back.
                            tsvEnabled.set(!(tsvEnabled.get() ?: false))
                        } else {
                            ToastUtils.showToast(activity, R.string.toggle_tsv_error)
                            tsvEnabled.set(!(tsvEnabled.get() ?: false))

                        }
                    } else LoadingManager.getInstance().dismiss()
                }

                override fun onError(code: Int, msg: String) {
                    tsvEnabled.set(!(tsvEnabled.get() ?: false))
                    LoadingManager.getInstance().dismiss()
                }

                override fun onServerError(code: Int) {
                    tsvEnabled.set(!(tsvEnabled.get() ?: false))
                    LoadingManager.getInstance().dismiss()
                }

            })
        }


    }

    /**
     * Replaces the whole list with the response, even a null one, and then recomputes both flags.
     */
    fun loadThirdPartyAccounts(context: Context) {
        LoadingManager.getInstance().show(context)
        LoginTempApi.getBindThirdPlatformList(context, object : OnResponseListener<List<ThirdPartyAccountResponse>>() {
            override fun onSuccess(list: List<ThirdPartyAccountResponse>?) {
                LoadingManager.getInstance().dismiss()
                setThirdPartyAccounts(list)
                updateBindingStates()
            }

            override fun onError(code: Int, s: String?) {
                LoadingManager.getInstance().dismiss()
                // A null message is shown as an empty tip.
                AppToastUtils.showShortNegativeTipToast(context, s ?: "")
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                ServerOnError.showOnServerError(context, code)
            }
        })
    }



    private fun handleEmailBind(info: VerifySuccessInfo?) {
        // An email already stored locally short-circuits the server check.
        if (!AccountCenter.newInstance().email.get().isNullOrEmpty()) {
            events.emailAlreadyBound.call()
            return
        }
        checkEmailBind(info)
    }

    private fun checkEmailBind(info: VerifySuccessInfo?) {
        model.checkEmailBind(getApplication(), object : OnResponseListener<EmailBindCheckResponse>() {
            override fun onSuccess(data: EmailBindCheckResponse) {
                // verifyType 0 passes info on, which is null when started from bindEmailCommand. 1
                // asks for email verification, and -1 broadcasts the account control limit. Other
                // values are ignored; errors show a tip.
                when (data.verifyType) {
                    0 -> {
                        events.emailBindVerified.value = info
                    }

                    1 -> {
                        events.emailVerifyRequired.call()
                    }

                    -1 -> {
                        Messenger.getDefault().sendNoMsg("token.account_ctrl_limit")
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                AppToastUtils.showShortNegativeTipToast(getApplication(), msg)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(getApplication(), code)
            }
        })
    }

    private fun checkChangePassword() {
        // Responses with verifyType 1 forward 1 to verifyTypeSelect, and -1 broadcasts the account
        // limit token. Other values, a null response and errors emit nothing.
        val po = getApplication<Application>()
        setPasswordModel.checkChangePasswordType(po, object : OnResponseListener<CheckChangePasswordTypeResponse?>() {
            override fun onSuccess(response: CheckChangePasswordTypeResponse?) {
                response?.let { data ->
                    when (data.verifyType) {
                        1 -> events.verifyTypeSelect.value = data.verifyType
                        3 -> events.passwordVerifyType.value = 16
                        4 -> events.passwordVerifyType.value = 10
                        -1 -> Messenger.getDefault().sendNoMsg("token.account_ctrl_limit")
                    }
                }
            }

            override fun onError(code: Int, s: String?) {

            }

            override fun onServerError(code: Int) {
            }
        })
    }

    private fun dispatchVerifySuccess(info: VerifySuccessInfo) {
        // pwd_change runs the type check again, and email_bind re-enters handleEmailBind with the
        // info, so verifyType 0 then forwards it. email_unbind and unknown types do nothing.
        when (info.actionType) {
            "tsv_toggle" ->{
                submitTsvVerification(info)
            }
            "pwd_change" -> {
                checkChangePassword()
            }
            "tp_bind" -> {
                onThirdPartyBindVerified(info)
            }
            "email_unbind" -> {
            }
            "tp_unbind" -> {
                onThirdPartyUnbindVerified(info)
            }
            "email_bind" -> {
                handleEmailBind(info)
            }
        }
    }
    private fun onThirdPartyBindVerified(info: VerifySuccessInfo) {
        events.thirdPartyBindVerified.value = info
    }
    private fun onThirdPartyUnbindVerified(info: VerifySuccessInfo) {
        events.thirdPartyUnbindVerified.value = info
    }

    private fun emitUnbindEmail() {
        // The unbind command only signals the screen; the code request itself is sent by
        // unbindEmail.
        events.emailBound.call()
    }
    private fun submitTsvVerification(info: VerifySuccessInfo) {
        val po = getApplication<Application>()

        // 1. Construct TSV toggle request
        // Pass authPlatform and authCode from verification success info to backend
        val req = TsvToggleRequest().apply {
            // The auth code is passed through SignatureUtils.signaturePassword before sending, and
            // a missing userId is sent as 0.
            platform = info.authPlatform
            authCode = SignatureUtils.signaturePassword(info.authCode)
            userId = AccountCenter.newInstance().userId.get() ?: 0L
        }

        // 2. Call TSV toggle API (same endpoint as direct toggle)
        UserApi.toggleTsv(getApplication(), req, object : OnResponseListener<TsvToggleResponse>() {
            override fun onSuccess(resp: TsvToggleResponse?) {
                events.showLoadingDialog(false)
                if (resp?.success != true) {
                    // Every failure shows verify_email_fail and leaves the switch as it is.
                    ToastUtils.showToast(po, R.string.verify_email_fail)
                } else {
                    // requestTsvToggle already reverted the switch when it asked for verification,
                    // so success flips it again. Example: enabling leaves false after the revert,
                    // and this sets true.
                    tsvEnabled.set(!(tsvEnabled.get() ?: false))
                }
            }

            override fun onError(code: Int, msg: String) {
                events.showLoadingDialog(false)
                ToastUtils.showToast(po, R.string.verify_email_fail)
            }

            override fun onServerError(code: Int) {
                events.showLoadingDialog(false)
                ToastUtils.showToast(po, R.string.verify_email_fail)
            }
        })
    }

    //unbind email
    fun unbindEmail() {
        // When the throttle refuses the key, unbindSuccess still fires, the same event as after a
        // successful send, but no request is made.
        if (!EmailCodeThrottle.isSendAllowed("KEY_UNBIND_")) {
            events.unbindSuccess.call()
            return
        }
        events.showLoadingDialog(true)
        model.sendEmailVerifyCode(getApplication(), object : OnResponseListener<Any>() {
            override fun onSuccess(o: Any?) {
                events.unbindSuccess.call()
                events.showLoadingDialog(false)
            }

            // Failures only hide the dialog; no event or message reaches the screen.
            override fun onError(code: Int, msg: String) {
                events.showLoadingDialog(false)
            }

            override fun onServerError(code: Int) {
                events.showLoadingDialog(false)
            }
        })
    }
}
