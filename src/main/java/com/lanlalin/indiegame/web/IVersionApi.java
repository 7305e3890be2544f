/*
 * Declares a single header-free GET that reads the latest app version config as a LatestVersion.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.common.base.web.HttpResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface IVersionApi {
    @GET("/config/files/indiegame-check-version")
    Observable<HttpResponse<LatestVersion>> checkAppVersion();
}
