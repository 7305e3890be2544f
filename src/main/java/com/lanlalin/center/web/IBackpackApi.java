/*
 * Retrofit declarations for the backpack requests under /activity/api. Each method returns an
 * RxJava 1 Observable that issues its HTTP call when subscribed, and callers supply the API
 * version and the user id as path segments, so neither is fixed in the paths.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.BackpackItem;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The backpack: items by module, and opening dress and treasure boxes (key: the box, index: the
 * chosen slot).
 */
public interface IBackpackApi {

    /**
     * Paged: pageNo and pageSize go as query parameters and the items come back wrapped in
     * PageData, with moduleType as a further query filter.
     */
    @GET("/activity/api/{version}/backpack/{userId}/items")
    Observable<HttpResponse<PageData<BackpackItem>>> getBackpackItems(@Path("version") String version,
                                                                    @Path("userId") Long userId,
                                                                    @Query("moduleType") int moduleType,
                                                                    @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Both box calls share one shape: PUT, the same path prefix, key and index as queries, and a
     * ReceiveTaskReward back; only the last path segment differs.
     */
    @PUT("/activity/api/{version}/backpack/{userId}/decoration-box")
    Observable<HttpResponse<ReceiveTaskReward>> openDecorationBox(@Path("version") String version,
                                                                  @Path("userId") Long userId,
                                                                  @Query("key") String key,
                                                                  @Query("index") int index);

    /**
     * index is a primitive int, so it is always sent, while a null key is left out of the query by
     * Retrofit.
     */
    @PUT("/activity/api/{version}/backpack/{userId}/treasure-box")
    Observable<HttpResponse<ReceiveTaskReward>> openTreasureBox(@Path("version") String version,
                                                                @Path("userId") Long userId,
                                                                @Query("key") String key,
                                                                @Query("index") int index);
}
