/*
 * Loads the web page named by the "banner.target.url" argument into the bound WebView and builds a
 * plain BannerViewModel. When the page's host matches one of the app's base URLs, it exposes this
 * fragment to the page's JavaScript. Through that bridge the page can report analytics events,
 * open recharge, VIP, shop or mini-game screens, read the language, token and user id, refresh
 * money or user info, and close the activity. The WebView setup runs inside getViewModel, so
 * binding must already exist when the template calls it.
 */
package com.lanlalin.blockymods.view.fragment.banner;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.client.ShopNavigator;
import com.lanlalin.blockymods.databinding.BannerWebBinding;
import com.lanlalin.blockymods.utils.WebViewCacheHelper;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.GameRefreshRouter;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.utils.NavigationUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;

@Deprecated
public class BannerFragment extends TemplateFragment<BannerViewModel, BannerWebBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banner;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void bindViewModel(BannerWebBinding binding, BannerViewModel viewModel) {
        binding.setBannerViewModel(viewModel);
    }

    @Override
    protected BannerViewModel getViewModel() {
        //init webView before
        WebViewCacheHelper.create(binding.webView, context);

        // With no arguments, or no such key, targetUrl is empty or null; isAppHost returns false
        // for both, so that page never gets the bridge.
        String targetUrl = "";

        if (getArguments() != null) {
            targetUrl = getArguments().getString("banner.target.url");
        }

        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The bridge hands out the user's token and id, so only a page of the app's own hosts gets it.
        if (isAppHost(targetUrl)) {
            // The fragment itself is the bridge object, so each @JavascriptInterface method below
            // is callable from the page as js.methodName(...).
            binding.webView.addJavascriptInterface(this, "js");
        }
        binding.webView.loadUrl(targetUrl);

        return new BannerViewModel();
    }

    /** Whether the url's host is one of the app's API or config hosts (the manifest's base URLs). */
    private static boolean isAppHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        BaseApplication app = BaseApplication.getApp();
        // Only hosts are compared, exactly, so scheme, port and path don't matter; for example, a
        // subdomain of an app host is not a match.
        for (String appUrl : new String[]{app.getBaseUrl(), app.getBackupBaseUrl(), app.getFixedUrl(), app.getFixedUrlBackup()}) {
            if (host != null && host.equals(Uri.parse(appUrl).getHost())) {
                return true;
            }
        }
        return false;
    }


    @JavascriptInterface
    public void TCAgent(String action, String jsonStr) {
        // A null or empty jsonStr both report only the action name; any other value is sent along
        // as the event's data.
        if (jsonStr == null) {
            ReportDataAdapter.onEvent(context, action);
        } else {
            if ("".equals(jsonStr)) {
                ReportDataAdapter.onEvent(context, action);
                return;
            }
            ReportDataAdapter.onEvent(context, action, jsonStr);
        }
    }

    @JavascriptInterface
    public void goToRecharge() {
        RechargeRouter.openRecharge(context, true,null);
    }

    @JavascriptInterface
    public void goToVip() {
        GameRefreshRouter.openPage(context, "app_page_01");
    }

    @JavascriptInterface
    public void goToShop() {
        ShopNavigator.openShop(context);
    }

    @JavascriptInterface
    public String getLanguage() {
        return CommonHelper.getLanguage();
    }

    @JavascriptInterface
    public String getAccessToken() {
        // This hands the live token to the page, which is why the bridge is limited to app hosts.
        return AccountCenter.newInstance().token.get();
    }

    @JavascriptInterface
    public String getUserId() {
        return String.valueOf(AccountCenter.newInstance().userId.get());
    }

    @JavascriptInterface
    public void close() {
        // The bridge runs on a background thread; the page is closed on the main thread.
        if (activity != null) {
            // When no activity is held, the call does nothing.
            activity.runOnUiThread(activity::finish);
        }
    }

    @JavascriptInterface
    public void updateUserInfo() {
        // Broadcasts the "update.user.info" message with no payload to whatever listens for it.
        Messenger.getDefault().sendNoMsg("update.user.info");
    }

    @JavascriptInterface
    public void refreshMoney() {
        GooglePlayPayRouter.updateUserMoneyQuietly(context);
    }

    @JavascriptInterface
    public void jumpMiniGame(String gameId) {
        Bundle bundle = new Bundle();
        bundle.putString("mini.game.id", gameId);
        // The game id travels under "mini.game.id" to the "/game/detail" route, titled with the
        // main_game string.
        NavigationUtils.startTemplate(context, "/game/detail", getString(R.string.main_game), bundle);
    }
}
