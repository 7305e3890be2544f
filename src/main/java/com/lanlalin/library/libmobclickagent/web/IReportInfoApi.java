package com.lanlalin.library.libmobclickagent.web;

import com.lanlalin.common.base.web.HttpResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Upload of a batch of logged events (a JSON array) to the report host, signed in the x-di-* headers.
 */
public interface IReportInfoApi {

    @POST("/event/api/v1/di/report")
    Observable<HttpResponse<String>> reportHuaweiData(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
