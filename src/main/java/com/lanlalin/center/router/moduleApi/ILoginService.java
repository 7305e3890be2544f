/*
 * Declares the calls other modules make into the login module. getToken is the only call that
 * returns a value; the rest return nothing. Where they report back, they do so through
 * OnResponseListener (checkParam, updateUserInfo), DataCallback (getUserRecord, refreshLoginTime,
 * getSearchRecords), or an ActionListener or Action0 passed in. Calls on a user's icon, avatar
 * frame, nickname and search records take a long user id. The saved-login calls (saveLoginUser,
 * updateAccount, setPassword, getUserRecord, refreshLoginTime) key on the account string instead.
 */
package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.listener.ActionListener;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.login.UserRecord;
import java.util.List;
import rx.functions.Action0;

/**
 * Contract of the login module's service at "/login/service": login, register and account screens,
 * password set-up, and the saved login users and search records.
 */
public interface ILoginService extends IBaseService {
    void logoutIfUserChanged(Context context, long newUserId, boolean isTourist);

    void openLogin(Context context);

    void openLoginFromPage(Context context, String from);

    void openLoginWithRegister(Context context, boolean isRegister);

    void saveUser(User user, boolean isSocialWelcomeShown);

    void checkParam(Context context, String type, OnResponseListener<Long> onResponseListener);

    void saveLoginUser(String account, String password, User user, String password2);

    void updateAccount(String account, String icon);

    void setPassword(String account, String password, String encryptedPassword);

    void refreshLogin(Context context);

    void getUserRecord(String account, DataCallback<UserRecord> dataCallback);

    /**
     * Its DataCallback has no type argument, unlike the DataCallback<UserRecord> of getUserRecord.
     */
    void refreshLoginTime(String account, DataCallback dataCallback);

    void updateUserInfo(Context context, OnResponseListener<User> onResponseListener);

    /**
     * startAccountNav, below, is the variant without a login type or Bundle.
     */
    void startAccountNavByType(Context context, int loginType, Bundle bundle);

    String getToken();

    void startAccountNav(Context context);

    void startAuthConfirm(Context context, Bundle bundle);

    void reportAccountRetrieve(int accountSafetyMode, int step);

    void showSwitchAccount(Activity activity);

    void checkAccountRecord(Context context);

    void prepareLogin(Context context);

    void releaseLogin(Context context);

    void startMakeRole(Context context, SetPasswordForm setPasswordForm, int intentSource);

    void showRegisterFinishDialog(Context context, ActionListener actionListener, String str);

    void startConfirmPassword(Context context, String title);

    void startChangePassword(Context context, String title);

    /**
     * The variant of startChangePassword that also takes an int mode.
     */
    void startChangePasswordWithSource(Context context, String title, int mode);

    void startRetrievePassword(Context context, String accountId);

    void showProtocolDialog(Context context);

    void setUserIcon(long userId, String icon);

    void setAvatarFrame(long userId, String userHead);

    void setNickName(long userId, String nickName);

    void clearSearchRecords(long userId);

    /**
     * getSearchRecords answers with a List<String> through its DataCallback. setSearchRecords
     * takes the same List<String> type, and clearSearchRecords needs only the user id.
     */
    void getSearchRecords(long userId, DataCallback<List<String>> dataCallback);

    void setSearchRecords(long userId, List<String> list);

    void showLockArea(Context context, String region, Action0 onDismiss);
}
