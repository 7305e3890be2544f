/*
 * Tracks the typed password and a checkbox state in fields that the layout drives through
 * ReplyCommands. submitCommand sends the password to EnterOldPasswordModel.verifyPassword and
 * shows the loading dialog while the call runs. Every callback hides the dialog again. Only a true
 * result publishes the password on uiEvents.passwordVerified, which the fragment observes.
 */
package com.lanlalin.login.view.fragment.safety.setpassword

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.login.view.fragment.safety.setpassword.model.EnterOldPasswordModel

class EnterOldPasswordVM(context: Application, args: Bundle?) :
    BundleViewModel<EnterOldPasswordModel>(context, args, EnterOldPasswordModel()) {
    val uiEvents = UiEvents()

    /**
     * Only passwordChangedCommand writes this, so it always holds the last text the layout
     * reported.
     */
    var password = ""
        private set

    init {
        initMessenger()
    }

    public override fun initMessenger() {

    }

    val passwordValid = ObservableField<Boolean>(false)
    /**
     * Repeated identical text is ignored. Otherwise validity means at least 6 characters: "abc12"
     * gives false and "abc123" gives true.
     */
    val passwordChangedCommand = ReplyCommand<String> { it ->
        if (it != password) {
            password = it
            passwordValid.set(it.length >= 6)
        }
    }

    val confirmResult = ObservableField(false)
    val checkedChangedCommand: ReplyCommand<Boolean> = ReplyCommand { it ->
        confirmResult.set(it)
    }

    val submitCommand = ReplyCommand<Any?> {
        submitPassword()
    }

    private fun submitPassword() {
        val context = BaseApplication.getContext()
        uiEvents.showLoadingDialog(true)
        // Submits whatever password is stored when the call is made; passwordValid is not checked
        // here.
        model.verifyPassword(context!!, password, object : OnResponseListener<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                uiEvents.showLoadingDialog(false)
                // A false or null result only hides the dialog, and nothing is emitted.
                if (result == true) {
                    uiEvents.passwordVerified.value = password
                }
            }

            // Client errors and server errors end the same way: the dialog is hidden and no event
            // is sent.
            override fun onError(code: Int, message: String?) {
                uiEvents.showLoadingDialog(false)
            }

            override fun onServerError(code: Int) {
                uiEvents.showLoadingDialog(false)
            }

        })
    }

    /**
     * Holds the loading-dialog state from the base class, plus the one-shot event that carries the
     * verified password.
     */
    class UiEvents : BundleViewModel.LoadingDialogObservable() {
        val passwordVerified = SingleLiveEvent<String>()
    }
}
