/*
 * Launches other screens and apps from anywhere in the app: the system browser, a Custom Tab tied
 * to a known browser package, the separate editor app with a store or web fallback, and the app's
 * own dialog activities. Every launcher builds an Intent and starts it on the given Context.
 * Failures are caught and printed so that callers never see an exception. Payment entry points
 * only forward to ChannelManager, and the password prompt first asks an asynchronous check whether
 * it should appear at all.
 */
package com.lanlalin.center.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.center.router.manager.ChannelManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.view.activity.SimpleWebActivity;
import com.lanlalin.center.view.dialog.PasswordSettingDialog;
import com.lanlalin.center.view.dialog.RechargeDialog;
import com.lanlalin.center.view.dialog.TopLoadingDialog;
import com.lanlalin.center.view.dialog.VipGcubeGiftOneButtonDialog;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.helper.UserCacheStore;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IntentUtils {
    private static final String EDITOR_ENTRANCE_ACTIVITY = "com.lanlalin.blockmaneditor.view.activity.start.StartActivity";

    /**
     * Opens url with whatever activity handles ACTION_VIEW for it. If no activity resolves,
     * nothing happens and the caller gets no signal.
     */
    public static void openBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Checking resolveActivity first means startActivity runs only when a handler exists, so
        // ActivityNotFoundException is not expected here. Only SecurityException is caught.
        if (null != intent.resolveActivity(context.getPackageManager())) {
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Browser package names accepted as Custom Tabs providers. The lookup below checks membership
     * only, so their order here does not matter.
     */
    private static final String[] CHROME_PACKAGES = {
            "com.android.chrome",
            "com.chrome.beta",
            "com.chrome.dev"
    };

    /**
     * Returns the first installed package that both offers the Custom Tabs service and appears in
     * CHROME_PACKAGES, or null when none does. Order follows the PackageManager result, not the
     * array.
     */
    private static String getChromePackage(Context context) {
        // Intent of the Custom Tabs service.
        Intent activityIntent = new Intent("android.support.customtabs.action.CustomTabsService");

        // Get all services that support Custom Tabs.
        List<ResolveInfo> resolvedActivityList =
                context.getPackageManager().queryIntentServices(activityIntent, 0);
        if (resolvedActivityList == null) {
            return null;
        }

        // Builds a HashSet so that each resolved package is checked in constant time.
        Set<String> possiblePackages = new HashSet<>(Arrays.asList(CHROME_PACKAGES));
        for (ResolveInfo info : resolvedActivityList) {
            // Entries without serviceInfo have no package name to compare, so they are skipped.
            if (info.serviceInfo == null) {
                continue;
            }
            String packageName = info.serviceInfo.packageName;
            if (possiblePackages.contains(packageName)) {
                return packageName;
            }
        }
        return null;
    }

    /**
     * Runs the package lookup in onExecute and passes its result to onSuccess, which builds and
     * launches the tab. A failure in the lookup goes to onError and is only printed, so no tab
     * opens.
     */
    public static void openCustomTab(final Context context, final String url) {


        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<String>() {
            @Override
            public String onExecute() {
                return getChromePackage(context);
            }

            @Override
            public void onSuccess(String packageName) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // A null package, when no listed browser was found, leaves the intent
                // unrestricted, so any suitable handler may open the URL.
                customTabsIntent.intent.setPackage(packageName);
                try {
                    customTabsIntent.launchUrl(context, Uri.parse(url));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        });


    }

    /**
     * Maps the app's channel id to the editor's package: "sandbox" and "gruel" each have a fixed
     * package, and every other channel, including a null id, gets the test package.
     */
    private static String getEditorPackageName() {
        return "sandbox".equals(BaseApplication.getApp().getChannelId())
                ? "com.lanlalin.blockmaneditor"
                : (
                "gruel".equals(BaseApplication.getApp().getChannelId())
                        ? "com.blockmaneditor.app"
                        : "test.lanlalin.blockmaneditor"
        );
    }

    /**
     * Tries to launch the editor through its launch intent. Any exception while resolving or
     * starting it switches to a fallback: the Play Store page when isOpenMarketIfFailed is true,
     * otherwise an in-app web page.
     */
    public static void startEditorAppIfExists(Context context, boolean isOpenMarketIfFailed) {
        String packageName = getEditorPackageName();
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            if (isOpenMarketIfFailed) {
                try {
                    // The store id is chosen by BaseModuleApp.isGarenaChannel(), not by the
                    // channel id used in getEditorPackageName, so the two choices can differ for
                    // the same install.
                    Uri uri = Uri.parse("market://details?id=" + (BaseModuleApp.isGarenaChannel() ? "com.blockmaneditor.app" : "com.lanlalin.blockmaneditor"));
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // Pinning the intent to the store package keeps other market: handlers from
                    // taking it. NEW_TASK lets a non-Activity Context start it.
                    marketIntent.setPackage("com.android.vending");
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An empty query result means the store app is absent, so a toast is shown
                    // instead of a launch that would fail.
                    if (context.getPackageManager().queryIntentActivities(marketIntent, 0).size() <= 0) {
                        // 手机上没有 Google Play 的处理
                        AppToastUtils.showLongNegativeTipToast(context, R.string.no_google_play_installed);
                    } else {
                        context.startActivity(marketIntent);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                // Without the market fallback, SimpleWebActivity shows a channel-specific editor
                // page, passed under SimpleWebActivity.URL_KEY. No NEW_TASK flag is added here,
                // unlike the store path.
                Intent intent = new Intent(context, SimpleWebActivity.class);
                intent.putExtra(SimpleWebActivity.URL_KEY, BaseModuleApp.isGarenaChannel() ? "https://www.blockmango.net/editor-middlePage-g.html#/" : "https://www.blockmango.net/editor-middlePage.html#/");
                context.startActivity(intent);
            }
        }
    }

    /**
     * All payment launchers only forward to ChannelManager.startGooglePayActivity, which does the
     * actual purchase flow.
     */
    public static void startGooglePayActivity(Context context, String productId, String gems, String price) {
        ChannelManager.startGooglePayActivity(context, productId, gems, price);
    }

    public static void startSubsGooglePayActivity(Context context, String productId, String gems, String price, String orderId) {
        ChannelManager.startGooglePayActivity(context, productId, gems, price, orderId);
    }

    /**
     * Shows PasswordSettingDialog for accounts that have no password yet. isForce=true opens it
     * immediately. Otherwise it is rate-limited by a stored timestamp and then confirmed by an
     * asynchronous check.
     */
    public static void startPasswordSettingDialog(final Context context, final boolean isForce) {
        if (AccountCenter.newInstance().hasPassword.get()) {
            return;
        }

        // The time under "key.password.setting.time" is only read here. A missing value reads as
        // 0, which always passes the interval check.
        if (!isForce) {
            long lastTime = SharedUtils.getLong(context, "key.password.setting.time");
            long currentTime = System.currentTimeMillis();
            if (lastTime == 0 || currentTime - lastTime > 24 * 3600 * 1000) {
                // Only a false stored flag opens the dialog.
                if (!UserCacheStore.INSTANCE.isShowPasswordSettingDialog()) {
                            Intent intent = new Intent(context, PasswordSettingDialog.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // Passes isForce along so the dialog can tell a forced prompt from a
                            // throttled one. On this path it is always false.
                            intent.putExtra("is.force.show.password.setting", isForce);
                            context.startActivity(intent);
                }
            }
        } else {
            // The forced path skips both the throttle and the remote check. SINGLE_TOP avoids
            // stacking a second copy if the dialog is already on top.
            Intent intent = new Intent(context, PasswordSettingDialog.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("is.force.show.password.setting", isForce);
            context.startActivity(intent);
        }
    }

    /**
     * Opens RechargeDialog with the outcome and message under "recharge.result" and
     * "recharge.message". NEW_TASK allows a non-Activity Context.
     */
    public static void startRechargeDialog(Context ctx, boolean result, String msg) {
        Intent intent = new Intent(ctx, RechargeDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("recharge.result", result);
        intent.putExtra("recharge.message", msg);
        ctx.startActivity(intent);
    }

    public static void startTopLoadingDialog(Context ctx) {
        Intent intent = new Intent(ctx, TopLoadingDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Same as the three-argument version, plus "recharge.from.game" so the dialog can tell in-game
     * recharges apart.
     */
    public static void startRechargeDialog(Context ctx, boolean result, String msg, boolean sendGame) {
        Intent intent = new Intent(ctx, RechargeDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("recharge.result", result);
        intent.putExtra("recharge.message", msg);
        intent.putExtra("recharge.from.game", sendGame);
        ctx.startActivity(intent);
    }

    /**
     * The following overloads differ only in which extra arguments, orderId and isCallback, are
     * handed to ChannelManager.
     */
    public static void startGooglePayActivity(Context context, String productId, String gems, String price, boolean isCallback) {
        ChannelManager.startGooglePayActivity(context, productId, gems, price, isCallback);
    }

    public static void startGooglePayActivity(Context context, String productId, String gems, String price, String orderId) {
        ChannelManager.startGooglePayActivity(context, productId, gems, orderId);
    }

    public static void startGooglePayActivity(Context context, String productId, String gems, String price, String orderId, boolean isCallback) {
        ChannelManager.startGooglePayActivity(context, productId, gems, orderId, isCallback);
    }

    /**
     * Passes countNum as a long extra under "recharge.message", so the receiver must read it as a
     * long, not a string.
     */
    public static void startVipGcubeGiftOneButtonDialog(Context ctx, long countNum) {
        Intent intent = new Intent(ctx, VipGcubeGiftOneButtonDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("recharge.message", countNum);
        ctx.startActivity(intent);
    }
}
