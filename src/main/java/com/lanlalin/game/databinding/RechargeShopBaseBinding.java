package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of game_view_monthly_content (the in-game shop's monthly-card page, two cards side by
 * side) and its MonthCardViewModel, as RechargeShopItemBinding3 hands them over. The first card's
 * views: btnFirstClaim (its button, price or claim label in tvSecondVip), tvFirstBuy (renew),
 * tvFirstDiamonds, tvFirstExp, the discount row (tvFirstOriginalPrice, tvSecondPrice2,
 * tvFirstPrice1), the built-up row under groupFirstCard (tvSecondAccumulateTips, tvSecondDiamonds1,
 * tvSecondOriginalPrice) and groupRechargeEnabledA; the second card's: btnSecondClaim (label in
 * tvSecondPrice), tvSecondBuy, tvSecondDiamonds, tvSecondVipExp, the built-up row
 * groupSecondAccumulate (tvSecondCount, tvSecondDiamonds2, tvSecondPrice1) and
 * groupRechargeEnabledB. The rest are the layout's fixed parts.
 */
public abstract class RechargeShopBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnFirstClaim;

    @NonNull
    public final android.view.View btnSecondClaim;

    @NonNull
    public final android.view.View bgContentLeft;

    @NonNull
    public final android.view.View bgContentRight;

    @NonNull
    public final android.view.View bgDaily1;

    @NonNull
    public final android.view.View bgDaily2;

    @NonNull
    public final android.view.View bgLeft;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupRechargeEnabledA;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupSecondAccumulate;

    @NonNull
    public final android.view.View bgMultiBottomLeft1;

    @NonNull
    public final android.view.View bgMultiBottomLeft2;

    @NonNull
    public final android.view.View bgMultiBottomRight1;

    @NonNull
    public final android.view.View bgMultiBottomRight2;

    @NonNull
    public final android.view.View bgPurchase1;

    @NonNull
    public final android.view.View bgPurchase2;

    @NonNull
    public final android.view.View bgRight;

    @NonNull
    public final android.widget.ImageView ivDiscount;

    @NonNull
    public final android.widget.ImageView ivDiscount1;

    @NonNull
    public final android.widget.ImageView ivExp1;

    @NonNull
    public final android.widget.ImageView ivExp2;

    @NonNull
    public final android.widget.ImageView ivLeft1;

    @NonNull
    public final android.widget.ImageView ivLeft2;

    @NonNull
    public final android.widget.ImageView ivPic;

    @NonNull
    public final android.widget.ImageView ivPic1;

    @NonNull
    public final android.widget.ImageView ivPurchase1;

    @NonNull
    public final android.widget.ImageView ivPurchase2;

    @NonNull
    public final android.widget.ImageView ivRight1;

    @NonNull
    public final android.widget.ImageView ivRight2;

    @NonNull
    public final android.view.View lineDaily1;

    @NonNull
    public final android.view.View lineDaily2;

    @NonNull
    public final android.view.View linePurchase1;

    @NonNull
    public final android.view.View linePurchase2;

    @NonNull
    public final android.widget.TextView tvSecondDiamonds1;

    @NonNull
    public final android.widget.TextView tvSecondBuy;

    @NonNull
    public final android.widget.TextView tvSecondOriginalPrice;

    @NonNull
    public final android.widget.TextView groupRechargeEnabledB;

    @NonNull
    public final android.widget.TextView tvDaily1;

    @NonNull
    public final android.widget.TextView tvDaily2;

    @NonNull
    public final android.widget.TextView tvDiscount1;

    @NonNull
    public final android.widget.TextView tvDiscount2;

    @NonNull
    public final android.widget.TextView tvFirstExp;

    @NonNull
    public final android.widget.TextView tvSecondVipExp;

    @NonNull
    public final android.widget.TextView tvSecondVip;

    @NonNull
    public final android.view.View groupFirstCard;

    @NonNull
    public final android.widget.TextView tvSecondPrice2;

    @NonNull
    public final android.widget.TextView tvSecondCount;

    @NonNull
    public final android.widget.TextView tvFirstOriginalPrice;

    @NonNull
    public final android.widget.TextView tvSecondDiamonds2;

    @NonNull
    public final android.widget.TextView tvFirstPrice1;

    @NonNull
    public final android.widget.TextView tvSecondPrice1;

    @NonNull
    public final android.widget.TextView tvFirstBuy;

    @NonNull
    public final android.widget.TextView tvPercent1;

    @NonNull
    public final android.widget.TextView tvPercent2;

    @NonNull
    public final android.widget.TextView tvSecondAccumulateTips;

    @NonNull
    public final android.widget.TextView tvSecondPrice;

    @NonNull
    public final android.widget.TextView tvPurchase1;

    @NonNull
    public final android.widget.TextView tvPurchase2;

    @NonNull
    public final android.widget.TextView tvFirstDiamonds;

    @NonNull
    public final android.widget.TextView tvSecondDiamonds;

    @Bindable
    protected com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel mViewModel;

    protected RechargeShopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btnFirstClaim
        , android.view.View btnSecondClaim
        , android.view.View bgContentLeft
        , android.view.View bgContentRight
        , android.view.View bgDaily1
        , android.view.View bgDaily2
        , android.view.View bgLeft
        , androidx.constraintlayout.widget.ConstraintLayout groupRechargeEnabledA
        , androidx.constraintlayout.widget.ConstraintLayout groupSecondAccumulate
        , android.view.View bgMultiBottomLeft1
        , android.view.View bgMultiBottomLeft2
        , android.view.View bgMultiBottomRight1
        , android.view.View bgMultiBottomRight2
        , android.view.View bgPurchase1
        , android.view.View bgPurchase2
        , android.view.View bgRight
        , android.widget.ImageView ivDiscount
        , android.widget.ImageView ivDiscount1
        , android.widget.ImageView ivExp1
        , android.widget.ImageView ivExp2
        , android.widget.ImageView ivLeft1
        , android.widget.ImageView ivLeft2
        , android.widget.ImageView ivPic
        , android.widget.ImageView ivPic1
        , android.widget.ImageView ivPurchase1
        , android.widget.ImageView ivPurchase2
        , android.widget.ImageView ivRight1
        , android.widget.ImageView ivRight2
        , android.view.View lineDaily1
        , android.view.View lineDaily2
        , android.view.View linePurchase1
        , android.view.View linePurchase2
        , android.widget.TextView tvSecondDiamonds1
        , android.widget.TextView tvSecondBuy
        , android.widget.TextView tvSecondOriginalPrice
        , android.widget.TextView groupRechargeEnabledB
        , android.widget.TextView tvDaily1
        , android.widget.TextView tvDaily2
        , android.widget.TextView tvDiscount1
        , android.widget.TextView tvDiscount2
        , android.widget.TextView tvFirstExp
        , android.widget.TextView tvSecondVipExp
        , android.widget.TextView tvSecondVip
        , android.view.View groupFirstCard
        , android.widget.TextView tvSecondPrice2
        , android.widget.TextView tvSecondCount
        , android.widget.TextView tvFirstOriginalPrice
        , android.widget.TextView tvSecondDiamonds2
        , android.widget.TextView tvFirstPrice1
        , android.widget.TextView tvSecondPrice1
        , android.widget.TextView tvFirstBuy
        , android.widget.TextView tvPercent1
        , android.widget.TextView tvPercent2
        , android.widget.TextView tvSecondAccumulateTips
        , android.widget.TextView tvSecondPrice
        , android.widget.TextView tvPurchase1
        , android.widget.TextView tvPurchase2
        , android.widget.TextView tvFirstDiamonds
        , android.widget.TextView tvSecondDiamonds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirstClaim = btnFirstClaim;
        this.btnSecondClaim = btnSecondClaim;
        this.bgContentLeft = bgContentLeft;
        this.bgContentRight = bgContentRight;
        this.bgDaily1 = bgDaily1;
        this.bgDaily2 = bgDaily2;
        this.bgLeft = bgLeft;
        this.groupRechargeEnabledA = groupRechargeEnabledA;
        this.groupSecondAccumulate = groupSecondAccumulate;
        this.bgMultiBottomLeft1 = bgMultiBottomLeft1;
        this.bgMultiBottomLeft2 = bgMultiBottomLeft2;
        this.bgMultiBottomRight1 = bgMultiBottomRight1;
        this.bgMultiBottomRight2 = bgMultiBottomRight2;
        this.bgPurchase1 = bgPurchase1;
        this.bgPurchase2 = bgPurchase2;
        this.bgRight = bgRight;
        this.ivDiscount = ivDiscount;
        this.ivDiscount1 = ivDiscount1;
        this.ivExp1 = ivExp1;
        this.ivExp2 = ivExp2;
        this.ivLeft1 = ivLeft1;
        this.ivLeft2 = ivLeft2;
        this.ivPic = ivPic;
        this.ivPic1 = ivPic1;
        this.ivPurchase1 = ivPurchase1;
        this.ivPurchase2 = ivPurchase2;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.lineDaily1 = lineDaily1;
        this.lineDaily2 = lineDaily2;
        this.linePurchase1 = linePurchase1;
        this.linePurchase2 = linePurchase2;
        this.tvSecondDiamonds1 = tvSecondDiamonds1;
        this.tvSecondBuy = tvSecondBuy;
        this.tvSecondOriginalPrice = tvSecondOriginalPrice;
        this.groupRechargeEnabledB = groupRechargeEnabledB;
        this.tvDaily1 = tvDaily1;
        this.tvDaily2 = tvDaily2;
        this.tvDiscount1 = tvDiscount1;
        this.tvDiscount2 = tvDiscount2;
        this.tvFirstExp = tvFirstExp;
        this.tvSecondVipExp = tvSecondVipExp;
        this.tvSecondVip = tvSecondVip;
        this.groupFirstCard = groupFirstCard;
        this.tvSecondPrice2 = tvSecondPrice2;
        this.tvSecondCount = tvSecondCount;
        this.tvFirstOriginalPrice = tvFirstOriginalPrice;
        this.tvSecondDiamonds2 = tvSecondDiamonds2;
        this.tvFirstPrice1 = tvFirstPrice1;
        this.tvSecondPrice1 = tvSecondPrice1;
        this.tvFirstBuy = tvFirstBuy;
        this.tvPercent1 = tvPercent1;
        this.tvPercent2 = tvPercent2;
        this.tvSecondAccumulateTips = tvSecondAccumulateTips;
        this.tvSecondPrice = tvSecondPrice;
        this.tvPurchase1 = tvPurchase1;
        this.tvPurchase2 = tvPurchase2;
        this.tvFirstDiamonds = tvFirstDiamonds;
        this.tvSecondDiamonds = tvSecondDiamonds;
    }

    public abstract void setViewModel(@Nullable com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel viewModel);

}
