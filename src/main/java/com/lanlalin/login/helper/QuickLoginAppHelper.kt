/*
 * Finds which of a fixed set of companion apps are installed at a version above a per-package
 * threshold, and starts one of them to ask it for an auth code for this app. Both
 * installed-package queries walk minVersionCodes in insertion order and treat a failed package
 * lookup as not installed. launchAuthApp sends an explicit intent whose extras tell the companion
 * app which package to reply to and which action to return to.
 */
package com.lanlalin.login.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import com.lanlalin.businessevent.tranfer.GrantLoginEvents
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.login.entity.SubPackageInfo

object QuickLoginAppHelper {

    /**
     * These are exclusive lower bounds: a package counts only when its versionCode is strictly
     * greater, so version 5336 of the main package is skipped and 5337 passes. The linked map
     * keeps results in listing order.
     */
    private val minVersionCodes = linkedMapOf(
        "test.lanlalin.blockymods" to 1,
        "com.lanlalin.blockymods" to 5336,
        "com.lanlalin.blockymods.vn" to 5336,
        "com.lanlalin.blockymods.official" to 5336
    )

    /**
     * Any throwable from the lookup, such as the package-not-found error, becomes null so callers
     * can simply skip that package.
     */
    private fun getPackageInfoOrNull(context: Context, packageName: String, flags: Int): PackageInfo? =
        try {
            context.packageManager.getPackageInfo(packageName, flags)
        } catch (_: Throwable) {
            null // 应用未安装，返回 null
        }

    /**
     * Stops at the first package that passes its threshold, so later entries may never be queried.
     */
    fun hasNewerSubPackage(): Boolean = minVersionCodes.any { (pkg, minVer) ->
        val context = BaseApplication.getContext()
        val info = getPackageInfoOrNull(context, pkg, 0)
        info != null && info.versionCode > minVer
    }

    fun getInstalledSubPackages(): List<SubPackageInfo> {
        val context = BaseApplication.getContext()
        val installedPackages: MutableList<SubPackageInfo> = mutableListOf<SubPackageInfo>()
        for ((pkg, minVer) in minVersionCodes) {
            val info = getPackageInfoOrNull(context, pkg, 0)
            if (info == null) continue

            @Suppress("DEPRECATION")
            val version = info.versionCode

            if (version > minVer) {
                SandboxLogUtils.tag("LCJ_TEST").d("快速登录应用: $pkg 已安装，版本号: $version")

                val pm = context.packageManager
                // Unlike the version lookup, this call is not wrapped, so an exception here
                // propagates out of the method.
                val appInfo = pm.getApplicationInfo(pkg, 0)
                val appName = pm.getApplicationLabel(appInfo).toString()
                val appIcon = pm.getApplicationIcon(appInfo)

                installedPackages.add(SubPackageInfo(pkg, appName, appIcon))
            }
        }
        return installedPackages
    }

    fun launchAuthApp(context: Context, from: String, packageName: String) {
        val pm = context.packageManager
        val launchIntent = pm?.getLaunchIntentForPackage(packageName)
        // The launch intent only checks that the package is installed and launchable; the activity
        // actually started comes from the package's own custom action.
        if (launchIntent != null) {
            try {
                // The action is the target package name plus a suffix, so the companion app must
                // declare a matching filter. NEW_TASK is required when context is not an activity,
                // and REORDER_TO_FRONT brings an existing instance forward.
                val intent = Intent("$packageName.LAUNCHER").apply {
                    setPackage(packageName)
                    putExtra("request_get_auth_code", true)
                    putExtra("request_auth_code_package", context.packageName ?: "")
                    putExtra("go_back_action", from)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                context.startActivity(intent)
            } catch (e: Throwable) {
                GrantLoginEvents
                    .reportGrantLogin("start_grant_app_error", errorMsg = e.message)
                e.printStackTrace()
                SandboxLogUtils.tag("LCJ_TEST").e("应用启动: $packageName 出错 ${e.message}")
            }
        } else {
            SandboxLogUtils.tag("LCJ_TEST").e("应用未安装或无法启动: $packageName")
        }
    }
}
