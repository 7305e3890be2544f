/*
 * Runs the Tencent slider captcha inside this dialog's WebView and hands the result to a
 * CaptchaListener. Construction inflates the layout, binds the dialog itself as the view model,
 * sets the idle title, initializes the SDK and builds the captcha parameters. The start command
 * calls startVerify, which switches the observable fields to verifying, spins a divider view and
 * starts the SDK. The shared callback stops the spin, then routes to onVerifySuccess or
 * onCaptchaError. Detaching from the window stops the SDK and destroys the WebView.
 */
package com.lanlalin.login.view.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.captcha.CaptchaReporter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.login.R
import com.lanlalin.login.databinding.WebDialogBinding
import com.tencent.captcha.sdk.RetCode
import com.tencent.captcha.sdk.TencentCaptcha
import com.tencent.captcha.sdk.TencentCaptchaCallback
import com.tencent.captcha.sdk.TencentCaptchaConfig
import com.tencent.captcha.sdk.TencentCaptchaParam
import org.json.JSONObject
import rx.functions.Action0

class CaptchaDialog(
    context: Context,
    private val from: String,
    private val cancelAction: Action0?
) : BaseDialog2(context) {

    /* ========= ViewModel ========= */
    val verifyFinished = ObservableField(false)
    /**
     * The layout reads this flag together with verifyFinished, and onVerifyClick ignores clicks
     * while either is set.
     */
    val verifying = ObservableField(false)
    val titleText = ObservableField("")

    val privacyCommand = ReplyCommand<Action0>({
        openPrivacyPolicy(context)
    })

    /**
     * Bound to the layout's start action and is the only route into startVerify.
     */
    val startCommand = ReplyCommand<Action0>({
        onVerifyClick()
    })

    private val closeCommand = ReplyCommand<Action0>({
        onCancelClick(context)
    })

    /**
     * closeCommand is private, so the layout reads it through this getter.
     */
    fun getOnCloseCommand(): ReplyCommand<Action0> = closeCommand

    /* ========= SDK ========= */
    private var binding: WebDialogBinding? = null
    private var captchaParam: TencentCaptchaParam? = null
    /**
     * Counts started attempts, not failures, and is never reset.
     */
    private var retryCount = 0
    private var listener: CaptchaListener? = null

    /* ========= 动画 ========= */
    private var rotateAnimator: ObjectAnimator? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.login_dialog_safety_verify_layout,
            null,
            false
        )
        // Binds the dialog itself as the layout's view model, which is why the ObservableFields
        // and commands are public.
        binding?.setPopupVM(this)
        setContentView(binding!!.root)

        resetState()
        // This runs before setCaptchaListener can be called, so an init failure here reaches no
        // listener. It only leaves captchaParam null, and startVerify later reports that as an SDK
        // error.
        initCaptcha()

        CaptchaReporter.reportShowDialog(from)
        // Back presses and outside taps cannot close the dialog, so closeCommand is the only user
        // exit.
        setCancelable(false)
    }

    private fun dismissDelayed() = dismiss()

    /* =============================
     * 初始化腾讯滑块
     * ============================= */
    private val captchaCallback = object : TencentCaptchaCallback {
        // The callback is initialized after the init block, but it is first used from startVerify,
        // after construction has finished.
        override fun finish(code: RetCode?, data: JSONObject?) {

            cancelRotation()

            if (code == RetCode.OK && data != null) {
                // Even with RetCode.OK, a nonzero errorCode in the payload counts as a failure.
                // For example, errorCode 9 goes to onCaptchaError with sdkError true and closes
                // the dialog.
                val vErr = data.optInt("errorCode", 0)
                if (vErr != 0) {
                    onCaptchaError(vErr, data.optString("errorMessage", "empty err msg"), sdkError = true)
                } else {
                    onVerifySuccess(data)
                }

            } else {
                // A null code is reported as -3.
                onCaptchaError(
                    code?.code ?: -3,
                    data?.optString("errorMessage") ?: "Unknown error",
                    sdkError = false
                )
            }
        }

        override fun exception(e: Throwable?) {
            cancelRotation()
            // A thrown exception is reported as -4 and, like a non-OK code, may still be retried.
            onCaptchaError(-4, e?.message ?: "Captcha exception", sdkError = false)
        }
    }

    private fun initCaptcha() {
        val code = TencentCaptcha.init(
            TencentCaptchaConfig.Builder(
                context,
                CaptchaPrivacyPolicy(),
                object : TencentCaptchaConfig.ICaptchaDeviceInfoProvider {
                    override fun getAndroidId(): String {
                        return CommonHelper.getAndroidId(context)
                    }
                }
            ).build()
        )

        // On failure captchaParam stays null, and startVerify checks for that.
        if (code != RetCode.OK) {
            listener?.onCaptchaFailed(-1, "sdk init failed: ${code.code}")
            return
        }

        captchaParam = TencentCaptchaParam.Builder()
            .setWebView(binding?.webView)
            .setCaptchaAppid(BaseModuleApp.getCaptchaAppId() ?: "")
            .build()
    }

    private fun startVerify() {
        if (captchaParam == null) {
            onCaptchaError(-1, "sdk init failed", sdkError = true)
            return
        }
        // Counted before the SDK runs, so the attempt that is started now already counts toward
        // the limit of 5.
        retryCount++
        setVerifying()
        startRotation()
        TencentCaptcha.start(captchaCallback, captchaParam)
    }

    /* =============================
     * 点击验证
     * ============================= */
    private fun onVerifyClick() {
        // A null flag differs from false, so it is also treated as busy.
        if (verifyFinished.get() != false || verifying.get() != false)  {
            return
        }

        startVerify()
        CaptchaReporter.reportCaptchaClick()
    }

    /* =============================
     * 错误处理
     * ============================= */
    private fun onCaptchaError(code: Int, msg: String, sdkError: Boolean) {
        // Resets state first, so the user can press start again after a retryable failure.
        resetState()
        CaptchaReporter.reportCaptchaResult(code, msg)

        // An SDK error closes the dialog at once, whatever retryCount is.
        if (sdkError) {
            AppToastUtils.showShortNegativeTipToast(
                context,
                R.string.login_captcha_sdk_err
            )
            listener?.onCaptchaFailed(code, msg)
            dismiss()
            return
        }
        // Attempts one to four each show the retry toast. When the fifth attempt fails, retryCount
        // is 5, so the listener is told and the dialog closes.
        if (retryCount >= 5) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_captcha_retry_finish_tip)
            listener?.onCaptchaFailed(code, msg)
            dismiss()
            return
        }
        AppToastUtils.showShortNegativeTipToast(context, R.string.login_captcha_retry_tip)
    }

    /* =============================
     * UI
     * ============================= */
    private fun openPrivacyPolicy(context: Context) {
        ActivityLauncher.openExternalUrl(context, AppInfoCenter.newInstance().appConfig.tencentcloudPrivacyUrl)
    }
    private fun onCancelClick(context: Context) {
        AppToastUtils.showShortPositiveTipToast(context, R.string.login_captcha_cancel)
        // The cancel action runs before dismiss, while the dialog is still showing.
        cancelAction?.call()
        dismiss()
        CaptchaReporter.reportCloseClick()
    }

    private fun setVerifyFinished() {
        verifyFinished.set(true)
        verifying.set(false)
        titleText.set(context.getString(R.string.login_captcha_check_verify_finish))
    }

    private fun resetState() {
        verifyFinished.set(false)
        verifying.set(false)
        titleText.set(context.getString(R.string.login_captcha_check_title))
    }

    private fun setVerifying() {
        verifyFinished.set(false)
        verifying.set(true)
        titleText.set(context.getString(R.string.login_captcha_check_verfy))
    }

    /* =============================
     * 动画
     * ============================= */
    private fun startRotation() {
        val divider = binding?.dividerBottom
        if (rotateAnimator == null) {
            // Built lazily with a 1.5-second linear turn that repeats forever. cancelRotation
            // nulls it, so each verify builds a new animator.
            rotateAnimator = ObjectAnimator.ofFloat(divider, "rotation", 0f, 360f).apply {
                duration = 1500
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
        }
        rotateAnimator?.start()
    }

    private fun cancelRotation() {
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    private fun onVerifySuccess(data: JSONObject) {
        setVerifyFinished()
        listener?.onCaptchaSuccess(data.optString("ticket"), data.optString("randstr"))
        // The 500 ms delay leaves the finished title visible before the dialog closes.
        binding?.root?.postDelayed({ dismissDelayed() }, 500)
        CaptchaReporter.reportCaptchaResult(RetCode.OK.code, "success")
    }

    fun setCaptchaListener(listener: CaptchaListener) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        cancelRotation()

        // Any Throwable from stop is only printed, so the WebView cleanup below still runs.
        try {
            TencentCaptcha.stop()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The WebView is removed from its parent and JavaScript is disabled before destroy.
        binding?.webView?.let { web ->
            (web.parent as? ViewGroup)?.removeView(web)
            web.stopLoading()
            web.settings.javaScriptEnabled = false
            web.clearHistory()
            web.removeAllViews()
            web.destroy()
        }
        // After this, binding-based calls such as startRotation act on null.
        binding = null
    }

    /**
     * Only onCaptchaSuccess is abstract, so a lambda can serve as the listener, and failures are
     * ignored unless overridden.
     */
    fun interface CaptchaListener {
        fun onCaptchaFailed(code: Int, msg: String) {}
        fun onCaptchaSuccess(ticket: String, randstr: String)
    }

    class CaptchaPrivacyPolicy : TencentCaptchaConfig.ITencentCaptchaPrivacyPolicy {
        /**
         * Reports user agreement as true every time.
         */
        override fun userAgreement(): Boolean = true
    }
}
