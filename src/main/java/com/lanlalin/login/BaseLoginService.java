/*
 * Implements the login module's service interface, turning each request into an activity or
 * template launch, a UserRecordCache call or a network request whose result ends in a dialog. Most
 * methods are one-step delegations. There are three multi-step flows. In the account switch,
 * showSwitchAccount counts saved records, handleLoginEntry checks the session and
 * AccountCheckCallback carries the server check onward. The token-conflict check ends in a
 * ReloginTipDialog on success, error and server error, and that dialog's action reopens login. In
 * the region-lock flow, a loading indicator stays up during a recommendation request. Several
 * flows create a new LoginService rather than reusing this object.
 */
package com.lanlalin.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.center.AccountLoginManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.listener.ActionListener;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleApi.ILoginService;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.LoadingDialog2;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.entity.AccountRecordResult;
import com.lanlalin.login.helper.UserRecordCache;
import com.lanlalin.login.view.activity.auth.AuthConfirmActivity;
import com.lanlalin.login.view.activity.common.AccountNavActivity;
import com.lanlalin.login.view.activity.login.LoginActivity;
import com.lanlalin.login.view.activity.login.LoginActivity2;
import com.lanlalin.login.view.activity.makerole.MakeRoleActivity;
import com.lanlalin.login.view.dialog.LockAreaDialog;
import com.lanlalin.login.view.dialog.ProtocolDialog;
import com.lanlalin.login.view.dialog.RegisterFinishDialog;
import com.lanlalin.login.view.dialog.ReloginTipDialog;
import com.lanlalin.login.view.fragment.changepassword.ChangePasswordFragment;
import com.lanlalin.login.view.fragment.confirmpassword.ConfirmPasswordFragment;
import com.lanlalin.login.view.fragment.record.AccountRecordFragment;
import com.lanlalin.login.view.fragment.retrievepassword.AccountRetrieveReporter;
import com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordWebViewFragment;
import com.lanlalin.login.web.UserLoginApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action0;

public abstract class BaseLoginService implements ILoginService {

    @Override
    public void logoutIfUserChanged(Context context, long newUserId, boolean isTourist) {
        LoginActivity2.logoutIfUserChanged(context, newUserId, isTourist);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void openLogin(Context context) {
        // Shows both the back button and the registration entry. openLoginFromPage hides the back
        // button, and openLoginWithRegister lets the caller toggle registration.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key.is.with.back.btn", true);
        intent.putExtra("key.is.with.register", true);
        context.startActivity(intent);
    }

    @Override
    public void openLoginFromPage(Context context, String from) {
        // Hides the back button and passes the caller's page name under key.from.page, e.g.
        // "relogin" when called from startRelogin.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key.is.with.back.btn", false);
        intent.putExtra("key.is.with.register", true);
        intent.putExtra("key.from.page", from);
        context.startActivity(intent);
    }

    @Override
    public void openLoginWithRegister(Context context, boolean isRegister) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key.is.with.back.btn", true);
        intent.putExtra("key.is.with.register", isRegister);
        context.startActivity(intent);
    }

    @Override
    public void saveUser(User user, boolean isSocialWelcomeShown) {
        UserRecordCache.INSTANCE.saveUser(user,isSocialWelcomeShown);
    }

    @Override
    public void checkParam(Context context, String type, OnResponseListener<Long> onResponseListener) {
        UserLoginApi.paramCheck(context, type, onResponseListener);
    }

    @Override
    public void saveLoginUser(String account, String password, User user, String password2) {
        UserRecordCache.INSTANCE.saveLoginUser(account, password, user, password2);
    }

    @Override
    public void updateAccount(String account, String icon) {
        UserRecordCache.INSTANCE.updateAccount(account, icon);
    }

    @Override
    public void setPassword(String account, String password, String encryptedPassword) {
        UserRecordCache.INSTANCE.setPassword(account, password, encryptedPassword);
    }

    @Override
    public void refreshLogin(Context context) {

    }

    @Override
    public void getUserRecord(String account, DataCallback<UserRecord> dataCallback) {
        // The callback runs synchronously on the caller's thread with the record decrypted by
        // UserRecordCache, so it finishes before this method returns.
        dataCallback.onSuccess(UserRecordCache.INSTANCE.loadDecryptedRecord(account));
    }

    @Override
    public void refreshLoginTime(String account, DataCallback dataCallback) {
        UserRecordCache.INSTANCE.refreshLoginTime(account);
    }

    @Override
    public void updateUserInfo(Context context, OnResponseListener<User> onResponseListener) {
        // On success it first broadcasts token.update.user.info, then stores the user in
        // AccountLoginManager and through LoginRouter, and only then forwards the user to the
        // caller. A null listener is accepted: each callback checks it before forwarding, so the
        // caching side effects still happen without one.
        UserApi.updateUserInfo(context, new OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                Messenger.getDefault().sendNoMsg("token.update.user.info");
                AccountLoginManager.getInstance().updateUser(context, user);
                LoginRouter.saveUser(user);
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(user);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (onResponseListener != null) {
                    onResponseListener.onError(code, message);
                }
            }

            @Override
            public void onServerError(int code) {
                if (onResponseListener != null) {
                    onResponseListener.onServerError(code);
                }
            }
        });
    }

    @Override
    public void startAccountNavByType(Context context, int loginType, Bundle bundle) {
        // Maps the login type to the account navigation page
        int pageId = 6;
        // Login types 1, 2 and 3 map to pages 7, 8 and 9. Any other value, e.g. 0 or 4, keeps the
        // default page 6.
        switch (loginType) {
            case 1:
                pageId = 7;
                break;
            case 2:
                pageId = 8;
                break;
            case 3:
                pageId = 9;
                break;
        }
        AccountNavActivity.Companion.startWithBundle(context, pageId, bundle);
    }

    @Override
    public String getToken() {
        return AccountCenter.newInstance().token.get();
    }

    @Override
    public void startAccountNav(Context context) {
        AccountNavActivity.Companion.start(context, 0);
    }

    @Override
    public void startAuthConfirm(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AuthConfirmActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A null bundle launches the page with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void reportAccountRetrieve(int accountSafetyMode, int step) {
        AccountRetrieveReporter.Companion.reportStep(accountSafetyMode, step);
    }

    @Override
    public void showSwitchAccount(Activity activity) {
        // Refreshes the saved records and picks the entry point from their count. Two or more
        // records open the record list; zero or one, e.g. a single record, gives
        // useTraditionalLogin true and opens the plain login screen. This uses the
        // cache.UserRecordCache singleton, a different class from the helper UserRecordCache used
        // elsewhere in this class.
        com.lanlalin.login.cache.UserRecordCache.getInstance().refreshRecords(userRecords -> {
            if (userRecords.size() > 1) {
                handleLoginEntry(activity, false);
            } else {
                handleLoginEntry(activity, true);
            }
        });
    }

    private void handleLoginEntry(Activity activity, boolean useTraditionalLogin) {
        // A signed-in non-tourist with a nonzero user id goes straight to the chosen screen.
        // Tourists, or sessions whose user id is 0, must first pass the server check with type
        // "1".
        if (!AccountCenter.newInstance().isTourist() && AccountCenter.newInstance().userId.get() != 0) {
            if (useTraditionalLogin) {
                new LoginService().openLogin(activity);
            } else {
                MTTemplateLauncher.startMTTemplateForResultWithCode(activity, AccountRecordFragment.class, activity.getString(R.string.login_switch_account), 0);
            }
        } else {
            // No reference to the dialog is kept; AccountCheckCallback and RegisterStatusCallback
            // only broadcast BROADCAST_CLOSE_LOADING_DIALOG when they finish.
            LoadingDialog2 dialog = new LoadingDialog2(activity);
            dialog.show();
            UserLoginApi.paramCheck(activity, "1", new AccountCheckCallback(this, activity, useTraditionalLogin));
            ReportDataAdapter.onEvent(activity, "enter_tipspage");
        }
    }

    @Override
    public void checkAccountRecord(Context context) {
        // Success, error and server error all lead to showAccountRecordDialog. The failure paths
        // pass null so a placeholder record is shown, and they also show an error tip.
        UserLoginApi.accountRecord(context, new OnResponseListener<AccountRecordResult>() {
            @Override
            public void onSuccess(AccountRecordResult result) {
                BaseLoginService.handleAccountRecordResult(BaseLoginService.this, context, result);
                // The conflict event is reported only when the record request succeeds.
                ReportDataAdapter.onEvent(context, "token_invalid_conflict");
            }

            @Override
            public void onError(int code, String message) {
                BaseLoginService.handleAccountRecordResult(BaseLoginService.this, context, null);
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                BaseLoginService.handleAccountRecordResult(BaseLoginService.this, context, null);
                UserOnError.showErrorTip(context, code);
            }
        });
    }

    /**
     * Static bridge called from the anonymous listener, which passes BaseLoginService.this
     * explicitly to reach the private instance method.
     */
    private static void handleAccountRecordResult(BaseLoginService baseLoginService, Context context, AccountRecordResult accountRecordResult) {
        baseLoginService.showAccountRecordDialog(context, accountRecordResult);

    }

    @Override
    public void prepareLogin(Context context) {
    }

    @Override
    public void releaseLogin(Context context) {
    }

    @Override
    public void startMakeRole(Context context, SetPasswordForm setPasswordForm, int intentSource) {
        Intent intent = new Intent(context, MakeRoleActivity.class);
        intent.putExtra("source", intentSource);
        intent.putExtra("form", setPasswordForm);
        context.startActivity(intent);
    }

    @Override
    public void showRegisterFinishDialog(Context context, ActionListener actionListener, String str) {
        new RegisterFinishDialog(context, actionListener, str).show();
    }

    @Override
    public void startConfirmPassword(Context context, String title) {
        // The title is used twice: as the template's title and, in the bundle under
        // confirm.fragment.title, for the fragment itself.
        Bundle bundleExtras = new Bundle();
        bundleExtras.putString("confirm.fragment.title", title);
        MTTemplateLauncher.startMTTemplateWithBundle(context, ConfirmPasswordFragment.class, title, R.drawable.selector_icyes_rounded, bundleExtras);
    }

    @Override
    public void startChangePassword(Context context, String title) {
        // Defaults the safety source to 2; callers that need another mode call
        // startChangePasswordWithSource directly.
        startChangePasswordWithSource(context, title, 2);
    }

    @Override
    public void startChangePasswordWithSource(Context context, String title, int mode) {
        Bundle bundleExtras = new Bundle();
        bundleExtras.putString("confirm.fragment.title", title);
        bundleExtras.putInt("account.safety.source", mode);
        MTTemplateLauncher.startMTTemplateWithBundle(context, ChangePasswordFragment.class, title, R.drawable.selector_icyes_rounded, bundleExtras);
    }

    @Override
    public void startRetrievePassword(Context context, String accountId) {
        String title = context.getResources().getString(R.string.login_tv_retrieve_pwd);
        // Loads the account appeal URL from BaseModuleApp into a web view template and passes the
        // account id as retrieve_password_userid.
        String url = BaseModuleApp.getAccountAppealUrl();
        Bundle bundleExtras = new Bundle();
        bundleExtras.putString("retrieve_password_url", url);
        bundleExtras.putString("retrieve_password_userid", accountId);
        TemplateLauncher.startTemplateWithExtras(context, RetrievePasswordWebViewFragment.class, title, bundleExtras);
    }

    @Override
    public void showProtocolDialog(Context context) {
        // The privacy event is reported on every call, before the dialog is shown.
        ReportDataAdapter.onEvent(context, "buildwin_privacy");
        new ProtocolDialog(context).show();
    }

    private void startRelogin(Context context) {
        openLoginFromPage(context, "relogin");
    }

    private void showAccountRecordDialog(Context context, AccountRecordResult accountRecordResult) {
        // A failed request still needs dialog content, so a placeholder is built with app type
        // unknown and the current time. Locale.US keeps the digits of the yyyy-MM-dd HH:mm:ss
        // pattern the same whatever the device locale.
        if (accountRecordResult == null) {
            accountRecordResult = new AccountRecordResult();
            accountRecordResult.setAppType("unknown");
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            accountRecordResult.setLoginTime(simpleDateFormat.format(date));
        }
        AccountRecordResult finalAccountRecordResult = accountRecordResult;
        // The dialog's action calls startRelogin, which opens login with from set to relogin and
        // no back button.
        new ReloginTipDialog(context, finalAccountRecordResult, () -> startRelogin(context)).show();
    }

    @Override
    public void setUserIcon(long userId, String icon) {

        // Icon, avatar frame and nick name records are keyed by the user id as a decimal string,
        // e.g. 42 becomes "42". The search record methods below pass the long id unchanged.
        UserRecordCache.INSTANCE.setUserIcon(String.valueOf(userId), icon);
    }

    @Override
    public void setAvatarFrame(long userId, String userHead) {
        UserRecordCache.INSTANCE.setAvatarFrame(String.valueOf(userId), userHead);
    }

    @Override
    public void setNickName(long userId, String nickName) {
        UserRecordCache.INSTANCE.setNickName(String.valueOf(userId), nickName);
    }

    @Override
    public void clearSearchRecords(long userId) {
        UserRecordCache.INSTANCE.clearSearchRecords(userId);
    }

    @Override
    public void getSearchRecords(long userId, DataCallback<List<String>> dataCallback) {
        // Like getUserRecord, the callback receives the cached list synchronously before this
        // method returns.
        dataCallback.onSuccess(UserRecordCache.INSTANCE.getSearchRecords(userId));
    }

    @Override
    public void setSearchRecords(long userId, List<String> list) {
        UserRecordCache.INSTANCE.setSearchRecords(userId, list);
    }

    @Override
    public void showLockArea(Context context, String region, Action0 onDismiss) {

        // Shows a loading indicator, reports the region-lock trigger, then requests the
        // recommended regions for the given region. On success the loading indicator gives way to
        // a LockAreaDialog that receives onDismiss. Codes 1018 and 1019 skip that dialog and call
        // onDismiss directly. Other errors and server errors dismiss the loading indicator and
        // show an error tip.
        SandboxLogUtils.tag("showLockArea").i("open");

        // Shared with the error callback: in the 1018 branch it also gains is_regionlock_success,
        // so that Lockregion event carries both the popup key and the success key.
        Map<String, Object> eventMap = new HashMap<>();
        LoadingManager.getInstance().show(context);

        eventMap.put("is_regionlock_popup", true);
        ReportDataAdapter.onEvent(context, "Lockregiontrigger", eventMap);

        LoginTempApi.recommendList(context, region, new OnResponseListener<List<String>>() {
            @Override
            public void onSuccess(List<String> recommendRegions) {
                ReportDataAdapter.onEvent(context, "lock_region_recommend_list_success");
                SandboxLogUtils.tag("showLockArea").i("onSuccess data = " + recommendRegions.toString());

                LoadingManager.getInstance().dismiss();
                new LockAreaDialog(context, region, recommendRegions, onDismiss).show();
            }

            @Override
            public void onError(int code, String message) {
                ReportDataAdapter.onEvent(context, "lock_region_recommend_list_error", code + "");
                SandboxLogUtils.tag("showLockArea").e("onError code = " + code + " msg = " + message);

                // Neither 1018 nor 1019 shows a dialog. Code 1018 also logs and reports the
                // automatic lock, then sends the error message as choose_region in a separate
                // Lockregion event before onDismiss is called.
                if (code == 1019
                        || code == 1018) {
                    if (code == 1018) {
                        SandboxLogUtils.tag("startup_process").i("auto_lock_area");
                        ReportDataAdapter.onEvent(context, "start_process", "auto_lock_area");
                        eventMap.put("is_regionlock_success", true);
                        ReportDataAdapter.onEvent(context, "Lockregion", eventMap);

                        Map<String, Object> eventMap2 = new HashMap<>();
                        eventMap2.put("choose_region", message);
                        ReportDataAdapter.onEvent(context, "Lockregion", eventMap2);
                    }

                    onDismiss.call();
                } else {
                    LoadingManager.getInstance().dismiss();
                    UserOnError.showErrorTip(context, code);
                }
            }

            @Override
            public void onServerError(int code) {
                ReportDataAdapter.onEvent(context, "lock_region_recommend_list_servererror", code + "");
                LoadingManager.getInstance().dismiss();
                SandboxLogUtils.tag("showLockArea").e("onServerError code = " + code);

                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
