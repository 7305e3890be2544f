/*
 * Declares the calls other modules make into the pay module through the router. Only
 * lockPayProcess hands back a value; every other call returns nothing. Those that report back do
 * so through the OnResponseListener, VipStatusListener or Action1 the caller passes in. Play
 * Billing Purchase objects go to consumeAsync, retryConsumeOnFailure and acknowledgePurchase.
 * PayActivityResultHandler turns an activity result into queryPurchases(null, false).
 */
package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import com.android.billingclient.api.Purchase;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.listener.VipStatusListener;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.center.router.moduleInfo.pay.PaySignatureInfo;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.User;
import java.util.List;
import rx.functions.Action1;

/**
 * Contract of the Google Play pay service at "/pay/service": purchases and their consumption, product\n * and VIP lists, recharges and money refresh.
 */
public interface IGooglePlayPayService extends IBaseService {
    void startPay(Activity activity, String googleProductId, @Nullable String skuType, String extras);

    /**
     * PayActivityResultHandler calls this with a null productId and force false, so an
     * implementation has to accept a null product id.
     */
    void queryPurchases(String productId, boolean force);

    void consumeAsync(Purchase purchase, boolean needSendEventBus);

    /**
     * Unlike consumeAsync, this variant reports its outcome to resultCallback as an Integer.
     */
    void retryConsumeOnFailure(Purchase purchase, boolean needSendEventBus, Action1<Integer> resultCallback);

    void acknowledgePurchase(Purchase purchase, boolean needPaySucessMessage, String extras);

    void productsList(Context context, OnResponseListener<List<ProductEntity>> listener);

    void productsListAndAdsAndVipList(Context context, OnResponseListener<List<ProductEntity>> listener);

    void loadVipStatus(Context context, VipSubInfo vipSubInfo, VipStatusListener listener);

    void recharge(Context context, BuyParam params, String productId, StarCodeUser starCodeUser, OnResponseListener<RechargeEntity> listener);

    void rechargeHistory(Context context, int page, int pageSize, OnResponseListener<PageData<PayRecordInfo>> listener);

    void isShowThirdPart(Context context, OnResponseListener<Boolean> listener);

    /**
     * refreshMoneyWithCallback and updateUserMoney take the same arguments; only the first hands a
     * RechargeEntity back to the caller.
     */
    void refreshMoneyWithCallback(Context activity, boolean isConsume, User user, OnResponseListener<RechargeEntity> callback);

    void updateUserMoney(Context activity, boolean isConsume, User user);

    void buyVip(Context context, BuyParam params, String ver, StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> listener);

    void vipSubsProductsList(Context context, OnResponseListener<VipProductResponse> listener);

    void buyVipExtend(Context context, BuyParam params, String ver, StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> listener);

    void getPaySignature(Context context, OnResponseListener<PaySignatureInfo> listener);

    boolean lockPayProcess();

    void updateVipInfo(Context context);

    void getProductInfo(Context context, String googleProductId, OnResponseListener<ProductInfo> listener);

    void initClient(Activity activity);

    /**
     * Takes the same arguments that PayActivityResultHandler.handleActivityResult receives, minus
     * the service itself.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
