/*
 * Ends a spin. The first idle state after canScroll was cleared restores canScroll. When a reward
 * was found, it also notifies the listener and shows the reward picture, and clicking it rescrolls
 * to the start.
 */
package com.lanlalin.indiegame.view.dialog.adsturntable;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.dialog.CampaignGetIntegralRewardDialog;

class AdsScrollListener extends RecyclerView.OnScrollListener {

    final AdsTurntableDialog dialog;

    AdsScrollListener(AdsTurntableDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (dialog.canScroll.get() || newState != RecyclerView.SCROLL_STATE_IDLE) return;
        dialog.canScroll.set(true);
        // Error paths and unmatched reward ids leave rewardIndex at -1 or 0, so no reward dialog
        // appears.
        if (dialog.rewardIndex <= 0) return;
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick();
        }
        new CampaignGetIntegralRewardDialog(dialog.context)
                .setStringData(dialog.items.get(dialog.rewardIndex - 1).getPicUrl(), null)
                .setOnViewClick(() -> dialog.scrollToStart())
                .show();
    }
}
