/*
 * Hosts the registration screen. On construction it places a StepFragment in the container
 * R.id.fl_frg, or adopts one already held under the tag "StepFragment", then subscribes to two
 * Messenger tokens and reports a "registerpage_time" event. A "token.do.next.step" message
 * carrying a SetPasswordForm opens the set-password route with the value 2. A
 * "token.login.register.success" message finishes the host activity. Both react only while
 * LifecycleUtils.isActive accepts the activity. Activity results are passed down to the step
 * fragment.
 */
package com.lanlalin.login.view.fragment.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.LifecycleUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.step.StepFragment;

public class RegisterViewModel extends ViewModel {

    public ObservableField<Boolean> agreed = new ObservableField<>(false);

    /**
     * The hosting fragment; its fragment manager, activity and Messenger registration are all
     * taken from it.
     */
    private BaseFragment fragment;
    private BaseFragment stepFragment;
    /**
     * Receives every result passed through forwardActivityResult; set once initStepFragment has
     * run.
     */
    private BaseFragment currentFragment;
    private Context context;


    public RegisterViewModel(Context context, BaseFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        // Must run after fragment is assigned, because it asks that fragment for its
        // FragmentManager.
        initStepFragment();
        initMessenger();
        ReportDataAdapter.onEvent(context, "registerpage_time");
    }

    /**
     * 显示步骤界面
     */
    private void initStepFragment() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Searching by tag keeps a single StepFragment in the container when the manager already
        // holds one, for example after it restored its fragments; that instance is reused and
        // nothing is added.
        if(stepFragment == null){
            stepFragment = new StepFragment();
            Fragment fragmentByTag = fragmentManager.findFragmentByTag("StepFragment");
            if (fragmentByTag == null) {
                transaction.add(R.id.fl_frg, stepFragment, "StepFragment");
                transaction.show(stepFragment);
            } else {
                stepFragment = (BaseFragment) fragmentByTag;
            }
        }
        // Committed even when nothing was added; commit is asynchronous, so the fragment is
        // attached later, not by the time the constructor returns.
        transaction.commit();
        currentFragment = stepFragment;
    }


    private void goToNextStep(SetPasswordForm form) {
        FragmentActivity activity = fragment.getActivity();
        if(LifecycleUtils.isActive(activity)){
            LoginRouter.setPassword(activity, form,2);
        }
    }


    private void initMessenger() {
        // This subscription is keyed to the host activity, not to this view model, so
        // unregister(this) in onDestroy does not cover it.
        Messenger.getDefault().register(fragment.getActivity(), "token.do.next.step", SetPasswordForm.class, form -> {
            goToNextStep(form);
        });

        // Keyed to this instance, so onDestroy removes it.
        Messenger.getDefault().registerByObject(this, "token.login.register.success", Integer.class,msg->{
            Activity activity = fragment.getActivity();
            if(LifecycleUtils.isActive(activity)){
                activity.finish();
            }
        });
    }

    public void forwardActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and releases the subscriptions registered with this object
        // as owner.
        Messenger.getDefault().unregister(this);
    }

}
