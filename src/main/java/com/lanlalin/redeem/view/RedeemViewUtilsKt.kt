/*
 * Helpers shared by the redeem screens. They route through the app bridge and then close the
 * screen, resolve the theme color with a cache kept for the whole process, and read the activity
 * id from fragment arguments.
 */
package com.lanlalin.redeem.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.redeem.R

/**
 * Passes the pair's first and second values to the bridge, then finishes the context only if it is
 * an Activity.
 */
internal fun Pair<Int, String>.routeAndFinish(context: Context) {
    AppBridgeManager.notifyBridge(context, first, second)
    if (context is Activity) context.finish()
}

private var cachedPrimaryColor: Int? = null

internal fun getDefaultColor(): Int? {
    if (cachedPrimaryColor == null) {
        // Without an application context it returns gray and caches nothing, so a later call tries
        // again.
        val ctx = BaseApplication.getContext() ?: return Color.GRAY
        cachedPrimaryColor = ContextCompat.getColor(ctx, R.color.colorPrimary)
    }
    return cachedPrimaryColor
}

/**
 * "FF8800" becomes "#FF8800", and "#FF8800" is used as given. Null or unparsable input gives the
 * default color.
 */
internal fun parseColor(raw: String?): Int? {
    return try {
        when {
            raw == null -> getDefaultColor()
            raw.firstOrNull() == '#' -> Color.parseColor(raw)
            else -> Color.parseColor("#$raw")
        }
    } catch (e: IllegalArgumentException) {
        getDefaultColor()
    } catch (e: Exception) {
        getDefaultColor()
    }
}

/**
 * 从 Fragment 的 arguments 中安全读取 activityId。
 */
fun Fragment.getActivityId(): String {
    // Missing arguments or a missing key both yield an empty string.
    return arguments?.getString("bundle_key_activity_id") ?: ""
}
