/*
 * Declares shop endpoints as a Retrofit interface: a paged decoration listing per type and
 * currency, plus two purchase calls. One passes decoration ids in the query string, and the other
 * posts a BuyRequest body to a separate path. Both purchases return BuyDressResponse.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.center.entity.BuyRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IShopApi {
    /**
     * currency, pageNo and pageSize are ints, so they are always sent. typeId fills the path, and
     * the parameter named en fills the language header.
     */
    @GET("/shop/api/v1/shop/decorations/pages/{typeId}")
    Observable<HttpResponse<PageData<ShopDecorationInfo>>> shopList(@Path("typeId") long typeId,
                                                                    @Query("currency") int currency,
                                                                    @Header("language") String en,
                                                                    @Header("userId") long userId,
                                                                    @Header("Access-Token") String token,
                                                                    @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("os") String os);


    /**
     * Each id becomes its own decorationId query parameter, e.g. [3, 8] gives
     * ?decorationId=3&decorationId=8. An empty list sends none.
     */
    @PUT("/shop/api/v1/shop/decorations/buy")
    Observable<HttpResponse<BuyDressResponse>> buy(@Query("decorationId") List<Long> decorationIds,
                                                   @Header("language") String en,
                                                   @Header("userId") long userId,
                                                   @Header("Access-Token") String token);

    /**
     * The purchase data moves from the query string into a body serialized by the configured
     * converter, posted to the new/shop path.
     */
    @POST("/shop/api/v1/new/shop/decorations/buy")
    Observable<HttpResponse<BuyDressResponse>> buyByV2(
            @Header("language") String en,
            @Header("userId") long userId,
            @Header("Access-Token") String token,
            @Body BuyRequest request);

}
