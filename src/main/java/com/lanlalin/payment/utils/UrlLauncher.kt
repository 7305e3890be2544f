/*
 * Decides how a WebView navigation is handled. Web links stay in the WebView, intent: links are
 * launched as apps with a fallback URL, and other schemes go to an external activity.
 * shouldOverrideUrlLoading is the entry point and returns the override flag. openWithStore and
 * openUrlInView are the launch helpers; each catches launch failures and shows a toast instead of
 * throwing. hasHandlerPackage lets openWithStore pin the Play Store package only when that package
 * resolves the link.
 */
package com.lanlalin.payment.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.libres.R

/**
 * @description: 业务相关的工具类
 */
object UrlLauncher {
    /**
     * Schemes the WebView loads itself; the match is plain string equality against the parsed
     * scheme.
     */
    private val webSchemes = listOf("http", "https")
    private fun handleUrlOverride(
        activity: Activity,
        view: WebView,
        url: String,
    ): Boolean {
        if (!TextUtils.isEmpty(url)) {
            val uri = Uri.parse(url)
            if (uri != null) {
                if ("intent" == uri.scheme) {
                    try {
                        // URI_INTENT_SCHEME reads the action, package, data and extras encoded in
                        // the intent: link.
                        val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing component and selector and adding BROWSABLE means an
                            // explicit component or selector named in the link is ignored. Only
                            // the action, data, categories and package pick the target.
                            intent.component = null
                            intent.selector = null
                            if (activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                activity.startActivity(intent)
                                return true
                            } else {
                                // When no app resolves the intent, the link's browser_fallback_url
                                // is used instead. Market links go to the store, and anything else
                                // loads in this WebView.
                                val jumpUrl = intent.getStringExtra("browser_fallback_url")
                                if (!TextUtils.isEmpty(jumpUrl)) {
                                    if (jumpUrl!!.startsWith("market://")) {
                                        openWithStore(activity, jumpUrl, false)
                                    } else {
                                        view.loadUrl(jumpUrl)
                                    }
                                    return true
                                }
                            }
                        }
                    } catch (exception: java.lang.Exception) {
                        // After a parse or launch failure the method does not return. The intent:
                        // URL then reaches the scheme check below and is passed to openUrlInView.
                        exception.printStackTrace()
                        ToastUtils.showToast(BaseApplication.getContext(), R.string.payment_check_app_install_or_url_tips)
                    }
                }
                // Also reached by intent: links that have no handler and no fallback. Returning
                // true for non-web schemes stops the WebView from loading them: a tel: link goes
                // out to an external activity, while an https link returns false and loads in
                // place.
                if (!webSchemes.contains(uri.scheme)) {
                    openUrlInView(activity, url, true)
                    return true
                }
            }

        }
        return false
    }

    /**
     * handle deep link to market activity
     * @param context activity
     * @param url market deep link url
     */
    fun openWithStore(context: Context, url: String, forPlay: Boolean) {
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // forPlay forces the Play Store package. Otherwise the package is set only when it
            // resolves the intent, so other stores can still answer the VIEW intent.
            if (forPlay ||
                hasHandlerPackage(
                    context,
                    intent,
                    "com.android.vending",
                )
            ) {
                intent.setPackage("com.android.vending")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (exception: java.lang.Exception) {
            // If the store launch throws, the same URL is retried as a plain VIEW intent.
            try {
                openUrlInView(context, url, true)
            } catch (e: java.lang.Exception) {
                exception.printStackTrace()
                ToastUtils.showToast(BaseApplication.getContext(), R.string.payment_check_app_install_or_url_tips)
            }
        }
    }

    /**
     * open url in external activity
     * @param context activity
     * @param url url
     */
    fun openUrlInView(
        context: Context,
        url: String,
        newTask: Boolean,
    ) {
        if (!TextUtils.isEmpty(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK is needed when the context is not an activity.
                if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ToastUtils.showToast(BaseApplication.getContext(), R.string.payment_check_app_install_or_url_tips)
            }
        }
    }

    /**
     * check if some application can process the intent
     * @param context
     * @param intent
     * @param packageName package name
     * @return found flag
     */
    fun hasHandlerPackage(
        context: Context,
        intent: Intent,
        packageName: String,
    ): Boolean {
        val resolveInfos =
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )
        // The first matching package returns true, and an empty result list returns false.
        for (info in resolveInfos) {
            if (info.activityInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    fun shouldOverrideUrlLoading(
        activity: Activity,
        view: WebView,
        url: String,
    ): Boolean {
        Log.d("TestWebViewClient", "shouldOverrideUrlLoading url1=$url")
        // Returning true tells the WebView the URL was handled here, and false lets it load the
        // page itself.
        return handleUrlOverride(activity, view, url)
    }

}
