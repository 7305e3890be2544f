package com.lanlalin.blockymods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * Application of the host app as the routing helpers see it (NavigationUtils checks for it): it
 * takes the routes that arrive from outside a screen, such as a tapped push notification, and
 * hands them to the host screen.
 */
public class GameApplication extends BaseApplication {

    /**
     * Opens the host with the bundle as its extras; the host reads the push request from its
     * start intent ("rongcloud.push.request" and its parameter).
     */
    public void handleBundleRoute(Context context, Bundle bundle) {
        HostActivity.startNewTask(context, bundle);
    }

    /**
     * Brings the host screen to the front, reusing a running one.
     */
    public void handleCustomRoute(Context context) {
        if (context == null || context == this) {
            Intent intent = new Intent(this, HostActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            HostActivity.start(context);
        }
    }
}
