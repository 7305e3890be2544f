// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer), which no
// registry serves and which the AppsFlyer SDK asks for the install referrer. Called members only.
// There is no Xiaomi store on this machine: a connection is refused as service unavailable and no
// referrer is ever ready.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {

    /** The answer a device without the GetApps store gives. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service unavailable");
    }

    public void endConnection() {
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
