/*
 * Turns a completed Google Play purchase into server-side credit, then into app-wide
 * notifications. Each entry point sends the purchase to a backend call through RechargeRouter.
 * One-time products are consumed with Google Play only after the server succeeds or answers 5003;
 * subscriptions are acknowledged as soon as the product lookup is sent. Results fan out through
 * MessageMediator broadcasts, Messenger tokens, toasts, AccountCenter updates and analytics
 * reports. The game type sent with each request comes from a payload kept in SharedUtils, and
 * getGameTypeFromPayload removes it on every read, so it must be read once per purchase before the
 * request.
 */
package com.lanlalin.oversea.utils;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.lanlalin.businessevent.gift.ClothesGiftReporter;
import com.lanlalin.businessevent.gift.GiftBagReporter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.manager.TrackerManager;
import com.lanlalin.center.router.manager.PayReportManager;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.VipServiceManager;
import com.lanlalin.center.router.manager.RechargeProductClassifier;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.recharge.RechargeResultCallbackManager;
import com.lanlalin.center.worker.RechargeRetryWorker;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.oversea.R;

import java.util.Objects;

public class PurchaseHelper {

    /**
     * Does nothing when the purchase carries no product id. The product lookup runs
     * asynchronously, and acknowledgePurchase is issued right after the request is sent, without
     * waiting for an answer, so acknowledgement happens even when the lookup fails. Both error
     * callbacks are empty.
     */
    public static void processSubscriptionPurchase(Context context, Purchase purchase, boolean showGiftDialog, String gameType) {
        if(purchase.getProducts().size() > 0) {
            RechargeRouter.getProductInfo(context, purchase.getProducts().get(0), new OnResponseListener<ProductInfo>() {
                @Override
                public void onSuccess(ProductInfo result) {
                    VipServiceManager.refreshVip();

                    // The gift dialog shows the product's diamond count only when the lookup
                    // returned data and the caller asked for it; VIP is refreshed in either case.
                    if(result != null && showGiftDialog){
                        ActivityLauncher.showVipGcubeGiftDialog(context, result.getDiamonds());
                    }

                    // The broadcast carries the first SKU as productId along with rechargeType 6,
                    // and listeners read both from the message's data bundle.
                    String productCode = purchase.getSkus().get(0);

                    Message msg = Message.obtain();
                    msg.getData().putString("productId",productCode);
                    msg.getData().putInt("rechargeType",6);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, msg);

                    PayReportManager.reportPurchase("gpay_sub_success", purchase);

                    TrackerManager.INSTANCE.trackEvent(purchase.getProducts().get(0));
                }

                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onServerError(int httpCode) {
                }
            });

            GooglePlayPayRouter. acknowledgePurchase(purchase, showGiftDialog, gameType);
        }
    }

    /**
     * Verifies a package purchase with the server. isConsume makes it a silent pass: it suppresses
     * the 5001/5002 toasts and the HTTP error toast, while 5003 still consumes the purchase in
     * either mode. Every error path ends by sending the recharge-failed token.
     */
    public static void verifyDragonBallPurchase(Context context, Purchase purchase, boolean isConsume) {
        RechargeRouter.buyVipPackage(context, new BuyParam(purchase), getGameTypeFromPayload(), new OnResponseListener<BuyVipEntity>() {
            @Override
            public void onSuccess(BuyVipEntity entity) {
                // Consumption happens only after the server has confirmed the grant, so a purchase
                // the server never accepts is not consumed here unless the server answers 5003.
                GooglePlayPayRouter.consumeAsync(purchase,true);

                if(purchase.getProducts().size() > 0) {
                    Messenger.getDefault().send(purchase.getProducts().get(0), "token.dragon.ball.recharge.success");
                    TrackerManager.INSTANCE.trackEvent(purchase.getProducts().get(0));
                }

            }

            @Override
            public void onError(int code, String message) {
                if(!isConsume) {
                    switch (code) {
                        case 5001:
                            AppToastUtils.showShortNegativeTipToast(context, R.string.recharge_invalid_order);
                            break;
                        case 5002:
                            AppToastUtils.showShortNegativeTipToast(context, R.string.good_invalid_good_id);
                            break;
                        case 5003:
                            GooglePlayPayRouter.consumeAsync(purchase,true);
                            break;
                        default:
                            break;
                    }
                } else if (code == 5003) {
                    GooglePlayPayRouter.consumeAsync(purchase,true);
                }
                Messenger.getDefault().sendNoMsg("token.activity.recharge.failed");
            }

            @Override
            public void onServerError(int httpCode) {
                if(!isConsume) {
                    AppToastUtils.showShortNegativeTipToast(context,
                            HttpUtils.getHttpErrorMsg(context, httpCode));
                }
                Messenger.getDefault().sendNoMsg("token.activity.recharge.failed");
            }
        });
    }

    /**
     * Matches by substring, so any id containing the marker counts; for example
     * "pack.doublecube.10" returns true. A null code throws NullPointerException.
     */
    public static boolean isDoubleCube(String productCode){
        return productCode.contains("doublecube");
    }

    /**
     * Uses the same substring rule as isDoubleCube, with the "limitgiftbag" marker.
     */
    public static boolean isLimitGiftBag(String productCode){
        return productCode.contains("limitgiftbag") ;

    }

    /**
     * Sends a consumable purchase to the server for crediting and routes the outcome. The game
     * type is read, and cleared from storage, once before the request so that the retry in
     * onServerError can reuse the same value. isSubscription is only passed through to
     * RechargeResultCallbackManager.
     */
    public static void consumePurchaseOnServer(Context context, PayOrder payOrder, Boolean isSubscription) {
        Purchase purchase = payOrder.purchase;
        BuyParam buyParam = new BuyParam(purchase);

        PayReportManager.reportPurchase("gpay_server_consume_started", purchase);
        String gameType = getGameTypeFromPayload();
        RechargeRouter.recharge(context, buyParam, gameType, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity rechargeEntity) {
                // An empty product list yields "", for which the substring checks below are all
                // false.
                String productId = purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : "";

                // The reports are exclusive and checked in this order, so an id matching
                // "limit.gcubepack" is never reported as a double cube or coupon, even if it also
                // matches those.
                if (productId.contains("limit.gcubepack")) {
                    // The stored in-game-buy value is compared with this product id to set the
                    // report flag. The key is then removed so a later purchase cannot match a
                    // stale value.
                    String sharedData = SharedUtils.getString(context, "DoubleGcubeDialog_inGameBuy");
                    boolean isInRechargePage = payOrder.getExtras() != null && payOrder.getExtras().contains("isInRechargePage=1");
                    GiftBagReporter.reportGiftBag("new_cube_bag_buy_success", productId, false, Objects.equals(sharedData, productId), null, isInRechargePage);
                    SharedUtils.remove(context, "DoubleGcubeDialog_inGameBuy");

                } else if(isDoubleCube(productId)) {

                    ClothesGiftReporter.reportClothesGift("limitgift_success", productId,false);

                } else if(RechargeProductClassifier.INSTANCE.isCoupon(productId)){
                    GiftBagReporter.reportGiftBag("new_coupon_bag_buy_success", productId, true, null, null, true);
                }

                VipServiceManager.refreshVip();
                // The purchase is consumed only now that the server has credited the order, which
                // lets Google Play sell the same consumable again.
                GooglePlayPayRouter.consumeAsync(purchase,true);

                // Bed-war products are checked before general game recharge, so an id matching
                // both gets only the bed-war broadcast and skips the wallet update below.
                if(RechargeProductClassifier.INSTANCE.isBedWarProduct(productId)) {
                    Message msg = Message.obtain();
                    msg.getData().putString("productId", productId);
                    if (purchase.getOrderId() != null) {
                        msg.getData().putString("orderId", purchase.getOrderId());
                    }
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS, msg);
                } else if(RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                    //刷新钱包信息
                    if (rechargeEntity != null) {
                        // The delta must be computed before gDiamonds is overwritten; for example,
                        // a stored 100 and a server total of 160 give a logged gain of 60. After
                        // that, all three balances take the server's totals and are persisted.
                        long changeGDiamond = rechargeEntity.getgDiamonds() - AccountCenter.newInstance().gDiamonds.get();
                        Log.d("GooglePay","GoogleInventoryUtil 后台接口成功 新增"+ changeGDiamond + "金魔方. 目前总量：" + rechargeEntity.getgDiamonds());
                        AccountCenter.newInstance().golds.set(rechargeEntity.getGolds());
                        AccountCenter.newInstance().diamonds.set(rechargeEntity.getDiamonds());
                        AccountCenter.newInstance().gDiamonds.set(rechargeEntity.getgDiamonds());
                        AccountCenter.putAccountInfo();
                    }

                    //根据结果发送通知
                    Message msg = Message.obtain();
                    msg.getData().putString("productId", productId);
                    // The whole entity is serialized to JSON as "detail", so listeners can read
                    // its fields from the bundle.
                    msg.getData().putString("detail", new Gson().toJson(rechargeEntity));
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, msg);
                    MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_RRESH_MONEY);
                    FirebaseUtils.onEvent(context, "purchase_app");

                    Messenger.getDefault().send(productId,"token.app.recharge.success");

                    // Callbacks always receive a reward object: the server's reward when present,
                    // otherwise an empty ReceiveTaskReward.
                    if(RechargeResultCallbackManager.isRechargeProduct(productId)) {
                        if(rechargeEntity != null && rechargeEntity.getRewardResp() != null) {
                            RechargeResultCallbackManager.notifyRechargeSuccess(productId, rechargeEntity.getRewardResp(), isSubscription);
                        } else {
                            RechargeResultCallbackManager.notifyRechargeSuccess(productId, new ReceiveTaskReward(), isSubscription);
                        }
                    }
                }

                // These reports and the ads-config refresh run for every successful credit,
                // whatever the product class.
                PayReportManager.reportPurchase("gpay_server_consume_success", purchase);
                PayReportManager.reportExchangeRecharge(purchase.getQuantity(), productId);
                TrackerManager.INSTANCE.trackEvent(productId);

                Messenger.getDefault().send(true, "token.ads.ref.remote.ads.setting.config");
            }

            @Override
            public void onError(int code, String message) {
                String productId = "";
                Log.e("GooglePay","GoogleInventoryUtil 后台接口onError："+ code);
                // Codes 5001 and 5002 only add a toast and then fall through to the failure
                // broadcasts. Code 5003 consumes the purchase, sends the same success broadcasts
                // as onSuccess and returns early, so no failure report is sent for it. Any other
                // code goes straight to the failure broadcasts.
                switch (code) {
                    case 5001:
                        AppToastUtils.showShortNegativeTipToast(context, R.string.recharge_invalid_order);
                        break;
                    case 5002:
                        AppToastUtils.showShortNegativeTipToast(context, R.string.good_invalid_good_id);
                        break;
                    case 5003:
                        GooglePlayPayRouter.consumeAsync(purchase, true);
                        Message msg = Message.obtain();
                        if(purchase.getProducts().size() > 0) {
                            productId = purchase.getProducts().get(0);
                        }

                        msg.getData().putString("productId",productId);
                        if (purchase.getOrderId() != null) {
                            msg.getData().putString("orderId", purchase.getOrderId());
                        }

                        if(RechargeProductClassifier.INSTANCE.isBedWarProduct(productId)) {
                            MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS, msg);
                        } else if(RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                            MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, msg);
                        }
                        return;
                    default:
                        break;
                }

                if(purchase.getProducts().size() > 0) {
                    productId = purchase.getProducts().get(0);
                }

                Message msg = Message.obtain();
                msg.getData().putString("productId",productId);

                // Failure broadcasts check bed-war, then new bed-war, then game recharge. An id in
                // none of these groups gets no broadcast but is still reported.
                if(RechargeProductClassifier.INSTANCE.isBedWarProduct(productId)) {
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED, msg);
                } else if(RechargeProductClassifier.INSTANCE.isNewBedWarProduct(productId)){
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_NEW_BED_WAR_RECHARGE_FAILED, msg);
                } else if(RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED, msg);
                }

                PayReportManager.reportPurchase("gpay_server_consume_failed", purchase);
            }

            @Override
            public void onServerError(int httpCode) {
                Log.e("GooglePay","GoogleInventoryUtil 后台接口onServerError："+ httpCode);
                String productId = "";
                // Queues a background retry with the game type captured before the request,
                // because the stored payload has already been removed by the time this runs.
                RechargeRetryWorker.Companion.enqueueRetry(gameType,purchase);

                Message msg = Message.obtain();
                if(purchase.getProducts().size() > 0) {
                    productId = purchase.getProducts().get(0);
                }
                msg.getData().putString("productId",productId);

                if(RechargeProductClassifier.INSTANCE.isBedWarProduct(productId)) {
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED, msg);
                } else if(RechargeProductClassifier.INSTANCE.isNewBedWarProduct(productId)){
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_NEW_BED_WAR_RECHARGE_FAILED, msg);
                } else if(RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED, msg);
                }

                PayReportManager.reportPurchase("gpay_server_consume_failed", purchase);
            }
        });
    }

    /**
     * 获取游戏类型
     */
    private static String getGameTypeFromPayload() {
        // Reads the payload as "&"-separated key=value pairs and returns the value of the first
        // pair whose text contains "gameType"; for example, "uid=7&gameType=g1" gives "g1". A
        // payload without "&" yields "" even if it holds gameType. A matching pair with nothing
        // after "=" throws inside the try and also yields "".
        try {
            String payload = SharedUtils.getString(BaseApplication.getContext(), "extra_developer_payload");
            if(payload != null) {
                if(payload.contains("&")){
                    String[] temp = payload.split("&");
                    for (String item : temp) {
                        if(item.contains("gameType")) {
                            temp = item.split("=");
                            return temp[1];
                        }
                    }
                }
            }
        } catch (Exception e){}
        finally {
            // The finally block deletes the payload on every call, including after an early
            // return, so a second call for the same purchase returns "".
            SharedUtils.remove(BaseApplication.getContext(), "extra_developer_payload");
        }

        return "";
    }

    /**
     * Verifies a VIP purchase. On success it refreshes VIP, consumes the purchase, stores the new
     * VIP level and expiry, and shows the gift dialog with the entity's gDiamonds. Errors send no
     * failure token and onServerError does nothing, so the purchase stays unconsumed unless the
     * server answers 5003.
     */
    public static void verifyVipPurchase(Context context, Purchase purchase) {
        RechargeRouter.buyVip(context, new BuyParam(purchase), getGameTypeFromPayload(), new OnResponseListener<BuyVipEntity>() {
            @Override
            public void onSuccess(BuyVipEntity entity) {
                //刷新身份信息
                VipServiceManager.refreshVip();

                GooglePlayPayRouter.consumeAsync(purchase,true);

                if(entity != null) {
                        // The account fields are set and persisted before the success tokens are
                        // sent.
                        AccountCenter.newInstance().vip.set(entity.getVip());
                        AccountCenter.newInstance().expireDate.set(entity.getExpireDate());
                        AccountCenter.putAccountInfo();
                    ActivityLauncher.showVipGcubeGiftDialog(context, entity.getgDiamonds());
                }

                GooglePlayPayRouter.updateUserMoneyQuietly(context);
                Messenger.getDefault().sendNoMsg("token.buy.vip.success");
                Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");

                if(purchase.getProducts().size() > 0) {
                    TrackerManager.INSTANCE.trackEvent(purchase.getProducts().get(0));
                }
            }

            @Override
            public void onError(int code, String message) {
                switch (code) {
                    case 5001:
                        AppToastUtils.showShortNegativeTipToast(context, R.string.recharge_invalid_order);
                        break;
                    case 5002:
                        AppToastUtils.showShortNegativeTipToast(context, R.string.good_invalid_good_id);
                        break;
                    case 5003:
                        GooglePlayPayRouter.consumeAsync(purchase,true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onServerError(int httpCode) {
            }
        });
    }

}
