/*
 * Drives the account-safety screen as three tabs, each backed by a fragment in one shared
 * container. All three fragments are added hidden at construction, and the radio group's checked
 * id picks the one that is shown. checkedId and selectTab keep the radio selection and the visible
 * fragment in step. currentFragment records which fragment to hide on the next switch.
 */
package com.lanlalin.indiegame.view.dialog.account;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.bindemail.BindEmailFragment;
import com.lanlalin.indiegame.view.fragment.bindthirdpart.BindThirdPartFragment;
import com.lanlalin.indiegame.view.fragment.setpassword.SetPasswordFragment;

public class AccountSafeViewModel extends ViewModel {

    /**
     * Starts on the password tab; initFragments sets it again when it selects that tab.
     */
    public ObservableField<Integer> checkedId = new ObservableField<>(R.id.rbSetPassword);

    public ReplyCommand finishCommand = new ReplyCommand(() -> this.dialog.finish());
    /**
     * The command is raw-typed, so the lambda receives an Object and has to cast it to the
     * wrapper.
     */
    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangedCommand = new ReplyCommand(wrapper -> {
        RadioGroupBindingAdapters.CheckedDataWrapper dataWrapper = (RadioGroupBindingAdapters.CheckedDataWrapper) wrapper;
        selectTab(dataWrapper.getCheckedId());
    });

    private AccountSafeDialog dialog;
    private SetPasswordFragment setPasswordFragment;
    private BindEmailFragment emailFragment;
    private BindThirdPartFragment thirdPartFragment;
    private TemplateFragment currentFragment;

    public AccountSafeViewModel(AccountSafeDialog dialog) {
        this.dialog = dialog;
        initFragments();
    }

    /**
     * Looks each fragment up by tag first, so fragments the manager already holds, for example
     * after the activity is recreated, are reused rather than added twice. All three are hidden in
     * a single transaction, and the commit allows state loss. The password tab is shown at the
     * end.
     */
    private void initFragments() {
        FragmentManager fragmentManager = dialog.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (setPasswordFragment == null) {
            setPasswordFragment = (SetPasswordFragment) fragmentManager.findFragmentByTag("setPasswordFragment");
            if (setPasswordFragment == null) {
                setPasswordFragment = new SetPasswordFragment();
                transaction.add(R.id.flAccountSafe, setPasswordFragment, "setPasswordFragment");
            }
            transaction.hide(setPasswordFragment);
        }

        if (emailFragment == null) {
            emailFragment = (BindEmailFragment) fragmentManager.findFragmentByTag("bindEmailFragment");
            if (emailFragment == null) {
                emailFragment = new BindEmailFragment();
                transaction.add(R.id.flAccountSafe, emailFragment, "bindEmailFragment");
            }
            transaction.hide(emailFragment);
        }

        if (thirdPartFragment == null) {
            thirdPartFragment = (BindThirdPartFragment) fragmentManager.findFragmentByTag("bindThirdPartFragment");
            if (thirdPartFragment == null) {
                thirdPartFragment = new BindThirdPartFragment();
                transaction.add(R.id.flAccountSafe, thirdPartFragment, "bindThirdPartFragment");
            }
            transaction.hide(thirdPartFragment);
        }

        transaction.commitAllowingStateLoss();

        selectTab(R.id.rbSetPassword);
    }

    /**
     * Any id other than the three tab ids only updates checkedId and leaves the visible fragment
     * unchanged.
     */
    private void selectTab(int tabId) {
        checkedId.set(tabId);
        switch (tabId) {
            case R.id.rbBindEmail:
                showFragment(emailFragment);
                break;
            case R.id.rbSetPassword:
                showFragment(setPasswordFragment);
                break;
            case R.id.rbThirdPart:
                showFragment(thirdPartFragment);
                break;
        }
    }

    /**
     * Hides the previous fragment and shows the new one in a single transaction with no transition
     * animation. On the first call currentFragment is null, so only the show takes place.
     */
    private void showFragment(TemplateFragment fragment) {
        FragmentTransaction transaction = dialog.getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
