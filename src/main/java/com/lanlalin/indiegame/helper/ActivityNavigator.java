/*
 * Static helpers that start the game's screens from a caller's activity or context. The dress,
 * inbox and shop screens share one enter-and-stay animation, while the main and more-games screens
 * open with the platform default. openShare starts no screen; it hands its arguments to the
 * payment manager.
 */
package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanlalin.indiegame.GooglePayManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.activity.dress.DressActivity;
import com.lanlalin.indiegame.view.activity.inbox.InboxActivity;
import com.lanlalin.indiegame.view.activity.main.MainActivity;
import com.lanlalin.indiegame.view.activity.moregame.MoreGameActivity;
import com.lanlalin.indiegame.view.activity.shop.ShopActivity;

public class ActivityNavigator {

    public static void openDress(Activity activity) {
        // The dialog manager is bound to this activity before the dress screen starts.
        DialogManager.getInstance().onInit(activity);
        activity.startActivity(new Intent(activity, DressActivity.class));
        // overridePendingTransition has to follow startActivity for the animation to apply to this
        // launch.
        activity.overridePendingTransition(R.anim.activity_inbox_down, R.anim.activity_stay);
    }

    public static void openInbox(Activity activity) {
        activity.startActivity(new Intent(activity, InboxActivity.class));
        activity.overridePendingTransition(R.anim.activity_inbox_down, R.anim.activity_stay);
    }

    public static void openMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public static void openShop(Activity activity){
        activity.startActivity(new Intent(activity, ShopActivity.class));
        activity.overridePendingTransition(R.anim.activity_inbox_down, R.anim.activity_stay);
    }

    public static void openShare(Context context, String title, String message, String uri) {
        // Passes title, message and uri unchanged to startPurchase.
        GooglePayManager.getInstance().startPurchase(context, title, message, uri);
    }

    public static void openMoreGame(Context context) {
        context.startActivity(new Intent(context, MoreGameActivity.class));
    }
}
