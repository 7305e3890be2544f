/*
 * Row view model for one payment channel of a product. It offers two actions: opening a signature
 * URL for the channel in a browser, and starting a recharge through the share screen while saving
 * the product id. showMorePay is computed once at construction from the app config and Google Pay
 * availability.
 */
package com.lanlalin.indiegame.view.dialog.topup;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableField;
import android.net.Uri;

import com.example.googlepay.billing.entity.PmInfo;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.helper.AppInstallUtils;
import com.lanlalin.indiegame.helper.GooglePayUtils;
import com.lanlalin.indiegame.helper.TipToast;

public class PayChannelViewModel extends ListItemViewModel<PmInfo> {
    private String productId;

    public PayChannelViewModel(Context context, PmInfo d, String productId) {
        super(context, d);
        this.productId = productId;
        // This runs after the field initializers, so showMorePay already exists and holds false.
        updateMorePayVisibility();
    }

    public ObservableField<Boolean> showMorePay = new ObservableField<>(false);
    private void updateMorePayVisibility() {
        AppConfig appConfig = AppInfoCenter.newInstance().getAppConfig();
        if (appConfig != null) {
            // The flag is true only if the config exists, more-pay is enabled and Google Pay is
            // unavailable. With no config it stays false.
            showMorePay.set(appConfig.isOpenMorePay() && !GooglePayUtils.isGooglePayAvailable(context));
        }
    }

    public PmInfo getItem() {
        return super.getItem();
    }

    public ReplyCommand openUrlCommand = new ReplyCommand(() -> openPayUrl());

    private void openPayUrl() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(buildSignatureUrl());
        intent.setData(uri);

        // If no browser is installed, a no_browser tip appears instead. A failing startActivity is
        // printed and otherwise ignored.
        if (AppInstallUtils.isBrowserInstalled(context)) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TipToast.showTip(context, R.string.no_browser);
        }
    }

    public ReplyCommand rechargeCommand = new ReplyCommand(() -> startRecharge());

    private void startRecharge() {
        // The product id is stored under product.id.for.shared after the share screen is asked to
        // open.
        ActivityNavigator.openShare(context, productId, "token.recharge.pay", String.valueOf(AccountCenter.newInstance().userId.get()));
        SharedUtils.putString(context, "product.id.for.shared", productId);
    }

    private String buildSignatureUrl() {
        // The query is built by joining the user id, product id, channel currency, pmId and access
        // token. For example, userId 7 and productId p1 give userId=7&productId=p1, followed by
        // the rest.
        String sb = "http://mods.example/web/public/pay/api/v2/public/pay/signature?userId=" + AccountCenter.newInstance().userId.get() +
                "&productId=" + productId +
                "&currency=" + getItem().getCurrency() +
                "&pmId=" + getItem().getPmId() +
                "&Access-Token=" + AccountCenter.newInstance().token.get();
        return sb;
    }
}
