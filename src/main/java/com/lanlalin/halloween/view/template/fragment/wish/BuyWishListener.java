/*
 * Handles the server's reply to a wish purchase. A non-zero item id shows a one-entry reward
 * dialog, reloads the wish slots, refreshes chest info and broadcasts that currency was spent.
 * Both error callbacks show a tip using the view model's context.
 */
package com.lanlalin.halloween.view.template.fragment.wish;

import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.entity.RewardDetailInfo;
import com.lanlalin.halloween.entity.WishInfo;
import com.lanlalin.halloween.entity.WishItemInfo;
import com.lanlalin.halloween.view.dialog.rewards.RewardDialog;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.center.web.error.EventOnError;

import java.util.ArrayList;
import java.util.List;

class BuyWishListener extends OnResponseListener<Integer> {

    /**
     * Supplies the context for dialogs and tips, and is the target of the reload after a
     * successful purchase.
     */
    final WishViewModel viewModel;

    final WishInfo wishInfo;

    /**
     * This is the slot (0, 1 or 2) that was bought, which is used to pick the reward icon from the
     * wish info captured at purchase time.
     */
    final int index;

    BuyWishListener(WishViewModel viewModel, WishInfo wishInfo, int index) {
        this.viewModel = viewModel;
        this.wishInfo = wishInfo;
        this.index = index;
    }

    @Override
    public void onSuccess(Integer itemId) {

        // A zero id stops here, so no dialog, reload, chest refresh or broadcast happens.
        if (itemId == 0) {
            return;
        }

        List<RewardDetailInfo> rewardList = new ArrayList<>();
        RewardDetailInfo rewardDetailInfo = new RewardDetailInfo();
        rewardDetailInfo.setRewardIcon(wishInfo.getRewardList().get(index).getRewardIcon());
        // The dialog's name is the decimal text of the returned id, so id 57 shows as "57".
        rewardDetailInfo.setRewardName(String.valueOf(itemId));
        rewardList.add(rewardDetailInfo);

        new RewardDialog(WishViewModel.getContext(viewModel), rewardList).show();

        // Fetches the wish info again and rebinds all three slots, so the purchase count shown
        // catches up.
        WishViewModel.reloadData(viewModel);

        ChestManager.refreshChestInfo();

        Messenger.getDefault().sendNoMsg("token.consume.gcube");
    }

    @Override
    public void onError(int code, String message) {
        EventOnError.showEventErrorTip(WishViewModel.getContext(viewModel), code);
    }

    @Override
    public void onServerError(int code) {
        ServerOnError.showOnServerError(WishViewModel.getContext(viewModel), code);
    }
}
