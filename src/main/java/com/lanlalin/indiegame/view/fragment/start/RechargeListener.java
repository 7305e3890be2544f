/*
 * Handles a recharge request. It takes ProductId from the message's bundle and opens the share
 * screen through ActivityNavigator with the recharge-pay token and the current user id as a
 * string. It then reports a top-up event with the same product id.
 */
package com.lanlalin.indiegame.view.fragment.start;

import android.os.Bundle;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

class RechargeListener implements MessageDataCallback {
    final StartGameViewModel viewModel;

    RechargeListener(StartGameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCall(MessageBundle data) {

        Bundle bundle = data.getBundle();

        // Without a bundle nothing happens. A missing ProductId is passed on as null.
        if (bundle != null) {
            String productId = bundle.getString("ProductId");
            ActivityNavigator.openShare(this.viewModel.activity, productId, "token.recharge.pay", String.valueOf(AccountCenter.newInstance().userId.get()));
            ReportDataAdapter.onEvent(this.viewModel.activity, "top_up_google_game", productId);
        }
    }
}
