/*
 * Declares two friend endpoints: a paged list of incoming friend requests, read with the caller's
 * headers, and a header-free config-file read of recommended friends.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.indiegame.entity.FriendRequests;
import com.lanlalin.indiegame.entity.RecommendFriendEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface IFriendApi {

    /**
     * The pageNo and pageSize ints are always sent, and the results come back wrapped in PageData.
     */
    @GET("/friend/api/v1/friends/requests")
    Observable<HttpResponse<PageData<FriendRequests>>> friendRequestsList(
            @Header("userId") long userId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Header("Access-Token") String token);

    @GET("/config/files/indiegame-recommend")
    Observable<HttpResponse<List<RecommendFriendEntity>>> getRecommendFriend();

}
