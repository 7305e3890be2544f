/*
 * A Retrofit interface of user-account HTTP endpoints: password change, setting and checks,
 * account modification, login, third-party bind, registration and device records. Each method
 * returns an RxJava Observable of HttpResponse wrapping the typed payload; UserLoginApi subscribes
 * to these observables to send the requests. Many calls carry the "bmg-device-id" and "bmg-sign"
 * headers, which UserLoginApi fills from CommonHelper.getAndroidId and CommonHelper.getSignature.
 * Because each path starts with "/", Retrofit resolves it against the host root of the client's
 * base URL.
 */
package com.lanlalin.login.web;

import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.entity.account.ChangePasswordClientRequest;
import com.lanlalin.center.entity.account.ChangePasswordResponse;
import com.lanlalin.center.entity.account.CheckChangePasswordTypeResponse;
import com.lanlalin.center.entity.account.changePasswordByEmailRequest;
import com.lanlalin.center.entity.response.DeviceLoginRecordResponse;
import com.lanlalin.center.entity.response.LoginPageChannelResponse;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.greendao.entity.RegisterInfo;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.login.entity.AccountRecordResult;
import com.lanlalin.login.entity.DeviceRecordList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 登录注册相关接口
 */
public interface IUserLoginApi {

    /**
     * Carries only the two device headers. In UserLoginApi the parameter named token receives the
     * Android ID.
     */
    @GET("/user/api/v1/account/pwd/chtype")
    Observable<HttpResponse<CheckChangePasswordTypeResponse>> getPasswordChangeType(@Header("bmg-device-id") String token, @Header("bmg-sign") String signature);

    /**
     * The type value goes out as a query parameter exactly as given, and the response payload is a
     * Long.
     */
    @GET("/user/api/v1/user/set-psd/param/check")
    Observable<HttpResponse<Long>> paramCheck(@Query("type") String type);

    /**
     * 修改密码
     */
    @POST("/user/api/v3/user/password/modify")
    Observable<HttpResponse> modifyPassword(@Body ChangePasswordForm form);

    /**
     * 校验密码合法性
     */
    @POST("/user/api/v1/user/password/check")
    Observable<HttpResponse<Boolean>> passwordCheck(@Query("password") String password);

    /**
     * 修改账号
     */
    @POST("/user/api/v1/user/account/modify")
    Observable<HttpResponse> accountModify(@Query("account") String account);

    /**
     * The request body is sent as given; the UserLoginApi wrapper does not encrypt any of its
     * fields.
     */
    @POST("/user/api/v1/account/pwd/change")
    Observable<HttpResponse<ChangePasswordResponse>> changePassword(@Header("bmg-device-id") String token, @Header("bmg-sign") String signature, @Body ChangePasswordClientRequest request);

    /**
     * Same device headers as changePassword, with a different request body type and path.
     */
    @POST("/user/api/v1/account/pwd/change/by-email")
    Observable<HttpResponse<ChangePasswordResponse>> changePasswordByEmail(@Header("bmg-device-id") String token, @Header("bmg-sign") String signature, @Body changePasswordByEmailRequest request);

    /**
     * Parameter order differs from the other signed calls: body first, then device ID, then
     * signature. Callers must pass the arguments in that order.
     */
    @POST("/user/api/v2/app/set-password")
    Observable<HttpResponse> setPassword(@Body SetPasswordForm form, @Header("bmg-device-id") String token, @Header("bmg-sign") String signature);

    /**
     * Two login overloads share one name and are told apart by their parameter lists. This one
     * sends no device ID or signature.
     */
    @POST("/user/api/v3/login")
    Observable<HttpResponse<User>> login(@Body LoginRegisterAccountForm loginForm, @Header("appType") String appType, @Header("package-name") String packageName);

    /**
     * Adds the device ID and signature headers to the app type and package headers of the other
     * overload.
     */
    @POST("/user/api/v4/account/login")
    Observable<HttpResponse<User>> login(@Body LoginRegisterAccountForm loginForm, @Header("bmg-device-id") String token, @Header("bmg-sign") String signature, @Header("appType") String appType, @Header("package-name") String packageName);

    /**
     * Takes no parameters or headers.
     */
    @GET("/user/api/v1/user/login/page/channel")
    Observable<HttpResponse<LoginPageChannelResponse>> getLoginPageChannel();

    /**
     * 切换帐号记录
     */
    @GET("/user/api/v1/user/login/change/record")
    Observable<HttpResponse<AccountRecordResult>> accountRecord(@Header("bmg-device-id") String token, @Header("bmg-sign") String signature);

    /**
     * Every value travels as a header, including openId and the token value. The token value is
     * separate from the device ID passed in the first parameter.
     */
    @POST("/user/api/v3/login/bind")
    Observable<HttpResponse<AuthTokenResponse>> userLoginBind(@Header("bmg-device-id") String token, @Header("bmg-sign") String signature, @Header("openId") String openId,
                                                              @Header("token") String tokenValue, @Header("package-name") String packageName,
                                                              @Header("appType") String appType,@Header("accountType") String accountType);

    /**
     * The device ID goes out as a query parameter, not as a header.
     */
    @GET("/user/api/v1/device/bind/history/info/list")
    Observable<HttpResponse<List<DeviceRecordList>>> getDeviceBindHistory(@Query("deviceId") String deviceId);

    /**
     * Sends the device ID header but no signature.
     */
    @POST("/user/api/v2/user/register")
    Observable<HttpResponse<User>> userRegisterV2(@Header("bmg-device-id") String deviceId, @Body RegisterInfo registerInfo);

    /**
     * Only the device ID header is sent.
     */
    @GET("/user/api/v1/record/deviceLoginData")
    Observable<HttpResponse<List<DeviceLoginRecordResponse>>> getDeviceLoginRecord(@Header("bmg-device-id") String token);
}
