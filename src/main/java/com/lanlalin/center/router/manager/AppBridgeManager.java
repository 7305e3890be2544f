/*
 * Static facade over the app bridge service: initService looks it up by path through ServiceRouter
 * into one shared static field, and the remaining methods forward their arguments to it. Several
 * forwarders reach service methods under other names, such as openSettings calling initBridge and
 * startBridge calling clearBridge, so the target call, not the method name, tells what happens.
 * Without a service every void call is a no-op, both int getters return 0, and the async queries
 * never invoke their listener from here.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;
import android.net.Uri;

import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IAppBridgeService;
import com.lanlalin.common.base.web.OnResponseListener;

import rx.functions.Action0;

public class AppBridgeManager {
    /**
     * Null until initService runs; any other method may be called first and simply does nothing
     * then.
     */
    private static IAppBridgeService bridgeService;

    public static void initService() {
        bridgeService = (IAppBridgeService) ServiceRouter.getService("/appBridge/service");
    }

    public static void updateMemberName(long memberId, String name) {
        if (bridgeService != null) bridgeService.setTimestamp(memberId, name);
    }

    public static void handleDeepLink(Context context, int requestCode, Uri data) {
        if (bridgeService != null) bridgeService.openUri(context, requestCode, data);
    }

    public static void recordVisit(final Context context, final String packageId, final VisitInfo visitInfo,
                                   final int shareChannel) {
        if (bridgeService != null) bridgeService.openVisit(context, packageId, visitInfo, shareChannel);
    }

    public static void openSettings(final Context context) {
        if (bridgeService != null) bridgeService.initBridge(context);
    }

    public static void startBridge(final Context context) {
        if (bridgeService != null) bridgeService.clearBridge(context);
    }

    public static int getNetworkState() {
        // Returns 0 without a service, which callers cannot tell apart from a service that itself
        // reports 0.
        return bridgeService != null ? bridgeService.getAppState() : 0;
    }

    public static int getBridgeCode() {
        return bridgeService != null ? bridgeService.getBridgeType() : 0;
    }

    public static void setBridgeMode(int mode) {
        if (bridgeService != null) bridgeService.setAppState(mode);
    }

    public static void shareContent(Context context, String shareContent, String shareType) {
        if (bridgeService != null) bridgeService.openLink(context, shareContent, shareType);
    }

    public static void openUrl(Context context, String url) {
        if (bridgeService != null) bridgeService.openPage(context, url);
    }

    /**
     * Both callbacks are handed over as a pair; which one runs, and when, is decided by the
     * service.
     */
    public static void requestPermissions(Action0 allowCallback, Action0 deniedCallback) {
        if (bridgeService != null) bridgeService.bindActions(allowCallback, deniedCallback);
    }

    public static void setFlag(int type, boolean flag) {
        if (bridgeService != null) bridgeService.setFlag(type, flag);
    }

    public static void queryFlag(OnResponseListener<Boolean> listener) {
        // With no service the listener is never invoked, so callers waiting on it get no response.
        if (bridgeService != null) bridgeService.requestFlag(listener);
    }

    public static void notifyBridge(Context context, int msgType, String shortUrl) {
        if (bridgeService != null) bridgeService.sendBridge(context, msgType, shortUrl);
    }

    public static void setBridgeLevel(int level) {
        if (bridgeService != null) bridgeService.setAppBridgeType(level);
    }

    public static void queryBooleanResult(Context context, OnResponseListener<Boolean> listener) {
        if (bridgeService != null) bridgeService.checkFlag(context, listener);
    }

    public static void setBridgeValue(int key, String value) {
        if (bridgeService != null) {
            bridgeService.setStatus(key, value);
        }
    }
}
