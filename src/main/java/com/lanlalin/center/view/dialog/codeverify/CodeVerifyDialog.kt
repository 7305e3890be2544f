/*
 * Shows a data-bound dialog that either asks for an image verification code or reports a frozen
 * account, depending on verifyType. The init block parses the host JSON, binds the layout and
 * reads the signature. It then either loads the code image and joins the shared countdown, or
 * fetches the frozen time. Observable fields carry state to the layout, ReplyCommands run resend,
 * submit and close, and dismiss detaches from the countdown.
 */
package com.lanlalin.center.view.dialog.codeverify

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.google.gson.Gson
import com.lanlalin.center.R
import com.lanlalin.center.databinding.BaseCodeVerifyDialogBinding
import com.lanlalin.center.entity.VerifyHostInfo
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.UserOnError
import com.lanlalin.center.web.retrofit.OkHttpUrlLoader
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper

import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import rx.functions.Action0

class CodeVerifyDialog(
    context: Context,
    private val verifyType: Int,
    hostJsonStr: String,
    val onVerified: Action0?,
    var dismissAction: Action0?
) : BaseDialog2(context), CodeVerifyCountdown.CountdownListener {

    /**
     * Filled by updateImageUrl and drawn by the noCacheUrl adapter below; it stays empty when
     * hostInfo could not be parsed.
     */
    val imageUrl = ObservableField("")

    val hint = ObservableField("")

    val hasInput = ObservableField(false)

    val inputCode = ObservableField("")

    val onInputChange = ReplyCommand<String> { s ->
        inputCode.set(s)
        // hasInput turns false again when the text is cleared, and it backs submitEnabled.
        hasInput.set(!TextUtils.isEmpty(s))
    }

    val countdownSeconds = ObservableField(0)

    /**
     * Starts the shared countdown only if none exists, and always rebuilds the image URL from
     * hostInfo.
     */
    val onResend = ReplyCommand<Any> {
        CodeVerifyCountdown.startTimer()
        updateImageUrl()
    }

    /**
     * Only closes the dialog; onVerified is not called on this path.
     */
    val onVerify = ReplyCommand<Any> {
        dismiss()
    }

    /**
     * Set to the formatted minutes text once fetchFrozenStatus reports a frozen account.
     */
    val timesText = ObservableField("")

    val frozen: ObservableField<Boolean> = ObservableField(verifyType == FROZEN)

    val onClose = ReplyCommand<Any> {
        // An empty or null input shows a toast and sends no request.
        if (inputCode.get().isNullOrEmpty()) {
            AppToastUtils.showShortNegativeTipToast(context, com.lanlalin.libres.R.string.bind_phone_code_is_empty)
            return@ReplyCommand
        }
        // Without parsed host info there is no user id, so no request is sent.
        hostInfo?.also { info ->
            CodeVerifyApi.verifyCode(
                context, signature, info.userId, inputCode.get()!!,
                {
                    // The caller's onVerified runs before the dialog closes.
                    onVerified?.call()
                    dismiss()
                },
                { code ->
                    UserOnError.showErrorTip(context, code)
                    // On failure the error tip is shown and the image URL is rebuilt.
                    updateImageUrl()
                }
            )
        }
    }

    // Names the two generated bindings of dialog_code_verify read (portrait and land). Each one
    // hands back the field or command above, so both layouts show the same state.
    val title: ObservableField<String> get() = timesText
    val tipText: ObservableField<String> get() = timesText
    val subtitle: ObservableField<String> get() = hint
    val titleText: ObservableField<String> get() = hint
    val showTitle: ObservableField<Boolean> get() = frozen
    val showTips: ObservableField<Boolean> get() = frozen
    val submitEnabled: ObservableField<Boolean> get() = hasInput
    val code: ObservableField<String> get() = inputCode
    val countdown: ObservableField<Int> get() = countdownSeconds
    val textChangeCommand: ReplyCommand<String> get() = onInputChange
    val codeChangedCommand: ReplyCommand<String> get() = onInputChange
    val backCommand: ReplyCommand<Any> get() = onResend
    val closeCommand: ReplyCommand<Any> get() = onVerify
    /**
     * The submit binding runs onClose, which is the handler that sends the code.
     */
    val submitCommand: ReplyCommand<Any> get() = onClose

    /**
     * Read once in init; the image URL and both requests send it.
     */
    private var signature: String = ""
    private var hostInfo: VerifyHostInfo? = null

    init {
        // This must run before the when block, because every branch reads hostInfo.
        hostInfo = parseHostInfo(hostJsonStr)
        val binding = DataBindingUtil.inflate<BaseCodeVerifyDialogBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_code_verify,
            null,
            false
        )
        binding.setDialog(this)
        setContentView(binding.root)
        signature = CommonHelper.getSignature(context)

        // Any other verifyType just shows the bound layout, with no image, countdown or status
        // request.
        when (verifyType) {
            VERIFY_CODE -> {
                reportEvent("verify_show_code_verify", hostInfo?.userId ?: 0L)
                updateImageUrl()
                // setListener replays the stored seconds, so a countdown still running from an
                // earlier dialog shows at once.
                CodeVerifyCountdown.setListener(this)
            }

            FROZEN -> {
                reportEvent("verify_frozen", hostInfo?.userId ?: 0L)
                loadFrozenStatus()
            }
        }
    }

    private fun parseHostInfo(hostJsonStr: String): VerifyHostInfo? {
        return try {
            // Malformed JSON is caught and gives null, which leaves the dialog without a user id.
            Gson().fromJson(hostJsonStr, VerifyHostInfo::class.java)
        }catch (e:Exception) {
            null
        }
    }

    private fun updateImageUrl() {
        hostInfo?.let { info ->
            try {
                // Only the signature is URL-encoded; the user id and Android ID are appended as
                // they are.
                val url = BaseApplication.getApp().getMetaDataBaseUrl() +
                        "/user/api/v1/vc/cimage?uid=" +
                        info.userId +
                        "&bmg-device-id=" +
                        CommonHelper.getAndroidId(context) +
                        "&bmg-sign=" + URLEncoder.encode(signature, "UTF-8")
                imageUrl.set(url)
            } catch (e: UnsupportedEncodingException) {

            }
        }
    }

    private fun reportEvent(eventId: String, userId: Long) {
        val params = linkedMapOf<String, String>()
        params["userId"] = userId.toString()
        ReportDataAdapter.onEvent(context, eventId, params)
    }

    private fun loadFrozenStatus() {
        // Set before the request, so the frozen parts of the layout show while it runs or if it
        // fails.
        frozen.set(true)
        hostInfo?.also { info ->
            CodeVerifyApi.fetchFrozenStatus(
                context,
                signature,
                info.userId
            ) { it ->
                timesText.set(context.getString(com.lanlalin.libres.R.string.base_dialog_code_verify_times, minutesRemaining(it).toString()))
            }
        }
    }

    // The server reports seconds; show whole minutes, at least one.
    private fun minutesRemaining(ttl: Long): Long {
        // For example, a ttl of 150 gives 2, and a ttl of 45 gives 0, which becomes 1.
        return (ttl / 60).takeIf { it > 0L } ?: 1L
    }

    override fun dismiss() {
        super.dismiss()
        dismissAction?.call()
        // Only the listener is detached; the shared countdown keeps running and stops updating
        // this dialog.
        CodeVerifyCountdown.clearListener()
    }

    override fun onTick(remainingSeconds: Int) {
        countdownSeconds.set(remainingSeconds)
    }

    override fun onFinish() {
        countdownSeconds.set(0)
    }

    companion object {
        const val VERIFY_CODE = 1029
        const val FROZEN = 1032

        /**
         * Process-wide, so the Glide registry is changed on the first image load only and not once
         * per dialog.
         */
        private var glideInitialized = false

        fun isGlideInitialized(): Boolean {
            return glideInitialized
        }

        fun setGlideInitialized(initialized: Boolean) {
            glideInitialized = initialized
        }

        @JvmStatic
        @BindingAdapter("noCacheUrl")
        fun setNoCacheUrl(imageView: ImageView, url: ObservableField<String>) {
            try {
                val urlStr = url.get() ?: return
                // Route Glide's URL loading through the app's OkHttp client once
                if (!isGlideInitialized()) {
                    Glide.get(imageView.context)
                        .registry
                        .replace(
                            GlideUrl::class.java,
                            InputStream::class.java,
                            OkHttpUrlLoader.Factory(RetrofitFactory.getOkHttpClient())
                        )
                    setGlideInitialized(true)
                }

                Glide.with(imageView.context)
                    .asBitmap()
                    .load(
                        GlideUrl(urlStr)
                    )
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView)
            } catch (e: Exception) {

            }
        }
    }
}
