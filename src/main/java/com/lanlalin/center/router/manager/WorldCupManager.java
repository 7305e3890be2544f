/*
 * Gives other modules static calls that open the World Cup event pages. init asks ServiceRouter
 * for the service at the path RouterServicePath.WorldCup.WORLDCUP and keeps it in one static field
 * that every open method reads. Each open method only forwards its context to the matching service
 * method, plus the activity id for the task page. Nothing here looks the service up on its own, so
 * init must run before the first open call.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IWorldCupService;
import com.lanlalin.center.router.path.RouterServicePath;

/**
 * Static facade over the World Cup event service at "/WorldCup/service". While it is unbound,
 * the pages do not open.
 */
public class WorldCupManager {

    private static IWorldCupService worldCupService;

    public static void init() {
        worldCupService = (IWorldCupService) ServiceRouter.getService(RouterServicePath.WorldCup.WORLDCUP);
    }

    public static void openWorldCup(Context context) {
        if (worldCupService != null) {
            worldCupService.openWorldCup(context);
        }
    }

    public static void openWorldCupQuiz(Context context) {
        if (worldCupService != null) {
            worldCupService.openWorldCupQuiz(context);
        }
    }

    public static void openWorldCupLottery(Context context) {
        if (worldCupService != null) {
            worldCupService.openWorldCupLottery(context);
        }
    }

    public static void openWorldCupGcubesDraw(Context context) {
        if (worldCupService != null) {
            worldCupService.openWorldCupGcubesDraw(context);
        }
    }

    /**
     * The activity id goes to the service unchecked, so handling a null or empty id is up to the
     * service.
     */
    public static void openWorldCupTask(Context context, String activityId) {
        if (worldCupService != null) {
            worldCupService.openWorldCupTask(context, activityId);
        }
    }
}
