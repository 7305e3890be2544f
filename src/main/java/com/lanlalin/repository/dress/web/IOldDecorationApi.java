/*
 * Declares Retrofit calls for the same decoration features as IDecorationApi, reached through
 * different paths and parameters. Most calls here send no modelNumber, and isUsingList passes the
 * user as an otherId query instead of a path segment. The batch put-on and take-off calls send
 * item ids under the query name ids, not decorationIds. Every method returns an RxJava Observable
 * of HttpResponse, and each path begins with "/", so it resolves against the base URL's host.
 */
package com.lanlalin.repository.dress.web;

import com.lanlalin.center.entity.DecoratePrice;
import com.lanlalin.center.entity.DecoratePriceRequest;
import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.center.entity.DressExpireInfo;
import com.lanlalin.center.entity.DressGuideInfo;
import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Many methods share a name with methods in IDecorationApi but take different arguments or hit
 * different paths, so callers cannot swap one interface for the other.
 */
public interface IOldDecorationApi {

    /**
     * Sends the same request as checkDressResource in IDecorationApi; only the Java parameter
     * names differ.
     */
    @GET("/decoration/api/v1/new/decorations/check/resource")
    Observable<HttpResponse<DecorationResourcesResponse>> checkDressResource(@Query("resVersion") long vVersion, @Query("engineVersion") long eVersion, @Header("language") String langueg);

    /**
     * Posts to the v1 decoration price path with no modelNumber query, unlike the decoration-v2
     * price call in IDecorationApi.
     */
    @POST("/decoration/api/v1/decoration/current/price")
    Observable<HttpResponse<List<DecoratePrice>>> getCurrentPrice(@Body List<DecoratePriceRequest> list);

    /**
     * version fills the segment after /api, so "v2" with typeId 5 requests
     * /decoration/api/v2/decorations/5.
     */
    @GET("/decoration/api/{version}/decorations/{typeId}")
    Observable<HttpResponse<List<SingleDressInfo>>> dressList(@Path("version") String version, @Path("typeId") long typeId, @Header("language") String language);

    /**
     * Requests the v1 home page path with no modelNumber; getRecommendPage below uses the v2 path.
     */
    @GET("/decoration/api/v1/decoration/home/page")
    Observable<HttpResponse<DressHomeData>> getDressHomeData(@Query("engineVersion") long eVersion, @Header("language") String language, @Query("os") String clientOS);

    /**
     * Same queries and header as getDressHomeData, but under the /bedwar prefix.
     */
    @GET("/bedwar/api/v2/decoration/home/page")
    Observable<HttpResponse<DressHomeData>> getBedwarRecommendPage(@Query("engineVersion") long eVersion, @Header("language") String language, @Query("os") String clientOS);

    /**
     * The same deprecated vip request as in IDecorationApi; the annotation only warns at compile
     * time.
     */
    @Deprecated
    @GET("/decoration/api/v1/vip/decorations/users/{typeId}")
    Observable<HttpResponse<List<SingleDressInfo>>> vipDress(@Path("typeId") long typeId, @Header("language") String language);

    /**
     * 获取挂扣列表新接口
     */
    @GET("/decoration/api/v1/new/decorations/users/{userId}/classify/{classify}")
    Observable<HttpResponse<List<SingleDressInfo>>> getUserDecorationClassification(@Path("userId") long userId, @Path("classify") String classify, @Query("engineVersion") long version,
                                                                        @Header("language") String language, @Query("os")  String clientOS, @Query("showVip") int showVip);

    /**
     * 获取用户装扮信息
     */
    @GET("/decoration/api/v1/decorations/using")
    Observable<HttpResponse<List<SingleDressInfo>>> isUsingList(@Header("language") String language, @Query("otherId") long otherId);

    /**
     * 挂
     */
    @PUT("/decoration/api/v2/decorations/using/{decorationId}")
    Observable<HttpResponse<SingleDressInfo>> useDecoration(@Path("decorationId") long decorationId, @Header("language") String language);

    /**
     * 扣
     */
    @DELETE("/decoration/api/v1/decorations/using/{decorationId}")
    Observable<HttpResponse<SingleDressInfo>> removeDecoration(@Path("decorationId") long decorationId);

    /**
     * 获取用户装扮信息
     */
    @GET("/decoration/api/v1/decorations/{otherId}/using")
    Observable<HttpResponse<List<SingleDressInfo>>> friendUsingList(@Header("language") String language, @Path("otherId") long otherId);

    /**
     * 获取有没有升级版本
     */
    @GET("/decoration/api/v1/decoration/versions")
    Observable<HttpResponse<ResCheckEntity>> resCheck(@Query("version") int version);

    /**
     * Requests the same config path as IDecorationApi's loadDressGuideConfig.
     */
    @GET("/config/files/dress-guide-config")
    Observable<HttpResponse<DressGuideInfo>> loadDressGuideConfig();

    /**
     * 获取活动状态
     *
     * @param activityID
     */
    @GET("/activity/api/v1/activity/status/{activityId}")
    Observable<HttpResponse<Integer>> getActivityStatus(@Path("activityId") String activityID);

    /**
     * 获取功能列表(套装美妆特效气泡)
     */
    @GET("/decoration/api/v1/new/decorations/users/{userId}/type/{typeId}")
    Observable<HttpResponse<List<SingleDressInfo>>> getDressListByType(@Header("language") String language, @Path("userId") long userId, @Path("typeId") long typeId, @Query("os") String clientOS, @Query("engineVersion") int version);

    /**
     * 获取功能推荐列表(套装美妆特效气泡)
     */
    @GET("/decoration/api/v1/new/decorations/recommend/users/{userId}/type/{typeId}")
    Observable<HttpResponse<List<ShopRecommendDecorationInfo>>> getRecommendList(@Header("language") String language, @Path("userId") long userId, @Path("typeId") long typeId, @Header("os") String os,
                                                                                 @Header("userId") long userId1, @Query("isSuit") boolean isSuit, @Header("Access-Token") String accessToken);

    /**
     * 获取套装列表
     */
    @GET("/decoration/api/v1/new/decorations/users/{userId}/suit")
    Observable<HttpResponse<List<SuitDressInfo>>> getDressSuitList(@Path("userId") long userId, @Query("os") String clientOS, @Query("engineVersion") int version
            , @Header("language") String language, @Query("showVip") int showVip);

    /**
     * 过期信息
     */
    @GET("/decoration/api/v1/new/decorations/users/{userId}/expire")
    Observable<HttpResponse<List<DressExpireInfo>>> getDressInfoExpireList(@Path("userId") long userId, @Header("language") String language);

    /**
     * 套装穿戴
     */
    @PUT("/decoration/api/v1/decorations/using/new")
    Observable<HttpResponse<Object>> multiClothe(@Header("language") String language, @Query("ids") List<Long> ids,@Header("os") String os);

    /**
     * 套装脱
     */
    @DELETE("/decoration/api/v1/decorations/using/new")
    Observable<HttpResponse<Object>> multiUnclothe(@Query("ids") List<Long> ids);

    /**
     * 装扮中心 上下挂
     *
     * @param ids
     */
    @PUT("/decoration/api/v2/decorations/using")
    Observable<HttpResponse<List<SingleDressInfo>>> useSuitDecoration(@Header("language") String language, @Query("ids") List<Long> ids);

    /**
     * Takes items off with DELETE on the v1 using path, while useSuitDecoration puts them on with
     * PUT on the v2 path. Each element of ids becomes its own ids= query parameter, so [3, 7]
     * sends ids=3&ids=7.
     */
    @DELETE("/decoration/api/v1/decorations/using")
    Observable<HttpResponse<List<SingleDressInfo>>> removeSuitDecoration(@Header("language") String language, @Query("ids") List<Long> ids);

    /**
     * Hits the v2 home page path, separate from getDressHomeData's v1 path, whereas in
     * IDecorationApi both method names send one identical request.
     */
    @GET("/decoration/api/v2/decoration/home/page")
    Observable<HttpResponse<DressHomeData>> getRecommendPage(@Query("engineVersion") long eVersion, @Header("language") String language, @Query("os") String clientOS);
}
