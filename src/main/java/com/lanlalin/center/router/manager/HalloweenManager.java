/*
 * Static facade over the IHalloweenService that init resolves at "/halloween/service". When the
 * service is absent most calls do nothing, but four give a fallback answer: isHalloweenEnabled
 * returns false, checkHalloween calls onResult(1, 0L), getHalloweenFragment returns null, and
 * loadClapFaces passes an empty list. Wrapper names often differ from the service methods they
 * reach.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.listener.ActionCallback;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IHalloweenService;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;

import java.util.List;

public class HalloweenManager {

    private static IHalloweenService halloweenService;

    public static void init () {
        halloweenService = (IHalloweenService) ServiceRouter.getService("/halloween/service");
    }

    /**
     * Short-circuits, so linkCode is not looked at when the service is missing.
     */
    public static boolean isHalloweenEnabled(String linkCode) {
        return halloweenService != null && halloweenService.isActivityEnabled(linkCode);
    }

    public static void checkHalloween(Context context, String from, ActionCallback actionCallback) {
        if (halloweenService != null) {
            halloweenService.checkEventStatus(context, from, actionCallback);
        } else {
            // A fallback result, so the caller is not left waiting; actionCallback must be
            // non-null here because it is called without a check.
            actionCallback.onResult(1,0L);
        }
    }

    /**
     * Forwards to openEventByActivity with the event id.
     */
    public static void openHalloweenSetting(Context context, String eventId) {
        if (halloweenService != null) {
            halloweenService.openEventByActivity(context, eventId);
        }
    }

    /**
     * Forwards to openNewRecharge with the entrance.
     */
    public static void showHalloween(Context context, String entrance) {
        if (halloweenService != null) {
            halloweenService.openNewRecharge(context, entrance);
        }
    }

    /**
     * Passes the request straight through; without the service the listener is never called.
     */
    public static void submitClapFaceNoReminder(Context context, ClapFaceImageUserNoReminderTodayReq removeTodayReq, OnResponseListener<Object> responseListener) {
        if (halloweenService != null) {
            halloweenService.submitClapFaceNoReminder(context, removeTodayReq, responseListener);
        }
    }

    /**
     * Without the Halloween module the listener gets an empty list (no clap-face images), so the
     * home dialog chain that waits for every load goes on.
     */
    public static void loadClapFaces(Context context, OnResponseListener<List<ClapFaceImageResponse>> responseListener) {
        if (halloweenService != null) {
            halloweenService.getClapFaceImages(context, responseListener);
        } else if (responseListener != null) {
            // A new list on each call; a null listener is skipped.
            responseListener.onSuccess(new java.util.ArrayList<>());
        }
    }

    @Nullable
    public static Fragment getHalloweenFragment(String entrance) {
        return halloweenService != null ? halloweenService.getRechargeFragment(entrance) : null;
    }

    /**
     * Forwards to showLimitedSuitDialog.
     */
    public static void notifyHalloween(Context context, String entrance) {
        if (halloweenService != null) {
            halloweenService.showLimitedSuitDialog(context, entrance);
        }
    }

    /**
     * Forwards to loadEventBgPics.
     */
    public static void closeHalloween(Context context) {
        if (halloweenService != null) {
            halloweenService.loadEventBgPics(context);
        }
    }

    /**
     * Forwards to showNewProduceDialog.
     */
    public static void openHalloweenEvent(Context context, String entrance) {
        if (halloweenService != null) {
            halloweenService.showNewProduceDialog(context, entrance);
        }
    }
}
