/*
 * Declares the Retrofit endpoints that LightHomeApi calls: activity page items, home area columns,
 * a paged game list, clap-face images with a do-not-remind-today post, and banners. Each method
 * returns an rx Observable of HttpResponse that sends the request only when subscribed, and
 * LightHomeApi fills in the language, OS, paging and RAM values.
 */
package com.lanlalin.home.web;

import com.lanlalin.center.entity.ClapFaceImageUserNoReminderTodayReq;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.ClapFaceImageResponse;
import com.lanlalin.greendao.entity.homedata.HomeColumn;
import com.lanlalin.greendao.entity.homedata.PageInfo;
import com.lanlalin.home.entity.BedwarSpeedCommonActivityPageItemResp;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ILightHomeApi {
    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path. The
     * paths that start with '/' replace the base URL's path and keep only its host.
     */
    @GET("activity/api/v1/bedwar/speed/commonActivityPage")
    Observable<HttpResponse<List<BedwarSpeedCommonActivityPageItemResp>>> getActivityPageData();

    @GET("/game/api/v1/bedwar/speed/home/area")
    Observable<HttpResponse<List<HomeColumn>>> getHomeData(@Header("language") String language,
                                                           @Query("filterTypeId") int filterTypeId,
                                                           @Query("isFilter") int isFilter,
                                                           @Query("os") String os,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize,
                                                           @Header("ram") int ram);

    @GET("/game/api/v1/bedwar/speed/area/game/page")
    Observable<HttpResponse<PageInfo>> getDataFromPage(@Header("language") String language,
                                                       @Query("isFilter") int isFilter,
                                                       @Query("sortType") String sortType,
                                                       @Query("filterTypeId") long filterTypeId,
                                                       @Query("filterTagId") long filterTagId,
                                                       @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("os") String os,
                                                       @Header("ram") int ram);

    @GET("/activity/api/v1/bedwar/speed/clapFaceImage")
    Observable<HttpResponse<List<ClapFaceImageResponse>>> getClapFaceImageResponse(@Header("appVersion") int appVersion,
                                                                                   @Header("language") String language);
    @POST("/activity/api/v1/bedwar/activity/clap/face/image/userNoReminderToday")
    Observable<HttpResponse> clapFaceImageUserNoReminderToday(@Body ClapFaceImageUserNoReminderTodayReq req);

    @GET("activity/api/v1/bedwar/speed/banner")
    Observable<HttpResponse<List<HomeBannerBean>>> getHomeBannerData();
}
