/*
 * Opens other apps from an Activity, either by package name or by an intent-scheme URL.
 * openAppByPackageName starts the package's launch intent. If there is none, or starting it fails,
 * it passes the package name to openAppInStore, which tries a market: link first.
 */
package com.lanlalin.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object JumpThirdAppUtils {
    const val BLOCK_MAN_GO_APP_PACKAGE_NAME = "com.lanlalin.blockymods"

    private fun openAppInStore(activity: Activity, packageName: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        // If no app handles the market: scheme, the same details page is opened as an https store
        // link.
        try {
            activity.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    fun openAppByPackageName(activity: Activity, packageName: String) {
        // 先尝试直接启动应用的Activity
        try {
            // 检查应用是否安装
            val launchIntent: Intent? = activity.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                activity.startActivity(launchIntent)
            } else {
                // 应用未安装，跳转至应用商店
                openAppInStore(activity, packageName)
            }
        } catch (e: ActivityNotFoundException) {
            // 捕获启动Activity失败的异常，跳转至应用商店
            openAppInStore(activity, packageName)
        }
    }

    fun openScheme(activity: Activity, url: String) {
        try {
            val intent = Intent.parseUri(Uri.parse(url).toString(), Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Dropping the component and selector leaves the intent to be resolved only by its
            // action, data and categories, so the URI cannot name a target class.
            intent.component = null
            intent.selector = null
            // Clears the four URI-permission grant flags from whatever flags the parsed URI
            // carried and keeps all other flags.
            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
