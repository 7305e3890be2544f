/*
 * Builds one ACTION_VIEW intent for the url and pins it to the Discord package when that app has a
 * launch intent. On ActivityNotFoundException it clears the package and tries again with any app
 * that can open the link; if none can, it only logs.
 */
package com.lanlalin.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens a Discord link in the Discord app when it is installed, else in a browser.
 */
object DiscordUtils {
    private const val DISCORD_PACKAGE = "com.discord"

    fun openDiscordOrBrowser(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (activity.packageManager.getLaunchIntentForPackage(DISCORD_PACKAGE) != null) {
            intent.setPackage(DISCORD_PACKAGE)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setPackage(null)
            try {
                activity.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                e2.printStackTrace()
            }
        }
    }
}
