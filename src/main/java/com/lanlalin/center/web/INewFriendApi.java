package com.lanlalin.center.web;

import com.lanlalin.center.entity.HomelandSuspendedEntranceResp;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.Friend;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

/**
 * Friends shown on the home page, and the homestead entrance of the friend page.
 */
public interface INewFriendApi {

    @GET("/friend/api/v1/friends/home/page")
    Observable<HttpResponse<List<Friend>>> friendHomePageList(@Header("language") String language);

    @GET("/friend/api/v1/homestead/entrance")
    Observable<HttpResponse<HomelandSuspendedEntranceResp>> getHomesteadEntrance(@Header("language") String language);
}
