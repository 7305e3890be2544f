/*
 * Handles the turntable reward request. On success it finds the won item and redirects the
 * spinning list to an adapter position that matches it. On either error path it replaces the long
 * scroll with a stop one item further on. Every path sets rewardReady again, so spin can send a
 * new request.
 */
package com.lanlalin.indiegame.view.dialog.adsturntable;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

class AdsRewardListener extends OnResponseListener<Long>{

    final AdsTurntableDialog dialog;

    AdsRewardListener(AdsTurntableDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Long rewardId) {
        dialog.rewardIndex = dialog.findRewardIndex(rewardId);
        // Spin at least one more full round, then stop on the won item
        int position = dialog.layoutManager.findFirstCompletelyVisibleItemPosition() + 1;
        position += dialog.items.size();
        // Rounds up to the next multiple of the item count, adding a full round when already on
        // one. With 6 items and first visible 3: 4, plus 6 gives 10, rounded up to 12. A
        // rewardIndex of 3 then gives 12 + 2 + 1 = 15, and 15 % 6 = 3.
        position += dialog.items.size() - position % dialog.items.size();
        position += dialog.rewardIndex - 1;
        position += 1;
        dialog.binding.recyclerView.smoothScrollToPosition(position);

        ReportDataAdapter.onEvent(dialog.context, "reward_ad_give", String.valueOf(AdsManager.getInstance()
                .getRewardAmount()));
        ReportDataAdapter.onEvent(dialog.context, "click_homepage_itemAD");
        dialog.rewardReady = true;
        Messenger.getDefault().sendNoMsg("ads.turntable.success");
    }

    @Override
    public void onError(int code, String message) {
        dialog.binding.recyclerView.smoothScrollToPosition(dialog.layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
        ResponseErrorHandler.showCampaignError(dialog.context, code);
        dialog.rewardReady = true;
    }

    @Override
    public void onServerError(int errorCode) {
        dialog.binding.recyclerView.smoothScrollToPosition(dialog.layoutManager.findFirstCompletelyVisibleItemPosition() + 1);
        ResponseErrorHandler.showHttpError(dialog.context, errorCode);
        dialog.rewardReady = true;
    }
}
