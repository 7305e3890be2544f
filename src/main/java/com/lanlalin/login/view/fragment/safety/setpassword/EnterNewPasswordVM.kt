/*
 * View model for the set-new-password screen. Display texts come from the bundle. The two password
 * values arrive through ReplyCommands bound in the layout, and submit is enabled once both are at
 * least 8 characters long. On submit, PasswordValidator checks the pair. A non-empty message is
 * shown as a toast and tracked with result -2. Otherwise success is tracked and the work goes to
 * the use case that SetPasswordUseCaseFactory picks from NAV_PAGE. That use case is lazy, but init
 * reaches it through bindTitle, so it is built during construction, after every property above.
 */
package com.lanlalin.login.view.fragment.safety.setpassword

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.login.LoginEventReporter
import com.lanlalin.center.entity.SetPasswordForm
import com.lanlalin.center.utils.PasswordValidator
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.login.entity.NavInfo
import com.lanlalin.login.view.fragment.safety.email.getPageName
import com.lanlalin.login.view.fragment.safety.setpassword.model.PasswordModel
import com.lanlalin.login.view.fragment.safety.setpassword.usecase.SetPasswordUseCase
import com.lanlalin.login.view.fragment.safety.setpassword.usecase.SetPasswordUseCaseFactory

class EnterNewPasswordVM(
    context: Application,
    bundle: Bundle?
) : BundleViewModel<PasswordModel>(context, bundle, PasswordModel()) {

    /**
     * The application is kept so that submit can show toasts.
     */
    val appContext: Application = context

    private val navPage: Int by lazy { bundle?.getInt("NAV_PAGE", -1) ?: -1 }
    val accountPasswordHint: String by lazy { bundle?.getString("account_password_hint") ?: "" }

    /**
     * Unlike the texts around it, this is read eagerly at construction; a missing key gives an
     * empty string.
     */
    val accountPassword: String = bundle?.getString("account_password") ?: ""
    val title: String by lazy { bundle?.getString("title") ?: "" }
    val confirmLabel: String by lazy { bundle?.getString("confirm_label") ?: "" }
    val hintText: String by lazy { bundle?.getString("hint_text") ?: "" }
    val errorText: String by lazy { bundle?.getString("error_text") ?: "" }

    var newPassword: String = ""
        private set
    var confirmPassword: String = ""
        private set

    val titleText = ObservableField("")
    val submitEnabled = ObservableField(false)
    val newPasswordCommand = ReplyCommand<String> { it -> onNewPasswordChanged(it) }
    val confirmPasswordCommand = ReplyCommand<String> { it -> onConfirmPasswordChanged(it) }
    val firstVisible = ObservableField(false)
    /**
     * The layout calls these commands with the toggle state, which goes straight into the matching
     * ObservableField.
     */
    var firstVisibilityCommand = ReplyCommand<Boolean> { it -> setFirstVisible(it) }
        private set
    val secondVisible = ObservableField(false)
    var secondVisibilityCommand = ReplyCommand<Boolean> { it -> setSecondVisible(it) }
        private set
    val submitCommand = ReplyCommand<Any> { onSubmitClicked() }

    /**
     * NAV_PAGE is -1 when missing, and that value goes to the factory unchanged.
     */
    private val useCase: SetPasswordUseCase by lazy { SetPasswordUseCaseFactory.create(this, navPage) }

    val uiEvents = UiEvents()

    /**
     * This block must stay below the property declarations, because bindTitle creates the use
     * case, and the factory receives this.
     */
    init {
        initMessenger()
        bindTitle(context)
    }

    private fun updateSubmitEnabled() {
        // The rule checks length only: "abcdefgh" and "12345678" enable the button even though
        // they differ; submit leaves matching to the validator.
        submitEnabled.set(newPassword.length >= 8 && confirmPassword.length >= 8)
    }

    private fun closeAll() = NavInfo.closeAll()

    private fun bindTitle(application: Application) {
        titleText.set(application.getString(useCase.getTitleRes()))
    }

    private fun onSubmitClicked() = submit()

    private fun onNewPasswordChanged(value: String) {
        // An unchanged value returns early, so repeated callbacks do not recompute the button
        // state.
        if (value == newPassword) return
        newPassword = value
        updateSubmitEnabled()
    }

    private fun onConfirmPasswordChanged(value: String) {
        if (value == confirmPassword) return
        confirmPassword = value
        updateSubmitEnabled()
    }

    private fun setFirstVisible(visible: Boolean?) = firstVisible.set(visible)

    private fun setSecondVisible(visible: Boolean?) = secondVisible.set(visible)

    private fun trackFinishMessage(
        track: Map<String, Any> = LinkedHashMap(),
        result: Int? = null,
        message: String? = null
    ) {
        LoginEventReporter.reportLoginEvent(
            "account_setting_pwd_click_finish",
            resultCode = result,
            errorMsg = message,
            map = track
        )
    }

    private fun submit() {
        var message: String? = null
        // Result stays 1 unless the validator returns a non-empty message; then it becomes -2 and
        // that message is shown.
        var result = 1
        val track = mapOf("type" to navPage.getPageName())
        val validation = PasswordValidator.validate(newPassword, confirmPassword)
        if (!validation.isNullOrEmpty()) {
            message = validation
            result = -2
        }
        if (message.isNullOrEmpty()) {
            // Success is tracked before the use case runs, so result 1 means only that validation
            // passed.
            trackFinishMessage(track, result, null)
            useCase.submit()
        } else {
            AppToastUtils.showShortNegativeTipToast(appContext, message)
            trackFinishMessage(track, result, message)
        }
    }

    override fun initMessenger() {
        // The registration is keyed to this object; any "token.login.finish" message closes every
        // screen.
        Messenger.getDefault().registerByObject(this, "token.login.finish") { closeAll() }
    }

    /**
     * The loadingDialogEvent that the fragment observes comes from this base class, next to the
     * four navigation events declared here.
     */
    class UiEvents : BundleViewModel.LoadingDialogObservable() {
        val navPageEvent = SingleLiveEvent<Any>()
        val setPasswordEvent = SingleLiveEvent<SetPasswordForm>()
        val backToSafetyEvent = SingleLiveEvent<Any>()
        val closeAllEvent = SingleLiveEvent<Any>()
    }
}
