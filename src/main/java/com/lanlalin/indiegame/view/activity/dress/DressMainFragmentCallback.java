/*
 * Listener that DressViewModel adds for the money message. Each call refreshes recharge data
 * through a new MainPresenter, using the view model's activity.
 */
package com.lanlalin.indiegame.view.activity.dress;

import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.messager.bundle.MessageCallback;

class DressMainFragmentCallback  implements MessageCallback {

    final DressViewModel viewModel;

    DressMainFragmentCallback(DressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCall() {
        new MainPresenter().refreshRecharge(viewModel.activity);
    }
}
