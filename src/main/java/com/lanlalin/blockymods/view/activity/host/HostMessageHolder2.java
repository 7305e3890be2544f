/*
 * Connects the main screen to the app's two message buses. registerMessages subscribes handlers to
 * Messenger string tokens (keyed to the activity, or to the view model through registerByObject)
 * and to MessageMediator broadcast types keyed by the activity class; the private static helpers
 * below run when those messages arrive. Handlers open pages, show dialogs, start ad or payment
 * flows, or repackage data into an android.os.Message and send it back through MessageMediator.
 * State is shared through singletons such as AccountCenter, AdsManager2 and the SharedUtils and
 * InProcessSharedUtils stores, several of whose keys end with the current user id.
 * registerServiceMaintenance is a separate entry point that callers invoke on their own.
 */
package com.lanlalin.blockymods.view.activity.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.node.ClapFaceNode;
import com.lanlalin.blockymods.node.HomeGuideNode;
import com.lanlalin.blockymods.node.HomeNodeManager;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.utils.GameEnterManager;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.utils.MarioEventReporter;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.utils.ServerNoticeStore;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.utils.logic.RongMessageSender;
import com.lanlalin.blockymods.utils.pay.RechargePreOrder;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeModel;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.blockymods.view.dialog.InvitePlayGameTips;
import com.lanlalin.blockymods.view.dialog.NewbieGuideDialog;
import com.lanlalin.blockymods.view.dialog.activity.ActivityTaskDialog;
import com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPswByEmailOrSecretQuestionFragment;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoFragment;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatFragment;
import com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoFragment;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberFragment;
import com.lanlalin.blockymods.view.fragment.inbox.MessageActivity;
import com.lanlalin.blockymods.view.fragment.main.MainFragmentLauncher;
import com.lanlalin.blockymods.view.fragment.minigamedetail.ChatRoomDeleter;
import com.lanlalin.blockymods.view.fragment.notice.NoticeFragment;
import com.lanlalin.blockymods.view.fragment.partycreate.LightPartyCreateFragment;
import com.lanlalin.blockymods.view.fragment.social.SocialNotificationHandler;
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter;
import com.lanlalin.blockymods.view.fragment.verification.VerificationFragment;
import com.lanlalin.blockymods.view.activity.startgame.StartGameHelper;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.businessevent.adactivity.AdActivityReporter;
import com.lanlalin.businessevent.party.PartyFriendInfo;
import com.lanlalin.center.chain.DialogChainManager;
import com.lanlalin.center.config.ConfigUrls;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ActivityInfo;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.entity.XScrapCardInfo;
import com.lanlalin.center.report.HomePageDurationReporter;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.center.router.manager.AdsConfigManager;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.manager.FeedbackManager;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.GuideManager;
import com.lanlalin.center.router.manager.HomeManager;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.FileUtils;
import com.lanlalin.center.utils.GarenaPayFlag;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.utils.RatingUtils;
import com.lanlalin.center.utils.ReportDialogManager;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.center.utils.SharedPrefUtils;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.center.utils.uitheme.UIThemeManager;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.center.view.dialog.BottomMenuDialog;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.view.dialog.safe.SafeCtrlDialog;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.MoreTimeUtils;
import com.lanlalin.common.utils.ProcessPhoenix;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.TextEllipsizeUtil;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.clothelogic.shopcar.RecommendDecorationHolder;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.gameblocky.utils.GameLoadingImageHelper;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogUtils;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeAccount;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.helper.UserCacheStore;
import com.lanlalin.greendao.helper.UserGameRecordCache;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;
import com.lanlalin.imchat.message.entity.ScrapHelpMessage;
import com.lanlalin.login.view.activity.login.ThirdProxyActivity;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.repository.RepositoryProvider;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.HttpException;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class HostMessageHolder2 {

    /**
     * Registers all Messenger and MessageMediator handlers of the main screen.
     */
    public static void registerMessages(MainActivity activity, MainViewModel viewModel) {
        // The Integer payload is the login kind: handleLoginSuccess treats 1 as a login, 2 as a
        // registration, and any other value as neither.
        Messenger.getDefault()
                .register(activity, "token.login.register.success", Integer.class,
                        integer -> handleLoginSuccess(activity, viewModel, integer));
        Messenger.getDefault().register(activity, "token.open.main.activity", () -> openHomeTokenEntry(activity));
        MessageMediator mediator = MessageMediator.INSTANCE;
        // This registration is keyed by activity.getClass() while most mediator registrations
        // below use MainActivity.class; the two keys are equal unless the activity is an instance
        // of a subclass.
        mediator.registerMsg0(activity.getClass(), "token.repeat.login", () -> handleRepeatLoginMessage(viewModel));
        mediator.registerMsg0(MainActivity.class, "login.token.ReLogin", () -> handleReLogin(viewModel));
        Messenger.getDefault()
                .register(activity, "token.ads.ref.remote.ads.setting.config", Boolean.class,
                        flag -> handleAdsRemoteConfig(activity, flag));
        // "token.be.report" is registered inside setupHttpErrorThrottle rather than here, because
        // its HttpException payloads must pass through a throttling subject first.
        setupHttpErrorThrottle(activity, viewModel);
        Messenger.getDefault().register(activity, "token.close.app", () -> activity.finish());
        // The method reference binds to this viewModel instance, so later dialogs close into the
        // view model that existed at registration time.
        Messenger.getDefault().register(activity, "token.register.finish.dialog.close", viewModel::lockInvite);
        Messenger.getDefault()
                .register(activity, "token.party.invite.friend", Message.class,
                        message -> handleInvitePartyMessage(activity, viewModel, message));
        Messenger.getDefault()
                .register(activity, "token.party.invite.test", Message.class,
                        message -> handleInviteTestMessage(activity, viewModel, message));
        // The result is stored on the view model before the game is entered, so the view model
        // holds it even if entering fails; nothing happens once the activity is finishing or for a
        // null result.
        Messenger.getDefault()
                .register(activity, "token.enter.game", EnterRealmsResult.class, new Action1<EnterRealmsResult>() {
                    @Override
                    public void call(EnterRealmsResult result) {
                        if (!isActivityInvalid(activity) && result != null) {
                            viewModel.setRealmsResult(result);
                            enterRealmsGame(activity, result);
                        }
                    }
                });
        Messenger.getDefault().register(activity, "token.open.recharge", () -> openRechargePage(activity));
        Messenger.getDefault().register(activity, "token.open.vip.recharge", () -> openVipRechargePage(activity));
        Messenger.getDefault()
                .register(activity, "token.activity.recharge", String.class,
                        activityType -> openActivityRecharge(activity, activityType));
        // Static method reference: no activity or view model is involved, so this handler works
        // whatever screen is in front.
        Messenger.getDefault().register(activity, "refresh.new.user.info", RongIMLogic::refreshUserInfo);
        Messenger.getDefault()
                .register(activity, "token.go.to.forget.fragment", String.class,
                        uid -> goToForgetPassword(activity, uid));
        Messenger.getDefault()
                .register(activity, "token.user.account.blocked", ReportInfo.class,
                        info -> handleAccountBlocked(activity, info));
        Messenger.getDefault()
                .register(activity, "token.send.scrap.card", XScrapCardInfo.class,
                        info -> sendScrapHelpMessage(activity, info));
        Messenger.getDefault().register(activity, "token.login.by.gplus", () -> loginByGoogle(activity));
        Messenger.getDefault().register(activity, "token.login.by.facebook", () -> loginByFacebook(activity));
        Messenger.getDefault()
                .register(activity, "start.party.friend.info.dialog", PartyFriendInfo.class,
                        info -> showFriendInfoDialog(activity, info));
        // The token is matched as exact text, including the trailing '=', so any sender must use
        // the identical literal.
        Messenger.getDefault().register(activity, "token.reload.friend_list=", () -> reloadFriendList(activity));
        // Both friend broadcasts carry the target user id in the message bundle; see
        // handleAgreeAddFriend and handleRequestAddFriend for the gate they apply.
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_AGREE_ADD_FRIEND,
                message -> handleAgreeAddFriend(activity, message));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_REQUEST_ADD_FRIEND,
                message -> handleRequestAddFriend(activity, message));
        Messenger.getDefault().register(activity, "token.go.notice", () -> openNotice(activity));
        Messenger.getDefault().register(activity, "token.commit.window.is.show", () -> handleHomeCommitWindow(activity));
        Messenger.getDefault().register(activity, "other.exit.engine", () -> handleOtherExitEngine(activity));
        Messenger.getDefault()
                .register(activity, "token.show.sign.in.from.exit.engine.v2", Boolean.class,
                        flag -> handleShowSignInFromExit(activity, flag));
        Messenger.getDefault()
                .register(activity, "token.is.to.activity", ActivityInfo.class,
                        info -> openActivityLink(activity, info));
        Messenger.getDefault().register(activity, "token.is.to.google.play", () -> openGooglePlay(activity));
        Messenger.getDefault()
                .register(activity, "update.vip.sub.info", String.class, type -> handleVipSubInfo(activity, type));
        Messenger.getDefault()
                .register(activity, "open.web.view.activity", String.class, url -> openRechargeWebView(activity, url));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_NEXT,
                message -> handleInviteNext(activity, message));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_GAME_SHOW_AD_SUCCESS,
                message -> handleGameAdShow(activity, message));
        Messenger.getDefault()
                .register(activity, "ads_reward_show_request", String.class,
                        placement -> handleAdsRewardShow(activity, placement));
        // Buy success and money refresh both end in GooglePlayPayRouter.updateUserMoneyQuietly;
        // only the buy path also reports an event.
        mediator.registerMsg0(MainActivity.class, GameBroadcastType.BROADCAST_BUY_ACTION_SUCCESS,
                () -> handleBuyActionSuccess(activity));
        mediator.registerMsg0(MainActivity.class, GameBroadcastType.BROADCAST_RRESH_MONEY, () -> refreshMoney(activity));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_VIEW_ENGINE2_ADS,
                message -> handleEngine2Ads(activity, message));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_VIEW_ENGINE1_ADS,
                message -> handleEngine1Ads(activity, message));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_REPORT_ADS_PLACEMENT,
                message -> reportAdsPlacement(message));
        mediator.registerMsg1(MainActivity.class, RechargeBroadcastType.BROADCAST_NEW_BED_WAR_RECHARGE_LAUNCH,
                message -> handleBedWarRecharge(activity, message));
        mediator.registerMsg1(MainActivity.class, RechargeBroadcastType.NAME_INTENT_UTILS,
                message -> handleGoogleRecharge(activity, message));
        mediator.registerMsg0(MainActivity.class, GameBroadcastType.BROADCAST_IS_SHOW_ADS_TIMER,
                () -> handleShowAdsTimer(activity));
        mediator.registerMsg1(MainActivity.class, RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING,
                message -> handlePayBilling(activity, message));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_ENTER_GAME_SUCCESS,
                message -> enterGameSuccess(activity, message));
        mediator.registerMsg0(MainActivity.class, "token.mtp.kill.process", () -> showMtpKillProcess(activity));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_CHECK_GUIDE_BLOCKMAN,
                message -> checkGuideBlockman(activity, message));
        Messenger.getDefault()
                .register(activity, "token.jump.to.web.view", String.class, url -> jumpToWebView(activity, url));
        Messenger.getDefault().register(activity, "token.reload.dress", () -> viewModel.reloadDress());
        Messenger.getDefault()
                .register(activity, "token.check.guide.blockman.app", String.class,
                        guideType -> checkGuideApp(activity, guideType));
        Messenger.getDefault()
                .register(activity, "token.invite.play.game", InvitePlayGameMessage.class,
                        message -> handleInvitePlayGame(activity, viewModel, message));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_CLICK_ENTER_GAME,
                message -> clickJoinPlayGame(activity, message));
        // The chat library handlers and the social notification handlers register themselves from
        // their own classes, using the same activity as key.
        RongIMLogic.registerRongMessages(activity, MainActivity.class);
        SocialNotificationHandler.INSTANCE.register(activity);
        // The channel is checked once, at registration, so these two pay-flag tokens are only
        // subscribed when isGarenaChannel() is true at that moment.
        if (BaseModuleApp.isGarenaChannel()) {
            mediator.registerMsg0(MainActivity.class, "token.garena.flag.reset.is.game.pay",
                    () -> setGarenaPayFlagReset());
            mediator.registerMsg0(MainActivity.class, "token.garena.flag.is.game.pay", () -> setGarenaPayFlagSet());
        }
        // From here the registrations use registerByObject with the view model as key instead of
        // the activity.
        Messenger.getDefault()
                .registerByObject(viewModel, "token.notify.home.enter.game.guide.end",
                        () -> showClapFaceDialogIfNeeded(activity, viewModel));
        Messenger.getDefault()
                .register(activity, "token.after.home.refresh.data", Integer.class,
                        tabId -> refreshHomeAfterLoad(viewModel, tabId));
        Messenger.getDefault()
                .registerByObject(viewModel, "token.decorate.argument.single", SingleDressInfo.class,
                        info -> previewSingleDress(viewModel, info));
        Messenger.getDefault()
                .registerByObject(viewModel, "token.decorate.argument.suit", SuitDressInfo.class,
                        info -> previewSuitDress(viewModel, info));
        Messenger.getDefault()
                .registerByObject(viewModel, "token.decorate.argument.single.with.my", SingleDressInfo.class,
                        info -> previewSingleDressWithMine(viewModel, info));
        Messenger.getDefault()
                .registerByObject(viewModel, "token.decorate.argument.suit.with.my", SuitDressInfo.class,
                        info -> previewSuitDressWithMine(viewModel, info));
        // The shopping cart holder is a singleton, so clearing it affects every screen that reads
        // RecommendDecorationHolder.
        Messenger.getDefault()
                .registerByObject(viewModel, "token.clear.shop.car", RecommendDecorationHolder.INSTANCE::clear);
        Messenger.getDefault()
                .registerByObject(viewModel, "token.first.time.show.clap.face.dialog",
                        () -> showClapFaceDialogOnFirstTime(activity));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_IAA_LOAD_AD,
                message -> loadIaaAd(activity, message));
        mediator.registerMsg1(MainActivity.class, GameBroadcastType.BROADCAST_IAA_SHOW_AD,
                message -> showIaaAd(activity, message));
        Messenger.getDefault().registerByObject(viewModel, "token.need.show.node.dialog", () -> viewModel.fireDismissEvent());
        Messenger.getDefault()
                .registerByObject(viewModel, "token.special.character.query", Game.class,
                        game -> openSearchGame(activity, game));
        Messenger.getDefault()
                .registerByObject(viewModel, "token.start.group.info", String.class,
                        groupId -> openGroupInfo(activity, groupId));
        Messenger.getDefault()
                .registerByObject(viewModel, "token.start.private.info", Pair.class,
                        info -> openPrivateFriendInfo(activity, info));
        Messenger.getDefault().registerByObject(viewModel, "token.show.inbox.activity", () -> openInbox(activity));
        Messenger.getDefault().register(activity, "token.click.game.item", Game.class, game -> clickGameItem(activity, game));
        Messenger.getDefault()
                .register(activity, "token.click.home.banner.item", HomeBannerBean.class,
                        bean -> clickHomeBanner(activity, bean));
        Messenger.getDefault().register(activity, "token.click.add.friend", () -> clickAddFriend(activity));
        Messenger.getDefault().register(activity, "token.click.create.group", () -> clickCreateGroup(activity));
        Messenger.getDefault().register(activity, "token.account_ctrl_limit", () -> handleAccountCtrlLimit());
        Messenger.getDefault().register(activity, "token.click.verification", () -> clickVerification(activity));
        Messenger.getDefault()
                .register(activity, "token.click.follow.enter.game", Long.class,
                        friendId -> clickFollowEnterGame(activity, friendId));
        Messenger.getDefault()
                .register(activity, "token.enter.friend.detail", Friend.class, friend -> enterFriendDetail(activity, friend));
        Messenger.getDefault()
                .register(activity, "token.enter.my.detail", Friend.class, friend -> enterMyDetail(activity, friend));
        Messenger.getDefault()
                .register(activity, "token.click.friend.more", Friend.class, friend -> clickFriendMore(activity, friend));
        Messenger.getDefault()
                .register(activity, "token.group.start.chat", GroupInfo.class, info -> startGroupChat(activity, info));
        Messenger.getDefault()
                .register(activity, "token.light.open.create.party", Game.class,
                        game -> openLightPartyCreate(activity, game));
        // Shares a group card into a chat: the bundle marks the launch as a group-card pick,
        // records whether the source conversation is private and passes its target id. For a
        // private chat with target "123" the bundle holds true, true and "123"; a group
        // conversation gives false for the private flag.
        Messenger.getDefault()
                .register(activity, "token_send_group.card", RongExtension.class, new Action1<RongExtension>() {
                    @Override
                    public void call(RongExtension rongExtension) {
                        if (!isActivityInvalid(activity) && rongExtension != null) {
                            boolean isPrivate = rongExtension.getConversationType() == Conversation.ConversationType.PRIVATE;
                            String targetId = rongExtension.getTargetId();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("type.group.card", true);
                            bundle.putBoolean("type_group_card_private_flag", isPrivate);
                            bundle.putString("targetId", targetId);
                            TemplateLauncher.startTemplateWithExtras(activity, GroupChatFragment.class,
                                    activity.getString(R.string.my_group), bundle);
                        }
                    }
                });
    }

    /**
     * getLong on a bundle returns 0 when the key is missing, so a message without "friendId" asks
     * to join user 0.
     */
    private static void clickJoinPlayGame(MainActivity activity, android.os.Message msg) {
        long friendId = msg.getData().getLong("friendId");
        // The last argument is false here and true in clickFollowEnterGame, the only difference
        // between the two join paths.
        MainFragmentLauncher.enterFriendGame(activity, friendId, false, null, false);

        ReportDataAdapter.onEvent(activity, "click_join_play_game");
    }

    /**
     * throttleFirst forwards the first HttpException, then drops any that arrive in the following
     * three seconds; errors at 0 s, 1 s, 2.5 s and 3.5 s reach the view model at 0 s and 3.5 s
     * only.
     */
    private static void setupHttpErrorThrottle(BaseRxAppCompatActivity activity, MainViewModel viewModel) {
        // The subject is created per registration, so two registrations would throttle
        // independently.
        PublishSubject<HttpException> subject = PublishSubject.create();
        subject.throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(ex -> reportHttpError(viewModel, ex));
        Messenger.getDefault().register(activity, "token.be.report", HttpException.class,
                subject::onNext);
    }

    /**
     * Flag 1 (login) runs the login timing report, the shared reset block and the "loginDays"
     * guide; flag 2 (registration) runs the shared block, the password check and the
     * "finishedRegister" guide. Any other value skips all of that and only refreshes the loading
     * image and closes the activity menu.
     */
    private static void handleLoginSuccess(MainActivity activity, MainViewModel viewModel, Integer flag) {
        // The timing start is reset before the heavy reset work below, so the home page duration
        // is measured from this point.
        if (flag == 1) {
            AnalyticsReporter.reportLogin(activity, "afterEnterHome");
            Log.d("duration_enter_homepage", "setDefaultLoginAndMSDKTime: ");
            HomePageDurationReporter.Companion.setDefaultStartTime();
        }

        // Shared reset for a new account session: vouchers, theme, dressing state, tabs, configs
        // and counters are rebuilt for the account now in AccountCenter.
        if (flag == 2 || flag == 1) {
            DressVoucherInfoHolder.INSTANCE.updateVoucher(activity);
            viewModel.getEvents().getRefreshAction().call();
            UIThemeManager.INSTANCE.initTheme(activity);
            DecorateConflictManager.clearConflicts();
            DecorateManager.INSTANCE.reset();
            ClothesManager.getInstance().setLoaded(true);
            DressManager.hideDress();
            // The navigation tab is forced to 0, while HomeManager receives the raw flag value, so
            // HomeManager sees 1 or 2 here.
            HomeNavigationHelper.setCurrentTab(0);
            HomeManager.setHomeTab(flag);
            // Reloading the sensitive-word list is posted to MultiThreadHelper so the file work
            // runs off the calling thread.
            MultiThreadHelper.post(() -> reloadConfigInBackground(activity));
            HomeModel.reportEngineVersion();
            InviteActions.reportDeviceId(activity);
            // The feedback entry uses the current account's user id and nickname, so it must
            // follow the account switch.
            FeedbackManager.submitFeedback(R.mipmap.common_ic_back,
                    String.valueOf(AccountCenter.newInstance().userId.get()),
                    AccountCenter.newInstance().nickName.get());
            StartGameHelper.start(activity);
            ActivityTaskDialog.getInstance().showTasks(0L);
            viewModel.suppressPartyDialog();
            ActivityRouter.refreshActivityState();
            viewModel.setTokenHandled(false);

            // These tokens are sent after the account state above is reset, so subscribers that
            // react to login success read the new account.
            Messenger.getDefault().sendNoMsg("token.third.login.cancel");
            Messenger.getDefault().sendNoMsg("token.login.success");

            // An account whose nickname equals the localized visitor label is treated as a visitor
            // and sent to the set-password page with mode 2; the null check avoids calling equals
            // on a missing nickname.
            if (AccountCenter.newInstance().nickName.get() != null && AccountCenter.newInstance().nickName.get()
                    .equals(activity.getString(R.string.more_fragment_visitor))) {
                LoginRouter.openSetPasswordPage(activity, 2);
            }
            RechargeAccount.getInstance().refresh();

            // Application counters are zeroed so counts from the previous account do not carry
            // over, then the friend title is told to redraw.
            UnreadCounter unreadCounter = UnreadCounter.INSTANCE;
            unreadCounter.setFriendApplyCount(0);
            unreadCounter.setFamilyApplyCount(0);
            unreadCounter.setGroupApplyCount(0);
            Messenger.getDefault().sendNoMsg("token.refresh.friend.title");
            HomeModel.loadNewbieGuideStatus(activity, HomeViewModel.newbieVisibleField, HomeViewModel.newbieStateField);
            ReportDialogManager.Companion.getInstance().dismissDialog();

            // After a registration, an account that already has a password gets the login listener
            // bound with the success message; one without a password locks invites on the view
            // model instead.
            if (flag == 2) {
                if (AccountCenter.newInstance().hasPassword.get()) {
                    LoginRouter.bindLoginListener(activity, null, activity.getString(R.string.account_register_success));
                } else {
                    viewModel.lockInvite();
                }
            }

            AppInfoCenter.newInstance().updateShowPoliticalImage();
            // userId.get() is dereferenced with toString, so it must be non-null at this point;
            // the id string is the payload for the download view.
            Messenger.getDefault().send(AccountCenter.newInstance().userId.get().toString(), "token.close.home.download.view.after.switch.account");

            // Ads start disabled for the new session; handleAdsRemoteConfig enables them when the
            // remote setting token arrives, and the home ad config is told to refresh.
            AdsConfigManager.INSTANCE.setAdsEnabled(activity, false);
            Messenger.getDefault().sendNoMsg("token.refresh.home.ads.config");
            Messenger.getDefault().sendNoMsg("token.check.guide.float.btn.display");

        }
        if (flag == 2) {
            // The guide callbacks do nothing; the final argument 1 is the same value
            // checkGuideBlockman uses as its default count.
            GuideManager.INSTANCE.showGuide("finishedRegister", activity, () -> onRegisterGuideFinished(), 1);
        }
        if (flag == 1) {
            GuideManager.INSTANCE.showGuide("loginDays", activity, () -> onLoginDaysGuideFinished(), 1);
        }

        // Runs for every flag value, on the application thread pool.
        BaseApplication.getThreadPool().execute(GameLoadingImageHelper::updateGameLoadingImage);
        Messenger.getDefault().sendNoMsg("token.close.activity.menu");
    }

    /**
     * Kotlin callbacks typed as returning Unit accept null from Java, so these do nothing and
     * return nothing usable.
     */
    private static Unit onRegisterGuideFinished() {
        return null;
    }

    private static Unit onLoginDaysGuideFinished() {
        return null;
    }

    private static Unit onBlockmanGuideFinished() {
        return null;
    }

    private static Unit onAppGuideFinished() {
        return null;
    }

    /**
     * Registered separately from registerMessages, keyed by the runtime activity class; the
     * handler shows the maintenance dialog with its restart button.
     */
    public static void registerServiceMaintenance(MainActivity activity) {
        MessageMediator.INSTANCE.registerMsg0(activity.getClass(), "token.service.maintenance",
                () -> showServiceMaintenance(activity));
    }

    /**
     * The guide type comes straight from the token payload, with a count of 1.
     */
    private static void checkGuideApp(MainActivity activity, String guideType) {
        GuideManager.INSTANCE.showGuide(guideType, activity, () -> onAppGuideFinished(), 1);
    }

    /**
     * A non-null invite for a game type that HomeManager.isAnyHomeTab rejects is dropped.
     * Otherwise, when the game process is alive and the "game.is.running" flag is set, the invite
     * is copied into an InviteMessage and broadcast to the game; when not, the view model shows it
     * in the app.
     */
    private static void handleInvitePlayGame(MainActivity activity, MainViewModel viewModel, InvitePlayGameMessage message) {
        if (message != null && !HomeManager.isAnyHomeTab(message.getGameType())) {
            return;
        }

        // Both checks must pass: a process named after the package with ":BlockmanGo" appended
        // (package "a.b" gives "a.b:BlockmanGo") and the stored running flag.
        if (AppUtils.isProcessRunning(activity, activity.getPackageName() + ":BlockmanGo") &&
                SharedUtils.getBoolean(activity, "game.is.running")) {
            InviteMessage data = new InviteMessage(
                    message.getGameName(),
                    message.getGameType(),
                    message.getPicUrl(),
                    message.getCaptainPicUrl(),
                    message.getCaptainName(),
                    message.getAvatarFrame(),
                    message.getColorfulNickName(),
                    message.getGameVersion(),
                    message.getIsNewEngine(),
                    message.getIsUgc(),
                    message.getStartParams());
            // The extra field is not part of the constructor, so it is copied separately before
            // the message is serialized.
            data.setExtra(message.getExtra());
            data.setMessageId(data.getMessageId());
            android.os.Message msg = android.os.Message.obtain();
            // InviteMessage is put as a Serializable, so the receiver reads it back with the same
            // key and casts it.
            msg.getData().putSerializable("invite.play.game.message", data);
            msg.getData().putLong("friendId", message.getFriendId());
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_INVITE_PLAY_GAME, msg);
            ReportDataAdapter.onEvent(activity, "invite_win_time", "game");
        } else {
            viewModel.showPlayGameInvite(message);
        }
    }

    private static void jumpToWebView(MainActivity activity, String webViewUrl) {
        openWebViewFromUnderscoreUrl(activity, webViewUrl);
    }

    // The url arrives as "title_url"
    private static void openWebViewFromUnderscoreUrl(Context context, String url) {
        // The limit of 2 keeps every underscore after the first inside the url: "Help_page_one"
        // gives title "Help" and url "page_one". Text without an underscore yields one part and
        // nothing opens.
        String[] split = url.split("_", 2);
        if (split.length > 1) {
            String title = split[0];
            String webUrl = split[1];
            WebViewActivity.openWebPageWithParams(context, title, webUrl, false);
        }
    }

    private static void showMtpKillProcess(MainActivity activity) {
        // One-button dialog with back press disabled, so it can be left only through its button.
        new OneButtonDialog(activity)
                .setDetailsRes(R.string.mtp_kill_process_tip)
                .setBackPressEnabled(false)
                .show();
    }

    /**
     * Builds the parameter string for a confirmation dialog. With a pre-order value, the dialog
     * waits for RechargePreOrder.preOrder to call back; without one it opens at once. Both
     * branches build the string the same way.
     */
    private static void handlePayBilling(MainActivity activity, android.os.Message msg) {
        Bundle bundle = msg.getData();
        if (bundle != null) {
            final String gameId = bundle.getString("ProductId");
            final String rechargeGameParams = bundle.getString("RechargeParams");
            String rechargePreOrder = bundle.getString("RechargePreOrder");
            // getLong returns 0 when the engine version key is absent, so the string then carries
            // "engineVersion=0".
            final long engineVersion = bundle.getLong("key.engine.version");

            final StringBuilder paramsSb = new StringBuilder();
            // For user 42 and engine version 7 the base string is "userId=42&engineVersion=7".
            paramsSb.append("userId=").append(AccountCenter.newInstance().userId.get()).append("&engineVersion=").append(engineVersion);

            if (rechargePreOrder != null && !rechargePreOrder.isEmpty()) {
                // The confirmation is shown from inside the callback, so no dialog appears unless
                // preOrder invokes it; the builder is final so the callback can still append to
                // it.
                RechargePreOrder.INSTANCE.preOrder(gameId, rechargePreOrder, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (rechargeGameParams != null && !rechargeGameParams.isEmpty()) {
                            // Game parameters not starting with "userId" are appended after the
                            // base: "coins=5" gives "userId=42&engineVersion=7&coins=5".
                            if (!rechargeGameParams.startsWith("userId")) {
                                paramsSb.append("&");
                                paramsSb.append(rechargeGameParams);
                                ActivityLauncher.showConfirmDialog(activity, gameId, paramsSb.toString(), true);
                            } else {
                                // Parameters that already start with "userId" replace the base and
                                // only gain the version: "userId=42&coins=5" becomes
                                // "userId=42&coins=5&engineVersion=7".
                                final StringBuilder newParams = new StringBuilder(rechargeGameParams);
                                newParams.append("&engineVersion=").append(engineVersion);
                                ActivityLauncher.showConfirmDialog(activity, gameId, newParams.toString(), true);
                            }
                        } else {
                            // Null or empty game parameters send the base string unchanged.
                            ActivityLauncher.showConfirmDialog(activity, gameId, paramsSb.toString(), true);
                        }
                        return null;
                    }
                });
            } else {
                if (rechargeGameParams != null && !rechargeGameParams.isEmpty()) {
                    if (!rechargeGameParams.startsWith("userId")) {
                        paramsSb.append("&");
                        paramsSb.append(rechargeGameParams);
                        ActivityLauncher.showConfirmDialog(activity, gameId, paramsSb.toString(), true);
                    } else {
                        final StringBuilder newParams = new StringBuilder(rechargeGameParams);
                        newParams.append("&engineVersion=").append(engineVersion);
                        ActivityLauncher.showConfirmDialog(activity, gameId, newParams.toString(), true);
                    }
                } else {
                    ActivityLauncher.showConfirmDialog(activity, gameId, paramsSb.toString(), true);
                }
            }
        }
    }

    /**
     * Same parameter rules as handlePayBilling without a pre-order step. When
     * BaseModuleApp.isGarenaChannel() is true and the bundle carries a ProductEntity, product,
     * price, open id and a fresh random preOrderId are appended as well.
     */
    private static void handleGoogleRecharge(MainActivity activity, android.os.Message msg) {
        Bundle bundle = msg.getData();
        if (bundle != null) {
            final String gameId = bundle.getString("ProductId");
            final String rechargeGameParams = bundle.getString("RechargeParams");
            final long engineVersion = bundle.getLong("key.engine.version");

            final StringBuilder paramsSb = new StringBuilder();
            paramsSb.append("userId=").append(AccountCenter.newInstance().userId.get()).append("&engineVersion=").append(engineVersion);

            if (BaseModuleApp.isGarenaChannel()) {
                ProductEntity entity = (ProductEntity) bundle.getSerializable("key.product.entity");
                if (entity != null) {
                    paramsSb.append("&garenaProductId=").append(entity.getGarenaProductId())
                            .append("&gopId=").append(entity.getGopId())
                            .append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId())
                            .append("&preOrderId=").append(UUID.randomUUID().toString())
                            .append("&price=").append(entity.getPrice())
                            .append("&productId=").append(entity.productId);
                }
            }

            // Null or empty game parameters open the plain confirmation dialog with the base
            // string.
            if (rechargeGameParams == null || "".equals(rechargeGameParams)) {
                ActivityLauncher.showConfirmDialog(activity, gameId, paramsSb.toString(), true);
            } else {
                if (!rechargeGameParams.startsWith("userId")) {
                    ActivityLauncher.showConfirmDialog(activity, gameId, paramsSb.append("&").append(rechargeGameParams).toString(), true);
                } else {
                    // In the "userId" branch the tip dialog receives both the base string and the
                    // rebuilt one; with the channel extras appended to each, their preOrderId
                    // values differ because each calls randomUUID.
                    final StringBuilder newParams = new StringBuilder(rechargeGameParams);
                    newParams.append("&engineVersion=").append(engineVersion);
                    if (BaseModuleApp.isGarenaChannel()) {
                        ProductEntity entity1 = (ProductEntity) bundle.getSerializable("key.product.entity");
                        if (entity1 != null) {
                            newParams.append("&garenaProductId=").append(entity1.getGarenaProductId())
                                    .append("&gopId=").append(entity1.getGopId())
                                    .append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId())
                                    .append("&preOrderId=").append(UUID.randomUUID().toString())
                                    .append("&price=").append(entity1.getPrice())
                                    .append("&productId=").append(entity1.productId);
                        }
                    }
                    ActivityLauncher.showTipDialog(activity, gameId, paramsSb.toString(), newParams.toString(), true);
                }
            }
            // Reported after whichever dialog opened, with the product id as the value, which may
            // be null if the bundle lacked it.
            ReportDataAdapter.onEvent(activity, "top_up_google_game", gameId);
        }
    }

    /**
     * Packs a friend-list change into a pooled message. Callers here pass type 2 after clearing an
     * alias, 3 after deleting a friend and 4 after blacklisting; requestFriendAlias builds the
     * same keys with type 1 itself.
     */
    private static void sendFriendBroadcast(int type, long userId, String alias, String msg) {
        android.os.Message message = android.os.Message.obtain();
        Bundle bundle = message.getData();
        bundle.putInt("friend.type", type);
        bundle.putString("friend.alias", alias);
        bundle.putLong("friend.id", userId);
        MessageMediator.INSTANCE.sendMsg1(msg, message);
    }

    /**
     * The raw Pair is cast element by element: the first must be the user id string and the second
     * the page title string, otherwise the casts throw. A pair with either element null opens
     * nothing.
     */
    private static void openPrivateFriendInfo(MainActivity activity, Pair info) {
        if (info == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String userId = (String) info.getFirst();
        String key = (String) info.getSecond();
        if (userId != null && key != null) {
            bundle.putString("key.private.id", userId);
            TemplateLauncher.startTemplateWithExtras(activity, FriendInfoFragment.class, key, bundle);
        }
    }

    /**
     * Restarts the home page: reports the visit, resets home state, reloads data with no callback,
     * and resets the home node chain when a current manager exists.
     */
    private static void handleHomeCommitWindow(MainActivity activity) {
        if (activity != null) {
            HomeModel.reportEnterHomePage(activity);
            HomeViewModel.resetHomeState(activity);
            HomeViewModel.loadHomeData(activity, null);
            if (HomeNodeManager.getCurrentInstance() != null) {
                HomeNodeManager.getCurrentInstance().resetChain();
            }
        }
    }

    /**
     * The repository refresh is started first, then the friend list view is told to redraw with a
     * fresh RefreshMsg.
     */
    private static void reloadFriendList(MainActivity activity) {
        RepositoryProvider.getFriendRepository(activity).refreshFriends();
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
    }

    private static void openHomeTokenEntry(MainActivity activity) {
        NavigationUtils.openCustomRoute(activity);
    }

    /**
     * Used as the close callback of the blocked-account dialog: any login screen is told to
     * finish, then login is verified again with the reason "repeat_login".
     */
    private static void handleRepeatLogin(MainActivity activity) {
        Messenger.getDefault().sendNoMsg("token.login.finish");
        LoginRouter.verifyLogin(activity, "repeat_login");
    }

    /**
     * Both token-expiry paths pass their own token name to handleTokenExpired, so the view model
     * can tell them apart.
     */
    private static void handleRepeatLoginMessage(MainViewModel viewModel) {
        viewModel.handleTokenExpired("token.repeat.login");
    }

    /**
     * A missing id reads as 0 and is ignored; a request is also sent only while logged in and when
     * DeviceInfoUtils.isLowBitsSpecial accepts the id.
     */
    private static void handleRequestAddFriend(MainActivity activity, android.os.Message msg) {
        long id = msg.getData().getLong("request.add.friend.id", 0L);
        if ((id != 0L) && AccountCenter.newInstance().login.get() &&
                DeviceInfoUtils.isLowBitsSpecial(id)) {
            FriendActions.sendFriendRequest(activity, id);
        }
    }

    private static void openActivityRecharge(MainActivity activity, String activityType) {
        // The extra is just the user id pair, for example "userId=42", with no engine version.
        String extra = "userId=" + AccountCenter.newInstance().userId.get();
        ActivityLauncher.showRechargeMessage(activity, activityType, extra);
    }

    /**
     * The uid from the token is passed to the password recovery page under "uid"; the title comes
     * from the retrieve-password string.
     */
    private static void goToForgetPassword(MainActivity activity, String uid) {
        SandboxLogUtils.i("TOKEN_GO_TO_FORGET_FRAGMENT HostMessageHolder ");
        final Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        String title = activity.getString(R.string.login_tv_retrieve_pwd);
        MTTemplateLauncher.startMTTemplate(activity, ForgetPswByEmailOrSecretQuestionFragment.class, title, bundle);
    }

    private static void startGroupChat(MainActivity activity, GroupInfo groupInfo) {
        if (isActivityInvalid(activity) || groupInfo == null) {
            return;
        }

        // The group is cached first because the name and member count below are looked up from
        // GroupManager by id, not read from groupInfo.
        GroupManager.getInstance().cacheGroupInfo(groupInfo);
        // The cached group name is shortened by TextEllipsizeUtil with a limit of 20 and "..." as
        // the suffix before it becomes the chat title.
        String ellipsizeGroupName = TextEllipsizeUtil.ellipsizeString(
                20,
                GroupManager.getInstance().getGroupName(groupInfo.getGroupId()), "...");
        RongIMLogic.openGroupChat(activity, String.valueOf(groupInfo.getGroupId()), ellipsizeGroupName, false,
                GroupManager.getInstance().getMemberCount(groupInfo.getGroupId()));
    }

    /**
     * Opens the banner's site type and url through DeepLinkJumper, using the banner name as the
     * title; a finishing activity ignores the click.
     */
    private static void clickHomeBanner(MainActivity activity, HomeBannerBean bannerBean) {
        if (!isActivityInvalid(activity)) {
            DeepLinkJumper.INSTANCE.openSiteUrlSimple(activity, bannerBean.getSiteType(), bannerBean.getSiteUrl(), bannerBean.getName());
        }
    }

    /**
     * Shows the game detail with "search" as the source and an empty second argument, while
     * clickGameItem passes null for both.
     */
    private static void openSearchGame(MainActivity activity, Game game) {
        GameDetailOverlay.getInstance().showGameDetail(activity, game, "search", "");
    }

    private static void openInbox(MainActivity activity) {
        if (isActivityInvalid(activity)) {
            return;
        }

        // The inbox opens as a separate activity, followed by the "more_inbox" event.
        activity.startActivity(new Intent(activity, MessageActivity.class));
        ReportDataAdapter.onEvent(activity, "more_inbox");
    }

    private static void openRechargePage(MainActivity activity) {
        RechargeRouter.startRecharge(activity, true, null);
    }

    /**
     * Opens the friend page for the friend's own id with mode 2; enterMyDetail uses the logged-in
     * user's id with mode 4 for the same Friend object.
     */
    private static void enterFriendDetail(MainActivity activity, Friend friend) {
        if (!isActivityInvalid(activity) && friend != null) {
            FriendActivityIntentInfo intentInfo = new FriendActivityIntentInfo(friend.getUserId(), 2);
            FriendActions.startFriendActivity(activity, friend, intentInfo);
        }
    }

    /**
     * Same steps and arguments as enterFriendDetail.
     */
    private static void enterFriendDetailAgain(MainActivity activity, Friend friend) {
        if (!isActivityInvalid(activity) && friend != null) {
            FriendActivityIntentInfo intentInfo = new FriendActivityIntentInfo(friend.getUserId(), 2);
            FriendActions.startFriendActivity(activity, friend, intentInfo);
        }
    }

    private static void enterMyDetail(MainActivity activity, Friend friend) {
        if (!isActivityInvalid(activity) && friend != null) {
            FriendActivityIntentInfo intentInfo =
                    new FriendActivityIntentInfo(AccountCenter.newInstance().userId.get().longValue(), 4);
            FriendActions.startFriendActivity(activity, friend, intentInfo);
        }
    }

    /**
     * Opens the bottom menu of alias, delete, blacklist and cancel actions for this friend.
     */
    private static void clickFriendMore(MainActivity activity, Friend friend) {
        if (!isActivityInvalid(activity) && friend != null) {
            showFriendOptions(activity, friend);
        }
    }

    private static void handleReLogin(MainViewModel viewModel) {
        viewModel.handleTokenExpired("login.token.ReLogin");
    }

    private static void showServiceMaintenance(MainActivity activity) {
        showMaintenanceDialog(activity);
    }

    /**
     * Nothing happens while the first-charge dialog is enabled. Otherwise the comment window is
     * shown unless the user is on tab 0 and the first-time clap face flag is still true; for
     * example on tab 2 it shows regardless of the flag.
     */
    private static void handleOtherExitEngine(MainActivity activity) {
        if (FirstChargeDialogUtils.Companion.isChargeEnabled(activity, false)) {
            return;
        }
        if (HomeNavigationHelper.getCurrentTab() != 0 || !InProcessSharedUtils.getBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), true) || activity == null) {
            HomeModel.showCommentWindow(activity);
        }
    }

    /**
     * Same gate as handleRequestAddFriend, but accepts the request instead of sending one.
     */
    private static void handleAgreeAddFriend(MainActivity activity, android.os.Message msg) {
        long id = msg.getData().getLong("agree.add.friend.id", 0L);
        if ((id != 0L) && AccountCenter.newInstance().login.get() &&
                DeviceInfoUtils.isLowBitsSpecial(id)) {
            FriendActions.acceptFriendRequest(activity, id);
        }
    }

    /**
     * The activity's Android link and its id are passed as the url and the name.
     */
    private static void openActivityLink(MainActivity activity, ActivityInfo activityInfo) {
        DeepLinkJumper.INSTANCE.openSiteUrlSimple(activity, activityInfo.getSiteType(), activityInfo.getAndroid(), activityInfo.getId());
    }

    private static void reloadConfigInBackground(MainActivity activity) {
        // The word list is updated first and the filter is re-initialized in the callback, so the
        // filter loads the refreshed list.
        FileUtils.updateSensitiveWords(activity, HostMessageHolder2::reloadCommonConfig);
    }

    private static void reloadCommonConfig() throws Exception {
        SensitiveWordFilter.getInstance().init();
    }

    private static void openNotice(MainActivity activity) {
        TemplateLauncher.startTemplateSimple(activity, NoticeFragment.class,
                activity.getString(R.string.notice_title));
    }

    /**
     * The group id string is passed under "key.group.id" to the group info page.
     */
    private static void openGroupInfo(MainActivity activity, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("key.group.id", groupId);
        TemplateLauncher.startTemplateWithExtras(activity, GroupInfoFragment.class,
                activity.getString(R.string.group_info), bundle);
    }

    private static void clickGameItem(MainActivity activity, Game game) {
        if (!isActivityInvalid(activity)) {
            GameDetailOverlay.getInstance().showGameDetail(activity, game, null, null);
        }
    }

    /**
     * The enter event is reported only when the bundle carries a non-null "game.id".
     */
    private static void enterGameSuccess(MainActivity activity, android.os.Message msg) {
        Bundle bundle = msg.getData();
        if (bundle != null) {
            String gameId = bundle.getString("game.id");
            if (gameId != null) {
                MarioEventReporter.reportMarioEnter(activity, gameId);
            }
        }
    }

    /**
     * Mirrors handleInvitePlayGame for team invites: the game-type filter applies only when the
     * content is an InviteTeamMessage. While the game runs the invite is forwarded only if the app
     * config enables party invites, and is dropped otherwise; when the game is not running it is
     * shown in the app.
     */
    private static void handleInvitePartyMessage(MainActivity activity, MainViewModel viewModel,
            Message message) {
        if (message != null && message.getContent() instanceof InviteTeamMessage
                && !HomeManager.isAnyHomeTab(((InviteTeamMessage) message.getContent()).getGameType())) {
            return;
        }
        String processName = activity.getPackageName() + ":BlockmanGo";
        if (AppUtils.isProcessRunning(activity, processName) &&
                SharedUtils.getBoolean(activity, "game.is.running")) {
            if (AppInfoCenter.newInstance().getAppConfig() != null &&
                    AppInfoCenter.newInstance().getAppConfig().isShowPartyInvite()) {
                // A new Message is built here where other senders use Message.obtain; either way
                // the bundle carries the converted invite.
                android.os.Message msg = new android.os.Message();
                msg.getData().putSerializable("invite.team.message", viewModel.convertTeamInvite(message));
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_GAME, msg);
                ReportDataAdapter.onEvent(activity, "invite_win_time", "game");
            }
        } else {
            viewModel.showPartyInvite(viewModel.convertTeamInvite(message));
            ReportDataAdapter.onEvent(activity, "invite_win_time", "app");
        }
    }

    /**
     * Tab 2 leaves invites locked; any other tab id unlocks them, so tab 0 or 1 re-enables invite
     * dialogs after the refresh.
     */
    private static void refreshHomeAfterLoad(MainViewModel viewModel, Integer tabId) {
        if (tabId != 2) {
            viewModel.unlockInvite();
        }
    }

    /**
     * Single items fill the first preview argument and suits the second, leaving the other null.
     */
    private static void previewSingleDress(MainViewModel viewModel, SingleDressInfo info) {
        viewModel.previewDress(info, null);
    }

    private static void previewSuitDress(MainViewModel viewModel, SuitDressInfo info) {
        viewModel.previewDress(null, info);
    }

    /**
     * The "with mine" variants go to previewDressWithMine with true as the third argument.
     */
    private static void previewSingleDressWithMine(MainViewModel viewModel, SingleDressInfo info) {
        viewModel.previewDressWithMine(info, null, true);
    }

    private static void previewSuitDressWithMine(MainViewModel viewModel, SuitDressInfo info) {
        viewModel.previewDressWithMine(null, info, true);
    }

    private static void reportHttpError(MainViewModel viewModel, HttpException ex) {
        viewModel.onHttpError(ex);
    }

    private static void clickAddFriend(MainActivity activity) {
        if (!isActivityInvalid(activity)) {
            NavigationUtils.openAddFriend(activity);
        }
    }

    /**
     * groupListType 0 is passed to the member picker, titled as starting a group chat and shown
     * with the confirm icon.
     */
    private static void clickCreateGroup(MainActivity activity) {
        if (!isActivityInvalid(activity)) {
            Bundle bundleStart = new Bundle();
            bundleStart.putInt("groupListType", 0);
            TemplateLauncher.startTemplateWithBundle(activity, GroupMemberFragment.class,
                    activity.getString(R.string.start_group_chat), R.drawable.selector_icyes_rounded, bundleStart);
        }
    }

    /**
     * The dialog goes on the tracked top activity rather than MainActivity, so it appears over
     * whatever screen is in front; with no tracked activity nothing is shown.
     */
    private static void handleAccountCtrlLimit() {
        Activity activity = ActivityTracker.getTopActivity();
        if (activity != null) {
            SafeCtrlDialog.INSTANCE.show(activity);
        }
    }

    /**
     * Empty or null unit ids are ignored. A ready ad reports load status 0 at once instead of
     * loading again; otherwise a preload is started.
     */
    private static void loadIaaAd(MainActivity activity, android.os.Message msg) {
        String iaaAdUnitId = msg.getData().getString("key_iaa_ad_unit_id");
        if (!TextUtils.isEmpty(iaaAdUnitId)) {
            if (AdsManager2.isAdReady(iaaAdUnitId)) {
                AdsManager2.sendLoadAdStatus(iaaAdUnitId, 0);
            } else {
                AdsManager2.preloadAd(activity, iaaAdUnitId);
            }
        }
    }

    private static void showIaaAd(MainActivity activity, android.os.Message msg) {
        String iaaAdUnitId = msg.getData().getString("key_iaa_ad_unit_id");
        if (!TextUtils.isEmpty(iaaAdUnitId)) {
            // -1 is passed as the position, where handleGameAdShow passes a position from the
            // game.
            AdsManager2.requestAd(activity, iaaAdUnitId, -1);
        }
    }

    private static void handleBuyActionSuccess(MainActivity activity) {
        ReportDataAdapter.onEvent(activity, "buy_act_success");
        GooglePlayPayRouter.updateUserMoneyQuietly(activity);
    }

    /**
     * The Boolean payload is not read; this handler sets ads enabled to true, undoing the false
     * set at login.
     */
    private static void handleAdsRemoteConfig(MainActivity activity, Boolean ignored) {
        AdsConfigManager.INSTANCE.setAdsEnabled(activity, true);
    }

    /**
     * A toast is shown both when the channel is unavailable and when starting the view intent
     * throws, for example when no app can handle the store link.
     */
    private static void openGooglePlay(MainActivity activity) {
        if (ChannelRouter.isChannelAvailable(activity)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ConfigUrls.googlePlayUrl));
                activity.startActivity(intent);
            } catch (Exception e) {
                AppToastUtils.showShortNegativeTipToast(activity,
                        R.string.ads_tips_mario_google_play);
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(activity,
                    R.string.ads_tips_mario_google_play);
        }
    }

    private static void checkGuideBlockman(MainActivity activity, android.os.Message msg) {
        Bundle bundle = msg.getData();
        if (bundle != null) {
            String guideType = bundle.getString("guide.type");
            // The count defaults to 1 when the bundle lacks "guide.add.value"; a missing guide
            // type shows nothing.
            int maxCount = bundle.getInt("guide.add.value", 1);
            if (guideType != null) {
                GuideManager.INSTANCE.showGuide(guideType, activity, () -> onBlockmanGuideFinished(), maxCount);
            }
        }
    }

    /**
     * Readiness is checked on the game detail ad unit, and when ready both showAd and showAdByType
     * with type 10 are called for the placement. The dress-ticket placement also reports a fetch
     * success; an unready unit only shows the loading toast.
     */
    private static void handleAdsRewardShow(MainActivity activity, String placement) {
        if (AdsManager2.isAdReady(AdsManager2.getGameDetailPageAdUnitId())) {
            AdsManager2.showAd(activity, "game_detail_page",
                    AdsManager2.getGameDetailPageAdUnitId());
            AdsManager2.showAdByType(activity, 10, placement);
            if ("ad_reward_placeholder_activity_get_dress_ticket".equals(placement)) {
                AdActivityReporter.INSTANCE.reportFetchAdSuccess();
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_is_loading);
        }
    }

    /**
     * Started through an explicit Intent, so VerificationFragment must be declared as an activity
     * in the manifest.
     */
    private static void clickVerification(MainActivity activity) {
        if (!isActivityInvalid(activity)) {
            activity.startActivity(new Intent(activity, VerificationFragment.class));
        }
    }

    /**
     * Limits the game ad reward to one per calendar day per user: the stored watch time and the
     * current time are both formatted as yyyy-MM-dd and compared as strings. A match shows the
     * already-received toast; a different day with a ready home ad records now and requests the
     * ad.
     */
    private static void handleGameAdShow(MainActivity activity, android.os.Message msg) {
        // Position 4 is used when the message carries no "game.ad.info".
        int position = msg.getData().getInt("game.ad.info", 4);
        String today = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        long time = SharedUtils.getLong(activity, AccountCenter.newInstance().userId.get() + "ads.game.watch.time");

        String adsWatchTime = DateUtils.timeStamp2Date(time, "yyyy-MM-dd");
        if (!today.equals(adsWatchTime)) {
            if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
                // The time is saved before requestAd runs, so the day counts as used as soon as
                // the request starts.
                SharedUtils.putLong(activity, AccountCenter.newInstance().userId.get() +
                        "ads.game.watch.time", System.currentTimeMillis());
                AdsManager2.requestAd(activity, AdsManager2.getHomePageAdUnitId(), position);
            } else {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_resource_not_has);
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.campaign_reward_received);
        }
    }

    /**
     * Builds the base user and version string and appends RechargeParams verbatim: for user 42,
     * version 7 and "&x=1" the result is "userId=42&engineVersion=7&x=1". There is no "userId"
     * prefix check here, unlike handlePayBilling.
     */
    private static void handleBedWarRecharge(MainActivity activity, android.os.Message msg) {
        Bundle bundle = msg.getData();
        if (bundle != null) {
            final String productId = bundle.getString("ProductId");
            final long engineVersion = bundle.getLong("key.engine.version");
            final String rechargeGameParams = bundle.getString("RechargeParams");
            StringBuilder builder = new StringBuilder();
            builder.append("userId=").append(AccountCenter.newInstance().userId.get());
            builder.append("&engineVersion=").append(engineVersion);
            if (rechargeGameParams != null) {
                builder.append(rechargeGameParams);
            }
            ActivityLauncher.showConfirmDialog(activity, productId, builder.toString(), true);
        }
    }

    private static void refreshMoney(MainActivity activity) {
        GooglePlayPayRouter.updateUserMoneyQuietly(activity);
    }

    /**
     * With no ready home ad nothing happens; otherwise the decoration type is refreshed,
     * "is.show.ads" is saved as true and the show broadcast goes out.
     */
    private static void handleShowAdsTimer(MainActivity activity) {
        if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
            Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
            SharedPrefUtils.saveBoolean(activity, "is.show.ads", true);
            MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_SHOW_ADS);
        }
    }

    /**
     * Same flow as handleInvitePartyMessage with the beta converter and dialog, and without the
     * game-type filter.
     */
    private static void handleInviteTestMessage(MainActivity activity, MainViewModel viewModel, Message message) {
        String processName = activity.getPackageName() + ":BlockmanGo";
        if (AppUtils.isProcessRunning(activity, processName) &&
                SharedUtils.getBoolean(activity, "game.is.running")) {
            if (AppInfoCenter.newInstance().getAppConfig() != null &&
                    AppInfoCenter.newInstance().getAppConfig().isShowPartyInvite()) {
                android.os.Message msg = new android.os.Message();
                msg.getData().putSerializable("invite.team.message", viewModel.convertBetaInvite(message));
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_GAME, msg);
                ReportDataAdapter.onEvent(activity, "invite_win_time", "game");
            }
        } else {
            viewModel.showBetaInvite(viewModel.convertBetaInvite(message));
            ReportDataAdapter.onEvent(activity, "invite_win_time", "app");
        }
    }

    /**
     * Both third-party logins go through ThirdProxyActivity, differing only in the "platform_type"
     * extra.
     */
    private static void loginByFacebook(MainActivity activity) {
        Intent intent = new Intent(activity, ThirdProxyActivity.class);
        intent.putExtra("platform_type", "facebook");
        activity.startActivity(intent);
    }

    private static void handleInviteNext(MainActivity activity, android.os.Message msg) {
        // The party flag is cleared before the next invite is read, even when the bundle holds
        // none.
        AppInfoCenter.newInstance().setNowParty(false);
        InviteMessage data = (InviteMessage) msg.getData().getSerializable("invite.team.message");
        if (data != null) {
            Intent intent = new Intent(activity, InvitePlayGameTips.class);
            // Mode 0 plus the next invite under "invite.team.message.next" opens the tips activity
            // for the following invite.
            intent.putExtra("mode", 0);
            intent.putExtra("invite.team.message.next", data);
            activity.startActivity(intent);
        }
    }

    /**
     * Starts the ad flow on the home ad unit with an empty tag. If the ad is not ready, the game
     * is answered with result code 2 for the same ads type and the user sees the no-ads toast.
     */
    private static void handleEngine2Ads(MainActivity activity, android.os.Message msg) {
        msg.getData().getString("game.id");
        int adsType = msg.getData().getInt("game.ads.type", 0);
        String adsParams = msg.getData().getString("game.ads.params");
        if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
            AdsManager2.startAdFlow(activity, AdsManager2.getHomePageAdUnitId(), adsType, adsParams, "");
        } else {
            android.os.Message info = android.os.Message.obtain();
            info.getData().putInt("game.ads.type", adsType);
            info.getData().putInt("game.ads.result", 2);
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE2_ADS_RESULT, info);
            AppToastUtils.showShortPositiveTipToast(activity, R.string.no_ads);
        }
    }

    private static void loginByGoogle(MainActivity activity) {
        Intent intent = new Intent(activity, ThirdProxyActivity.class);
        intent.putExtra("platform_type", "google");
        activity.startActivity(intent);
    }

    private static void handleVipSubInfo(MainActivity activity, String type) {
        // Only subscription types "2" and "4" trigger a refresh; other values and null are
        // ignored.
        if ("2".equals(type) || "4".equals(type)) {
            InviteActions.refreshVipSubscription(activity);
        }
    }

    private static void openRechargeWebView(MainActivity activity, String url) {
        // Empty or null urls are ignored; the page is titled with the recharge string.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.openWebPage(activity, url, true, activity.getString(R.string.me_recharge));
        }
    }

    private static void handleEngine1Ads(MainActivity activity, android.os.Message msg) {
        String gameId = msg.getData().getString("game.id");
        int adsType = msg.getData().getInt("game.ads.type", 0);
        String adsParams = msg.getData().getString("game.ads.params");
        String adsId = msg.getData().getString("game.ads.id");
        if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
            // Engine 1 flows are tagged "gameId-adsId", for example "g1-a9"; a missing id becomes
            // the text "null" in the tag.
            AdsManager2.startAdFlow(activity, AdsManager2.getHomePageAdUnitId(), adsType, adsParams, gameId + "-" + adsId);
        } else {
            // The engine 1 failure reply echoes the params and sets "game.ads.is.success" to false
            // instead of a numeric result code.
            android.os.Message msg2 = android.os.Message.obtain();
            msg2.getData().putInt("game.ads.type", adsType);
            msg2.getData().putString("game.ads.params", adsParams);
            msg2.getData().putBoolean("game.ads.is.success", false);
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, msg2);
            AppToastUtils.showShortPositiveTipToast(activity, R.string.no_ads);
        }
    }

    /**
     * On success the friend list is told about the change with type 4, then the event is reported
     * and a success toast is shown; both failure callbacks show the same failure toast.
     */
    private static void addToBlacklist(Context context, Friend friend) {
        FriendApi.addToBlacklist(context, friend.getUserId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                sendFriendBroadcast(4, friend.getUserId(), friend.getAlias(), BroadcastType.BROADCAST_REFRESH_FRIEND_LIST);
                ReportDataAdapter.onEvent(context, "chat_add_friend_to_blacklist");
                AppToastUtils.showShortPositiveTipToast(context, R.string.add_blacklist_success);
            }

            @Override
            public void onError(int i, String s) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
            }

            @Override
            public void onServerError(int i) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.add_blacklist_fail);
            }
        });
    }

    /**
     * Opens the party friend info view with the payload as given.
     */
    private static void showFriendInfoDialog(MainActivity activity, PartyFriendInfo data) {
        NavigationUtils.openPartyFriendInfo(activity, data);
    }

    /**
     * Failures show a generic toast followed by the specific tip for the error or server code.
     */
    private static void deleteFriendRequest(Context context, Friend friend) {
        FriendApi.friendDelete(context, friend.getUserId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                sendFriendBroadcast(3, friend.getUserId(), friend.getAlias(), BroadcastType.BROADCAST_REFRESH_FRIEND_LIST);
                ReportDataAdapter.onEvent(context, "chat_delete_friend");
            }

            @Override
            public void onError(int i, String s) {
                AppToastUtils.showLongNegativeTipToast(context, R.string.delete_friend_failed);
                FriendOnError.showErrorTip(context, i);
            }

            @Override
            public void onServerError(int i) {
                AppToastUtils.showLongNegativeTipToast(context, R.string.delete_friend_failed);
                ServerOnError.showOnServerError(context, i);
            }
        });
    }

    /**
     * The delete request is sent only after the user confirms the dialog.
     */
    private static void confirmDeleteFriend(Context context, Friend friend) {
        new HtmlTwoButtonDialog(context).setDetailsRes(R.string.friend_delete_detail)
                .setSureListener(new HtmlTwoButtonDialog.SureClickListener() {
                    @Override
                    public void onClick() {
                        deleteFriendRequest(context, friend);
                    }
                }).show();
    }

    private static void openVipRechargePage(MainActivity activity) {
        ActivityRouter.openVipRecharge(activity);
    }

    /**
     * Removes the alias through FriendApi.friendDeleteAlias; on success the local Friend's alias
     * is set to "" before broadcasting, so the type 2 message carries the empty alias.
     */
    private static void deleteFriendAndClearAlias(Context context, Friend friend) {
        FriendApi.friendDeleteAlias(context, friend.getUserId(), new OnResponseListener() {
            @Override
            public void onError(int i, String s) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                FriendOnError.showErrorTip(context, i);
            }

            @Override
            public void onServerError(int i) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                ServerOnError.showOnServerError(context, i);
            }

            @Override
            public void onSuccess(Object o) {
                AppToastUtils.showLongPositiveTipToast(context, R.string.friend_add_note_success);
                friend.setAlias("");
                sendFriendBroadcast(2, friend.getUserId(), friend.getAlias(), BroadcastType.BROADCAST_REFRESH_FRIEND_LIST);
                ReportDataAdapter.onEvent(context, "chat_remark");
            }
        });
    }

    /**
     * Each item first starts its action, then cancels the menu, so the follow-up dialog or request
     * is already under way when the menu closes.
     */
    private static void showFriendOptions(Context context, Friend friend) {
        new BottomMenuDialog(context).addTextItem(context.getString(R.string.add_friend_alias), new BottomMenuDialog.ItemSelectListener() {
            @Override
            public void onSelected(BottomMenuDialog dialog) {
                showAliasDialog(context, friend);
                dialog.cancel();
            }
        }).addTextItem(context.getString(R.string.delete_friend), new BottomMenuDialog.ItemSelectListener() {
            @Override
            public void onSelected(BottomMenuDialog dialog) {
                confirmDeleteFriend(context, friend);
                dialog.cancel();
            }
        })
                .addTextItem(context.getString(R.string.item_add_blacklist), new BottomMenuDialog.ItemSelectListener() {
                    @Override
                    public void onSelected(BottomMenuDialog dialog) {
                        addToBlacklist(context, friend);
                        dialog.cancel();
                    }
                }).addTextItem(context.getString(R.string.cancel), new BottomMenuDialog.ItemSelectListener() {
            @Override
            public void onSelected(BottomMenuDialog dialog) {
                dialog.cancel();
            }
        }).show();
    }

    /**
     * If the guide state is 1 it is moved to 2 and nothing else happens. From any other state, a
     * shown home guide node clears the first-time clap face flag, is marked hidden and the view
     * model fires its dismiss event.
     */
    private static void showClapFaceDialogIfNeeded(MainActivity activity, MainViewModel viewModel) {
        if (!NewbieGuideDialog.guideState.compareAndSet(1, 2)) {
            HomeGuideNode node = HomeGuideNode.instance;
            if (node.isShown()) {
                InProcessSharedUtils.putBoolean(activity,
                        "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), false);
                node.setShown(false);
                viewModel.fireDismissEvent();
            }
        }
    }

    private static void showClapFaceDialogOnFirstTime(MainActivity activity) {
        showClapFaceDialog(activity);
    }

    /**
     * Shows the clap face dialog once per account, and at most once a day.
     *
     * @return whether the dialog was queued
     */
    public static boolean showClapFaceDialog(BaseRxAppCompatActivity activity) {
        // The first-time key is built with String.valueOf and the last-time key with toString;
        // both give the same id text for a non-null id.
        String firstTimeKey = "key.first.time.show.clap.face.dialog" + String.valueOf(AccountCenter.newInstance().userId.get());
        // Showing is refused when the first-time flag is already false or the last display time is
        // today; a stored 0 is the default when no display has been recorded.
        boolean shouldShow = true;
        if (!InProcessSharedUtils.getBoolean(activity, firstTimeKey, true)
                || MoreTimeUtils.isToday(InProcessSharedUtils.getLong(BaseApplication.getContext(),
                "key.display.clap.dialog.last.time.prefix" + AccountCenter.newInstance().userId.get().toString(), 0L))) {
            shouldShow = false;
        }
        if (shouldShow) {
            // The flag and the timestamp are written when the dialog is queued, not when it is
            // dismissed.
            InProcessSharedUtils.putBoolean(activity,
                    "key.first.time.show.clap.face.dialog" + String.valueOf(AccountCenter.newInstance().userId.get()),
                    false);
            DialogChainManager chainManager = DialogChainManager.INSTANCE;
            // The shared dialog chain is reset, given just this ClapFaceNode and then started, so
            // the dialog runs from a new chain.
            chainManager.reset();
            chainManager.getChain().addNode(new ClapFaceNode().create(activity));
            chainManager.start();
            InProcessSharedUtils.putLong(BaseApplication.getContext(),
                    "key.display.clap.dialog.last.time.prefix" + AccountCenter.newInstance().userId.get().toString(),
                    System.currentTimeMillis());
        }
        return shouldShow;
    }

    private static void openLightPartyCreate(MainActivity activity, Game game) {
        if (isActivityInvalid(activity) || game == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The Game object is passed as Gson JSON text, so the party creation page must parse it
        // back into a matching structure.
        bundle.putString("party.create.game.object", new Gson().toJson(game));
        TemplateLauncher.startTemplateWithExtras(activity, LightPartyCreateFragment.class,
                activity.getString(R.string.party_create_party), bundle);
    }

    /**
     * On success the bundle is filled only for a non-empty note, though the refresh broadcast is
     * sent either way; showAliasDialog calls this only with a non-empty note.
     */
    private static void requestFriendAlias(Context context, Friend friend, String note) {
        FriendApi.friendAddAlias(context, friend.getUserId(), note, new OnResponseListener() {
            @Override
            public void onError(int i, String s) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                FriendOnError.showErrorTip(context, i);
            }

            @Override
            public void onServerError(int i) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                ServerOnError.showOnServerError(context, i);
            }

            @Override
            public void onSuccess(Object o) {
                AppToastUtils.showLongPositiveTipToast(context, R.string.friend_add_note_success);
                android.os.Message message = android.os.Message.obtain();
                Bundle bundle = message.getData();
                if (!TextUtils.isEmpty(note)) {
                    bundle.putString("friend.alias", note);
                    bundle.putLong("friend.id", friend.getUserId());
                    bundle.putInt("friend.type", 1);
                }
                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, message);
                ReportDataAdapter.onEvent(context, "chat_remark");
            }
        });
    }

    /**
     * An empty current alias shows a hint, a set one is prefilled. On confirm, empty input clears
     * the alias and any other text sets it; cancel does nothing.
     */
    private static void showAliasDialog(Context context, Friend friend) {
        final EditTextDialog dialog = new EditTextDialog(context);
        dialog.setTitleText(context.getString(R.string.add_friend_alias));
        if (TextUtils.isEmpty(friend.getAlias())) {
            dialog.setInputHint(context.getString(R.string.input_friend_alias));
        } else {
            dialog.setInputText(friend.getAlias());
        }
        dialog.setConfirmListener(new EditTextDialog.ConfirmListener() {
            @Override
            public void onConfirm(String note) {
                if (TextUtils.isEmpty(note)) {
                    deleteFriendAndClearAlias(context, friend);
                } else {
                    requestFriendAlias(context, friend, note);
                }
            }

            @Override
            public void onCancel(EditText editText) {
            }
        }).show();
    }

    /**
     * Dismisses the ad for the placement named in the bundle; a missing key passes null to
     * dismissAd.
     */
    private static void reportAdsPlacement(android.os.Message msg) {
        Bundle data = msg.getData();
        if (data != null) {
            String placement = data.getString("game.ads.placement");
            AdsManager2.dismissAd(placement);
        }
    }

    private static void clickFollowEnterGame(MainActivity activity, Long friendId) {
        if (!isActivityInvalid(activity)) {
            MainFragmentLauncher.enterFriendGame(activity, friendId, false, null, true);
        }
    }

    /**
     * Sets and clears the game-pay flag that GarenaPayFlag holds for the whole process.
     */
    private static void setGarenaPayFlagSet() {
        GarenaPayFlag.getInstance().setGamePay(true);
    }

    private static void setGarenaPayFlagReset() {
        GarenaPayFlag.getInstance().setGamePay(false);
    }

    /**
     * Returns without a dialog while the stored server notice reports a stopped service; otherwise
     * the dialog's button restarts the app process through ProcessPhoenix.
     */
    private static void showMaintenanceDialog(Context context) {
        if (ServerNoticeStore.INSTANCE.getServerNotice() != null && ServerNoticeStore.INSTANCE.getServerNotice().isStopService()) {
            return;
        }

        new OneButtonDialog(context).setTitleIcon(R.mipmap.base_ic_warning)
                .setDetails(context.getString(R.string.service_maintenance))
                .setClickListener(() -> rebirthProcess(context))
                .show();
    }

    private static void rebirthProcess(Context context) {
        ProcessPhoenix.triggerRebirth(context);
    }

    /**
     * Closing the blocked-account report runs handleRepeatLogin, which finishes login screens and
     * verifies login again.
     */
    private static void handleAccountBlocked(MainActivity activity, ReportInfo reportInfo) {
        ReportDialogManager.Companion.getInstance().showReport(activity, reportInfo, () -> handleRepeatLogin(activity));
    }

    private static void sendScrapHelpMessage(MainActivity activity, XScrapCardInfo info) {
        // The help message is built from the card info, then sent to its target id as a private or
        // group message according to its flag.
        RongMessageSender.sendScrapHelp(activity, ScrapHelpMessage.getInstanceFromXScrapCardInfo(info), info.getTargetId(), info.isPrivateFlag());
    }

    /**
     * Public so other screens can enter a realms game; nothing happens without a game. The chat
     * room named by the result is deleted after the game start is requested.
     */
    public static void enterRealmsGame(Activity activity, EnterRealmsResult result) {
        if (result != null && result.getGame() != null) {
            GameEnterManager enterHelper = new GameEnterManager(activity, result.getGame().getGameId(), result.getGame());
            enterHelper.setRealmsResult(result);
            enterHelper.startGame();
            ChatRoomDeleter.deleteChatRoom(activity, result.getChatRoomId());
        }
    }

    /**
     * Runs when the engine exits: refreshes vouchers, snapshots the account's coin balances into a
     * User, and refreshes money quietly while logged in. It stops while first charge is enabled,
     * then applies the same tab and flag gate as handleOtherExitEngine before the rating, comment
     * or password prompts.
     */
    private static void handleShowSignInFromExit(MainActivity activity, Boolean isExitToLoggedIn) {
        SandboxLogUtils.tag("HostMessageHolder").i("引擎退出游戏 TOKEN_SHOW_SIGN_IN_FROM_EXIT_ENGINE_V2");
        DressVoucherInfoHolder.INSTANCE.updateVoucher(activity);
        // The User holds only the three balances read now, and is used solely by
        // refreshUserMoneyWithUser below.
        User user = new User();
        user.setGolds(AccountCenter.newInstance().golds.get());
        user.setDiamonds(AccountCenter.newInstance().diamonds.get());
        user.setGDiamonds(AccountCenter.newInstance().gDiamonds.get());
        if (AccountCenter.newInstance().login.get()) {
            GooglePlayPayRouter.updateUserMoneyQuietly(activity);
        }
        if (FirstChargeDialogUtils.Companion.isChargeEnabled(activity, false)) {
            return;
        }
        if (HomeNavigationHelper.getCurrentTab() != 0 || !InProcessSharedUtils.getBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), true) || activity == null) {
            RatingUtils.promptFiveStarRating(activity, UserGameRecordCache.INSTANCE.isSignIn());
            // A logged-in user returning with the flag true gets the comment window; otherwise an
            // account without a password and with a non-zero id gets the password prompt when a
            // game payment exists, or else a money refresh.
            if (AccountCenter.newInstance().login.get() && isExitToLoggedIn.booleanValue()) {
                HomeModel.showCommentWindow(activity);
            } else if (!AccountCenter.newInstance().hasPassword.get() && AccountCenter.newInstance().userId.get().longValue() != 0L) {
                if (UserCacheStore.INSTANCE.isExistGamePay()) {
                    ActivityLauncher.showPasswordSettingIfNeeded(activity, true);
                } else {
                    GooglePlayPayRouter.refreshUserMoneyWithUser(activity, user);
                }
            }
        }
    }

    /**
     * Treats a null or finishing activity as unusable; many handlers above call this before
     * starting screens or dialogs.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing();
    }
}
