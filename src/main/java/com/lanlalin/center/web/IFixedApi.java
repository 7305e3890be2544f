/*
 * Declares Retrofit GET endpoints returning RxJava Observables of HttpResponse: two fixed-path
 * version-check config files, a server notice config chosen by a language header, and the server
 * time.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface IFixedApi {

    @GET("/config/files/blockymods-check-version")
    Observable<HttpResponse<LatestVersion>> checkAppVersion();

    @GET("/config/files/indiegame-bed-war-check-version")
    Observable<HttpResponse<LatestVersion>> checkBedWarAppVersion();

    @GET("/notice/api/v1/server-notice/config")
    Observable<HttpResponse<ServerNoticeResponse>> getSystemNotice(@Header("language") String language);

    @GET("/server-time")
    Observable<HttpResponse<Long>> getServerTime();
}
