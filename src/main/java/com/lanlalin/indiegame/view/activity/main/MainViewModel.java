/*
 * Decides which fragment fills R.id.rlMain and runs the authentication play-time timer for
 * MainActivity. The constructor resets ad preferences, initializes ads and adds the start fragment
 * hidden. It then registers listeners on both Messenger and MessageCenter, shows the start
 * fragment and finally creates the WallowDialog. Page changes can arrive on either bus: Messenger
 * is handled inline here and MessageCenter through PageChangeCallback, with the same logic. The
 * timer, its minute count and the dialog flag are package-private so AuthenticationTimerTask and
 * PageChangeCallback can read and change them. onDestroy unregisters from both buses and cancels
 * the timer.
 */
package com.lanlalin.indiegame.view.activity.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.view.dialog.AuthenticationDialog;
import com.lanlalin.indiegame.view.dialog.WallowDialog;
import com.lanlalin.indiegame.view.dialog.user.LoginHelper;
import com.lanlalin.indiegame.view.fragment.main.MainFragment;
import com.lanlalin.indiegame.view.fragment.start.StartGameFragment;
import com.lanlalin.messager.MessageCenter;

import java.util.List;
import java.util.Timer;

public class MainViewModel extends ViewModel {

    MainActivity activity;
    MainFragment mainFragment;
    StartGameFragment startGameFragment;
    /**
     * Restored from preferences in startAuthenticationTimer and increased by
     * AuthenticationTimerTask once a minute.
     */
    int authenticationMinutes;
    /**
     * Non-null while a timer runs. startAuthenticationTimer creates one only when this is null, so
     * callers null it after cancel to allow a restart.
     */
    Timer authenticationTimer;
    /**
     * Limits the page-change dialog to once per view model. The "token.authentication.post"
     * handler shows its dialog without checking this.
     */
    boolean authenticationDialogShown;
    /**
     * Remembered so the next showFragment can hide it. It is null only before the first call.
     */
    private BaseFragment currentFragment;
    private WallowDialog authenticationDialog;

    public MainViewModel(MainActivity activity) {
        this.activity = activity;
        // Ad state is reset through multi-process preferences on every creation, so other
        // processes see the fresh start time.
        SharedUtils.putMultiProcessBoolean(activity, "is.show.ads", false);
        SharedUtils.putMultiProcessLong(activity, "ads.start.app.time", System.currentTimeMillis());
        AdsManager.getInstance().initAds(activity);
        initStartGameFragment();
        registerMessages();
        showFragment(startGameFragment);
        authenticationDialog = new WallowDialog(activity);
    }

    /**
     * After recreation, the fragment already registered under the tag is reused. A transaction is
     * made only when no fragment with that tag exists, and it adds the fragment hidden so
     * showFragment can reveal it.
     */
    private void initStartGameFragment() {
        if (startGameFragment == null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment restored = fragmentManager.findFragmentByTag("StartGameFragment");
            startGameFragment = restored instanceof StartGameFragment ? (StartGameFragment) restored : new StartGameFragment();
            if (!startGameFragment.isAdded() && restored == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.rlMain, startGameFragment, "StartGameFragment");
                transaction.hide(startGameFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private void registerMessages() {
        registerPageChangeListener();
        Messenger.getDefault().register(this, "token.android.device.id.type", String.class,
                type -> ReportDataAdapter.onEvent(activity, "android.device.id.type", type));
        // 2 shows the start page. 3 goes through the channel check, and any other value is
        // ignored.
        Messenger.getDefault().register(this, "token.change.main.page", Integer.class, type -> {
            switch (type) {
                case 2:
                    showFragment(startGameFragment);
                    break;
                case 3:
                    // The main page is not opened for this channel
                    String channelId = "g1046";
                    switch (channelId) {
                        case "g1046":
                            break;
                        default:
                            initMainFragment();
                            showFragment(mainFragment);
                            if (DebugFlags.DEBUG && AccountCenter.newInstance().authentication.get() != 1) {

                                // When a different user id than the stored one is logged in, the
                                // running timer is dropped and the persisted minutes are zeroed,
                                // so play time does not carry over between accounts.
                                if (SharedUtils.getLong(activity, "current.user.id") != AccountCenter.newInstance().userId.get()) {
                                    if (authenticationTimer != null) {
                                        authenticationTimer.cancel();
                                        authenticationTimer = null;
                                    }
                                    SharedUtils.putInt(activity, "during.authentication.time", 0);
                                    SharedUtils.putLong(activity, "current.user.id", AccountCenter.newInstance().userId.get());
                                }

                                startAuthenticationTimer();
                                if (!authenticationDialogShown) {
                                    new AuthenticationDialog(activity).show();
                                    authenticationDialogShown = true;
                                }
                            }
                            break;
                    }
                    break;
            }
        });

        // Clears the login flag and token, persists that, returns to the start page and then shows
        // the repeat-login dialog.
        Messenger.getDefault().register(this, "token.repeat.login", () -> {
            AccountCenter.newInstance().login.set(false);
            AccountCenter.newInstance().token.set("");
            AccountCenter.putAccountInfo();
            showFragment(startGameFragment);
            DialogManager.getInstance().showRepeatLoginDialog(activity);
        });

        Messenger.getDefault().register(this, "token.refresh.user.info", () -> new LoginHelper().updateUserInfo(activity, null));
        Messenger.getDefault().register(this, "token.authentication", this::startAuthenticationTimer);
        // The second startAuthenticationTimer call does nothing, because the first has already set
        // authenticationTimer. The dialog is shown whenever the account is not authenticated,
        // whatever authenticationDialogShown says.
        Messenger.getDefault().register(this, "token.authentication.post", () -> {
            startAuthenticationTimer();
            if (AccountCenter.newInstance().authentication.get() != 1) {
                startAuthenticationTimer();
                new AuthenticationDialog(activity).show();
                authenticationDialogShown = true;
            }
        });
        // Only the timer stops, and the persisted minute count stays as it was.
        Messenger.getDefault().register(this, "token.authentication.success", () -> {
            if (authenticationTimer != null) {
                authenticationTimer.cancel();
                authenticationTimer = null;
            }
        });

        // The value is a string resource id sent by AuthenticationTimerTask. The same WallowDialog
        // instance is reused for each message.
        Messenger.getDefault().register(this, "token.authentication.dialog.text", Integer.class,
                text -> {
                    authenticationDialog.setText(text);
                    authenticationDialog.show();
                });

        // Keyed by hashCode, the same key as the page listener, so the single removeListeners call
        // in onDestroy drops both.
        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.show.vidoe.ads", () -> {
            if (AdsManager.getInstance().canShowRewardAd()) {
                AdsManager.getInstance().showInterstitial();
            }
        });
    }

    /**
     * Does nothing while a timer exists. Otherwise it resumes from the stored minute count, or
     * from 0 when the last tick is more than 5 hours (18,000,000 ms) old. The first tick comes
     * after 60 s, then one every 60 s. Example: 125 stored minutes with the last tick 2 hours ago
     * resume at 125, and the first tick makes 126.
     */
    final void startAuthenticationTimer() {
        if (authenticationTimer == null) {
            authenticationMinutes = SharedUtils.getInt(activity, "during.authentication.time");
            if (System.currentTimeMillis() - SharedUtils.getLong(activity, "authentication.time") > 1000 * 60 * 60 * 5) {
                authenticationMinutes = 0;
            }

            authenticationTimer = new Timer();
            authenticationTimer.schedule(new AuthenticationTimerTask(this), 60 * 1000L, 60 * 1000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
        MessageCenter.getInstance().removeListeners(this.hashCode());
        if (authenticationTimer != null){
            authenticationTimer.cancel();
            authenticationTimer = null;
        }
    }

    /**
     * Creates the main fragment only once and adds it hidden when nothing is registered under
     * "MainFragment". Exceptions are printed and not rethrown, so callers go on to showFragment
     * either way.
     */
    final void initMainFragment() {
        try {
            if (mainFragment == null) {
                mainFragment = new MainFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                List<Fragment> fragments = fragmentManager.getFragments();
                if (!mainFragment.isAdded() && fragmentManager.findFragmentByTag("MainFragment") == null && (fragments == null || !fragments.contains(mainFragment))) {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                    transaction.add(R.id.rlMain, mainFragment, "MainFragment");
                    transaction.hide(mainFragment);
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerPageChangeListener() {
        // MessageCenter counterpart of the Messenger "token.change.main.page" handler. It reads
        // the page from a bundle instead of an Integer.
        MessageCenter.getInstance().addListener(this.hashCode(), "token.change.main.page", new PageChangeCallback(this));
    }

    /**
     * Hides the previous fragment and shows the target in one transaction. commitAllowingStateLoss
     * lets this run even after the activity state is saved. The target becomes the fragment hidden
     * next time.
     */
    final void showFragment(BaseFragment fragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
