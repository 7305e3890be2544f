package com.lanlalin.appsfluer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appsflyer.AppsFlyerLib;
import com.lanlalin.center.router.moduleApi.IAppsFlyer;
import com.lanlalin.common.base.app.BaseApplication;

import java.util.Map;

/**
 * The AppsFlyer service that AppsFluerModuleApp looks up through AppsFlyerManager: events go to
 * the AppsFlyer SDK.
 */
@Route(path = "/appsFlyer/service")
public class AppsFlyerService implements IAppsFlyer {

    @Override
    public void trackEvent(String event, Map<String, Object> map) {
        AppsFlyerLib.getInstance().logEvent(BaseApplication.getContext(), event, map);
    }
}
