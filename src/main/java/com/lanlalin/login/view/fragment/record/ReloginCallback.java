/*
 * Used after an expired-password dialog: once the account query succeeds, it opens the login page
 * with the row's context; onError does nothing.
 */
package com.lanlalin.login.view.fragment.record;

import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.login.LoginService;

class ReloginCallback implements DataCallback {
    final SwitchAccountCallback callback;

    ReloginCallback(SwitchAccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        (new LoginService()).openLogin(callback.viewModel.context);
    }

    @Override
    public void onError(int code, String message) {

    }
}
