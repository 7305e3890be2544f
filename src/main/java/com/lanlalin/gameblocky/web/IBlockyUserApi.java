/*
 * Retrofit contract for the user file service; its single call uploads one multipart part into a
 * named directory.
 */
package com.lanlalin.gameblocky.web;

import com.lanlalin.common.base.web.HttpResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface IBlockyUserApi {

    /**
     * The leading slash makes the path resolve from the host root, ignoring any path in the base
     * URL; id and token travel as headers.
     */
    @Multipart
    @POST("/user/api/v1/directory/file")
    Observable<HttpResponse<String>> uploadFile(@Query("fileName") String fileName,
                                                @Query("directory")String directory,
                                                @Part MultipartBody.Part part,
                                                @Header("userId")Long userId,
                                                @Header("Access-Token") String token);
}
