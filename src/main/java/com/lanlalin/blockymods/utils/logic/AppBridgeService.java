package com.lanlalin.blockymods.utils.logic;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.moduleApi.IAppBridgeService;
import com.lanlalin.common.base.web.OnResponseListener;

import rx.functions.Action0;

/**
 * The app bridge at "/appBridge/service" (center's AppBridgeManager): a site link that a page
 * hands on (its site type and url: a VIP privilege, a task's "go", a web page's jump) opens
 * through the host's DeepLinkJumper, and a route tag as an in-app link. The bridge's other calls
 * (the own avatar's page, flags, a picture's share, home visits) carry nothing in the first commit
 * that says what they open; they do here what AppBridgeManager does while no service is found.
 */
@Route(path = "/appBridge/service")
public class AppBridgeService implements IAppBridgeService {

    @Override
    public void sendBridge(Context context, int key, String data) {
        DeepLinkJumper.INSTANCE.openSiteUrl(context, key, data == null ? "" : data);
    }

    @Override
    public void openPage(Context context, String url) {
        DeepLinkJumper.INSTANCE.openSiteUrl(context, 1, url == null ? "" : url);
    }

    @Override
    public void checkFlag(@NonNull Context context, OnResponseListener<Boolean> listener) {
    }

    @Override
    public int getAppState() {
        return 0;
    }

    @Override
    public void setFlag(int code, boolean result) {
    }

    @Override
    public void setAppState(int appState) {
    }

    @Override
    public void initBridge(@NonNull Context context) {
    }

    @Override
    public void clearBridge(@NonNull Context context) {
    }

    @Override
    public void bindActions(Action0 action, Action0 resumeAction) {
    }

    @Override
    public void openUri(Context context, int action, Uri intentUri) {
    }

    @Override
    public void setStatus(int action, String intentAction) {
    }

    @Override
    public void openVisit(Context context, String url, VisitInfo visitInfo, int trafficSource) {
    }

    @Override
    public void setTimestamp(long requestId, String key) {
    }

    @Override
    public void setAppBridgeType(int type) {
    }

    @Override
    public void openLink(Context context, String url, String key) {
    }

    @Override
    public void requestFlag(OnResponseListener<Boolean> listener) {
    }

    @Override
    public int getBridgeType() {
        return 0;
    }
}
