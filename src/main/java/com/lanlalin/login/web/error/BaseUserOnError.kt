/*
 * Turns server error codes from login and auth-token requests into a UI reaction: a message
 * through the login callback, an analytics event, a dialog, a migration handoff, or the caller's
 * elseListener as the fallback. The two shorter handlingError overloads only forward to the full
 * one, passing null for the arguments they lack. handlingAuthTokenError handles a smaller set of
 * codes for the token path: it has no cases for 102, 108 or 1002, does not log out on migration,
 * and reports an event before the region dialog. In both handlers, any code without its own case
 * ends in elseListener.
 */
package com.lanlalin.login.web.error

import android.content.Context
import android.text.TextUtils
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.router.manager.MigrationServiceManager
import com.lanlalin.center.view.dialog.codeverify.CodeVerifyDialog
import com.lanlalin.center.view.dialog.verificationcode.AppealDialog
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.R
import com.lanlalin.login.view.activity.login.LoginActivity2
import com.lanlalin.login.view.dialog.CaptchaDialog
import com.lanlalin.login.view.dialog.RegionMismatchDialog
import rx.functions.Action0

class BaseUserOnError {

    companion object {
        /**
         * Given to RegionMismatchDialog for code 21015 in both handlers.
         */
        private const val LINK_URL = "https://applink.example/invite"
        const val USER_DATA_MIGRATION = 1027

        fun handlingError(
            context: Context,
            code: Int,
            msg: String,
            from: String,
            callback: LoginActivity2.LoginCallback?,
            runAfterLogin: Action0?,
            dataMigration: Action0?,
            toCaptchaVerify: ((String, String) -> Unit)?,
            elseListener: Action0
        ) {
            // loginHistoryClear is null here, so code 1002 falls back to elseListener on this
            // path.
            handlingError(context, code, msg, from, callback, null, runAfterLogin, dataMigration, toCaptchaVerify, elseListener)
        }

        fun handlingError(
            context: Context,
            code: Int,
            msg: String,
            from: String,
            runAfterLogin: Action0?,
            dataMigration: Action0?,
            toCaptchaVerify: ((String, String) -> Unit)?,
            elseListener: Action0
        ) {
            // Both callback and loginHistoryClear are null here, so 102 and 108 only log the event
            // and record the failure with no message to the caller, and 1002 goes to elseListener.
            handlingError(context, code, msg, from, null, null, runAfterLogin, dataMigration, toCaptchaVerify, elseListener)
        }

        fun handlingError(
            context: Context,
            code: Int,
            msg: String,
            from: String,
            callback: LoginActivity2.LoginCallback?,
            loginHistoryClear: Action0?,
            runAfterLogin: Action0?,
            dataMigration: Action0?,
            toCaptchaVerify: ((String, String) -> Unit)?,
            elseListener: Action0
        ) {
            // Some cases, such as 21015, 1033 and the dialog codes, never call elseListener
            // directly, so the caller gets no fallback call there unless the dialog makes one.
            when (code) {
                // account does not exist
                102 -> {
                    callback?.onLoginError(context.getString(R.string.login_account_not_exist))
                    ReportDataAdapter.onEvent(context, "acc_login_fail_id")
                    // Both "account does not exist" and "wrong password" count toward the same
                    // recordPasswordWrong tally.
                    LoginActivity2.recordPasswordWrong(context)
                }
                // wrong password
                108 -> {
                    callback?.onValidationError(context.getString(R.string.login_change_password_wrong))
                    ReportDataAdapter.onEvent(context, "acc_login_fail_passw")
                    LoginActivity2.recordPasswordWrong(context)
                }
                1002 -> {
                    if (loginHistoryClear != null) loginHistoryClear.call() else elseListener.call()
                }
                USER_DATA_MIGRATION -> {
                    // Logs out locally before the migration flow starts; handlingAuthTokenError
                    // skips this step.
                    AccountCenter.logout()
                    MigrationServiceManager.onMigrationHappen(context, msg, dataMigration)
                }
                1029,
                1032 -> {
                    // 1029 and 1032 share one dialog, which is given the code to tell them apart,
                    // with dataMigration and elseListener for its outcomes.
                    CodeVerifyDialog(context, code, msg, dataMigration, elseListener).show()
                }
                1020 -> {
                    // For 1020, msg carries a user id: if it is non-empty, login continues for
                    // that id with runAfterLogin; if it is empty, the code falls back to
                    // elseListener.
                    if (!TextUtils.isEmpty(msg)) {
                        SandboxLogUtils.tag("showLockArea").i("NOT_LOCK_REGION userid = $msg")
                        LoginRouter.runAfterLogin(context, msg, runAfterLogin)
                    } else {
                        SandboxLogUtils.tag("showLockArea").i("msg null = $msg")
                        elseListener.call()
                    }
                }
                21015 -> {
                    RegionMismatchDialog(context, LINK_URL).show()
                }
                1033 -> {
                    AppealDialog(context, msg, elseListener).show()
                }
                // captcha verification needed
                140,
                141 -> {
                    // The constructor lambda ends in elseListener. A captcha result goes to
                    // toCaptchaVerify as ticket and random string, or to elseListener when no
                    // verifier was supplied.
                    CaptchaDialog(context, from) { elseListener.call() }.apply {
                        setCaptchaListener { ticket, randStr ->
                            if (toCaptchaVerify != null) {
                                toCaptchaVerify.invoke(ticket, randStr)
                            } else {
                                elseListener.call()
                            }
                        }
                        show()
                    }
                }
                else -> elseListener.call()
            }
        }

        /**
         * Variant for the auth-token path. goToMain plays the part of runAfterLogin for 1020, and
         * the captcha dialog is always tagged "auth" instead of a caller-supplied source.
         */
        fun handlingAuthTokenError(context: Context,
                                   code: Int,
                                   msg: String,
                                   goToMain: Action0?,
                                   dataMigration: Action0?,
                                   toCaptchaVerify: ((String, String) -> Unit)?,
                                   elseListener: Action0) {
            when (code) {
                // captcha verification needed
                140,
                141 -> {
                    SandboxLogUtils.tag("DEV_TEST").e("hello ----------->$code")
                    CaptchaDialog(context, "auth") { elseListener.call() }.apply {
                        setCaptchaListener { ticket, randStr ->
                            if (toCaptchaVerify != null) {
                                toCaptchaVerify.invoke(ticket, randStr)
                            } else {
                                elseListener.call()
                            }
                        }
                        show()
                    }
                }
                1020 -> {
                    if (!TextUtils.isEmpty(msg)) {
                        SandboxLogUtils.tag("showLockArea").i("NOT_LOCK_REGION userid = $msg")
                        LoginRouter.runAfterLogin(context, msg, goToMain)
                    } else {
                        SandboxLogUtils.tag("showLockArea").i("msg null = $msg")
                        elseListener.call()
                    }
                }
                21015 -> {
                    // Only this handler reports the region window being shown; handlingError opens
                    // the same dialog without an event.
                    ReportDataAdapter.onEvent(context, "regionwin_show")
                    RegionMismatchDialog(context, LINK_URL).show()
                }
                USER_DATA_MIGRATION -> {
                    // Unlike handlingError, the local account is not logged out before migration
                    // handling here.
                    MigrationServiceManager.onMigrationHappen(context, msg, dataMigration)
                }
                1029,
                1032 -> {
                    CodeVerifyDialog(context, code, msg, dataMigration, elseListener).show()
                }
                1033 -> {
                    AppealDialog(context, msg, elseListener).show()
                }
                else -> elseListener.call()
            }
        }

    }

}
