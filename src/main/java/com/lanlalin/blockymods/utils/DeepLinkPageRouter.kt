package com.lanlalin.blockymods.utils

import android.content.Context

/**
 * Opens the in-app page named by a deep-link key ("...page=<key>") while the host is running; a
 * key that arrives on a cold start is kept and opened later by the host view model through the same
 * site-link table in DeepLinkJumper.
 */
object DeepLinkPageRouter {

    fun openPage(context: Context, link: Int, key: String, from: String?): Boolean {
        return DeepLinkJumper.openSiteUrl(context, link, key, from)
    }
}
