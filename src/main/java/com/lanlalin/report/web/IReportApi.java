package com.lanlalin.report.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.report.EventRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Upload of a batch of stored events (with the app's name) to the report host.
 */
public interface IReportApi {

    @POST("/event/api/v1/events")
    Observable<HttpResponse<String>> uploadEvents(@Body EventRequest request);
}
