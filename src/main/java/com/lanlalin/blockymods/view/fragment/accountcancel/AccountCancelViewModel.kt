/*
 * Hosts a page for the given url in the binding's WebView and reflects load progress in the
 * binding's progress bar. The init block sets the WebView up as soon as the view model is built:
 * it installs the clients, turns on JavaScript and DOM storage, and loads the url. The view model
 * keeps the WebView reference until onDestroy detaches and destroys it and clears the field.
 */
package com.lanlalin.blockymods.view.fragment.accountcancel

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanlalin.blockymods.databinding.FragmentAccountCancelBinding
import com.lanlalin.common.base.viewmodel.ViewModel

class AccountCancelViewModel(private val url: String, private val activity: Activity, mBinding: FragmentAccountCancelBinding)  : ViewModel() {

    private var webView: WebView? = null
    val binding: FragmentAccountCancelBinding = mBinding
    var tag: String = AccountCancelViewModel::class.java.simpleName

    init {
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The WebView comes from the binding, so the view model acts on the view that is already
        // laid out rather than making its own.
        webView = binding.webView
        webView?.apply {
            webViewClient = AccountCancelWebClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // This reads newProgress. A callback at 100 hides the bar at once.
                    if (newProgress >= 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        Log.i(this@AccountCancelViewModel.tag, "onProgressChanged: newProgress = $newProgress")
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                    // The superclass is still called after the progress bar has been updated.
                    super.onProgressChanged(view, newProgress)
                }
            }


            val settings: WebSettings? = this.settings
            settings?.loadWithOverviewMode = true
            settings?.javaScriptEnabled = true
            // Scripts may open windows without a user gesture, alongside the JavaScript and DOM
            // storage switches.
            settings?.javaScriptCanOpenWindowsAutomatically = true
            settings?.domStorageEnabled = true

            Log.i(this@AccountCancelViewModel.tag, "RetrievePasswordWebViewViewModel url =${this@AccountCancelViewModel.url}")
            loadUrl(this@AccountCancelViewModel.url)
        }
    }

    class AccountCancelWebClient : WebViewClient() {
        /**
         * Loading the url here and returning true keeps each link navigation inside this same
         * WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onDestroy() {
        webView?.let {
            (webView?.parent as ViewGroup).removeView(webView)
            webView?.removeAllViews()
            // A blank page is loaded and loading is stopped, so nothing keeps running before
            // destroy.
            webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView?.stopLoading()
            // Clearing the chrome client stops progress callbacks from reaching the binding after
            // teardown.
            webView?.webChromeClient = null
            webView?.destroy()
            // Nulling the field makes a second onDestroy skip this block.
            webView = null
        }
        super.onDestroy()
    }
}
