/*
 * Forwards AppsFlyer event tracking to the service that initService() looks up through
 * ServiceRouter.
 */
package com.lanlalin.center.router.manager;

import android.util.Log;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IAppsFlyer;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.Map;

/**
 * <p><b>Description:</b>
 * appsFlyer服务对外的方法管理类
 */
public class AppsFlyerManager {

    private static IAppsFlyer appsFlyerService;

    public static void initService() {
        appsFlyerService = (IAppsFlyer) ServiceRouter.getService("/appsFlyer/service");
    }

    /**
     * With a service, the event and map go to AppsFlyer and are logged. Without one, an
     * "af_trackEvent_error" event naming the event goes through ReportDataAdapter, so the dropped
     * call is still reported.
     */
    public static void trackEvent(String event, Map<String, Object> map) {
        if (appsFlyerService != null) {
            appsFlyerService.trackEvent(event,map);
            Log.d("AppsFlyerManager:","event:"+event+"  map"+map.toString());
        }else {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "af_trackEvent_error", event);
            Log.d("AppsFlyerManager:","af_trackEvent_error :"+"event:"+event);
        }

    }


}
