/*
 * Entry points for the theme decoration requests. A Retrofit client is built once from the app's
 * base and backup URLs. Each call composes the request with the context-bound transformer and
 * subscribes an AuthTokenHttpSubscriber that reports to the listener. Only the info request
 * carries a retry command.
 */
package com.lanlalin.themedecorate.web

import android.content.Context
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber
import com.lanlalin.center.web.retrofit.RetrofitFactory
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.themedecorate.entity.ThemeDecorateResp

/**
 * Requests of the theme decoration page; a request made from a screen ends with it.
 */
object ThemeDecorateApi {
    /**
     * Built once, when this object is first used, from the URLs the application object holds at
     * that moment.
     */
    private val api: IThemeDecorateApi = RetrofitFactory.httpsCreate(
        BaseApplication.getApp().metaDataBaseUrl,
        BaseApplication.getApp().metaDataBackupBaseUrl,
        IThemeDecorateApi::class.java
    )

    @JvmStatic
    fun getThemeDecorationInfo(context: Context, listener: OnResponseListener<ThemeDecorateResp>) {
        // The retry command calls this method again with the same context and listener, so a retry
        // sends a fresh request that reads the current language again.
        val reply = HttpUtils.getRetryCommand(listener) { getThemeDecorationInfo(context, listener) }
        api.getThemeDecorationInfo(CommonHelper.getLanguage())
            .compose(DataTransformers.applyOnGlobalWithContext(context))
            .subscribe(AuthTokenHttpSubscriber(listener, reply))
    }

    @JvmStatic
    fun buyThemeDecoration(context: Context, decorationId: String, type: Int, listener: OnResponseListener<Any>) {
        // Unlike the info request, no retry command is given to the subscriber here.
        api.buyThemeDecoration(decorationId, type)
            .compose(DataTransformers.applyOnGlobalWithContext(context))
            .subscribe(AuthTokenHttpSubscriber(listener))
    }
}
