package com.lanlalin.center.web.error

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlalin.center.entity.ReportInfo
import com.lanlalin.common.base.web.HttpResponse
import retrofit2.HttpException

/**
 * Reads the body of a 403 answer: the server sends the account's ban (a ReportInfo) as the data of
 * an HttpResponse. The error body can be read once only.
 */
object HttpErrorResponseUtils {

    fun getReportInfo(throwable: Throwable?): ReportInfo? {
        if (throwable !is HttpException || throwable.code() != 403) {
            return null
        }
        return try {
            val body = throwable.response()?.errorBody()?.string() ?: return null
            val type = object : TypeToken<HttpResponse<ReportInfo>>() {}.type
            Gson().fromJson<HttpResponse<ReportInfo>>(body, type)?.data
        } catch (e: Exception) {
            null
        }
    }
}
