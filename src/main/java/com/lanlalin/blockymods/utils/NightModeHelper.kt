package com.lanlalin.blockymods.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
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
        // The night resources (values-night) follow the activities' ui mode
        AppCompatDelegate.setDefaultNightMode(if (nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        Messenger.getDefault().sendNoMsg("token.refresh.night.mode")
    }
}
