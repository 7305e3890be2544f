/*
 * Drives the start screen. Its constructor wires the data-bound commands, sets the version text,
 * registers Messenger handlers and MessageCenter listeners keyed by this object's hashCode, and
 * starts a repeating timer. Ad messages arrive in sequence, and the reward flag set by the finish
 * handler decides what the close handler does for each reward type. Entering the game checks
 * account state in AccountCenter and, for a logged-in user, switches the main page after a delay.
 * onDestroy undoes the registrations and cancels both timers, so the listeners and timers last
 * only as long as this view model.
 */
package com.lanlalin.indiegame.view.fragment.start;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.RxPermissions2;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class StartGameViewModel extends ViewModel {

    /**
     * Bound by the layout; the Boolean fields start non-null, so the unboxing in the toggle
     * command has a value from the start.
     */
    public ObservableField<String> versionName = new ObservableField<>();
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);
    public ObservableField<Boolean> showLoginButton = new ObservableField<>(true);
    public ObservableField<Boolean> isChecked = new ObservableField<>(true);

    public ReplyCommand noticeCommand;
    public ReplyCommand loginCommand;
    public ReplyCommand enterGameCommand;
    public ReplyCommand topUpCommand;
    public ReplyCommand toggleCommand;

    /**
     * Used as a Context and, in enterGame, cast to an RxLifecycle activity lifecycle provider.
     */
    Activity activity;

    /**
     * Both timers are created lazily and set to null after cancel, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private Timer pollTimer;
    private Timer adsTimer;

    private StartGameFragment fragment;

    public StartGameViewModel(Activity activity, StartGameFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;

        noticeCommand = new ReplyCommand<>(this::showNotice);
        loginCommand = new ReplyCommand<>(this::onLoginClick);
        enterGameCommand = new ReplyCommand<>(this::enterGame);
        topUpCommand = new ReplyCommand<>(this::showTopUp);
        toggleCommand = new ReplyCommand<>(()->{
            // isChecked is created with true, so the first toggle unboxes a real value and turns
            // it false.
            isChecked.set(!isChecked.get());
        });

        setVersionName();

        registerMessengers();

        registerChangeListeners();

        startPolling();
    }

    private void setVersionName(){
        // Fills the format argument of the version_name resource with 1.8.6, the same number shown
        // in the notice text.
        versionName.set(activity.getString(R.string.version_name, "1.8.6"));
    }

    private void registerMessengers() {
        // A successful token login runs the same enterGame checks as the button.
        Messenger.getDefault().register(this, "token.login.success", this::enterGame);
        Messenger.getDefault().register(this, "UnityAdsReady", () -> {
            // The ready flag is written to multi-process shared preferences before the broadcast,
            // so it is stored before any receiver handles the message.
            SharedUtils.putMultiProcessBoolean(activity, "is.show.ads", true);
            MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.ads");
        });
        Messenger.getDefault().register(this, "UnityAdsFinish", () -> {
            // Marks the ad as fully watched; the close handler below grants the reward only when
            // this flag is set.
            AdsManager.getInstance().setRewardEnabled(true);
        });
        Messenger.getDefault().register(this, "UnityAdsClose", () -> {
            //可以拿到奖励
            if (AdsManager.getInstance().getRewardEnabled()) {
                // Reward types: 1 calls MainPresenter.watchAds, 2 notifies the turntable, 4, 5 and
                // 8 reload the ad list, 7 reports a success result with amount and placement, and
                // 9 announces a turntable win; other values only reach the bookkeeping after the
                // switch.
                switch (AdsManager.getInstance().getRewardType()) {
                    case 1:
                        switch ("g1046") {
                            case "g1046":
                                new MainPresenter().watchAds(activity);
                                break;
                            default: {
                                long lastWatchTime = SharedUtils.getLong(activity, "last.time.watch.ads");
                                startAdsTimer();
                                long time = System.currentTimeMillis() - lastWatchTime;
                                if (time > 120000L) {
                                    new MainPresenter().watchAds(activity);
                                }
                            }
                            break;
                        }
                        break;
                    case 2:
                        Messenger.getDefault().sendNoMsg("ads.close.turntable");
                        break;
                    case 4:
                    case 5:
                        new MainPresenter().loadAdsList((Context) activity);
                        break;
                    case 7:
                        AdsManager.getInstance().setRewardEnabled(false);
                        // Uses the same keys as the failure bundle in the else branch, with
                        // is.success true, so the receiver gets one result shape for both
                        // outcomes.
                        MessageBundle bundle = new MessageBundle();
                        bundle.put("game.ads.type", AdsManager.getInstance().getRewardAmount());
                        bundle.put("game.ads.params", AdsManager.getInstance().getPlacement());
                        bundle.put("game.ads.is.success", true);
                        MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwarshow.engine1.ads.result", bundle);
                        break;
                    case 8:
                        new MainPresenter().loadAdsList((Context) activity);
                        AdsManager.getInstance().setRewardEnabled(false);
                        break;
                    case 9:
                        MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.in.game.turntable.success");
                        break;
                }
                // Runs for every reward type, listed or not: it stores the finish time, clears the
                // flag so the next close is not rewarded again, and reports the amount.
                SharedUtils.putMultiProcessLong(activity, "watch.reward.ads.finish.time", System.currentTimeMillis());
                AdsManager.getInstance().setRewardEnabled(false);
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "reward_ad_finish", String.valueOf(AdsManager.getInstance().getRewardAmount()));
            } else {
                // Without the reward flag only type 7 receives an explicit failure result; every
                // other type just records the finish time.
                if (AdsManager.getInstance().getRewardType() == 7) {
                    AdsManager.getInstance().setRewardEnabled(false);
                    MessageBundle bundle = new MessageBundle();
                    bundle.put("game.ads.type", AdsManager.getInstance().getRewardAmount());
                    bundle.put("game.ads.params", AdsManager.getInstance().getPlacement());
                    bundle.put("game.ads.is.success", false);
                    MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwarshow.engine1.ads.result", bundle);
                }
                SharedUtils.putMultiProcessLong(activity, "watch.reward.ads.finish.time", System.currentTimeMillis());
            }
        });

        Messenger.getDefault().register(this, "FacebookAdsError", () -> {
            TipToast.showTip(activity, R.string.facebook_install_app);
        });

        Messenger.getDefault().register(this, "token.event.main.event", String.class, content -> {
            // Content is comma separated: "a" reports event a, "a,b" reports event a with value b,
            // and parts after the second are ignored; split drops trailing empty strings, so "a,"
            // counts as one part.
            String[] parts = content.split(",");
            if (parts.length == 1) {
                ReportDataAdapter.onEvent(activity, parts[0]);
            } else {
                ReportDataAdapter.onEvent(activity, parts[0], parts[1]);
            }
        });
    }

    @SuppressLint("CheckResult")
    final void playGame() {
        // Permissions are requested through the fragment; on a granted result the progress dialog
        // opens, two click events are reported and the game list loads, otherwise a tip asks for
        // storage access.
        RxPermissions2 rxPermissions = new RxPermissions2(fragment);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                DialogManager.getInstance().showProgress(activity, "g1046");
                ReportDataAdapter.onEvent(activity, "click_play");
                ReportDataAdapter.onEvent(activity, "click_skywar");
                new MainPresenter().loadGameList((Context) activity);
            } else {
                TipToast.showTip(activity, R.string.please_set_write_read_jurisdiction);
            }
        });
    }

    private void startPolling() {
        // Guard so repeated calls never stack a second polling timer.
        if (pollTimer != null){
            return;
        }
        pollTimer = new Timer();
        // 5秒后开始不限次数的定时轮询
        pollTimer.schedule(new AdsCheckTask(this), 5000L, 5000L);
    }

    private void onLoginClick() {
        DialogManager.getInstance().showLoginDialog(activity);
        ReportDataAdapter.onEvent(activity, "enter_click_login");
    }

    /**
     * Account checks run in order. User id 0 while not logged in opens login and returns; a
     * nickname equal to the visitor string opens registration and returns. Below, id 0 implies
     * logged in, so login shows only when the auth token failed; a non-zero id with login starts
     * the page change; otherwise login opens. Early returns skip the click_entergame event.
     */
    private void enterGame() {
        switch ("g1046") {
            case "g1046":
                String nickName = AccountCenter.newInstance().nickName.get();
                if (AccountCenter.newInstance().userId.get() == 0 && !AccountCenter.newInstance().login.get()) {
                    DialogManager.getInstance().showLoginDialog(activity);
                    return;
                } else {
                    if (nickName != null && nickName.equals(activity.getString(R.string.more_fragment_visitor))) {
                        DialogManager.getInstance().showRegisterDetailDialog(activity);
                        return;
                    }
                }
                break;
            default:
                //Do nothing
                break;
        }

        if (!(AccountCenter.newInstance().userId.get() != 0)) {
            if (AppInfoCenter.newInstance().isAuthTokenSuccess()) {
                // do nothing
            } else {
                DialogManager.getInstance().showLoginDialog(activity);
            }
        } else if(AccountCenter.newInstance().login.get()) {
            // Shows loading in place of the login button while the delayed page switch is pending.
            showLoading.set(true);
            showLoginButton.set(false);
            isChecked.set(true);
            // activity must be a com.trello.rxlifecycle.ActivityLifecycleProvider or the cast throws ClassCastException.
            // The delayed page change is dropped if the activity is destroyed first.
            Observable.just(true)
                    .delay(1500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((com.trello.rxlifecycle.ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> {
                        // Page 3 goes out on token.change.main.page, which this view model also
                        // listens to through PageStateListener.
                        MessageBundle bundle = new MessageBundle();
                        bundle.put("page", 3);
                        MessageCenter.getInstance().sendWithData("token.change.main.page", bundle);
                    });
        }else {
            DialogManager.getInstance().showLoginDialog(activity);
        }
        ReportDataAdapter.onEvent(activity, "click_entergame");
    }

    private void showNotice() {
        DialogManager.getInstance().showSimpleDialog(activity, activity.getString(R.string.notice_update),
                "What's new in 1.8.6\n1.New account system (Account can be used in Blockman Go)\n2.Get gold coins in game\n3.More avatars for sale in store\n4.Bug fixed");
        ReportDataAdapter.onEvent(activity, "enter_click_notice");
    }

    private void showTopUp() {
        DialogManager.getInstance().showTopUpDialog(activity);
    }

    final void showLogin() {
        DialogManager.getInstance().showLoginDialog(activity);
    }

    private void registerChangeListeners() {
        // Both listeners share the hashCode key so onDestroy can remove them with one call.
        MessageCenter.getInstance().addListener(this.hashCode(), "token.change.main.page", new PageStateListener(this));
        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.game.recharge", new RechargeListener(this));
    }

    private void startAdsTimer() {
        // Same single-timer guard as startPolling.
        if (adsTimer != null) {
            return;
        }
        adsTimer = new Timer();
        // 120秒后开始不限次数的定时轮询
        adsTimer.schedule(new AdsStatusTask(this), 120*1000L, 120*1000L);
    }

    private void cancelAdsTimer() {
        // Does nothing when no timer exists; setting null lets startAdsTimer build a fresh one
        // later.
        if (adsTimer != null) {
            adsTimer.cancel();
            adsTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All cleanup shares one try, so an exception in an earlier step skips the later ones and
        // is only printed.
        try {
            Messenger.getDefault().unregister(this);
            MessageCenter.getInstance().removeListeners(this.hashCode());
            cancelAdsTimer();
            if (pollTimer != null) {
                pollTimer.cancel();
                pollTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both lifecycle hooks forward to the ads singleton with the same activity.
        AdsManager.getInstance().onPause((Context) activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsManager.getInstance().onResume(activity);
    }
}
