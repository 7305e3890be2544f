/*
 * Asks the server for the latest app version without sending account credentials, and passes the
 * reply through ResponseTransformer to the listener as a LatestVersion.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.indiegame.web.subscriber.ResponseSubscriber;

public class VersionWeb {

    private static final IVersionApi versionApi = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), IVersionApi.class);

    public static void checkAppVersion(Context context, OnResponseListener<LatestVersion> listener) {
        // No ReplyCommand is built for this call; null is passed in its place.
        versionApi.checkAppVersion()
                  .compose(ResponseTransformer.applyWithContext(context))
                  .subscribe(new ResponseSubscriber<>(listener, null));
    }
}
