/*
 * Runs the welcome screen's startup sequence: a first task batch, then a resource copy with a
 * progress bar and rotating tips, then a second task batch, a set of checks, and the hand-off to
 * home. The constructor starts an InitARouterModuleTask batch whose completion calls
 * onActivityReady. If the activity reports ready, startInitialization registers messenger
 * handlers, restores block state, starts the tips and background, and queues a disk cache clean
 * that launches EngineResourceCopier with this object as its callback. Copy progress fills the bar
 * up to 90; onCopySuccess then starts AuthTokenTask and three other tasks, after which the
 * service-stop, auth, block and token checks run before finishStartup. The progress fields,
 * lastProgress and progressStep are shared by the copy callbacks, WelcomeProgressHub and the bar
 * view.
 */
package com.lanlalin.blockymods.view.activity.host.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.WelcomeBinding;
import com.lanlalin.blockymods.tasks.AuthTokenTask;
import com.lanlalin.blockymods.tasks.DiskCacheCleanTask;
import com.lanlalin.blockymods.tasks.InitARouterModuleTask;
import com.lanlalin.blockymods.tasks.InitSystemNoticeTask;
import com.lanlalin.blockymods.tasks.ReadGameResVersionTask;
import com.lanlalin.blockymods.utils.ServerNoticeStore;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.dialog.SystemNoticeDialog;
import com.lanlalin.blockymods.view.fragment.chat.ChatStartupHelper;
import com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPswByEmailOrSecretQuestionFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.BlockAccountResult;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.center.report.LoginDurationTimer;
import com.lanlalin.center.router.manager.AdsConfigManager;
import com.lanlalin.center.router.manager.CommunityManager;
import com.lanlalin.center.router.manager.HalloweenManager;
import com.lanlalin.center.router.manager.HomeManager;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.tasks.RearStartTask;
import com.lanlalin.center.utils.AvatarResourceDownloader;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.center.utils.FileUtils;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.utils.PersonalityResDownloader;
import com.lanlalin.center.utils.RemoteConfigHolder;
import com.lanlalin.center.utils.ReportDialogManager;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.center.utils.ThemeHolder;
import com.lanlalin.center.utils.uitheme.UIThemeManager;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.center.view.dialog.ReportDialog;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.LifecycleUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.gameblocky.utils.EngineResourceCopier;
import com.lanlalin.gameblocky.utils.GameLoadingImageHelper;
import com.lanlalin.gameblocky.utils.ResourceCopyCallback;
import com.lanlalin.login.view.activity.login.ThirdProxyActivity;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Subclasses supply initDeviceInfo and runWithAuthCheck; tryEnterHome only runs if
 * runWithAuthCheck invokes its action. runInitAction and onPostInit can be overridden to change
 * when initialization runs and what follows it.
 */
public class BaseWelcomeViewModel extends ViewModel implements ResourceCopyCallback {
    protected static final String LOG_TAG = "BaseWelcomeViewModel";
    /**
     * Index into tipList of the tip on screen; it wraps back to 0 after the last tip.
     */
    private int tipIndex = 0;
    /**
     * Pixels of bar translation per percent, equal to the loadingBar width divided by 100; for
     * example, a 600 px bar gives 6.0. It stays 0 until a copy callback computes it, so earlier
     * updates move nothing.
     */
    private float progressStep;
    private List<String> tipList;
    /**
     * Last percentage passed to updateProgress. onProgress only redraws when the new value is at
     * least one percent higher, and it may reset this to 1 for a new pass.
     */
    private int lastProgress = 0;
    /**
     * Kept so onDestroy can stop the tip timer.
     */
    private Subscription tipSubscription;
    private SVGAParser svgaParser;
    private SVGAImageView bgImageView;
    private final WelcomeFragment fragment;
    public ObservableField<String> versionName = new ObservableField<>();
    public ObservableField<String> progressText = new ObservableField<>();
    /**
     * progress and progressString are always set together in updateProgress; both start at 1.
     */
    public ObservableField<Integer> progress = new ObservableField<>(1);
    public ObservableField<String> progressString = new ObservableField<>("1");
    public ObservableField<String> currentTip = new ObservableField<>("");
    private final WelcomeCallback callback;
    /**
     * The activity must implement ActivityReadyChecker, or the cast in onActivityReady throws.
     */
    protected BaseRxAppCompatActivity activity;
    private final WelcomeBinding binding;

    public BaseWelcomeViewModel(BaseRxAppCompatActivity activity, WelcomeBinding binding,
                                  WelcomeFragment fragment, WelcomeCallback callback) {
        Log.d("start_process", "BaseWelcomeViewModel");
        this.activity = activity;
        this.binding = binding;
        this.fragment = fragment;
        this.callback = callback;
        // Only the router-module task runs before the readiness check; the full batch comes later,
        // in startRearTasks.
        List taskList = new ArrayList<>();
        taskList.add(InitARouterModuleTask.class);
        try {
            // Hub progress that arrives before the activity is ready is truncated and shown, and
            // onActivityReady removes this listener. Registration errors are swallowed so the task
            // batch below always starts.
            WelcomeProgressHub.INSTANCE.setProgressListener(this::onFloatProgress);
        } catch (Exception ignored) {
        }
        // onActivityReady runs when this batch completes; the activity is also set as the tasks'
        // provider.
        new RearStartTask(taskList, ()->onActivityReady(activity)).setProvider(activity).start();
    }

    private static void ignoreTaskList(List list) {
    }

    private void moveProgressBar(int progress) {
        // Shifts the content layer by progressStep times the percent; for example, a step of 6.0
        // at 45 percent moves it 270 px. This must run on the UI thread.
        binding.contentLayer.setTranslationX(progressStep * progress);
    }

    private void enterHomeWhenReady() {
        // The subclass decides whether tryEnterHome runs now, later, or not at all.
        runWithAuthCheck(this::tryEnterHome);
    }

    private void checkServiceThenEnter() {
        // A stop-service notice ends the chain here; otherwise the auth check follows.
        checkServiceStopped(this::enterHomeWhenReady);
    }

    /**
     * The order matters. An ID block, and then a device block, each show their own dialog and stop
     * startup. Only when neither applies does the auth token flag choose between asking for login
     * again and entering home.
     */
    private void tryEnterHome() {
        ReportDataAdapter.onEvent(activity, "task_list_1_successful");
        if (isIdBlocked()) {
            SandboxLogUtils.tag(LOG_TAG).d("tryEnterHome blockId");
            return;
        }
        if (isDeviceBlocked()) {
            SandboxLogUtils.tag(LOG_TAG).d("tryEnterHome blockDevice");
            return;
        }
        if (!AppInfoCenter.newInstance().isAuthTokenSuccess()) {
            repeatLogin();
        } else {
            enterHome();
        }
    }

    /**
     * Decodes the theme's SVGA asset and plays it in bgImageView; decode errors are ignored and
     * the background stays unset.
     */
    private void loadWelcomeBackground() {
        svgaParser.decodeFromAssets(UIThemeManager.INSTANCE.getWelcomeBgSVGA(), new SVGAParser.ParseCallback() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                bgImageView.setLoops(0);
                bgImageView.setImageDrawable(drawable);
                bgImageView.startAnimation();
            }

            @Override
            public void onError() {}
        }, BaseWelcomeViewModel::ignoreTaskList);
    }

    /**
     * The decorate manager is initialized with the application context before any stored device
     * block is shown.
     */
    private void initDecorateAndRestoreBlock() {
        DecorateManager.getInstance().init(BaseApplication.getContext());
        restoreBlockedDeviceInfo();
    }

    private void reportSourceCheckSuccess() {
        ReportDataAdapter.onEvent(activity, "app_source_check_success");
        ReportDataAdapter.onEvent(activity, "app_source_check_end");
        StatisticsReporter.reportEvent("new_home_startapp", "new_user_behavior", "app");
    }

    /**
     * Shows the first tip at once, starts the background, then advances the tip every 1557 ms on
     * the main thread; with three tips the index runs 0, 1, 2, 0. Ticks that arrive while the main
     * thread lags are dropped rather than queued, and an error is only logged, which ends the
     * rotation.
     */
    private void startTipRotation() {
        currentTip.set(tipList.get(tipIndex));
        loadWelcomeBackground();
        tipSubscription = Observable.interval(1557L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w("rx", "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (tipIndex + 1 >= tipList.size()) {
                            tipIndex = 0;
                        } else {
                            tipIndex++;
                        }
                        currentTip.set(tipList.get(tipIndex));
                    }
                });
    }

    /**
     * Advances the hub one tick before finishing startup on the token-success path.
     */
    private void enterHome() {
        SandboxLogUtils.tag("startup_process")
                .i("entrance_from_welcome");
        ReportDataAdapter.onEvent(activity, "start_process",
                "entrance_from_welcome");
        WelcomeProgressHub.INSTANCE.tick();
        finishStartup();
    }

    private void initViewsAndTips() {
        bgImageView = binding.svgaImage;
        svgaParser = new SVGAParser(activity);
        // The list is never empty here, which startTipRotation relies on because it reads index 0
        // first.
        tipList = new ArrayList<>();
        tipList.add(activity.getString(R.string.app_prepare_tips_1));
        tipList.add(activity.getString(R.string.app_prepare_tips_2));
        tipList.add(activity.getString(R.string.app_prepare_tips_3));
        startTipRotation();
    }

    /**
     * If a stored device block record parses to a non-null result, the blocked-device dialog opens
     * right at startup. Any read or parse failure is ignored and startup continues.
     */
    private void restoreBlockedDeviceInfo() {
        try {
            String blockedJson = SharedUtils.getString(BaseApplication.getContext(),
                    "key.device.blocked.info");
            if (!TextUtils.isEmpty(blockedJson)) {
                BlockAccountResult blockedAccount = new Gson().fromJson(blockedJson, BlockAccountResult.class);
                if (blockedAccount != null) {
                    ActivityLauncher.showBlockedDeviceDialog(blockedAccount);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * All handlers are registered under this object, so the unregister calls in finishStartup and
     * onDestroy remove every one of them at once.
     */
    private void registerMessengers() {
        Messenger.getDefault().registerByObject(this, "token.user.account.blocked",
                ReportInfo.class, this::onAccountBlocked);
        Messenger.getDefault().registerByObject(this, "token.go.to.forget.fragment",
                String.class, this::goToForgetFragment);
        Messenger.getDefault().registerByObject(this, "token.login.by.facebook",
                this::startFacebookLogin);
        Messenger.getDefault().registerByObject(this, "token.login.by.gplus",
                this::startGoogleLogin);
        Messenger.getDefault().registerByObject(this, "token.login.register.success",
                Integer.class, this::onRegisterSuccess);
        Messenger.getDefault().registerByObject(this, "token.request.auth.no.auth.token",
                this::onNoAuthToken);
        SandboxLogUtils.tag(LOG_TAG).i("Messenger finished");
    }

    private void initTextsAndStart() {
        progressText.set(activity.getResources().getString(R.string.app_prepare_text_progress));
        versionName.set(activity.getString(R.string.version_name, "1.9.65.4"));
        initViewsAndTips();
    }

    private void startInitWork() {
        SandboxLogUtils.tag(LOG_TAG).i("initWork");
        // The base runAction runs startInitialization at once, on the calling thread; a subclass
        // may override runInitAction to defer or wrap it.
        runInitAction(this::startInitialization);
    }

    private void repeatLogin() {
        LoginRouter.verifyLogin(activity, "repeat_login");
    }

    private static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * The only button kills this app's process, so startup cannot continue after a failed resource
     * copy.
     */
    private void showCopyMd5FailedDialog() {
        new OneButtonDialog(activity)
                .setConfirmText(R.string.sure)
                .setDetailsRes(R.string.copy_md5_failed)
                .setClickListener(BaseWelcomeViewModel::killProcess).show();
    }

    /**
     * Only shows the loading indicator; onLowMemory calls it on the UI thread.
     */
    private void startSecurityCheck() {
        LoadingManager.getInstance().show(activity);
    }

    private void runDeviceCheck() {
        new AvatarResourceDownloader().checkAvatarUpdate(activity);
    }

    private void runNetworkCheck() {
        new PersonalityResDownloader().requestPersonalityResource(activity);
    }

    /**
     * Declares Exception so it can be passed as the method reference that updateSensitiveWords
     * takes.
     */
    private static void runLibraryInit() throws Exception {
        SensitiveWordFilter.getInstance().init();
    }

    private void runStartupTask() {
        FileUtils.updateSensitiveWords(activity, BaseWelcomeViewModel::runLibraryInit);
    }

    private void initRouterModules() {
        HalloweenManager.init();
    }

    private void startBlockyCheck() {
        // Passes this object as the copy callback, so the results arrive in onProgress,
        // onCopySuccess and onCopyFailed. Remote config is fetched alongside without waiting for
        // the copy.
        new EngineResourceCopier(activity, "light", this).startCopy();
        RemoteConfigHolder.getInstance().fetchConfig();
    }

    private void repeatLoginOnUnlock() {
        LoginRouter.verifyLogin(activity, "repeat_login");
    }

    private void onAccountBlocked(ReportInfo blockInfo) {
        // Shows the block report; its callback asks for login again.
        ReportDialogManager.Companion.getInstance().showReport(activity, blockInfo, this::repeatLoginOnUnlock);
    }

    /**
     * Opens the password recovery screen, passing the uid from the message under the key "uid".
     */
    private void goToForgetFragment(String uid) {
        SandboxLogUtils.i("TOKEN_GO_TO_FORGET_FRAGMENT BaseWelocmeViewModel");
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        MTTemplateLauncher.startMTTemplate(activity, ForgetPswByEmailOrSecretQuestionFragment.class,
                activity.getString(R.string.login_tv_retrieve_pwd), bundle);
    }

    private void startFacebookLogin() {
        // Skipped when the activity is no longer active, so a late message starts nothing.
        if (LifecycleUtils.isActive(activity)) {
            Intent intent = new Intent(activity, ThirdProxyActivity.class);
            intent.putExtra("platform_type", "facebook");
            activity.startActivity(intent);
        }
    }

    private void startGoogleLogin() {
        if (LifecycleUtils.isActive(activity)) {
            Intent intent = new Intent(activity, ThirdProxyActivity.class);
            intent.putExtra("platform_type", "google");
            activity.startActivity(intent);
        }
    }

    /**
     * Only login types 1 and 2 finish startup here; any other value is ignored. With the light
     * theme, the home screen reloads if it is visible; with other themes, the game list is loaded
     * only when it is empty. Type 2 with a password set also binds a login listener with the
     * register-success text, and the auth token flag is marked successful before finishStartup
     * runs.
     */
    private void onRegisterSuccess(Integer loginType) {
        if (loginType == 2 || loginType == 1) {
            if (ThemeHolder.Companion.isLightTheme()) {
                if (HomeManager.isHomeVisible()) {
                    HomeManager.reloadHome();
                }
            } else if (GameUtils.getGameList().size() == 0) {
                GameUtils.loadGameList();
            }
            if (loginType == 2 && AccountCenter.newInstance().hasPassword.get()) {
                LoginRouter.bindLoginListener(activity, null, activity.getString(R.string.account_register_success));
            }
            AppInfoCenter.newInstance().setAuthTokenSuccess(true);
            SandboxLogUtils.tag("startup_process")
                    .i("entrance_from_login_page");
            ReportDataAdapter.onEvent(activity, "start_process",
                    "entrance_from_login_page",
                    LoginDurationTimer.Companion.getGarenaLoginFragmentTimeMap());
            Log.d("start_process", "Messenger receive");
            finishStartup();
            Log.d("start_process", "Messenger end");
        }
    }

    private void onNoAuthToken() {
        // Restarts the full task batch only while the activity is active.
        if (LifecycleUtils.isActive(activity)) {
            startRearTasks();
        }
    }

    /**
     * Runs in order: the device info hook, messenger handlers, block restore, texts and tips, then
     * onPostInit, which in the base class queues the resource copy.
     */
    private void startInitialization() {
        initDeviceInfo();
        registerMessengers();
        initDecorateAndRestoreBlock();
        initTextsAndStart();
        onPostInit();
    }

    private void onFloatProgress(float progress) {
        // Truncates the value; for example, 45.9 becomes 45.
        updateProgress((int) progress);
    }

    private void onActivityReady(BaseRxAppCompatActivity activity) {
        try {
            // Detaches the early hub listener; startRearTasks later restarts the hub with
            // updateProgress.
            WelcomeProgressHub.INSTANCE.setProgressListener(null);
        } catch (Exception ignored) {
        }
        // When the activity is not ready, only an exception event is reported, and initialization
        // never starts.
        if (((ActivityReadyChecker) activity).isActivityReady()) {
            SandboxLogUtils.tag("startup_process")
                    .i("enter_progress_view");
            ReportDataAdapter.onEvent(activity, "start_process",
                    "enter_progress_view");
            ReportDataAdapter.onEvent(activity, "enter_update_page");
            startInitWork();
        } else {
            ReportDataAdapter.onEvent(BaseApplication.getContext(),
                    "start_process",
                    "enter_progress_view_exception");
        }
    }

    /**
     * This hook runs last in startInitialization; an override that does not call super skips the
     * resource copy.
     */
    protected void onPostInit() {
        eventAfterLoadingAppConfig();
    }

    /**
     * The fields are set on the calling thread, but the bar move is posted to the UI thread, since
     * views may only change there. lastProgress is updated so onProgress can compare against it.
     */
    protected void updateProgress(int progress) {
        this.progress.set(progress);
        this.progressString.set(String.valueOf(progress));
        activity.runOnUiThread(() -> moveProgressBar(progress));
        this.lastProgress = progress;
    }

    protected void startRearTasks() {
        // From here on, the hub reports task progress through updateProgress.
        WelcomeProgressHub.INSTANCE.start(5, this::updateProgress);
        List taskList = new ArrayList<>();
        taskList.add(AuthTokenTask.class);
        taskList.add(ReadGameResVersionTask.class);
        taskList.add(InitARouterModuleTask.class);
        taskList.add(InitSystemNoticeTask.class);
        // When all four tasks complete, the service-stop check starts the path to home.
        new RearStartTask(taskList, this::checkServiceThenEnter).setProvider(activity).start();
    }

    @Override
    public void onCopySuccess() {
        Log.d("start_process", "BaseWelcomeViewModel_copyDone");
        // Computes the step if no onProgress call did so first.
        if (progressStep == 0.0f) {
            progressStep = binding.loadingBar.getWidth() / 100.0f;
        }
        // Jumps to 90 so the bar shows a finished copy, whatever the last reported value was.
        updateProgress(90);
        progressText.set(activity.getString(R.string.app_resource_check_finish));
        reportSourceCheckSuccess();
        startRearTasks();
        EventTracker.trackAppLaunch(activity);
        EventTracker.trackAppOpen();
    }

    protected boolean isDeviceBlocked() {
        Log.d("start_process", "BaseWelcomeViewModel_blockDevice");
        // A block record from AppInfoCenter shows the report dialog, and the true result stops
        // tryEnterHome.
        BlockAccountResult blockedAccount = AppInfoCenter.newInstance().getBlockAccount();
        if (blockedAccount != null) {
            new ReportDialog(activity, blockedAccount).show();
            return true;
        }
        return false;
    }

    protected boolean isIdBlocked() {
        Log.d("start_process", "BaseWelcomeViewModel_blockId: ");
        // A missing or malformed JSON record gives null, which counts as not blocked.
        String userJson = SharedUtils.getString(activity, "report.info");
        ReportInfo reportInfo;
        try {
            reportInfo = new Gson().fromJson(userJson, ReportInfo.class);
        } catch (Exception e) {
            reportInfo = null;
        }
        // Blocks only when the status is 1 and the record belongs to the signed-in user; the
        // dialog's callback asks for login again.
        if (reportInfo != null &&
                1 == reportInfo.getStatus() &&
                reportInfo.getUserId() == AccountCenter.newInstance().userId.get()) {
            ReportDialogManager.Companion.getInstance().showReport(activity, reportInfo, this::repeatLogin);
            return true;
        }
        return false;
    }

    protected void checkServiceStopped(Runnable callback) {
        Log.d("start_process", "BaseWelcomeViewModel_blockIfServiceIsStopped");
        ServerNoticeResponse notice = ServerNoticeStore.INSTANCE.getServerNotice();
        // With a stop-service notice, the dialog is shown and callback never runs, so startup
        // stops there; otherwise callback runs synchronously.
        if (notice != null && notice.isStopService()) {
            new SystemNoticeDialog(activity, notice, false).show();
        } else {
            callback.run();
        }
    }

    /**
     * 启动流程，加载数据完成，进入首页
     */
    protected void finishStartup() {
        // The confirm flag is cleared after the login page opens, so the page opens only once per
        // set flag.
        if (BaseModuleApp.isShowAuthConfirmPage()) {
            LoginRouter.startLoginPage(activity, BaseModuleApp.getAuthCodeBundle());
            BaseModuleApp.setShowAuthConfirmPage(false);
        }
        // callback may be null, in which case the host is not notified.
        if (callback != null) {
            callback.onFinishStartup();
        }
        // These four jobs are handed to MultiThreadHelper and are not awaited before the steps
        // below.
        MultiThreadHelper.post(this::runDeviceCheck);
        MultiThreadHelper.post(this::runNetworkCheck);
        MultiThreadHelper.post(this::runStartupTask);
        MultiThreadHelper.post(this::initRouterModules);
        CommunityManager.INSTANCE.openCommunity(activity);
        AdsConfigManager.INSTANCE.setAdsEnabled(activity, false);
        AdsConfigManager.INSTANCE.initAdsService(activity);
        // Chat starts only for a logged-in account that has no live connection.
        if (!RongIMLogic.isConnected() && AccountCenter.newInstance().login.get()) {
            new ChatStartupHelper().startChat(activity);
        }
        // After this, messenger events such as register-success no longer reach this model.
        Messenger.getDefault().unregister(this);
        BaseApplication.getThreadPool().execute(GameLoadingImageHelper::updateGameLoadingImage);
    }

    protected void eventAfterLoadingAppConfig() {
        Log.d("start_process", "eventAfterLoadingAppConfig");
        // The blocky check, and with it the resource copy, runs only when the disk cache clean
        // task invokes it.
        MultiThreadHelper.post(new DiskCacheCleanTask(this::startBlockyCheck));
    }

    protected void runInitAction(Action0 runnable) {
        runnable.call();
    }

    /**
     * Overridden by subclasses.
     */
    protected void initDeviceInfo() {
        throw null;
    }

    /**
     * Overridden by subclasses.
     */
    protected void runWithAuthCheck(Action0 action) {
        throw null;
    }

    @Override
    public void onLowMemory() {
        // Reports a failed source check and shows the loading indicator on the UI thread.
        ReportDataAdapter.onEvent(activity, "app_source_check_failed");
        activity.runOnUiThread(this::startSecurityCheck);
    }

    @Override
    public void onDestroy() {
        // Releases what startup began: the message handlers, the tip timer, the background
        // animation and the hub state.
        Messenger.getDefault().unregister(this);
        if (tipSubscription != null) {
            tipSubscription.unsubscribe();
        }
        if (bgImageView != null) {
            bgImageView.clearAnimation();
        }
        WelcomeProgressHub.INSTANCE.reset();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtils.onEvent(activity, "start_app");
    }

    // Resource copying fills the bar up to 90 percent; the rest is left to the startup tasks.
    @Override
    public void onProgress(int currentOffset, int maxOffset, int state) {
        // Computed lazily on the first callback, and recomputed while the result is still 0.
        if (progressStep == 0.0f) {
            progressStep = binding.loadingBar.getWidth() / 100.0f;
        }
        // For example, 500 of 1000 gives 45.0. A maxOffset of 0 gives NaN or infinity; infinity
        // clamps to 90, while NaN never passes the one-percent test below.
        float progress = currentOffset * 90.0f / maxOffset;
        progress = progress >= 90 ? 90 : progress;
        // Skips changes under one percent: with lastProgress 44, a value of 44.6 is skipped and
        // 45.2 gives 45. With state 1, reaching 90 resets lastProgress to 1 so the next pass can
        // climb again.
        if (progress - lastProgress >= 1.0f) {
            updateProgress((int) progress);
            if (state == 1 && lastProgress >= 90) {
                lastProgress = 1;
            }
        }
        if (maxOffset == currentOffset) {
            // Reports the total integer-divided by 1024; for example, 5000 gives 4.
            EventTracker.trackUpdateCheck(maxOffset / 1024);
        }
    }

    @Override
    public void onCopyFailed() {
        // The dialog is built on the UI thread, while the failure events are sent from the calling
        // thread.
        activity.runOnUiThread(BaseWelcomeViewModel.this::showCopyMd5FailedDialog);
        ReportDataAdapter.onEvent(activity, "app_source_check_failed");
        ReportDataAdapter.onEvent(activity, "check_md5_failed");
    }


}
