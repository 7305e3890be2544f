/*
 * ShopViewModel registers this callback for the "receiver.money" message; each call has a new
 * MainPresenter refresh recharge data for the view model's activity.
 */
package com.lanlalin.indiegame.view.activity.shop;

import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.messager.bundle.MessageCallback;

class ShopMainFragmentCallback implements MessageCallback {

    final ShopViewModel viewModel;

    ShopMainFragmentCallback(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCall() {
        new MainPresenter().refreshRecharge(viewModel.activity);
    }
}
