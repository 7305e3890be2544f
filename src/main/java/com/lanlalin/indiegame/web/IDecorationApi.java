/*
 * Declares the decoration endpoints as a Retrofit interface: list decorations by type, including a
 * VIP variant, read which ones are in use, apply one or many, and remove one. Header order differs
 * between methods, but Retrofit matches them by annotation, not position.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.indiegame.entity.DressItem;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IDecorationApi {
    /**
     * The API version is a path segment chosen by the caller, so the same method can reach
     * different server versions. The parameter named en fills the language header.
     */
    @GET("/decoration/api/{version}/decorations/{typeId}")
    Observable<HttpResponse<List<DressItem>>> dressList(@Path("version") String version,
                                                        @Path("typeId") long typeId,
                                                        @Header("language") String en,
                                                        @Header("userId") long userId,
                                                        @Header("Access-Token") String token);

    @PUT("/decoration/api/v1/decorations/using")
    Observable<HttpResponse> useDecorationList(@Header("userId") long id,
                                               @Header("Access-Token") String token,
                                               @Header("language") String language,
                                               @Query("ids") List<Long> ids);


    /**
     * The userId header identifies the caller, while otherId selects whose in-use decorations are
     * read.
     */
    @GET("/decoration/api/v1/decorations/using")
    Observable<HttpResponse<List<DressItem>>> isUsingList(@Header("language") String language,
                                                          @Header("userId") long userId,
                                                          @Header("Access-Token") String token,
                                                          @Query("otherId") long otherId);

    /**
     * Unlike the other decoration methods, this sends no language header.
     */
    @DELETE("/decoration/api/v1/decorations/using/{decorationId}")
    Observable<HttpResponse> removeDecoration(@Path("decorationId") long decorationId,
                                              @Header("userId") long userId,
                                              @Header("Access-Token") String token);

    @GET("/decoration/api/v1/vip/decorations/users/{typeId}")
    Observable<HttpResponse<List<DressItem>>> vipDress(@Path("typeId") long typeId,
                                                          @Header("language") String language,
                                                          @Header("userId") long userId,
                                                          @Header("Access-Token") String token);

    /**
     * Applies a single decoration by path id and returns the resulting DressItem, whereas
     * useDecorationList returns only the envelope.
     */
    @PUT("/decoration/api/v1/decorations/using/{decorationId}")
    Observable<HttpResponse<DressItem>> useDecoration(@Path("decorationId") long decorationId,
                                        @Header("language") String language,
                                        @Header("userId") long userId,
                                        @Header("Access-Token") String token);



}
