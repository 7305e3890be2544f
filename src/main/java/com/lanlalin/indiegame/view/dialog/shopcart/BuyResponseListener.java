/*
 * Handles the result of the cart purchase request sent by ShopCartDialog. Failures are shown to
 * the user. Success closes the dialog, notifies other screens and refreshes the balances.
 */
package com.lanlalin.indiegame.view.dialog.shopcart;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.BuyDressResponse;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.indiegame.web.error.WebErrorHandler;
import com.lanlalin.messager.MessageCenter;

class BuyResponseListener extends OnResponseListener<BuyDressResponse> {
    final ShopCartDialog dialog;

    BuyResponseListener(ShopCartDialog shopCartDialog) {
        dialog = shopCartDialog;
    }

    /**
     * Business error codes go to WebErrorHandler, and the message text is not used.
     */
    public void onError(int code, String message) {
        WebErrorHandler.showGoodError(dialog.context, code);
    }

    /**
     * HTTP-level failures turn the code into localized text, which is shown as a tip.
     */
    public void onServerError(int code) {
        TipToast.showTip(dialog.context, HttpUtils.getHttpErrorMsg(dialog.context, code));
    }

    /**
     * Closes the cart, broadcasts the clear-cart token and a money update, and refreshes recharge
     * data. It then reports one buy_success event per decoration, so a cart of three items gives
     * three events.
     */
    public void onSuccess(BuyDressResponse buyDressResponse) {
        ShopCartDialog shopCartDialog = dialog;
        shopCartDialog.dismissIfShowing();
        Messenger.getDefault().sendNoMsg("token.clear.shop.cart");
        MessageCenter.getInstance().send("receiver.money");
        new MainPresenter().refreshRecharge(dialog.context);
        for (ShopDecorationInfo shopDecorationInfo : this.dialog.shopDecorations) {
            ReportDataAdapter.onEvent(this.dialog.context, "buy_success", shopDecorationInfo.getResourceId());
        }
    }
}
