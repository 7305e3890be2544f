/*
 * Hosts the role-creation fragment inside MakeRoleActivity and finishes that activity when a
 * last-step message arrives. The constructor stores its inputs first, then sets up the fragment
 * and registers the messenger listener, because setup reads the stored activity, type and form.
 * Activity results reach the fragment through this view model.
 */
package com.lanlalin.login.view.activity.makerole;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.utils.ReportUtils;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.LifecycleUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.makerole.MakeRoleFragment;

public class MakeRoleViewModel extends ViewModel {

    private MakeRoleFragment makeRoleFragment;
    private MakeRoleActivity activity;
    private int makeRoleType;
    private SetPasswordForm passwordForm;

    public MakeRoleViewModel(MakeRoleActivity activity, int makeRoleType, SetPasswordForm passwordForm) {
        this.activity = activity;
        this.makeRoleType = makeRoleType;
        this.passwordForm = passwordForm;

        setupMakeRoleFragment();
        initMessenger();
    }

    private void setupMakeRoleFragment(){
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (makeRoleFragment == null) {
            // MakeRoleFragment.newInstance gets true as its first argument exactly when no
            // SetPasswordForm was passed in, alongside the type and the possibly null form.
            makeRoleFragment = MakeRoleFragment.newInstance(passwordForm == null, makeRoleType, passwordForm);
            // The fragment is attached and the check event reported only when no fragment with
            // this tag is already registered in the manager, so the tag is never given to a second
            // copy.
            if (fragmentManager.findFragmentByTag("MakeRoleFragment") == null) {
                fragmentTransaction.add(R.id.role_frg_con, makeRoleFragment, "MakeRoleFragment");
                fragmentTransaction.show(makeRoleFragment);
                ReportUtils.Companion.reportEvent(activity, "makeRole_frgInitCheck", "");
            }
        }
        fragmentTransaction.commit();

        // Sends true on the activity-exists token only when channels are disabled and the current
        // account has no password yet.
        if (!ChannelRouter.getChannelInitStatus() && !AccountCenter.newInstance().hasPassword.get()) {
            Messenger.getDefault().send(true, "token.make.role.activity.is.exist");
        }
    }

    private void finishActivity() {
        if (LifecycleUtils.isActive(activity)) {
            activity.finish();
        }
    }

    /**
     * Closes the activity when the last step token is received.
     */
    private void initMessenger() {
        // The registration is owned by the activity, and the callback goes through finishActivity,
        // so finish is called only while LifecycleUtils reports the activity active.
        Messenger.getDefault().register(activity, "token.do.last.step", () -> finishActivity());
    }

    /**
     * Passes the activity's results straight to the fragment created in setup; the null check
     * makes the call a no-op if no fragment was created.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (makeRoleFragment != null) {
            makeRoleFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
