/*
 * Forwards opening and exiting homecoming to IHomecomingService; while the static field is null
 * both calls do nothing.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.moduleApi.IHomecomingService;

/**
 *
 * <p><b>Description:</b>
 * IHomecomingService对外方法注入
 */
public class HomecomingManager {

    private static IHomecomingService homecomingService;

    /**
     * Maps to the service's openHomecoming with the activity id and show location.
     */
    public static void startHomecoming(Context context, String activityId, String showLocation) {
        if (homecomingService != null) {
            homecomingService.openHomecoming(context, activityId, showLocation);
        }
    }

    /**
     * Maps to the service's showHomecoming.
     */
    public static void exitHomecoming(Context context) {
        if (homecomingService != null) {
            homecomingService.showHomecoming(context);
        }
    }
}
