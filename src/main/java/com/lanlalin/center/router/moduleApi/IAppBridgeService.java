/*
 * Contract for a bridge that keeps an int app state and an int bridge type, and stores boolean
 * flags by int code. It opens pages, URIs, links and visits, and sends keyed data. Flag checks
 * deliver their Boolean through OnResponseListener rather than as a return value.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.common.base.web.OnResponseListener;

import rx.functions.Action0;

public interface IAppBridgeService extends IBaseService {
    void checkFlag(@NonNull Context context, OnResponseListener<Boolean> listener);
    int getAppState();

    void openPage(Context context, String url);

    void setFlag(int code, boolean result);
    void setAppState(int appState);

    /**
     * initBridge and clearBridge form a pair, and both require a non-null Context.
     */
    void initBridge(@NonNull Context context);

    void clearBridge(@NonNull Context context);

    /**
     * Takes two rx Action0 callbacks, action and resumeAction.
     */
    void bindActions(Action0 action, Action0 resumeAction);

    void openUri(Context context, int action, Uri intentUri);

    void setStatus(int action, String intentAction);

    void sendBridge(Context context, int key, String data);

    void openVisit(Context context, String url, VisitInfo visitInfo, int trafficSource);

    void setTimestamp(long requestId, String key);

    void setAppBridgeType(int type);

    void openLink(Context context, String url, String key);

    void requestFlag(OnResponseListener<Boolean> listener);

    int getBridgeType();
}
