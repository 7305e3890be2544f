/*
 * Wires up the share page. The reward list and the recommendations are built with the model, the
 * button opens a fresh share dialog, and a "web.share.success" message triggers the reward claim.
 * The Messenger registration made in the constructor holds until onDestroy, and only onDestroy
 * stops the claims.
 */
package com.lanlalin.blockymods.view.fragment.share;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.ShareDialog2;
import com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel;
import com.lanlalin.center.config.ConfigUrls;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;

/**
 * The share page: the rewards of a share (ShareItemList, from the share-reward config), the button
 * that opens the share sheet, and the reward claimed once a share succeeds ("web.share.success").
 */
public class ShareViewModel extends ViewModel {

    private final Context context;
    public final ShareItemList itemList;
    public final RecommendListViewModel recommendViewModel = new RecommendListViewModel();
    public final ReplyCommand command;

    public ShareViewModel(Context context) {
        this.context = context;
        itemList = new ShareItemList(context);
        // Each tap creates a new dialog, so no dialog state carries over between taps.
        command = new ReplyCommand(() -> new ShareDialog2(context).show());
        Messenger.getDefault().register(this, "web.share.success", this::claimReward);
    }

    private void claimReward() {
        // The claim always uses the default share key, whatever was shared.
        UserApi.shareReward(context, ConfigUrls.DEFAULT_SHARE_KEY, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.base_share_successful);
            }

            @Override
            public void onError(int code, String message) {
                // Request errors show the server's message text as it comes; server errors go
                // through the shared handler.
                AppToastUtils.showShortNegativeTipToast(context, message);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops every registration keyed on this model, which ends reward claims for this page.
        Messenger.getDefault().unregister(this);
    }
}
