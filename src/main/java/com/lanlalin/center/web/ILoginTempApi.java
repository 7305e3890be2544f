/*
 * Declares the pre-token account endpoints as Retrofit methods. Each method returns an rx
 * Observable of the server's HttpResponse wrapper, so no request is sent until a caller
 * subscribes. Every path starts with a slash, so Retrofit keeps only the host of the base URL it
 * is built with. Device data travels in headers (bmg-device-id, bmg-sign, platform, packageName,
 * language, meta). Account names, emails and codes mostly go as query parameters, and forms go as
 * bodies. Retrofit leaves a header or query parameter out of the request when its value is null.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.AuthCodeLoginRequest;
import com.lanlalin.center.entity.AuthCodeResp;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.entity.ThirdBindingResponse;
import com.lanlalin.center.entity.ThirdPlatformAuthRequest;
import com.lanlalin.center.entity.ThirdPlatformAuthResponse;
import com.lanlalin.center.entity.ThirdPlatformBindRequest;
import com.lanlalin.center.entity.ThirdPlatformLoginRequest;
import com.lanlalin.center.entity.ThirdPlatformUnbindRequest;
import com.lanlalin.center.entity.ThirdUnbindingResponse;
import com.lanlalin.center.entity.UserVerifySettingsInfo;
import com.lanlalin.center.entity.ValidateFrozenResponse;
import com.lanlalin.center.entity.account.AccountLoginClientRequest;
import com.lanlalin.center.entity.account.EmailResetPwdRequest;
import com.lanlalin.center.entity.account.ThirdPartyAccountListPublicRequest;
import com.lanlalin.center.entity.account.ThirdPartyAccountResponse;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.greendao.entity.User;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Sign-in, registration and account recovery before the user has a token (the "temp" service).
 * The device proves itself with bmg-device-id and bmg-sign; meta carries the captcha answer of
 * the step that asked for one. Most paths are on SignConfig's list of paths signed without a
 * token.
 */
public interface ILoginTempApi {

    /**
     * Exchanges the grant code in the AuthCodeLoginRequest body for an AuthTokenResponse. In
     * contrast, loginV4, thirdPlatformLogin, emailLogin and touristLogin answer with a User.
     */
    @POST("/user/api/v1/account/pkg/grant-login")
    Observable<HttpResponse<AuthTokenResponse>> loginByGrantCode(@Header("bmg-device-id") String deviceId,
                                                                 @Header("bmg-sign") String sign,
                                                                 @Body AuthCodeLoginRequest request);

    /**
     * A GET with headers only: the device id and the signature make up the whole request, and the
     * answer is an AuthCodeResp.
     */
    @GET("/user/api/v1/account/pkg/auth-code")
    Observable<HttpResponse<AuthCodeResp>> getAuthCode(@Header("bmg-device-id") String deviceId,
                                                       @Header("bmg-sign") String sign);

    /**
     * Selects the bound accounts by the device id and signature headers alone; there is no query
     * or body.
     */
    @GET("/user/api/v1/account/tp/list")
    Observable<HttpResponse<List<ThirdPartyAccountResponse>>> getBindThirdPlatformList(@Header("bmg-device-id") String deviceId,
                                                                                       @Header("bmg-sign") String sign);

    /**
     * POST counterpart of getBindThirdPlatformList with the same list type; it declares no device
     * id or signature header and sends a ThirdPartyAccountListPublicRequest body instead.
     */
    @POST("/user/api/v1/account/tp/list-public")
    Observable<HttpResponse<List<ThirdPartyAccountResponse>>> getPublicBindThirdPlatformList(@Body ThirdPartyAccountListPublicRequest request);

    /**
     * Arguments run body, device id, sign, unlike thirdPlatformAuthCode (device id, sign, body),
     * so callers must follow each signature exactly.
     */
    @POST("/user/api/v1/account/tp/auth")
    Observable<HttpResponse<ThirdPlatformAuthResponse>> thirdPlatformAuth(@Body ThirdPlatformAuthRequest request,
                                                                          @Header("bmg-device-id") String deviceId,
                                                                          @Header("bmg-sign") String sign);

    /**
     * Answers with a ThirdBindingResponse and keeps the same body-then-headers argument order as
     * thirdPlatformAuth and thirdPlatformUnbind.
     */
    @POST("/user/api/v1/account/tp/bind")
    Observable<HttpResponse<ThirdBindingResponse>> thirdPlatformBind(@Body ThirdPlatformBindRequest request,
                                                                     @Header("bmg-device-id") String deviceId,
                                                                     @Header("bmg-sign") String sign);

    /**
     * Reuses the ThirdPlatformAuthRequest body and the ThirdPlatformAuthResponse answer of
     * thirdPlatformAuth under a different path, with the headers placed before the body.
     */
    @POST("/user/api/v1/account/email/tp-auth/login/code/send")
    Observable<HttpResponse<ThirdPlatformAuthResponse>> thirdPlatformAuthCode(@Header("bmg-device-id") String deviceId,
                                                                              @Header("bmg-sign") String sign,
                                                                              @Body ThirdPlatformAuthRequest request);

    /**
     * Answers with a ThirdUnbindingResponse and takes the same two device headers as the bind
     * call.
     */
    @POST("/user/api/v1/account/tp/unbind")
    Observable<HttpResponse<ThirdUnbindingResponse>> thirdPlatformUnbind(@Body ThirdPlatformUnbindRequest request,
                                                                         @Header("bmg-device-id") String deviceId,
                                                                         @Header("bmg-sign") String sign);

    /**
     * Besides the signed device headers it sends platform and packageName, and the answer data is
     * a full User rather than a token.
     */
    @POST("/user/api/v4/account/login")
    Observable<HttpResponse<User>> loginV4(@Body AccountLoginClientRequest request,
                                           @Header("bmg-device-id") String deviceId,
                                           @Header("bmg-sign") String sign,
                                           @Header("platform") String platform,
                                           @Header("packageName") String packageName);

    /**
     * Declares only the language header, with no device id or signature; the answer data is a
     * single String.
     */
    @GET("/user/api/v1/user/random/nickname")
    Observable<HttpResponse<String>> getRandomNickName(@Header("language") String language);

    /**
     * Signs in from a ThirdPlatformLoginRequest body and answers with a User, the same type
     * loginV4 returns.
     */
    @POST("/user/api/v1/account/tp/login")
    Observable<HttpResponse<User>> thirdPlatformLogin(@Body ThirdPlatformLoginRequest request,
                                                      @Header("bmg-device-id") String deviceId,
                                                      @Header("bmg-sign") String sign);

    /**
     * Combines the SetPasswordForm body with the device headers, meta, platform and packageName,
     * and answers with an AuthTokenResponse.
     */
    @POST("/user/api/v2/app/renew")
    Observable<HttpResponse<AuthTokenResponse>> renew(@Header("bmg-device-id") String deviceId,
                                                      @Header("bmg-sign") String sign,
                                                      @Header("meta") String meta,
                                                      @Body SetPasswordForm form,
                                                      @Header("platform") String platform,
                                                      @Header("packageName") String packageName);

    /**
     * userId/aaid (query) name the account to sign in when the device has several; SignInterceptor
     * adds the encrypted q parameter to this path.
     */
    @GET("/user/api/v5/account/auth-token")
    Observable<HttpResponse<AuthTokenResponse>> authToken(@Header("bmg-user-id") Long bmgUserId,
                                                          @Header("bmg-device-id") String deviceId,
                                                          @Header("bmg-sign") String sign,
                                                          @Header("bmg-aaid") String aaidSha1,
                                                          @Header("platform") String platform,
                                                          @Header("packageName") String packageName,
                                                          @Query("userId") String userId,
                                                          @Query("aaid") String aaid);

    /**
     * userId is a boxed Long, so Retrofit drops a null id from the query. Like the other
     * email-code calls, it declares the device id but no bmg-sign header.
     */
    @POST("/user/api/v1/vc/validate")
    Observable<HttpResponse<Object>> verifyCode(@Query("userId") Long userId,
                                                @Query("code") String code,
                                                @Header("bmg-device-id") String deviceId,
                                                @Query("email") String email);

    /**
     * email and newEmail are separate query parameters, and Retrofit leaves out whichever one is
     * null.
     */
    @POST("/user/api/v1/account/email/register/code/verify")
    Observable<HttpResponse<Object>> verifyEmailRegisterCode(@Query("code") String code,
                                                             @Query("newEmail") String newEmail,
                                                             @Header("bmg-device-id") String deviceId,
                                                             @Query("email") String email);

    /**
     * Same parameter shape as verifyEmailRegisterCode (code, newEmail, device id, email) under the
     * login path; the answer data is an untyped Object.
     */
    @POST("/user/api/v1/account/email/login/code/verify")
    Observable<HttpResponse<Object>> verifyEmailLoginCode(@Query("code") String code,
                                                          @Query("newEmail") String newEmail,
                                                          @Header("bmg-device-id") String deviceId,
                                                          @Query("email") String email);

    /**
     * userId is a primitive long here, so it is always written into the query, even as 0. The
     * answer data is a Boolean.
     */
    @POST("/user/api/v1/account/email/reset-pwd/code/verify")
    Observable<HttpResponse<Boolean>> verifyRetrievePasswordEmailCode(@Header("bmg-device-id") String deviceId,
                                                                      @Header("bmg-sign") String sign,
                                                                      @Query("userId") long userId,
                                                                      @Query("email") String email,
                                                                      @Query("code") String verifyCode);

    /**
     * Looks up settings by the account query and the language header only; no device headers are
     * declared.
     */
    @GET("/user/api/v3/users/verify/user/security/settings")
    Observable<HttpResponse<UserVerifySettingsInfo>> getUserVerifySettingsInfo(@Query("account") String account,
                                                                               @Header("language") String language);

    /**
     * First of two overloads on the same path: this one sends no userId at all.
     */
    @GET("/user/api/v1/account/invalid/check")
    Observable<HttpResponse<Boolean>> accountCheck(@Header("bmg-device-id") String deviceId,
                                                   @Header("bmg-sign") String sign,
                                                   @Query("account") String account,
                                                   @Query("type") String type);

    /**
     * Adds a primitive long userId, which Retrofit always writes into the query, 0 included. Use
     * the previous overload when there is no user id.
     */
    @GET("/user/api/v1/account/invalid/check")
    Observable<HttpResponse<Boolean>> accountCheck(@Header("bmg-device-id") String deviceId,
                                                   @Header("bmg-sign") String sign,
                                                   @Query("account") String account,
                                                   @Query("userId") long userId,
                                                   @Query("type") String type);

    /**
     * Sends the EmailResetPwdRequest body with the device id and signature headers; the answer
     * data is an untyped Object.
     */
    @POST("/user/api/v1/account/email/reset-password")
    Observable<HttpResponse<Object>> resetPassword(@Header("bmg-device-id") String deviceId,
                                                   @Header("bmg-sign") String sign,
                                                   @Body EmailResetPwdRequest request);

    /**
     * Both email and account go as query parameters. The device id is the only header, with no
     * signature or meta.
     */
    @POST("/user/api/v1/account/email/login/code/send")
    Observable<HttpResponse<Object>> sendLoginEmail(@Query("email") String email,
                                                    @Header("bmg-device-id") String deviceId,
                                                    @Query("account") String account);

    /**
     * Sends the SetPasswordForm body plus the account query and answers with a User.
     */
    @POST("/user/api/v1/account/email/login")
    Observable<HttpResponse<User>> emailLogin(@Body SetPasswordForm form,
                                              @Header("bmg-device-id") String deviceId,
                                              @Query("account") String account);

    /**
     * Takes the same arguments as emailLogin and emailFinishRegister, but answers with an
     * AuthTokenResponse instead of a User.
     */
    @POST("/user/api/v1/account/email/register")
    Observable<HttpResponse<AuthTokenResponse>> emailRegister(@Body SetPasswordForm form,
                                                              @Header("bmg-device-id") String deviceId,
                                                              @Query("account") String account);

    /**
     * Same arguments as emailRegister; the answer data is an untyped Object.
     */
    @POST("/user/api/v1/account/email/register/finish")
    Observable<HttpResponse<Object>> emailFinishRegister(@Body SetPasswordForm form,
                                                         @Header("bmg-device-id") String deviceId,
                                                         @Query("account") String account);

    /**
     * Returns a list of strings for the account. It sends language, platform and packageName but
     * no device id or signature.
     */
    @GET("/user/api/v1/region/recommend/list")
    Observable<HttpResponse<List<String>>> recommendList(@Query("account") String account,
                                                         @Header("language") String language,
                                                         @Header("platform") String platform,
                                                         @Header("packageName") String packageName);

    /**
     * Unlike sendLoginEmail, this call declares a meta header and has no account query.
     */
    @POST("/user/api/v1/account/email/register/code/send")
    Observable<HttpResponse<Object>> sendRegisterEmail(@Query("email") String email,
                                                       @Header("bmg-device-id") String deviceId,
                                                       @Header("meta") String meta);

    /**
     * Takes the device id, signature and meta headers, with the address as the email query.
     */
    @POST("/user/api/v1/account/email/login/verify/code/send")
    Observable<HttpResponse<Object>> sendLoginVerifyEmailCode(@Header("bmg-device-id") String deviceId,
                                                              @Header("bmg-sign") String sign,
                                                              @Header("meta") String meta,
                                                              @Query("email") String email);

    /**
     * Addresses the code by a primitive long userId, always present in the query, rather than by
     * email.
     */
    @POST("/user/api/v1/account/email/reset-pwd/code/send")
    Observable<HttpResponse<Object>> sendRetrievePasswordEmailCode(@Header("bmg-device-id") String deviceId,
                                                                   @Header("bmg-sign") String sign,
                                                                   @Query("userId") long userId,
                                                                   @Header("meta") String meta);

    /**
     * Reads a ValidateFrozenResponse for a boxed Long userId, which Retrofit leaves out of the
     * query when it is null.
     */
    @GET("/user/api/v1/vc/status")
    Observable<HttpResponse<ValidateFrozenResponse>> getVerifyStatus(@Query("userId") Long userId,
                                                                     @Header("bmg-device-id") String deviceId,
                                                                     @Header("meta") String meta);

    /**
     * No body and no query: every input is a header, and the answer is a User.
     */
    @POST("/user/api/v3/account/tourist/login")
    Observable<HttpResponse<User>> touristLogin(@Header("bmg-device-id") String deviceId,
                                                @Header("bmg-sign") String sign,
                                                @Header("platform") String platform,
                                                @Header("meta") String meta,
                                                @Header("packageName") String packageName);

    /**
     * Only regionCode goes in the query. meta, platform and packageName are headers, and no device
     * id or signature is declared.
     */
    @POST("/user/api/v1/temporary/lock/region")
    Observable<HttpResponse<Object>> lockRegion(@Query("regionCode") String regionCode,
                                                @Header("meta") String meta,
                                                @Header("platform") String platform,
                                                @Header("packageName") String packageName);
}
