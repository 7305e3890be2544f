package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.listener.ActionCallback;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;

import java.util.List;

/**
 * Module contract for the seasonal event. It mixes open and show calls, requests through
 * OnResponseListener, and a Fragment getter.
 */
public interface IHalloweenService extends IBaseService {
    void showClapFace(Context context, String source);

    void openHalloweenWithListener(Context context, String json, ActionCallback callback);

    void openHalloween(Context context, String tag);

    void refreshHalloween(Context context);

    void showHalloween(Context context, String source);

    void openClapFace(Context context, String tag);

    void updateClapFaceReminder(Context context, ClapFaceImageUserNoReminderTodayReq request, OnResponseListener<Object> listener);

    void requestClapFaces(Context context, OnResponseListener<List<ClapFaceImageResponse>> listener);

    /**
     * Decides from a JSON string alone; no Context is needed.
     */
    boolean isClapFaceEnabled(String json);

    Fragment getHalloweenFragment(String source);
}
