/*
 * A data-bound dialog that files an account appeal: the account and user id come from a JSON error
 * payload parsed once during construction, and two text inputs reach the dialog through commands
 * that store each change. Submitting checks both inputs, then asks the server for the appeal
 * status and posts the appeal only when no countdown remains. The shared loading field blocks
 * repeat submits while either request runs and is cleared by the response handlers.
 * AppealResponseListener handles the post result and closes the dialog on success, and each
 * dismiss runs the optional dismissAction before closing.
 */
package com.lanlalin.center.view.dialog.verificationcode

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.lanlalin.center.R
import com.lanlalin.center.databinding.VerificationCodeDialogBindingBase
import com.lanlalin.center.entity.NewUserAppealErrorResponse
import com.lanlalin.center.entity.NewUserAppealStatusResponse
import com.lanlalin.center.entity.UserNewAppealRequest
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.LoginTempApi
import com.lanlalin.center.web.UserOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.ToastUtils
import rx.functions.Action0

/**
 * appealErrorJson is parsed as NewUserAppealErrorResponse in init; dismissAction, when set, runs
 * on each dismiss.
 */
class AppealDialog(context: Context, private val appealErrorJson: String, private var dismissAction: Action0?) : BaseDialog2(context) {
    /**
     * Bound to the layout and read by submitAppeal as a busy guard, so it must be reset on each
     * response path.
     */
    val loading = ObservableField(false)
    private val contactField = ObservableField("")
    val account = ObservableField("")
    /**
     * Nullable because it is copied from the parsed payload; a null id makes submitAppeal stop
     * before any request.
     */
    var userId: Long? = 0L
        private set

    /**
     * Written on each text change through the commands below; the first input is checked with the
     * empty-email message and the second with a generic not-empty message.
     */
    var firstInput: String? = ""
        private set
    var secondInput: String? = ""
        private set

    val firstInputCommand = ReplyCommand { s: String -> firstInput = s }
    val secondInputCommand = ReplyCommand { s: String -> secondInput = s }

    val cancelCommand = ReplyCommand<Any> {
        onCancelClick()
    }

    val submitCommand = ReplyCommand<Any> {
        onSubmitClick()
    }

    init {
        // Inflated as a generic ViewDataBinding and cast, so the layout must generate
        // VerificationCodeDialogBindingBase or the cast throws.
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.base_dialog_appeal, null, false)
        val binding = viewBinding as VerificationCodeDialogBindingBase
        // The dialog itself is the binding variable, so the layout reads these fields and commands
        // directly.
        binding.setVerificationData(this)

        setContentView(binding.root)
        // Parsing is synchronous inside init, so loading turns true and back to false before the
        // dialog is shown.
        loadAppealInfo()

        ReportDataAdapter.onEvent(context, "verify_show_appeal")
    }

    private fun loadAppealInfo() {
        loading.set(true)

        val errorInfo = Gson().fromJson(appealErrorJson, NewUserAppealErrorResponse::class.java)

        account.set(errorInfo.account)
        userId = errorInfo.userId

        loading.set(false)
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onSubmitClick() {
        submitAppeal()
    }

    private fun submitAppeal() {
        // Checks run in order: first input, second input, busy flag, user id; each failure returns
        // before any request.
        if (firstInput.isNullOrEmpty()) {
            ToastUtils.showShortToast(context, com.lanlalin.libres.R.string.account_email_is_empty)
            return
        }
        if (secondInput.isNullOrEmpty()) {
            ToastUtils.showShortToast(context, com.lanlalin.libres.R.string.input_et_not_empty)
            return
        }

        if (loading.get() == true) {
            return
        }
        // A null id ends the submit before loading is set, so the dialog stays usable.
        val appealUserId = userId ?: return
        loading.set(true)

        //获取当前申请时间状态
        LoginTempApi.getAppealStatus(appealUserId, object : OnResponseListener<NewUserAppealStatusResponse?>() {
            override fun onError(code: Int, error: String?) {
                loading.set(false)
                ServerOnError.showOnServerError(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
                loading.set(false)
            }

            override fun onSuccess(t: NewUserAppealStatusResponse?) {
                if (t != null) {
                    // A positive countDown means an appeal cannot be sent yet; the wait is shown
                    // in minutes as countDown / 60.
                    if (t.countDown > 0) {
                        // Integer division: 150 gives 2 and 45 gives 0, and a 0 is shown as "1" so
                        // a short wait never reads as zero minutes.
                        val minus = t.countDown / 60

                        ToastUtils.showToast(context, context
                                .getString(com.lanlalin.libres.R.string.base_dialog_appeal_time_limit, if (minus == 0L) "1" else minus.toString()))

                        loading.set(false)
                        return
                    }
                    // The request takes the account, then the second input, then the first input,
                    // then the user id.
                    val appealRequest = UserNewAppealRequest(account.get(), secondInput ?: return,
                            firstInput ?: return, userId)

                    // Loading stays true through the post until AppealResponseListener clears it.
                    LoginTempApi.postAppealInfo(appealRequest, AppealResponseListener(this@AppealDialog))
                } else {
                    loading.set(false)
                }
            }
        })
    }

    /**
     * dismissAction runs before the dialog closes, for the cancel button and for a successful post
     * alike.
     */
    override fun dismiss() {
        dismissAction?.call()
        super.dismiss()
    }
}

/**
 * Post failures go through UserOnError, unlike the status check, which uses ServerOnError.
 */
class AppealResponseListener(private val dialog: AppealDialog) : OnResponseListener<Any?>() {

    override fun onError(code: Int, error: String?) {
        dialog.loading.set(false)
        // Both failure callbacks clear loading first so the user can submit again.
        UserOnError.showErrorTip(dialog.context, code)
    }

    override fun onServerError(code: Int) {
        dialog.loading.set(false)
        UserOnError.showErrorTip(dialog.context, code)
    }

    override fun onSuccess(`object`: Any?) {
        dialog.loading.set(false)
        ReportDataAdapter.onEvent(dialog.context, "verify_appeal_suc")
        ToastUtils.showToast(dialog.context, dialog.context.getString(com.lanlalin.libres.R.string.five_stars_submit_successful))

        // Dismissing through the dialog also runs its dismissAction.
        dialog.dismiss()
    }
}
