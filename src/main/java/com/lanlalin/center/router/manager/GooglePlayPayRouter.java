/*
 * Exposes the purchase and billing service resolved at "/pay/service" through static methods
 * covering purchase start, consumption and acknowledgement, balance and VIP refresh, product and
 * history queries, and billing-client setup. initPayService must run first. Until then payService
 * is null, each void method returns without calling anything or notifying its listener, and
 * lockPayProcess returns false. Most methods forward their arguments unchanged. A few fix an
 * argument themselves: queryPurchases always passes false, and the three balance-refresh variants
 * choose the flag and user passed to one shared updateUserMoney service method.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.listener.VipStatusListener;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IGooglePlayPayService;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.center.router.moduleInfo.pay.PaySignatureInfo;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.User;

import java.util.List;

import rx.functions.Action1;

public class GooglePlayPayRouter {
    /**
     * Set only by initPayService. Every wrapper reads it, so its null state decides whether any
     * billing work happens.
     */
    private static IGooglePlayPayService payService;

    /**
     * Callback shape for progress reports: a numeric progress value paired with a message.
     */
    public interface ProgressCallback {
        void onProgress(double current, String message);
    }

    public static void initPayService() {
        // A null lookup result leaves the field null. An object of another type throws
        // ClassCastException at this cast.
        payService = (IGooglePlayPayService) ServiceRouter.getService("/pay/service");
    }

    /**
     * 开始支付
     */
    public static void startPay(Activity activity, String sceneItemId, String handlerKey, String STARCODE_LOG_IDENTIFIER) {
        if (payService != null) {
            payService.startPay(activity,sceneItemId,handlerKey,STARCODE_LOG_IDENTIFIER);
        }
    }

    //资源消费
    public static void consumeAsync(Purchase purchase, boolean isRetry) {
        // Passes the Billing library Purchase and the retry flag through to the service unchanged.
        if (payService != null) {
            payService.consumeAsync(purchase,isRetry);
        }
    }

    public static void isShowThirdPart(Context context, OnResponseListener<Boolean> listener) {
        if (payService != null) {
            payService.isShowThirdPart(context,listener);
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The Activity is passed along with the request code, result code and Intent, so the
        // service can act on the screen that received the result.
        if(payService!=null){
            payService.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * 支付查询
     */
    public static void queryPurchases(String serverUrl) {
        if (payService != null) {
            // The second argument is fixed at false, so this wrapper offers callers no way to set
            // it.
            payService.queryPurchases(serverUrl, false);
        }
    }

    public static void buyVipExtend(Context context, BuyParam buyParam, String productId, StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> responseListener) {
        if (payService != null) {
            payService.buyVipExtend(context,buyParam,productId,starCodeUser,responseListener);
        }
    }

    //充值
    public static void recharge(Context context, BuyParam buyParam, String productId, StarCodeUser starCodeUser, OnResponseListener<RechargeEntity> responseListener) {
        if (payService != null) {
            payService.recharge(context,buyParam,productId,starCodeUser,responseListener);
        }
    }

    //谷歌订阅
    public static void buyVip(Context context, BuyParam buyParam, String productId,
                              StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> responseListener) {
        if (payService != null) {
            payService.buyVip(context,buyParam,productId,starCodeUser,responseListener);
        }
    }

    //支付锁状态查询接口
    public static boolean lockPayProcess() {
        // Returns false when the service is missing, which reads the same as an unlocked state.
        if (payService != null) {
            return payService.lockPayProcess();
        }
        return false;
    }

    /**
     * The consume outcome arrives through onPurchaseConsumeListener as an Integer. With no
     * service, that listener is never called.
     */
    public static void retryConsumeOnFailure(Purchase purchase, boolean isConsumed, Action1<Integer> onPurchaseConsumeListener) {
        if (payService != null) {
            payService.retryConsumeOnFailure(purchase,isConsumed, onPurchaseConsumeListener);
        }
    }

    // 查询商品信息
    public static void getProductInfo(Context context, String productId, OnResponseListener<ProductInfo> listener) {
        if (payService != null) {
            payService.getProductInfo(context,productId,listener);
        }
    }

    /**
     * 刷新用户信息
     */
    public static void updateUserMoneyQuietly(Context context) {
        if (payService != null) {
            // Flag false and null user. updateUserMoney below calls the same service method and
            // names this flag isToast.
            payService.updateUserMoney(context, false, null);
        }
    }

    // 重新刷新用户信息
    public static void refreshUserMoneyWithUser(Context context, User user) {
        if (payService != null) {
            // Same service call as updateUserMoneyQuietly, but with the flag set to true and the
            // caller's user in place of null.
            payService.updateUserMoney(context, true, user);
        }
    }

    // 重新刷新用户信息
    public static void updateUserMoney(Context context, boolean isToast) {
        if (payService != null) {
            // Lets the caller choose the flag, while the user argument is always null.
            payService.updateUserMoney(context, isToast, null);
        }
    }

    //刷新用户信息并回调
    public static void refreshMoneyWithCallback(Context context, boolean forceReset, User currentUser,
                                                OnResponseListener<RechargeEntity> callback) {
        if (payService != null) {
            // Unlike the updateUserMoney variants, this one hands a listener to the service, so
            // the caller receives a RechargeEntity result.
            payService.refreshMoneyWithCallback(context,forceReset,currentUser,callback);
        }
    }

    /**
     * 更新vip信息
     */
    public static void updateVipInfo(Context context) {
        if (payService != null) {
            payService.updateVipInfo(context);
        }
    }

    public static void acknowledgePurchase(Purchase purchase, boolean isRetry, String productId) {
        if (payService != null) {
            payService.acknowledgePurchase(purchase, isRetry, productId);
        }
    }

    //获取订阅商品列表
    public static void getVipSubsProducts(Context context, OnResponseListener<VipProductResponse> listener) {
        if (payService != null) {
            // Forwards to vipSubsProductsList, the subscription-product query, and not to
            // productsList, which getProductsList uses.
            payService.vipSubsProductsList(context, listener);
        }
    }

    /**
     * 初始化Google Billing客户端
     */
    public static void initBillingClient(Activity activity) {
        if (payService != null) {
            // Billing setup needs an Activity, not a Context, because the Activity is what reaches
            // initClient.
            payService.initClient(activity);
        }
    }

    public static void getPaySignature(Context context, OnResponseListener<PaySignatureInfo> listener) {
        if (payService != null) {
            payService.getPaySignature(context, listener);
        }
    }

    public static void loadVipStatus(Context context, VipSubInfo vip, VipStatusListener vipStatusListener) {
        if (payService != null) {
            payService.loadVipStatus(context,vip,vipStatusListener);
        }
    }

    //充值记录
    public static void loadRechargeHistory(Context context, int pageIndex, int pageSize, OnResponseListener<PageData<PayRecordInfo>> listener) {
        if(payService!=null){
            // pageIndex and pageSize go through unchanged, so paging rules such as the first index
            // or limits are decided by the service.
            payService.rechargeHistory(context,pageIndex,pageSize,listener);
        }
    }

    /**
     * 获取商品列表
     */
    public static void getProductsList(Context context, OnResponseListener<List<ProductEntity>> listListener) {
        if (payService != null) {
            payService.productsList(context, listListener);
        }
    }

    public static void getProductsAndAdsAndVipList(Context context, OnResponseListener<List<ProductEntity>> listener) {
        if (payService != null) {
            // Differs from getProductsList only in the service method reached; both return results
            // as a List of ProductEntity.
            payService.productsListAndAdsAndVipList(context, listener);
        }
    }
}
