package com.lanlalin.indiegame.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;

/**
 * Opening other apps, their store pages and web pages, and the small conversions the screens
 * need for them.
 */
public class AppInstallUtils {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /**
     * Starts the app when it is installed, else opens its store page.
     */
    public static void installApp(Context context, String packageName) {
        if (CommonHelper.isAvilible(context, packageName)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                context.startActivity(launch);
                return;
            }
        }
        openUrl(context, STORE_PAGE + packageName);
    }

    /**
     * The host app, where mail prizes and games the app cannot give are had.
     */
    public static void gotoDownload(Context context) {
        installApp(context, "com.lanlalin.blockymods");
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isBrowserInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * A picture of the app named in server data (a mipmap, else a drawable); 0 when there is none.
     */
    public static int getResourceId(String name) {
        Context context = BaseApplication.getContext();
        if (name == null || context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * One channel of a skin colour ("0.96"); 1 when it cannot be read.
     */
    public static float parseSkinValue(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 1f;
        }
    }
}
