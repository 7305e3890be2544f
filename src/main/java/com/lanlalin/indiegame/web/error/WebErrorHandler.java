/*
 * Gives shop purchase feedback for a goods error code. Invalid, delisted or already-owned goods
 * each get a new one-button dialog with only the middle text set, while low diamond or gold
 * balances get a toast plus a broadcast. Codes outside the switch show nothing.
 */
package com.lanlalin.indiegame.web.error;

import android.content.Context;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.dialog.OneButtonDialog;
import com.lanlalin.messager.MessageCenter;

public class WebErrorHandler {

    public static void showGoodError(Context context, int errorCode) {

        switch (errorCode) {
            case 5002: //无效商品 ID
                OneButtonDialog dialog = new OneButtonDialog(context);
                dialog.setTexts(null, context.getString(R.string.good_invalid_good_id), null);
                dialog.show();

                break;
            case 5006: //用户钻石余额不足
                TipToast.showTip(context, R.string.diamond_not_enough);
                // Posts "receiver.money" through MessageCenter so simple listeners registered for
                // that name can react; it only goes out if MessageCenter.register was called,
                // since send returns early otherwise.
                MessageCenter.getInstance().send("receiver.money");
                break;
            case 5007: //用户金币余额不足
                TipToast.showTip(context, R.string.gold_not_enough);
                MessageCenter.getInstance().send("receiver.money");
                break;
            case 5004: //商品已下架
                OneButtonDialog goodDialog = new OneButtonDialog(context);
                goodDialog.setTexts(null, context.getString(R.string.good_is_sell_out), null);
                goodDialog.show();

                break;
            case 5008: //已拥有该皮肤
                OneButtonDialog clothesDialog = new OneButtonDialog(context);
                clothesDialog.setTexts(null, context.getString(R.string.good_have_clothes), null);
                clothesDialog.show();

                break;
        }
    }


}
