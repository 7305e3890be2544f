/*
 * A FrameLayout card that shows one recharge product, either a VIP product or a regular diamond
 * product, and starts its purchase when tapped. setup must run first. It stores the RechargeInfo
 * and the star-code holder, inflates the VIP or regular layout into this view, and then fills the
 * child views through updateView. A tap on the card background goes to buyVipProduct or
 * buyProduct. Both check RechargeAccount state, build an ampersand-joined attach string of
 * key=value pairs, pass it to ActivityLauncher and record analytics. rechargeInfo and starCodeUser
 * stay null until setup, so every other method depends on it having run.
 */
package com.lanlalin.googlepay.view.fragment.newrecharge.paycard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.entity.RechargeInfo;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeAccount;

import java.util.UUID;

public class GoogleProductView extends FrameLayout {

    private final Context context;
    /**
     * Holder for the star-code referrer. It is read through get() at tap time, so a value set into
     * it after setup is still used. setup makes it non-null.
     */
    private ObservableField<StarCodeUser> starCodeUser;
    /**
     * Product shown by this card. isVip() decides whether each method reads the VIP entity or the
     * regular product entity.
     */
    public RechargeInfo rechargeInfo;
    public GoogleProductView(Context context) {
        this(context, null);
    }

    public GoogleProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoogleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Fills the inflated children from rechargeInfo, so it must run after setup has inflated the
     * layout, or findViewById finds nothing. The icon lookup uses the VIP picture and id for VIP
     * items, but it always takes the currency from getProductEntity(), so a VIP RechargeInfo still
     * needs a product entity here.
     */
    @SuppressLint("SetTextI18n")
    private void updateView(){

        ConstraintLayout bg_parent = findViewById(R.id.bg_parent);
        bg_parent.setOnClickListener(this::onBuyClicked);

        ImageView iv_pic = findViewById(R.id.iv_pic);
        iv_pic.setImageDrawable(ContextCompat.getDrawable(context, AppUtils.getProductIcon(
                        rechargeInfo.isVip() ? rechargeInfo.getVipProductEntity().getResPic() : rechargeInfo.getProductEntity().getResourcePic(),
                        rechargeInfo.getProductEntity().getCurrency(),
                        rechargeInfo.isVip() ? rechargeInfo.getVipProductEntity().returnSBProductId() : rechargeInfo.getProductEntity().getProductId())));

        TextView tv_num_1 = findViewById(R.id.tv_num_1);
        tv_num_1.setText(String.valueOf(rechargeInfo.isVip() ?
                rechargeInfo.getVipProductEntity().getDiamonds() : rechargeInfo.getProductEntity().getDiamonds()));

        TextView tv_add = findViewById(R.id.tv_add);
        tv_add.setText(rechargeInfo.isVip() ? getResources().getString(R.string.vip_buy_month) : "+" + rechargeInfo.getProductEntity().getGift());

        TextView tv_price = findViewById(R.id.tv_price);
        // The store's localized price string is preferred. Only when it is empty does the code
        // fall back to a dollar sign plus the raw price: an empty local price and a price of 4.99
        // show "$4.99".
        if(rechargeInfo.isVip()){
            String localPrice = rechargeInfo.getVipProductEntity().getLocalPrice();
            if (TextUtils.isEmpty(localPrice)) {
                tv_price.setText("$" + rechargeInfo.getVipProductEntity().getPrice());
            } else {
                tv_price.setText(localPrice);
            }
        }else{
            String localPrice = rechargeInfo.getProductEntity().getLocalPrice();
            if (TextUtils.isEmpty(localPrice)) {
                tv_price.setText("$" + rechargeInfo.getProductEntity().getPrice());
            } else {
                tv_price.setText(localPrice);
            }
        }

        // Regular items show the gift as a percentage of the base diamonds, truncated by the int
        // cast. A gift of 50 on 300 diamonds gives 50/300*100 = 16.67, shown as "VIP+16%".
        if(!rechargeInfo.isVip()){
            TextView tv_vip_tips = findViewById(R.id.tv_vip_tips);
            tv_vip_tips.setText("VIP+" + (int) (rechargeInfo.getProductEntity().getGift() * 1.0 / rechargeInfo.getProductEntity().getDiamonds() * 100.0) + "%");
        }
    }

    /**
     * Analytics for a regular purchase, chosen by substring match. A product id containing
     * diamond, cube or monthcard, or a type containing cube, sends a diamonds event plus a
     * Firebase event. Otherwise an id containing vip sends topup_vip, and any other product
     * reports nothing. The diamonds event name gets the _star suffix only when the holder has a
     * user with a nonzero id and a non-empty star code.
     */
    private void reportTopup() {
        if (rechargeInfo.getProductEntity().getProductId().contains("diamond") ||
            rechargeInfo.getProductEntity().getProductId().contains("cube") ||
            rechargeInfo.getProductEntity().getType().contains("cube") ||
            rechargeInfo.getProductEntity().getProductId().contains("monthcard")) {
            String eventName;
            StarCodeUser starUser = starCodeUser.get();
            if (starUser != null && starUser.getUserId() != 0 && !TextUtils.isEmpty(starUser.getStarCode())) {
                eventName = "topup_diamonds_star";
            } else {
                eventName = "topup_diamonds";
            }
            ReportDataAdapter.onEvent(context, eventName, rechargeInfo.getProductEntity().getDiamonds() + "");

            //firebase
            FirebaseUtils.onEvent(context, "topup_diamonds", rechargeInfo.getProductEntity().getProductId());
        } else if (rechargeInfo.getProductEntity().getProductId().contains("vip")) {
            ReportDataAdapter.onEvent(context, "topup_vip", rechargeInfo.getProductEntity().getProductId());
        }
    }

    /**
     * Bound in updateView to the whole card background, so a tap anywhere on the card starts a
     * purchase.
     */
    private void onBuyClicked(View view){
        if(rechargeInfo.isVip()){
            buyVipProduct();
        }else{
            buyProduct();
        }
    }

    /**
     * Returns this same view, typed as FrameLayout.
     */
    public FrameLayout getInstance(){
        return this;
    }

    /**
     * Returns silently while a payment is already in progress, and shows a toast when no account
     * is selected (user id 0). attach starts with the user id, for example
     * "userId=123&starCodeUserId=9&starCode=abc". Garena-channel builds also append product, open
     * id and price fields, plus a fresh random preOrderId on each tap. reportTopup runs after the
     * launcher call.
     */
    public void buyProduct() {
        if (RechargeAccount.getInstance().isPaying()) {
            return;
        }
        if (RechargeAccount.getInstance().getUserId() == 0) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.pay_account_no_null_tips);
            return;
        }

        ProductEntity product = rechargeInfo.getProductEntity();

        StringBuilder attach = new StringBuilder();
        attach.append("userId=").append(RechargeAccount.getInstance().getUserId());

        StarCodeUser starUser = starCodeUser.get();
        if (starUser != null
                && starUser.getUserId() != 0
                && !TextUtils.isEmpty(starUser.getStarCode())) {
            attach.append("&starCodeUserId=").append(starUser.getUserId());
            attach.append("&starCode=").append(starUser.getStarCode());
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

        EventTracker.trackPurchase(product.getName(), product.getPrice());
    }

    /**
     * Uses the same paying and account guards as buyProduct, and also shows a failure toast when
     * the VIP entity is null or lacks a product id or type. A type of "sub" goes through the
     * prompt dialog with "subs" as the purchase kind; any other type takes the one-time recharge
     * path. Analytics go through ActivityRouter with the VIP level instead of reportTopup.
     */
    public void buyVipProduct() {
        if (RechargeAccount.getInstance().isPaying()) {
            return;
        }
        if (RechargeAccount.getInstance().getUserId() == 0) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.pay_account_no_null_tips);
            return;
        }

        VipProductEntity product = rechargeInfo.getVipProductEntity();
        if (product == null || TextUtils.isEmpty(product.getProductId()) || TextUtils.isEmpty(product.getType())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.base_recharge_failed);
            return;
        }

        StringBuilder attach = new StringBuilder();
        attach.append("userId=").append(RechargeAccount.getInstance().getUserId());
        StarCodeUser starUser = starCodeUser.get();
        if (starUser != null
                && starUser.getUserId() != 0
                && !TextUtils.isEmpty(starUser.getStarCode())) {
            attach.append("&starCodeUserId=").append(starUser.getUserId());
            attach.append("&starCode=").append(starUser.getStarCode());
        }

        if (BaseModuleApp.isGarenaChannel()) {
            attach.append("&garenaProductId=").append(product.getGarenaProductId());
            attach.append("&gopId=").append(product.getGopId());
            attach.append("&openId=").append(AccountCenter.newInstance().getGarenaOpenId());
            attach.append("&preOrderId=").append(UUID.randomUUID().toString());
            attach.append("&price=").append(product.getPrice());
            attach.append("&productId=").append(product.productId);
        }
        if ("sub".equals(product.getType())) {
            ActivityLauncher.showPromptDialog(context, product.getProductId(), "subs", attach.toString());
        } else {
            ActivityLauncher.showRechargeMessage(context, product.getProductId(), attach.toString());
        }
        ActivityRouter.reportIntopup(context, String.valueOf(product.getLevel()));
        EventTracker.trackPurchase(product.getName(), product.getPrice());
    }

    /**
     * Each call inflates the chosen layout into this view as new children, so call it once per
     * view. It must run before any tap or render.
     */
    public void setup(@NonNull RechargeInfo info, ObservableField<StarCodeUser> user){
        this.rechargeInfo = info;
        this.starCodeUser = user;

        if(rechargeInfo.isVip()){
            View.inflate(context, R.layout.pay_view_card_google_item_vip,this);
        }else{
            View.inflate(context, R.layout.pay_view_card_google_item,this);
        }

        // Keeps the holder non-null so the buy and report methods can call get() directly. The
        // user it holds is still checked for null, a nonzero id and a non-empty code before use.
        if (this.starCodeUser == null) {
            this.starCodeUser = new ObservableField<>(new StarCodeUser());
        }

        updateView();
    }
}
