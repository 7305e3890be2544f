package com.lanlalin.repository.dress.web;

import com.lanlalin.center.entity.BuyRequest;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The shop's dress endpoints: items on sale by type, suits, and the details of one item or suit.
 */
public interface IShopApi {

    @GET("/shop/api/v1/shop/decorations/{typeId}")
    Observable<HttpResponse<List<SingleDressInfo>>> getShopList(@Path("typeId") int typeId, @Header("language") String language);

    @GET("/shop/api/v1/shop/suits")
    Observable<HttpResponse<List<SuitDressInfo>>> getSuitList(@Header("language") String language);

    @GET("/shop/api/v1/shop/suits/{suitId}")
    Observable<HttpResponse<SuitDressInfo>> getDressSuit(@Path("suitId") long suitId, @Header("language") String language);

    @GET("/shop/api/v2/shop/suits")
    Observable<HttpResponse<List<SuitDressInfo>>> getSuitById(@Query("suitIds") List<Long> suitIds, @Header("language") String language);

    @GET("/shop/api/v1/shop/decorations/detail/{id}")
    Observable<HttpResponse<SingleDressInfo>> getSingleDressInfo(@Path("id") long id, @Header("language") String language);

    @GET("/shop/api/v2/shop/decorations/detail/{id}")
    Observable<HttpResponse<SingleDressInfo>> getSingleDressInfoNew(@Path("id") long id, @Header("language") String language);

    @GET("/shop/api/v1/shop/decorations/classify/{typeId}")
    Observable<HttpResponse<List<SingleDressInfo>>> getShopDecorationClassification(@Path("typeId") int typeId, @Query("hot") String hot, @Header("language") String language);

    /**
     * Buys the dresses and suits of the request with the given currency, for the total the app
     * shows (the server refuses a total that is not the price now).
     */
    @POST("/shop/api/v1/new/shop/decorations/buy")
    Observable<HttpResponse<BuyDressResponse>> buyByV2(@Body BuyRequest request, @Query("activityId") long activityId,
                                                       @Query("voucherId") long voucherId, @Query("totalPrice") Long totalPrice,
                                                       @Query("currencyType") String currencyType, @Header("language") String language);
}
