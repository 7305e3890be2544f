/*
 * Contract for event screens keyed by an activity name or id. It opens recharge and event screens,
 * shows product and suit dialogs, checks status through ActionCallback, and builds a recharge
 * Fragment. Clap face images are fetched as a List and a no-reminder request is submitted, both
 * through OnResponseListener.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.listener.ActionCallback;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;

import java.util.List;

public interface IHalloweenService extends IBaseService {
    void openNewRecharge(Context context, String activityName);

    void checkEventStatus(Context context, String activityName, ActionCallback callback);

    void openEventByActivity(Context context, String activityName);

    /**
     * The only parameter in this contract named as an application Context.
     */
    void loadEventBgPics(Context applicationContext);

    void showNewProduceDialog(Context context, String activityId);

    void showLimitedSuitDialog(Context context, String activityId);

    void submitClapFaceNoReminder(Context context, ClapFaceImageUserNoReminderTodayReq request, OnResponseListener<Object> listener);

    void getClapFaceImages(Context context, OnResponseListener<List<ClapFaceImageResponse>> listener);

    /**
     * Decides from the activity name alone; no Context is needed.
     */
    boolean isActivityEnabled(String activityName);

    Fragment getRechargeFragment(String activityName);
}
