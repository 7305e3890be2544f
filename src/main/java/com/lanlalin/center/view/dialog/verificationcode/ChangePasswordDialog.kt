/*
 * An activity acting as a dialog that lets the signed-in user set a new password. Its layout binds
 * to this object: text changes flow through two commands into newPassword and confirmPassword, and
 * the submit command runs changePassword. Validation writes messages into two error fields the
 * layout observes; a valid pair is sent with the user id from AccountCenter, and the loading field
 * blocks repeat submits until a response clears it. On success the user session is refreshed, and
 * the back key is ignored.
 */
package com.lanlalin.center.view.dialog.verificationcode

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.lanlalin.center.R
import com.lanlalin.center.databinding.ChangePasswordDialogBinding
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.ToastUtils

class ChangePasswordDialog : BaseRxAppCompatActivity() {

    /**
     * An empty string means no message; both are cleared only once a submit passes every check.
     */
    private val newPasswordError = ObservableField("")
    private val confirmPasswordError = ObservableField("")
    private val loading = ObservableField(false)

    /**
     * Filled by the input commands; a field the user never touched stays empty and is then
     * rejected by the length check.
     */
    private var newPassword: String? = ""
    private var confirmPassword: String? = ""

    private val newPasswordCommand = ReplyCommand { s: String ->
        newPassword = s
    }

    private val confirmPasswordCommand = ReplyCommand { s: String ->
        confirmPassword = s
    }

    private val submitCommand = ReplyCommand<Any> {
        changePassword()
    }

    private fun changePassword() {
        if(newPassword == null) {
            newPasswordError.set(getString(com.lanlalin.libres.R.string.login_change_password_new_empty))
            return
        }
        // Fewer than six characters is rejected: "abc12" (5) fails and "abc123" (6) passes.
        if (newPassword!!.length < 6) {
            newPasswordError.set(getString(com.lanlalin.libres.R.string.login_account_password_less_6))
            return
        }
        // Each failing check sets only its own error field, so a message from an earlier attempt
        // stays visible until a submit passes all checks.
        if (newPassword != confirmPassword) {
            confirmPasswordError.set(getString(com.lanlalin.libres.R.string.login_account_password_not_compare))
            return
        }

        // Checked after validation, so a tap during a request can still update the error messages.
        if (loading.get() == true) {
            return
        }

        newPasswordError.set("")
        confirmPasswordError.set("")
        loading.set(true)
        // Both passwords are sent as typed, with the user id read from AccountCenter at call time.
        UserApi.newPkgModifyPwd(
                this, newPassword, confirmPassword, AccountCenter.newInstance().userId.get() ?: return,
                object : OnResponseListener<Any?>() {

                    override fun onError(code: Int, error: String) {

                        // 1031: the new password is the same as the old one
                        if(code == 1031) {
                            ToastUtils.showToast(this@ChangePasswordDialog, com.lanlalin.libres.R.string.base_dialog_password_same)
                        }
                        else ServerOnError.showOnServerError(this@ChangePasswordDialog, code)
                        // Loading is cleared after the message in both failure paths, letting the
                        // user retry.
                        loading.set(false)
                    }

                    override fun onServerError(code: Int) {
                        ServerOnError.showOnServerError(this@ChangePasswordDialog, code)
                        loading.set(false)
                    }

                    override fun onSuccess(`object`: Any?) {
                        // Shows the success toast before refreshing the session for the same user
                        // id.
                        AppToastUtils.showShortPositiveTipToast(this@ChangePasswordDialog, com.lanlalin.libres.R.string.base_dialog_safe_question_reset_sucess)

                        LoginRouter.refreshUserSession(this@ChangePasswordDialog, AccountCenter.newInstance().userId.get() ?: return, true)
                        ReportDataAdapter.onEvent(this@ChangePasswordDialog, "verify_change_psw_suc")
                        // Loading is cleared last, after the session refresh and the event are
                        // issued.
                        loading.set(false)
                    }

        })
    }

    /**
     * The layout is inflated manually and given this activity as its view model, so it reads the
     * getters below.
     */
    private fun initView() {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@ChangePasswordDialog),
                R.layout.base_dialog_change_pasesword, null, false)

        val binding = viewBinding as ChangePasswordDialogBinding
        // Binding happens before setContentView so the first draw already has the bound fields.
        binding.setViewModel(this)

        setContentView(binding.root)

        ReportDataAdapter.onEvent(this@ChangePasswordDialog, "verify_show_psw_change")
    }

    /**
     * No call to super, so pressing back does not finish the activity.
     */
    override fun onBackPressed() {
        //禁止返回键消失弹窗
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs after super.onCreate so the activity is set up before its content view is
        // set.
        initView()
    }

    /**
     * These getters return the same objects as the aliases below, so a value set under either name
     * shows through both.
     */
    fun getConfirmPasswordError(): ObservableField<String> {
        return confirmPasswordError
    }

    fun getNewPasswordError(): ObservableField<String> {
        return newPasswordError
    }

    fun getConfirmPasswordCommand(): ReplyCommand<String> {
        return confirmPasswordCommand
    }

    fun getNewPasswordCommand(): ReplyCommand<String> {
        return newPasswordCommand
    }

    fun getLoading(): ObservableField<Boolean> {
        return loading
    }

    fun getSubmitCommand(): ReplyCommand<Any> {
        return submitCommand
    }

    // Names read by the generated ChangePasswordBinding: its "password" row is the new password
    // and its "code" row is the confirmation.
    fun getPasswordError(): ObservableField<String> = newPasswordError

    fun getCodeError(): ObservableField<String> = confirmPasswordError

    fun getPasswordCommand(): ReplyCommand<String> = newPasswordCommand

    fun getCodeCommand(): ReplyCommand<String> = confirmPasswordCommand
}
