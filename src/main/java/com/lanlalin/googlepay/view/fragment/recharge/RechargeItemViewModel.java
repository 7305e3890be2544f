/*
 * Drives one row of the recharge list, wrapping a RechargeInfo and the star-code user shared by
 * the list. Bound commands route taps: a free row tries to show a recharge-page ad and decrements
 * adsLeft. A paid product or VIP entry instead builds an ampersand-joined remark of key=value
 * pairs (user id, optional star-code data, and Garena fields on that channel) and hands it, with
 * the product id, to ActivityLauncher. Paid product purchases also report an analytics event
 * chosen from the product id and type. The constructor's initData seeds adsLeft for free rows from
 * a stored counter.
 */
package com.lanlalin.googlepay.view.fragment.recharge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.entity.RechargeInfo;

import java.util.UUID;

public class RechargeItemViewModel extends ListItemViewModel<RechargeInfo> {
    /**
     * Shared holder owned by the list model; its current value decides whether star-code pairs are
     * added to remarks and which diamond top-up event is sent.
     */
    private ObservableField<StarCodeUser> starCodeUser;

    /**
     * 构造器，需要传入上下文，ItemViewModel绑定的Item实体以及星码用户
     */
    public RechargeItemViewModel(Context context, RechargeInfo item, ObservableField<StarCodeUser> starCodeUser) {
        super(context, item);
        this.starCodeUser = starCodeUser;
        // initData runs after the field initializers, so adsLeft already holds 0 when it is
        // overwritten for free rows.
        initData();
    }

    @Override
    public RechargeInfo getItem() {
        return super.getItem();
    }

    /**
     * Routes through dispatchPurchase, so tapping a free row watches an ad instead of buying.
     */
    public ReplyCommand purchaseCommand = new ReplyCommand(() -> {
        dispatchPurchase();
    });

    public ReplyCommand vipPurchaseCommand = new ReplyCommand(() -> {
        purchaseVip();
    });

    public ReplyCommand watchAdCommand = new ReplyCommand(() -> {
        watchAd();
    });
    /**
     * Stays 0 for paid rows; for free rows initData sets it from the stored counter, and each
     * requested ad decrements it.
     */
    public ObservableField<Integer> adsLeft = new ObservableField<>(0);

    private void reportTopupEvent() {
        // Diamond events fire when the product id contains diamond, cube or monthcard, or the type
        // contains cube; e.g. id vip_month matches none of these (month is not monthcard) and
        // falls to the vip branch.
        if (item.getProductEntity().getProductId().contains("diamond") || item.getProductEntity().getProductId().contains("cube") || item.getProductEntity().getType().contains("cube") || item.getProductEntity().getProductId().contains("monthcard")) {
            // Both the holder and its value are null-checked before use.
            if (starCodeUser != null && starCodeUser.get() != null && starCodeUser.get().getUserId() != 0 && !TextUtils.isEmpty(starCodeUser.get().getStarCode())) {
                ReportDataAdapter.onEvent(context, "topup_diamonds_star", item.getProductEntity().getDiamonds() + "");
            } else {
                ReportDataAdapter.onEvent(context, "topup_diamonds", item.getProductEntity().getDiamonds() + "");
            }
            // Firebase receives the product id whatever the star-code status, while the other
            // tracker gets the diamond count as a string.
            FirebaseUtils.onEvent(context, "topup_diamonds", item.getProductEntity().getProductId());
        } else if (item.getProductEntity().getProductId().contains("vip")) {
            ReportDataAdapter.onEvent(context, "topup_vip", item.getProductEntity().getProductId());
        }
    }

    private void dispatchPurchase() {
        // A free row never reaches purchaseProduct; watchAd then checks isFree again together with
        // the ad limit.
        if (item.isFree()) {
            watchAd();
        } else {
            purchaseProduct();
        }
    }

    private void purchaseVip() {
        VipProductEntity vipProductEntity = item.getVipProductEntity();
        // A missing VIP entity, product id or type shows a failure toast and launches nothing.
        if (null == vipProductEntity
                || TextUtils.isEmpty(vipProductEntity.getProductId())
                || TextUtils.isEmpty(vipProductEntity.getType())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.base_recharge_failed);
            return;
        }

        StringBuilder remarkBuilder = new StringBuilder();
        // The remark always starts with the account's user id, and later pairs are prefixed with
        // an ampersand, e.g. userId=42&starCodeUserId=7&starCode=ABC.
        remarkBuilder.append("userId=").append(AccountCenter.newInstance().userId.get());
        if (starCodeUser != null && starCodeUser.get() != null && starCodeUser.get().getUserId() != 0 && !TextUtils.isEmpty(starCodeUser.get().getStarCode())) {
            remarkBuilder.append("&starCodeUserId=");
            remarkBuilder.append(starCodeUser.get().getUserId());
            remarkBuilder.append("&starCode=");
            remarkBuilder.append(starCodeUser.get().getStarCode());
        }

        // On the Garena channel the remark also carries the Garena product id, gop id, open id, a
        // fresh random preOrderId on each tap, the price and the product id.
        if (BaseModuleApp.isGarenaChannel()) {
            remarkBuilder.append("&garenaProductId=").append(vipProductEntity.getGarenaProductId());
            remarkBuilder.append("&gopId=").append(vipProductEntity.getGopId());
            remarkBuilder.append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId());
            remarkBuilder.append("&preOrderId=").append(UUID.randomUUID().toString());
            remarkBuilder.append("&price=").append(vipProductEntity.getPrice());
            remarkBuilder.append("&productId=").append(vipProductEntity.productId);
        }
        // Type sub opens the subscription prompt with the subs kind; any other type goes through
        // the one-off recharge message.
        if("sub".equals(vipProductEntity.getType())){
            ActivityLauncher.showPromptDialog(context, vipProductEntity.getProductId(),"subs", remarkBuilder.toString());
        }else {
            ActivityLauncher.showRechargeMessage(context, vipProductEntity.getProductId(), remarkBuilder.toString());
        }
        // The VIP level is reported after either launch branch.
        ActivityRouter.reportIntopup(context, String.valueOf(vipProductEntity.getLevel()));
    }

    private void watchAd() {
        // An ad is requested only for a free row when AdsManager2.canShowAd allows it for the
        // recharge-page unit with arguments 2 and 5; otherwise a can't-watch-today toast is shown.
        if (item.isFree()
                && AdsManager2.canShowAd(context, AdsManager2.getRechargePageAdUnitId(), 2, 5)) {
            AdsManager2.requestAd((Activity) context, AdsManager2.getRechargePageAdUnitId(), 5);
            // The local counter is decremented as soon as the request call returns; the stored
            // ShowAdsTimes value is not touched here.
            adsLeft.set(adsLeft.get() - 1);
            ReportDataAdapter.onEvent(context, "click_topup_ad");
            FirebaseUtils.onEvent(context, "click_topup_ad");
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.googleplay_ads_cant_watch_today);
        }
    }

    private void purchaseProduct() {
        // Builds the same remark format as purchaseVip, but from the ProductEntity, and always
        // launches through showRechargeMessage.
        ProductEntity productEntity = item.getProductEntity();
        StringBuilder remarkBuilder = new StringBuilder();
        remarkBuilder.append("userId=");
        remarkBuilder.append(AccountCenter.newInstance().userId.get());
        if (starCodeUser != null && starCodeUser.get() != null && starCodeUser.get().getUserId() != 0 && !TextUtils.isEmpty(starCodeUser.get().getStarCode())) {
            remarkBuilder.append("&starCodeUserId=");
            remarkBuilder.append(starCodeUser.get().getUserId());
            remarkBuilder.append("&starCode=");
            remarkBuilder.append(starCodeUser.get().getStarCode());
        }
        if (BaseModuleApp.isGarenaChannel()) {
            remarkBuilder.append("&garenaProductId=").append(productEntity.getGarenaProductId());
            remarkBuilder.append("&gopId=").append(productEntity.getGopId());
            remarkBuilder.append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId());
            remarkBuilder.append("&preOrderId=").append(UUID.randomUUID().toString());
            remarkBuilder.append("&price=").append(productEntity.getPrice());
            remarkBuilder.append("&productId=").append(productEntity.getProductId());
        }
        ActivityLauncher.showRechargeMessage(context, productEntity.getProductId(), remarkBuilder.toString());
        // Reporting runs after the recharge message is launched.
        reportTopupEvent();
    }

    private void initData() {
        if (item.isFree()) {
            // E.g. a stored ShowAdsTimes of 0 gives adsLeft 2, and a stored 1 gives 1.
            int adsLeftValue = 2 - SharedUtils.getInt(context, "ShowAdsTimes");
            adsLeft.set(adsLeftValue);
        }
    }
}
