/*
 * Static facade over the ILoginService resolved at "/login/service", covering account navigation,
 * login and logout, user saving, search records, password screens and token access.
 * initLoginService must run before any other call. Until then each method does nothing, and
 * getLoginToken returns an empty string. Several wrappers build a Bundle or fix a numeric type or
 * boolean before calling the service, and several wrappers share one service method with different
 * fixed arguments. That sharing means the service method reached is set by each wrapper's body.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.listener.ActionListener;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.ILoginService;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.login.UserRecord;

import java.util.List;

import rx.functions.Action0;

public class LoginRouter {

    private static ILoginService loginService;
    private static Boolean flag = Boolean.FALSE;

    public static void initLoginService() {
        // A null result leaves loginService null, so every wrapper stays inert. A wrongly typed
        // object fails with ClassCastException here.
        loginService = (ILoginService) ServiceRouter.getService("/login/service");
    }

    /**
     * 启动登录界面
     * @param context                上下文
     * @param fromSource            来源
     */
    public static void startLogin(Context context, String fromSource) {
        if(loginService!=null){
            Bundle bundle = new Bundle();
            // The key is added only for a non-null source, so the service sees a missing key
            // rather than a null value.
            if (fromSource != null) {
                bundle.putString("from_source", fromSource);
            }
            // Navigation type 0 is sent for login. startRegister sends 1 and switchAccount sends 2
            // to the same startAccountNavByType method, with different Bundle contents.
            loginService.startAccountNavByType(context, 0, bundle);
        }
    }

    public static void startRegister(Context context, String fromSource) {
        if(loginService!=null){
            Bundle bundle = new Bundle();
            if (fromSource != null) {
                bundle.putString("from_source", fromSource);
            }
            loginService.startAccountNavByType(context, 1, bundle);
        }
    }

    public static void switchAccount(Context context,String accountName,String password,long userId) {
        if(loginService!=null){
            // The switch-account Bundle always carries the keys "account_username",
            // "account_password" and "user_id", even when the strings are null.
            Bundle bundle = new Bundle();
            bundle.putString("account_username", accountName);
            bundle.putString("account_password", password);
            bundle.putLong("user_id", userId);
            loginService.startAccountNavByType(context, 2, bundle);
        }
    }

    public static void startLoginPage(Context context, Bundle bundle) {
        if(loginService!=null){
            // The caller's Bundle is passed through untouched to startAuthConfirm, with no keys
            // added here.
            loginService.startAuthConfirm(context, bundle);
        }
    }


    /**
     * 登录
     * @param context           上下文
     * @param token             token
     * @param loginType         登录类型
     */
    public static void loginWithType(Context context,String token, int loginType) {
        if (loginService != null) {
            // token and loginType are forwarded to startChangePasswordWithSource in that order.
            loginService.startChangePasswordWithSource(context, token, loginType);
        }
    }
    /**
     * 刷新登录
     * @param context           上下文
     */
    public static void refreshLogin(Context context) {
        if (loginService != null) {
            loginService.refreshLogin(context);
        }
    }

    /**
     * 校验新获取到的禁登码
     * @param token     禁登码
     */
    public static void verifyLogin(Context context,String token) {
        if(loginService!=null){
            // The newly received code goes to openLoginFromPage together with the context.
            loginService.openLoginFromPage(context, token);
        }
    }

    public static void setPassword(Context context, SetPasswordForm form,int requestCode) {
        if(loginService!=null){
            // Shares startMakeRole with openSetPasswordPage. This path supplies a form, while
            // openSetPasswordPage passes null.
            loginService.startMakeRole(context, form,requestCode);
        }
    }

    /**
     * 退出登录
     * @param context           上下文
     */
    public static void logout(Context context) {
        if (loginService != null) {
            loginService.releaseLogin(context);
        }
    }


    public static void updateNickname(long userId, String avatarFrame) {
        // Writes through setAvatarFrame. saveUserGroupId uses the same method, so both store their
        // string argument in the same service slot.
        if (loginService != null) loginService.setAvatarFrame(userId, avatarFrame);
    }

    public static void updateUserInfo(String uuid, String token, User userInfo, String nickName) {
        if(loginService!=null){
            // Argument order uuid, token, user, nickName matches saveLoginUser exactly.
            loginService.saveLoginUser(uuid, token, userInfo, nickName);
        }
    }

    /**
     * 打开登录引导
     * @param context           上下文
     */
    public static void showLoginGuide(Context context) {
        if(loginService!=null){
            loginService.openLogin(context);
        }
    }

    /**
     * 保存用户分组信息
     * @param userId
     * @param groupId
     */
    public static void saveUserGroupId(long userId, String groupId) {
        if(loginService!=null){
            loginService.setAvatarFrame(userId, groupId);
        }
    }

    public static void queryUserTags(long userId, DataCallback<List<String>> callback) {
        if(loginService!=null){
            // Results come back asynchronously through the DataCallback. Without a service, the
            // callback is never invoked.
            loginService.getSearchRecords(userId, callback);
        }
    }

    public static void clearSearchHistory(long userId) {
        if(loginService!=null){
            // clearSearchRecords is also reached from kickUser, so both wrappers have the same
            // effect for a given userId.
            loginService.clearSearchRecords(userId);
        }
    }

    public static void saveUserTags(long userId, List<String> tags) {
        if(loginService!=null){
            loginService.setSearchRecords(userId, tags);
        }
    }

    public static void checkAccount(Context context,String accountName) {
        if(loginService!=null){
            loginService.startRetrievePassword(context, accountName);
        }
    }

    public static void runAfterLogin(Context context, String source, Action0 callback) {
        if(loginService!=null){
            // The Action0 is handed to showLockArea along with the source. This wrapper never runs
            // it directly.
            loginService.showLockArea(context, source, callback);
        }
    }

    public static void dismissLoginPage(Activity activity) {
    }

    public static void queryUserRecord(String userId,DataCallback<UserRecord> callback) {
        if(loginService!=null){
            loginService.getUserRecord(userId, callback);
        }
    }

    public static void bindPhone(String phone, String code) {
        if(loginService!=null){
            loginService.updateAccount(phone, code);
        }
    }

    public static void recordLoginResult(int loginType, int errorCode) {
        if(loginService!=null){
            // Both integers pass through unchanged to reportAccountRetrieve.
            loginService.reportAccountRetrieve(loginType, errorCode);
        }
    }

    public static void checkUserId(Context context, String phone, OnResponseListener<Long> userIdListener) {
        if(loginService!=null){
            // The phone string and the Long listener are handed to checkParam; the user id arrives
            // only through the listener.
            loginService.checkParam(context, phone, userIdListener);
        }
    }

    public static void bindLoginListener(Context context, ActionListener loginListener, String source) {
        if(loginService!=null){
            loginService.showRegisterFinishDialog(context, loginListener, source);
        }
    }

    public static void openAccountCenter(Context context) {
        if(loginService!=null){
            loginService.startAccountNav(context);
        }
    }

    public static void clearLoginState(Context context) {
        if(loginService!=null){
            loginService.checkAccountRecord(context);
        }
    }

    public static void sendSmsCode(Context context, String phone) {
        if(loginService!=null){
            loginService.startChangePassword(context, phone);
        }
    }

    public static void kickUser(long userId) {
        if(loginService!=null){
            loginService.clearSearchRecords(userId);
        }
    }

    public static void refreshUserSession(Context context, long userId, boolean force) {
        if(loginService!=null){
            // The force flag is forwarded as-is. Whether a logout happens is decided inside
            // logoutIfUserChanged.
            loginService.logoutIfUserChanged(context, userId, force);
        }
    }

    public static void showAccountSettings(Activity activity) {
        if(loginService!=null){
            loginService.showSwitchAccount(activity);
        }
    }

    public static void updateLoginState(Context context,boolean isUserJoined) {
        if(loginService!=null){
            loginService.openLoginWithRegister(context, isUserJoined);
        }
    }

    public static void ensureLogin(Context context) {
        if(loginService!=null){
            loginService.showProtocolDialog(context);
        }
    }

    public static String getLoginToken() {
        if(loginService!=null){
            // When the service is missing, the fallback below returns an empty string rather than
            // null.
            return loginService.getToken();
        }
        return "";
    }

    public static void updateAvatar(long userId, String avatarUrl) {
        if(loginService!=null){
            loginService.setUserIcon(userId, avatarUrl);
        }
    }

    public static void updateSignature(long userId, String signature) {
        if(loginService!=null){
            loginService.setNickName(userId, signature);
        }
    }

    public static void bindThirdAccount(String accountType, String openId, String socialUserId) {
        if(loginService!=null){
            loginService.setPassword(accountType, openId, socialUserId);
        }
    }

    public static void saveUserAndNotify(User user) {
        if(loginService!=null){
            // Calls saveUser with true, while saveUser below passes false; that boolean is the
            // only difference between the two wrappers.
            loginService.saveUser(user, true);
        }
    }

    public static void saveUser(User user) {
        if(loginService!=null){
            loginService.saveUser(user, false);
        }
    }

    /**
     * Uses a raw DataCallback, so the result type is not checked at compile time.
     */
    public static void queryAccountInfo(String userId, DataCallback callback) {
        if(loginService!=null){
            loginService.refreshLoginTime(userId, callback);
        }
    }
    public static void loadLoginState(Context context) {
        if(loginService!=null){
            loginService.prepareLogin(context);
        }
    }
    public static void openLoginDialog(Context context, String source) {
        if(loginService!=null){
            loginService.startConfirmPassword(context, source);
        }
    }

    public static void fetchCurrentUser(Context context, OnResponseListener<User> userOnResponseListener) {
        if(loginService!=null){
            loginService.updateUserInfo(context, userOnResponseListener);
        }
    }

    /**
     * 快速打开设置密码界面
     * @param context           上下文
     * @param requestCode       请求码
     */
    public static void openSetPasswordPage(Context context, int requestCode) {
        if(loginService!=null){
            // Passes a null form, so this method relies on startMakeRole accepting null for that
            // argument.
            loginService.startMakeRole(context, null,requestCode);
        }
    }
}
