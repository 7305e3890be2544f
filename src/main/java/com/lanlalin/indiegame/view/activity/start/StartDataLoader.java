/*
 * Starts the start-screen network requests. Each method passes a new listener holding this loader,
 * so results are handled only in those listeners. The requests are independent of one another,
 * except that a successful auth token response triggers loadUserInfo.
 */
package com.lanlalin.indiegame.view.activity.start;

import android.content.Context;

import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.indiegame.web.VersionWeb;

public class StartDataLoader {

    private final int maxRetryCount = 1;
    /**
     * Package-private counter raised by StartAuthTokenListener on error 1004. Nothing here resets
     * it, so the user-id reset happens at most once per loader.
     */
    int retryCount = 0;

    public void loadBedwarData(Context context) {
        UserWebApi.countDaily(context, "bedwar", new CountDailyListener(this));
    }

    public void loadG1046Data(Context context) {
        UserWebApi.loadAdsCdConfig(context, "g1046", new AdsCdConfigListener(this));
    }

    public void loadAppConfig(Context context) {
        UserWebApi.loadAppConfig(context, new AppConfigListener(this));
    }

    public void loadUserInfo(Context context) {
        UserWebApi.updateUserInfo(context, new UpdateUserInfoListener(this, context));
    }

    public void loadAuthToken(Context context) {
        UserWebApi.loadAuthToken(context, new StartAuthTokenListener(this, context));
    }

    public void loadLatestVersion(Context context) {
        VersionWeb.checkAppVersion(context, new LatestVersionListener(this));
    }

}
