package com.example.googlepay.billing;

import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.center.router.moduleInfo.pay.PaySignatureInfo;
import com.example.googlepay.billing.entity.ThirdPayResponse;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.FirstTopUp;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit description of the pay backend's HTTP endpoints. Each method returns an RxJava
 * Observable of HttpResponse around its payload, and the request is made when the Observable is
 * subscribed. Every method sends the caller's userId and Access-Token as headers, and some add a
 * language header or a viewer-country header supplied by the caller. The interface holds no state.
 */
public interface IPayApi {
    /**
     * type goes in the query string and appType as an extra header.
     */
    @GET("/pay/api/v1/pay/products")
    Observable<HttpResponse<List<ProductEntity>>> productsList(@Query("type") String type,
                                                               @Header("userId") long userId,
                                                               @Header("Access-Token") String accessToken,
                                                               @Header("appType") String appType);

    /**
     * Takes only the auth headers and returns a RechargeEntity, the same payload type as recharge.
     */
    @GET("/pay/api/v1/wealth/user")
    Observable<HttpResponse<RechargeEntity>> updateMoney(@Header("userId") long userId,
                                                         @Header("Access-Token") String accessToken);

    /**
     * language and country are sent as headers, not query parameters.
     */
    @GET("/pay/api/v1/pay/payssion/signature")
    Observable<HttpResponse<PaySignatureInfo>> getPaySignature(@Header("language") String language,
                                                               @Header("CloudFront-Viewer-Country") String country,
                                                               @Header("userId") long userId,
                                                               @Header("Access-Token") String accessToken);

    /**
     * The parameter order differs from getPaySignature: language comes between userId and the
     * token.
     */
    @GET("/pay/api/v1/first/punch/reward")
    Observable<HttpResponse<FirstTopUp>> firstTopReward(@Header("userId") long userId,
                                                        @Header("language") String language,
                                                        @Header("Access-Token") String accessToken);

    /**
     * Same path tail as recharge but under v3, with a BuyVipEntity result. BuyParam is serialized
     * as the request body by the Retrofit converter.
     */
    @POST("/pay/api/v3/pay/users/recharge")
    Observable<HttpResponse<BuyVipEntity>> buyVip(@Body BuyParam buyEntity,
                                                  @Query("type") String type,
                                                  @Header("userId") long userId,
                                                  @Header("Access-Token") String accessToken);

    /**
     * v2 variant that also sends a language header and returns RechargeEntity.
     */
    @POST("/pay/api/v2/pay/users/recharge")
    Observable<HttpResponse<RechargeEntity>> recharge(@Body BuyParam buyEntity,
                                                      @Query("type") String type,
                                                      @Header("userId") long userId,
                                                      @Header("Access-Token") String accessToken,
                                                      @Header("language") String language);

    @GET("/pay/api/v1/pay/products/vip")
    Observable<HttpResponse<VipProductResponse>> vipProductsList(@Header("userId") long userId,
                                                                 @Header("Access-Token") String accessToken);

    /**
     * The path user id and the header user id are separate arguments, so user 42's records can be
     * requested while logged in as 7. pageNo and pageSize go in the query string.
     */
    @GET("/pay/api/v1/wealth/record/users/{userId}")
    Observable<HttpResponse<PageData<PayRecordInfo>>> rechargeHistory(@Path("userId") long user,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Header("userId") long loginUserId,
                                                                      @Header("Access-Token") String accessToken);

    /**
     * v1 flag endpoint that takes language and country headers and returns a Boolean.
     */
    @GET("/pay/api/v1/pay/payssion/flag")
    Observable<HttpResponse<Boolean>> isShowThirdPart(@Header("language") String language,
                                                      @Header("CloudFront-Viewer-Country") String country,
                                                      @Header("userId") long userId,
                                                      @Header("Access-Token") String accessToken);


    /**
     * v2 endpoint under the third/part path, with the product id as a query parameter and the
     * country as a header.
     */
    @GET("/pay/api/v2/pay/third/part")
    Observable<HttpResponse<ThirdPayResponse>> showThirdPartPayList(@Header("CloudFront-Viewer-Country") String country,
                                                                    @Query("productId") String productId,
                                                                    @Header("userId") long userId,
                                                                    @Header("Access-Token") String accessToken);

    /**
     * v1 endpoint under the same third/part path, with only the auth headers and a Boolean result.
     */
    @GET("/pay/api/v1/pay/third/part")
    Observable<HttpResponse<Boolean>> isShowThirdPartPay(@Header("userId") long userId,
                                                         @Header("Access-Token") String accessToken);
}
