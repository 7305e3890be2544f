/*
 * Hosts a payment page in a data-bound activity, choosing the page by the view model's payChannel
 * and reporting the outcome when the activity is destroyed. onCreate sets up the toolbar,
 * configures the WebView with a nested chrome client and an anonymous page client, then loads
 * either the configured AIRWALLEX URL or the view model's payUrl. The page client watches URLs: a
 * success URL sets paymentSuccess and finishes, certain other URLs just finish, and AIRWALLEX
 * pages get order data injected as JavaScript. The chrome client and the activity share
 * customViewShown, so back handling can close fullscreen video first. onDestroy sends the order id
 * and paymentSuccess over Messenger, then tears the WebView down.
 */
package com.lanlalin.payment.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.ThirdPaymentCheckOrderInfo
import com.lanlalin.center.extension.getActivityViewModel
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.payment.R
import com.lanlalin.payment.databinding.EnjoyPayBinding
import com.lanlalin.payment.utils.UrlLauncher
import com.lanlalin.payment.view.enjoypay.EnjoyPayWebHelper
import com.lanlalin.payment.view.enjoypay.EnjoyPayVM

class WebViewPaymentActivity : MvvmBaseActivity<EnjoyPayVM, EnjoyPayBinding>() {

    /**
     * Set by ProgressChromeClient when a fullscreen custom view is attached and cleared when it is
     * removed; handleBack reads it.
     */
    private var customViewShown: Boolean = false
    /**
     * Kept so handleBack calls onHideCustomView on the same instance that holds the custom view
     * and its callback.
     */
    private var chromeClient: WebChromeClient? = null
    /**
     * Becomes true only in onPageFinished on a success URL; leaving by back or any other route
     * reports false.
     */
    private var paymentSuccess = false

    /**
     * Nested so it can write the activity's private customViewShown and reach binding; a null
     * progress bar just skips progress updates.
     */
    private class ProgressChromeClient(
        private val bar: ProgressBar?,
        private val activity: WebViewPaymentActivity
    ) : WebChromeClient() {

        private var customView: View? = null
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null

        override fun onHideCustomView() {
            // Makes repeated calls, from WebView or from handleBack, do nothing once the view is
            // already hidden.
            if (!activity.customViewShown) return
            (activity.window.decorView as? ViewGroup)?.removeView(customView)
            customView = null
            // Lets WebView resume inline playback; the callback is then dropped so it is notified
            // only once.
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
            // Portrait is forced regardless of the orientation before fullscreen.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.binding?.webView?.visibility = View.VISIBLE
            activity.customViewShown = false
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            bar?.let {
                // At 100 the bar is hidden; any other value, e.g. 40, shows it with progress 40.
                if (newProgress == 100) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.progress = newProgress
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A String argument resolves to the private setTitle(String) below, so page titles
            // replace the toolbar text set from pay_page_title.
            title?.let { activity.setTitle(it) }
        }

        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            // Landscape is requested on every release except API 26.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            customView = view
            customViewCallback = callback
            // The custom view is laid over the whole window on the decor view; the WebView becomes
            // INVISIBLE rather than GONE, keeping its layout.
            view?.let {
                (activity.window.decorView as? ViewGroup)?.addView(
                    it,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
            activity.customViewShown = true
            activity.binding?.webView?.visibility = View.INVISIBLE
        }
    }

    override fun bindViewModel(binding: EnjoyPayBinding?, vm: EnjoyPayVM) {
        binding?.setViewModel(vm)
    }

    override fun getVM(): EnjoyPayVM {
        return getActivityViewModel(EnjoyPayVM::class.java)
    }

    override fun getLayoutId() = R.layout.activity_enjoy_pay

    /**
     * Clients are installed in setupWebView before loadPaymentUrl, so the first page's callbacks
     * already go through them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupWebView()
        loadPaymentUrl()
    }

    override fun onDestroy() {
        // Sent on every exit path, before the WebView teardown; receivers registered for this
        // token get the order id and whether a success URL was reached.
        Messenger.getDefault().send(
            ThirdPaymentCheckOrderInfo(viewModel?.paymentOrderId, paymentSuccess),
            "token.third.payment.check.order"
        )
        // The WebView is detached, blanked with empty HTML, stopped and stripped of its chrome
        // client; destroy comes last since it cannot be used afterwards.
        binding?.webView?.apply {
            val group = parent as? ViewGroup
            clearHistory()
            clearCache(true)
            group?.removeView(this)
            removeAllViews()
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            stopLoading()
            webChromeClient = null
            destroy()
        }

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed; handleBack picks between closing fullscreen, going back in
        // history and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding?.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        // Timers are resumed here even though onPause only pauses the WebView itself.
        binding?.webView?.resumeTimers()
    }

    private fun handleBack() {
        // A back press while fullscreen video is shown only exits fullscreen.
        if (customViewShown) {
            chromeClient?.onHideCustomView()
            return
        }

        if (viewModel?.payChannel == "AIRWALLEX") finish()

        // Back walks the page history and finishes once no earlier page remains.
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
        } else {
            finish()
        }
    }

    private fun setupToolbar() {
        val toolbar = binding?.toolbar
        val titleText = binding?.titleView
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                // The action bar title is hidden because titleView in the layout shows the title
                // instead.
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.mipmap.common_ic_back)
            }
        }
        // TextView marquee scrolls only while selected, so selecting it after 1900 ms starts the
        // scrolling.
        titleText?.postDelayed({ startMarquee(titleText) }, 1900)
        setTitle(R.string.pay_page_title)
    }

    private fun startMarquee(view: TextView) {
        view.isSelected = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Without a bound WebView the whole setup is skipped.
        val webView = binding?.webView ?: return
        val progressBar = binding?.progressBar

        webView.settings.apply {
            loadWithOverviewMode = false
            saveFormData = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Cached resources are used whenever present, even stale ones; the network is used
            // only otherwise.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = false
            javaScriptEnabled = true
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // Fixed at 100 so system font scaling does not resize page text.
            textZoom = 100
            javaScriptCanOpenWindowsAutomatically = true
            // A fixed mobile browser user agent with the device's Android release inserted
            // replaces the WebView default.
            userAgentString =
                "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36"
            allowFileAccess = true
            allowContentAccess = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            defaultTextEncodingName = "utf-8"
            // Lets HTTPS pages load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                offscreenPreRaster = true
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Renderer priority follows the app's importance, and the true flag waives it
                // while the WebView is not visible.
                webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
            }

            webView.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The same instance is stored in chromeClient for handleBack.
        chromeClient = ProgressChromeClient(progressBar, this)
        webView.webChromeClient = chromeClient

        webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // A committed URL containing the blockmango:backApp marker closes the activity
                // without marking success.
                if (url?.contains("blockmango:backApp") == true) {
                    finish()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // AIRWALLEX渠道注入数据
                if (viewModel?.payChannel == "AIRWALLEX" && isAirwallexPage(url)) {
                    injectAndroidData(webView)
                }

                // Reaching one specific Play Store details page closes the screen with
                // paymentSuccess still false.
                if (url?.contains("https://play.google.com/store/apps/details?id=com.lanlalin.blockymods") == true) {
                    finish()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE

                // Substring match: any URL containing pay/success, e.g. one ending
                // /pay/success?id=1, counts as paid before finishing.
                if (url?.contains("pay/success") == true || url?.contains("https://store.shop.example/success") == true) {
                    paymentSuccess = true
                    finish()
                }
                SandboxLogUtils.tag("Jordan").d("url: $url")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e("WebViewPayment", "onReceivedError: ${request?.url} error: $error")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Log.e("WebViewPayment", "onReceivedHttpError: ${request?.url} error: $errorResponse")
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Only logs; the default WebViewClient behaviour reached through super cancels the
                // load.
                super.onReceivedSslError(view, handler, error)
                Log.e("WebViewPayment", "onReceivedSslError: $error")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // With no URL, returning false lets WebView load as usual.
                val url = request?.url?.toString() ?: return false
                Log.d("WebViewPayment", "shouldOverrideUrlLoading: $url")
                // UrlLauncher gets the activity, WebView and URL; the value returned comes from
                // super, not from UrlLauncher.
                UrlLauncher.shouldOverrideUrlLoading(this@WebViewPaymentActivity, webView, url)
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // 设置 EnjoyPay 跳转逻辑
        if (viewModel?.payChannel == "ENJOYPAY") {
            // For ENJOYPAY, intents produced by the helper are routed through launchIntentSafely.
            EnjoyPayWebHelper.setupWebView(webView) { intent ->
                launchIntentSafely(intent)
            }
        }
    }

    private fun isAirwallexPage(url: String?): Boolean {
        val target = Uri.parse(AppInfoCenter.newInstance().appConfig?.airwallexPaymentUrl ?: return false)
        val current = Uri.parse(url ?: return false)
        return current.scheme == target.scheme && current.host == target.host && current.port == target.port
    }

    private fun launchIntentSafely(intent: Intent?) {
        try {
            // Nothing starts once the activity is finishing; exceptions from startActivity, such
            // as no matching activity, are printed instead of propagating.
            if (!this.isFinishing) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun injectAndroidData(webView: WebView?) {
        // Missing id and secret become empty strings and currency defaults to USD; methods is
        // interpolated as is.
        val paymentOrderId = viewModel?.paymentOrderId ?: ""
        val secret = viewModel?.clientSecret ?: ""
        val methods = viewModel?.payChannelType
        val currency = viewModel?.currency ?: "USD"
        // Values go into single-quoted JS literals; the script sets window.androidData, fires
        // androidDataReady carrying it, and adds getAndroidData for pages that read it later.
        val jsCode = """
            (function() {
                  try {
                    window.androidData = {
                        intent_id: '${paymentOrderId}',
                        client_secret: '${secret}',
                        methods: '${methods}',
                        currency: '${currency}',
                        local: '${CommonHelper.getUserLanguage()}'
                    };
                    
                    if (window.dispatchEvent) {
                        window.dispatchEvent(new CustomEvent('androidDataReady', {
                            detail: window.androidData
                        }));
                    }
                    
                    window.getAndroidData = function() {
                        return window.androidData;
                    };
                    console.log('✅ Android数据已注入:', window.androidData);
                } catch (error) {
                    console.error('❌ Android数据注入失败:', error);
                }
                console.log('Android数据已注入:', window.androidData);
            })();
        """.trimIndent()

        // A javascript: URL runs the script in the current page; here it runs from onPageStarted,
        // while the page is starting to load.
        webView?.loadUrl("javascript:$jsCode")
    }

    private fun loadPaymentUrl() {
        // AIRWALLEX loads the configured URL, whose pages then receive injected data; other
        // channels load payUrl, and nothing loads when it is null.
        if (viewModel?.payChannel == "AIRWALLEX") {
            binding?.webView?.loadUrl(AppInfoCenter.newInstance().appConfig.airwallexPaymentUrl)
        } else {
            viewModel?.payUrl?.let { binding?.webView?.loadUrl(it) }
        }
    }

    /**
     * Writes the layout's title view, not the activity's own title.
     */
    private fun setTitle(title: String) {
        binding?.titleView?.text = title
    }

    companion object {
        /**
         * 构建发送到外部浏览器的URL
         */
        fun buildAirwallexUrl(
            intentId: String?,
            clientSecret: String?,
            methods: String?,
            currency: String?
        ): String {
            // A JS-style object with single quotes rather than strict JSON; the whole text,
            // indentation and line breaks included, gets encoded.
            val androidDataJson = """
                {
                    intent_id: '${intentId ?: ""}',
                    client_secret: '${clientSecret ?: ""}',
                    methods: '${methods}',
                    currency: '${currency ?: "USD"}',
                    local: '${CommonHelper.getUserLanguage()}'
            }
            """

            val baseUrl = AppInfoCenter.newInstance().appConfig?.airwallexPaymentUrlSystemBrowser
            // NO_WRAP keeps the encoded text free of line breaks so it stays one query value.
            val encodedData = Base64.encodeToString(androidDataJson.toByteArray(), Base64.NO_WRAP)
            // The encoded object is appended as the androidData query parameter of the
            // system-browser URL from app config.
            return "$baseUrl?androidData=$encodedData"
        }

    }
}
