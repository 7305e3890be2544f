/*
 * Declares, as a Retrofit service interface, the HTTP calls for decorations and suits, prices,
 * resource checks, the guide config and activity status. Retrofit turns each method into a
 * request. @Path arguments fill the braces in the path, @Query arguments are appended to the URL,
 * @Header arguments become request headers and a @Body argument is serialized by the configured
 * converter. Every method returns an RxJava Observable of HttpResponse wrapping the payload type.
 * Several methods share a path and differ only in HTTP verb or declared payload type, so the verb
 * alone decides whether items are put on or taken off.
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
import com.lanlalin.center.entity.SuitInfo;
import com.lanlalin.center.entity.WeekFreeDressUpResponse;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo;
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
 * Every path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries.
 */
public interface IDecorationApi {

    /**
     * resVersion and engineVersion go out as query values; the language header comes from the
     * parameter named langueg.
     */
    @GET("/decoration/api/v1/new/decorations/check/resource")
    Observable<HttpResponse<DecorationResourcesResponse>> checkDressResource(@Query("resVersion")long resVersion, @Query("engineVersion")long engineVersion, @Header("language") String langueg);

    /**
     * The list is serialized as the request body, and the modelNumber query value comes from the
     * parameter named module.
     */
    @POST("/decoration/api/v1/decoration-v2/current/price")
    Observable<HttpResponse<List<DecoratePrice>>> getCurrentPrice(@Body List<DecoratePriceRequest> list, @Query("modelNumber") String module);

    /**
     * version fills the segment after /api, so "v1" with userId 42 requests
     * /decoration/api/v1/free/dress/up/42.
     */
    @GET("/decoration/api/{version}/free/dress/up/{userId}")
    Observable<HttpResponse<WeekFreeDressUpResponse>> getWeekFreeDressUpResponse(@Path("version") String version, @Path("userId") long userId);

    /**
     * Same GET path, queries and header as getRecommendPage, so the two methods send identical
     * requests.
     */
    @GET("/decoration/api/v1/decoration-v2/home/page")
    Observable<HttpResponse<DressHomeData>> getDressHomeData(@Query("engineVersion") long eVersion, @Header("language") String language, @Query("os") String clientOS, @Query("modelNumber") String modelNumber);

    @Deprecated
    @GET("/decoration/api/v1/vip/decorations/users/{typeId}")
    Observable<HttpResponse<List<SingleDressInfo>>> vipDress(@Path("typeId") long typeId, @Header("language") String language);

    /**
     * Takes no arguments and returns a bare Integer payload.
     */
    @GET("/decoration/api/v1/decoration/show/type")
    Observable<HttpResponse<Integer>> getShopTabConfig();

    /**
     * 获取挂扣列表新接口
     */
    @GET("/decoration/api/v1/decorations-v2/users/{userId}/classify/{classify}")
    Observable<HttpResponse<List<SingleDressInfo>>> getUserDecorationClassification(@Path("userId") long userId, @Path("classify") String classify, @Query("engineVersion") long version,
                                                        @Header("language") String language, @Query("os") String clientOS, @Query("modelNumber") String modelNumber, @Query("showVip")int showVip);

    /**
     * 获取最新上架列表
     */
    @GET("/decoration/api/v1/user/buy/recently/decoration")
    Observable<HttpResponse<List<SingleDressInfo>>> getNewPageList(@Query("modelNumber") String module);

    /**
     * 获取用户装扮信息
     */
    @GET("/decoration/api/v1/decorations-v2/users/{userId}/using")
    Observable<HttpResponse<List<SingleDressInfo>>> isUsingList(@Header("language") String language, @Path("userId") long userId, @Query("modelNumber") String moduleName);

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
    @GET("/decoration/api/v1/decorations-v2/{otherId}/using")
    Observable<HttpResponse<OthersDecorationUsingInfo>> friendUsingList(@Header("language") String language, @Path("otherId") long otherId);

    /**
     * 获取有没有升级版本
     */
    @GET("/decoration/api/v1/decoration/versions")
    Observable<HttpResponse<ResCheckEntity>> resCheck(@Query("version") int version);

    /**
     * Lives under /config rather than /decoration, on the same base host.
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
    @GET("/decoration/api/v1/decorations-v2/users/{userId}/suit")
    Observable<HttpResponse<List<SuitDressInfo>>> getDressSuitList(@Path("userId") long userId, @Query("os") String clientOS, @Query("engineVersion") int version
            , @Header("language") String language, @Query("modelNumber") String moduleName);

    /**
     * 过期信息
     */
    @GET("/decoration/api/v1/decorations-v2/users/{userId}/expire")
    Observable<HttpResponse<List<DressExpireInfo>>> getDressInfoExpireList(@Path("userId") long userId, @Header("language") String language);

    /**
     * 上下挂接口（套装、功能通用）
     */
    @PUT("/decoration/api/v1/decorations-v2/users/{userId}/using")
    Observable<HttpResponse<List<SingleDressInfo>>> useSuitDecoration(@Path("userId") long userId, @Query("modelNumber") String moduleName, @Query("decorationIds") List<Long> decorationIds);

    @DELETE("/decoration/api/v1/decorations-v2/users/{userId}/using")
    Observable<HttpResponse<List<SingleDressInfo>>> removeSuitDecoration(@Path("userId") long userId, @Query("modelNumber") String moduleName, @Query("decorationIds") List<Long> decorationIds);

    /**
     * Sends exactly the request of getDressHomeData; the two differ only in method name.
     */
    @GET("/decoration/api/v1/decoration-v2/home/page")
    Observable<HttpResponse<DressHomeData>> getRecommendPage(@Query("engineVersion") long eVersion, @Header("language") String language, @Query("os") String clientOS, @Query("modelNumber") String modelNumber);

    /**
     * Sends no path, query or header parameters, and reads the payload as a list of SuitInfo.
     */
    @GET("/decoration/api/v1/user/own/exhibition/suit/list")
    Observable<HttpResponse<List<SuitInfo>>> getUserOwnExhibitionSuitListUsingGET();

    @POST("/decoration/api/v1/user/suit/exhibition/setting")
    Observable<HttpResponse<HttpResponse>> suitExhibitionSettingUsingPOST(@Query("suitId") Long suitId, @Query("isCancel")int isCancel);

    /**
     * Same PUT path and parameters as useSuitDecoration, but the payload is read as a plain Object
     * instead of a list of SingleDressInfo.
     */
    @PUT("/decoration/api/v1/decorations-v2/users/{userId}/using")
    Observable<HttpResponse<Object>> multiClothe(@Path("userId") long userId, @Query("modelNumber") String moduleName, @Query("decorationIds") List<Long> decorationIds);

    /**
     * Same DELETE request as removeSuitDecoration, with the payload read as a plain Object.
     */
    @DELETE("/decoration/api/v1/decorations-v2/users/{userId}/using")
    Observable<HttpResponse<Object>> multiUnclothe(@Path("userId") long userId, @Query("modelNumber") String moduleName, @Query("decorationIds") List<Long> decorationIds);

}
