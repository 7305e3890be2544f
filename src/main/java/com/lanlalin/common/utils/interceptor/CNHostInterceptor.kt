/*
 * Rewrites static-resource hosts under studio.example to studio-cn.example when the system
 * language contains CN, both for OkHttp requests and for plain URL strings. The companion holds
 * the rule: isReplaceCNHost decides, replaceCNHost swaps the domain text, and replaceIfCN combines
 * them for nullable strings. intercept applies the same rule to the request host and retries the
 * original request if the rewritten one throws.
 */
package com.lanlalin.common.utils.interceptor

import android.util.Log
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.SandboxLogUtils
import okhttp3.Interceptor
import okhttp3.Response

class CNHostInterceptor : Interceptor {
    companion object {
        /**
         * This is read once, when the companion is initialized, so later changes to the system
         * language are not picked up.
         */
        val language: String = CommonHelper.getSystemLanguage()
        fun isReplaceCNHost(url: String?): Boolean {
            // 去掉协议头后检查是否为静态资源域名
            val cleanedUrl = url?.replace("https://", "")?.replace("http://", "") ?: ""
            return (cleanedUrl.startsWith("static") || cleanedUrl.startsWith("gfile")) &&
                language.contains("CN") &&
                url?.contains("studio.example") == true
        }

        fun replaceCNHost(url: String) = url.replace("studio.example", "studio-cn.example")

        fun replaceIfCN(s: String?): String {
            if (s == null) {
                return ""
            }
            if (isReplaceCNHost(s)) {
                return replaceCNHost(s)
            }
            return s
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url

        val originalHost = originalRequest.url.host
        if (isReplaceCNHost(originalHost)) {
            val newHost = replaceCNHost(originalHost)
            val newUrl = originalHttpUrl.newBuilder()
                .host(newHost)
                .build()

            val newRequest = originalRequest.newBuilder()
                .url(newUrl)
                .build()

            // 替换后的请求失败时回退到原始请求
            val response = try {
                chain.proceed(newRequest)
            } catch (e: Exception) {
                SandboxLogUtils.tag("CNHostInterceptor")
                    .d("${Log.getStackTraceString(e)} originalHost1: $originalHost newHost: $newHost url:$originalHttpUrl")
                chain.proceed(originalRequest)
            }
            SandboxLogUtils.tag("CNHostInterceptor")
                .d("code:${response.code} originalHost2: $originalHost newHost: $newHost url:$originalHttpUrl")
            return response
        } else {
            return chain.proceed(originalRequest)
        }
    }
}
