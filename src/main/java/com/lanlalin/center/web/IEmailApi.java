package com.lanlalin.center.web;

import com.lanlalin.center.entity.account.EmailBindCheckResponse;
import com.lanlalin.common.base.web.HttpResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Binding and unbinding the account's email. Codes are sent signed (SignatureUtils) by the callers.
 * authPlatform/authCode prove a third-party account that has no password.
 */
public interface IEmailApi {

    @GET("/user/api/v1/account/email/bind/check")
    Observable<HttpResponse<EmailBindCheckResponse>> checkEmailBind();

    /**
     * Sends a code to the email already bound (before unbinding it).
     */
    @POST("/user/api/v1/account/email/code/send")
    Observable<HttpResponse<Object>> sendEmailVerifyCode();

    /**
     * Body: email, authPlatform, authCode.
     */
    @POST("/user/api/v1/account/email/bind/code/send")
    Observable<HttpResponse<Object>> sendBindEmailVerifyCode(@Body Map<String, String> body);

    /**
     * Body: email, code.
     */
    @POST("/user/api/v1/account/email/tp-bind/code/verify")
    Observable<HttpResponse<Boolean>> verifyTpBindEmailCode(@Body Map<String, String> body);

    /**
     * Body: code.
     */
    @POST("/user/api/v1/account/email/unbind")
    Observable<HttpResponse<Object>> unbindEmail(@Body Map<String, String> body);

    /**
     * Body: email, code, authPlatform, authCode.
     */
    @POST("/user/api/v1/account/email/bind")
    Observable<HttpResponse<Object>> bindEmail(@Body Map<String, String> body);
}
