/*
 * Fetches a user's migration progress through a Retrofit client built once from the application's
 * temp URL and backup URL. loadProgress runs the request through the global-executor transformer.
 * It then hands the result to the listener via an AuthTokenHttpSubscriber.
 */
package com.lanlalin.migration.web

import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.migration.entity.MigrationPro

public object MigrationApi {
    /**
     * Built on first access of this object, so the URLs are read from the application at that
     * moment.
     */
    private val api = RetrofitFactory.createNonSwitchable(
        BaseApplication.getApp().tempUrl,
        BaseApplication.getApp().tempBackupUrl,
        IMigrationApi::class.java
    )

    public fun loadProgress(userId: String, listener: OnResponseListener<MigrationPro>) {
        // If the factory gave no client, nothing is sent and the listener is never called.
        api?.getMigrationApi(userId)
            ?.compose(DataTransformers.applyOnGlobalExecutor())
            ?.subscribe(AuthTokenHttpSubscriber(listener, null))
    }
}
