package com.lanlalin.center.web;

import com.lanlalin.center.entity.ScrapBoxRewardInfo;
import com.lanlalin.center.entity.ScrapInfoInBackpack;
import com.lanlalin.center.entity.ScrapRequestTargetInfo;
import com.lanlalin.center.entity.ScrapRewardComposeInfo;
import com.lanlalin.center.entity.ScrapTreasureBoxDetails;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Scrap cards: the backpack of scraps, giving one to a friend, composing a reward card and opening
 * scrap boxes.
 */
public interface IScrapApi {

    @GET("/activity/api/v1/scrap/backpack")
    Observable<HttpResponse<PageData<ScrapInfoInBackpack>>> getBackpackInfo(@Query("type") int type,
                                                                          @Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Header("language") String language);

    @GET("/activity/api/v1/scrap/bag/value")
    Observable<HttpResponse<Integer>> getScrapBagValue();

    /**
     * sendType 0 gives the scrap, 1 answers a friend's request for it.
     */
    @POST("/activity/api/v1/scrap/send")
    Observable<HttpResponse<String>> sendScrap(@Query("targetId") long targetId,
                                               @Query("scrapId") long scrapId,
                                               @Query("sendType") int sendType);

    /** The friends a user may ask for a scrap, each with whether they were asked already. */
    @GET("/activity/api/v1/scrap/{scrapId}/request")
    Observable<HttpResponse<List<ScrapRequestTargetInfo>>> getRequestTargets(@Path("scrapId") long scrapId);

    @POST("/activity/api/v1/scrap/request")
    Observable<HttpResponse<String>> requestScrap(@Query("targetId") long targetId, @Query("scrapId") long scrapId);

    @PUT("/activity/api/v1/scrap/compose/{composeId}")
    Observable<HttpResponse<ScrapRewardComposeInfo>> combineScrap(@Path("composeId") String composeId,
                                                                  @Query("num") int num,
                                                                  @Header("language") String language);

    @PUT("/activity/api/v1/scrap/box/{uuid}/open")
    Observable<HttpResponse<List<ScrapBoxRewardInfo>>> openBox(@Path("uuid") String uuid,
                                                              @Header("language") String language);

    /** Today's scrap boxes and the seconds played today, which unlock them. */
    @GET("/activity/api/v1/scrap/box")
    Observable<HttpResponse<ScrapTreasureBoxDetails>> getBoxDetails(@Header("language") String language);
}
