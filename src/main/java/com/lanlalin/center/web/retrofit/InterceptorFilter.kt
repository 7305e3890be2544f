package com.lanlalin.center.web.retrofit

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.utils.CommonHelper
import okhttp3.Request

/**
 * Puts the headers every gateway call carries onto a request before BaseUrlInterceptor sends it:
 * the app's package and version, the language, and the signed-in user's id and token. A header the
 * request already has (an API method may pass its own userId or Access-Token) is kept. Config files
 * under /config/files/ are public and get no user headers.
 */
object InterceptorFilter {
    private const val PUBLIC_PATH = "/config/files/"

    fun filterUrl(appVersion: String?, packageName: String?, url: String, builder: Request.Builder) {
        val request = builder.build()
        setIfAbsent(request, builder, "packageName", packageName)
        setIfAbsent(request, builder, "appVersion", appVersion)
        setIfAbsent(request, builder, "language", CommonHelper.getLanguage())
        if (url.contains(PUBLIC_PATH)) {
            return
        }
        val account = AccountCenter.newInstance()
        val userId = account.userId.get()
        if (userId != null && userId != 0L) {
            setIfAbsent(request, builder, "userId", userId.toString())
            setIfAbsent(request, builder, "Access-Token", account.token.get())
        }
    }

    private fun setIfAbsent(request: Request, builder: Request.Builder, name: String, value: String?) {
        if (request.header(name) == null && !value.isNullOrEmpty()) {
            builder.header(name, value)
        }
    }
}
