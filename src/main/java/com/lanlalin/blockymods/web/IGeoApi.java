package com.lanlalin.blockymods.web;

import com.lanlalin.blockymods.entity.UserMapInfo;
import com.lanlalin.common.base.web.HttpResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import rx.Observable;

/**
 * The friend match endpoint: the users near the signed-in one, for the radar.
 */
public interface IGeoApi {

    @GET("/friend/api/v1/friends/nearby")
    Observable<HttpResponse<List<UserMapInfo>>> getUserMapInfoList(@Header("language") String language);
}
