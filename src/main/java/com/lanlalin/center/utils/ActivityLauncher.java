/*
 * Starts the app's dialog-style activities, opens links and launches a companion editor app, all
 * through static helpers with no instance state. Most dialog helpers build an explicit Intent with
 * FLAG_ACTIVITY_NEW_TASK so a non-activity context can start them, and pass their data as
 * string-keyed extras. Several show* methods do nothing but forward their arguments to
 * ChannelRouter. Links go either to any activity that can view them or, for custom tabs, through a
 * background lookup of a supported browser package followed by a launch in the success callback.
 */
package com.lanlalin.center.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BlockAccountResult;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.view.activity.SimpleWebActivity;
import com.lanlalin.center.view.dialog.BlockedDeviceDialog;
import com.lanlalin.center.view.dialog.PasswordSettingDialog;
import com.lanlalin.center.view.dialog.PayFailDiscordActivity;
import com.lanlalin.center.view.dialog.RechargeDialog;
import com.lanlalin.center.view.dialog.ShieldingOpengl2DialogActivity;
import com.lanlalin.center.view.dialog.TopLoadingDialog;
import com.lanlalin.center.view.dialog.VipGcubeGiftOneButtonDialog;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.helper.UserCacheStore;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActivityLauncher {
    /**
     * Browser packages accepted as custom-tab providers; the lookup returns the first resolved
     * custom-tabs service whose package is in this list, taken in the order the package manager
     * reports services, not the order written here.
     */
    private static final String[] customTabPackages = {"com.android.chrome", "com.chrome.beta", "com.chrome.dev"};


    /**
     * Uses the same RechargeDialog as showRechargeSuccessDialog but fixes "recharge.result" to
     * false, while issuccess travels under "recharge.finish" and goodId under "recharge.code";
     * setFlags replaces any earlier flags with NEW_TASK alone.
     */
    public static void showRechargeDialog(Context context, boolean issuccess, String message, int goodId) {
        Intent intent = new Intent(context, RechargeDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("recharge.finish", issuccess);
        intent.putExtra("recharge.result", false);
        intent.putExtra("recharge.message", message);
        intent.putExtra("recharge.code", goodId);
        context.startActivity(intent);
    }

    /**
     * Takes no context argument and starts from the application context, which is why NEW_TASK is
     * set; any exception from the start is caught and only printed, so the caller is not told when
     * the dialog fails to appear.
     */
    public static void showBlockedDeviceDialog(BlockAccountResult blockAccountResult) {

        Intent intent = new Intent(BaseApplication.getContext(), BlockedDeviceDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key.blocked.device.data", blockAccountResult);
        try {
            BaseApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Brings the app's launcher screen to the front, closing the screens above it.
     */
    public static void openMain(Context context) {
        // getLaunchIntentForPackage returns null when the package has no launcher entry, and then
        // the method does nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TOP finishes the activities stacked above an existing launcher instance, and
            // SINGLE_TOP hands the intent to that instance instead of creating a new one when it
            // is already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Hands the URL to whichever activity handles ACTION_VIEW for its scheme; there is no browser
     * preference here, unlike openInCustomTab.
     */
    public static void openExternalUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Checking resolveActivity first avoids ActivityNotFoundException, so a URL nothing can
        // open is silently ignored; a SecurityException from the target is printed and also
        // swallowed.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only forwards info and uuid to ChannelRouter.getThirdTokenInfo; nothing is shown by this
     * class itself.
     */
    public static void showRechargeMessage(Context context, String info, String uuid) {
        ChannelRouter.getThirdTokenInfo(context, info, uuid);
    }

    public static void showShieldingOpengl2Dialog(Context context) {
        // The event is reported before the activity starts, so it is recorded even if
        // startActivity then throws.
        OpenGlReporter.reportOpenGlEvent(context, "shielding_opengl2_dialog");
        Intent intent = new Intent(context, ShieldingOpengl2DialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Chooses the editor package from the channel id: "sandbox" and "gruel" each map to their own
     * package, and any other id, including null because equals is called on the literal, falls
     * back to the test package.
     */
    private static String getEditorPackageName() {
        if ("sandbox".equals(BaseApplication.getApp().getChannelId())) {
            return "com.lanlalin.blockmaneditor";
        } else if ("gruel".equals(BaseApplication.getApp().getChannelId())) {
            return "com.blockmaneditor.app";
        } else {
            return "test.lanlalin.blockmaneditor";
        }
    }

    public static void showTipDialog(Context context, String title, String message, String uuid, boolean showCancelButton) {
        // Only forwards to ChannelRouter.loginComplete, keeping the argument order.
        ChannelRouter.loginComplete(context, title, message, uuid, showCancelButton);
    }

    public static void showPromptDialog(Context context, String title, String message, String uuid) {
        // Only forwards to ChannelRouter.trackPayment with the same four arguments.
        ChannelRouter.trackPayment(context, title, message, uuid);
    }

    /**
     * 在后台查找可用的 Chrome 包后，用 Custom Tab 打开链接
     */
    public static void openInCustomTab(Context context, String url) {
        // The package lookup queries the package manager, so it runs in onExecute through
        // MultiThreadHelper and the launch waits for onSuccess; a failed lookup is printed in
        // onError and nothing opens.
        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<String>() {
            @Override
            public String onExecute() {
                return findCustomTabPackage(context);
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onSuccess(String result) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // When no listed browser offers custom tabs, result is null and setPackage(null)
                // removes the package restriction, so any handler of the URL may open it.
                customTabsIntent.intent.setPackage(result);

                // A URL no activity can handle throws ActivityNotFoundException, which is printed
                // and swallowed.
                try {
                    customTabsIntent.launchUrl(context, Uri.parse(url));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showConfirmDialog(Context context, String title, String message, boolean showCancelButton) {
        // Only forwards to ChannelRouter.showDialog.
        ChannelRouter.showDialog(context, title, message, showCancelButton);
    }

    public static void showTopLoadingDialog(Context context) {
        // Starts TopLoadingDialog in a new task with no extras.
        Intent intent = new Intent(context, TopLoadingDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Package-visible wrapper with the same result as queryCustomTabsPackage: a listed browser
     * package name, or null when none qualifies.
     */
    static String findCustomTabPackage(Context context) {

        return queryCustomTabsPackage(context);
    }

    public static void launchEditor(Context context, boolean isGame) {

        String pkgName = getEditorPackageName();
        Intent intent;
        // Any exception while resolving or starting the editor switches to a fallback chosen by
        // isGame.
        try {
            intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            context.startActivity(intent);
        } catch (Exception e) {
            if (isGame) {
                try {
                    // Game callers are sent to the store listing for the same editor package; the
                    // store intent is pinned to the com.android.vending package.
                    Uri uri = Uri.parse("market://details?id=" + getEditorPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.setPackage("com.android.vending");
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Counts activities that can take the store intent; with zero matches a toast
                    // is shown instead of starting, and any other failure in this branch is only
                    // printed.
                    int intentResolveCount = context.getPackageManager().queryIntentActivities(goToMarket, 0).size();
                    if (intentResolveCount <= 0) {
                        AppToastUtils.showLongNegativeTipToast(context, R.string.no_google_play_installed);
                    } else {
                        context.startActivity(goToMarket);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // Non-game callers get the in-app web page instead, with one of two page URLs
                // chosen by BaseModuleApp's channel check.
                intent = new Intent(context, SimpleWebActivity.class);
                intent.putExtra(SimpleWebActivity.KEY_URL, BaseModuleApp.isGarenaChannel() ? "https://www.web-portal.example/editor-middlePage-g.html#/" : "https://www.web-portal.example/editor-middlePage.html#/");
                context.startActivity(intent);
            }
        }
    }

    public static void showPayFailDialog(Context context,
                                         boolean issuccess,
                                         String orderId,
                                         String uuid) {

        // Starts PayFailDiscordActivity in a new task; the two extras below are the only data
        // attached to the intent.
        Intent intent = new Intent(context, PayFailDiscordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("recharge.orderId", issuccess);
        intent.putExtra("recharge.originalJson", false);

        context.startActivity(intent);
    }

    private static String queryCustomTabsPackage(Context context) {
        // Asks for every service that answers the custom-tabs service action, which is how
        // browsers advertise custom-tab support.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolvedServices = pm.queryIntentServices(intent, 0);
        if (resolvedServices != null) {
            // The array is copied into a set so each resolved service is matched with a single
            // lookup.
            Set<String> packageNames = new HashSet<>(Arrays.asList(customTabPackages));
            for (ResolveInfo info : resolvedServices) {
                ServiceInfo serviceInfo = info.serviceInfo;
                if (serviceInfo != null && packageNames.contains(serviceInfo.packageName)) {
                    return serviceInfo.packageName;
                }
            }
        }

        // Reached when the query gives nothing or no service belongs to a listed package.
        return null;
    }

    /**
     * Does nothing when the account already has a password; force bypasses the once-a-day throttle
     * and the cache flag and shows the dialog at once.
     */
    public static void showPasswordSettingIfNeeded(Context context, boolean force) {
        AccountCenter userCenter = AccountCenter.newInstance();
        if (!userCenter.hasPassword.get()) {
            if (!force) {
                long refuseTime = SharedUtils.getLong(context, "key.password.setting.time");
                long currentTime = System.currentTimeMillis();
                // 86400000 ms is 24 * 60 * 60 * 1000, one day; a stored time of 0 counts as no
                // earlier refusal, and a refusal at time T allows the dialog again only once now
                // is past T + 86,400,000.
                if ((refuseTime == 0 || currentTime - refuseTime > 86400000L)) {
                    // Even after the day has passed, the dialog is suppressed while the user cache
                    // store reports it should not be shown.
                    if (!UserCacheStore.INSTANCE.isShowPasswordSettingDialog()) {
                        Intent intent = new Intent(context, PasswordSettingDialog.class);
                        // Only SINGLE_TOP is set, not NEW_TASK, so a second call while the dialog
                        // is on top reuses it instead of stacking another.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("is.force.show.password.setting", force);
                        context.startActivity(intent);
                    }
                }
            } else {
                Intent intent = new Intent(context, PasswordSettingDialog.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("is.force.show.password.setting", force);
                context.startActivity(intent);
            }
        }
    }

    public static void showVipGcubeGiftDialog(Context context, long gcubeCount) {
        Intent intent = new Intent(context, VipGcubeGiftOneButtonDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // gcubeCount goes in as a long under "recharge.message", the key the recharge dialogs use
        // for a String message.
        intent.putExtra("recharge.message", gcubeCount);
        context.startActivity(intent);
    }


    /**
     * Same RechargeDialog as showRechargeDialog, but "recharge.result" is true, isReward travels
     * under "recharge.finish" and success under "recharge.from.game".
     */
    public static void showRechargeSuccessDialog(Context context, boolean isReward, String message, boolean success) {
        Intent intent = new Intent(context, RechargeDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("recharge.finish", isReward);
        intent.putExtra("recharge.result", true);
        intent.putExtra("recharge.message", message);
        intent.putExtra("recharge.from.game", success);
        context.startActivity(intent);
    }
}
