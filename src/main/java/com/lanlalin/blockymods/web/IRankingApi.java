package com.lanlalin.blockymods.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.RankInfoResponse;
import com.lanlalin.greendao.entity.TopRankInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoints of the ranking service, written from the calls RankingApi makes on it: a
 * ranking is named by its type ("clan", "gDiamond"), its scope ("region", "global") and its
 * period ("week", "overall").
 */
public interface IRankingApi {

    @GET("/rank/api/v1/ranks/top/{period}")
    Observable<HttpResponse<List<TopRankInfo>>> getTopRanks(@Path("period") String period);

    @GET("/rank/api/v1/ranks/{type}/{scope}/{period}")
    Observable<HttpResponse<PageData<RankInfoResponse>>> getRanks(@Path("type") String type, @Path("scope") String scope,
                                                                 @Path("period") String period, @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    @GET("/rank/api/v1/ranks/{type}/mine")
    Observable<HttpResponse<RankInfoResponse>> getUserRank(@Path("type") String type, @Query("scope") String scope,
                                                          @Query("period") String period);
}
