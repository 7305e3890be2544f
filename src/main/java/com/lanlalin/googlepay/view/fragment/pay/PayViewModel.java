/*
 * View model behind a single-product purchase screen. It exposes buyCommand and openCommand for
 * data binding and an observable expireText. The constructor wires the commands, stores the
 * product and the optional star-code user, and computes expireText once from the account's current
 * VIP state. buyCommand builds the same attach string as the paycard view, hands it to
 * ActivityLauncher, then reports analytics. It makes no paying or empty-account check and takes
 * the user id from AccountCenter.
 */
package com.lanlalin.googlepay.view.fragment.pay;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.FirebaseUtils;

import java.util.UUID;

/**
 * View model for buying a product
 */
public class PayViewModel extends ViewModel {
    private Context context;
    public ReplyCommand buyCommand;
    public ReplyCommand openCommand;
    public ProductEntity product;
    public ObservableField<String> expireText = new ObservableField<>();
    /**
     * May be null. Each use checks for null, a nonzero user id and a non-empty star code before
     * reading it.
     */
    private StarCodeUser starCodeUser;

    public PayViewModel(Context context, ProductEntity product, StarCodeUser starCodeUser) {
        // The commands run later, so buyProduct reads product and starCodeUser after the
        // constructor has assigned them.
        this.buyCommand = new ReplyCommand<>(this::buyProduct);
        this.openCommand = new ReplyCommand<>(() -> ActivityRouter.openVipPage(context));
        this.context = context;
        this.product = product;
        this.starCodeUser = starCodeUser;

        // Runs only once here. expireText is not refreshed if AccountCenter's vip or expireDate
        // values change afterwards.
        updateExpireText();
    }

    /**
     * Same substring rules as the card view: diamond, cube or monthcard ids send diamonds events
     * (with the _star suffix when a valid star code is set), vip ids send topup_vip, and anything
     * else sends nothing.
     */
    private void reportTopup() {
        if (product.getProductId().contains("diamond") || product.getProductId().contains("cube") || product.getType().contains("cube") || product.getProductId().contains("monthcard")) {
            String eventName;
            if (starCodeUser != null
                    && starCodeUser.getUserId() != 0
                    && !TextUtils.isEmpty(starCodeUser.getStarCode())) {
                eventName = "topup_diamonds_star";
            } else {
                eventName = "topup_diamonds";
            }
            ReportDataAdapter.onEvent(context, eventName, product.getDiamonds() + "");

            //firebase
            FirebaseUtils.onEvent(context, "topup_diamonds", product.getProductId());
        } else if (product.getProductId().contains("vip")) {
            ReportDataAdapter.onEvent(context, "topup_vip", product.getProductId());
        }
    }

    /**
     * attach is key=value pairs joined by &, for example
     * "userId=123&starCodeUserId=9&starCode=abc". Garena builds add a fresh random preOrderId on
     * every call.
     */
    private void buyProduct() {
        StringBuilder attach = new StringBuilder();
        attach.append("userId=").append(AccountCenter.newInstance().userId.get());
        if (starCodeUser != null
                && starCodeUser.getUserId() != 0
                && !TextUtils.isEmpty(starCodeUser.getStarCode())) {
            attach.append("&starCodeUserId=").append(starCodeUser.getUserId());
            attach.append("&starCode=").append(starCodeUser.getStarCode());
        }

        if (BaseModuleApp.isGarenaChannel()) {
            attach.append("&garenaProductId=").append(product.getGarenaProductId());
            attach.append("&gopId=").append(product.getGopId());
            attach.append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId());
            attach.append("&preOrderId=").append(UUID.randomUUID().toString());
            attach.append("&price=").append(product.getPrice());
            attach.append("&productId=").append(product.getProductId());
        }

        ActivityLauncher.showRechargeMessage(context, product.getProductId(), attach.toString());

        reportTopup();
    }

    /**
     * Unboxes the account's VIP level with intValue and combines it with the product's month and
     * level and the stored expire date. The text itself comes from AppUtils.formatExpireDate.
     */
    private void updateExpireText() {
        expireText.set(AppUtils.formatExpireDate(
                AccountCenter.newInstance().vip.get().intValue(),
                product.getMonth(),
                product.getLevel(),
                AccountCenter.newInstance().expireDate.get()
        ));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
