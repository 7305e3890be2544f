/*
 * Decides whether to show an app update dialog, using either the version data HomeNodeManager
 * already loaded (when the chain node finishes) or a fresh server request answered by
 * VersionCheckListener. Both paths go through checkVersion, which works out whether the update is
 * forced, then through handleVersion and isUpdateRequired, which choose between showing a dialog
 * and completing the node. The shared state is the node in chainHandler: most outcomes end it with
 * complete, finish or fail, or attach a dialog to it and show it. startChain must run first, or
 * every chain call here is skipped through the null-safe calls.
 */
package com.lanlalin.blockymods.node

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.utils.AppUtils
import com.lanlalin.blockymods.utils.NavigationUtils
import com.lanlalin.blockymods.view.activity.host.InviteActions
import com.lanlalin.blockymods.view.dialog.UpdateAppDialog
import com.lanlalin.center.chain.ChainCallback
import com.lanlalin.center.chain.ChainException
import com.lanlalin.center.chain.ChainResult
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.LatestVersion
import com.lanlalin.center.router.manager.ChannelRouter
import com.lanlalin.center.utils.DeviceInfoUtils
import com.lanlalin.center.utils.OpenGlReporter
import com.lanlalin.center.view.dialog.AppVersionDialog
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.web.FixedApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SharedUtils

/**
 * Checks the app version and shows the update dialog as a node of the home dialog chain.
 */
class AppUpdateChecker {

    /**
     * Set only by startChain; while null, handleVersion shows AppVersionDialog directly instead of
     * through the node.
     */
    var chainHandler: DialogChainNode? = null
        private set

    fun startChain(context: Context): DialogChainNode? {
        // The lambda given to create only completes the callback it receives (see completeChain);
        // the version work is hooked into finishCallback below.
        chainHandler = DialogChainNode.create(100) { completeChain(it) }
        chainHandler?.finishCallback = (object : DialogChainNode.FinishCallback {
            override fun onFinish() {
                // Requires an Activity: any other Context throws ClassCastException here when the
                // node finishes.
                checkCachedVersion(context as Activity)
            }
        })
        return chainHandler
    }

    fun checkAppVersion(
        context: Activity,
        manual: Boolean,
        inviteMarker: InviteActions.InviteMarker?
    ) {
        // Fetches fresh version data; the listener sends the result back into checkVersion or ends
        // the node on failure.
        FixedApi.checkAppVersion(VersionCheckListener(context, manual, this, inviteMarker))
    }

    fun checkCachedVersion(context: Activity) {
        // Reads the version stored by HomeNodeManager.loadLatestVersion; it is null when no
        // manager exists or that request failed or has not answered yet.
        val cachedVersion = HomeNodeManager.getCurrentInstance()?.latestVersion
        if (cachedVersion != null) {
            val openGlVersion = cachedVersion.checkOpenGLVersion2
            // Uses the same key as VersionCheckListener.onSuccess, so both paths keep the OpenGL
            // check value current.
            SharedUtils.putInt(context, "key.remote.check.opengl.version", openGlVersion)
            // Only status 0 or 1 goes on to the version comparison; any other status completes the
            // node with no dialog.
            if (cachedVersion.status == 0 || cachedVersion.status == 1) {
                checkVersion(context, false, cachedVersion)
                return
            }
            chainHandler?.complete()
        } else {
            chainHandler?.finish(ChainResult.DONE)
        }
    }

    private fun checkVersion(context: Activity, manual: Boolean, version: LatestVersion) {
        val userVersionCode = BaseApplication.getApp().metaDataAppVersion
        try {
            // Forced when the installed code is below smallerThanVersion, falls in the inclusive
            // min..max range, or has a listed versionName; e.g. installed 120, smallerThanVersion
            // 100, range 110..125 gives forced through the range.
            val isForceUpdate = userVersionCode < version.smallerThanVersion ||
                    (userVersionCode in version.forceUpdateMinVersionCode..version.forceUpdateMaxVersionCode) ||
                    version.needTobeForceUpdateVersions.contains(
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            // Automatic calls always go on, because their callers already filter status; manual
            // calls go on only for status 0 or 1 and otherwise leave the node untouched.
            if (!manual || version.status == 0 || version.status == 1) {
                handleVersion(context, manual, version, userVersionCode, isForceUpdate)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Looking up this app's own package info failed, so the node is failed instead of left
            // waiting.
            chainHandler?.fail(ChainException(e.message))
        }
    }

    private fun handleVersion(activity: Activity, manual: Boolean, version: LatestVersion, userVersionCode: Int, isForceUpdate: Boolean) {
        if (isUpdateRequired(activity, manual, version, userVersionCode, isForceUpdate)) {
            // Needed because isUpdateRequired also returns true for an up-to-date automatic check.
            if (userVersionCode < version.newVersionCode) {
                // A true result uses the shared AppVersionDialog; a false one uses this app's
                // UpdateAppDialog through NavigationUtils.
                if (ChannelRouter.reportChannelUserId(activity)) {
                    val dialog = AppVersionDialog(activity, version, manual, isForceUpdate, activity.getString(R.string.appName))
                    val node = chainHandler
                    if (node != null) {
                        // The node owns the dialog and shows it when navigation is idle; without a
                        // node the dialog is shown on its own.
                        node.dialog = dialog
                        HomeNodeManager.runWhenIdle(chainHandler) {
                            node.show()
                        }
                    } else {
                        HomeNodeManager.runWhenIdle(node) {
                            dialog.show()
                        }
                    }
                } else {
                    HomeNodeManager.runWhenIdle(chainHandler) {
                        val target = UpdateAppDialog::class.java.name
                        // Marks the node as showing UpdateAppDialog by class name, or finishes it
                        // when navigation is busy.
                        chainHandler?.show(true, target)
                    }
                    // Runs whether or not the idle block above ran.
                    NavigationUtils.showUpdateDialog(activity, version, isForceUpdate)
                }
            } else {
                chainHandler?.complete()
            }
        } else {
            chainHandler?.complete()
        }
    }

    /**
     * False for missing data, newVersionCode 0, an up-to-date manual check (with a toast), or a
     * device whose OpenGL is shielded for the new code (reported as an event); true otherwise.
     */
    private fun isUpdateRequired(activity: Activity, manual: Boolean, version: LatestVersion?, userVersionCode: Int, isForceUpdate: Boolean): Boolean {
        if (version == null) {
            return false
        }
        if (version.newVersionCode == 0) {
            return false
        }
        if (userVersionCode >= version.newVersionCode && manual) {
            AppToastUtils.showShortPositiveTipToast(activity, AppUtils.getFormattedAppString(R.string.app_is_latest))
            return false
        }
        if (userVersionCode < version.newVersionCode) {
            val shouldShieldGl = DeviceInfoUtils.shouldShieldOpenGl(activity, version.newVersionCode)
            if (shouldShieldGl) {
                val key = if (manual) {
                    // A manual check on a shielded device still tells the user the app is up to
                    // date.
                    AppToastUtils.showShortPositiveTipToast(activity, AppUtils.getFormattedAppString(R.string.app_is_latest))
                    "shielding_opengl2_manual_update"
                } else {
                    "shielding_opengl2_auto_update"
                }
                OpenGlReporter.reportOpenGlEvent(activity, key)
                return false
            }
        }
        return true
    }

    private fun completeChain(chain: ChainCallback) {
        chain.complete()
    }

    /**
     * Keeps the manual flag so a retry from the failure dialog runs another manual check on the
     * same owner.
     */
    class VersionCheckListener(
        private val activity: Activity,
        private val manual: Boolean,
        private val owner: AppUpdateChecker,
        inviteMarker: InviteActions.InviteMarker?
    ) : OnResponseListener<LatestVersion>() {

        override fun onSuccess(data: LatestVersion) {
            if (activity != null) {
                val openGlVersion = data.checkOpenGLVersion2
                SharedUtils.putInt(activity, "key.remote.check.opengl.version", openGlVersion)
            }
            // Manual checks skip the status filter here; checkVersion applies it again.
            if (manual) {
                owner.checkVersion(activity, manual, data)
                return
            }
            if (data.status == 0 || data.status == 1) {
                owner.checkVersion(activity, manual, data)
                return
            }
            owner.chainHandler?.complete()
        }

        override fun onError(status: Int, msg: String) {
            // The node fails first, so the chain moves on even while the retry dialog stays open.
            owner.chainHandler?.fail(ChainException(msg))
            if (manual) {
                HtmlTwoButtonDialog(activity)
                    .setSureText(R.string.retry)
                    .setDetailsRes(R.string.dialog_check_app_version_failed)
                    .setSureListener { owner.checkAppVersion(activity, manual, null) }
                    .show()
            }
        }

        override fun onServerError(status: Int) {
            // Same as onError, with the HTTP status put into the failure message.
            owner.chainHandler?.fail(ChainException("checkAppVersion onServerError $status"))
            if (manual) {
                HtmlTwoButtonDialog(activity)
                    .setSureText(R.string.retry)
                    .setDetailsRes(R.string.dialog_check_app_version_failed)
                    .setSureListener { owner.checkAppVersion(activity, manual, null) }
                    .show()
            }
        }
    }
}
