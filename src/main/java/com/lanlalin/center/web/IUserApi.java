/*
 * Declares the Retrofit HTTP endpoints the app calls for accounts and login, device-signed token
 * renewal, sign-in and ad-reward tasks, remote config files, decorations, activities, payments and
 * shop assets. Each method returns an RxJava Observable wrapping HttpResponse, and Retrofit's
 * RxJava adapter sends the request only when that Observable is subscribed. Many paths are
 * declared twice. The earlier overload passes the userId and Access-Token headers itself, while
 * the later one leaves most of them out. Calls tied to a device carry bmg-device-id and bmg-sign
 * headers. The config-file getters take no arguments and are addressed only by file name.
 */
package com.lanlalin.center.web;

import com.lanlalin.center.entity.AdsCdConfig;
import com.lanlalin.center.entity.AdsSignReward;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AuthenticationEntity;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.BuyGameResponse;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.DailyAdsTaskInfo;
import com.lanlalin.center.entity.DailySignInfo;
import com.lanlalin.center.entity.DailyTaskResponse;
import com.lanlalin.center.entity.DeviceIdEntity;
import com.lanlalin.center.entity.DressAdsInfo;
import com.lanlalin.center.entity.DressAdsReward;
import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.ModifyNameFreeResponse;
import com.lanlalin.center.entity.PhoneBindForm;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.entity.ReportRequest;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.entity.SecurityVerifyResponse;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.entity.ShareRewardEntity;
import com.lanlalin.center.entity.UserVerifyInfo;
import com.lanlalin.center.entity.UserVerifySettingsInfo;
import com.lanlalin.center.entity.VerifyEmailForm;
import com.lanlalin.center.entity.VideoStarConfig;
import com.lanlalin.center.entity.WeekTaskResponse;
import com.lanlalin.center.entity.AvatarCheckResource;
import com.lanlalin.center.entity.AvatarFrameResponse;
import com.lanlalin.center.entity.BedWarUnityGameConfig;
import com.lanlalin.center.entity.ColorfulNickNameResponse;
import com.lanlalin.center.entity.DailyTasksAdsConfig;
import com.lanlalin.center.entity.DressPreviewPic;
import com.lanlalin.center.entity.MonthCardInfo;
import com.lanlalin.center.entity.MonthCardTakeResponse;
import com.lanlalin.center.entity.StarCodeUserIncomeInfo;
import com.lanlalin.center.entity.StarCodeUserIncomePageData;
import com.lanlalin.center.entity.CashApplyInfo;
import com.lanlalin.center.entity.PayUserInfo;
import com.lanlalin.center.entity.ProfileDetailRequest;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.RongChatMigrateData;
import com.lanlalin.center.entity.ShopAssetsInfo;
import com.lanlalin.center.entity.TaskActivityInfo;
import com.lanlalin.center.entity.UserDeviceReport;
import com.lanlalin.center.entity.UserExp;
import com.lanlalin.center.entity.account.AccountSettingsResponse;
import com.lanlalin.center.entity.account.ThirdPartyAccountSetEmailAndPwdRequest;
import com.lanlalin.center.entity.account.TouristAccountListResponse;
import com.lanlalin.center.entity.account.TsvToggleRequest;
import com.lanlalin.center.entity.account.TsvToggleResponse;
import com.lanlalin.center.entity.repeat.request.CheckRequests;
import com.lanlalin.center.entity.repeat.response.CheckResult;
import com.lanlalin.center.entity.repeat.response.RepeatResponse;
import com.lanlalin.center.utils.uitheme.UITheme;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.greendao.entity.BannerEntity;
import com.lanlalin.greendao.entity.RegisterInfo;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.Visitor;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations. Overloads that share a name and path
 * differ only in which headers, path segments and query values the caller supplies, so the
 * argument list chooses the request shape.
 */
public interface IUserApi {

    /**
     * http auth
     **/
    @GET("/user/api/v1/app/auth-token")
    Observable<HttpResponse<AuthTokenResponse>> authToken(@Header("bmg-user-id") Long userId,
                                                          @Header("bmg-device-id") String deviceId,
                                                          @Header("bmg-sign") String sign);

    /**
     * register bmg user
     **/
    @POST("/user/api/v1/user/register")
    Observable<HttpResponse<User>> userRegister(@Body RegisterInfo registerInfo,
                                                @Header("userId") Long userId,
                                                @Header("Access-Token") String token);

    /**
     * No body is sent; appType goes into the query string, and the raw HttpResponse gives the
     * payload no declared type. Retrofit skips a null header, so a null language sends no language
     * header.
     */
    @POST("/user/api/v1/user/daily/life/info")
    Observable<HttpResponse> dailyLifeInfo(@Query("appType") String appType,
                                           @Header("language")String language,
                                           @Header("userId") Long userId,
                                           @Header("Access-Token") String token);

    /**
     * This has the same verb, path and query parameters as countDaily below, so both names produce
     * identical requests to one endpoint.
     */
    @POST("/user/api/v1/user/mac/id")
    Observable<HttpResponse> uploadID(@Query("appType") String appType,
                                      @Query("uuid") String uuid);

    /**
     * 数据统计用的
     */
    @POST("/user/api/v1/user/mac/id")
    Observable<HttpResponse> countDaily(@Query("appType") String appType,
                                        @Query("uuid") String uuid);

    /**
     * get daily signIn
     */
    @GET("/user/api/v2/users/{userId}/daily/sign/in")
    Observable<HttpResponse<Map<String, DailySignInfo>>> dailySignIn(@Path("userId") Long path1UserId,
                                                                     @Header("language") String language,
                                                                     @Header("userId") Long userId,
                                                                     @Header("Access-Token") String token);

    /**
     * The user id is sent twice, as the primitive path segment and as the boxed header. Because it
     * is primitive, the path value can never be null, e.g. 42 yields
     * /user/api/v1/users/42/daily/tasks/ads/config.
     */
    @GET("/user/api/v1/users/{userId}/daily/tasks/ads/config")
    Observable<HttpResponse<DailyAdsTaskInfo>> getAdsRewardInfo(@Path("userId") long userId,
                                                                 @Header("userId") Long headerUserId,
                                                                 @Header("Access-Token") String token);

    /**
     * This PUT targets the ads task resource without the config suffix. The reply is decoded into
     * RechargeEntity rather than DailyAdsTaskInfo.
     */
    @PUT("/user/api/v1/users/{userId}/daily/tasks/ads")
    Observable<HttpResponse<RechargeEntity>> getAdsReward(@Path("userId") long userId,
                                                          @Header("userId") Long headerUserId,
                                                          @Header("Access-Token") String token);


    /**
     * This PUT shares its v2 path with the GET in dailySignIn. The first argument fills the path
     * and the third fills the header, so callers must pass both.
     */
    @PUT("/user/api/v2/users/{userId}/daily/sign/in")
    Observable<HttpResponse> clickSignIn(@Path("userId") Long path1UserId,
                                         @Header("language") String language,
                                         @Header("userId") Long userId,
                                         @Header("Access-Token") String token);


    /**
     * The path segment is spelled "dairy" and must match the server route exactly. The int type is
     * formatted into the path, e.g. type 2 gives /user/api/v1/users/dairy/tasks/2.
     */
    @GET("/user/api/v1/users/dairy/tasks/{type}")
    Observable<HttpResponse<WeekTaskResponse>> signInList(@Path("type") int type,
                                                          @Header("userId") Long userId,
                                                          @Header("Access-Token") String token);

    /**
     * The type fills the path, e.g. type 1 gives PUT /user/api/v1/users/tasks/1, and the result
     * decodes into RechargeEntity.
     */
    @PUT("/user/api/v1/users/tasks/{type}")
    Observable<HttpResponse<RechargeEntity>> signIn(@Path("type") int type,
                                                    @Header("userId") Long userId,
                                                    @Header("Access-Token") String token);

    /**
     * There are no path or query values, so only the userId and Access-Token headers tell the
     * server which user is asked about.
     */
    @GET("/user/api/v1/users/new/daily/tasks")
    Observable<HttpResponse<DailyTaskResponse>> newSignInList(@Header("userId") Long userId,
                                                              @Header("Access-Token") String token);

    /**
     * check appVersion
     **/
    @GET("/config/files/blockymods-check-version")
    Observable<HttpResponse<LatestVersion>> checkAppVersion();

    /**
     * get SharingReward
     **/
    @POST("/user/api/v1/users/sharing/reward")
    Observable<HttpResponse> shareReward(@Query("type") String type,
                                         @Header("userId") Long userId,
                                         @Header("Access-Token") String token);

    /**
     * The response maps each string key to a list of strings. Nothing from the caller shapes the
     * request.
     */
    @GET("/config/files/game-detail-to-editor")
    Observable<HttpResponse<Map<String, List<String>>>> loadGameDetailToEditor();

    /**
     * The gameId is placed after the "indiegame-" prefix, e.g. "abc" gives
     * /config/files/indiegame-abc, decoded as AdsCdConfig.
     */
    @GET("/config/files/indiegame-{gameId}")
    Observable<HttpResponse<AdsCdConfig>> getAdsCdConfig(@Path("gameId") String gameId);

    /**
     * This file name has no "y", unlike the "blockymods-" files. loadLightAppConfig reads a
     * different file into the same AppConfig type.
     */
    @GET("/config/files/blockmods-config")
    Observable<HttpResponse<AppConfig>> loadAppConfig();

    /**
     * This uses the same BannerEntity list type as loadVideoBannerUrls, and only the file name
     * differs.
     */
    @GET("/config/files/blockymods-banner")
    Observable<HttpResponse<List<BannerEntity>>> loadBannerUrls();


    /**
     * get ShareRewardResponse
     **/
    @GET("/config/files/blockymods-share-reward")
    Observable<HttpResponse<List<ShareRewardEntity>>> loadShareReward();

    /**
     * This has the same decoding as loadBannerUrls but reads the video banner file.
     */
    @GET("/config/files/blockymods-video-banner")
    Observable<HttpResponse<List<BannerEntity>>> loadVideoBannerUrls();

    /**
     * register
     **/
    @POST("/user/api/v1/register")
    Observable<HttpResponse<User>> register(@Body LoginRegisterAccountForm registerForm);

    /**
     * visitor login
     **/
    @POST("/user/api/v1/visitor")
    Observable<HttpResponse<Visitor>> visitor(@Body LoginRegisterAccountForm registerForm);

    /**
     * login
     **/
    @POST("/user/api/v1/login")
    Observable<HttpResponse<User>> login(@Body LoginRegisterAccountForm loginForm);

    /**
     * This overload of login uses the /app/login path and adds the device id and signature
     * headers. The Java argument count picks it over the body-only login.
     */
    @POST("/user/api/v1/app/login")
    Observable<HttpResponse<User>> login(@Body LoginRegisterAccountForm loginForm,
                                         @Header("bmg-device-id") String deviceId,
                                         @Header("bmg-sign") String sign);

    /**
     * logout
     */
    @PUT("/user/api/v1/user/login-out")
    Observable<HttpResponse> logout(@Header("userId") Long userId,
                                    @Header("Access-Token") String token);

    /**
     * Renewal here sends only the device headers. The overload further down also sends
     * Access-Token, platform and packageName.
     */
    @POST("/user/api/v1/app/renew")
    Observable<HttpResponse<AuthTokenResponse>> renew(@Header("bmg-device-id") String deviceId,
                                                      @Header("bmg-sign") String sign);


    /**
     * The device signature headers and the user auth headers are sent together. A null one among
     * them is simply left off by Retrofit.
     */
    @POST("/user/api/v1/app/set-password")
    Observable<HttpResponse> setPassword(@Body SetPasswordForm setPasswordForm,
                                         @Header("bmg-device-id") String deviceId,
                                         @Header("bmg-sign") String sign,
                                         @Header("userId") Long userId,
                                         @Header("Access-Token") String token);


    /**
     * get phone code
     * @param phone
     */
    @POST("/user/api/v1/sms/send/{phone}")
    Observable<HttpResponse> sendCode(@Path("phone") String phone,
                                      @Query("type") String type,
                                      @Header("userId") Long userId,
                                      @Header("Access-Token") String token);
    /**
     * set user info
     */
    @PUT("/user/api/v1/user/info")
    Observable<HttpResponse<User>> changeInfo(@Body User user, @Header("userId") Long userId,
                                              @Header("Access-Token") String token);

    /**
     * set icon
     */
    @Multipart
    @POST("/user/api/v1/file")
    Observable<HttpResponse<String>> uploadIcon(@Query("fileName") String fileName,
                                                @Query("fileType") String fileType,
                                                @Part MultipartBody.Part androidUtils,
                                                @Header("userId") Long userId,
                                                @Header("Access-Token") String token);

    /**
     * The old and new names go as query parameters, which Retrofit percent-encodes, so spaces or
     * non-ASCII characters in a nickname survive.
     */
    @PUT("/user/api/v2/user/nickName")
    Observable<HttpResponse<User>> changeNickName(@Query("newName") String newName,
                                                  @Query("oldName") String oldName,
                                                  @Header("userId") Long userId,
                                                  @Header("Access-Token") String token);

    /**
     * getVipInfo
     */
    @GET("/user/api/v1/user/player/info")
    Observable<HttpResponse<BuyVipEntity>> getVipInfo(@Header("userId") Long userId,
                                                      @Header("Access-Token") String token);


    /**
     * The PhoneBindForm body is sent with no user headers, so no signed-in session is attached to
     * this request.
     */
    @POST("/user/api/v1/user/password")
    Observable<HttpResponse> retrievePassword(@Body PhoneBindForm phoneBindForm);
    /**
     * retrieve code
     *
     * @param phone
     * @param type
     */

    @POST("/user/api/v1/sms/send/refound")
    Observable<HttpResponse> retrieve(@Query("phone") String phone,
                                      @Query("type") String type);

    /**
     * get email verify
     *
     * @param data
     * @param headerUserId
     */
    @POST("/user/api/v1/emails/{email}")
    Observable<HttpResponse> sendEmailCode(@Query("email") String data,
                                           @Header("userId") Long headerUserId,
                                           @Header("Access-Token") String token);

    /**
     * get unbind verify
     *
     * @param email
     * @param headerUserId
     * @param type
     * @param token
     */
    @POST("/user/api/v1/emails/verify/{email}")
    Observable<HttpResponse> sendEmailVerifyCode(@Path("email") String email,
                                                 @Query("unbindType") int type,
                                                 @Header("userId") Long headerUserId,
                                                 @Header("Access-Token") String token);

    /**
     * userBindPhone
     */
    @POST("/user/api/v1/user/bind/phone")
    Observable<HttpResponse> bindPhone(@Body PhoneBindForm registerForm,
                                       @Header("userId") Long userId,
                                       @Header("Access-Token") String token);

    /**
     * userUnBindPhone
     */
    @POST("/user/api/v1/user/unbind/phone")
    Observable<HttpResponse> unbindPhone(@Body PhoneBindForm registerForm,
                                         @Header("userId") Long userId,
                                         @Header("Access-Token") String token);


    /**
     * userBindEmail
     */
    @POST("/user/api/v1/users/bind/email")
    Observable<HttpResponse> bindEmail(@Body EmailBindForm registerForm,
                                       @Header("userId") Long userId,
                                       @Header("Access-Token") String token);

    /**
     * The version fills the path, e.g. "v2" gives /user/api/v2/users/bind/email. Each list element
     * adds its own answer pair, so ["a","b"] gives ?answer=a&answer=b, while an empty or null list
     * adds none.
     */
    @POST("/user/api/{version}/users/bind/email")
    Observable<HttpResponse> bindEmail(@Path("version") String version,
                                       @Body EmailBindForm registerForm,
                                       @Query("answer") List<String> answers,
                                       @Header("userId") Long userId,
                                       @Header("Access-Token") String token);
    /**
     * userUnBindEmail
     */
    @DELETE("/user/api/v1/users/{userId}/emails")
    Observable<HttpResponse> unbindEmail(@Path("userId") Long headerUserId,
                                         @Header("userId") Long userId,
                                         @Header("Access-Token") String token);

    /**
     * In the v2 unbind the first argument (named headerUserId) fills the path and the fourth fills
     * the header. The email and verifyCode travel as query values.
     */
    @DELETE("/user/api/v2/users/{userId}/emails")
    Observable<HttpResponse> unbindEmail(@Path("userId") Long headerUserId,
                                         @Query("email") String email,
                                         @Query("verifyCode") String verifyCode,
                                         @Header("userId") Long userId,
                                         @Header("Access-Token") String token);
    /**
     * Only the email query value is sent, with no auth headers.
     */
    @POST("/user/api/v1/emails/password/reset")
    Observable<HttpResponse> resetPassword(@Query("email") String email);

    /**
     * The new password and authCode are both carried in the query string, not in a body.
     */
    @POST("/user/api/v1/users/question/reset/password")
    Observable<HttpResponse> resetPasswordBySecretQuestion(@Query("newPwd") String newPassword,
                                                           @Query("authCode") String authCode,
                                                           @Header("userId") Long userId,
                                                           @Header("Access-Token") String token);
    /**
     * 修改密码
     */
    @POST("/user/api/v1/user/password/modify")
    Observable<HttpResponse> modifyPassword(@Body ChangePasswordForm changePasswordForm,
                                            @Header("userId") Long userId,
                                            @Header("Access-Token") String token);

    /**
     * Because of the "indiegame-" prefix, this file sits under the same naming pattern as
     * getAdsCdConfig. getAdsCdConfig("moregame_introduction") would fetch this file but decode it
     * as AdsCdConfig.
     */
    @GET("/config/files/indiegame-moregame_introduction")
    Observable<HttpResponse<List<BannerInfo>>> moreDialogBanner();

    /**
     * get VerifyEmail
     */
    @POST("/user/api/v1/users/verify/email")
    Observable<HttpResponse> verifyEmail(@Header("userId") Long userId,
                                         @Header("Access-Token") String token,
                                         @Body VerifyEmailForm verifyEmailForm);

    /**
     * dress ads status
     */
    @GET("/user/api/v1/clan/decoration/advertising/{userId}")
    Observable<HttpResponse<DressAdsInfo>> getDressAdsInfo(@Header("language") String language,
                                                           @Header("userId") Long userId,
                                                           @Header("Access-Token") String token);

    /**
     * watch ads reward
     */
    @PUT("/user/api/v1/clan/decoration/advertising/{userId}")
    Observable<HttpResponse<DressAdsReward>> getDressAdsReward(@Header("language") String language,
                                                               @Header("userId") Long userId,
                                                               @Header("Access-Token") String token);

    /**
     * The converter serializes the ReportRequest body. The header arguments come first here,
     * before the body.
     */
    @POST("/user/api/v1/report/push")
    Observable<HttpResponse> postReport(@Header("userId") Long userId,
                                        @Header("Access-Token") String token,
                                        @Header("language") String language,
                                        @Body ReportRequest reportRequest);

    /**
     * This POST carries no body, only three headers, and the answer decodes into ReportInfo.
     */
    @POST("/user/api/v1/report/status")
    Observable<HttpResponse<ReportInfo>> reportStatus(@Header("userId") Long userId,
                                                      @Header("Access-Token") String token,
                                                      @Header("language") String language);

    /**
     * The payload is a bare String.
     */
    @GET("/user/api/v1/users/security/bind/email")
    Observable<HttpResponse<String>> getTipsEmail(@Header("userId") Long userId,
                                                  @Header("Access-Token") String token);

    /**
     * The email verification form travels as the body, and the reply decodes into
     * SecurityVerifyResponse.
     */
    @POST("/user/api/v1/users/security/verify/email")
    Observable<HttpResponse<SecurityVerifyResponse>> verifyEmailBeforeSetSecretQuestion(@Header("userId") Long userId,
                                                                                        @Header("Access-Token") String token,
                                                                                        @Body VerifyEmailForm verifyEmailForm);

    /**
     * The user id is a header here, but the later overload sends it as a query value. The payload
     * is typed only as Object.
     */
    @POST("/user/api/v1/users/security/verify/email/reset")
    Observable<HttpResponse<Object>> sendFullEmailToVerify(@Header("userId") Long userId,
                                                           @Query("email") String email,
                                                           @Query("type") String type,
                                                           @Header("Access-Token") String token);

    /**
     * The int type goes in the query string, e.g. 0 gives ?type=0, and the reply is a list of
     * SecretQuestionInfo.
     */
    @GET("/user/api/v1/users/secret/question")
    Observable<HttpResponse<List<SecretQuestionInfo>>> getUserQuestion(@Query("type") int type,
                                                                       @Header("userId") Long userId,
                                                                       @Header("Access-Token") String token,
                                                                       @Header("language") String language);

    /**
     * This shares its path with getUserQuestion but uses POST. The int complete is appended to the
     * query, e.g. 1 gives ?complete=1, and the single SecretQuestionInfo is the body.
     */
    @POST("/user/api/v1/users/secret/question")
    Observable<HttpResponse<UserVerifyInfo>> authUserQuestion(@Header("userId") Long userId,
                                                              @Header("Access-Token") String token,
                                                              @Header("language") String language,
                                                              @Query("complete") int complete,
                                                              @Body SecretQuestionInfo content);

    /**
     * The version fills the path. The whole question list is serialized as the body, and a null
     * authCode is left out of the query.
     */
    @POST("/user/api/{version}/users/secret/question/setting")
    Observable<HttpResponse> setUserQuestion(@Path("version") String version,
                                             @Header("userId") Long userId,
                                             @Header("Access-Token") String token,
                                             @Header("language") String language,
                                             @Body List<SecretQuestionInfo> secretQuestionInfoList,
                                             @Query("authCode") String authCode);

    /**
     * The userId goes as a query parameter while the token stays in a header.
     */
    @GET("/user/api/v1/user/id/card/status")
    Observable<HttpResponse<String>> getAuthentication(@Query("userId") Long userId,
                                                       @Header("Access-Token") String token);

    /**
     * This POSTs to the same path as getAuthentication, with an AuthenticationEntity body and the
     * user id as a header instead.
     */
    @POST("/user/api/v1/user/id/card/status")
    Observable<HttpResponse<String>> postAuthentication(@Body AuthenticationEntity authenticationEntity,
                                                        @Header("userId") Long userId,
                                                        @Header("Access-Token") String token);

    /**
     * This is a PUT with a DeviceIdEntity body. The headerless overload further down reuses the
     * path.
     */
    @PUT("/user/api/v1/user/device/id")
    Observable<HttpResponse> uploadDeviceId(@Body DeviceIdEntity deviceIdEntity,
                                            @Header("userId") Long headerUserId,
                                            @Header("Access-Token") String token);

    /**
     * The payload is a bare String token.
     */
    @GET("/user/api/v1/users/device/token")
    Observable<HttpResponse<String>> getRongToken(@Header("userId") Long headerUserId,
                                                  @Header("Access-Token") String token);

    /**
     * The path user (queryUserId) and the header user are independent arguments. The count goes as
     * a query value, e.g. 5 gives ?count=5.
     */
    @GET("/user/api/v1/data/frequently/game/{userId}")
    Observable<HttpResponse<List<String>>> getUserLikeGameList(@Path("userId") long queryUserId,
                                                               @Query("count") int count,
                                                               @Header("userId") Long headerUserId,
                                                               @Header("Access-Token") String token,
                                                               @Header("language") String language);


    /**
     * get user verify settings  info
     *
     * @param path1UserId
     * @param language
     * @return HttpResponse<UserVerifySettingsInfo>
     */
    @GET("/user/api/v2/users/verify/user/security/settings")
    Observable<HttpResponse<UserVerifySettingsInfo>> getUserVerifySettingsInfo(@Header("userId") String path1UserId,
                                                                               @Header("language") String language);
    /**
     * The path is spelled "prefect" and must match the server route. The user id fills both the
     * path and the header.
     */
    @POST("/user/api/v1/users/prefect/info/reward/{userId}")
    Observable<HttpResponse<BuyGameResponse>> getPerfectUserInfoReward(@Path("userId") Long headerUserId,
                                                                       @Header("userId") Long userId,
                                                                       @Header("Access-Token") String token,
                                                                       @Header("language") String language);

    /**
     * The user id is sent twice, in the header and in the query, along with the language query
     * value.
     */
    @POST("/user/api/v1/user/language")
    Observable<HttpResponse> postUserLanguage(@Header("userId") Long userId,
                                               @Header("Access-Token") String token,
                                               @Query("userId") Long queryUserId,
                                               @Query("language") String language);

    /**
     * This PUT has no body or path values, and the reward decodes into AdsSignReward.
     */
    @PUT("/user/api/v1/users/daily/sign/ads")
    Observable<HttpResponse<AdsSignReward>> getSignAdsReward(@Header("language") String language,
                                                             @Header("userId") Long userId,
                                                             @Header("Access-Token") String token);

    /**
     * Only the auth headers are sent, and the reply decodes into ModifyNameFreeResponse.
     */
    @GET("/user/api/v1/user/nickName/free")
    Observable<HttpResponse<ModifyNameFreeResponse>>  isChangeNameFree(@Header("userId") Long userId,
                                                                       @Header("Access-Token") String token);

    /**
     * The VerifyEmailForm body accompanies the auth headers.
     */
    @POST("/user/api/v1/users/unbind/user/security")
    Observable<HttpResponse> unbindUserSecretQuestion(@Header("userId") Long headerUserId,
                                                      @Header("Access-Token") String token,
                                                      @Body VerifyEmailForm verifyEmailForm);

    /**
     * This is a bodyless POST that returns a User. The overload at the end of the interface uses
     * the same path but sends platform headers instead.
     */
    @POST("/user/api/v1/user/details/info")
    Observable<HttpResponse<User>> updateUserInfo(@Header("userId") Long userId,
                                                  @Header("Access-Token") String token);

    /*
     * The calls of UserApi. They send no userId/Access-Token arguments: BaseUrlInterceptor puts the
     * signed-in user's headers on every request (InterceptorFilter).
     */

    @GET("/user/api/v2/app/auth-token")
    Observable<HttpResponse<AuthTokenResponse>> authTokenV2(@Header("bmg-user-id") Long userId,
                                                            @Header("bmg-device-id") String deviceId,
                                                            @Header("bmg-sign") String sign);

    /**
     * This overload sends no arguments at all. It shares the login-out path with the earlier
     * logout that takes explicit auth headers.
     */
    @PUT("/user/api/v1/user/login-out")
    Observable<HttpResponse> logout();

    /**
     * Only the DeviceIdEntity body is passed, with no header arguments.
     */
    @PUT("/user/api/v1/user/device/id")
    Observable<HttpResponse> uploadDeviceId(@Body DeviceIdEntity deviceIdEntity);

    /**
     * This is the v2 login path, adding platform and packageName headers to the device id and
     * signature.
     */
    @POST("/user/api/v2/app/login")
    Observable<HttpResponse<User>> login(@Body LoginRegisterAccountForm loginForm,
                                         @Header("bmg-device-id") String deviceId,
                                         @Header("bmg-sign") String sign,
                                         @Header("platform") String platform,
                                         @Header("packageName") String packageName);

    /**
     * This reads a separate file into the same AppConfig type that loadAppConfig uses.
     */
    @GET("/config/files/blockmods-light-config")
    Observable<HttpResponse<AppConfig>> loadLightAppConfig();

    /**
     * The reply decodes into BedWarUnityGameConfig with no caller input.
     */
    @GET("/config/files/bedwar-unity-game-country")
    Observable<HttpResponse<BedWarUnityGameConfig>> loadUnityGameCountryConfig();

    /**
     * The response is decoded straight into the UITheme type.
     */
    @GET("/config/files/blockymods-ui-theme")
    Observable<HttpResponse<UITheme>> loadUiThemeConfig();

    /**
     * The UserDeviceReport is sent as the body, and the raw response gives no payload type.
     */
    @POST("/user/api/v1/user/device/safe/report")
    Observable<HttpResponse> safeCtrlReport(@Body UserDeviceReport report);

    /**
     * The int frameId fills the path, e.g. 7 gives /user/api/v1/user/avatar-frame/7/check.
     */
    @GET("/user/api/v1/user/avatar-frame/{frameId}/check")
    Observable<HttpResponse<AvatarCheckResource>> checkAvatarResource(@Path("frameId") int frameId);

    /**
     * This overload of sendCode sends only the language header and no type query value.
     */
    @POST("/user/api/v1/sms/send/{phone}")
    Observable<HttpResponse> sendCode(@Path("phone") String phone,
                                      @Header("language") String language);

    /**
     * The device id header comes before the body here, the reverse of the earlier userRegister,
     * and no user auth headers are sent.
     */
    @POST("/user/api/v1/user/register")
    Observable<HttpResponse<User>> userRegister(@Header("bmg-device-id") String deviceId,
                                                @Body RegisterInfo registerInfo);

    /**
     * This keeps the device signature headers but passes no userId or Access-Token headers.
     */
    @POST("/user/api/v1/app/set-password")
    Observable<HttpResponse> setPassword(@Body SetPasswordForm setPasswordForm,
                                         @Header("bmg-device-id") String deviceId,
                                         @Header("bmg-sign") String sign);

    /**
     * The ThirdPartyAccountSetEmailAndPwdRequest body is the only argument.
     */
    @POST("/user/api/v1/account/tp/email-password")
    Observable<HttpResponse> setEmailAndPassword(@Body ThirdPartyAccountSetEmailAndPwdRequest request);

    /**
     * This uses the same path and body as the earlier modifyPassword, without header arguments.
     */
    @POST("/user/api/v1/user/password/modify")
    Observable<HttpResponse> modifyPassword(@Body ChangePasswordForm changePasswordForm);

    /**
     * Unlike the earlier overload, the userId goes into the query string and only language is a
     * header.
     */
    @POST("/user/api/v1/users/secret/question")
    Observable<HttpResponse<UserVerifyInfo>> authUserQuestion(@Header("language") String language,
                                                              @Query("userId") Long userId,
                                                              @Query("complete") int complete,
                                                              @Body SecretQuestionInfo content);

    /**
     * The userId, authCode and new password are all query values, with no header arguments.
     */
    @POST("/user/api/v1/users/question/reset/password")
    Observable<HttpResponse> resetPasswordBySecretQuestion(@Query("userId") Long userId,
                                                           @Query("authCode") String authCode,
                                                           @Query("newPwd") String newPassword);

    /**
     * Only the form body is passed.
     */
    @POST("/user/api/v1/users/unbind/user/security")
    Observable<HttpResponse> unbindUserSecretQuestion(@Body VerifyEmailForm verifyEmailForm);

    /**
     * The full User object is serialized as the PUT body.
     */
    @PUT("/user/api/v1/user/info")
    Observable<HttpResponse<User>> changeInfo(@Body User user);

    /**
     * This sends the same v2 query pair as the earlier changeNickName, without header arguments.
     */
    @PUT("/user/api/v2/user/nickName")
    Observable<HttpResponse<User>> changeNickName(@Query("newName") String newName,
                                                  @Query("oldName") String oldName);

    /**
     * A null boxed userId makes Retrofit throw an IllegalArgumentException when building the
     * request, because path values must not be null.
     */
    @GET("/user/api/v1/users/{userId}/vip/exp")
    Observable<HttpResponse<UserExp>> getUserVipExp(@Path("userId") Long userId);

    /**
     * This sends the same request as the earlier getVipInfo, without header arguments.
     */
    @GET("/user/api/v1/user/player/info")
    Observable<HttpResponse<BuyVipEntity>> getVipInfo();

    /**
     * Only the type query value is passed.
     */
    @POST("/user/api/v1/users/sharing/reward")
    Observable<HttpResponse> shareReward(@Query("type") String type);

    /**
     * This overload takes no arguments.
     */
    @GET("/user/api/v1/user/nickName/free")
    Observable<HttpResponse<ModifyNameFreeResponse>> isChangeNameFree();

    /**
     * Unlike the earlier raw overload, the payload here is typed as a Long.
     */
    @PUT("/user/api/v2/users/{userId}/daily/sign/in")
    Observable<HttpResponse<Long>> clickSignIn(@Path("userId") Long userId,
                                               @Header("language") String language);

    /**
     * The user id fills the path, and language is the only header.
     */
    @GET("/user/api/v2/users/{userId}/daily/sign/in")
    Observable<HttpResponse<Map<String, DailySignInfo>>> dailySignIn(@Path("userId") Long userId,
                                                                     @Header("language") String language);

    /**
     * The key follows the "ads-cd-" prefix, e.g. "home" gives /config/files/ads-cd-home, and
     * decodes into the same AdsCdConfig as getAdsCdConfig.
     */
    @GET("/config/files/ads-cd-{key}")
    Observable<HttpResponse<AdsCdConfig>> getNewAdsCdConfig(@Path("key") String key);

    /**
     * The primitive long path value cannot be null, and no auth headers are passed.
     */
    @GET("/user/api/v1/users/{userId}/daily/tasks/ads/config")
    Observable<HttpResponse<DailyAdsTaskInfo>> getAdsRewardInfo(@Path("userId") long userId);

    /**
     * Only the device id and signature headers identify the caller.
     */
    @GET("/user/api/v1/account/tourist/list")
    Observable<HttpResponse<TouristAccountListResponse>> getTouristList(@Header("bmg-device-id") String deviceId,
                                                                        @Header("bmg-sign") String sign);

    /**
     * This uses the same device headers as getTouristList, and the reply decodes into
     * AccountSettingsResponse.
     */
    @GET("/user/api/v1/account/settings")
    Observable<HttpResponse<AccountSettingsResponse>> getAccountSetting(@Header("bmg-device-id") String deviceId,
                                                                        @Header("bmg-sign") String sign);

    /**
     * The device headers travel with a TsvToggleRequest body.
     */
    @POST("/user/api/v1/account/tsv/toggle")
    Observable<HttpResponse<TsvToggleResponse>> toggleTsv(@Header("bmg-device-id") String deviceId,
                                                          @Header("bmg-sign") String sign,
                                                          @Body TsvToggleRequest request);

    /**
     * The userId goes as a query value, and no token header is passed.
     */
    @GET("/user/api/v1/user/id/card/status")
    Observable<HttpResponse<String>> getAuthentication(@Query("userId") Long userId);

    /**
     * Only the AuthenticationEntity body is sent.
     */
    @POST("/user/api/v1/user/id/card/status")
    Observable<HttpResponse<String>> postAuthentication(@Body AuthenticationEntity authenticationEntity);

    /**
     * This path is under /pay rather than /user. The primitive long userId fills the path segment.
     */
    @GET("/pay/api/v1/pay/user/{userId}/info")
    Observable<HttpResponse<PayUserInfo>> getPayUserInfo(@Path("userId") long userId);

    /**
     * Only the PhoneBindForm body is sent.
     */
    @POST("/user/api/v1/user/bind/phone")
    Observable<HttpResponse> bindPhone(@Body PhoneBindForm phoneBindForm);

    /**
     * This uses the same body type as bindPhone, on the unbind path.
     */
    @POST("/user/api/v1/user/unbind/phone")
    Observable<HttpResponse> unbindPhone(@Body PhoneBindForm phoneBindForm);

    /**
     * This renew overload adds Access-Token, platform and packageName to the device headers. Any
     * of them that is null is omitted.
     */
    @POST("/user/api/v1/app/renew")
    Observable<HttpResponse<AuthTokenResponse>> renew(@Header("bmg-device-id") String deviceId,
                                                      @Header("bmg-sign") String sign,
                                                      @Header("Access-Token") String accessToken,
                                                      @Header("platform") String platform,
                                                      @Header("packageName") String packageName);

    /**
     * The path user and count are sent with only the language header.
     */
    @GET("/user/api/v1/data/frequently/game/{userId}")
    Observable<HttpResponse<List<String>>> getUserLikeGameList(@Path("userId") long userId,
                                                               @Query("count") int count,
                                                               @Header("language") String language);

    /**
     * This path is under /decoration. The long id fills the path, e.g. 12 gives
     * /decoration/api/v1/decorations/12/info.
     */
    @GET("/decoration/api/v1/decorations/{id}/info")
    Observable<HttpResponse<SingleDressInfo>> getSingleDressInfo(@Path("id") long id,
                                                                 @Header("language") String language);

    /**
     * The long id fills the suit path, and the reply decodes into SuitDressInfo.
     */
    @GET("/decoration/api/v1/decorations/suit/{id}/info")
    Observable<HttpResponse<SuitDressInfo>> getDressSuit(@Path("id") long id,
                                                         @Header("language") String language);

    /**
     * The type is a query value, and language is the only header.
     */
    @GET("/user/api/v1/users/secret/question")
    Observable<HttpResponse<List<SecretQuestionInfo>>> getUserQuestion(@Query("type") int type,
                                                                       @Header("language") String language);

    /**
     * The request list is the body, and the reply is a list of CheckResult.
     */
    @POST("/decoration/api/v1/decorations/repeat/check")
    Observable<HttpResponse<List<CheckResult>>> checkRepeat(@Body List<CheckRequests> requests);

    /**
     * This takes the same CheckRequests list body as checkRepeat but returns a single
     * RepeatResponse.
     */
    @POST("/decoration/api/v1/decorations/repeat/details")
    Observable<HttpResponse<RepeatResponse>> getRepeatDetailsInfo(@Body List<CheckRequests> requests);

    /**
     * The taskType string fills the last path segment.
     */
    @GET("/user/api/v1/users/daily/tasks/ads/config/{taskType}")
    Observable<HttpResponse<DailyTasksAdsConfig>> getDailyTasksAdsConfig(@Path("taskType") String taskType);

    /**
     * The taskType fills the path, and rewardId is a query value. A null rewardId is left out of
     * the query.
     */
    @PUT("/user/api/v1/users/daily/tasks/ads/{taskType}/reward")
    Observable<HttpResponse<ReceiveTaskReward>> receiveDailyTasksAdsReward(@Path("taskType") String taskType,
                                                                           @Query("rewardId") Long rewardId);

    /**
     * The version and userId both fill path segments, e.g. ("v1", 5L, "3") gives PUT
     * /user/api/v1/users/5/colorful-nickname?nameStyleId=3.
     */
    @PUT("/user/api/{version}/users/{userId}/colorful-nickname")
    Observable<HttpResponse<List<ColorfulNickNameResponse>>> putColorNickName(@Path("version") String version,
                                                                              @Path("userId") Long userId,
                                                                              @Query("nameStyleId") String nameStyleId);

    /**
     * This is the GET on the same versioned path as putColorNickName.
     */
    @GET("/user/api/{version}/users/{userId}/colorful-nickname")
    Observable<HttpResponse<List<ColorfulNickNameResponse>>> getColorNickNames(@Path("version") String version,
                                                                               @Path("userId") Long userId);

    /**
     * The sourceId is a query value on the versioned avatar-frame path.
     */
    @PUT("/user/api/{version}/users/{userId}/avatar-frame")
    Observable<HttpResponse<List<AvatarFrameResponse>>> putAvatarFrame(@Path("version") String version,
                                                                       @Path("userId") Long userId,
                                                                       @Query("sourceId") String sourceId);

    /**
     * This GET shares its path with putAvatarFrame and adds a language header.
     */
    @GET("/user/api/{version}/users/{userId}/avatar-frame")
    Observable<HttpResponse<List<AvatarFrameResponse>>> getAvatarFrames(@Path("version") String version,
                                                                        @Path("userId") Long userId,
                                                                        @Header("language") String language);

    /**
     * The nickName is percent-encoded into the query, and the payload is typed only as Object.
     */
    @GET("/user/api/v1/user/nickname/check")
    Observable<HttpResponse<Object>> checkNickNameTimely(@Query("nickName") String nickName);

    /**
     * This sends the same request as the earlier getRongToken, without header arguments.
     */
    @GET("/user/api/v1/users/device/token")
    Observable<HttpResponse<String>> getRongToken();

    /**
     * This path has no user segment and only the language header.
     */
    @PUT("/user/api/v1/clan/decoration/advertising")
    Observable<HttpResponse<DressAdsReward>> getDressAdsReward(@Header("language") String language);

    /**
     * This GET targets the same user-free path as the PUT above.
     */
    @GET("/user/api/v1/clan/decoration/advertising")
    Observable<HttpResponse<DressAdsInfo>> getDressAdsInfo(@Header("language") String language);

    /**
     * The response is a map of strings to string lists.
     */
    @GET("/config/files/blockymods-editor-config")
    Observable<HttpResponse<Map<String, List<String>>>> loadEditorConfig();

    /**
     * This upload adds a fileSize query value taken from a primitive long. The multipart part is
     * passed as built by the caller.
     */
    @Multipart
    @POST("/user/api/v1/file")
    Observable<HttpResponse<String>> uploadIcon(@Query("fileName") String fileName,
                                                @Query("fileType") String fileType,
                                                @Query("fileSize") long fileSize,
                                                @Part MultipartBody.Part file);

    /**
     * The payload is a Boolean.
     */
    @GET("/user/api/v1/users/{userId}/reward/check")
    Observable<HttpResponse<Boolean>> isRewardCheck(@Path("userId") Long userId);

    /**
     * This PUT has no body and returns an Integer.
     */
    @PUT("/user/api/v1/user/setting/show-friend-in-game")
    Observable<HttpResponse<Integer>> setIsShowFriendInGame();

    /**
     * This GET on the same setting path also returns an Integer.
     */
    @GET("/user/api/v1/user/setting/show-friend-in-game")
    Observable<HttpResponse<Integer>> getIsShowFriendInGame();

    /**
     * The userId fills the path, and language is the only header.
     */
    @POST("/user/api/v1/users/prefect/info/reward/{userId}")
    Observable<HttpResponse<BuyGameResponse>> getPerfectUserInfoReward(@Path("userId") Long userId,
                                                                       @Header("language") String language);

    /**
     * The userId here is a primitive long query value, so it is always sent.
     */
    @POST("/user/api/v1/users/security/verify/email/reset")
    Observable<HttpResponse<Object>> sendFullEmailToVerify(@Query("userId") long userId,
                                                           @Query("email") String email,
                                                           @Query("type") String type);

    /**
     * This path is under /activity, with the taskType string as its last segment.
     */
    @GET("/activity/api/v1/tasks/{taskType}")
    Observable<HttpResponse<TaskActivityInfo>> getNormalTaskInfo(@Path("taskType") String taskType);

    /**
     * There are two path segments, e.g. ("a1", 9) gives PUT
     * /activity/api/v1/tasks/a1/items/9/reward.
     */
    @PUT("/activity/api/v1/tasks/{activityId}/items/{itemId}/reward")
    Observable<HttpResponse<ReceiveTaskReward>> receiveTaskReward(@Path("activityId") String activityId,
                                                                  @Path("itemId") long itemId);

    /**
     * This is a bodyless POST with only the language header.
     */
    @POST("/user/api/v1/report/status")
    Observable<HttpResponse<ReportInfo>> reportStatus(@Header("language") String language);

    /**
     * The int resourceId fills the path, and the reply uses the same AvatarCheckResource type as
     * checkAvatarResource.
     */
    @GET("/user/api/v1/user/personality/{resourceId}/check")
    Observable<HttpResponse<AvatarCheckResource>> checkPersonalityResource(@Path("resourceId") int resourceId);

    /**
     * The reply is a list of strings.
     */
    @GET("/config/files/nickname-valid-char")
    Observable<HttpResponse<List<String>>> getNicknameValidChar();

    /**
     * The int type fills the path, with no header arguments.
     */
    @PUT("/user/api/v1/users/tasks/{type}")
    Observable<HttpResponse<RechargeEntity>> signIn(@Path("type") int type);

    /**
     * The boxed Long path value must not be null, or Retrofit throws when building the request.
     */
    @PUT("/user/api/v1/users/{userId}/daily/tasks/ads")
    Observable<HttpResponse<RechargeEntity>> getAdsReward(@Path("userId") Long userId);

    /**
     * The type fills the same "dairy" path used by the earlier signInList.
     */
    @GET("/user/api/v1/users/dairy/tasks/{type}")
    Observable<HttpResponse<WeekTaskResponse>> signInList(@Path("type") int type);

    /**
     * This overload takes no arguments.
     */
    @GET("/user/api/v1/users/new/daily/tasks")
    Observable<HttpResponse<DailyTaskResponse>> newSignInList();

    /**
     * Only the language header is passed.
     */
    @PUT("/user/api/v1/users/daily/sign/ads")
    Observable<HttpResponse<AdsSignReward>> getSignAdsReward(@Header("language") String language);

    /**
     * The userId goes in the query string, and the ProfileDetailRequest is the body.
     */
    @POST("/user/api/v1/user/details/info/update")
    Observable<HttpResponse> updateProfileDetail(@Query("userId") Long userId,
                                                 @Body ProfileDetailRequest request);

    /**
     * The cardType string fills the path under /activity.
     */
    @PUT("/activity/api/v1/month-card/{cardType}/reward")
    Observable<HttpResponse<MonthCardTakeResponse>> takeMonthCardReward(@Path("cardType") String cardType);

    /**
     * The reply is a list of MonthCardInfo.
     */
    @GET("/activity/api/v1/month-card/info")
    Observable<HttpResponse<List<MonthCardInfo>>> getMonthCardInfo();

    /**
     * Paging is chosen by query, e.g. (1, 20) gives ?pageNo=1&pageSize=20. The page type is
     * parameterized with StarCodeUserIncomeInfo.
     */
    @GET("/pay/api/v1/star-code/income")
    Observable<HttpResponse<StarCodeUserIncomePageData<StarCodeUserIncomeInfo>>> getStarCodeUserIncomeDetail(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The CashApplyInfo body is sent by PUT.
     */
    @PUT("/pay/api/v1/star-code/cash")
    Observable<HttpResponse<RechargeEntity>> putCashApply(@Body CashApplyInfo cashApplyInfo);

    /**
     * This takes no arguments, and the reply decodes into VideoStarConfig.
     */
    @GET("/pay/api/v1/star-code/config")
    Observable<HttpResponse<VideoStarConfig>> getStarCodeConfig();

    /**
     * This PUT has no body or parameters.
     */
    @PUT("/pay/api/v1/star-code/exchange")
    Observable<HttpResponse<RechargeEntity>> putCashExchange();

    /**
     * The primitive long userId is always added as a query value.
     */
    @GET("/user/api/v1/users/security/bind/email")
    Observable<HttpResponse<String>> getTipsEmail(@Query("userId") long userId);

    /**
     * The reply is a list of Long user ids.
     */
    @GET("/config/files/blockymods-test-users")
    Observable<HttpResponse<List<Long>>> getTestUserList();

    /**
     * Both the id and type go as query values.
     */
    @GET("/decoration/api/v1/decorations/preview/pic")
    Observable<HttpResponse<DressPreviewPic>> loadDressPreviewPic(@Query("id") String dressId,
                                                                  @Query("type") String type);

    /**
     * The boxed status is a query value. A null status is left out of the query.
     */
    @POST("/user/api/v1/user/login/event")
    Observable<HttpResponse> postLoginEvent(@Query("status") Integer status);

    /**
     * The userId and language are both query values, with no header arguments.
     */
    @POST("/user/api/v1/user/language")
    Observable<HttpResponse> postUserLanguage(@Query("userId") Long userId,
                                              @Query("language") String language);

    /**
     * Only the language header and the report body are sent.
     */
    @POST("/user/api/v1/report/push")
    Observable<HttpResponse> postReport(@Header("language") String language,
                                        @Body ReportRequest reportRequest);

    /**
     * This path is under /shop and takes no arguments.
     */
    @GET("/shop/api/v1/shop/assets")
    Observable<HttpResponse<ShopAssetsInfo>> getShopAssets();

    /**
     * This reads the first sensitive-word file as a string list.
     */
    @GET("/config/files/blockymods-sensitive-word")
    Observable<HttpResponse<List<String>>> loadSensitiveWordConfig();

    /**
     * This reads a separate "-v2" file into the same List of String type.
     */
    @GET("/config/files/blockymods-sensitive-word-v2")
    Observable<HttpResponse<List<String>>> loadSensitiveWordNewConfig();

    /**
     * This path is under /msg, and the reply decodes into RongChatMigrateData.
     */
    @GET("/msg/api/v1/msg/rong/migrate")
    Observable<HttpResponse<RongChatMigrateData>> getRongChatMigrateData();

    /**
     * This overload of updateUserInfo replaces the auth header arguments with platform and
     * packageName headers on the same path.
     */
    @POST("/user/api/v1/user/details/info")
    Observable<HttpResponse<User>> updateUserInfo(@Header("platform") String platform,
                                                  @Header("packageName") String packageName);
}
