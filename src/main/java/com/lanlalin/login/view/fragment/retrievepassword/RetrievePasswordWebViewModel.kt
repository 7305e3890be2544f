/*
 * Drives a WebView for the retrieval pages: the constructor rewrites the URL through
 * CNHostInterceptor, configures the WebView from the binding and loads the page. Page script
 * reaches this class through the "js" bridge, where close and setUpSuccessful both finish the
 * activity, the latter after calling LoginRouter.verifyLogin. Progress callbacks drive the
 * binding's progress bar, and onDestroy detaches and destroys the WebView.
 */
package com.lanlalin.login.view.fragment.retrievepassword

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.interceptor.CNHostInterceptor
import com.lanlalin.login.databinding.RetrievePasswordBindingBase

class RetrievePasswordWebViewModel(
    url: String,
    val activity: Activity,
    val binding: RetrievePasswordBindingBase
) : ViewModel() {
    var tag: String = RetrievePasswordWebViewModel::class.java.simpleName
        private set
    /**
     * Null before setup and after onDestroy; the null check in onDestroy makes a second call do
     * nothing.
     */
    private var webView: WebView? = null
    private val url: String
    override fun onDestroy() {
        // The view is removed from its parent and blanked before destroy, and the field is cleared
        // so later calls skip this block.
        if (webView != null) {
            (webView!!.parent as ViewGroup).removeView(webView)
            webView!!.removeAllViews()
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.stopLoading()
            webView!!.webChromeClient = null
            webView!!.destroy()
            webView = null
        }
        super.onDestroy()
    }

    private fun setupWebView() {
        webView = binding.webView
        webView!!.webViewClient = RetrievePasswordWebViewClient()
        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // This reads newProgress. A callback at 100 sends the success event and hides the
                // bar at once.
                if (newProgress >= 100) {
                    ReportDataAdapter.onEvent(
                        activity,
                        "sandbox_webload_suc"
                    )
                    binding.progressBar.visibility = View.GONE
                } else {
                    // Below 100, say at 40, the bar is shown and set to 40.
                    Log.i(tag, "onProgressChanged: newProgress = $newProgress")
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        val webSettings = webView!!.settings
        var userAgent = webSettings.userAgentString
        // Two edits in turn: "(Linux; Android 10; wv)" becomes "(Linux; Android 10)" and then
        // "(Linux;  10)".
        webSettings.userAgentString = userAgent.replace("; wv", "")
        userAgent = webSettings.userAgentString
        webSettings.userAgentString = userAgent.replace("Android", "")
        Log.i(tag, "New User Agent :" + webSettings.userAgentString)
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // Exposes the @JavascriptInterface methods below to page script as js.close(),
        // js.setUpFailed() and js.setUpSuccessful().
        webView!!.addJavascriptInterface(this, "js")
        Log.i(tag, "RetrievePasswordWebViewViewModel url =$url")
        webView!!.loadUrl(url)
    }

    @JavascriptInterface
    fun close() {
        Log.i(tag, "close")
        activity.finish()
    }

    @JavascriptInterface
    fun setUpFailed() {
        // Only logs; the page and the activity stay open.
        Log.i(tag, "setUpFailed")
    }

    @JavascriptInterface
    fun setUpSuccessful() {
        Log.i(tag, "setUpSuccessful")
        LoginRouter.verifyLogin(activity, "")
        activity.finish()
    }

    class RetrievePasswordWebViewClient : WebViewClient() {
        /**
         * Every navigation is loaded into this same WebView and true is returned, so links never
         * leave it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    /**
     * This block sits after all the property declarations, so url is set before setupWebView runs,
     * and webView's null initializer runs before the view is assigned rather than after.
     */
    init {
        this.url = CNHostInterceptor.replaceIfCN(url)
        setupWebView()
    }
}
