/*
 * Declares the pay service's HTTP endpoints for Retrofit, which builds the implementation; every
 * method returns an RxJava 1 Observable of HttpResponse wrapping the decoded body. Retrofit sends
 * the request when the Observable is subscribed, not when the method is called. Every path starts
 * with a slash, so it resolves against the host of the base URL and replaces any path the base URL
 * has. The recharge and purchase calls all post a BuyParam body and differ by path version and by
 * which query values and headers they add.
 */
package com.lanlalin.googlepay.billing;

import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.FirstTopUp;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.center.router.moduleInfo.pay.PaySignatureInfo;
import com.lanlalin.center.router.moduleInfo.pay.ThirdPayResponse;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.googlepay.entity.BasePayInfo;
import com.lanlalin.googlepay.entity.GarenaPreOrder;
import com.lanlalin.googlepay.entity.NewBuyParam;
import com.lanlalin.googlepay.entity.PayUrl;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IPayApi {

    /**
     * Returns one page wrapped in PageData, and the page is chosen entirely by pageNo and
     * pageSize.
     */
    @GET("/pay/api/v1/wealth/record/users/{userId}")
    Observable<HttpResponse<PageData<PayRecordInfo>>> rechargeHistory(@Path("userId") long userId,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize);

    @GET("/pay/api/v1/wealth/user")
    Observable<HttpResponse<RechargeEntity>> updateMoney();

    /**
     * Uses the same endpoint as the six-argument recharge overload below, but leaves out gameType
     * and the videoStar headers.
     */
    @POST("/pay/api/v2/pay/users/recharge")
    Observable<HttpResponse<RechargeEntity>> recharge(@Body BuyParam param, @Query("type") String type, @Header("language") String language);

    /**
     * Targets the v1 recharge path and declares a raw HttpResponse, so its body is not decoded
     * into a typed entity.
     */
    @POST("/pay/api/v1/pay/users/recharge")
    Observable<HttpResponse> rechargeGift(@Body BuyParam param, @Query("type") String type);

    @GET("/pay/api/v2/pay/products")
    Observable<HttpResponse<List<ProductEntity>>> productsList(@Query("type") String type, @Header("appType") String appType);

    @POST("/pay/api/v3/pay/users/recharge")
    Observable<HttpResponse<BuyVipEntity>> buyVip(@Body BuyParam param, @Query("gameType") String gameType, @Query("type") String type, @Header("videoStarUserId") long videoStarUserId, @Header("videoStarCode") String videoStarCode);

    /**
     * Builds exactly the same request as buySubs: same method, path, body, query values and
     * headers.
     */
    @POST("/pay/api/v4/pay/users/recharge")
    Observable<HttpResponse<BuyVipEntity>> buyVipExtend(@Body BuyParam param, @Query("gameType") String gameType, @Query("type") String type, @Header("videoStarUserId") long videoStarUserId, @Header("videoStarCode") String videoStarCode);

    @POST("/pay/api/v4/pay/users/recharge")
    Observable<HttpResponse<BuyVipEntity>> buySubs(@Body BuyParam param, @Query("gameType") String gameType, @Query("type") String type, @Header("videoStarUserId") long videoStarUserId, @Header("videoStarCode") String videoStarCode);

    /**
     * Takes no parameters, while the v2 variant below adds the platform query value.
     */
    @GET("/pay/api/v1/pay/products/vip")
    Observable<HttpResponse<VipProductResponse>> vipProductsList();

    @GET("/pay/api/v2/pay/products/vip")
    Observable<HttpResponse<VipProductResponse>> vipSubsProductsList(@Query("platform") String platform);

    /**
     * Retrofit leaves out a query value or header whose argument is null, so callers can pass a
     * null gameType, language or videoStarCode to omit it; videoStarUserId is a primitive long and
     * is always sent.
     */
    @POST("/pay/api/v2/pay/users/recharge")
    Observable<HttpResponse<RechargeEntity>> recharge(@Body BuyParam param, @Query("type") String type, @Query("gameType") String gameType, @Header("language") String language, @Header("videoStarUserId") long videoStarUserId, @Header("videoStarCode") String videoStarCode);

    /**
     * The client itself supplies the country code in the CloudFront-Viewer-Country header rather
     * than as a query value.
     */
    @GET("/pay/api/v1/pay/payssion/signature")
    Observable<HttpResponse<PaySignatureInfo>> getPaySignature(@Header("language") String language, @Header("CloudFront-Viewer-Country") String countryCode);

    @GET("/pay/api/v1/first/punch/reward")
    Observable<HttpResponse<FirstTopUp>> firstTopReward(@Header("language") String language);

    @GET("/pay/api/v2/pay/third/part")
    Observable<HttpResponse<ThirdPayResponse>> showThirdPartPayList(@Header("CloudFront-Viewer-Country") String countryCode, @Query("productId") String productId);

    /**
     * Same third/part resource as showThirdPartPayList but at v1, with no parameters, and decoded
     * as a Boolean.
     */
    @GET("/pay/api/v1/pay/third/part")
    Observable<HttpResponse<Boolean>> isShowThirdPartPay();

    @GET("/pay/api/v1/pay/payssion/flag")
    Observable<HttpResponse<Boolean>> isShowThirdPart(@Header("language") String language, @Header("CloudFront-Viewer-Country") String countryCode);

    /**
     * 保存预下单信息
     * @param garenaPreOrder 预下单数据
     */
    @POST("/pay/api/v1/garena/pre/order/save")
    Observable<HttpResponse<Long>> savePreOrder(@Body GarenaPreOrder garenaPreOrder);

    /**
     * 提交一次性商品的预下单
     * @param productId       商品id
     * @param productExtend   商品绑定的数据
     */
    @PUT("/pay/api/v1/pay/disposable/advance/order")
    Observable<HttpResponse<String>> putDisposableOrder(@Query("productId") String productId, @Query("data") String productExtend);

    /**
     * 提交订阅商品的预下单
     * @param productId   商品id
     * @param productExtend   商品绑定的数据
     */
    @PUT("/pay/api/v1/pay/sub/advance/order")
    Observable<HttpResponse<String>> putSubOrder(@Query("productId") String productId, @Query("data") String productExtend);

    /**
     * 按国家获取支付信息
     */
    @GET("/pay/api/v1/third/payment")
    Observable<HttpResponse<BasePayInfo>> getPayInfo(@Query("country") String countryCode);

    /**
     * 获取支付Url
     */
    @POST("/pay/api/v1/third/payment")
    Observable<HttpResponse<PayUrl>> getPUrl(@Body NewBuyParam buyParam);

    @GET("/pay/api/v1/product/info/get")
    Observable<HttpResponse<ProductInfo>> getProductInfo(@Query("productId") String productId);
}
