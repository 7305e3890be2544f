package com.lanlalin.blockymods.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.VideoInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The players' videos, a page at a time, in the given order ("hot": most played first, "new":
 * newest first, "all": as published).
 */
public interface IVideoApi {

    @GET("/video/api/v1/videos")
    Observable<HttpResponse<PageData<VideoInfo>>> getVideos(@Query("sort") String sort,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize);
}
