/*
 * Handles the reply to the cart request sent by ShopViewModel.submitCart. Every outcome empties
 * the cart and broadcasts a shop-list refresh on "token.refresh.shop.list". Failures also show an
 * error to the user, while success also sends the refresh-user-dress message through
 * MessageCenter.
 */
package com.lanlalin.indiegame.view.activity.shop;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.ErrorHandler;
import com.lanlalin.messager.MessageCenter;

class ShopResponseListener extends OnResponseListener {

    final ShopViewModel viewModel;

    ShopResponseListener(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String message) {
        // Shows the error for the code before the cart is cleared; the message text is not used.
        ErrorHandler.showTribeError(viewModel.activity, code);
        viewModel.cartItems.clear();
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
    }

    @Override
    public void onServerError(int code) {
        viewModel.cartItems.clear();
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
        // HttpUtils turns the HTTP status code into a readable message for the toast.
        TipToast.showTip(viewModel.activity, HttpUtils.getHttpErrorMsg(viewModel.activity, code));
    }

    @Override
    public void onSuccess(Object o) {
        viewModel.cartItems.clear();
        MessageCenter.getInstance().send("main.receiver.refresh.user.dress");
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
    }
}
