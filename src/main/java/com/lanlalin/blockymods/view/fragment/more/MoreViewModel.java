/*
 * Drives a data-bound screen that shows account details, account-safety prompts and two lists of
 * menu entries, and turns each click into a page launch plus an analytics event. The constructor
 * registers message-bus handlers, fills the observable fields from AccountCenter, attaches one
 * MoreAdapter to each of the binding's two lists, and then subscribes to the password, star-code
 * and red-dot observables. onResume recomputes the safety prompt, and onDestroy undoes every
 * subscription. The adapter and items fields are replaced whenever the star code changes. The
 * safetyTip text is both shown on screen and read back by onSafetyClick to decide which flow to
 * start.
 */
package com.lanlalin.blockymods.view.fragment.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.MoreBinding;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.activity.overviewrank.OverViewRankFragment;
import com.lanlalin.blockymods.view.dialog.ToggleNightModeDialog;
import com.lanlalin.blockymods.view.fragment.backpack.BackpackFragment;
import com.lanlalin.blockymods.view.fragment.bindemail.BindEmailFragment;
import com.lanlalin.blockymods.view.fragment.diamondexchange.DiamondExchangeFragment;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.help.HelpFragment;
import com.lanlalin.blockymods.view.fragment.inbox.MessageActivity;
import com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyApi;
import com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyFragment;
import com.lanlalin.blockymods.view.fragment.secretquestion.SecretQuestionFragment;
import com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionVerifyFragment;
import com.lanlalin.blockymods.view.fragment.setting.SettingFragment;
import com.lanlalin.blockymods.view.fragment.updateuserinfo.UpdateUserInfoFragment;
import com.lanlalin.blockymods.view.fragment.video.VideoFragment;
import com.lanlalin.blockymods.view.fragment.vip.VipNavigator;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.businessevent.SourceEvent;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.DeveloperCommunityConfig;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.report.VipShopReporter;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.manager.VipServiceManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.TemplateNewLauncher;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.editor.view.fragment.mywork.MyWorkFragment;
import com.lanlalin.editor.view.fragment.testcenter.TestCenterFragment;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.helper.FriendDbHelper;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class MoreViewModel<M extends BaseModel> extends BaseViewModel<M> implements OnMoreItemClickListener {

    /**
     * Always holds the more_fragment_details format filled either with the account's detail text
     * or with the more_fragment_no_details placeholder. It is never left raw, so the layout can
     * bind it directly.
     */
    public ObservableField<String> details = new ObservableField<>("");
    /**
     * Adapter of the main grid. The star-code callback replaces it, and onDestroy nulls it, which
     * is why the password and red-dot callbacks check it for null.
     */
    private MoreAdapter adapter;
    /**
     * Main grid entries, rebuilt from MoreItem.getMainItems whenever the star code changes, so the
     * grid can change with whether a star code is present.
     */
    private List<MoreItem> items = new ArrayList<>();
    /**
     * Used for every launch, toast, string lookup and event report. The night-mode dialog is only
     * shown when this is a FragmentActivity.
     */
    private Context context;
    /**
     * Mirrors AccountCenter.isProfileComplete(). It is refreshed at construction, on every
     * token.account message and on update.user.info.red.point.
     */
    public ObservableField<Boolean> profileComplete = new ObservableField<>(false);
    /**
     * Set only for a logged-in user: true when the account name equals the
     * base_more_user_no_account placeholder string.
     */
    public ObservableField<Boolean> showNoAccountTip = new ObservableField<>(true);
    /**
     * Set to true whenever the account has a real name, or when the user hides the tips or taps
     * the username question. For a placeholder account outside the Garena channel, it takes the
     * stored per-user hide flag.
     */
    public ObservableField<Boolean> showUsernameTip = new ObservableField<>(true);
    /**
     * True when a logged-in user lacks a password, has not finished the secret questions, or has
     * an empty or null email. The four fields below are only rewritten while this is true, so they
     * keep their old values otherwise.
     */
    public ObservableField<Boolean> showSafetyTip = new ObservableField<>(false);
    public ObservableField<String> safetyTitle = new ObservableField<>("");
    public ObservableField<String> safetyTip = new ObservableField<>("");
    public ObservableField<Boolean> showSafetyAction = new ObservableField<>(false);
    public ObservableField<Boolean> showSafetyEmailTip = new ObservableField<>(false);
    /** The page's data is at hand: the veil over the page stays hidden. */
    public ObservableField<Boolean> loadingFlag = new ObservableField<>(true);
    /**
     * Generated binding whose gridList and itemList receive the two adapters. It is held for the
     * star-code callback, which swaps gridList's adapter later.
     */
    private MoreBinding binding;

    /**
     * Keeps the adapter's second red dot in step with AccountCenter.hasPassword. The dot is lit
     * while no password is set.
     */
    private final Observable.OnPropertyChangedCallback passwordCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updatePasswordTip();
        }
    };

    /**
     * Runs when AccountCenter.starCode changes. It rebuilds the main grid from scratch, because
     * getMainItems takes hasStarCode() and the entry list depends on it.
     */
    private final Observable.OnPropertyChangedCallback starCodeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            items = MoreItem.getMainItems(hasStarCode(), MoreViewModel.this);
            adapter = new MoreAdapter(context, items);
            // the new adapter is set on the main thread
            MultiThreadHelper.postOnMainThread(() -> binding.gridList.setAdapter(adapter));
        }
    };

    /**
     * Despite its name, it listens to HomeNavigationHelper's red-dot observable and copies its
     * Boolean value onto the adapter's first red dot. It skips the copy when the adapter is null
     * after onDestroy.
     */
    private final Observable.OnPropertyChangedCallback nightModeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (adapter != null) {
                adapter.setRedDotOne((Boolean) HomeNavigationHelper.getRedDot().get());
            }
        }
    };

    public ReplyCommand vipCommand = new ReplyCommand(this::openVip);
    public ReplyCommand routerCommand = new ReplyCommand(this::openHomePage);
    public ReplyCommand topUpCommand = new ReplyCommand(this::openTopUp);
    public ReplyCommand personalInfoCommand = new ReplyCommand(this::openPersonalInfo);
    public ReplyCommand makeCommand = new ReplyCommand(this::openMake);
    public ReplyCommand usernameQuestionCommand = new ReplyCommand(this::onUsernameTipClick);
    /**
     * Hides the username tip for the current user only and persists that choice under a per-user
     * preference key.
     */
    public ReplyCommand hideTipsCommand = new ReplyCommand(() -> {
        showUsernameTip.set(true);
        // The key is the prefix plus the user id, so user 42 gets is.hide.account.tips42.
        // refreshAccountState reads the same key back.
        SharedUtils.putBoolean(context, "is.hide.account.tips" + String.valueOf(AccountCenter.newInstance().userId.get()), true);
    });
    public ReplyCommand personalSetCommand = new ReplyCommand(this::openPersonalInfoSet);
    public ReplyCommand safetyCommand = new ReplyCommand(this::onSafetyClick);
    public ReplyCommand bindEmailCommand = new ReplyCommand(this::onBindEmailClick);

    /**
     * The call order matters. Message handlers are registered before the state is read, the
     * adapters exist before the callbacks that touch them are added, and binding must already be
     * assigned because initAdapters sets its lists.
     */
    public MoreViewModel(Context context, MoreBinding binding) {
        super(BaseApplication.getApp());
        this.context = context;
        this.binding = binding;
        registerMessages();
        refreshAccountState();
        initAdapters();
        registerCallbacks();
    }

    /**
     * Opens the overview ranking page in the simple template, titled with content_main_item3, then
     * reports more_ranking.
     */
    private void openRanking() {
        TemplateLauncher.startTemplateSimple(context, OverViewRankFragment.class, context.getString(R.string.content_main_item3));
        ReportDataAdapter.onEvent(context, "more_ranking");
    }

    /**
     * Opens the recharge page with the extra arguments true and null, unlike openHomePage, which
     * uses the one-argument form.
     */
    private void openTopUp() {
        RechargeRouter.openRecharge(context, true, null);
        ReportDataAdapter.onEvent(context, "more_topup");
    }

    /**
     * Requests a verification code for the given email. Client errors are mapped to tips by code,
     * server errors by HTTP-style status, and a success shows a positive toast. onSafetyClick
     * opens the email verification page at once, without waiting for this result.
     */
    private void sendBindCode(String email) {
        new SecretEmailVerifyApi().sendEmailCode(context, email, new OnResponseListener() {
            @Override
            public void onError(int code, String result) {
                BindOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int status) {
                ServerOnError.showOnServerError(context, status);
            }

            @Override
            public void onSuccess(Object o) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success);
            }
        });
    }

    private void openSetting() {
        MTTemplateLauncher.startMTTemplateSimple(context, SettingFragment.class, context.getString(R.string.me_setting));
        ReportDataAdapter.onEvent(context, "more_setup");
    }

    /**
     * Does nothing for a logged-out user. Otherwise it reads the user's own Friend record from the
     * local database by user id and opens it in the friend page once DecorateManager reports
     * ready.
     */
    private void openPersonalInfo() {
        if (AccountCenter.newInstance().login.get()) {
            Friend itemData = FriendDbHelper.UserDbHelper.getFriend(AccountCenter.newInstance().getMyInfo().getUserId());
            DecorateManager.INSTANCE.ensureReady(() -> openFriendInfo(itemData));
            // This event is reported immediately, even though the page itself opens only when the
            // ensureReady callback runs.
            ReportDataAdapter.onEvent(context, "more_persinfo");
        }
    }

    private void openVideo() {
        TemplateLauncher.startTemplateWithCode(context, VideoFragment.class, context.getString(R.string.activity_video),R.mipmap.ic_filter);
        ReportDataAdapter.onEvent(context, "home_vedio_click");
    }

    /**
     * Opens the VIP page with the source tag app_page_05, then reports both the more_vip event and
     * a VIP shop show with value 1.
     */
    private void openVip() {
        VipServiceManager.showVipPage(context, "app_page_05");
        ReportDataAdapter.onEvent(context, "more_vip");

        VipShopReporter.Companion.reportVipShow(1);
    }

    /**
     * Lights the second red dot exactly when the account has no password. It is a no-op once the
     * adapter has been cleared.
     */
    private void updatePasswordTip() {
        if (adapter != null) {
            adapter.setRedDotTwo(!AccountCenter.newInstance().hasPassword.get());
        }
    }

    /**
     * A star code counts as present only when it is neither null nor empty.
     */
    private boolean hasStarCode() {
        return !TextUtils.isEmpty(AccountCenter.newInstance().starCode.get());
    }

    /**
     * The dialog is only shown when the context can supply a support FragmentManager. The
     * more_night event is reported either way.
     */
    private void showNightModeDialog() {
        DialogFragment dailog = new ToggleNightModeDialog();
        if (context instanceof FragmentActivity) {
            dailog.show(((FragmentActivity) context).getSupportFragmentManager(), "ToggleNightModeDialog");
        }
        ReportDataAdapter.onEvent(context, "more_night");
    }

    /**
     * Asks GooglePlayPayRouter to update the user's money quietly. It is called from
     * refreshDetails for logged-in users and from refreshSafetyState when a star code exists.
     */
    private void openStarCodePage() {
        GooglePlayPayRouter.updateUserMoneyQuietly(context);
    }

    private void showUpdateDialog() {
        new UserInfoModel().updateUserInfo(context);
    }

    /**
     * All three observables are shared outside this view model, so onDestroy must remove these
     * exact callback instances. Otherwise the callbacks would keep this object and its context
     * reachable.
     */
    private void registerCallbacks() {
        AccountCenter.newInstance().hasPassword.addOnPropertyChangedCallback(passwordCallback);
        AccountCenter.newInstance().starCode.addOnPropertyChangedCallback(starCodeCallback);
        HomeNavigationHelper.getRedDot().addOnPropertyChangedCallback(nightModeCallback);
    }

    // type 0 opens the secret question setup, type 1 the secret question verification
    private void requestSecretQuestions(int type) {
        // Both types require at least two questions. With null or fewer than two, the user sees a
        // server-timeout toast and no page opens. A type other than 0 or 1 fetches the questions
        // but then does nothing.
        new SecretEmailVerifyApi().getSecretQuestions(context, type, new OnResponseListener<List<SecretQuestionInfo>>() {
            @Override
            public void onError(int code, String result) {
                BindOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int status) {
                ServerOnError.showOnServerError(context, status);
            }

            @Override
            public void onSuccess(List<SecretQuestionInfo> secretQuestionInfos) {
                if (secretQuestionInfos == null || secretQuestionInfos.size() < 2) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.server_timeout);
                    return;
                }
                if (type == 0) {
                    Bundle bundle = new Bundle();
                    // Marks that email verification has not been done in this flow. The setup page
                    // is entered directly from the safety prompt.
                    bundle.putBoolean("is.finish.email.verify", false);
                    bundle.putParcelableArrayList("secret.question", (ArrayList) secretQuestionInfos);
                    // Source 1 is passed to every account-safety page opened from this screen.
                    bundle.putInt("account.safety.source", 1);
                    TemplateNewLauncher.startTemplateNewWithExtras(context, SecretQuestionFragment.class, context.getString(R.string.item_view_secret_question), bundle);
                } else if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("secret.question", (ArrayList) secretQuestionInfos);
                    bundle.putInt("account.safety.source", 1);
                    TemplateNewLauncher.startTemplateNewWithExtras(context, SecretQuestionVerifyFragment.class, context.getString(R.string.safety_verification), bundle);
                }
            }
        });
    }

    /**
     * The order matters: the adapter is dropped first, then the three observable callbacks are
     * removed, then both message buses release this object. Removal relies on
     * AccountCenter.newInstance() exposing the same observable fields the callbacks were added to.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
        AccountCenter.newInstance().hasPassword.removeOnPropertyChangedCallback(passwordCallback);
        AccountCenter.newInstance().starCode.removeOnPropertyChangedCallback(starCodeCallback);
        HomeNavigationHelper.getRedDot().removeOnPropertyChangedCallback(nightModeCallback);
        Messenger.getDefault().unregister(this);
        MessageMediator.INSTANCE.unRegisterMsg(this.getClass());
    }

    /**
     * Runs on each return to the screen. It reports show_starsinfo only when a star code exists,
     * then recomputes the safety prompt, because a password, secret questions or email may have
     * been set on another page meanwhile.
     */
    @Override
    public void onResume() {
        if (!TextUtils.isEmpty(AccountCenter.newInstance().starCode.get())) {
            ReportDataAdapter.onEvent(context, "show_starsinfo");
        }

        refreshSafetyState();
    }

    /**
     * Both adapters are built with this view model as their click listener, so clicks from either
     * list arrive here. Values 0 to 8 and 100 to 103 each start one action, and any other value is
     * ignored.
     */
    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                showNightModeDialog();
                break;
            case 1:
                openVideo();
                break;
            case 2:
                TemplateLauncher.startTemplateSimple(context, DiamondExchangeFragment.class, context.getString(R.string.more_tv_diamond_exchange));
                break;
            // Codes 100 to 103 are checked before 3 to 8. Switch order has no effect on which case
            // matches.
            case 100:
                TemplateLauncher.startTemplateSimple(context, TestCenterFragment.class, context.getString(R.string.test_center));
                ReportDataAdapter.onEvent(context, "click_testcenter");
                break;
            case 101:
                TemplateLauncher.startTemplateSimple(context, MyWorkFragment.class, context.getString(R.string.work_center));
                ReportDataAdapter.onEvent(context, "click_mygame");
                break;
            case 102:
                // Same editor launch as makeCommand, but reported as click_editortool instead of
                // click_make.
                ActivityLauncher.launchEditor(context, true);
                ReportDataAdapter.onEvent(context, "click_editortool");
                EventTracker.trackCreateGame();
                break;
            case 103:
                openDeveloperCommunity();
                break;
            case 3:
                openRanking();
                break;
            case 4:
                openGratitude();
                break;
            case 5:
                openInbox();
                break;
            case 6:
                openSetting();
                break;
            case 7:
                openHelp();
                break;
            case 8:
                openBackpack();
                break;
            default:
                break;
        }
    }

    /**
     * Shows coming_soon when no community config exists or its URL is empty. Otherwise it builds
     * the address from the URL, the user id and a token, then opens it in an external browser.
     */
    private void openDeveloperCommunity() {
        DeveloperCommunityConfig config = AppInfoCenter.newInstance().getAppConfig().getDeveloperCommunityConfig();
        if (config != null) {
            if (!TextUtils.isEmpty(config.getUrl())) {
                String token = "";
                // A failure to get the login token is not fatal. It is reported, with its message
                // when one exists, and the code falls through to the account token below.
                try {
                    token = LoginRouter.getLoginToken();
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        ReportDataAdapter.onEvent(context, "GARENA_TOKEN_EXCEPTION", e.getMessage());
                    } else {
                        ReportDataAdapter.onEvent(context, "GARENA_TOKEN_EXCEPTION");
                    }
                }
                // Falls back to the account's own token when the router gave none or threw.
                if (TextUtils.isEmpty(token)) {
                    token = AccountCenter.newInstance().token.get();
                }

                // For a base URL B, user 42 and token T, this opens
                // B?userId=42&accessToken=T&_f=android. B must carry no query string of its own,
                // since "?" is appended directly.
                String url = config.getUrl() + "?userId=" + String.valueOf(AccountCenter.newInstance().userId.get())
                        + "&accessToken=" + token + "&_f=android";
                ActivityLauncher.openExternalUrl(context, url);
            } else {
                AppToastUtils.showShortNegativeTipToast(context, R.string.coming_soon);
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.coming_soon);
        }
    }

    /**
     * A logged-out user gets the placeholder details. A logged-in user gets refreshDetails, which
     * also refreshes money and the no-account tip.
     */
    private void refreshAccountState() {
        if (AccountCenter.newInstance().login.get()) {
            refreshDetails();
        } else {
            this.details.set(context.getString(R.string.more_fragment_details, context.getString(R.string.more_fragment_no_details)));
        }
        if (AccountCenter.newInstance().isProfileComplete()) {
            this.profileComplete.set(true);
        } else {
            this.profileComplete.set(false);
        }

        // The account still carries the no-account placeholder name, meaning no username has been
        // set.
        if (context.getString(R.string.base_more_user_no_account).equals(AccountCenter.newInstance().account.get())) {
            // On the Garena channel the username tip field keeps its current value. Elsewhere it
            // follows the stored per-user hide flag.
            if (!BaseModuleApp.isGarenaChannel()) {
                this.showUsernameTip.set(SharedUtils.getBoolean(context, "is.hide.account.tips" + String.valueOf(AccountCenter.newInstance().userId.get())));
            }
            // Reported on every construction that sees a placeholder account name, whatever the
            // channel.
            ReportDataAdapter.onEvent(context, "unset_username");
        } else {
            this.showUsernameTip.set(true);
        }
    }

    /**
     * itemList gets a fixed community list. gridList gets the main list, which depends on the star
     * code and is kept in fields so callbacks can replace or mark it.
     */
    private void initAdapters() {
        MoreAdapter moreAdapter = new MoreAdapter(context, MoreItem.getCommunityItems(this));
        this.binding.itemList.setAdapter(moreAdapter);

        items = MoreItem.getMainItems(hasStarCode(), this);
        adapter = new MoreAdapter(context, items);
        this.binding.gridList.setAdapter(adapter);
    }

    /**
     * update.user.info is registered on both Messenger and MessageMediator. showUpdateDialog
     * therefore runs once for each bus that delivers that message. token.account carries an
     * Integer login result.
     */
    private void registerMessages() {
        Messenger.getDefault().registerByObject(this, "token.account", Integer.class,
                this::onTokenAccountChanged);
        Messenger.getDefault().registerByObject(this, "update.user.info", this::showUpdateDialog);
        MessageMediator.INSTANCE.registerMsg0(this.getClass(), "update.user.info", this::showUpdateDialog);
        Messenger.getDefault().registerByObject(this, "update.user.info.red.point", this::refreshProfileComplete);
    }

    /**
     * Can be called while logged out, from onTokenAccountChanged. The login check below keeps the
     * money refresh and the no-account tip for logged-in users only.
     */
    private void refreshDetails() {
        if (TextUtils.isEmpty(AccountCenter.newInstance().detail.get())) {
            this.details.set(context.getString(R.string.more_fragment_details,
                    context.getString(R.string.more_fragment_no_details)));
        } else {
            this.details.set(context.getString(R.string.more_fragment_details,
                    AccountCenter.newInstance().detail.get()));
        }

        if (AccountCenter.newInstance().login.get()) {
            openStarCodePage();
            showNoAccountTip.set(TextUtils.equals(AccountCenter.newInstance().account.get(),
                    context.getString(R.string.base_more_user_no_account)));
        }
    }

    /**
     * Message registration is done by registerMessages, called from the constructor, so this
     * override is left empty.
     */
    @Override
    public void initMessenger() {
    }

    /**
     * Result 3 resets details to the placeholder, 5 opens the VIP page for a logged-in user
     * without touching details, and 4 or any other value refreshes details. Profile completeness
     * is refreshed for every result.
     */
    private void onTokenAccountChanged(Integer loginResult) {
        if (loginResult == 3) {
            this.details.set(context.getString(R.string.more_fragment_details,
                    context.getString(R.string.more_fragment_no_details)));
        } else if (loginResult == 4) {
            refreshDetails();
        } else if (loginResult == 5) {
            if (AccountCenter.newInstance().login.get()) {
                new VipNavigator().open(context);
            }
        } else {
            refreshDetails();
        }

        if (AccountCenter.newInstance().isProfileComplete()) {
            this.profileComplete.set(true);
        } else {
            this.profileComplete.set(false);
        }
    }

    /**
     * Handler for update.user.info.red.point. It only re-reads profile completeness.
     */
    private void refreshProfileComplete() {
        if (AccountCenter.newInstance().isProfileComplete()) {
            this.profileComplete.set(true);
        } else {
            this.profileComplete.set(false);
        }
    }

    /**
     * The tip is marked hidden before the explanatory dialog opens, so it does not show again
     * after the dialog closes.
     */
    private void onUsernameTipClick() {
        this.showUsernameTip.set(true);
        showUsernameDialog();
        ReportDataAdapter.onEvent(context, "click_username_question");
    }

    private void openPersonalInfoSet() {
        TemplateLauncher.startTemplateSimple(context, UpdateUserInfoFragment.class,
                context.getString(R.string.item_view_personal_details));
        ReportDataAdapter.onEvent(context, "more_persinfo_set");
    }

    /**
     * Example: a user with a password, secret questions done and a null email gets title tips3, an
     * empty tip, no action and the email tip shown. A user without a password gets tips1 and tips2
     * with the action shown, whatever the other two checks say. Logged-out users change nothing.
     */
    public void refreshSafetyState() {
        if (AccountCenter.newInstance().login.get()) {
            if (!TextUtils.isEmpty(AccountCenter.newInstance().starCode.get())) {
                openStarCodePage();
            }
            // Empty and null email are both treated as missing. The same pair of checks is
            // repeated in the branches below and in onSafetyClick.
            this.showSafetyTip.set(!AccountCenter.newInstance().hasPassword.get()
                    || !AccountCenter.newInstance().isFinishSecretQuestion.get()
                    || "".equals(AccountCenter.newInstance().email.get()) || AccountCenter.newInstance().email.get() == null);
            if (showSafetyTip.get()) {
                if (!AccountCenter.newInstance().hasPassword.get()) {
                    safetyTitle.set(context.getString(R.string.account_safety_tips1));
                    safetyTip.set(context.getString(R.string.account_safety_tips2));
                    showSafetyAction.set(true);
                    showSafetyEmailTip.set(false);
                } else if (!AccountCenter.newInstance().isFinishSecretQuestion.get() || "".equals(AccountCenter.newInstance().email.get())
                        || AccountCenter.newInstance().email.get() == null) {
                    safetyTitle.set(context.getString(R.string.account_safety_tips3));
                    // With questions done, only the email is missing, so the tip text is cleared.
                    // onSafetyClick then matches neither string and the click does nothing.
                    if (AccountCenter.newInstance().isFinishSecretQuestion.get()) {
                        safetyTip.set("");
                        showSafetyAction.set(false);
                    } else {
                        safetyTip.set(context.getString(R.string.account_safety_tips5));
                        showSafetyAction.set(true);
                    }
                    if (!"".equals(AccountCenter.newInstance().email.get()) && AccountCenter.newInstance().email.get() != null) {
                        showSafetyEmailTip.set(false);
                    } else {
                        showSafetyEmailTip.set(true);
                    }
                }
            }
        }
    }

    /**
     * Chooses the flow by comparing the displayed tip with resource strings, so it depends on
     * refreshSafetyState having set safetyTip. A tips2 tip starts password setup, a tips5 tip
     * starts the email or secret-question flow, and any other text is ignored.
     */
    private void onSafetyClick() {
        if (safetyTip.get().equals(context.getString(R.string.account_safety_tips2))) {
            LoginRouter.loginWithType(context, context.getString(R.string.base_password_setting_confirm), 1);
            SourceEvent.INSTANCE.reportSource(context, "account_safety_set_password", null);
        } else if (safetyTip.get().equals(context.getString(R.string.account_safety_tips5))) {
            if ("".equals(AccountCenter.newInstance().email.get()) || AccountCenter.newInstance().email.get() == null) {
                // Without an email, the config may require binding one first, which gives the
                // tips6 toast. Otherwise the user goes straight to secret-question setup.
                if (AppInfoCenter.newInstance().getAppConfig().isNeedBindEmail()) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.account_safety_tips6);
                } else {
                    requestSecretQuestions(0);
                }
            } else {
                // With an email present, the code is sent and the verification page opens in the
                // same step. The light flavor opens it with the extra flag arguments -1 and false.
                sendBindCode(AccountCenter.newInstance().email.get());
                Bundle bundle = new Bundle();
                bundle.putInt("account.safety.source", 1);
                if (BaseModuleApp.isLightFlavor()) {
                    TemplateNewLauncher.startTemplateNewWithFlag(context, SecretEmailVerifyFragment.class, context.getString(R.string.safety_verification), -1, false, bundle);
                } else {
                    TemplateNewLauncher.startTemplateNewWithExtras(context, SecretEmailVerifyFragment.class, context.getString(R.string.safety_verification), bundle);
                }
            }
            // Reported for both outcomes of the tips5 branch, including the toast-only case.
            SourceEvent.INSTANCE.reportSource(context, "account_safety_secret_question", null);
        }
    }


    /**
     * Users who have finished their secret questions must first answer them, through the type 1
     * verification page. Others go straight to binding an email.
     */
    private void onBindEmailClick() {
        if (AccountCenter.newInstance().isFinishSecretQuestion.get()) {
            requestSecretQuestions(1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("account.safety.source", 1);
            TemplateLauncher.startTemplateWithExtras(context, BindEmailFragment.class, context.getString(R.string.item_view_bind_email), bundle);
        }
        SourceEvent.INSTANCE.reportSource(context, "account_safety_bind_email", null);
    }

    /**
     * Runs from the username dialog's confirm button. It only acts while the account name is still
     * the placeholder: with a password it opens the login dialog, and without one it opens
     * password setup, which is needed before a username can be chosen.
     */
    private void onUsernameSetClick() {
        ReportDataAdapter.onEvent(context, "username_set_tips_click_go");
        if (TextUtils.equals(AccountCenter.newInstance().account.get(),
                context.getString(R.string.base_more_user_no_account))) {
            if (AccountCenter.newInstance().hasPassword.get()) {
                LoginRouter.openLoginDialog(context, context.getString(R.string.login_more_set_account));
            } else {
                LoginRouter.loginWithType(context, context.getString(R.string.account_safe_set_password), 1);
            }
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin function that DecorateManager.ensureReady runs.
     * The intent info pairs the current user id with the value 4.
     */
    private Unit openFriendInfo(Friend itemData) {
        FriendActions.startFriendActivity(context, itemData, new FriendActivityIntentInfo(AccountCenter.newInstance()
                .userId.get(), 4));
        return null;
    }


    /**
     * The dialog text depends on whether a password exists, matching the two paths in
     * onUsernameSetClick.
     */
    private void showUsernameDialog() {
        HtmlTwoButtonDialog dialog = new HtmlTwoButtonDialog(context);
        int stringResId = AccountCenter.newInstance().hasPassword.get()
                ? R.string.login_account_set_account
                : R.string.login_account_set_account_no_password;
        dialog.setDetailsRes(stringResId).setSureText(R.string.sure).setSureListener(this::onUsernameSetClick)
                .show();
        ReportDataAdapter.onEvent(context, "username_set_tips_popup");
    }

    private void openMake() {
        ActivityLauncher.launchEditor(context, true);
        ReportDataAdapter.onEvent(context, "click_make");
        EventTracker.trackCreateGame();
    }

    /**
     * The address adds tab=0, the user id and the account token to the configured gratitude URL.
     * An empty URL shows coming_soon instead. thank_click is reported in both cases.
     */
    private void openGratitude() {
        if (!TextUtils.isEmpty(AppInfoCenter.newInstance().getAppConfig().getNewGratitudeUrl())) {
            String url = AppInfoCenter.newInstance().getAppConfig()
                    .getNewGratitudeUrl() + "?tab=0&userId=" + String.valueOf(AccountCenter.newInstance().userId.get()) + "&accessToken=" + AccountCenter.newInstance().token.get();

            WebViewActivity.open(context, url,
                    context.getString(R.string.gratitude));
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.coming_soon);
        }
        ReportDataAdapter.onEvent(context, "thank_click");
    }

    private void openHelp() {
        MTTemplateLauncher.startMTTemplateSimple(context, HelpFragment.class, context.getString(R.string.me_help));
        ReportDataAdapter.onEvent(context, "more_help");
    }

    /**
     * Opens the message activity with page_index 1 rather than its default page.
     */
    private void openInbox() {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("page_index", 1);
        context.startActivity(intent);

        ReportDataAdapter.onEvent(context, "more_inbox");
    }

    /**
     * Bound to routerCommand. It opens recharge with the one-argument form, unlike openTopUp.
     */
    private void openHomePage() {
        RechargeRouter.openRecharge(context);
    }

    /**
     * Public, unlike the other openers, so it can also be called from outside as well as through
     * item code 8.
     */
    public void openBackpack() {
        TemplateLauncher.startTemplateSimple(context, BackpackFragment.class, context.getString(R.string.app_backpack));
        ReportDataAdapter.onEvent(context, "more_backpack");
    }

}
