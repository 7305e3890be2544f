/*
 * Shows an email-input dialog for a safe-control feedback report, checks the address and sends it
 * with the device id to the server, logging analytics events for show, close, cancel, report,
 * success and failure. The object keeps one skipCloseReport flag shared by the dialog and its
 * confirm listener: showDialog resets it, confirm or cancel sets it, and the dismiss listener logs
 * a close event only while it is still false. Because dismiss-on-confirm is off, the listener
 * closes the dialog itself only once the email passes both checks. ReportResponseListener turns
 * the server outcome into a toast and a success or fail event.
 */
package com.lanlalin.center.view.dialog.safe

import android.content.Context
import android.widget.EditText
import com.lanlalin.center.R
import com.lanlalin.center.entity.SandboxDeviceInfo
import com.lanlalin.center.view.dialog.EditTextDialog
import com.lanlalin.center.web.UserApi
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.ToastUtils

/**
 * 进入安全管控，提交反馈
 */
object SafeCtrlDialog {

    /**
     * Held on the object, so it is shared by whichever dialog is showing; when true, the next
     * dismiss is counted as a confirm or cancel rather than a close.
     */
    private var skipCloseReport = false
    @JvmStatic
    fun setSkipCloseReport(skipCloseReport: Boolean) {
        this.skipCloseReport = skipCloseReport
    }

    fun showDialog(context: Context) {
        // Reset here so a flag left true by an earlier dialog does not hide this dialog's close
        // event.
        skipCloseReport = false

        //弹窗 搭建
        val guIdDialog = EditTextDialog(context, 64).apply {
            setTitleText(context.getString(R.string.tip))
            setMessageText(context.getString(R.string.app_fragment_safe_ctrl_new_title))
            setInputType(32)
            setSubMessage(context.getString(R.string.app_fragment_safe_ctrl_contact_tips))
            setTipsText(context.getString(R.string.app_fragment_safe_ctrl_tips))
            setInputHint(context.getString(R.string.app_fragment_safe_ctrl_hint))
            setConfirmText(context.getString(R.string.app_fragment_safe_ctrl_report))
            // Keeps the dialog open after confirm so an empty or malformed email can be corrected
            // in place.
            setDismissOnConfirm(false)
            // Runs on every dismiss, including the one made in onConfirm, which is why the
            // listener sets the skip flag first.
            setOnDismissListener {
                reportDialogClose()
            }

        }
        // The listener gets the dialog so it can dismiss it after validation succeeds.
        guIdDialog.setConfirmListener(SafeCtrlInputListener(context, guIdDialog)).show()
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_show")

    }

    /**
     * Logs a close only when neither confirm nor cancel has set the flag since showDialog.
     */
    private fun reportDialogClose() {
        if (skipCloseReport) return
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_click_close")
    }

    class SafeCtrlInputListener(private val context: Context, private val dialog: EditTextDialog):
        EditTextDialog.ConfirmListener {

        override fun onConfirm(msg: String) {
            // Set before validation, so after any confirm tap, even a rejected one, a later
            // dismiss of this dialog is not logged as a close.
            setSkipCloseReport(true)
            when {
                // The empty check runs first so an empty field gets its own message; for example
                // "" shows the empty-email toast and "abc" shows the pattern error.
                msg.isEmpty() -> {
                    AppToastUtils.showShortPositiveTipToast(context, R.string.account_email_is_empty)
                    return
                }
                // The pattern check sees the text as typed; trimming is applied only to the value
                // that is sent.
                !CommonHelper.isEmail(msg) -> {
                    AppToastUtils.showShortPositiveTipToast(context, R.string.bind_email_pattern_error)
                    return
                }
            }
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_click_report")
            // The dialog closes before the request starts, so the outcome appears only as a toast.
            dialog.dismiss()

            // The result arrives in ReportResponseListener, which holds the dialog's context for
            // its messages.
            UserApi.safeCtrlReport(context, SandboxDeviceInfo.getInfo().deviceId, msg.trim(), ReportResponseListener(context))
        }

        override fun onCancel(editText: EditText) {
            setSkipCloseReport(true)
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_click_cancel")
        }

        /**
         * Each server outcome maps to one analytics event; the three failure callbacks all show
         * the server error and log the same fail event.
         */
        class ReportResponseListener(private val context: Context) : OnResponseListener<Any?>() {
            /**
             * handle the logic when onError
             */
            override fun onError(code: Int, error: String?) {
                ServerOnError.showOnServerError(context, code)
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_click_report_fail")
            }

            /**
             * handle the logic when onServerError
             */
            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_click_report_fail")
            }

            /**
             * handle the logic when onSuccess
             */
            override fun onSuccess(response: Any?) {
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_click_report_success")
                // The toast uses the application context while the text is resolved from the
                // dialog's context.
                ToastUtils.showToast(BaseApplication.getContext(), context.getString(R.string.common_safe_ctrl_report_success_tips))
            }

            /**
             * handle the logic when onServerError with a throwable
             */
            override fun onServerError(code: Int, e: Throwable?) {
                ServerOnError.showOnServerError(context, code)
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "safe_ctrl_dialog_click_report_fail")
            }
        }

    }


}
