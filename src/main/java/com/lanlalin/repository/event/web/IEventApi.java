package com.lanlalin.repository.event.web;

import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Reports of effective play time and logins on the report host.
 */
public interface IEventApi {

    @POST("/event/api/v1/effective/duration")
    Observable<HttpResponse<String>> effectiveDuration();

    @POST("/event/api/v1/effective/login")
    Observable<HttpResponse<String>> effectiveLogin(@Query("token") String token, @Query("platformType") int platformType);
}
