package com.lanlalin.center.router.moduleApi;

import java.util.Map;

/**
 * Contract of the AppsFlyer attribution service at "/appsFlyer/service".
 */
public interface IAppsFlyer extends IBaseService {
    void trackEvent(String event, Map<String, Object> map);
}
