package com.lanlalin.blockymods.utils

import android.content.Context
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils

/**
 * Night mode of the app. The choice lives in the in-process preference "night.mode.on" that the
 * dialogs and drawables read; switching it sends "token.refresh.night.mode" so the host rebuilds
 * its pages, and the host marks modeChanged while it does so.
 */
object NightModeHelper {

    var modeChanged: Boolean = false

    fun isNightMode(context: Context): Boolean {
        return InProcessSharedUtils.getBoolean(context, "night.mode.on")
    }

    fun setNightMode(context: Context, nightMode: Boolean) {
        if (isNightMode(context) == nightMode) {
            return
        }
        InProcessSharedUtils.putBoolean(context, "night.mode.on", nightMode)
        Messenger.getDefault().sendNoMsg("token.refresh.night.mode")
    }
}
