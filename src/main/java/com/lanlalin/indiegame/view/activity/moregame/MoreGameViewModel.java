/*
 * Backs a radio-group screen that swaps one container, rlGameType, between four
 * MoreGameModeFragment instances, one per button. The bound checked-change command and the
 * constructor both go through switchMode. switchMode records the new id in checkedId and hands the
 * old and new fragment to FragmentSwitcher. currentFragment carries the shown fragment from one
 * switch to the next, and closeCommand finishes the owning activity.
 */
package com.lanlalin.indiegame.view.activity.moregame;

import androidx.databinding.ObservableField;
import android.os.Bundle;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.FragmentSwitcher;
import com.lanlalin.indiegame.view.fragment.moregame.MoreGameModeFragment;

public class MoreGameViewModel extends ViewModel {
    /**
     * Starts at 0 so the first switchMode call, to rbAllGame from the constructor, is never
     * skipped as a repeat.
     */
    public ObservableField<Integer> checkedId = new ObservableField<>(0);
    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand
            = new ReplyCommand<>(checkedDataWrapper -> switchMode(checkedDataWrapper.getCheckedId()));
    public ReplyCommand closeCommand = new ReplyCommand(this::close);

    private MoreGameActivity activity;
    /**
     * The fragment now in rlGameType, passed as the one to leave on the next switch; it is null
     * before the first switch.
     */
    private MoreGameModeFragment currentFragment;
    /**
     * Each tab's fragment is created on first use and reused afterwards, so returning to a tab
     * switches back to the same instance.
     */
    private MoreGameModeFragment allGameFragment;
    private MoreGameModeFragment pvpGameFragment;
    private MoreGameModeFragment operatingGameFragment;
    private MoreGameModeFragment riskGameFragment;

    public MoreGameViewModel(MoreGameActivity activity) {
        this.activity = activity;
        selectDefault();
    }

    private void selectDefault() {
        switchMode(R.id.rbAllGame);
    }

    private void close() {
        // Skips finish when the activity is already finishing, so a second close does nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void switchMode(int id) {
        // Reselecting the checked button returns here without building a bundle or switching.
        if (id == checkedId.get()) {
            return;
        }
        // Set before the switch, so an id that matches no case is still recorded while the shown
        // fragment stays as it was.
        checkedId.set(id);

        Bundle bundle = new Bundle();
        // Every tab gets the same mode string; only all.game.type differs, running 0 to 3 in
        // button order.
        bundle.putString("all.game.mode", "onlineTime");
        switch (id) {
            case R.id.rbAllGame: {
                if (allGameFragment == null) {
                    allGameFragment = new MoreGameModeFragment();
                }
                bundle.putInt("all.game.type", 0);
                FragmentSwitcher.switchFragment(activity, R.id.rlGameType, currentFragment, allGameFragment, bundle, false);
                currentFragment = allGameFragment;
                break;
            }

            case R.id.rbPvpGame: {
                if (pvpGameFragment == null) {
                    pvpGameFragment = new MoreGameModeFragment();
                }
                bundle.putInt("all.game.type", 1);
                FragmentSwitcher.switchFragment(activity, R.id.rlGameType, currentFragment, pvpGameFragment, bundle, false);
                currentFragment = pvpGameFragment;
                break;
            }

            case R.id.rbOperatingGame: {
                if (operatingGameFragment == null) {
                    operatingGameFragment = new MoreGameModeFragment();
                }
                bundle.putInt("all.game.type", 2);
                FragmentSwitcher.switchFragment(activity, R.id.rlGameType, currentFragment, operatingGameFragment, bundle, false);
                currentFragment = operatingGameFragment;
                break;
            }

            case R.id.rbRiskGame: {
                if (riskGameFragment == null) {
                    riskGameFragment = new MoreGameModeFragment();
                }
                bundle.putInt("all.game.type", 3);
                FragmentSwitcher.switchFragment(activity, R.id.rlGameType, currentFragment, riskGameFragment, bundle, false);
                currentFragment = riskGameFragment;
                break;
            }
        }
    }
}
