/*
 * Drives the start screen. The constructor adds a hidden propaganda fragment, fires every startup
 * request, subscribes to the page-change message and then shows the propaganda fragment. When
 * token.change.start.page arrives, the check-update fragment is added hidden if needed and swapped
 * in. currentFragment tracks the visible fragment so each swap hides the previous one. onDestroy
 * removes the Messenger registration.
 */
package com.lanlalin.indiegame.view.activity.start;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.checkupdate.CheckUpdateFragment;
import com.lanlalin.indiegame.view.fragment.propaganda.PropagandaFragment;

public class StartViewModel extends ViewModel {

    private StartActivity activity;
    private StartDataLoader dataLoader;
    private CheckUpdateFragment checkUpdateFragment;
    private PropagandaFragment propagandaFragment;
    private BaseFragment currentFragment;

    /**
     * Order matters: the propaganda fragment must be added before showFragment shows it, and both
     * transactions are committed in that order on the same FragmentManager.
     */
    public StartViewModel(final StartActivity activity) {
        this.activity = activity;
        dataLoader = new StartDataLoader();
        addPropagandaFragment();
        loadStartData();
        registerMessenger();
        showFragment(propagandaFragment);
    }


    /**
     * Hides the fragment last shown, shows the given one and records it as current.
     * setTransition(0) means no transition animation, and commitAllowingStateLoss lets the commit
     * run even after the activity state has been saved.
     */
    private void showFragment(BaseFragment fragment) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(0);
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * Works only while checkUpdateFragment is null. It reuses a fragment the FragmentManager
     * already holds under the tag, otherwise creates one, and adds it hidden into rlStart so that
     * showFragment can reveal it.
     */
    private void showCheckUpdateFragment() {
        try {
            if (checkUpdateFragment == null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                checkUpdateFragment = (CheckUpdateFragment) fragmentManager.findFragmentByTag("CheckUpdateFragment");
                if (checkUpdateFragment == null) {
                    checkUpdateFragment = new CheckUpdateFragment();
                }
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setTransition(0);
                if (fragmentManager.findFragmentByTag("CheckUpdateFragment") == null && !checkUpdateFragment.isAdded()) {
                    fragmentTransaction.add(R.id.rlStart, checkUpdateFragment, "CheckUpdateFragment");
                    fragmentTransaction.hide(checkUpdateFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * All requests are fired at once without waiting, so their responses may arrive in any order.
     */
    private void loadStartData() {
        dataLoader.loadAuthToken(activity);
        dataLoader.loadAppConfig(activity);
        dataLoader.loadG1046Data(activity);
        dataLoader.loadLatestVersion(activity);
        dataLoader.loadBedwarData(activity);
    }

    private void addPropagandaFragment() {

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Looking up the tag first avoids adding a second copy when the FragmentManager already
        // holds one. The transaction is committed even when it adds nothing.
        if (propagandaFragment == null) {
            propagandaFragment = (PropagandaFragment) fragmentManager.findFragmentByTag("PropagandaFragment");
            if (propagandaFragment == null) {
                propagandaFragment = new PropagandaFragment();
            }
            if (fragmentManager.findFragmentByTag("PropagandaFragment") == null) {
                fragmentTransaction.add(R.id.rlStart, propagandaFragment, "PropagandaFragment");
                fragmentTransaction.hide(propagandaFragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void registerMessenger() {
        // The callback runs showCheckUpdateFragment first so the fragment exists and is added
        // before showFragment shows it.
        Messenger.getDefault().register(this, "token.change.start.page", () -> {
            showCheckUpdateFragment();
            showFragment(checkUpdateFragment);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
