/*
 * Connects the host activity to app-wide events and to broadcasts from the game process, and turns
 * each event into a page, dialog, ad, payment or account step. registerMessages subscribes
 * handlers on two buses. Messenger handlers are keyed either by the activity or, through
 * registerByObject, by the view model. MessageMediator handlers are keyed by the activity's
 * runtime class and receive android.os.Message bundles. Each handler is a small private static
 * method that reads its payload, checks account or ad state in singletons such as AccountCenter
 * and AdsManager2, and then calls a router, opens a page or sends a reply broadcast. The class
 * keeps no fields, so handlers share state only through those singletons and through per-user
 * preference keys.
 */
package com.lanlalin.blockymods.view.activity.host;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lanlalin.blockymods.R;
import com.google.gson.Gson;
import com.lanlalin.blockymods.node.ClapFaceNode;
import com.lanlalin.blockymods.node.CommitWindowNode;
import com.lanlalin.blockymods.node.HomeGuideNode;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.blockymods.utils.MarioEventReporter;
import com.lanlalin.blockymods.utils.NightModeHelper;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.utils.logic.RongMessageSender;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeDialogHelper;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.blockymods.view.activity.startgame.StartGameHelper;
import com.lanlalin.blockymods.view.dialog.NewbieGuideDialog;
import com.lanlalin.blockymods.view.dialog.InvitePlayGameTips;
import com.lanlalin.blockymods.view.dialog.activity.ActivityTaskDialog;
import com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPswByEmailOrSecretQuestionFragment;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoFragment;
import com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imkit.conversation.extension.RongExtension;
import com.lanlalin.common.utils.TextEllipsizeUtil;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatFragment;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberFragment;
import com.lanlalin.blockymods.view.fragment.inbox.MessageActivity;
import com.lanlalin.blockymods.view.fragment.main.JoinGameHelper;
import com.lanlalin.blockymods.view.fragment.notice.NoticeFragment;
import com.lanlalin.blockymods.view.fragment.social.SocialMessageListener;
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter;
import com.lanlalin.businessevent.party.PartyFriendInfo;
import com.lanlalin.center.chain.DialogChainManager;
import com.lanlalin.center.config.StoreConfig;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ActivityInfo;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.entity.XScrapCardInfo;
import com.lanlalin.center.report.HomePageDurationReporter;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.manager.FeedbackManager;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.LoginTaskManager;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.center.utils.SharedPrefUtils;
import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.center.utils.GarenaPayFlag;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.blockymods.view.fragment.partycreate.LightPartyCreateFragment;
import com.lanlalin.center.router.manager.HomeManager;
import com.lanlalin.center.utils.FileUtils;
import com.lanlalin.center.utils.ReportDialogManager;
import com.lanlalin.center.utils.uitheme.UIThemeManager;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.view.dialog.TipDialog;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigation;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.ProcessPhoenix;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.clothelogic.shopcar.RecommendDecorationHolder;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.gameblocky.utils.GameLoadingImageHelper;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogHelper;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeDataCache;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.helper.AccountDbHelper;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;
import com.lanlalin.imchat.message.entity.ScrapHelpMessage;
import com.lanlalin.library.libmobclickagent.SandboxEventReport;
import com.lanlalin.login.view.activity.login.ThirdProxyActivity;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.repository.friend.FriendRepository;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import retrofit2.HttpException;

import rx.subjects.PublishSubject;

/**
 * Registers the message and broadcast handlers of the host activity.
 */
public class HostMessageHolder {

    /**
     * Registers every handler in one pass. Each lambda captures the given activity and view model,
     * so a handler always acts on the instance it was registered with. Handlers registered with
     * Messenger.register are keyed by the activity and those registered with registerByObject by
     * the view model. MessageMediator handlers are keyed by the class. registerMsg0 handlers take
     * no payload, and registerMsg1 handlers take a Message whose bundle carries the arguments.
     */
    public static void registerMessages(final HostActivity activity, final BaseHostViewModel viewModel) {
        // The class is read once from the instance, so a subclass of HostActivity registers its
        // mediator handlers under its own class rather than under HostActivity.
        final Class<? extends HostActivity> activityClass = activity.getClass();
        // The Integer payload is unboxed into the int roomType of onLoginRegisterResult, where 1
        // and 2 select the login and registration paths.
        Messenger.getDefault().register(activity, "token.login.register.success", Integer.class, integer ->
                onLoginRegisterResult(activity, viewModel, integer));
        Messenger.getDefault().register(activity, "token.open.main.activity", () -> openMainActivity(activity));
        MessageMediator.INSTANCE.registerMsg0(activityClass, "token.main.process.upload.evens", () ->
                uploadLogs());
        MessageMediator.INSTANCE.registerMsg0(activityClass, "token.repeat.login", () ->
                onRepeatLogin(viewModel));
        MessageMediator.INSTANCE.registerMsg0(activityClass, "login.token.ReLogin", () ->
                onReLogin(viewModel));
        // The "token.be.report" handler is not registered directly; it goes through a throttled
        // subject, so bursts of HTTP errors reach the view model at a limited rate.
        registerReportThrottle(activity, viewModel);
        Messenger.getDefault().register(activity, "token.close.app", activity::finish);
        Messenger.getDefault().register(activity,"token.register.finish.dialog.close", viewModel::onBackPressed);
        // The invite and test tokens below both carry a chat-library Message. They differ only in
        // which of the view model's builders turns that Message into the invite: team for this
        // one, beta for the next.
        Messenger.getDefault().register(activity, "token.party.invite.friend", io.rong.imlib.model.Message.class, message -> handlePartyInviteFriend(activity, viewModel, message));
        Messenger.getDefault().register(activity, "token.party.invite.test", io.rong.imlib.model.Message.class, message -> handlePartyInviteTest(activity, viewModel, message));
        // Stores the enter-realms result on the view model and opens the mini-game detail page;
        // see onEnterGameResult.
        Messenger.getDefault().register(activity, "token.enter.game", EnterRealmsResult.class, enterRealmsResult -> onEnterGameResult(viewModel, enterRealmsResult));
        Messenger.getDefault().register(activity, "token.open.recharge", () -> openRechargeDialog(activity));
        Messenger.getDefault().register(activity, "token.open.vip.recharge", () -> openVipRecharge(activity));
        Messenger.getDefault().register(activity, "token.activity.recharge", String.class, orderId -> openActivityRecharge(activity, orderId));
        // The refresh event carries no payload here, so the current user is re-read by RongIMLogic
        // itself.
        Messenger.getDefault().register(activity, "refresh.new.user.info", RongIMLogic::updateCurrentUser);
        Messenger.getDefault().register(activity, "token.go.to.forget.fragment", String.class, s -> openForgetPassword(activity, s));
        Messenger.getDefault().register(activity, "token.user.account.blocked", ReportInfo.class, reportInfo -> handleAccountBlocked(activity, reportInfo));
        Messenger.getDefault().register(activity, "token.send.scrap.card", XScrapCardInfo.class, scrapCardInfo -> sendScrapCard(activity, scrapCardInfo));
        Messenger.getDefault().register(activity, "token.login.by.gplus", () -> loginByGoogle(activity));
        Messenger.getDefault().register(activity, "token.login.by.facebook", () -> loginByFacebook(activity));
        Messenger.getDefault().register(activity,"start.party.friend.info.dialog", PartyFriendInfo.class, partyFriendInfo -> showPartyFriendInfo(activity,partyFriendInfo));
        // The token string includes the trailing "=", and only a sender using exactly that string
        // reaches this handler.
        Messenger.getDefault().register(activity, "token.reload.friend_list=", () -> reloadFriendList(activity));
        // The two friend broadcasts carry a friend id in the bundle under different keys,
        // "agree.add.friend.id" and "request.add.friend.id", and each handler ignores a missing or
        // zero id.
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_AGREE_ADD_FRIEND, message -> handleAgreeAddFriend(activity, message));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_REQUEST_ADD_FRIEND, message -> handleRequestAddFriend(activity, message));
        Messenger.getDefault().register(activity, "token.go.notice", () -> openNotice(activity));
        Messenger.getDefault().register(activity, "token.commit.window.is.show", () -> refreshHomeViews(activity));
        Messenger.getDefault().register(activity, "other.exit.engine", () -> onExitEngine(activity));
        Messenger.getDefault().register(activity, "token.show.sign.in.from.exit.engine.v2", Boolean.class, signIn -> showSignInFromExitEngine(activity, signIn));
        Messenger.getDefault().register(activity, "token.is.to.activity", ActivityInfo.class, activityInfo -> openActivityInfo(activity, activityInfo));
        Messenger.getDefault().register(activity, "token.is.to.google.play", () -> openGooglePlay(activity));
        Messenger.getDefault().register(activity, "update.vip.sub.info", String.class, platformid -> updateVipSubInfo(activity, platformid));
        Messenger.getDefault().register(activity, "open.web.view.activity", String.class, url -> openWebViewActivity(activity, url));
        Messenger.getDefault().register(activity, "token.light.open.create.party", Game.class, game -> openLightPartyCreate(activity, game));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_NEXT, message -> showInviteMessageNext(activity, message));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_GAME_SHOW_AD_SUCCESS, message -> showGameAd(activity,message));
        Messenger.getDefault().register(activity, "ads_reward_show_request", String.class, placement -> showRewardAd(activity, placement));
        MessageMediator.INSTANCE.registerMsg0(activityClass,GameBroadcastType.BROADCAST_BUY_ACTION_SUCCESS, () -> onBuyActionSuccess(activity));
        MessageMediator.INSTANCE.registerMsg0(activityClass,GameBroadcastType.BROADCAST_RRESH_MONEY, () -> refreshMoney(activity));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_VIEW_ENGINE2_ADS, message -> showEngine2Ads(activity, message));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_VIEW_ENGINE1_ADS, message -> showEngine1Ads(activity, message));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_REPORT_ADS_PLACEMENT, HostMessageHolder::reportAdsPlacement);
        // Recharge requests from the game process carry a product id, request params and an engine
        // version in the bundle; handleRechargeMessage turns them into a confirm dialog.
        MessageMediator.INSTANCE.registerMsg1(activityClass, RechargeBroadcastType.NAME_INTENT_UTILS,message -> handleRechargeMessage(activity, message)
        );
        MessageMediator.INSTANCE.registerMsg0(activityClass,GameBroadcastType.BROADCAST_IS_SHOW_ADS_TIMER, () -> showAdsIfAvailable(activity));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_ENTER_GAME_SUCCESS, message -> handleEnterGameSuccess(activity, message));
        MessageMediator.INSTANCE.registerMsg0(activityClass,"token.mtp.kill.process", () -> showKillProcessTip(activity));
        Messenger.getDefault().register(activity, "token.jump.to.web.view", String.class, url -> jumpToWebView(activity, url));
        Messenger.getDefault().register(activity, "token.reload.dress", viewModel::reloadDress);
        Messenger.getDefault().register(activity, "token.invite.play.game", InvitePlayGameMessage.class, invite -> handleInvitePlayGame(activity, viewModel, invite));
        // The game-side click carries the friend id to join, and the join runs from the host
        // activity.
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_CLICK_ENTER_GAME, msg -> handleClickEnterGame(activity, msg));
        //注册会话列表收到消息的回调
        RongIMLogic.registerMessageHandlers(activity, activity.getClass());
        // A fresh listener is created and registered against the activity each time this method
        // runs.
        new SocialMessageListener().register(activity);
        // These handlers are keyed by the view model rather than by the activity, so their
        // registration follows the view model object used as the key.
        Messenger.getDefault().registerByObject(viewModel, "token.refresh.abtest.update", () -> onAbTestUpdate(viewModel));
        Messenger.getDefault().registerByObject(viewModel, "token.refresh.night.mode", () -> onNightModeChange(viewModel));
        Messenger.getDefault().registerByObject(viewModel, "token.refresh.dress.tab", () -> onDressTabRefresh(activity));
        // The two pay-flag handlers exist only when isGarenaChannel is true. On other builds
        // nothing in this class handles those tokens, and the flag is left as it is.
        if (BaseModuleApp.isGarenaChannel()) {
            MessageMediator.INSTANCE.registerMsg0(activityClass,"token.garena.flag.reset.is.game.pay", HostMessageHolder::resetGarenaPayFlag);
            MessageMediator.INSTANCE.registerMsg0(activityClass,"token.garena.flag.is.game.pay", HostMessageHolder::setGarenaPayFlag);
        }
        Messenger.getDefault().registerByObject(viewModel, "token.notify.home.enter.game.guide.end",
                () -> onEnterGameGuideEnd(activity, viewModel));
        Messenger.getDefault().register(activity, "token.after.home.refresh.data", Integer.class,
                type -> onAfterHomeRefresh(viewModel, type));
        Messenger.getDefault().registerByObject(viewModel, "token.decorate.argument.single", SingleDressInfo.class,
                singleDressInfo -> applySingleDress(viewModel, singleDressInfo));
        Messenger.getDefault().registerByObject(viewModel, "token.decorate.argument.suit", SuitDressInfo.class,
                suitDressInfo -> applySuitDress(viewModel, suitDressInfo));
        Messenger.getDefault().registerByObject(viewModel, "token.clear.shop.car", RecommendDecorationHolder.INSTANCE::clear);
        Messenger.getDefault().registerByObject(viewModel, "token.first.time.show.clap.face.dialog", () -> showClapFaceDialog(activity));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_IAA_LOAD_AD, message -> loadIaaAd(activity, message));
        MessageMediator.INSTANCE.registerMsg1(activityClass,GameBroadcastType.BROADCAST_IAA_SHOW_AD, message -> showIaaAd(activity, message));
        // The method reference runs showNodeDialog directly; onEnterGameGuideEnd also calls it
        // after resetting HomeGuideNode.
        Messenger.getDefault().registerByObject(viewModel, "token.need.show.node.dialog",viewModel::showNodeDialog);
        Messenger.getDefault().registerByObject(viewModel, "token.special.character.query", Game.class, game -> openSpecialCharacterSearch(activity, game));
        Messenger.getDefault().registerByObject(viewModel, "token.click.home.banner.item", HomeBannerBean.class, banner -> clickHomeBanner(activity, banner));
        Messenger.getDefault().registerByObject(viewModel, "token.start.group.info", String.class, groupId -> openGroupInfo(activity, groupId));
        // Pair is registered as a raw class. openPrivateInfo receives it as Pair<String, String>
        // and returns early unless both elements are non-null strings.
        Messenger.getDefault().registerByObject(viewModel, "token.start.private.info", Pair.class, ids -> openPrivateInfo(activity, ids));
        // Chat part: the group, inbox and group card pages (as HostMessageHolder2 opens them for MainActivity).
        Messenger.getDefault().registerByObject(viewModel, "token.show.inbox.activity", () -> openInbox(activity));
        Messenger.getDefault().register(activity, "token.click.create.group", () -> clickCreateGroup(activity));
        Messenger.getDefault().register(activity, "token.group.start.chat", GroupInfo.class, info -> startGroupChat(activity, info));
        // The chat input extension is passed so the group picker can send the card to that
        // extension's conversation.
        Messenger.getDefault().register(activity, "token_send_group.card", RongExtension.class, extension -> sendGroupCard(activity, extension));

    }

    /**
     * updateDecorate takes the single item first and the suit second; a suit update passes null
     * for the single item.
     */
    private static void applySuitDress(final BaseHostViewModel viewModel, SuitDressInfo suitDressInfo) {
        viewModel.updateDecorate(null, suitDressInfo);
    }

    /**
     * The mirror of applySuitDress: the single item goes in the first slot and the suit slot is
     * null.
     */
    private static void applySingleDress(final BaseHostViewModel viewModel, SingleDressInfo singleDressInfo) {
        viewModel.updateDecorate(singleDressInfo, null);
    }

    /**
     * A separate public entry point that adds only the maintenance handler, keyed by the
     * activity's class like the other mediator handlers.
     */
    public static void registerMaintenanceMessage(HostActivity activity) {
        MessageMediator.INSTANCE.registerMsg0(activity.getClass(),   "token.service.maintenance", () -> showServiceMaintenance(activity));
    }

    private static void registerReportThrottle(HostActivity activity, BaseHostViewModel viewModel) {
        // Every HttpException sent on "token.be.report" is pushed into this subject; the subject's
        // subscriber is the only path to handleHttpError.
        final PublishSubject<HttpException> subject = PublishSubject.create();
        // throttleFirst lets the first error through and drops any that follow within 3 seconds.
        // For errors at 0 s, 1 s, 2.5 s and 3.2 s, the view model handles the ones at 0 s and 3.2
        // s.
        subject.throttleFirst(3, TimeUnit.SECONDS).subscribe(e -> handleHttpError(viewModel,activity, e));
        Messenger.getDefault().register(activity, "token.be.report", HttpException.class, subject::onNext);
    }

    /**
     * Type 2 skips the home A/B check. Every other value, including 0 and 1, runs checkHomeAbTest.
     */
    private static void onAfterHomeRefresh(BaseHostViewModel viewModel, int type) {
        if (type != 2) {
            viewModel.checkHomeAbTest();
        }
    }

    /**
     * roomType 1 marks a login that lands on home: it reports the login and stamps the homepage
     * start time. Types 1 and 2 both run the full new-session setup, and type 2 additionally takes
     * the registration branch. Any other value skips all of that and only refreshes the loading
     * images and closes the activity menu at the end.
     */
    private static void onLoginRegisterResult(final HostActivity activity, final BaseHostViewModel viewModel, final int roomType) {
        if (roomType == 1) {
            AnalyticsReporter.reportLogin(activity,"afterEnterHome");
            Log.d("duration_enter_homepage","setDefaultLoginAndMSDKTime: ");
            HomePageDurationReporter.Companion.setHomePageStartTime(System.currentTimeMillis());
        }
        if (roomType == 2 || roomType == 1) {
            DressVoucherInfoHolder.INSTANCE.updateVoucher(activity);
            UIThemeManager.INSTANCE.initTheme(activity);
            // Resetting decorations and flagging clothes for refresh makes both reload for the
            // account that just signed in, instead of reusing data already held in memory.
            DecorateManager.INSTANCE.reset();
            ClothesManager.getInstance().setNeedRefresh(true);
            ActivityLauncher.openMain(activity);

            // The navigation tab index is reset to 0 here. The view itself is later switched by
            // selectHomeTab, which selects tab 2 when the navigation widget is present.
            HomeNavigationHelper.setCurrentTab(0);
            HomeManager.setHomeTab(roomType);
            // The sensitive-word refresh is posted to another thread, because the word file update
            // and filter init run outside this main-thread handler.
            MultiThreadHelper.post(() -> refreshInBackground(activity));
            HomeDialogHelper.reset();
            InviteActions.refreshVipSubscription(activity);
            FeedbackManager.submitFeedback(R.mipmap.common_ic_back, String.valueOf(AccountCenter.newInstance().userId.get()), AccountCenter.newInstance().nickName.get());
            StartGameHelper.init(activity);
            // A last-show time of 0 makes the activity task dialog's record read as never shown
            // for this session.
            ActivityTaskDialog.getInstance().setLastShowTime(0L);
            viewModel.onLoginSuccess();
            ActivityRouter.resetSubInfo();
            // isLoggingOut is cleared after onLoginSuccess, so a new invalid-login notice is
            // handled again for the new session.
            viewModel.isLoggingOut = false;
            // Cancelling any pending third-party login is broadcast before the login success
            // token, so listeners see the cancel first.
            Messenger.getDefault().sendNoMsg("token.third.login.cancel");
            Messenger.getDefault().sendNoMsg("token.login.success");
            // The visitor display string is compared with the account nickname. An account whose
            // nickname equals it is sent to the set-password page with mode 1.
            final String gorupDisName = activity.getString(R.string.more_fragment_visitor);
            if (AccountCenter.newInstance().nickName.get() != null && AccountCenter.newInstance().nickName.get().equals(gorupDisName)) {
                LoginRouter.openSetPasswordPage(activity, 1);
            }
            RechargeDataCache.getInstance().clear();
            // All three unread counters are zeroed before the friend title refresh is sent, so the
            // title reads zero counts.
            UnreadCounter unreadCounter = UnreadCounter.INSTANCE;
            unreadCounter.setFriendRequestUnread(0);
            unreadCounter.setGroupUnread(0);
            unreadCounter.setChatUnread(0);
            Messenger.getDefault().sendNoMsg("token.refresh.friend.title");
            HomeDialogHelper.clearRefreshRecord(activity, HomeViewModel.HOME_REFRESH_LIST_KEY, HomeViewModel.TOKEN_HOME_REFRESH_TIME_KEY);
            ReportDialogManager.Companion.getInstance().dismissDialog();
            selectHomeTab(activity);
            // On the registration path, an account that already has a password gets the login
            // listener bound with the registration-success text; otherwise the view model's back
            // handling runs instead.
            if (roomType == 2) { //前往注册流程
                if (AccountCenter.newInstance().hasPassword.get()) {
                    LoginRouter.bindLoginListener(activity, null, activity.getString(R.string.account_register_success));
                } else {
                    viewModel.onBackPressed();
                }
            }
            AppInfoCenter.newInstance().updateShowPoliticalImage();
            // The payload is the new user id as a string, sent so the home download view can close
            // after an account switch.
            Messenger.getDefault().send(AccountCenter.newInstance().userId.get().toString(), "token.close.home.download.view.after.switch.account");
            LoginRouter.fetchCurrentUser(activity, null);
            // runTasks is called with false and is followed by checkTasks, both on the same
            // LoginTaskManager instance.
            LoginTaskManager loginTaskManager = LoginTaskManager.INSTANCE;
            loginTaskManager.runTasks(activity, false);
            loginTaskManager.checkTasks(activity);
        }
        // Runs for every roomType, including values other than 1 and 2, on the application thread
        // pool.
        BaseApplication.getThreadPool().execute(GameLoadingImageHelper::updateGameLoadingImage);
        Messenger.getDefault().sendNoMsg("token.close.activity.menu");
    }

    /**
     * The invite goes to the game only when both checks pass: the game process, named from the
     * package name plus a suffix, is running, and the shared flag "game.is.running" is true. In
     * that case it is forwarded only if the app config allows party invites; otherwise it is
     * dropped, not shown in the app. When either check fails, the invite is shown in the app. The
     * report event records "game" or "app" for the path taken.
     */
    private static void handlePartyInviteFriend(Context context, BaseHostViewModel hostViewModel2, io.rong.imlib.model.Message message) {
        if(AppUtils.isProcessRunning(context, context.getPackageName()+":BlockmanGo") && SharedUtils.getBoolean(context,"game.is.running")){
            if (AppInfoCenter.newInstance().getAppConfig() != null && AppInfoCenter.newInstance().getAppConfig().isShowPartyInvite()) {
                // Message.getData creates the bundle on first access, so putSerializable works on
                // this fresh Message.
                Message msg = new Message();
                msg.getData().putSerializable("invite.team.message", hostViewModel2.buildTeamInvite(message));
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_GAME, msg);
                ReportDataAdapter.onEvent(context,"invite_win_time","game");
            }
        }else {
            hostViewModel2.showTeamInvite(hostViewModel2.buildTeamInvite(message));
            ReportDataAdapter.onEvent(context,"invite_win_time","app");
        }
    }

    /**
     * The report dialog's callback logs the user out and reopens login.
     */
    private static void handleAccountBlocked(HostActivity activity, ReportInfo info) {
        ReportDialogManager.Companion.getInstance().showReport(activity, info,()-> logoutRepeatLogin(activity));
    }

    /**
     * The finish token is sent before login starts, with "repeat_login" as the login source.
     */
    private static void logoutRepeatLogin(HostActivity activity) {
        Messenger.getDefault().sendNoMsg("token.login.finish");
        LoginRouter.startLogin(activity, "repeat_login");
    }

    /**
     * Same routing as handlePartyInviteFriend, using the beta builder and beta dialog. The same
     * bundle key and game broadcast are used, so the game side receives both kinds under
     * "invite.team.message".
     */
    private static void handlePartyInviteTest(Context context, BaseHostViewModel hostViewModel2, io.rong.imlib.model.Message message) {
        if(AppUtils.isProcessRunning(context, context.getPackageName()+":BlockmanGo") && SharedUtils.getBoolean(context,"game.is.running")){
            if (AppInfoCenter.newInstance().getAppConfig() != null && AppInfoCenter.newInstance().getAppConfig().isShowPartyInvite()) {
                Message msg = new Message();
                msg.getData().putSerializable("invite.team.message", hostViewModel2.buildBetaInvite(message));
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_GAME, msg);
                ReportDataAdapter.onEvent(context,"invite_win_time","game");
            }
        }else {
            hostViewModel2.showBetaInvite(hostViewModel2.buildBetaInvite(message));
            ReportDataAdapter.onEvent(context,"invite_win_time","app");
        }
    }

    /**
     * The result is stored on the view model and flagged as a team entry before the detail page is
     * opened.
     */
    private static void onEnterGameResult(BaseHostViewModel hostViewModel2, EnterRealmsResult enterRealmsResult) {
        hostViewModel2.enterRealmsResult = enterRealmsResult;
        hostViewModel2.enterRealmsResult.setTeam(true);
        hostViewModel2.openMiniGameDetail();
    }

    /**
     * 发送卡片消息
     */
    private static void sendScrapCard(HostActivity activity, XScrapCardInfo scrapCardInfo) {
        // The card info is converted to a scrap-help chat message and sent to the card's target
        // id, with the card's private flag passed through.
        RongMessageSender.sendScrapHelp(activity, ScrapHelpMessage.getInstanceFromXScrapCardInfo(scrapCardInfo), scrapCardInfo.getTargetId(), scrapCardInfo.isPrivateFlag());
    }

    /**
     * Public wrapper so maintenance can be shown from outside this class; the mediator handler
     * calls it too.
     */
    public static void showServiceMaintenance(HostActivity activity) {
        showMaintenanceDialog(activity);
    }

    /**
     * Starts the third-party proxy with platform_type "google"; loginByFacebook differs only in
     * that value.
     */
    private static void loginByGoogle(HostActivity activity) {
        Intent intent = new Intent(activity, ThirdProxyActivity.class);
        intent.putExtra("platform_type", "google");
        activity.startActivity(intent);
    }

    /**
     * The subscriber of the throttled subject; each error that passes the throttle goes to the
     * view model together with the activity.
     */
    private static void handleHttpError(BaseHostViewModel viewModel, HostActivity activity, HttpException e) {
        viewModel.handleHttpError(activity, e);
    }

    private static void loginByFacebook(HostActivity activity) {
        Intent intent = new Intent(activity, ThirdProxyActivity.class);
        intent.putExtra("platform_type", "facebook");
        activity.startActivity(intent);
    }

    /**
     * Runs from the maintenance dialog's only button, so that button's only action is to call
     * triggerRebirth with the dialog's context.
     */
    private static void restartApp(Context context) {
        ProcessPhoenix.triggerRebirth(context);
    }

    /**
     * 后台线程刷新中心数据
     */
    private static void refreshInBackground(HostActivity activity) {
        // The sensitive-word file is updated first, and refreshCenterData is passed as the
        // callback that follows.
        FileUtils.updateSensitiveWords(activity, HostMessageHolder::refreshCenterData);
    }

    /**
     * Declared to throw Exception so it fits as the callback passed to updateSensitiveWords; it
     * re-initialises the filter singleton.
     */
    private static void refreshCenterData() throws Exception {
        SensitiveWordFilter.getInstance().init();
    }

    /**
     * Selects tab 2 of the navigation widget when the layout has one. If the view is absent,
     * nothing happens, and only the stored tab index set elsewhere changes.
     */
    private static void selectHomeTab(HostActivity activity) {
        HomeNavigation navigation = activity.findViewById(R.id.rg_navigation);
        if (navigation != null) {
            navigation.selectTab(2);
        }
    }

    private static void showPartyFriendInfo(HostActivity activity,PartyFriendInfo partyFriendInfo ){
        HostActivity view = activity;
        com.lanlalin.blockymods.utils.NavigationUtils.openPartyFriendInfo(view,partyFriendInfo);
    }

    //点赞弹窗
    public static boolean checkFirstTimeClapFaceDialog(HostActivity activity) {
        boolean isFirstTime = InProcessSharedUtils.getBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), true);
        if (isFirstTime) {
            InProcessSharedUtils.putBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), false);
            DialogChainManager chainManager = DialogChainManager.INSTANCE;
            chainManager.showHomeDialog();
            chainManager.getHomeListener().add(new ClapFaceNode().build(activity));
            chainManager.finishHomeDialog();
        }
        return isFirstTime;
    }

    /**
     * The friend cache is cleared before the refresh message is sent, so the list cannot be
     * rebuilt from the old cached friends.
     */
    private static void reloadFriendList(HostActivity activity) {

        FriendRepository.getInstance(activity).clearFriends();
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
    }

    /**
     * The dialog has one button, and its click restarts the app through restartApp.
     */
    private static void showMaintenanceDialog(Context context) {
        new OneButtonDialog(context)
                .setTitleIcon(R.mipmap.base_ic_warning)
                .setDetails(context.getString(R.string.service_maintenance))
                .setClickListener(()-> restartApp(context))
                .show();
    }

    /**
     * A missing id reads as 0 and is ignored, and so is any event while logged out. Only ids that
     * SystemHelper.isUser accepts lead to accepting the request.
     */
    private static void handleAgreeAddFriend(HostActivity activity, Message message) {
        long friendId = message.getData().getLong("agree.add.friend.id", 0);
        if (friendId == 0) {
            return;
        }
        if (!AccountCenter.newInstance().login.get()) {
            return;
        }
        if (SystemHelper.isUser(friendId)) {
            FriendActions.acceptFriendRequest(activity, friendId);
        }
    }

    /**
     * Same guards as handleAgreeAddFriend: a missing id reads as 0, the user must be logged in,
     * and the id must pass SystemHelper.isUser. A passing id sends a new friend request.
     */
    private static void handleRequestAddFriend(HostActivity activity, Message message) {
        long friendId = message.getData().getLong("request.add.friend.id", 0);
        if (friendId == 0) {
            return;
        }
        if (!AccountCenter.newInstance().login.get()) {
            return;
        }
        if (SystemHelper.isUser(friendId)) {
            FriendActions.sendFriendRequest(activity, friendId);
        }
    }

    private static void openNotice(HostActivity activity) {
        TemplateLauncher.startTemplateSimple(activity, NoticeFragment.class, activity.getString(R.string.notice_title));
    }

    /**
     * Runs three refresh steps in order: the dialog helper notes the commit window, the home state
     * refreshes, and the commit window node refreshes if an instance exists.
     */
    private static void refreshHomeViews(HostActivity activity) {
        if (activity != null) {
            HomeDialogHelper.onCommitWindowShown(activity);
            HomeViewModel.refreshCommitState(activity);
            if (CommitWindowNode.getInstance() != null) {
                CommitWindowNode.getInstance().refresh();
            }
        }
    }

    /**
     * The first-charge dialog wins: if tryShow shows it, nothing else runs. Next, on tab 0 while
     * this user's clap-face flag is still true, sign-in is skipped so the clap-face dialog is not
     * overlapped. Only after both checks does the sign-in dialog show.
     */
    private static void onExitEngine(HostActivity activity) {
        if (FirstChargeDialogHelper.INSTANCE.tryShow(activity, false)) {
            return;
        }
        if (HomeNavigationHelper.getCurrentTab() == 0
                && InProcessSharedUtils.getBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), true) && activity != null) {
            return;
        }
        HomeDialogHelper.showSignIn(activity);
    }

    /**
     * Refreshes vouchers, and the money balance when logged in, before any dialog logic. It then
     * applies the same first-charge and clap-face checks as onExitEngine.
     */
    private static void showSignInFromExitEngine(HostActivity activity, Boolean signIn) {
        SandboxLogUtils.tag("HostMessageHolder").i("引擎退出游戏 TOKEN_SHOW_SIGN_IN_FROM_EXIT_ENGINE_V2");
        DressVoucherInfoHolder.INSTANCE.updateVoucher(activity);//更新装饰劵
        // A User snapshot of the current golds, diamonds and gDiamonds; it is used only on the
        // final branch, for refreshUserMoneyWithUser.
        User user = new User();
        user.setGolds(AccountCenter.newInstance().golds.get());
        user.setDiamonds(AccountCenter.newInstance().diamonds.get());
        user.setGDiamonds(AccountCenter.newInstance().gDiamonds.get());
        if (AccountCenter.newInstance().login.get()) {
            GooglePlayPayRouter.updateUserMoneyQuietly(activity);
        }
        if (FirstChargeDialogHelper.INSTANCE.tryShow(activity, false)) {
            return;
        }
        if (HomeNavigationHelper.getCurrentTab() == 0
                && InProcessSharedUtils.getBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), true) && activity != null) {
            return;
        }
        // Sign-in shows only when logged in and the payload is true. Otherwise, an account with a
        // non-zero id and no password gets the password-setting prompt if a local account exists,
        // or a money refresh with the snapshot if not. An account with a password takes neither
        // branch.
        if (AccountCenter.newInstance().login.get() && signIn) {
            HomeDialogHelper.showSignIn(activity);
        } else if (!AccountCenter.newInstance().hasPassword.get() && AccountCenter.newInstance().userId.get() != 0) {
            if(AccountDbHelper.INSTANCE.hasLocalAccount()) {
                ActivityLauncher.showPasswordSettingIfNeeded(activity, true);
            }else {
                GooglePlayPayRouter.refreshUserMoneyWithUser(activity, user);
            }
        }
    }

    /**
     * Passes the activity's site type, Android target and id to the deep-link jumper.
     */
    private static void openActivityInfo(HostActivity activity, ActivityInfo activityInfo) {
        DeepLinkJumper.INSTANCE.openSiteUrl(activity, activityInfo.getSiteType(), activityInfo.getAndroid(), activityInfo.getId());
    }

    /**
     * The store page opens only if reportChannelUserId returns true. Both a false result and a
     * failure to start the view intent show the same negative toast.
     */
    private static void openGooglePlay(HostActivity activity) {
        if (ChannelRouter.reportChannelUserId(activity)) {
            try {
                final Uri uri = Uri.parse(StoreConfig.GOOGLE_PLAY_URL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_tips_mario_google_play);
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_tips_mario_google_play);
        }
    }

    /**
     * Only platform ids "2" and "4" refresh the VIP subscription. Comparing on the literal side
     * means a null id is simply ignored.
     */
    private static void updateVipSubInfo(HostActivity activity, String platformId) {
        if ("2".equals(platformId) || "4".equals(platformId)) {
            InviteActions.refreshVipSubscription(activity);
        }
    }

    /**
     * A finishing activity or a null game opens nothing. Otherwise the game is passed to the party
     * page as JSON under "party.create.game.object".
     */
    private static void openLightPartyCreate(HostActivity activity, Game game) {
        if (activity.isFinishing() || game == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("party.create.game.object", new Gson().toJson(game));
        TemplateLauncher.startTemplateWithExtras(activity, LightPartyCreateFragment.class,
                activity.getString(R.string.party_create_party), bundle);
    }

    /**
     * A null or empty URL opens nothing; every URL opens with the recharge string as its title.
     */
    private static void openWebViewActivity(HostActivity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.openWithTitle(activity, url, true, activity.getString(R.string.me_recharge));
        }
    }

    /**
     * The "now party" flag is cleared even when the bundle holds no invite. With an invite, the
     * tips page starts in mode 0 with that invite as the next one.
     */
    private static void showInviteMessageNext(HostActivity activity, Message message) {
        AppInfoCenter.newInstance().setNowParty(false);
        InviteMessage inviteMessage = (InviteMessage) message.getData().getSerializable("invite.team.message");
        if (inviteMessage != null) {
            Intent intent = new Intent(activity, InvitePlayGameTips.class);
            intent.putExtra("mode", 0);
            intent.putExtra("invite.team.message.next", inviteMessage);
            activity.startActivity(intent);
        }
    }

    /**
     * A page asks for a reward ad for its placement (the ad draw, the free dress ticket): shown
     * when the game detail page's unit has one loaded, its result comes back on
     * "ads_reward_result"; else the ad is still loading.
     */
    private static void showRewardAd(HostActivity activity, String placement) {
        if (AdsManager2.isAdReady(AdsManager2.getGameDetailPageAdUnitId())) {
            AdsManager2.showAd(activity, "game_detail_page", AdsManager2.getGameDetailPageAdUnitId());
            // showAd is called with the game detail unit and then showAdByType with type 10 and
            // the caller's placement, both in the same ready branch.
            AdsManager2.showAdByType(activity, 10, placement);
            // Only the dress-ticket placement also reports a successful ad fetch.
            if ("ad_reward_placeholder_activity_get_dress_ticket".equals(placement)) {
                com.lanlalin.businessevent.adactivity.AdActivityReporter.INSTANCE.reportFetchAdSuccess();
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_is_loading);
        }
    }

    /**
     * Limits the reward to once per calendar day per user by comparing yyyy-MM-dd strings of now
     * and of the stored watch time. A watch at 23:50 followed by a request at 00:10 gives
     * different dates and is allowed; two requests on the same day are refused with the
     * already-received toast. The type comes from "game.ad.info", defaulting to 4.
     */
    private static void showGameAd(HostActivity activity, Message message) {
        //看广告领取奖励，每日限制一次
        int type = message.getData().getInt("game.ad.info", 4);
        String watchTime = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        String watchGameTime = DateUtils.timeStamp2Date(SharedUtils.getLong(activity, AccountCenter.newInstance().userId.get() + "ads.game.watch.time"), "yyyy-MM-dd");
        if (!watchTime.equals(watchGameTime)) {
            if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
                // The watch time is stored before the ad is requested, so once an ad is ready the
                // day counts as used whatever the request does.
                SharedUtils.putLong(activity, AccountCenter.newInstance().userId.get() + "ads.game.watch.time", System.currentTimeMillis());
                AdsManager2.requestAd(activity, AdsManager2.getHomePageAdUnitId(), type);
            } else {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_resource_not_has);
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.campaign_reward_received);
        }
    }

    private static void onBuyActionSuccess(HostActivity activity) {
        ReportDataAdapter.onEvent(activity,"buy_act_success");
        GooglePlayPayRouter.updateUserMoneyQuietly(activity);
    }

    private static void refreshMoney(HostActivity activity) {
        GooglePlayPayRouter.updateUserMoneyQuietly(activity);
    }

    /**
     * Reads the ad type, defaulting to 0, and the ads id from the bundle. With a home-page ad
     * ready, the ad flow starts with an empty placement. Otherwise the game gets
     * BROADCAST_SHOW_ENGINE2_ADS_RESULT with the type and result 2, and a no-ads toast shows.
     */
    private static void showEngine2Ads(HostActivity activity, Message msg) {
        msg.getData().getString("game.id");
        int adsType = msg.getData().getInt("game.ads.type", 0);
        String adsId = msg.getData().getString("game.ads.params");

        if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
            AdsManager2.startAdFlow(activity, AdsManager2.getHomePageAdUnitId(), adsType, adsId, "");
        } else {
            Message message = Message.obtain();
            message.getData().putInt("game.ads.type", adsType);
            message.getData().putInt("game.ads.result", 2);
            MessageMediator.INSTANCE.sendMsg1(
                    GameBroadcastType.BROADCAST_SHOW_ENGINE2_ADS_RESULT, message);
            AppToastUtils.showShortPositiveTipToast(activity, R.string.no_ads);
        }
    }

    /**
     * Passes the placement string from the bundle to dismissAd; a null string is passed as it is.
     */
    private static void reportAdsPlacement(Message msg) {
        if (msg.getData() != null) {
            String info = msg.getData().getString("game.ads.placement");
            AdsManager2.dismissAd(info);
        }
    }

    /**
     * The placement is the game id and ads id joined with "-": game "g1" and id "p2" give "g1-p2".
     * When no ad is ready, the reply differs from the engine-2 one: it echoes the params and sends
     * the boolean is.success false instead of a numeric result.
     */
    private static void showEngine1Ads(HostActivity activity, Message msg) {
        String gameId = msg.getData().getString("game.id");
        int adsType = msg.getData().getInt("game.ads.type", 0);
        String adsParam = msg.getData().getString("game.ads.params");
        String adsPlacement = msg.getData().getString("game.ads.id");
        if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
            AdsManager2.startAdFlow(activity, AdsManager2.getHomePageAdUnitId(), adsType, adsParam, gameId + "-" + adsPlacement);
        } else {
            Message message = Message.obtain();
            message.getData().putInt("game.ads.type", adsType);
            message.getData().putString("game.ads.params", adsParam);
            message.getData().putBoolean("game.ads.is.success", false);
            MessageMediator.INSTANCE.sendMsg1(
                    GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, message);
            AppToastUtils.showShortPositiveTipToast(activity, R.string.no_ads);
        }
    }

    /**
     * Night mode logs an event, marks the mode as changed and rebuilds the home page with true; an
     * A/B update rebuilds it with false.
     */
    private static void onNightModeChange(final BaseHostViewModel viewModel) {
        FirebaseUtils.onEvent(BaseApplication.getContext(), "Night_mode_change");
        NightModeHelper.INSTANCE.setModeChanged(true);
        viewModel.switchHomePage(true);

    }

    private static void onAbTestUpdate(final BaseHostViewModel viewModel) {
        viewModel.switchHomePage(false);
    }

    /**
     * The enter event is reported only when the bundle holds a game id.
     */
    private static void handleEnterGameSuccess(HostActivity activity, Message msg) {
        BaseBundle data = msg.getData();
        if (data != null) {
            String vertex = data.getString("game.id");
            if (vertex != null) {
                MarioEventReporter.reportMarioEnter(activity, vertex);
            }
        }
    }


    /**
     * Uses the same tab-2 selection that runs after login.
     */
    private static void onDressTabRefresh(final HostActivity activity) {
        selectHomeTab(activity);
    }

    /**
     * Builds the payment query string. For user 42 and engine version 7, the base is
     * "userId=42&engineVersion=7", and a missing version reads as 0. Empty or null params use the
     * base alone. Params not starting with "userId" are appended after "&", giving
     * "userId=42&engineVersion=7&a=1". Params that start with "userId" become the prefix, with
     * "&engineVersion=7" added and the account's own userId not added again. On channels where
     * isGarenaChannel is true, product fields and a fresh random preOrderId are appended when a
     * product entity is present. The top-up event is reported in every case with a bundle.
     */
    private static void handleRechargeMessage(HostActivity activity, Message msg) {
        Bundle data = msg.getData();
        if (data != null) {
            String productId = data.getString("ProductId");
            String params = data.getString("RechargeParams");
            long engineVersion = data.getLong("key.engine.version");
            StringBuilder builder = new StringBuilder();
            builder.append("userId=").append(AccountCenter.newInstance().userId.get()).append("&engineVersion=").append(engineVersion);
            if (BaseModuleApp.isGarenaChannel()) {
                ProductEntity productEntity = (ProductEntity) data.getSerializable("key.product.entity");
                if (productEntity != null) {
                    builder.append("&garenaProductId=").append(productEntity.getGarenaProductId()).append("&gopId=").append(productEntity.getGopId()).append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId()).append("&preOrderId=").append(UUID.randomUUID().toString()).append("&price=").append(productEntity.getPrice()).append("&productId=" + productEntity.getProductId());
                }
            }
            if (params != null && !"".equals(params)) {
                if (!params.startsWith("userId")) {
                    ActivityLauncher.showConfirmDialog(activity, productId, builder.append("&").append(params).toString(), true);
                } else {
                    StringBuilder stringBuilder = new StringBuilder(params);
                    stringBuilder.append("&engineVersion=");
                    stringBuilder.append(engineVersion);
                    if (BaseModuleApp.isGarenaChannel()) {
                        ProductEntity productEntity = (ProductEntity) data.getSerializable("key.product.entity");
                        if (productEntity != null) {
                            stringBuilder.append("&garenaProductId=").append(productEntity.getGarenaProductId()).append("&gopId=").append(productEntity.getGopId()).append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId()).append("&preOrderId=").append(UUID.randomUUID().toString()).append("&price=").append(productEntity.getPrice()).append("&productId=" + productEntity.getProductId());
                        }
                    }
                    ActivityLauncher.showConfirmDialog(activity, productId, stringBuilder.toString(), true);

                }
            } else {
                ActivityLauncher.showConfirmDialog(activity, productId, builder.toString(), true);
            }
            ReportDataAdapter.onEvent(activity, "top_up_google_game", productId);
        }
    }

    /**
     * Not cancelable, so the tip stays on screen until its own controls close it.
     */
    private static void showKillProcessTip(HostActivity activity) {
        TipDialog tipDialog = new TipDialog(activity)
                .setContent(R.string.mtp_kill_process_tip);
        tipDialog.setCancelable(false);
        tipDialog.show();
    }

    private static void jumpToWebView(HostActivity activity, String url) {
        openWebView(activity, url);
    }

    private static void openWebView(Context context, String message) {
        // The payload is split at its first "_": "t_u_v" gives "t" and "u_v", and a payload with
        // no "_" opens nothing.
        String[] s = message.split("_", 2);
        if (s.length > 1) {
            WebViewActivity.open(context, s[0], s[1], false);
        }
    }

    /**
     * Uses the same game-running test as the party invites. In-game, the chat invite is copied
     * into an InviteMessage and broadcast to the game with the friend id, and "game" is reported.
     * Otherwise the view model shows it in the app, and this method reports no event on that path.
     */
    private static void handleInvitePlayGame(Context context, BaseHostViewModel hostViewModel2, InvitePlayGameMessage msg) {
        if (AppUtils.isProcessRunning(context, context.getPackageName() + ":BlockmanGo") && SharedUtils.getBoolean(context, "game.is.running")) {
            InviteMessage inviteMessage = new InviteMessage(msg.getGameName(), msg.getGameType(), msg.getPicUrl(),
                    msg.getHeadPic(), msg.getNickName(), msg.getAvatarFrame(), msg.getColorfulNickName(),
                    msg.getGameVersion(), msg.getIsNewEngine(), msg.getIsUgc(), msg.getStartParams());
            inviteMessage.setExtra(msg.getExtra());
            inviteMessage.setMessageId(inviteMessage.getMessageId());
            Message message = Message.obtain();
            message.getData().putSerializable("invite.play.game.message", inviteMessage);
            message.getData().putLong("friendId", msg.getFriendId());
            MessageMediator.INSTANCE.sendMsg1(
                    GameBroadcastType.BROADCAST_SHOW_INVITE_PLAY_GAME, message);
            ReportDataAdapter.onEvent(context, "invite_win_time", "game");
        } else {
            hostViewModel2.showPlayGameInvite(msg);
        }
    }

    /**
     * A missing friend id reads as 0 and is still passed to joinFriendGame; the click event is
     * reported after the join call.
     */
    private static void handleClickEnterGame(HostActivity activity, Message msg) {
        long friendId = msg.getData().getLong("friendId");
        JoinGameHelper.joinFriendGame(activity, friendId, false, null, false);
        ReportDataAdapter.onEvent(activity, "click_join_play_game");
    }

    /**
     * 启动主界面
     */
    private static void openMainActivity(final HostActivity activity) {
        ActivityLauncher.openMain(activity);
    }

    /**
     * Sets the game-pay flag to true; registered only when isGarenaChannel is true, with
     * resetGarenaPayFlag setting it back to false.
     */
    private static void setGarenaPayFlag() {
        GarenaPayFlag.getInstance().setGamePay(true);
    }

    private static void resetGarenaPayFlag() {
        GarenaPayFlag.getInstance().setGamePay(false);
    }

    private static void uploadLogs() {
        SandboxEventReport.INSTANCE.checkUploadLogs();
    }

    /**
     * With no home-page ad ready, nothing happens. With one ready, the decoration type refreshes,
     * "is.show.ads" is saved as true and the game is told to show ads, in that order.
     */
    private static void showAdsIfAvailable(HostActivity activity) {
        if (AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId())) {
            Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
            SharedPrefUtils.saveBoolean(activity, "is.show.ads", true);
            MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_SHOW_ADS);
        }
    }

    private static void onEnterGameGuideEnd(HostActivity activity, BaseHostViewModel viewModel) {
        // compareAndSet moves the guide state from 1 to 2 and returns, so a notice that arrives in
        // state 1 only advances the state. In any other state it falls through to the
        // HomeGuideNode check.
        if(NewbieGuideDialog.guideState.compareAndSet(1, 2)){
            return;
        }
        HomeGuideNode homeGuideNode = HomeGuideNode.INSTANCE;
        if (homeGuideNode.isShown()) {
            // Clearing the first-time clap-face flag here keeps the clap-face dialog from also
            // firing. isShown is reset before showNodeDialog so the node is shown once.
            InProcessSharedUtils.putBoolean(activity, "key.first.time.show.clap.face.dialog" + AccountCenter.newInstance().userId.get(), false);
            homeGuideNode.setShown(false);
            viewModel.showNodeDialog();
        }
    }

    private static void showClapFaceDialog(HostActivity activity) {
        checkFirstTimeClapFaceDialog(activity);
    }

    /**
     * An empty id is ignored. A ready ad reports load status 0 for that id; otherwise a preload
     * starts.
     */
    private static void loadIaaAd(HostActivity activity, Message msg) {
        final String adId = msg.getData().getString("key_iaa_ad_unit_id");
        if (!TextUtils.isEmpty(adId)) {
            if (AdsManager2.isAdReady(adId)) {
                AdsManager2.sendLoadAdStatus(adId, 0);
            } else {
                AdsManager2.preloadAd(activity, adId);
            }
        }
    }

    /**
     * An empty id is ignored; otherwise the ad is requested with type -1.
     */
    private static void showIaaAd(HostActivity activity, Message msg) {
        final String adId = msg.getData().getString("key_iaa_ad_unit_id");
        if (!TextUtils.isEmpty(adId)) {
            AdsManager2.requestAd(activity, adId, -1);
        }
    }


    /**
     * Passes the banner's site type, URL and name, with null for the fourth argument.
     */
    private static void clickHomeBanner(HostActivity activity, HomeBannerBean bannerBean) {
        DeepLinkJumper.INSTANCE.openSiteUrl(activity, bannerBean.getSiteType(), bannerBean.getSiteUrl(), null, bannerBean.getName());
    }

    /**
     * Opens the game detail overlay with "search" as its source and an empty extra string.
     */
    private static void openSpecialCharacterSearch(HostActivity activity, Game game) {
        GameDetailOverlay.getInstance().showGameDetail(activity, game, "search", "");
    }

    private static void openRechargeDialog(HostActivity activity) {
        RechargeRouter.openRecharge(activity,true,null);
    }


    private static void openInbox(HostActivity activity) {
        activity.startActivity(new Intent(activity, MessageActivity.class));
        ReportDataAdapter.onEvent(activity, "more_inbox");
    }

    private static void clickCreateGroup(HostActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("groupListType", 0);
        TemplateLauncher.startTemplateWithBundle(activity, GroupMemberFragment.class,
                activity.getString(R.string.start_group_chat), R.drawable.selector_icyes_rounded, bundle);
    }

    /**
     * A null group is ignored. The info is cached first, so the name and member count read back
     * from GroupManager come from this group. The name is shortened by TextEllipsizeUtil with
     * limit 20 and suffix "...".
     */
    private static void startGroupChat(HostActivity activity, GroupInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }
        GroupManager.getInstance().cacheGroupInfo(groupInfo);
        String name = TextEllipsizeUtil.ellipsizeString(20, GroupManager.getInstance().getGroupName(groupInfo.getGroupId()), "...");
        RongIMLogic.openGroupChat(activity, String.valueOf(groupInfo.getGroupId()), name, false,
                GroupManager.getInstance().getMemberCount(groupInfo.getGroupId()));
    }

    /**
     * Opens the group list in card-sending mode: a group picked there is sent as a card to the
     * conversation of the extension.
     */
    private static void sendGroupCard(HostActivity activity, RongExtension extension) {
        if (extension == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("type.group.card", true);
        // The private flag is true only for a PRIVATE conversation; every other conversation type
        // sends false.
        bundle.putBoolean("type_group_card_private_flag", extension.getConversationType() == Conversation.ConversationType.PRIVATE);
        bundle.putString("targetId", extension.getTargetId());
        TemplateLauncher.startTemplateWithExtras(activity, GroupChatFragment.class, activity.getString(R.string.my_group), bundle);
    }

    /**
     * The group id is passed to the info page as it is, without a null or empty check.
     */
    private static void openGroupInfo(HostActivity activity, String groupId) {

        Bundle bundle = new Bundle();
        bundle.putString("key.group.id", groupId);
        TemplateLauncher.startTemplateWithExtras(activity, GroupInfoFragment.class, activity.getString(R.string.group_info), bundle);
    }

    private static void openVipRecharge(HostActivity activity) {
        ActivityRouter.openVipPage(activity);
    }

    /**
     * Both repeat-login and re-login go through the same logout, and only the reason string
     * differs.
     */
    private static void onRepeatLogin(BaseHostViewModel viewModel2) {
        viewModel2.logout("token.repeat.login");
    }

    /**
     * The params are "userId=" plus the current id, for example "userId=42" for user 42.
     */
    private static void openActivityRecharge(HostActivity activity, String orderId) {
        ActivityLauncher.showRechargeMessage(activity, orderId, "userId=" + AccountCenter.newInstance().userId.get());
    }

    /**
     * Returns early for a null pair or a null element. The first element is the private id passed
     * in the bundle, and the second is the page title.
     */
    private static void openPrivateInfo(HostActivity activity, Pair<String, String> privateChatInfo) {
        if (privateChatInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String privateId = privateChatInfo.getFirst();
        String title = privateChatInfo.getSecond();
        if (privateId == null || title == null) {
            return;
        }
        bundle.putString("key.private.id", privateId);
        TemplateLauncher.startTemplateWithExtras(activity, FriendInfoFragment.class, title, bundle);

    }

    /**
     * The uid from the event is passed to the retrieve-password page under "uid".
     */
    private static void openForgetPassword(HostActivity activity, String uid) {
        SandboxLogUtils.i("TOKEN_GO_TO_FORGET_FRAGMENT HostMessageHolder ");
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        TemplateLauncher.startTemplateWithExtras(activity, ForgetPswByEmailOrSecretQuestionFragment.class,
                activity.getString(R.string.login_tv_retrieve_pwd), bundle);
    }

    /**
     * Same logout as onRepeatLogin, with "login.token.ReLogin" as the reason.
     */
    private static void onReLogin(BaseHostViewModel viewModel2) {
        viewModel2.logout("login.token.ReLogin");
    }
}
