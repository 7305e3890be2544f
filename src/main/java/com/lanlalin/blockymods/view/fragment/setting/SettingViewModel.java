/*
 * Builds the settings rows' state once in the constructor, from AccountCenter and the app's
 * version, and maps each row's command to a private handler. Most handlers open a page in a
 * template activity or a web view. Only logout and the version check call the server. Logout
 * clears the local session only after the server answers. The version check compares version
 * codes. Both show the same timeout tip on any failure, whether a request error or a server error.
 */
package com.lanlalin.blockymods.view.fragment.setting;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FragmentSettingBinding;
import com.lanlalin.blockymods.view.fragment.about.AboutFragment;
import com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeFragment;
import com.lanlalin.blockymods.view.fragment.diskspace.DiskSpaceFragment;
import com.lanlalin.blockymods.view.fragment.reminder.ReminderFragment;
import com.lanlalin.center.config.ConfigUrls;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.router.manager.FeedbackManager;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.center.web.FixedApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

/**
 * The settings page: account security, notifications, cache, feedback, privacy, about, version
 * check and logout.
 * There is no language screen in the app, so the language row tips that it is coming soon.
 */
public class SettingViewModel extends ViewModel {

    private final Activity activity;

    public ObservableField<String> aboutRightText = new ObservableField<>("");
    public ObservableField<String> accountLeftText = new ObservableField<>("");
    public ObservableField<Boolean> clearVisible = new ObservableField<>(true);
    public ObservableField<Boolean> logoutVisible = new ObservableField<>(true);
    public ObservableField<Boolean> disabled = new ObservableField<>(false);
    /**
     * enabled and notifyCommand are private and reached through their getters, which data binding
     * reads as the properties enabled and notifyCommand.
     */
    private final ObservableField<Boolean> enabled = new ObservableField<>(true);

    /**
     * The title and the subtitle share one handler, so either one opens the account center.
     */
    public ReplyCommand titleCommand = new ReplyCommand(this::openAccountCenter);
    public ReplyCommand subtitleCommand = new ReplyCommand(this::openAccountCenter);
    public ReplyCommand accountCommand = new ReplyCommand(this::openAccountSettings);
    public ReplyCommand aboutCommand = new ReplyCommand(this::openAbout);
    public ReplyCommand updateCommand = new ReplyCommand(this::checkUpdate);
    public ReplyCommand soundCommand = new ReplyCommand(this::checkUpdate);
    public ReplyCommand clearCommand = new ReplyCommand(this::clearCache);
    public ReplyCommand feedbackCommand = new ReplyCommand(FeedbackManager::showFeedback);
    public ReplyCommand languageCommand = new ReplyCommand(this::showNoLanguage);
    public ReplyCommand logoutCommand = new ReplyCommand(this::logout);
    public ReplyCommand privacyCommand = new ReplyCommand(this::openPrivacy);
    private final ReplyCommand notifyCommand = new ReplyCommand(this::openReminder);

    public SettingViewModel(Activity activity, FragmentSettingBinding binding) {
        this.activity = activity;
        String account = AccountCenter.newInstance().account.get();
        // A null account is stored as an empty string.
        accountLeftText.set(account == null ? "" : account);
        // The version is a number, so version 105 shows as "v105".
        aboutRightText.set("v" + BaseApplication.getApp().getMetaDataAppVersion());
        // Boolean.TRUE.equals treats a null login value as signed out, which hides the logout row.
        logoutVisible.set(Boolean.TRUE.equals(AccountCenter.newInstance().login.get()));
    }

    public ObservableField<Boolean> getEnabled() {
        return enabled;
    }

    public ReplyCommand getNotifyCommand() {
        return notifyCommand;
    }

    private void openAccountCenter() {
        LoginRouter.openAccountCenter(activity);
    }

    private void openAccountSettings() {
        TemplateLauncher.startTemplateSimple(activity, AccountSafeFragment.class, activity.getString(R.string.item_view_account_safe));
    }

    private void openAbout() {
        TemplateLauncher.startTemplateSimple(activity, AboutFragment.class, activity.getString(R.string.more_about_title));
    }

    private void openReminder() {
        TemplateLauncher.startTemplateSimple(activity, ReminderFragment.class, activity.getString(R.string.item_view_reminder));
    }

    private void openPrivacy() {
        String url = AppInfoCenter.newInstance().getAppConfig().getTencentcloudPrivacyUrl();
        // With no privacy URL configured the tap does nothing. The web view is opened with an
        // empty title.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.open(activity, url, "");
        }
    }

    // The storage page measures and cleans the cache and the games' downloads.
    private void clearCache() {
        TemplateLauncher.startTemplateSimple(activity, DiskSpaceFragment.class, activity.getString(R.string.app_disk_space_management));
    }

    private void showNoLanguage() {
        AppToastUtils.showShortNegativeTipToast(activity, R.string.coming_soon);
    }

    // Logging out tells the server, clears the signed-in account and opens the sign-in page.
    private void logout() {
        UserApi.logout(activity, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Local sign-out runs only after the server accepts the logout. The router is told
                // first, then the account is cleared, the sign-in page opens and this activity
                // finishes.
                LoginRouter.logout(activity);
                AccountCenter.logout();
                LoginRouter.startLogin(activity, null);
                activity.finish();
            }

            @Override
            public void onError(int code, String message) {
                // On failure nothing local changes, and the user stays signed in.
                AppToastUtils.showShortNegativeTipToast(activity, R.string.server_timeout);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.server_timeout);
            }
        });
    }

    // A newer version opens its download page; otherwise the user is told the app is up to date.
    private void checkUpdate() {
        FixedApi.checkAppVersion(new OnResponseListener<LatestVersion>() {
            @Override
            public void onSuccess(LatestVersion version) {
                // An update is offered only when the server's code is strictly greater. An app at
                // 105 with a server value of 106 opens the link; 105 against 105, or a null
                // version, shows the up-to-date tip.
                if (version != null && version.getNewVersionCode() > BaseApplication.getApp().getMetaDataAppVersion()) {
                    // An empty download URL falls back to the store URL.
                    ActivityLauncher.openExternalUrl(activity, TextUtils.isEmpty(version.getUrl()) ? ConfigUrls.STORE_URL : version.getUrl());
                } else {
                    AppToastUtils.showShortPositiveTipToast(activity, R.string.d_setting_latest_version);
                }
            }

            @Override
            public void onError(int code, String message) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.server_timeout);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.server_timeout);
            }
        });
    }
}
