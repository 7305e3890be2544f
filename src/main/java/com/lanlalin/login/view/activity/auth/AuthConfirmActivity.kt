/*
 * Shows a confirmation page for another app's request for an auth code and returns the outcome to
 * that app by broadcast. The view model supplies the requesting package and its go-back action,
 * and it emits loading, auth-code and error events. An auth code leads to a success broadcast, and
 * other routes through the overridden finish send a cancel broadcast. The resultSent flag links
 * these two paths: it must be set before finish runs so that the override does not also report a
 * cancellation.
 */
package com.lanlalin.login.view.activity.auth

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.lanlalin.businessevent.tranfer.GrantLoginEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AuthCodeResp
import com.lanlalin.center.extension.getActivityViewModel
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.R
import com.lanlalin.login.databinding.AuthConfirmBinding

class AuthConfirmActivity : MvvmBaseActivity<AuthConfirmVM, AuthConfirmBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_auth_confirm

    /**
     * Set only after the success broadcast; finish reads it to decide whether a cancel broadcast
     * is still owed.
     */
    private var resultSent = false

    override fun getVM(): AuthConfirmVM = this.getActivityViewModel(AuthConfirmVM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar text is used unless the in-process night-mode flag is on.
        ImmersionBar.with(this)
            .statusBarDarkFont(!InProcessSharedUtils.getBoolean(this@AuthConfirmActivity, "night.mode.on"))
            .init()

        GrantLoginEvents.reportGrantLogin("show_grant_page")
    }

    override fun bindViewModel(binding: AuthConfirmBinding?, vm: AuthConfirmVM) {
        binding?.setViewModel(vm)
    }

    @Suppress("NestedBlockDepth")
    override fun initViewObservable() {
        viewModel?.let { vm ->
            vm.events?.let { events ->
                events.loadingDialogEvent.observe(this) { loading ->
                    if (loading == true) {
                        LoadingManager.getInstance().show(this)
                    } else {
                        LoadingManager.getInstance().dismiss()
                    }
                }

                events.authCodeEvent.observe(this) { authCodeResp ->
                    sendAuthCodeResult(authCodeResp)
                }

                // Calls the base finish directly, so an error closes the page without the cancel
                // broadcast or the jump back to the requesting app.
                events.errorEvent.observe(this) {
                    super.finish()
                }
            }
        }
    }

    private fun launchAppAction(packageName: String, action: String) {
        val intent = Intent(action).apply {
            setPackage(packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        // A missing or non-matching target is only logged, so the finish sequence still completes.
        try {
            startActivity(intent)
        } catch (_: Exception) {
            SandboxLogUtils.tag("LCJ_TEST").e("应用未安装或无法启动: $packageName, $action")
        }
    }

    private fun sendCancelBroadcast() {
        val intent = Intent().apply {
            action = "com.lanlalin.blockymods.AUTH_CODE_LOGIN"
            // Uses the same action as the success path, aimed at the requesting package, with the
            // result extra set to false.
            setPackage(viewModel?.packageName ?: "")
            putExtra("get_auth_code_result", false)
        }
        sendBroadcast(intent)
    }

    private fun sendAuthCodeResult(resp: AuthCodeResp) {
        val authCode = resp.authCode
        val androidId = CommonHelper.getAndroidId(this)
        val userId: Long? = AccountCenter.newInstance().userId.get()

        val intent = Intent().apply {
            action = "com.lanlalin.blockymods.AUTH_CODE_LOGIN"
            setPackage(viewModel?.packageName ?: "")
            putExtra("get_auth_code_result", true)
            putExtra("auth_code", authCode)
            putExtra("auth_device_id", androidId)
            putExtra("user_id", userId)
            // packageName resolves to this activity's own package, which tells the receiver which
            // app issued the code.
            putExtra("auth_code_package_name", packageName)
        }
        sendBroadcast(intent)
        launchAppAction(viewModel?.packageName ?: "", viewModel?.goBackAction ?: "")
        // Set before finish so the override skips the cancel broadcast; finish still starts the
        // go-back action through launchAppAction.
        resultSent = true
        finish()
    }

    override fun finish() {
        if (!resultSent) {
            sendCancelBroadcast()
        }
        // Runs on both the success and cancel paths and sends the user to the requesting app's
        // go-back action before this page closes.
        launchAppAction(viewModel?.packageName ?: "", viewModel?.goBackAction ?: "")
        super.finish()
    }
}
