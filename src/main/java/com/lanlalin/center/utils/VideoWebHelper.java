/*
 * Embeds a web video player in a given parent view through the AgentWeb library, set up for muted,
 * looping autoplay. createVideoWeb appends autoplay query parameters to the URL, stores the
 * created AgentWeb in the static agentWeb field and returns it. Before returning, it disables
 * zoom, allows media playback without a user gesture and paints the WebView black. The chrome
 * client switches the activity to landscape while a fullscreen custom view is shown and restores
 * the earlier orientation afterwards. Both clients run scripts that hide page elements once
 * loading completes.
 */
package com.lanlalin.center.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class VideoWebHelper {
    /**
     * Holds the most recently created instance; each createVideoWeb call overwrites it.
     */
    public static AgentWeb agentWeb;

    /**
     * 处理视频URL，添加自动播放参数
     * @param videoUrl 原始视频URL
     * @return 带有自动播放参数的视频URL
     */
    public static String appendAutoplayParams(String videoUrl) {
        // A null or empty URL is returned unchanged.
        if (TextUtils.isEmpty(videoUrl)) {
            return videoUrl;
        }
        int queryStart = videoUrl.indexOf('?');
        String path = queryStart >= 0 ? videoUrl.substring(0, queryStart) : videoUrl;
        // The playlist value is the last path segment before any query. For example,
        // ".../embed/abc?x=1" becomes ".../embed/abc?x=1&autoplay=1&loop=1&playlist=abc&muted=1".
        // Without a query, the parameters start with '?' instead of '&'.
        String autoplayParams = (queryStart >= 0 ? "&" : "?") + "autoplay=1&loop=1&playlist=" +
                                path.substring(path.lastIndexOf("/") + 1) +
                                "&muted=1";
        return videoUrl + autoplayParams;
    }

    public static AgentWeb createVideoWeb(Activity activity, ViewGroup parentView, String url) {
        agentWeb = AgentWeb.with(activity)
                .setAgentWebParent(parentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    // Orientation saved when fullscreen starts and restored when it ends; it
                    // starts as unspecified.
                    private int previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

                    @Override
                    public Bitmap getDefaultVideoPoster() {
                        // When the base client has no poster, a blank 360x200 ALPHA_8 bitmap is
                        // returned instead of null.
                        if (super.getDefaultVideoPoster() == null) {
                            return Bitmap.createBitmap(360, 200, Bitmap.Config.ALPHA_8);
                        }
                        return super.getDefaultVideoPoster();
                    }

                    @Override
                    public void onHideCustomView() {
                        super.onHideCustomView();
                        activity.setRequestedOrientation(previousOrientation);
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // At 100% progress, two javascript: URLs run in the page. One hides the
                        // element with class ytp-chrome-top; the other sets a document click
                        // handler that hides ytp-pause-overlay. onPageFinished runs the same
                        // scripts, so they can run more than once per load.
                        if (newProgress == 100 && view != null) {
                            String hide_title_js =
                                    "javascript:(function() { " +
                                    "document.querySelector('.ytp-chrome-top').style.display='none'; " +
                                    " })();";
                            String hide_pause_js = "javascript:document.onclick= function(){document.querySelector('.ytp-pause-overlay').style.visibility='hidden'}";
                            view.loadUrl(hide_title_js);
                            view.loadUrl(hide_pause_js);
                        }
                    }

                    @Override
                    public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
                        // The orientation is read before super and forced to landscape after it,
                        // so onHideCustomView restores the value from before fullscreen.
                        previousOrientation = activity.getRequestedOrientation();
                        super.onShowCustomView(view, callback);
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (view != null) {
                            String hide_title_js = "javascript:(function() { " +
                                                   "document.querySelector('.ytp-chrome-top').style.display='none'; " +
                                                   " })();";
                            String hide_pause_js = "javascript:document.onclick= function(){document.querySelector('.ytp-pause-overlay').style.visibility='hidden'}";
                            view.loadUrl(hide_title_js);
                            view.loadUrl(hide_pause_js);
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(appendAutoplayParams(url));
        // setMediaPlaybackRequiresUserGesture(false) lets the autoplay parameters start playback
        // without a tap.
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        WebView agentWebWebView = agentWeb.getWebCreator().getWebView();
        // A black background shows behind the player while the page loads.
        agentWebWebView.setBackgroundColor(Color.BLACK);

        return agentWeb;
    }
}
