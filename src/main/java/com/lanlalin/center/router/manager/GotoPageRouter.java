package com.lanlalin.center.router.manager;

import android.app.Activity;

import com.lanlalin.center.entity.GotoPageParam;

/**
 * Opens the page an event names by its site type and url, through the app bridge as the other
 * site jumps do.
 */
public class GotoPageRouter {

    public static void gotoPage(Activity activity, GotoPageParam param) {
        AppBridgeManager.notifyBridge(activity, param.getSiteType(), param.getSiteUrl());
    }
}
