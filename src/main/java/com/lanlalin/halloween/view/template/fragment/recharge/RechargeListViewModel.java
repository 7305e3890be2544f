/*
 * Holds six row view models for the recharge fragment and fills them from ChestManager's cached
 * RechargeInfo. The constructor registers for the "recharge.finish" message. When that message
 * arrives, the chest data is reloaded, and for event "recharge_2020" a RechargeCountDownTimer
 * refreshes the fragment two seconds later. initView binds rows only when the cached reward list
 * has exactly six entries.
 */
package com.lanlalin.halloween.view.template.fragment.recharge;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.entity.RechargeInfo;
import com.lanlalin.halloween.view.template.ChestManager;

import java.util.ArrayList;
import java.util.List;

public class RechargeListViewModel extends ViewModel {

    private RechargeFragment fragment;
    public List<RechargeItemViewModel> itemViewModels;

    private Context context;

    public RechargeListViewModel(Context context, RechargeFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        itemViewModels = new ArrayList<>();
        // The fixed count of six must equal the reward list size, or initView binds nothing.
        for (int i = 0; i < 6; i++) {
            RechargeItemViewModel viewModel = new RechargeItemViewModel(context);
            itemViewModels.add(viewModel);
        }

        initMessenger();

    }

    /**
     * Package-level static access that lets RechargeCountDownTimer reach the private fragment.
     */
    static RechargeFragment getFragment(RechargeListViewModel viewModel) {
        return viewModel.fragment;
    }

    /**
     * When a recharge finishes, the chest data is reloaded. For the "recharge_2020" activity, the
     * fragment is also refreshed after a two-second delay.
     */
    private void onRechargeFinished() {
        if (fragment != null) {
            ChestManager.getInstance().reload(null);
            if (ChestManager.getInstance().eventId.equals("recharge_2020")) {
                // The timer runs for 2000 ms with a 1000 ms tick; only its finish does anything.
                RechargeCountDownTimer rechargeCountDownTimer = new RechargeCountDownTimer(this, 2 * 1000, 1000);
                rechargeCountDownTimer.start();
            }
        }
    }

    private void initMessenger() {
        // Registered against the context, so the callback stays tied to that context.
        Messenger.getDefault().register(context, "recharge.finish", this::onRechargeFinished);
    }

    public void initView() {
        RechargeInfo rechargeInfo = ChestManager.getInstance().getRechargeInfo();
        if (rechargeInfo != null && rechargeInfo.getRewardList() != null) {
            // If the sizes differ, no row is rebound and every row keeps its previous values.
            if (rechargeInfo.getRewardList().size() == itemViewModels.size()) {
                for (int i = 0; i < itemViewModels.size(); i++) {
                    // Every row receives the same user total, and each row compares it with its
                    // own target.
                    itemViewModels.get(i).bind(rechargeInfo.getRewardList().get(i), rechargeInfo.getUserRecharge());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
