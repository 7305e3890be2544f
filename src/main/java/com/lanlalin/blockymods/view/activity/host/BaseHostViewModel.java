package com.lanlalin.blockymods.view.activity.host;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ActivityHostBinding;
import com.lanlalin.blockymods.databinding.HostActivityBinding;
import com.lanlalin.blockymods.node.HomeNodeManager;
import com.lanlalin.blockymods.receiver.NetworkChangeReceiver;
import com.lanlalin.blockymods.tasks.ClanPingTask;
import com.lanlalin.blockymods.tasks.InitARouterModuleTask;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.utils.GameEnterManager;
import com.lanlalin.blockymods.utils.GameMessageFactory;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.MediaDirUtils;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.utils.clothesutils.ClothesResourceManager;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.utils.logic.RongImHelper;
import com.lanlalin.blockymods.campaign.CampaignManager;
import com.lanlalin.blockymods.view.activity.host.pages.game.GameFragment;
import com.lanlalin.blockymods.view.activity.host.pages.home.BHomeFragment;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeFragment;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeModel;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.blockymods.view.activity.host.pages.home.SHomeFragment;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.blockymods.view.activity.host.welcome.WelcomeCallback;
import com.lanlalin.blockymods.view.activity.host.welcome.WelcomeFragment;
import com.lanlalin.blockymods.view.dialog.fivestars.FiveStarsPromptDialog;
import com.lanlalin.blockymods.view.fragment.chat.ChatStartupHelper;
import com.lanlalin.blockymods.view.fragment.chat.ChatTokenManager;
import com.lanlalin.blockymods.view.fragment.makefriend.TribeDataLoader;
import com.lanlalin.blockymods.view.fragment.minigamedetail.ChatRoomDeleter;
import com.lanlalin.blockymods.view.fragment.more.MoreFragment;
import com.lanlalin.blockymods.view.fragment.reminder.ReminderFragment;
import com.lanlalin.blockymods.view.fragment.social.UnreadCountFetcher;
import com.lanlalin.blockymods.view.fragment.social.SocialFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.entity.SandboxDeviceInfo;
import com.lanlalin.center.entity.abtest.HomeABTestInfo;
import com.lanlalin.center.report.HomePageDurationReporter;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.HostResumeNotifier;
import com.lanlalin.center.router.manager.GameRouteManager;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.MtpServiceManager;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.manager.VipServiceManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.tasks.RearStartTask;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.DelayUtils;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.center.utils.RatingUtils;
import com.lanlalin.center.utils.ReportDialogManager;
import com.lanlalin.center.utils.ReportUtils;
import com.lanlalin.center.utils.SharedPrefUtils;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.uitheme.UIThemeManager;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.view.fragment.PageFragment;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigation;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs;
import com.lanlalin.center.view.widget.homenavigation.PageSwitcher;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.HttpErrorResponseUtils;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.ReceiverUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.decorate.view.fragment.decorate.DecorateFragment;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogHelper;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogUtils;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.helper.UserCacheStore;
import com.lanlalin.greendao.helper.UserGameRecordCache;
import com.lanlalin.imchat.config.BroadcastConstant;
import com.lanlalin.imchat.message.entity.InviteBetaMessage;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;
import com.lanlalin.imchat.utils.PartyEventLogic;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;

import io.rong.push.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

/**
 * Host screen model. It shows a welcome page first, swaps in the home page once the home A/B test
 * has loaded, then switches between the five bottom-navigation pages. It also shows incoming party
 * and game invites as a dialog.
 */
public class BaseHostViewModel extends ViewModel implements WelcomeCallback, PageSwitcher {

    /**
     * Current page. The values follow the cases in switchPage: 0 home, 1 game, 2 decorate, 3
     * social, 4 more.
     */
    public int pageMode = 0;
    protected HostActivity activity;
    public EnterRealmsResult enterRealmsResult;

    private final HostActivityBinding binding;

    // Host page fragments
    private PageFragment currentFragment;
    private PageFragment homeFragment;
    private GameFragment gameFragment;
    private DecorateFragment decorateFragment;
    private SocialFragment socialFragment;
    private MoreFragment moreFragment;
    private WelcomeFragment welcomeFragment;

    // Lifecycle state
    private boolean visitorPending;
    /**
     * Tracks onResume/onPause. checkHomeAbTest does nothing while this is false.
     */
    private boolean isResumed = false;
    /**
     * Set by the first logout call. Nothing in this class resets it, so later logout calls return
     * at once.
     */
    public boolean isLoggingOut;
    /**
     * Uptime of the last two exit presses, oldest first. Both start at 0, so the very first press
     * only shows the toast.
     */
    private final long[] exitPressTimes = new long[2];

    // Mtp
    private boolean isMtpLoginDone = false;

    // Broadcast
    private NetworkChangeReceiver networkReceiver;

    // Set when the user is not a visitor
    private boolean isLoggedInUser = true;

    // Overlay
    public ObservableField<Boolean> showingOverlay = new ObservableField<>(false);

    // Invite
    private int inviteType = 0;
    private InviteMessage inviteMessage;
    private InvitePlayGameMessage invitePlayGameMessage;
    public ObservableField<Boolean> showPartyDialog = new ObservableField<>(false);
    private ActivityHostBinding dialogBinding;

    public ReplyCommand refuseCommand = new ReplyCommand<>(this::refuseInvite);
    public ReplyCommand acceptCommand = new ReplyCommand<>(this::acceptInvite);

    /**
     * Order matters here. The welcome page is put into the container now, and onHomeAbTestLoaded
     * later replaces it with the home page.
     */
    public BaseHostViewModel(HostActivity activity, HostActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initThreadPool();
        GameDetailOverlay.registerMessages(activity, showingOverlay);
        UIThemeManager.INSTANCE.loadLocalTheme(activity);
        showWelcomeFragment();

        List classList = new ArrayList<>();
        classList.add(InitARouterModuleTask.class);

        // reportHostEntered runs as the completion callback, after InitARouterModuleTask.
        new RearStartTask(classList, () -> reportHostEntered(activity))
            .setProvider(activity)
            .start();
    }

    /**
     * Called from onFinishStartup after the home A/B test load has started. Several steps below
     * use BaseApplication.getThreadPool() directly, so the pool must exist by now.
     */
    protected void initPage() {
        MultiThreadHelper.post(BaseHostViewModel::initClothes);
        GroupManager.getInstance().setContext(activity);
        new TribeDataLoader().syncTribeIdSilently(activity);
        ReportUtils.Companion.reportEvent(activity, "makeRole_preCheck", "");
        checkVisitor();
        startBackgroundTasks();
        MediaDirUtils.createDirAsync(BaseApplication.getApp().getMetaDataRootPath());
        startPartyCooldown();
        checkMultiplayerApp();
        reportUpdateSuccess();
        refreshTheme();
        delayInitPartyDialog();
        registerReceivers();
        delayCheckJoin();
        initMtp();
        initChatModule();
        RongImHelper.onAccountChanged(activity);
        BaseApplication.getThreadPool().execute(this::reportPlayStoreProperty);
        MultiThreadHelper.post(this::showChatFragment);
        new ClanPingTask().launchPingTask(activity);
    }

    /**
     * With no thread pool, the default messages are set up on the calling thread instead of in the
     * background.
     */
    private void initThreadPool() {
        if (BaseApplication.getThreadPool() == null) {
            HostMessageHolder.registerMaintenanceMessage(activity);
        } else {
            BaseApplication.getThreadPool().execute(this::initAppInfo);
        }
    }

    private void initAppInfo() {
        HostMessageHolder.registerMaintenanceMessage(activity);
    }

    private void initNetwork() {
        HostMessageHolder.registerMessages(activity, this);
    }

    /**
     * Only ACTION_VIEW intents with a /pay or /signature path do anything. Everything else is
     * ignored.
     */
    public void onNewIntent(Intent intent) {
        handleViewIntent(intent);
    }

    @Override
    public void onPageSelected(int page) {
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // Page 2 hands true to the decorate page on pause, and onResume hands it false.
        if (pageMode == 2) {
            if (decorateFragment != null) decorateFragment.onVisibilityChanged(true);
        }
        HomeABTestInfo abInfo = (HomeABTestInfo) ABTestManager.getHomeABTestAction2().getValue();
        if (abInfo != null && homeFragment instanceof BHomeFragment && abInfo.getHomePageMode() == 3 && pageMode == 0) {
            ((BHomeFragment) homeFragment).setPageVisible(true);
        }
        // When the activity is finishing, the whole process is killed here. The MTP and ads steps
        // below then never run for that pause.
        if (activity.isFinishing()) {
            ChannelRouter.checkUpdate(activity);
            MessageMediator.INSTANCE.unRegisterMsg(getClass());
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        // Only stops MTP once onMtpLogin has run, mirroring the start in onResume.
        if (isMtpLoginDone) {
            MtpServiceManager.stopMtp();
        }
        AdsManager2.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        HomeViewModel.refreshPage(activity, pageMode);
        VipServiceManager.refreshVip();

        // The first-charge check only runs for a logged-in user on the home page. The flag key
        // carries the user id: user 123 reads "key.exit.game123".
        if (AccountCenter.newInstance().login.get() && pageMode == 0) {
            if (HomeNodeManager.getCurrentInstance() != null) {
                HomeNodeManager.getCurrentInstance().resetChain();
            }
            boolean shouldCheckFirstCharge = InProcessSharedUtils.getBoolean(
                activity,
                "key.exit.game" + AccountCenter.newInstance().userId.get(),
                false
            );
            if (shouldCheckFirstCharge) {
                FirstChargeDialogUtils.Companion companion = FirstChargeDialogUtils.Companion;
                if (companion.shouldShowFirstChargeDialog(activity, true)) {
                    GameDetailOverlay.getInstance().updateDetailFragmentState();
                } else if (!companion.isDialogOpened()) {
                    FirstChargeDialogHelper.INSTANCE.tryShow(activity, false);
                }
            }
        } else if (pageMode == 2) {
            if (decorateFragment != null) decorateFragment.onVisibilityChanged(false);
        }

        HomeABTestInfo abInfo = (HomeABTestInfo) ABTestManager.getHomeABTestAction2().getValue();
        if (abInfo != null && homeFragment instanceof BHomeFragment && abInfo.getHomePageMode() == 3 && pageMode == 0) {
            ((BHomeFragment) homeFragment).setPageVisible(false);
        }

        ChannelRouter.onResume(activity);
        showChatFragment();
        HostResumeNotifier.notifyHostResumed();
        if (isMtpLoginDone) {
            MtpServiceManager.startMtp();
        }
        // Clears the game id so ads shown on the host are not tied to the last game played.
        AdsManager2.getAdsInfo().setGameId("");
        // An ads failure on resume is only reported as an event and does not break the rest of the
        // resume.
        try {
            AdsManager2.onResume(activity);
        } catch (Exception e) {
            ReportDataAdapter.onEvent(activity, "on_resume_exception", "MainViewModel");
        }
        // Resets the flag whenever the host resumes, so a game that ended without clearing it is
        // no longer seen as running.
        if (SharedUtils.getBoolean(activity, "game.is.running", false)) {
            SharedUtils.putBoolean(BaseApplication.getContext(), "game.is.running", false);
        }
    }

    /**
     * Clears the visitor hold first, so refreshTheme reloads the home nodes. It also opens a stored
     * deep link not opened yet.
     */
    public void onReturnToHost() {
        visitorPending = false;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            refreshTheme();
            handleDeepLink();
        }
    }

    public void logout(String type) {
        if (isLoggingOut) return;
        isLoggingOut = true;
        // Local login state and token are cleared and saved before anyone is notified or any login
        // page opens.
        AccountCenter.newInstance().login.set(false);
        AccountCenter.newInstance().token.set("");
        AccountCenter.putAccountInfo();
        Messenger.getDefault().send(3, "token.account");

        // Only "token.repeat.login" and "login.token.ReLogin" open a login flow. Any other type
        // just signs out locally.
        if ("token.repeat.login".equals(type)) {
            FiveStarsPromptDialog.Companion.dismissInstance();
            LoginRouter.loadLoginState(activity);
        } else if ("login.token.ReLogin".equals(type)) {
            LoginRouter.verifyLogin(activity, "repeat_login");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void switchToPage(int page, String mode) {
        switchPage(false, page, mode, null);
    }

    /**
     * Called when the welcome page is done. The A/B load goes first because it is what replaces
     * the welcome page with the home page.
     */
    @Override
    public void onFinishStartup() {
        loadHomeAbTest();
        reportHomeView();
        initPage();
        handlePushRequest();
        reportFirebaseProperties();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MtpServiceManager.setMtpFlag(false);
        Messenger.getDefault().unregister(this);
        MessageMediator.INSTANCE.unRegisterMsg(getClass());
        // unregisterReceiver throws if the receiver is no longer registered, so failures here are
        // only printed. The field is nulled after a successful call.
        try {
            if (networkReceiver != null) {
                activity.unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A nickname equal to the visitor placeholder string marks a visitor. Such users are sent to
     * set a password, and refreshTheme is held back until onReturnToHost.
     */
    public void checkNickName() {
        boolean isVisitor = activity.getString(R.string.more_fragment_visitor)
            .equals(AccountCenter.newInstance().nickName.get());
        ReportUtils.Companion.reportEvent(activity, "makeRole_nickNameCheck", String.valueOf(isVisitor));
        if (isVisitor) {
            LoginRouter.openSetPasswordPage(activity, 1);
            visitorPending = true;
        }
    }

    public void prepare() {
    }

    /**
     * Skipped while a visitor is still on the set-password page.
     */
    public void refreshTheme() {
        if (!visitorPending) {
            HomeNodeManager.createInstance().loadNodeData(activity);
            if (HomeNodeManager.getCurrentInstance() != null) {
                HomeNodeManager.getCurrentInstance().registerChainNodes(activity);
            }
        }
    }

    /**
     * R.string.mtp_game_id must hold a plain integer, or parseInt throws NumberFormatException.
     */
    private void initMtp() {
        MtpServiceManager.init();
        MtpServiceManager.requestMtp(Integer.parseInt(activity.getString(R.string.mtp_game_id)),
            activity.getString(R.string.mtp_game_key), this::onMtpLogin);
    }

    /**
     * Sets the flag that lets onPause and onResume stop and restart MTP.
     */
    private void onMtpLogin() {
        MtpServiceManager.reportMtp(99, 0, String.valueOf(AccountCenter.newInstance().userId.get()), "");
        isMtpLoginDone = true;
        MtpServiceManager.startMtp();
    }

    /**
     * Needs enterRealmsResult and its game. Without either, nothing starts and no chat room is
     * deleted.
     */
    public void openMiniGameDetail() {
        if (enterRealmsResult == null || enterRealmsResult.getGame() == null) return;
        GameEnterManager manager = new GameEnterManager(
            activity,
            enterRealmsResult.getGame().getGameId(),
            enterRealmsResult.getGame()
        );
        manager.setRealmsResult(enterRealmsResult);
        manager.startGame();
        ChatRoomDeleter.deleteChatRoom(activity, enterRealmsResult.getChatRoomId());
    }

    /**
     * Clears the team flag before starting, so the next game is entered without the team.
     */
    public void startNextGame() {
        if (enterRealmsResult == null || enterRealmsResult.getGame() == null) return;
        enterRealmsResult.setTeam(false);
        openMiniGameDetail();
    }

    private void startBackgroundTasks() {
        // Starts the channel's social SDKs (logoutChannel runs initSocialSdks; ChannelRouter.onPause
        // is the Google sign-in).
        ChannelRouter.logoutChannel(activity);
        BaseApplication.getThreadPool().execute(this::initNetwork);
    }

    private void reportPlayStoreProperty() {
        if (AppUtils.isRouterAvailable(activity)) {
            ReportDataAdapter.onEvent(activity, "has_googleplay", "1");
        } else {
            ReportDataAdapter.onEvent(activity, "has_googleplay", "0");
        }
    }

    private void handleViewIntent(Intent intent) {
        if (!Intent.ACTION_VIEW.equals(intent.getAction())) return;
        Uri uri = intent.getData();
        if (uri == null) return;

        // The path must match exactly, with no trailing slash.
        if ("/pay".equals(uri.getPath())) {
            // Strips HTML-escaped ampersands before reading query parameters.
            // "?state=1&amp;productId=vip_1" becomes "?state=1&productId=vip_1".
            Uri payUri = Uri.parse(uri.toString().replace("amp;", ""));
            Bundle options = new Bundle();
            options.putString("pay.setSignInItemView", payUri.getQueryParameter("state"));
            options.putString("pay.product.id", payUri.getQueryParameter("productId"));
            options.putString("pay.pm.id", payUri.getQueryParameter("pmId"));

            // A /pay link without productId opens recharge. Product ids
            // containing "vip" open the VIP page; all others open recharge with the options
            // bundle.
            if (payUri.getQueryParameter("productId") != null
                && payUri.getQueryParameter("productId").contains("vip")) {
                ActivityRouter.openVipPage(activity);
            } else {
                RechargeRouter.openRecharge(activity, false, options);
            }
        } else if ("/signature".equals(uri.getPath())) {
            Bundle options = new Bundle();
            options.putBoolean("pay.signature.error", true);
            RechargeRouter.openRecharge(activity, false, options);
        }
    }

    /**
     * Sets isLoggedInUser, which later gates checkJoinGuide and checkHomeGuide. A null nickname
     * counts as not logged in.
     */
    private void checkVisitor() {
        reportUsername();
        isLoggedInUser = AccountCenter.newInstance().nickName.get() != null
            && !AccountCenter.newInstance().nickName.get()
            .equals(activity.getString(R.string.more_fragment_visitor));
        ReportUtils.Companion.reportEvent(activity, "makeRole_visitorCheck", String.valueOf(isLoggedInUser));

        if (isLoggedInUser) {
            UIThemeManager.INSTANCE.initTheme(activity);
            MultiThreadHelper.post(this::hideJoinGuide);
            handleDeepLink();
            // Caches the VIP level under the user id plus the VIP key suffix, for in-process
            // readers.
            InProcessSharedUtils.putInt(
                BaseApplication.getContext(),
                AccountCenter.newInstance().userId.get().toString() + VipServiceManager.getVipSource(),
                AccountCenter.newInstance().vipLv.get()
            );
        } else {
            checkNickName();
        }
    }

    private void hideJoinGuide() {
        InviteActions.checkGameUpdates(activity);
    }

    /**
     * Reads the push command from the intent that started the activity, not from onNewIntent.
     */
    private void handlePushRequest() {
        Intent intent = activity.getIntent();
        String command = intent.getStringExtra("rongcloud.push.request");
        if (TextUtils.isEmpty(command)) return;

        if ("requestFriend".equals(command)) {
            activity.sendBroadcast(new Intent(BroadcastConstant.RongCloudPushRequestFriend));
        } else if ("requestClan".equals(command)) {
            activity.sendBroadcast(new Intent(BroadcastConstant.RongCloudPushRequestClan));
        } else if ("requestTalk".equals(command)) {
            // The notification payload is forwarded unchanged to the chat broadcast.
            PushNotificationMessage msg = activity.getIntent().getParcelableExtra("rongcloud.push.request.param");
            Intent bcast = new Intent(BroadcastConstant.RongCloudChatOnLeft);
            bcast.putExtra("rongcloud.push.request.param", msg);
            activity.sendBroadcast(bcast);
        }
    }

    // An AppsFlyer deep link, when present, replaces the stored one and is consumed once
    private void handleDeepLink() {
        // The stored in-process link is consumed once too, so a later back press or return to
        // the host does not open it again.
        String deepLink = InProcessSharedUtils.getString(BaseApplication.getContext(), "key.deep.link.page.value");
        InProcessSharedUtils.putString(BaseApplication.getContext(), "key.deep.link.page.value", "");
        String adsFlyerDeepLink = SharedUtils.getString(BaseApplication.getContext(), "key.appsflyer.deep.link.page.value");

        if (!TextUtils.isEmpty(adsFlyerDeepLink)) {
            SharedUtils.putString(BaseApplication.getContext(), "key.appsflyer.deep.link.page.value", "");
            deepLink = adsFlyerDeepLink;
        }
        if (activity != null && !TextUtils.isEmpty(deepLink)) {
            DeepLinkJumper.INSTANCE.openSiteUrl(activity, 1, deepLink, null);
        }
    }

    private void updateSocialPage(int mode, String arg) {
        // A mode 3 argument must be a whole number. Anything else logs the parse error and selects
        // tab 0.
        if (mode == 1 && !TextUtils.isEmpty(arg) && gameFragment != null) return;
        if (mode == 3 && !TextUtils.isEmpty(arg) && socialFragment != null) {
            int tab = 0;
            try { tab = Integer.parseInt(arg); } catch (Exception e) { e.printStackTrace(); }
            socialFragment.updateTabIndex(tab);
        }
    }

    private void showWelcomeFragment() {
        FragmentTransaction fragTrans = activity.getSupportFragmentManager().beginTransaction();
        fragTrans.setTransition(0);
        welcomeFragment = WelcomeFragment.newInstance();
        welcomeFragment.setCallback(this);
        fragTrans.replace(R.id.fl_container, welcomeFragment);
        fragTrans.commit();
    }

    private void reportUsername() {
        if (!activity.getString(R.string.base_more_user_no_account)
            .equals(AccountCenter.newInstance().account.get())) {
            ReportDataAdapter.onEvent(activity, "username_done");
        }
    }

    private void checkMultiplayerApp() {
        BaseApplication.getThreadPool().execute(this::reportMultiplayer);
    }

    private void reportHomeView() {
        StatisticsReporter.reportEvent(
            "new_home_view",
            "new_user_behavior",
            "app"
        );
        ReportDataAdapter.onEvent(activity, "home_view");
        ReportDataAdapter.onEvent(activity, "enter_homepage");
        HomePageDurationReporter.Companion.reportEnterHomePage(activity, AccountCenter.newInstance().getAccountType());
        AnalyticsReporter.reportLogin(activity, "eventReport");
    }

    /**
     * Stored download version 120 with app version 121 reports "update_success" once. The stored
     * value is then reset to 0 so later starts skip it.
     */
    private void reportUpdateSuccess() {
        int downloadVersion = SharedUtils.getInt(activity, "save.cdn.download.app.version");
        if (downloadVersion != 0 && downloadVersion < BaseApplication.getApp().getMetaDataAppVersion()) {
            ReportDataAdapter.onEvent(activity, "update_success");
            SharedUtils.putInt(activity, "save.cdn.download.app.version", 0);
        }
    }

    // Party invites are suppressed for the first 15 seconds
    public void startPartyCooldown() {
        // showPartyDialogContent reads this flag with a default of true, so invites can show until
        // this line runs.
        InProcessSharedUtils.putBoolean(activity, "share.key.show.party.dialog", false);
        new CountDownTimer(15000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                InProcessSharedUtils.putBoolean(activity, "share.key.show.party.dialog", true);
            }
        }.start();
    }

    private void loadHomeAbTest() {
        ABTestManager.getHomeABTestAction2().observe(activity, this::onHomeAbTestLoaded);
    }

    /**
     * Runs only for a live, resumed activity on the home page.
     */
    public void checkHomeAbTest() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (!isResumed) return;
        if (pageMode != 0) return;

        ABTestManager.getHomeABTestAction2().observe(activity, BaseHostViewModel::onCheckHomeAbTest);
    }

    /**
     * Rebuilds all pages in one transaction. The home page is recreated from the A/B mode, but
     * only if it was already added. The other pages are dropped and get rebuilt on their next
     * switch.
     */
    public void switchHomePage(boolean create) {
        ABTestManager.getHomeABTestAction2().observe(activity, abInfo -> {
            FragmentTransaction fragTrans = activity.getSupportFragmentManager().beginTransaction();

            if (homeFragment != null && homeFragment.isFragmentAdded()) {
                GameUtils.clearCache();
                fragTrans.remove(homeFragment);
                homeFragment = null;

                // Mode 2 and mode 3 pick the two test variants. Any other value picks the channel
                // default.
                int homePageMode = abInfo.getHomePageMode();
                switch (homePageMode) {
                    case 2: homeFragment = AHomeFragment.Companion.newInstance(); break;
                    case 3: homeFragment = BHomeFragment.Companion.newInstance(); break;
                    default: {
                        if (BaseModuleApp.isGarenaChannel()) {
                            homeFragment = HomeFragment.newInstance();
                        } else {
                            homeFragment = SHomeFragment.newInstance();
                        }
                    } break;
                }
            }
            if (gameFragment != null && gameFragment.isFragmentAdded()) {
                fragTrans.remove(gameFragment);
                gameFragment = null;
            }
            if (decorateFragment != null && decorateFragment.isFragmentAdded()) {
                fragTrans.remove(decorateFragment);
                decorateFragment = null;
            }
            if (socialFragment != null && socialFragment.isFragmentAdded()) {
                fragTrans.remove(socialFragment);
                socialFragment = null;
            }
            if (moreFragment != null && moreFragment.isFragmentAdded()) {
                fragTrans.remove(moreFragment);
                moreFragment = null;
            }

            // With create, the pages are rebuilt and the user lands on page 4. Otherwise page 0 is
            // forced, even though pageMode is already 0.
            if (create) {
                currentFragment = homeFragment;
                pageMode = 0;
                switchPage(false, 4, null, fragTrans);
            } else {
                currentFragment = homeFragment;
                pageMode = 0;
                switchPage(true, 0, null, fragTrans);
            }

            HomeNavigation tabHost = activity.findViewById(R.id.rg_navigation);
            if (tabHost != null) {
                tabHost.reset();
                tabHost.selectTab(pageMode);
            }
            return null;
        });
    }

    /**
     * Result intents without data are ignored entirely.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        // Result returned from the game
        if (requestCode == 10001) {
            SandboxLogUtils.tag("StartMc").i("onActivityResult from game -------------------------------------");
            if (data.getBooleanExtra("isNextGame", false)) {
                startNextGame();
            } else if (data.getBooleanExtra("isGoPrepaid", false)) {
                RechargeRouter.openRecharge(activity, true, null);
            } else {
                showChristmasLevel(data);
            }
        }
    }

    private void showChristmasLevel(Intent data) {
        CampaignManager.getInstance().show(
            activity,
            data.getSerializableExtra("christmas.level.info"),
            extData -> handleLoginResult(data, extData)
        );
    }

    /**
     * Runs after the campaign screen closes. A rating prompt is considered first; the password and
     * money steps run only when it is not taken.
     */
    private void handleLoginResult(Intent data, Object extData) {
        User user = new User();
        user.setGolds(AccountCenter.newInstance().golds.get());
        user.setDiamonds(AccountCenter.newInstance().diamonds.get());
        user.setGDiamonds(AccountCenter.newInstance().gDiamonds.get());

        if (AccountCenter.newInstance().login.get()) {
            GooglePlayPayRouter.updateUserMoneyQuietly(activity);
        }

        boolean hasPlayedBefore = UserGameRecordCache.INSTANCE.isSignIn();
        // RatingUtils is asked first, before the login and history checks. The no-op navigation
        // needs a logged-in user who has played before, has not rated yet, and left the game
        // normally (a missing extra counts as normal).
        if (RatingUtils.promptFiveStarRating(activity, hasPlayedBefore)
            && AccountCenter.newInstance().login.get()
            && !SharedUtils.getBoolean(activity, "is.has.market.rate")
            && hasPlayedBefore
            && data.getBooleanExtra("isExitNormal", true)) {
            NavigationUtils.noOp(activity);
        } else if (!AccountCenter.newInstance().hasPassword.get()
            && AccountCenter.newInstance().userId.get() != 0L) {
            if (UserCacheStore.INSTANCE.isExistGamePay()) {
                ActivityLauncher.showPasswordSettingIfNeeded(activity, true);
            } else {
                GooglePlayPayRouter.refreshUserMoneyWithUser(activity, user);
                Messenger.getDefault().sendNoMsg("token.notify.home.enter.game.guide.end");
            }
        }
    }

    public void updateDecorate(SingleDressInfo dressInfo, SuitDressInfo suitInfo) {
        if (decorateFragment != null) {
            decorateFragment.setDressInfo(dressInfo, suitInfo);
        }
    }

    /**
     * inviteType must be set before showPartyDialogContent, which picks its text from it. Type 2
     * reuses inviteMessage just like type 0.
     */
    public void showBetaInvite(InviteMessage message) {
        inviteMessage = message;
        inviteType = 2;
        showPartyDialogContent(
            message.getAvatarFrame(),
            message.getCaptainPicUrl(),
            message.getColorfulNickName(),
            message.getCaptainName(),
            message.getGameName()
        );
    }

    public void showTeamInvite(InviteMessage message) {
        inviteMessage = message;
        inviteType = 0;
        showPartyDialogContent(
            message.getAvatarFrame(),
            message.getCaptainPicUrl(),
            message.getColorfulNickName(),
            message.getCaptainName(),
            message.getGameName()
        );
    }

    public void showPlayGameInvite(InvitePlayGameMessage message) {
        invitePlayGameMessage = message;
        inviteType = 1;
        showPartyDialogContent(
            message.getAvatarFrame(),
            message.getHeadPic(),
            message.getColorfulNickName(),
            message.getNickName(),
            message.getGameName()
        );
    }

    /**
     * During the startup cooldown the invite is dropped and the dialog is forced hidden.
     */
    private void showPartyDialogContent(String avatarFrame, String captainPicUrl,
                                        String colorfulNickName, String captainName, String gameName) {
        if (!InProcessSharedUtils.getBoolean(activity, "share.key.show.party.dialog", true)) {
            showPartyDialog.set(false);
            return;
        }
        // The view stub is inflated once, on the first shown invite. Later invites reuse
        // dialogBinding.
        if (!binding.viewStub.isInflated()) {
            dialogBinding = (ActivityHostBinding)
                DataBindingUtil.getBinding(binding.viewStub.getViewStub().inflate());
            dialogBinding.setHostModel(this);
        }
        showPartyDialog.set(true);

        // Type 0 is a party, 1 a play-game invite, 2 a test invite. Any other value gives empty
        // text.
        String inviteText;
        switch (inviteType) {
            case 0:
                inviteText = activity.getString(R.string.party_join_game_introduce, gameName);
                break;
            case 1:
                inviteText = activity.getString(R.string.invite_join_game_introduce, gameName);
                break;
            case 2:
                inviteText = activity.getString(R.string.invite_test_dialog_msg, gameName);
                break;
            default:
                inviteText = "";
                break;
        }

        if (dialogBinding != null) {
            dialogBinding.inviteView.show(
                captainPicUrl, captainName, colorfulNickName, avatarFrame, gameName,
                inviteText, this::hidePartyDialog
            );
        }
    }

    private void hidePartyDialog() {
        showPartyDialog.set(false);
    }

    /**
     * Only party invites (type 0) are counted and reported. Refusing other types just hides the
     * dialog.
     */
    private void refuseInvite() {
        showPartyDialog.set(false);
        if (inviteType == 0) {
            SharedPrefUtils.getIntAsync(
                activity,
                "party.invite.refuse.count",
                this::handleRefuseCount
            );
            PartyEventLogic.reportEvent(
                10,
                2,
                GameMessageFactory.fromInvite(inviteMessage, null, 0, 7, null));
        }
    }

    // On the third refusal a guide to the reminder settings is shown instead of counting further
    private void handleRefuseCount(Integer count) {
        if (count > 2) {
            if (count == 3) {
                new HtmlTwoButtonDialog(activity)
                    .setDetailsHtml(activity.getString(R.string.party_refuse_invite_guide))
                    .setSureListener(this::openReminder)
                    .setCancelListener(() -> saveRefuseCount(count))
                    .show();
            }
        } else {
            saveRefuseCount(count);
        }
    }

    private void openReminder() {
        TemplateLauncher.startTemplateSimple(activity, ReminderFragment.class,
            activity.getString(R.string.item_view_reminder));
    }

    private void saveRefuseCount(Integer count) {
        SharedPrefUtils.saveInt(activity, "party.invite.refuse.count", count + 1);
    }

    /**
     * The dialog is hidden before the OpenGL check. If that check returns true, the invite is
     * dropped without joining.
     */
    private void acceptInvite() {
        showPartyDialog.set(false);
        if (activity != null && DeviceInfoUtils.needCheckOpenGl(activity)) return;

        // Types 0 and 2 both join through inviteMessage. Type 1 uses invitePlayGameMessage.
        if (inviteType == 0 || inviteType == 2) {
            if (inviteMessage != null) {
                AppInfoCenter.newInstance().setNowParty(false);
                InviteActions.acceptInvite(activity, inviteMessage, 7);
                PartyEventLogic.reportEvent(
                    10,
                    1,
                    GameMessageFactory.fromInvite(inviteMessage, null, 0, 7, null));
            }
        } else if (inviteType == 1 && invitePlayGameMessage != null) {
            // An empty extra joins the friend directly. Otherwise the game starts from the
            // message's own parameters.
            if (TextUtils.isEmpty(invitePlayGameMessage.getExtra())) {
                GameRouteManager.joinFriendGame(activity, invitePlayGameMessage.getFriendId());
            } else {
                GameRouteManager.startGameWithExtra(
                    activity,
                    invitePlayGameMessage.getGameType(),
                    invitePlayGameMessage.getIsNewEngine(),
                    invitePlayGameMessage.getIsUgc(),
                    invitePlayGameMessage.getStartParams(),
                    invitePlayGameMessage.getExtra()
                );
            }
        }
    }

    /**
     * The content must be an InviteBetaMessage, or the cast throws ClassCastException. The last
     * three arguments are fixed at 0L, "" and "", while buildTeamInvite fills them from inviter,
     * password and language.
     */
    public InviteMessage buildBetaInvite(io.rong.imlib.model.Message rcMessage) {
        InviteBetaMessage content = (InviteBetaMessage) rcMessage.getContent();
        return new InviteMessage(
            content.getGameName(),
            content.getGameType(),
            content.getGamePic(),
            content.getPicUrl(),
            content.getCaptainId(),
            content.getChatRoomId(),
            content.getCaptainName(),
            content.getTeamId(),
            content.getGameVersion(),
            content.getRoomName(),
            content.getMaxMember(),
            content.getMemberCount(),
            content.getTeamCount(),
            content.getTeamType(),
            content.getPsid(),
            content.getIsNewEngine(),
            content.getIsUgc(),
            content.getStartParams(),
            rcMessage.getUId(),
            content.getAvatarFrame(),
            content.getColorfulNickName(),
            content.getTeamMem(),
            0L, "", ""
        );
    }

    /**
     * The content must be an InviteTeamMessage, or the cast throws ClassCastException.
     */
    public InviteMessage buildTeamInvite(io.rong.imlib.model.Message rcMessage) {
        InviteTeamMessage content = (InviteTeamMessage) rcMessage.getContent();
        return new InviteMessage(
            content.getGameName(),
            content.getGameType(),
            content.getGamePic(),
            content.getPicUrl(),
            content.getCaptainId(),
            content.getChatRoomId(),
            content.getCaptainName(),
            content.getTeamId(),
            content.getGameVersion(),
            content.getRoomName(),
            content.getMaxMember(),
            content.getMemberCount(),
            content.getTeamCount(),
            content.getTeamType(),
            content.getPsid(),
            content.getIsNewEngine(),
            content.getIsUgcGame(),
            content.getStartParams(),
            rcMessage.getUId(),
            content.getAvatarFrame(),
            content.getColorfulNickName(),
            content.getTeamMem(),
            content.getUserId(),
            content.getPassword(),
            content.getLanguage()
        );
    }

    public WelcomeFragment getWelcomeFragment() {
        return welcomeFragment;
    }

    /**
     * The page the host shows: the welcome page until the home page replaces it, then the current
     * page. Null only before the first transaction has been set up.
     */
    public Object getHostState() {
        return currentFragment != null ? currentFragment : welcomeFragment;
    }

    /**
     * Runs when the home node data has finished loading: the home dialog chain built by
     * refreshTheme starts.
     */
    public void showNodeDialog() {
        if (HomeNodeManager.getCurrentInstance() != null) {
            HomeNodeManager.getCurrentInstance().resetChain();
        }
    }

    /**
     * The dress renderer came back: the whole dress is applied again to the avatar.
     */
    public void reloadDress() {
        DressManager.applyWholeDress();
    }

    /**
     * After a login or register: invites are held back for the cooldown again and the home nodes
     * reload for the new account.
     */
    public void onLoginSuccess() {
        startPartyCooldown();
        refreshTheme();
    }

    /**
     * Static so it can be posted without holding this model.
     */
    private static void initClothes() {
        ClothesResourceManager.getInstance().setContext(BaseApplication.getApp()).checkSavedResources();
    }

    // Replaces the welcome page with the home page variant chosen by the A/B test
    private Unit onHomeAbTestLoaded(HomeABTestInfo abInfo) {
        // welcomeFragment is nulled once the home page is chosen, so getWelcomeFragment returns
        // null from here on.
        FragmentTransaction fragTrans = activity.getSupportFragmentManager().beginTransaction();
        fragTrans.setTransition(0);
        welcomeFragment = null;

        int homePageMode = abInfo.getHomePageMode();
        switch (homePageMode) {
            case 2: homeFragment = AHomeFragment.Companion.newInstance(); break;
            case 3: homeFragment = BHomeFragment.Companion.newInstance(); break;
            default: {
                if (BaseModuleApp.isGarenaChannel()) {
                    homeFragment = HomeFragment.newInstance();
                } else {
                    homeFragment = SHomeFragment.newInstance();
                }
            } break;
        }

        // Marked as added before the transaction, so switchPage later shows it instead of adding
        // it again.
        homeFragment.setFragmentAdded(true);
        currentFragment = homeFragment;

        // When finishing, the transaction is still committed, but the home page is not put into
        // the container.
        if (!activity.isFinishing()) {
            fragTrans.replace(R.id.fl_container, homeFragment);
        }
        fragTrans.commit();

        // Posted so the navigation reset runs after this transaction has been queued.
        binding.navigation.post(this::onHomeDismissed);
        return null;
    }

    private void onHomeDismissed() {
        resetLayout();
    }

    private void resetLayout() {
        binding.navigation.reset();
        binding.navigation.setVisibility(View.VISIBLE);
        HomeNavigationHelper.bind(this);
        HomeNavigationHelper.setCurrentTab(0);
        UnreadCountFetcher.Companion.refreshUnreadCount();
    }

    /**
     * force makes a repeat of the current page rebuild the switch, which switchHomePage needs
     * after dropping pages. pageMode changes before any fragment work.
     */
    private void switchPage(boolean force, int page, String arg, FragmentTransaction ft) {
        if (page == pageMode && !force) {
            updateSocialPage(page, arg);
            return;
        }
        Log.d(TAG, "onCheckInternal: " + page);
        pageMode = page;

        if (ft == null) {
            ft = activity.getSupportFragmentManager().beginTransaction();
        }
        ft.setTransition(0);

        // The decorate page is always dropped on a switch, even when switching to it. Page 2
        // therefore always gets a new DecorateFragment.
        if (decorateFragment != null && decorateFragment.isFragmentAdded()) {
            ft.remove(decorateFragment);
            decorateFragment = null;
        }

        PageFragment targetFragment = null;

        switch (page) {
            case 0: {
                targetFragment = homeFragment;
            } break;
            case 1: {
                if (gameFragment == null) {
                    gameFragment = GameFragment.Companion.newInstance(arg);
                }
                targetFragment = gameFragment;
            } break;
            case 2: {
                if (decorateFragment == null) {
                    // Clothes are enabled just before a new decorate page is made.
                    ClothesManager.getInstance().setEnabled(true);
                    decorateFragment = new DecorateFragment();
                }
                if (!TextUtils.isEmpty(arg)) {
                    decorateFragment.selectTabByName(arg);
                }
                targetFragment = decorateFragment;
            } break;
            case 3: {
                // The argument is used as a tab index only when it is all digits. Otherwise the
                // first configured tab is used. An existing social page changes tab only when an
                // argument was given.
                int tabIndex = HomeNavigationTabs.INSTANCE.getFirstTab();
                try {
                    if (!TextUtils.isEmpty(arg) && TextUtils.isDigitsOnly(arg)) {
                        tabIndex = Integer.parseInt(arg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (socialFragment == null) {
                    socialFragment = SocialFragment.newInstance(tabIndex);
                } else if (!TextUtils.isEmpty(arg)) {
                    socialFragment.updateTabIndex(tabIndex);
                }
                targetFragment = socialFragment;
            } break;
            case 4: {
                if (moreFragment == null) {
                    moreFragment = new MoreFragment();
                }
                targetFragment = moreFragment;
            } break;
        }

        // A page outside 0..4 leaves targetFragment null. The transaction is then not committed
        // and currentFragment is kept.
        if (targetFragment != null) {
            ft.hide(currentFragment);
            if (!targetFragment.isFragmentAdded()) {
                targetFragment.setFragmentAdded(true);
                ft.add(R.id.fl_container, targetFragment);
            }
            ft.show(targetFragment);
            ft.commit();
            currentFragment = targetFragment;

            // The page class name is logged as the Firebase event name.
            FirebaseUtils.onEvent(activity, targetFragment.getClass().getSimpleName());
        }
    }

    private static Unit onCheckHomeAbTest(HomeABTestInfo abInfo) {
        if (HomeNodeManager.getCurrentInstance() != null) {
            HomeNodeManager.getCurrentInstance().resetChain();
        }
        return null;
    }

    private static void sendReLogin() {
        MessageMediator.INSTANCE.sendMsg0("login.token.ReLogin");
    }

    private void reportFirebaseProperties() {
        FirebaseUtils.onEvent(activity, "enter_homepage");
        FirebaseUtils.setUserProperties(activity, "bg_language", CommonHelper.getUserLanguage());
        FirebaseUtils.setUserProperties(activity, "bg_region", SandboxDeviceInfo.getInfo().getRegion());
        FirebaseUtils.setUserProperties(activity, "bg_os", "android");
        MultiThreadHelper.post(this::loadTestUsers);
    }

    /**
     * Network and server errors count as not a test user.
     */
    private void loadTestUsers() {
        UserApi.getTestUserList(activity, new OnResponseListener<List<Long>>() {
            @Override public void onError(int code, String message) { setEnvironmentProperty(false); }
            @Override public void onServerError(int code) { setEnvironmentProperty(false); }
            @Override public void onSuccess(List<Long> result) {
                // A null or empty list also means not a test user.
                boolean isTest = result != null && result.size() > 0
                    && result.contains(AccountCenter.newInstance().userId.get());
                setEnvironmentProperty(isTest);
            }
        });
    }

    /**
     * "0" marks a test user and "1" everyone else.
     */
    private void setEnvironmentProperty(boolean isTestUser) {
        if (isTestUser) {
            FirebaseUtils.setUserProperties(activity, "bg_environment", "0");
        } else {
            FirebaseUtils.setUserProperties(activity, "bg_environment", "1");
        }
    }

    /**
     * The report info is saved as JSON under "report.info", and the dialog opens three seconds
     * later on the main thread. Errors with no report info do nothing.
     */
    public void handleHttpError(Activity activity, HttpException e) {
        ReportInfo reportInfo = HttpErrorResponseUtils.INSTANCE.getReportInfo(e);
        if (reportInfo != null) {
            SharedUtils.putString(activity, "report.info", new Gson().toJson(reportInfo));
            Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> showReportDialog(activity, reportInfo, aLong));
        }
    }

    private static void showReportDialog(Activity activity, ReportInfo reportInfo, Long aLong) {
        ReportDialogManager.Companion.getInstance().showReport(activity, reportInfo, BaseHostViewModel::sendReLogin);
    }

    /**
     * The receiver is unregistered in onDestroy. The two message handlers are keyed by this class
     * and removed in onDestroy, or in onPause when finishing.
     */
    private void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        ReceiverUtils.registerReceiverNotExported(activity, networkReceiver, filter);

        MessageMediator.INSTANCE.registerMsg0(
            getClass(),
            GameBroadcastType.ENTER_RECHARGE_PAGE_GAME,
            this::reportRechargeGame
        );
        MessageMediator.INSTANCE.registerMsg1(
            getClass(),
            GameBroadcastType.TOP_UP_DIAMONDS_GAME,
            this::reportTopUpGame
        );
    }

    private void reportRechargeGame() {
        ReportDataAdapter.onEvent(activity, "enter_recharge_page_game");
        FirebaseUtils.onEvent(activity, "enter_recharge_page_game");
    }

    /**
     * Messages without a data bundle are ignored. A missing "ProductId" is reported as null.
     */
    private void reportTopUpGame(Message msg) {
        Bundle data = msg.getData();
        if (data != null) {
            String productId = data.getString("ProductId");
            ReportDataAdapter.onEvent(activity, "top_up_diamonds_game", productId);
            FirebaseUtils.onEvent(activity, "top_up_diamonds_game", productId);
        }
    }

    private static void reportHostEntered(HostActivity activity) {
        ReportDataAdapter.onEvent(activity, "enter_host_page");
        DressManager.create(activity);
    }

    /**
     * "has_multiplayer" is sent once, guarded by an in-process flag. The "everytimes" event goes
     * out on every check.
     */
    private void reportMultiplayer() {
        if (CommonHelper.isAvilible(activity, "com.mclauncher.peonlinebox.mcmultiplayer")) {
            if (!InProcessSharedUtils.getBoolean(activity, "first.upload.has.blocky.mods")) {
                ReportDataAdapter.onEvent(activity, "has_multiplayer");
                InProcessSharedUtils.putBoolean(activity, "first.upload.has.blocky.mods", true);
            }
            ReportDataAdapter.onEvent(activity, "has_multiplayer_everytimes");
        }
    }

    private void initChatModule() {
        ChatTokenManager.INSTANCE.connectRongIfReady(activity);
    }

    /**
     * Runs from initPage and on every resume. Chat starts only for a logged-in user with a valid
     * auth token while not yet connected.
     */
    private void showChatFragment() {
        if (AccountCenter.newInstance().login.get()
            && AppInfoCenter.newInstance().isAuthTokenSuccess()
            && !RongIMLogic.isConnected()) {
            new ChatStartupHelper().startChat(activity);
        }
    }

    /**
     * Only the device id report needs a logged-in non-visitor. The other two calls run for
     * everyone.
     */
    private void checkJoinGuide() {
        if (isLoggedInUser && AccountCenter.newInstance().login.get()) {
            InviteActions.reportDeviceId(activity);
        }
        InviteActions.loadDailyLifeInfo(activity);
        InviteActions.uploadLanguage(activity);
    }

    /**
     * Runs 2000 ms after initPage, after checkVisitor has set isLoggedInUser.
     */
    private void delayCheckJoin() {
        DelayUtils.postDelayed(2000L, this::checkJoinGuide);
    }

    /**
     * Runs 1500 ms after initPage and loads the newbie guide status.
     */
    private void delayInitPartyDialog() {
        DelayUtils.postDelayed(1500L, this::checkHomeGuide);
    }

    private void checkHomeGuide() {
        if (isLoggedInUser && AccountCenter.newInstance().login.get()) {
            HomeModel.loadNewbieGuideStatus(activity, HomeViewModel.newbieGuideStatus, HomeViewModel.newbieGuideStep);
        }
    }

    // A second back press within one second kills the process
    public void handleExit() {
        // An open game detail overlay takes the back press. Neither the press time nor the exit
        // toast is touched.
        if (showingOverlay.get()) {
            GameDetailOverlay.getInstance().updateDetailFragmentState();
            return;
        }
        // Presses at uptime 5000 and 5600 ms give 600 < 1000, so the process is killed. Presses
        // 1500 ms apart show the toast again.
        System.arraycopy(exitPressTimes, 1, exitPressTimes, 0, exitPressTimes.length - 1);
        exitPressTimes[exitPressTimes.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - exitPressTimes[0] < 1000L) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            AppToastUtils.showShortPositiveTipToast(activity, R.string.exit);
        }
    }

    /**
     * Clears the visitor hold and opens a stored deep link not opened yet. The two guide messages go
     * out only while the channel is disabled.
     */
    public void onBackPressed() {
        onReturnToHost();
        if (!ChannelRouter.getChannelInitStatus()) {
            Messenger.getDefault().send(false, "token.make.role.activity.is.exist");
            Messenger.getDefault().send(true, "token.new.user.main.fragment.guide");
        }
    }

    static void applyEnvironment(BaseHostViewModel vm, boolean isTest) {
        vm.setEnvironmentProperty(isTest);
    }

    // Fields
    private static final String TAG = "HostView";
}
