/*
 * Holds the state of the email input step: the bound title and email, a flag that turns on once
 * the trimmed input is non-empty, and the commands for text changes and the next button. The page
 * number from the bundle picks the title and may prefill the email. It is also passed to the use
 * case that does the sending. Next only hands the email on when it matches the email pattern;
 * otherwise it reports the failure and shows a toast.
 */
package com.lanlalin.login.view.fragment.safety.email

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.login.LoginBusinessEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.extension.getString2
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.login.R
import com.lanlalin.login.view.fragment.safety.email.usecase.email.EmailUseCase
import com.lanlalin.login.view.fragment.safety.email.usecase.email.EmailUseCaseFactory

class EnterEmailVM(context: Application, bundle: Bundle) :
    BundleViewModel<BaseModel>(context, bundle) {

    private val navPage = bundle.getInt("NAV_PAGE", -1)

    /**
     * Loading事件
     */
    val loadingEvents = EmailEvents()

    /**
     * Property initializers run in declaration order, so loadingEvents already exists when this
     * view model is passed to the provider.
     */
    private val emailUseCase: EmailUseCase = EmailUseCaseFactory.createUseCase(this, navPage)

    val userId by lazy { bundle.getLong("user_id", 0L) }

    val emailValid = ObservableField<Boolean>(false)

    /**
     * The lambda runs only on text changes, after construction, so reading email declared below is
     * fine. The set is skipped when the trimmed text is unchanged, for example after typing a
     * trailing space.
     */
    val emailChangedCommand = ReplyCommand<String> { s ->
        val text = s.trim()
        emailValid.set(text.isNotEmpty())
        if (text != email.get()) {
            email.set(text)
        }
    }

    val email = ObservableField<String>("")

    val title = ObservableField<String>("")

    /**
     * Placed after email and title so initPage can set them. The display event is tracked on every
     * construction.
     */
    init {
        initPage()
        initMessenger()
    }

    override fun initMessenger() {
    }

    private fun initPage() {
        when (navPage) {
            1,
            200 -> {
                title.set(getString2(R.string.bind_input_email_title))
            }
            4,
            12,
            20 -> {
                title.set(getString2(R.string.login_input_email_title))
            }
            16 -> {
                title.set(getString2(R.string.bind_input_email_title))
                email.set(AccountCenter.newInstance().email.get())
            }
        }
        LoginBusinessEvent.track(
            event = "account_display_input_email_page",
            extend = mapOf(
                "type" to navPage.getPageName()
            )
        )
    }

    val nextCommand = ReplyCommand<Any?> {
        submitEmail()
    }

    private fun submitEmail() {
        // Null input becomes an empty string, which fails the pattern check.
        val email = this.email.get()?.trim() ?: ""
        if (CommonHelper.isEmail(email)) {
            emailUseCase.submit(email)
        } else {
            trackSendCode(
                page = navPage,
                code = -3,
                msg = "bind email pattern error",
                actionName = "action_next",
                extraInfo = mapOf("email" to email)
            )
            ToastUtils.showShortToast(
                getApplication<Application>(),
                R.string.bind_email_pattern_error
            )
        }
    }

    class EmailEvents : BundleViewModel.LoadingDialogObservable() {
        val emailEvent = SingleLiveEvent<String>()
    }
}
