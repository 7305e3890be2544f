/*
 * Backs the six-digit email code entry screen. It reads the entry page, email, username and
 * password from the bundle, and picks a send/verify use case for that page through
 * VerifyUseCaseFactory. It mirrors typed text into per-digit fields and colors, and enables
 * confirm only at full length. Construction sets the tip text and starts the resend countdown,
 * while the cleared flag and onCleared stop any timer once the view model is gone. UI reactions
 * are pushed through the SingleLiveEvent fields of uiEvents.
 */
package com.lanlalin.login.view.fragment.safety.email

import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.lanlalin.center.extension.getString2
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.login.R
import com.lanlalin.login.view.fragment.safety.email.usecase.code.VerifyUseCaseFactory

class VerifyCodeVM(context: Application, bundle: Bundle?) : BundleViewModel<BaseModel>(context, bundle) {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set in onCleared so that startCountDown, which is public, cannot create a timer after
     * teardown.
     */
    private var cleared = false
    private val codeLength = 6
    private val placeholder = "-"
    var inputCode = ""
        private set
    override fun initMessenger() {}

    /**
     * 页面入场来源
     */
    val navPage = this.bundle.getInt("NAV_PAGE", -1)

    /**
     * 页面所对应的邮箱地址
     */
    val email = this.bundle.getString("email", "")

    /**
     * 页面所对应的账号名
     */
    val username = this.bundle.getString("account_username", "")

    /**
     * 页面所对应的用户密码
     */
    val password = this.bundle.getString("account_password", "")

    val uiEvents = VerifyCodeEvents()

    /**
     * Chosen once from navPage at construction, so navPage must be initialized above this line.
     * sendCode, verify and the countdown checks all go through this object.
     */
    private val verifyUseCase = VerifyUseCaseFactory.createUseCase(this, navPage)

    val resendCommand = ReplyCommand<Any> { sendVerifyCode() }

    val confirmCommand = ReplyCommand<Any> { verifyCode() }
    /**
     * 监听 “剪切板验证码” 回调
     */
    private val pasteCommand = ReplyCommand<Any> {
        readClipboardCode()
    }
    val pasteFromClipboardCommand = ReplyCommand<Any> { readClipboardCode() }

    /**
     * 判断输入的验证码 、数组 - 每位可修改的数字内容、每位可修改的数字颜色
     */
    val codeDigits = arrayOf(
        ObservableField(placeholder), ObservableField(placeholder), ObservableField(placeholder),
        ObservableField(placeholder), ObservableField(placeholder), ObservableField(placeholder)
    )
    private val digitColors = arrayOf(
        ObservableField(R.color.base_text_color_per20), ObservableField(R.color.base_text_color_per20),
        ObservableField(R.color.base_text_color_per20), ObservableField(R.color.base_text_color_per20),
        ObservableField(R.color.base_text_color_per20), ObservableField(R.color.base_text_color_per20)
    )
    /**
     * Runs on each text change. For input "123", digits 0 to 2 show 1, 2 and 3 in the darker
     * color, digits 3 to 5 show the placeholder, and confirm stays off until the length is exactly
     * 6.
     */
    val inputChangedCommand = ReplyCommand<String> { it ->
        if (inputCode != it) {
            inputCode = it
            // 输入/删除的动态更新
            for (i in codeDigits.indices) {
                // Input longer than six characters fills every digit field with its first six
                // characters, but confirm stays disabled because the length is not 6.
                if (i < it.length) {
                    codeDigits[i].set(it[i].toString())
                    digitColors[i].set(R.color.base_text_color_per85)
                } else {
                    codeDigits[i].set(placeholder)
                    digitColors[i].set(R.color.base_text_color_per20)
                }
            }
            confirmEnabled.set(it.length == codeDigits.size)
        }
    }

    val confirmEnabled = ObservableField(false)
    val resendEnabled = ObservableField(false)

    val tipText = ObservableField("")
    val resendText = ObservableField(getString2(R.string.verify_resend))

    /**
     * Runs after every property above it, including verifyUseCase and resendEnabled, which
     * startCountDown reads through initTipText.
     */
    init {
        initTipText()
        initMessenger()
    }
    private fun sendVerifyCode(){
        verifyUseCase.sendCode()
    }
    private fun initTipText() {
        val s = getString2(R.string.send_verify_email_tips)
        tipText.set(s.format(email))
        startCountDown()
    }

    private fun verifyCode() {
        verifyUseCase.verify()
    }

    private fun readClipboardCode(): String {
        val pastedText = DeviceInfoUtils.getClipboardText(getApplication<Application>())
            .trim()
        // 是有效的６位数字才将验证码回填到输入框
        if(pastedText.length == codeLength && pastedText.matches("\\d{$codeLength}".toRegex())){
            uiEvents.parseWindowEvent.value = pastedText
        }
        // Returns the trimmed text even when it is not a valid code; only a valid code is posted
        // to parseWindowEvent.
        return pastedText
    }
    fun startCountDown() {
        if (cleared) return // VM 已销毁
        // When isCountdownRequired returns false, resend is disabled and a timer starts from
        // getResendInterval. Otherwise resend is enabled at once with no timer.
        if(!verifyUseCase.isCountdownRequired()){
            // 有剩余冷却时间 => 禁止重新发送，并开始倒计时
            resendEnabled.set(false)
            val initialMillis = verifyUseCase.getResendInterval()
            // Kept so that onCleared can cancel it.
            countDownTimer = ResendCountDownTimer(initialMillis , this)
                .apply {
                    start()
                }
        }
        else{
            resendEnabled.set(true) // 冷却完毕 => 允许重新发送
        }
    }


    class VerifyCodeEvents : BundleViewModel.LoadingDialogObservable() {

        /**
         * 已输入的完整验证码回调
         */
        val verifyCodeEvent = SingleLiveEvent<String>()

        /**
         * 验证码校验成功
         */
        val authCodeEvent = SingleLiveEvent<String>()

        /**
         * 验证码校验失败
         */
        val navigateVerifyEvent = SingleLiveEvent<String>()

        /**
         * 验证码发送成功
         */
        private val sendSuccessEvent = SingleLiveEvent<String>()

        /**
         * 拉取loading
         */
        private val loadingEvent = SingleLiveEvent<String>()

        /**
         * 提示信息
         */
        private val toastEvent = SingleLiveEvent<String>()

        /**
         * 隐藏loading加载框
         */
        val closeEvent = SingleLiveEvent<String>()

        /**
         * Receives a pasted six-digit code from readClipboardCode.
         */
        val parseWindowEvent = SingleLiveEvent<String>()
    }
    override fun onCleared() {
        super.onCleared()
        cleared = true
        countDownTimer?.cancel()
    }
}
