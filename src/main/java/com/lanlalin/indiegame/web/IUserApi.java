/*
 * Retrofit interface declaring the user and config HTTP endpoints; every method returns an RxJava
 * Observable of HttpResponse, so a request is made only when that Observable is subscribed. Paths
 * begin with a slash, so Retrofit resolves them against the host of the base URL and ignores any
 * path the base URL carries. Calls tied to a user pass the userId and Access-Token headers on each
 * call, while login, setPassword, authToken and renew send bmg-device-id and bmg-sign headers, and
 * renew sends no user id at all.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.Visitor;
import com.lanlalin.indiegame.entity.AdsCdConfig;
import com.lanlalin.indiegame.entity.AppConfig;
import com.lanlalin.indiegame.entity.AuthenticationEntity;
import com.lanlalin.indiegame.entity.BannerInfo;
import com.lanlalin.indiegame.entity.ChangePasswordForm;
import com.lanlalin.indiegame.entity.EmailBindForm;
import com.lanlalin.indiegame.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.indiegame.entity.SetPasswordForm;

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

public interface IUserApi {
    @GET("/config/files/indiegame-moregame_introduction")
    Observable<HttpResponse<List<BannerInfo>>> moreDialogBanner();

    /**
     * The mac argument is sent under the query name uuid, and the response body is left untyped.
     */
    @POST("/user/api/v1/user/mac/id")
    Observable<HttpResponse> countDaily(@Query("appType") String appType, @Query("uuid") String mac);

    /**
     * This GET sends userId as a query parameter, while the POST on the same path below sends it
     * as a header.
     */
    @GET("/user/api/v1/user/id/card/status")
    Observable<HttpResponse<String>> getAuthentication(@Query("userId") Long userId, @Header("Access-Token") String accessToken);

    @POST("/user/api/v1/user/id/card/status")
    Observable<HttpResponse<String>> postAuthentication(@Body AuthenticationEntity entity, @Header("userId") Long userId, @Header("Access-Token") String accessToken);

    /**
     * The user id goes out twice, in the path as a primitive long and in the userId header as a
     * Long, filled from two separate arguments.
     */
    @PUT("/user/api/v1/users/{userId}/daily/tasks/ads")
    Observable<HttpResponse<RechargeEntity>> newSignIn(@Path("userId") long userId, @Header("userId") Long header_userId, @Header("Access-Token") String accessToken);

    /**
     * The response data maps onto AdsCdConfig, whose getters substitute 300 or 1800 for any field
     * left at zero.
     */
    @GET("/config/files/indiegame-g1046")
    Observable<HttpResponse<AdsCdConfig>> getAdsCdConfig();

    /**
     * Fetched with no headers, like the other config file endpoints in this interface.
     */
    @GET("/config/files/indiegame-config")
    Observable<HttpResponse<AppConfig>> loadAppConfig();

    /**
     * 获取游客
     *
     * @param deviceAccount 设备信息
     * @return 用户信息
     */
    @POST("/user/api/v1/visitor")
    Observable<HttpResponse<Visitor>> visitor(@Body LoginRegisterAccountForm deviceAccount);

    /**
     * 注册用户
     *
     * @param account 用户信息
     * @return 用户信息
     */
    @POST("/user/api/v1/register")
    Observable<HttpResponse<User>> register(@Body LoginRegisterAccountForm account);

    /**
     * 设置密码
     *
     * @param account 用户信息
     */
    @POST("/user/api/v1/app/set-password")
    Observable<HttpResponse> setPassword(@Body SetPasswordForm account,
                                         @Header("bmg-device-id") String BMGDeviceId,
                                         @Header("bmg-sign") String BMGSign,
                                         @Header("userId") Long AccUserId,
                                         @Header("Access-Token") String token);

    @POST("/user/api/v1/emails/{email}")
    Observable<HttpResponse> sendEmailCode(@Query("email") String email, @Header("userId") Long accUserId, @Header("Access-Token") String token);

    @POST("/user/api/v1/users/bind/email")
    Observable<HttpResponse> bindEmail(@Body EmailBindForm form, @Header("userId") Long accUserId, @Header("Access-Token") String token);

    /**
     * The path userId and the userId header are separate arguments, so callers supply both.
     */
    @DELETE("/user/api/v1/users/{userId}/emails")
    Observable<HttpResponse> unbindEmail(@Path("userId") Long userId, @Header("userId") Long accUserId, @Header("Access-Token") String token);

    /**
     * 修改密码
     */
    @POST("/user/api/v1/user/password/modify")
    Observable<HttpResponse> modifyPassword(@Body ChangePasswordForm form, @Header("userId") Long accUserId, @Header("Access-Token") String token);

    /**
     * Takes only the email query and no auth headers, so it can be called with no stored token.
     */
    @POST("/user/api/v1/emails/password/reset")
    Observable<HttpResponse> resetPassword(@Query("email") String email);

    /**
     * 用户登录
     *
     * @param account 用户信息
     * @return 用户信息
     */
    @POST("/user/api/v1/app/login")
    Observable<HttpResponse<User>> login(@Body LoginRegisterAccountForm account, @Header("bmg-device-id") String BMGDeviceId, @Header("bmg-sign") String BMGSign);

    /**
     * auth token
     */
    @GET("/user/api/v1/app/auth-token")
    Observable<HttpResponse<AuthTokenResponse>> authToken(@Header("bmg-user-id") Long userId, @Header("bmg-device-id") String BMGDeviceId, @Header("bmg-sign") String BMGSign);

    /**
     * 主动续约
     */
    @POST("/user/api/v1/app/renew")
    Observable<HttpResponse<AuthTokenResponse>> renew(@Header("bmg-device-id") String BMGDeviceId, @Header("bmg-sign") String BMGSign);

    /**
     * 用户注册
     *
     * @param userInfo 用户信息
     * @return 用户信息
     */
    @POST("/user/api/v1/user/register")
    Observable<HttpResponse<User>> userRegister(@Body User userInfo, @Header("userId") Long AccUserId, @Header("Access-Token") String accessToken);

    /**
     * 通过accessToken获取用户信息
     * 返回用户信息
     */
    @POST("/user/api/v1/user/details/info")
    Observable<HttpResponse<User>> updateUserInfo(@Header("userId") Long acc_userId, @Header("Access-Token") String accessToken);

}
