/*
 * Sends analytics events through AppsFlyerManager.trackEvent, each built as an event name plus a
 * map of parameters. Most methods send on every call. trackAppLaunch, trackExtraDownload and
 * trackLoadPrepare send only the first time, using a "true"/"false" string flag kept in
 * preferences that is set to "false" after the first call. trackPurchase picks an event name by
 * product tier and hands the price to the private trackEvent, which adds account identifiers and
 * puts tier, currency and price into fixed slots.
 */
package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.AppsFlyerManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SharedUtils;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackAppLaunch(Context context) {
        // The flag defaults to "true" when absent, so only the first call ever reaches the send.
        // This flag lives in InProcessSharedUtils, unlike the other first-time flags, which use
        // SharedUtils.
        if ("true".equals(InProcessSharedUtils.getString(context, "firstStartLaunch", "true"))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("app launch", DeviceInfoUtils.getDeviceModel());
            AppsFlyerManager.trackEvent("app launch", map);
        }
        // This write runs unconditionally after the check, so nothing is sent from the second call
        // on. Moving it before the check would suppress even the first event.
        InProcessSharedUtils.putString(context, "firstStartLaunch", "false");
    }

    public static void trackCreateCharacter() {
        AppsFlyerManager.trackEvent("create_character", new HashMap<String, Object>());
    }

    public static void trackAppOpen() {
        Map<String, Object> params = new HashMap<>();
        params.put("app open", "");
        AppsFlyerManager.trackEvent("app open", params);
    }

    public static void trackExtraDownload(Context context) {
        if ("true".equals(SharedUtils.getString(context, "firstDownload", "true"))) {
            Map<String, Object> params = new HashMap<>();
            params.put("extra download completion", 1);
            AppsFlyerManager.trackEvent("extra download completion", params);
        }
        SharedUtils.putString(context, "firstDownload", "false");
    }

    public static void trackLoadPrepare(Context context) {
        if ("true".equals(SharedUtils.getString(context, "firstLoadPrepare", "true"))) {
            Map<String, Object> map = new HashMap<>();
            map.put("app_load_prepare", DeviceInfoUtils.getDeviceModel());
            AppsFlyerManager.trackEvent("app_load_prepare", map);
        }
        SharedUtils.putString(context, "firstLoadPrepare", "false");
    }

    public static void trackGender(String eventName, int gender) {
        Map<String, Object> params = new HashMap<>();
        params.put("gender", gender);
        AppsFlyerManager.trackEvent(eventName, params);
    }

    /**
     * One method covers both ends of the tutorial: the flag picks the event name, and no
     * parameters are sent.
     */
    public static void trackTutorial(boolean isComplete) {
        AppsFlyerManager.trackEvent(isComplete ? "complete tutorial" : "start tutorial",
                new HashMap<String, Object>());
    }

    /**
     * Track a purchase event chosen by the product name
     */
    public static void trackPurchase(String productName, Double productPrice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productName", productName);
        map.put("productPrice", productPrice);
        // productName must be non-null because contains is called on it, and matching is
        // case-sensitive. "mvp+" is tested before "mvp" because any name containing "mvp+" also
        // contains "mvp". For example, "mvp+_month" gives MVP+ Purchase, "mvp_month" gives MVP
        // Purchase, and a name with none of the substrings falls to the generic "purchase" event.
        if (productName.contains("vip+")) {
            trackEvent("VIP+ Purchase", "VIP+", map);
        } else if (productName.contains("mvp+")) {
            trackEvent("MVP+ Purchase", "MVP+", map);
        } else if (productName.contains("mvp")) {
            trackEvent("MVP Purchase", "MVP", map);
        } else {
            trackEvent("purchase", "general", map);
        }
    }

    public static void trackAdClick() {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_position", "homepage_top_reward_1");
        AppsFlyerManager.trackEvent("ad_click", params);
    }

    public static void trackCreateGame() {
        AppsFlyerManager.trackEvent("create game", new HashMap<String, Object>());
    }

    public static void trackAppUpdateSuccess() {
        Map<String, Object> params = new HashMap<>();
        params.put("apk_version", BaseApplication.getApp().getVersionName());
        AppsFlyerManager.trackEvent("app_success_update", params);
    }

    public static void trackUpdateCheck(int updatePkgSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("apk_version", BaseApplication.getApp().getVersionName());
        params.put("update_pkg_size", updatePkgSize);
        AppsFlyerManager.trackEvent("app_check_update", params);
    }

    /**
     * plat becomes the event name. Only productPrice is read from params, so productName is not
     * forwarded.
     */
    private static void trackEvent(String plat, String value1, HashMap<String, Object> params) {
        final Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("open_id", AccountCenter.newInstance().getGarenaOpenId());
        eventValue.put("account_id", AccountCenter.newInstance().userId.get());
        // "general" is the marker trackPurchase passes for untiered products. Those get the price
        // in event_value_2 plus a separate currency key. Tiered products put the tier label in
        // event_value_1, "USD" in event_value_2 and the price in event_value_3.
        if ("general".equals(value1)) {
            eventValue.put("event_value_2", params.get("productPrice"));
            eventValue.put("currency type", "USD");
        } else {
            eventValue.put("event_value_1", value1);
            eventValue.put("event_value_2", "USD");
            eventValue.put("event_value_3", params.get("productPrice"));
        }
        AppsFlyerManager.trackEvent(plat, eventValue);
    }

    public static void trackSimpleEvent(String eventName) {
        Map<String, Object> params = new HashMap<>();
        // The event name doubles as the only parameter key, with an empty string as its value, the
        // same shape trackAppOpen uses.
        params.put(eventName, "");
        AppsFlyerManager.trackEvent(eventName, params);
    }
}
