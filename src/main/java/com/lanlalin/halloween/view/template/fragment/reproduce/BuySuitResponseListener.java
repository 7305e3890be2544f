/*
 * Handles the server reply to a reproduce-reward purchase started by ReproduceSuitItemViewModel.
 * Error codes go to the shared error tips. A result of 1 shows a reward dialog for the bought
 * item, notifies ChestManager and other listeners, then refreshes the account balance; a
 * RechargeSuccessListener handles that refresh and triggers the list reload.
 */
package com.lanlalin.halloween.view.template.fragment.reproduce;

import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.ReproduceSuitInfo;
import com.lanlalin.halloween.entity.RewardDetailInfo;
import com.lanlalin.halloween.utils.HalloweenDressHelper;
import com.lanlalin.halloween.view.dialog.rewards.RewardDialog;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.center.web.error.EventOnError;

import java.util.ArrayList;
import java.util.List;

class BuySuitResponseListener extends OnResponseListener<Integer> {
    /**
     * Item view model that started the purchase; it supplies the context for dialogs and tips and
     * the bought item.
     */
    final ReproduceSuitItemViewModel viewModel;

    BuySuitResponseListener(ReproduceSuitItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String message) {
        EventOnError.showEventErrorTip(viewModel.context, code);
    }

    @Override
    public void onServerError(int code) {
        ServerOnError.showOnServerError(viewModel.context, code);
    }

    @Override
    public void onSuccess(Integer integer) {
        // Only a result of 1 counts as a completed purchase; any other value leaves the screen
        // unchanged.
        if (integer == 1) {
            List<RewardDetailInfo> rewardDetailInfoList = new ArrayList<>();
            RewardDetailInfo rewardDetailInfo = new RewardDetailInfo();
            rewardDetailInfo.setRewardIcon(viewModel.getItem().getRewardIcon());
            rewardDetailInfo.setRewardName(viewModel.getItem().getRewardName());
            rewardDetailInfoList.add(rewardDetailInfo);
            // The dress action reads viewModel.getItem() when the dialog action runs. If the item view
            // model was rebound before then, it uses the new item.
            new RewardDialog(viewModel.context, rewardDetailInfoList, viewModel.context.getString(R.string.event_reproduce_buy_after_tips), true,
                    () -> {
                        // Suits (isSuit is 1, set in initView when there is more than one id) sync
                        // every id; a single item applies only its first id under the item's
                        // typeId.
                        if (viewModel.getItem().getIsSuit() == 1) HalloweenDressHelper.syncDressesByIds(viewModel.context, viewModel.getItem().getIds());
                        else HalloweenDressHelper.applyTypedDressIds(viewModel.context, viewModel.getItem().getIds().get(0), viewModel.getItem().getTypeId());

                    }).show();
            ChestManager.onReproducePurchased();
            Messenger.getDefault().sendNoMsg("token.consume.gcube");
            // The RechargeSuccessListener runs after the balance refresh and broadcasts the
            // currency and list refresh messages.
            com.lanlalin.center.router.manager.GooglePlayPayRouter.refreshMoneyWithCallback(viewModel.context, true, null, new RechargeSuccessListener(this));
        }
    }
}
