/*
 * Drives the home screen: public ReplyCommand fields turn button taps into private handlers, and
 * ObservableField values feed the bound layout. The constructor wires everything in a fixed order.
 * It creates the helpers and fetches the GL avatar view, then subscribes to Messenger tokens and
 * MessageCenter listeners, and finally runs start2, which loads the current game and refreshes the
 * user. Messages from elsewhere in the app update shared state such as currentGame, avatarCache,
 * decorationInitialized and the ad flags. The lifecycle overrides forward pause and resume to the
 * GL view and AdsManager, and onDestroy drops every subscription this instance made.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.clothes.EchoesGLSurfaceView;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.PermissionUtils;
import com.lanlalin.common.utils.RxPermissions2;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.campaign.CampaignLogoManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.decoration.DressViewManager;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.helper.TemplateLandNavigator;
import com.lanlalin.indiegame.helper.DressUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.activity.inbox.MailManager;
import com.lanlalin.indiegame.view.fragment.friend.FriendFragment;
import com.lanlalin.indiegame.view.fragment.topup.TopUpFragment;
import com.lanlalin.messager.MessageCenter;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class MainViewModel extends ViewModel {

    /**
     * Each command wraps a lambda that calls one private handler below, so the layout only needs
     * these public fields.
     */
    public ReplyCommand mailCommand = new ReplyCommand<>(() -> mailClick());

    public ReplyCommand setupCommand = new ReplyCommand<>(() -> setupClick());

    public ReplyCommand avatarCommand = new ReplyCommand<>(() -> avatarClick());

    public ReplyCommand friendCommand = new ReplyCommand<>(() -> friendClick());

    public ReplyCommand stopCommand = new ReplyCommand<>(() -> stopClick());

    public ReplyCommand topUpCommand = new ReplyCommand<>(() -> topUpClick());

    public ReplyCommand showAdsCommand = new ReplyCommand<>(() -> showAds());

    public ReplyCommand skywarCommand = new ReplyCommand<>(() -> skywarClick());

    public ReplyCommand royaleCommand = new ReplyCommand<>(() -> royaleClick());

    public ReplyCommand playCommand = new ReplyCommand<>(() -> playClick());

    public ReplyCommand moreGamesCommand = new ReplyCommand<>(() -> moreGameClick());

    public ReplyCommand watchAdCommand = new ReplyCommand<>(() -> watchAdClick());

    public ReplyCommand turntableCommand = new ReplyCommand<>(() -> turntableClick());

    // controller visibility
    public ObservableField<Boolean> adsReady = new ObservableField<>(false);
    /**
     * Stays 0 until start2 sets it; because start2 switches on the literal "g1046", the value
     * becomes 2.
     */
    public ObservableField<Integer> playMode = new ObservableField<>(0);
    public ObservableField<Boolean> decorationShown = new ObservableField<>(false);
    public ObservableField<Boolean> hasNewEmail = new ObservableField<>(false);
    public ObservableField<Boolean> turntableVisible = new ObservableField<>(false);
    public ObservableField<Boolean> turntableRedPoint = new ObservableField<>(false);
    /**
     * Set to true by the "ads.turntable.success" message or by the refreshUser ad callback when it
     * receives a non-empty message.
     */
    ObservableField<Boolean> turntableAdWatched = new ObservableField<>(false);
    public ObservableField<Boolean> moreGameRedDot = new ObservableField<>(false);

    /**
     * Comes from sceneLoader in initView and is set to null by releaseGlView, so the pause and
     * resume hooks check for null first.
     */
    public EchoesGLSurfaceView glSurfaceView;
    /**
     * Maps a Long key to a dress part string; refreshDecorations rewrites the values in place and
     * hands the whole map to sceneLoader.loadDress.
     */
    private ObservableMap<Long, String> avatarCache = new ObservableArrayMap<>();
    /**
     * Turns true only when the "token.decoration.init.finish" message is handled; until then any
     * sex change for the GL view is ignored.
     */
    private boolean decorationInitialized = false;
    public ObservableField<String> userInfo = new ObservableField<>("");
    public ObservableField<String> adsTip = new ObservableField<>("");
    public ObservableField<String> enterGameText = new ObservableField<>("");
    /**
     * Volatile because skywarClick clears it from a background thread while onResume reads it on
     * the UI thread.
     */
    private volatile boolean isRequestingPermission;
    /**
     * Filled by adHelper.loadGame; it can still be null when turntableClick or the loading dialogs
     * read it.
     */
    private ObservableField<Game> currentGame = new ObservableField<>();

    Activity activity;
    MainPresenter adHelper;
    private MailManager inboxHelper;

    private final DressViewManager sceneLoader;
    private Timer timer;

    /**
     * Order matters here: sceneLoader must exist before initView uses it, and adHelper and
     * inboxHelper must exist before start2 and refreshUser call them. The sex check passes only if
     * the decoration message has already been handled by then.
     */
    public MainViewModel(Activity activity) {
        this.activity = activity;
        adHelper = new MainPresenter();
        inboxHelper = new MailManager();

        sceneLoader = new DressViewManager();
        initView();

        registerMessages();

        initReceivers();

        if (decorationInitialized) {
            glSurfaceView.changeSex(AccountCenter.newInstance().sex.get());
        }

        start2();
    }

    private void stopClick(){
        // DialogManager is given the activity before the shop opens.
        DialogManager.getInstance().onInit(activity);
        ActivityNavigator.openShop(activity);
        ReportDataAdapter.onEvent(activity,"home_click_stop");
    }

    private void topUpClick(){
        TemplateLandNavigator.startTemplateLand(activity,
                TopUpFragment.class,null, activity.getString(R.string.top_up_bcube));
        ReportDataAdapter.onEvent(activity,"home_click_bcubeadd");
    }

    private void mailClick(){
        ActivityNavigator.openInbox(activity);
        ReportDataAdapter.onEvent(activity,"home_click_mail");
    }

    /**
     * When the app config enables more games, the switch on the literal "g1046" matches its first
     * case and opens the more-games screen. Otherwise adHelper shows its own more-games view. The
     * click is reported either way.
     */
    private void moreGameClick() {
        if(AppInfoCenter.newInstance().getAppConfig().isShowMoreGame()) {
            switch ("g1046") {
                case "g1046":
                case "g1008":
                    ActivityNavigator.openMoreGame(activity);
                    break;
                default:
                    if (adHelper != null) {
                        adHelper.showMoreGame(activity);
                    }
                    break;
            }
        }else{
            if (adHelper != null) {
                adHelper.showMoreGame(activity);
            }
        }
        ReportDataAdapter.onEvent(activity,"click_more_game");
    }

    private void setupClick(){
        DialogManager.getInstance().showSettingDialog(activity);
        ReportDataAdapter.onEvent(activity,"home_click_setup");
    }

    /**
     * Setting the field to null after cancel makes a repeated call, such as from onDestroy, a
     * no-op.
     */
    private void cancelTimer(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Setting the field to null lets onPause and onResume skip a view that has already been
     * destroyed.
     */
    private void releaseGlView(){
        if(glSurfaceView != null){
            glSurfaceView.onDestroy();
            glSurfaceView = null;
        }
    }

    /**
     * Returns early when the permission check reports false; 1001 is the request code passed with
     * the check. On success it reports both the play and skywar events, then loads the game list
     * behind a progress dialog.
     */
    private void playClick() {
        if (!(PermissionUtils.checkAndApplyfPermissionActivity(activity, new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
        }, 1001))) {
            return;
        }
        DialogManager.getInstance().showProgress(activity,"g1008");
        ReportDataAdapter.onEvent(activity,"click_play");
        ReportDataAdapter.onEvent(activity,"click_skywar");
        adHelper.loadGameList(activity);
    }

    /**
     * Uses the same permission gate as playClick, but shows the loading dialog for "g1027" with
     * the current game and does not load the game list.
     */
    private void royaleClick(){
        if (!(PermissionUtils.checkAndApplyfPermissionActivity(activity, new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
        }, 1001))) {
            return;
        }
        DialogManager.getInstance().showGameLoading(activity,"g1027",currentGame.get());
        ReportDataAdapter.onEvent(activity,"click_play");
        ReportDataAdapter.onEvent(activity,"click_royale");
    }

    /**
     * The subscription is not kept, which is why the result-check lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private void skywarClick(){
        // Set before the request so that onResume, which can fire as the system permission dialog
        // closes, skips checkTodayEnter.
        isRequestingPermission = true;
        // The cast requires the hosting activity to be a FragmentActivity; any other activity
        // throws ClassCastException here.
        RxPermissions2 indiegame = new RxPermissions2((FragmentActivity) activity);
        indiegame.request("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        // On grant, the flag is cleared only after a 2000 ms sleep on a separate
                        // thread, so resume callbacks that follow the dialog still see it set.
                        // Denial clears it at once.
                        new Thread(()-> {
                            try {
                                Thread.sleep(2000);
                            } catch (Exception e) {
                                //do nothing
                            }
                            isRequestingPermission = false;
                        }).start();
                        DialogManager.getInstance().showGameLoading(activity,"g1046",currentGame.get());
                        ReportDataAdapter.onEvent(activity,"click_play");
                        ReportDataAdapter.onEvent(activity,"click_skywar");
                        adHelper.loadGameList(activity);
                    }else{
                        isRequestingPermission = false;
                        TipToast.showTip(activity, R.string.please_set_write_read_jurisdiction);
                    }
                });
    }

    /**
     * Each key whose value is non-null gets that value replaced by DressUtils.getPartKey of it.
     * Entries with null values are left as they are, and the resulting map is then loaded as the
     * avatar's dress.
     */
    final void refreshDecorations(){
        Observable.from(avatarCache.keySet())
            .subscribe(s -> {
                if (avatarCache.get(s) != null) {
                    avatarCache.put(s, DressUtils.getPartKey(avatarCache.get(s)));
                }
            });
        sceneLoader.loadDress(avatarCache);
    }

    /**
     * Every handler is registered with this as owner, so Messenger.unregister(this) in onDestroy
     * removes them all together.
     */
    private void registerMessages() {
        Messenger.getDefault().register(this, "token.decoration.init.finish", () -> {
            // Once the decoration engine is ready, the handler sets the background and camera
            // position, marks decorations initialized and loads the cached dress. After 200 ms it
            // sets decorationShown.
            glSurfaceView.changeBackgroundImage("decorate_default_bg3.png");
            glSurfaceView.changePosition(-0.9f, 0f, -0.70f);

            decorationInitialized = true;
            sceneLoader.loadDress(avatarCache);
            Observable.just(true)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .compose(((com.trello.rxlifecycle.ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aBoolean -> decorationShown.set(true));
        });
        
        // Returning from a game reruns the whole skywar flow, including the permission request.
        Messenger.getDefault().register(this, "token.game.back.app", () -> skywarClick());
        Messenger.getDefault().register(this, "token.refresh.money", () -> adHelper.refreshRecharge(activity));
        Messenger.getDefault().register(this, "token.is.has.new.email", Boolean.class,
                aBoolean -> hasNewEmail.set(aBoolean));
        // After login the handler refreshes the dress, checks mail, binds the campaign logo, then
        // reloads the "g1046" game without a callback and reloads both ad lists.
        Messenger.getDefault().register(this, "token.login.success", () -> {
            refreshDecorations();
            if (inboxHelper != null)
                inboxHelper.checkNewEmail(activity);
            CampaignLogoManager.getInstance().bindLogo(activity, userInfo);
            if (adHelper != null) {
                adHelper.loadGame(activity, "g1046", currentGame, null);
                adHelper.loadAdsInfo(activity);
                adHelper.loadAdsList(activity);
            }
        });
        Messenger.getDefault().register(this, "token.register.detail.sex", Integer.class,
                this::setSex);
        // Whether the watch-ad button is enabled depends on adHelper.canWatchAds each time the ad
        // network signals readiness.
        Messenger.getDefault().register(this, "UnityAdsReady", () -> adsReady.set(adHelper.canWatchAds(activity)));
        Messenger.getDefault().register(this, "ads.game.back.app", () -> {
            adHelper.playAds(activity, "g1046", adsTip, false);
        });
        Messenger.getDefault().register(this,"ads.close.Interstitial.show.more.game.dialog",()->{
            DialogManager.getInstance().showAdsMoreGameDialog(activity);
        });
        Messenger.getDefault().register(this, "ads.turntable.success", ()->{
            turntableAdWatched.set(true);
        });
    }

    /**
     * A sex sent before decoration init is dropped; the constructor applies the account's sex only
     * if init already happened.
     */
    private void setSex(int sex) {
        if (decorationInitialized) {
            glSurfaceView.changeSex(sex);
        }
    }

    /**
     * All listeners are keyed by this object's hashCode(), which onDestroy passes to
     * removeListeners; each callback receives this view model.
     */
    private void initReceivers(){
        Log.e("MainViewMode","initReceiver ");
        MessageCenter.getInstance().addListener(hashCode(), "receiver.money",new RefreshGameCallback(this));
        MessageCenter.getInstance().addListener(hashCode(), "main.receiver.refresh.user.dress",new RefreshPageCallback(this));
        MessageCenter.getInstance().addListener(hashCode(), "com.lanlalin.IndieGame.bedwar.enter.recharge.page.game",new RechargePageReportCallback(this));
        MessageCenter.getInstance().addListener(hashCode(), "com.lanlalin.IndieGame.bedwar.game.show.ad.success",new DailyAdsRewardCallback(this));
        MessageCenter.getInstance().addListener( hashCode(), "com.lanlalin.IndieGame.bedwar.buy.action.success",new RefreshMoneyCallback(this));
        MessageCenter.getInstance().addListener(hashCode(), "com.lanlalin.IndieGame.bedwar.show.ads.turntable.visible",new TurntableCountCallback(this));
    }

    private void initView() {
        glSurfaceView = sceneLoader.getOrCreateGlView(activity);
    }

    /**
     * Needs both adHelper and a ready video, otherwise a loading tip is shown. AdsTimeUtils then
     * decides, using the user id, whether another ad is allowed. On success it shows ad type 1 and
     * clears adsReady until the next "UnityAdsReady" message.
     */
    private void watchAdClick(){
        if (adHelper != null && AdsManager.getInstance().isVideoReady()) {
            if(AdsTimeUtils.isShowAds(activity,2,AccountCenter.newInstance().userId.get())){
                AdsManager.getInstance().setInterstitialPending(false);
                adHelper.showAds(activity,1);
                adsReady.set(false);
                ReportDataAdapter.onEvent(activity,"ad_click_time");
            }else{
                TipToast.showTip(activity,R.string.diamond_ads_over_times);
            }
        } else {
            TipToast.showTip(activity, R.string.ads_is_loading);
        }
    }

    private void avatarClick(){
        ActivityNavigator.openDress(activity);
        ReportDataAdapter.onEvent(activity,"home_click_avator");
    }

    private void friendClick(){
        TemplateLandNavigator.startTemplateLand(activity,
                FriendFragment.class,null, activity.getString(R.string.friend));
        ReportDataAdapter.onEvent(activity,"home_click_friend");
    }

    /**
     * The turntable plays only when a game is loaded and either the stored remaining count is
     * above 0 or the game's count is -1. Example: a stored 0 with a game count of 3 shows the
     * max-reached tip, while a stored 0 with -1 still plays.
     */
    private void turntableClick(){
        Game game = currentGame.get();
        int remainCount = SharedUtils.getInt(activity,"turntable.remain.count");
        if(game != null && (remainCount > 0 || game.getTurntableRemainCount() == -1)){
            if(adHelper != null){
                adHelper.playTurntable(activity, "g1046", adsTip, false);
            }
        }else {
            TipToast.showTip(activity, R.string.turntable_get_max);
        }
    }

    private void showAds(){
        adHelper.showIntroduce(activity);
    }

    /**
     * A null nickname, or one equal to the visitor string, shows the login dialog; otherwise mail
     * and recharge are refreshed. The logo, ad tip and turntable ad callback run in both cases.
     */
    public void refreshUser() {
        String nickName = AccountCenter.newInstance().nickName.get();
        if (nickName == null || nickName.equals(activity.getString(R.string.more_fragment_visitor))) {
            DialogManager.getInstance().showLoginDialog(activity);
        } else {
            inboxHelper.checkNewEmail(activity);
            adHelper.refreshRecharge(activity);
        }
        CampaignLogoManager.getInstance().checkLogo(activity, moreGameRedDot);
        CampaignLogoManager.getInstance().bindLogo(activity, userInfo);
        adsTip.set(activity.getString(R.string.ads_reward_tip));
        adHelper.playAdsWithCallback(activity, "g1046", adsTip, false, msg -> {
            // Only a non-empty callback message marks the turntable ad as watched; null or ""
            // leaves the flag unchanged.
            if(!TextUtils.isEmpty(msg)){
                turntableAdWatched.set(true);
            }
        });
    }

    /**
     * The steps run in order inside one try, so an exception from any step is printed and every
     * later step is skipped.
     */
    @Override
    public void onDestroy() {
        try{
            cancelTimer();
            Messenger.getDefault().unregister(this);
            AdsManager.getInstance().destroyAds(activity);
            releaseGlView();
            MessageCenter.getInstance().removeListeners(hashCode());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (glSurfaceView != null) {
            glSurfaceView.onPause();
        }
        AdsManager.getInstance().onPause(activity);
    }

    @Override
    public void onResume() {
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
        if (inboxHelper != null) {
            inboxHelper.checkNewEmail(activity);
        }
        CampaignLogoManager.getInstance().refreshLogo(activity, userInfo);
        AdsManager.getInstance().onResume(activity);
        // Skipped while skywarClick's permission flow is still marked in progress.
        if (adHelper != null && !isRequestingPermission) {
            adHelper.checkTodayEnter();
        }
    }

    /**
     * Only status 1 changes anything, hiding both the turntable and its red dot; any other status
     * leaves both fields as they are.
     */
    private void updateTurntable(Game game){
        if(game.getTurntableStatus() == 1){
            turntableVisible.set(false);
            turntableRedPoint.set(false);
        }
    }

    /**
     * The game loads asynchronously, and its callback applies the turntable status. In debug
     * builds the enter-game text is left empty. The app start time is stored in multi-process
     * prefs before refreshUser runs.
     */
    public void start2() {
        adHelper.loadGame(activity,"g1046",currentGame, game -> updateTurntable(game));
        
        switch ("g1046") {
            case "g1002":
                playMode.set(1);
                break;
            case "g1046":
                playMode.set(2);
                break;
            default:
                break;
        }

        if(DebugFlags.DEBUG){
            enterGameText.set("");
        }else{
            enterGameText.set(activity.getString(R.string.enter_game));
        }

        adHelper.showMoreGameDialogOncePerDay(activity);
        SharedUtils.putMultiProcessLong(activity,"ads.start.app.time",System.currentTimeMillis());
        refreshUser();
        // If the video is not ready yet, adsReady stays false until the "UnityAdsReady" message
        // updates it.
        if(AdsManager.getInstance().isVideoReady()){
            adsReady.set(true);
        }
    }
}
