/*
 * Runs Google Play purchases behind the app's pay service interface, and forwards the app's server
 * pay calls to PayApi. A purchase runs in this order: check whether the product is already owned,
 * query its Play details, place a server order, then open the Play purchase screen. The outcome
 * comes back through onPurchasesUpdated and is then consumed or acknowledged. All billing work
 * goes through executeServiceRequest. It waits on one background thread until the connection
 * callbacks mark the client connected, then posts the work to the main thread. initClient must run
 * before any billing call: with no client, queryPurchases returns at once and the other billing
 * paths wait out the full timeout before reporting an error.
 */
package com.lanlalin.googlepay.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.lanlalin.businessevent.pay.GooglePayEvents;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.FirstTopUp;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.listener.VipStatusListener;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.FacebookEventLogger;
import com.lanlalin.center.router.manager.PayReportManager;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleApi.IGooglePlayPayService;
import com.lanlalin.center.router.moduleApi.PayActivityResultHandler;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.center.router.moduleInfo.pay.PaySignatureInfo;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.ThirdPayResponse;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.center.utils.VipSubscriptionManager;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.web.VipApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.center.worker.PurchaseJobScheduler;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.base.web.kt.ErrorResponse;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.googlepay.ProductPrices;
import com.lanlalin.googlepay.R;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The class is its own purchase-update and connection-state listener. initClient passes this
 * object to the client builder, and the callbacks below write the shared connection flags that
 * executeServiceRequest polls.
 */
public class BasePayService implements IGooglePlayPayService, PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "GooglePay";
    /**
     * 90,000 ms has two uses: the longest time executeServiceRequest waits for a connection, and
     * the shortest gap between two non-forced queryPurchases runs.
     */
    private static final int CONNECT_PAY_SERVICE_TIMEOUT = 90 * 1000;
    /**
     * There is one worker thread, so billing requests queue. A request submitted while another is
     * still polling for a connection starts its own wait only after the first one finishes.
     */
    private final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    private BillingClient billingClient;
    /**
     * Setup result from the last onBillingSetupFinished. It supplies the code and message for the
     * timeout error report. A disconnect or a service-level purchase failure clears it, and a
     * timeout after that reports -99 with an empty message.
     */
    private BillingResult lastBillingResult;
    /**
     * True only after a setup that returned OK. It is set false when a connection attempt starts,
     * on disconnect, and when onPurchasesUpdated sees a service-level failure.
     * executeServiceRequest loops until it turns true.
     */
    private boolean isServiceConnected;
    /**
     * Set while a startConnection call is waiting for its callback. This stops the once-per-second
     * poll from starting a second attempt on top of the first.
     */
    private boolean isServiceConnecting;
    /**
     * Extras of the order last placed on the server. The order success callbacks set it.
     * handlePurchase reads it for the first PURCHASED update and then clears it to an empty
     * string.
     */
    private String extras;
    /**
     * Starts at 0, so the first non-forced queryPurchases always passes the throttle.
     */
    private long lastQueryPurchasesTime = 0;
    private Gson gson;

    /**
     * Holder that carries either the newer ProductDetails or the older SkuDetails for one product.
     * A boolean flag passed alongside it tells the order and launch code which side to read.
     * queryProductDetailsAsync fills only productDetails and always passes true.
     */
    static class ProductDetailsCompact {
        private ProductDetails productDetails;
        private SkuDetails skuDetails;

        /**
         * Static helper with the same effect as setProductDetails. queryProductDetailsAsync uses
         * it to fill each new holder.
         */
        static void fillProductDetails(ProductDetailsCompact productDetailsCompact, ProductDetails productDetails) {
            productDetailsCompact.productDetails = productDetails;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public SkuDetails getSkuDetails() {
            return skuDetails;
        }

        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public void setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
        }
    }

    /**
     * The Gson instance serializes ErrorResponse objects into the launch-result broadcast that
     * launchBillingFlow sends.
     */
    public BasePayService() {
        gson = new Gson();
    }

    /**
     * Does nothing here. The billing client needs an Activity, so it is built in initClient
     * instead.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Returns without action while there is no client or an attempt is already pending. Connected
     * is cleared before startConnection, so the polling loop keeps waiting until
     * onBillingSetupFinished reports the outcome to this listener.
     */
    private void startBillingServiceConnection() {
        if (billingClient == null || isServiceConnecting) {
            return;
        }
        isServiceConnecting = true;
        isServiceConnected = false;
        billingClient.startConnection(this);
    }

    /**
     * Runs on the single worker thread. It calls startBillingServiceConnection once per second
     * until the client is connected or 90 s have passed, then posts the runnable to the main
     * thread. On timeout it reports the error, shows a toast for user-started sources and
     * dismisses the loading dialog. For example, if setup returns OK about 2 s in, the loop exits
     * on the next check and the runnable is posted.
     */
    private void executeServiceRequest(final Runnable runnable, final String productId, final String source) {
        singleThreadExecutor.execute(() -> {
            try {
                final long startTime = System.currentTimeMillis();
                // If the client is already connected, the loop body never runs and the work is
                // posted at once.
                while (!isServiceConnected && (System.currentTimeMillis() - startTime <= CONNECT_PAY_SERVICE_TIMEOUT)) {
                    startBillingServiceConnection();
                    try {
                        // The one-second sleep sets the poll rate. An interrupt is printed and the
                        // loop goes on, so the wait still ends only on connection or timeout.
                        Thread.sleep(1000);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // The flag is read again after the loop, because the callback may have set it
                // during the last sleep, just as the time limit ran out.
                if (isServiceConnected) {
                    if (runnable != null) {
                        MultiThreadHelper.postOnMainThread(runnable);
                    } else {
                        // A null runnable comes from initClient, together with a null product id.
                        // After connecting, it runs a forced queryPurchases over every owned
                        // purchase.
                        MultiThreadHelper.postOnMainThread(() -> queryPurchases(productId, true));
                    }
                } else {
                    // -99 is reported only when no setup result is recorded, for example when
                    // setup never finished or a disconnect cleared it.
                    int errorCode = -99;
                    String errorMsg = "";
                    if (lastBillingResult != null) {
                        errorCode = lastBillingResult.getResponseCode();
                        errorMsg = lastBillingResult.getDebugMessage();
                    }
                    Log.e("google_pay_error", "onBillingSetupFinished error code = " + errorCode);
                    GooglePayEvents.INSTANCE.reportError(errorCode, errorMsg, productId, source);
                    GooglePayEvents.INSTANCE.reportAllError(errorCode, errorMsg, productId, "startBillingServiceConnection", source);
                    MultiThreadHelper.postOnMainThread(() -> {
                        // Connection failures during initClient and queryPurchases happen in the
                        // background, so they skip the toast. The loading dialog is dismissed for
                        // every source.
                        if (!"initClient".equals(source) && !"queryPurchases".equals(source)) {
                            AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), R.string.googleplay_billing_setup_error);
                        }
                        LoadingManager.getInstance().dismiss();
                    });
                }
            } catch (Throwable e) {
                // Any throwable from the task is printed and swallowed here, so it does not escape
                // the executor task.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Records the result. Only OK counts as connected. Clearing isServiceConnecting lets the
        // next poll in executeServiceRequest call startConnection again after a non-OK result. For
        // example, BILLING_UNAVAILABLE leaves both flags false, and the loop retries each second
        // until its 90 s run out.
        PayLogger.d("onBillingSetupFinished", billingResult);
        SandboxLogUtils.tag("Billing").d("Setup finished. Response code: " + billingResult.getResponseCode());
        this.lastBillingResult = billingResult;
        isServiceConnected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        isServiceConnecting = false;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Resets both flags so the next queued request starts a new connection. Clearing the last
        // result makes a timeout after a disconnect report -99.
        isServiceConnected = false;
        isServiceConnecting = false;
        lastBillingResult = null;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // The Play purchase screen ends up here. With OK and a purchase list, each purchase goes
        // to handlePurchase and a pay-result event carries its developer payload. Every other
        // combination is reported as an error and sorted by the branches below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (final Purchase purchase : purchases) {
                PayLogger.d("购买监听更新", billingResult, purchase);
                handlePurchase(purchase);
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "on.pay.result", "appversion:" + BaseApplication.getApp().getMetaDataAppVersion() + ",billDetail:" + purchase.getDeveloperPayload());
            }
        } else {
            GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), "", "launchBilling", null);
            // These service-level codes are treated as a lost connection. The flags are reset so
            // the next executeServiceRequest reconnects from scratch, and a failure is sent with
            // no purchase attached.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                    || billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_TIMEOUT
                    || billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                    || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
                    || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
                isServiceConnected = false;
                isServiceConnecting = false;
                lastBillingResult = null;
                PayMessenger.sendNotOK(billingResult, true, null);
                PayReportManager.reportPayEvent("gpay_pay_failed");
            } else if (purchases == null) {
                // A non-OK result without a purchase list is sorted here. Already-owned,
                // user-cancelled and any other code each get their own report.
                PayLogger.d("购买监听更新 没有purchase", billingResult);
                // For an already-owned product, a forced queryPurchases runs after the router
                // call. It re-sends the owned purchases through PayMessenger.sendPayOk, as in
                // queryPurchases.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    ActivityRouter.handleAlreadyOwned(BaseApplication.getContext());
                    queryPurchases(null, true);
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    PayReportManager.reportPayEvent("gpay_pay_cancelled");
                    PayMessenger.sendNotOK(billingResult, true, null);
                } else {
                    PayReportManager.reportPayEvent("gpay_pay_failed");
                    PayMessenger.sendNotOK(billingResult, true, null);
                }
            } else {
                // A non-OK result that still carries purchases sends one failure message and one
                // failed-pay report for each purchase.
                for (final Purchase purchase : purchases) {
                    PayMessenger.sendNotOK(billingResult, true, purchase);
                    PayReportManager.reportPayEvent("gpay_pay_failed");
                }
            }
        }
    }

    private void launchBillingFlow(Activity activity, final ProductDetailsCompact productDetailsCompat, final String obfuscatedAccountId, final String googleProductId, final boolean isNewBillingSvcVer) {
        GooglePayEvents.INSTANCE.reportProcess("launchBilling", googleProductId, extras);
        if (productDetailsCompat == null) {
            // With no holder the purchase cannot go on, so the finish token ends the flow.
            Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
            return;
        }
        final Runnable launchBillingFlowRunnable;
        if (isNewBillingSvcVer) {
            launchBillingFlowRunnable = () -> {
                // Checked again inside the runnable, because it runs later on the main thread
                // after the connection wait.
                if (billingClient == null || productDetailsCompat.getProductDetails() == null) {
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    return;
                }
                BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                productDetailsParamsBuilder.setProductDetails(productDetailsCompat.getProductDetails());
                // A product with at least one subscription offer gets the token of its first
                // offer. When getSubscriptionOfferDetails is null or empty, as for one-time
                // products, no offer token is set.
                if (productDetailsCompat.getProductDetails().getSubscriptionOfferDetails() != null && productDetailsCompat.getProductDetails().getSubscriptionOfferDetails().size() > 0) {
                    productDetailsParamsBuilder.setOfferToken(productDetailsCompat.getProductDetails().getSubscriptionOfferDetails().get(0).getOfferToken());
                }
                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(productDetailsParamsBuilder.build());

                final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setObfuscatedAccountId(obfuscatedAccountId).build();
                // launchBillingFlow only reports whether the purchase screen could be opened. The
                // purchase outcome arrives later in onPurchasesUpdated.
                final BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);

                // Failed launch: the flow is finished, a toast is shown, the error is reported and
                // a failure result with code 403 is broadcast for the product.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    showTipToast(activity, R.string.googleplay_launch_billing_flow_failed);
                    GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), googleProductId, "launchBillingFail", null);
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductId", googleProductId);
                    bundle.putString("RechargeParams", gson.toJson(new ErrorResponse(403, "launch billing failed")));
                    msg.setData(bundle);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, msg);
                } else {
                    PayLogger.d("launchBillingFlow", billingResult);
                    GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), googleProductId, "launchBillingFlow", null);
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductId", googleProductId);
                    bundle.putString("RechargeParams", gson.toJson(new ErrorResponse(204, "launch billing success")));
                    msg.setData(bundle);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, msg);
                }
            };
        } else {
            // Older API path: the flow is built from SkuDetails alone, with no offer token, and
            // the result handling matches the branch above.
            launchBillingFlowRunnable = () -> {
                if (billingClient == null || productDetailsCompat.getSkuDetails() == null) {
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    return;
                }
                final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(productDetailsCompat.getSkuDetails()).setObfuscatedAccountId(obfuscatedAccountId).build();
                final BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    showTipToast(activity, R.string.googleplay_launch_billing_flow_failed);
                    GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), googleProductId, "launchBillingFail", null);
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductId", googleProductId);
                    bundle.putString("RechargeParams", gson.toJson(new ErrorResponse(403, "launch billing failed")));
                    msg.setData(bundle);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, msg);
                } else {
                    PayLogger.d("launchBillingFlow", billingResult);
                    GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), googleProductId, "launchBillingFlow", null);
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductId", googleProductId);
                    bundle.putString("RechargeParams", gson.toJson(new ErrorResponse(204, "launch billing success")));
                    msg.setData(bundle);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, msg);
                }
            };
        }
        // The source name launchBillingFlow is not one of the silent sources, so a connection
        // timeout here shows the setup-error toast.
        executeServiceRequest(launchBillingFlowRunnable, googleProductId, "launchBillingFlow");
    }

    /**
     * Entry point of a purchase. It shows the loading dialog and first checks for an owned copy of
     * the product. Only when none is found does it query product details, which lead on to
     * putOrder, the server order and launchBillingFlow. The callback passed to
     * queryProductDetailsAsync dismisses the loading dialog once the details result has been
     * handled.
     */
    public void startPay(Activity activity, final String googleProductId, @Nullable String skuType, final String extras, final boolean doQuery) {
        LoadingManager.getInstance().show(activity);
        // Null or empty skuType means a one-time product. For example, startPay(activity,
        // "coins_100", null, extras) queries "coins_100" as INAPP.
        if (TextUtils.isEmpty(skuType)) {
            skuType = BillingClient.ProductType.INAPP;
        }
        final String finalSkuType = skuType;
        queryPurchasesFromProductId(googleProductId, () -> queryProductDetailsAsync(activity, googleProductId, finalSkuType, extras, () -> LoadingManager.getInstance().dismiss()), extras);
    }

    @Override
    public void startPay(Activity activity, String googleProductId, @Nullable String skuType, String extras) {
        // Delegates to the five-argument overload with doQuery set to true.
        startPay(activity, googleProductId, skuType, extras, true);
    }

    /**
     * Checks in-app purchases first, then subscriptions. A PURCHASED purchase that matches the
     * product is sent as success and ends the flow. onNotFinding runs only when neither query
     * matches. A null product id ends the flow at once with the finish token.
     */
    private void queryPurchasesFromProductId(final String googleProductId, final Runnable onNotFinding, final String extras) {
        GooglePayEvents.INSTANCE.reportProcess("queryPurchasesFromGoodId", googleProductId, extras);
        if (googleProductId == null) {
            Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
            return;
        }
        executeServiceRequest(() -> {
            if (billingClient == null) {
                Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                return;
            }
            /*查询普通的商品*/
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                    , (billingResult, purchases) -> {
                        // The found flag is an AtomicBoolean so the nested lambdas can set it.
                        final AtomicBoolean findProductId = new AtomicBoolean(false);
                        if (purchases.size() > 0) {
                            PayLogger.d("queryPurchase for " + googleProductId, billingResult, purchases);
                            for (Purchase purchase : purchases) {
                                // Only the first product id of each purchase is compared, and
                                // googleProductId only has to end with it. For example,
                                // googleProductId "pack.coins_100" matches a purchase for
                                // "coins_100", and "coins_100" matches itself.
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().size() > 0 && googleProductId.endsWith(purchase.getProducts().get(0))) {
                                    MultiThreadHelper.postOnMainThread(() -> LoadingManager.getInstance().dismiss());
                                    // An owned in-app purchase is sent as a success instead of a
                                    // new purchase starting. The loop stops at the first match,
                                    // and the subscription query is skipped.
                                    PayMessenger.sendPayOk(true, purchase, "pay success");
                                    findProductId.set(true);
                                    break;
                                }
                            }
                        }
                        if (findProductId.get()) {
                            return;
                        }
                        /*查询订阅的商品*/
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult12, purchases1) -> {
                            if (purchases1.size() > 0) {
                                PayLogger.d("queryPurchase for " + googleProductId, billingResult12, purchases1);
                                for (Purchase purchase : purchases1) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().size() > 0 && googleProductId.endsWith(purchase.getProducts().get(0))) {
                                        // An unacknowledged subscription is re-sent as a success.
                                        // An acknowledged one gets the already-subscribed toast
                                        // and the finish token. Either way, no new purchase
                                        // starts.
                                        if (!purchase.isAcknowledged()) {
                                            MultiThreadHelper.postOnMainThread(() -> LoadingManager.getInstance().dismiss());
                                            PayMessenger.sendPayOk(true, purchase, "pay success");
                                        } else {
                                            MultiThreadHelper.postOnMainThread(() -> {
                                                LoadingManager.getInstance().dismiss();
                                                AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), R.string.googleplay_has_already_subscribed_product);
                                            });
                                            Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                                        }
                                        findProductId.set(true);
                                        break;
                                    }
                                }
                            }
                            if (findProductId.get()) {
                                return;
                            }
                            // Neither product type matched, so the normal purchase path continues
                            // with the product details query.
                            if (onNotFinding != null) {
                                onNotFinding.run();
                            }
                        });
                    });
        }, googleProductId, "queryPurchasesFromGoodId");
    }

    @Override
    public void queryPurchases(final String productId, final boolean force) {
        if (billingClient == null) {
            return;
        }
        // Throttle for non-forced calls. For example, a call 30 s after the last run returns at
        // once, while one 100 s after it goes ahead.
        if (!force && (System.currentTimeMillis() - lastQueryPurchasesTime < CONNECT_PAY_SERVICE_TIMEOUT)) {
            return;
        }
        // The time is stored before the connection wait. A run that later times out still counts
        // for the throttle.
        lastQueryPurchasesTime = System.currentTimeMillis();
        executeServiceRequest(() -> {
            if (billingClient == null) {
                Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                return;
            }
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (billingResult, purchases) -> {
                if (purchases.size() > 0) {
                    for (final Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            PayMessenger.sendPayOk(false, purchase, "pay success");
                        }
                    }
                }
            });
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, purchases) -> {
                if (purchases.size() > 0) {
                    for (final Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            SandboxLogUtils.tag("Billing").d("Purchase: " + purchase);
                            // Acknowledged subscriptions are only logged and not re-sent. In-app
                            // purchases above have no such check.
                            if (!purchase.isAcknowledged()) {
                                PayMessenger.sendPayOk(false, purchase, "pay success");
                            }
                        }
                    }
                }
            });
        }, productId, "queryPurchases");
    }


    /**
     * Handles a purchased or pending purchase and notifies the listeners.
     *
     * @param purchase new purchase.
     */
    private void handlePurchase(@Nullable final Purchase purchase) {
        GooglePayEvents.INSTANCE.reportProcess("handlePurchase", purchase != null && purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, extras);
        if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The purchase counts as the user's own when the stored extras contain "userId="
            // followed by the current account id. For example, extras "userId=42&..." with account
            // id 42 gives true. Empty extras give false.
            boolean isSelfPay = !TextUtils.isEmpty(extras) && extras.contains("userId=" + AccountCenter.newInstance().userId.get());
            PayMessenger.sendPayOkWithExtras(isSelfPay, purchase, extras);
            // Extras are cleared right after use. Any later PURCHASED purchase in the same update,
            // or in a later one, is sent with empty extras and a false self-pay flag.
            extras = "";
            PayReportManager.reportPurchase("gpay_pay_success", purchase);
            FacebookEventLogger.INSTANCE.logEvent("Pay_success_Android");
            FirebaseUtils.onEvent(BaseApplication.getContext(), "Pay_success_Android");
        } else if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "topup_pending");
            PayReportManager.reportPurchase("gpay_pay_pending", purchase);
            // The purchase state is passed where reportAllError takes an error code.
            GooglePayEvents.INSTANCE.reportAllError(purchase.getPurchaseState(), "", purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, "handlePurchase", null);
        }
    }

    @Override
    public void consumeAsync(Purchase purchase, boolean needSendEventBus) {
        // Same consume path as retryConsumeOnFailure, but with no result callback.
        consumeInternal(purchase, needSendEventBus, null);
    }

    @Override
    public void retryConsumeOnFailure(Purchase purchase, boolean needSendEventBus, Action1<Integer> resultCallback) {
        consumeInternal(purchase, needSendEventBus, resultCallback);
    }

    /**
     * Consumes a purchase by its token once the client is connected. On OK it shows the
     * recharge-success toast and then either sends consume success or just finishes the flow, as
     * needSendEventBus selects. On any other code it finishes the flow and queues the purchase
     * with PurchaseJobScheduler.enqueueConsumeJob, keeping the same flag.
     */
    private void consumeInternal(final Purchase purchase, final boolean needSendEventBus, final Action1<Integer> resultCallback) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "on.pay.consume", "appversion:" + BaseApplication.getApp().getMetaDataAppVersion());
        GooglePayEvents.INSTANCE.reportProcess("consume", purchase != null && purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, extras);
        executeServiceRequest(() -> {
            if (billingClient == null) {
                Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                return;
            }
            // purchase must be non-null here. The null checks before this point only guard the
            // product id used for reporting.
            final ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
                PayLogger.d("Job消耗SDK consumeAsync", billingResult, purchase.getPurchaseToken());
                if (resultCallback != null) {
                    // The callback gets the raw response code for every outcome, before the toast
                    // and messages below.
                    resultCallback.call(billingResult.getResponseCode());
                }
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showTipToast(BaseApplication.getContext(), R.string.base_recharge_success);
                    if (needSendEventBus) {
                        PayMessenger.sendConsumeOk(true, "Consumption successful.", purchase);
                    } else {
                        Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    }
                    PayReportManager.reportPurchase("gpay_sdk_consume_success", purchase);
                } else {
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    PurchaseJobScheduler.INSTANCE.enqueueConsumeJob(purchase, needSendEventBus);
                    PayReportManager.reportPurchase("gpay_sdk_consume_failed", purchase);
                    GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, "consumeInternal", null);
                }
            });
        }, purchase != null && purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, "consumeInternal");
    }

    @Override
    public void acknowledgePurchase(Purchase purchase, boolean needPaySucessMessage, String extras) {
        GooglePayEvents.INSTANCE.reportProcess("consume", purchase != null && purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, extras);
        executeServiceRequest(() -> {
            if (billingClient == null) {
                return;
            }
            if (purchase == null) {
                return;
            }
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                return;
            }
            if (purchase.isAcknowledged()) {
                PayMessenger.sendConsumeOk(needPaySucessMessage, "Consumption successful.", purchase);
            } else {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    SandboxLogUtils.tag("Billing").d("acknowledgePurchase result :" + billingResult.toString() + ",code:" + billingResult.getResponseCode());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        PayMessenger.sendConsumeOk(needPaySucessMessage, "Consumption successful.", purchase);
                    } else {
                        // Both failure branches send DEVELOPER_ERROR as the code. A
                        // DEVELOPER_ERROR result always sends false as the flag, while other codes
                        // pass needPaySucessMessage through.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                            PayMessenger.sendNotOK(BillingClient.BillingResponseCode.DEVELOPER_ERROR, false, "Error while consuming: " + billingResult.getDebugMessage(), purchase);
                        } else {
                            PayMessenger.sendNotOK(BillingClient.BillingResponseCode.DEVELOPER_ERROR, needPaySucessMessage, "Error while consuming: " + billingResult.getDebugMessage(), purchase);
                        }
                        GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, "acknowledgePurchase", null);
                    }
                    PayLogger.d("消耗acknowledgePurchase", billingResult, purchase);
                });
            }
        }, purchase != null && purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : null, "acknowledgePurchase");
    }

    private void getProductInfo(String productId, GooglePlayPayRouter.ProgressCallback callback) {
    }

    public void getLocalPrice(final Activity activity, final String extras, OnResponseListener<Map<String, String>> listener) {
    }

    /**
     * Queries Play details for one product id and type. Without a client, no query is made and the
     * listener is not called.
     */
    public void getLocalPriceByGooglePlayNew(String productId, String productType, ProductDetailsResponseListener listener) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType).build())).build();
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(params, listener);
        }
    }

    /**
     * Converts micros to a price with two decimals. The format uses US symbols, so the dot that
     * parseDouble expects is present in any device locale. For example, 1,990,000 micros gives
     * "1.99", which parses to 1.99, and 990,000 gives ".99", which parses to 0.99. When both lists
     * have entries, the callback is called twice, product details first.
     */
    public void getProductPrice(List<ProductDetails> productDetailsList, List<SkuDetails> skuDetailsList, GooglePlayPayRouter.ProgressCallback callback) {
        NumberFormat format = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (productDetailsList != null && !productDetailsList.isEmpty() && productDetailsList.get(0) != null
                && productDetailsList.get(0).getOneTimePurchaseOfferDetails() != null) {
            ProductDetails.OneTimePurchaseOfferDetails productDetailsOffer = productDetailsList.get(0).getOneTimePurchaseOfferDetails();
            if (productDetailsOffer != null) {
                callback.onProgress(Double.parseDouble(format.format(productDetailsOffer.getPriceAmountMicros() / 1000000.0)),
                        productDetailsOffer.getPriceCurrencyCode());
            }
        }
        if (skuDetailsList != null && !skuDetailsList.isEmpty() && skuDetailsList.get(0) != null) {
            SkuDetails skuDetails = skuDetailsList.get(0);
            // The SKU path reports the original price, not the current offer price. A null
            // currency code is passed on as an empty string.
            callback.onProgress(Double.parseDouble(format.format(skuDetails.getOriginalPriceAmountMicros() / 1000000.0)),
                    skuDetails.getPriceCurrencyCode() != null ? skuDetails.getPriceCurrencyCode() : "");
        }
    }

    @Override
    public void productsList(Context context, OnResponseListener<List<ProductEntity>> listener) {
        // Forwards to PayApi unchanged, like the other one-line server methods that follow.
        PayApi.productsList(context, listener);
    }

    @Override
    public void productsListAndAdsAndVipList(Context context, OnResponseListener<List<ProductEntity>> listener) {
        PayApi.productsListAndAdsAndVipList(context, listener);
    }

    @Override
    public void loadVipStatus(Context context, VipSubInfo VipSubInfo
            , VipStatusListener listener) {
        // Ignores the subscription info and calls onFinished at once, on the caller's thread.
        listener.onFinished();
    }

    @Override
    public void recharge(Context context, BuyParam params, String productId, StarCodeUser starCodeUser, OnResponseListener<RechargeEntity> listener) {
        PayApi.recharge(context, params, productId, starCodeUser, listener);
    }

    @Override
    public void rechargeHistory(Context context, int page, int pageSize, OnResponseListener<PageData<PayRecordInfo>> listener) {
        PayApi.rechargeHistory(context, page, pageSize, listener);
    }

    public void updateMoney(Context context, OnResponseListener<RechargeEntity> listener) {
        PayApi.updateMoney(context, listener);
    }

    @Override
    public void isShowThirdPart(Context context, OnResponseListener<Boolean> listener) {
        PayApi.isShowThirdPart(context, listener);
    }

    public void showThirdPartPayList(Context context, String productId, OnResponseListener<ThirdPayResponse> listener) {
        PayApi.showThirdPartPayList(context, productId, listener);
    }


    @Override
    public void refreshMoneyWithCallback(final Context activity, final boolean isConsume, final User user, final OnResponseListener<RechargeEntity> callback) {
        PayApi.updateMoney(activity, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity result) {
                AccountCenter.newInstance().gDiamonds.set(result.getgDiamonds());
                AccountCenter.newInstance().diamonds.set(result.getDiamonds());
                AccountCenter.newInstance().golds.set(result.getGolds());
                AccountCenter.newInstance().gDiamondsProfit.set(result.getgDiamondsProfit());
                AccountCenter.newInstance().money.set(result.getMoney());
                // The account is saved only after all five fields are set, so the stored account
                // carries the new balances together.
                AccountCenter.putAccountInfo();
                callback.onSuccess(result);

                boolean hasPwd = AccountCenter.newInstance().hasPassword.get();
                long userId = AccountCenter.newInstance().userId.get();
                // The password prompt is considered only for a signed-in user (id other than 0)
                // who has no password yet.
                if (!hasPwd && 0 != userId) {
                    if (isConsume) {
                        // For a consume, the prompt shows when there is no snapshot or any of
                        // golds, diamonds or gDiamonds dropped. For example, snapshot golds 500
                        // against new golds 300 shows it.
                        if (null == user || user.getGolds() > result.getGolds() || user.getDiamonds() > result.getDiamonds() || user.getGDiamonds() > result.getgDiamonds()) {
                            ActivityLauncher.showPasswordSettingIfNeeded(activity, false);
                        }
                    } else {
                        // For a recharge, the id from LoginRouter.checkUserId decides. A value
                        // above 100 shows the prompt: for example, 150 shows it and 100 does not.
                        // Errors from that check do nothing.
                        LoginRouter.checkUserId(activity, "2", new OnResponseListener<Long>() {
                            @Override
                            public void onSuccess(Long userIdRecharge) {
                                if (userIdRecharge > 100) {
                                    ActivityLauncher.showPasswordSettingIfNeeded(activity, false);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onServerError(int code) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int code) {

            }
        });
    }

    @Override
    public void updateUserMoney(final Context activity, final boolean isConsume, final User user) {
        PayApi.updateMoney(activity, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity result) {
                AccountCenter.newInstance().gDiamonds.set(result.getgDiamonds());
                AccountCenter.newInstance().diamonds.set(result.getDiamonds());
                AccountCenter.newInstance().golds.set(result.getGolds());
                AccountCenter.newInstance().gDiamondsProfit.set(result.getgDiamondsProfit());
                AccountCenter.newInstance().money.set(result.getMoney());
                AccountCenter.putAccountInfo();

                boolean hasPwd = AccountCenter.newInstance().hasPassword.get();
                long userId = AccountCenter.newInstance().userId.get();
                if (!hasPwd && 0 != userId) {
                    if (isConsume) {
                        if (null == user || user.getGolds() > result.getGolds() || user.getDiamonds() > result.getDiamonds() || user.getGDiamonds() > result.getgDiamonds()) {
                            ActivityLauncher.showPasswordSettingIfNeeded(activity, false);
                        }
                    } else {
                        LoginRouter.checkUserId(activity, "2", new OnResponseListener<Long>() {
                            @Override
                            public void onSuccess(Long userId) {
                                if (userId > 100) {
                                    ActivityLauncher.showPasswordSettingIfNeeded(activity, false);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onServerError(int code) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int code) {

            }
        });
    }

    @Override
    public void buyVip(Context context, BuyParam params, String ver, StarCodeUser starCodeUser,
                       OnResponseListener<BuyVipEntity> listener) {
        PayApi.buyVip(context, params, ver, starCodeUser, listener);
    }

    public void buySubs(Context context, BuyParam params, String skuId, StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> listener) {
        PayApi.buySubs(context, params, skuId, starCodeUser, listener);
    }

    public void rechargeGift(Context context, BuyParam param, OnResponseListener<RechargeEntity> listener) {
        PayApi.rechargeGift(context, param, listener);
    }

    public void vipProductsList(Context context, OnResponseListener<VipProductResponse> listener) {
        PayApi.vipProductsList(context, listener);
    }

    @Override
    public void vipSubsProductsList(Context context, OnResponseListener<VipProductResponse> listener) {
        PayApi.vipSubsProductsList(context, listener);
    }

    public void productsListAndAds(Context context, OnResponseListener<List<ProductEntity>> listener) {
        PayApi.productsListAndAds(context, listener);
    }

    @Override
    public void buyVipExtend(Context context, BuyParam params, String ver, StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> listener) {
        PayApi.buyVipExtend(context, params, ver, starCodeUser, listener);
    }

    @Override
    public void getPaySignature(Context context, OnResponseListener<PaySignatureInfo> listener) {
        PayApi.getPaySignature(context, listener);
    }

    public void firstTopUp(Context context, OnResponseListener<FirstTopUp> listener) {
        PayApi.firstTopUp(context, listener);
    }

    @Override
    public boolean lockPayProcess() {
        return false;
    }

    @Override
    public void updateVipInfo(Context context) {
        VipApi.getSubscribeInfo(context, new OnResponseListener<VipSubInfo>() {
            @Override
            public void onSuccess(VipSubInfo vipSubInfo) {
                VipSubscriptionManager.getInstance().setVipSubInfo(vipSubInfo);
                if (vipSubInfo != null && vipSubInfo.getPlayerInfo() != null) {
                    AccountCenter.newInstance().vip.set(vipSubInfo.getPlayerInfo().getVip());
                    AccountCenter.putAccountInfo();
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int code) {

            }
        });
    }

    @Override
    public void getProductInfo(Context context, String googleProductId, OnResponseListener<ProductInfo> listener) {
        // Forwards the product id to PayApi.getProductInfo.
        PayApi.getProductInfo(context, googleProductId, listener);
    }

    /**
     * Toasts are posted to the main thread so callers on any thread can use them.
     */
    private void showTipToast(final Context context, final int resId) {
        MultiThreadHelper.postOnMainThread(() -> AppToastUtils.showLongNegativeTipToast(context, resId));
    }

    private void showTipToast(final Context context, final String text) {
        MultiThreadHelper.postOnMainThread(() -> AppToastUtils.showLongNegativeTipToast(context, text));
    }

    public void getProductInfoByGoogle(String sku, GooglePlayPayRouter.ProgressCallback callback) {
        // Hands the sku and callback to the private getProductInfo.
        getProductInfo(sku, callback);
    }

    // 初始化 Google Client
    @Override
    public void initClient(Activity activity) {
        // The client is built only once. It uses this object as the purchase listener, allows
        // pending one-time purchases and turns on automatic reconnection. The null-runnable
        // request then connects and runs a forced queryPurchases, so purchases owned since the
        // last run are sent on startup.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity)
                    .setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .enableAutoServiceReconnection()
                    .build();
            /*先连接googleplay*/
            executeServiceRequest(null, null, "initClient");
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Hands the activity result to PayActivityResultHandler, together with this service.
        PayActivityResultHandler.handleActivityResult(this, activity, requestCode, resultCode, data);
    }

    /**
     * The first entry's product id is taken for reporting only. Each holder with a non-empty id
     * then gets an order for its type: SUBS through putSubOrder, INAPP through putDisposableOrder.
     * Other types are skipped. An empty list, for example when Play knows no product with the
     * queried id, ends the flow with the finish token.
     */
    private void putOrder(Activity activity, List<ProductDetailsCompact> productDetailsCompatList, String extras, boolean hasSupportNewBillingSvcVer) {
        String googleProductId = null;
        if (hasSupportNewBillingSvcVer) {
            if (productDetailsCompatList.size() > 0 && productDetailsCompatList.get(0) != null
                    && productDetailsCompatList.get(0).getProductDetails() != null) {
                googleProductId = productDetailsCompatList.get(0).getProductDetails().getProductId();
            }
        } else {
            if (productDetailsCompatList.size() > 0 && productDetailsCompatList.get(0) != null
                    && productDetailsCompatList.get(0).getSkuDetails() != null) {
                googleProductId = productDetailsCompatList.get(0).getSkuDetails().getSku();
            }
        }
        GooglePayEvents.INSTANCE.reportProcess("putOrder", googleProductId, extras);
        if (productDetailsCompatList.size() > 0) {
            for (ProductDetailsCompact productDetailsCompat : productDetailsCompatList) {
                if (hasSupportNewBillingSvcVer) {
                    if (productDetailsCompat == null || productDetailsCompat.getProductDetails() == null
                            || TextUtils.isEmpty(productDetailsCompat.getProductDetails().getProductId())) {
                        continue;
                    }
                    if (productDetailsCompat.getProductDetails().getProductType().equals(BillingClient.ProductType.SUBS)) {
                        putSubOrder(activity, productDetailsCompat, extras, productDetailsCompat.getProductDetails().getProductId(), hasSupportNewBillingSvcVer, false);
                    } else if (productDetailsCompat.getProductDetails().getProductType().equals(BillingClient.ProductType.INAPP)) {
                        putDisposableOrder(activity, productDetailsCompat, extras, productDetailsCompat.getProductDetails().getProductId(), hasSupportNewBillingSvcVer, false);
                    }
                } else {
                    if (productDetailsCompat == null || productDetailsCompat.getSkuDetails() == null
                            || TextUtils.isEmpty(productDetailsCompat.getSkuDetails().getSku())) {
                        continue;
                    }
                    if (productDetailsCompat.getSkuDetails().getType().equals(BillingClient.ProductType.SUBS)) {
                        putSubOrder(activity, productDetailsCompat, extras, productDetailsCompat.getSkuDetails().getSku(), hasSupportNewBillingSvcVer, false);
                    } else if (productDetailsCompat.getSkuDetails().getType().equals(BillingClient.ProductType.INAPP)) {
                        putDisposableOrder(activity, productDetailsCompat, extras, productDetailsCompat.getSkuDetails().getSku(), hasSupportNewBillingSvcVer, false);
                    }
                }
            }
        } else {
            Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
        }
    }

    private void putDisposableOrder(Activity activity, ProductDetailsCompact productDetailsCompat, String extras, final String googleProductId, boolean hasSupportNewBillingSvcVer, boolean reput) {
        // Places a one-time order on the server. On success it dismisses the loading dialog,
        // stores extras for handlePurchase, launches the purchase with the returned string and
        // reports that the purchase started. The first error or server error retries once with
        // reput set to true. A second failure shows the message and finishes the flow.
        PayApi.putDisposableOrder(activity, googleProductId, extras, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                MultiThreadHelper.postOnMainThread(() -> LoadingManager.getInstance().dismiss());
                // Extras must be stored before the launch, because handlePurchase reads them when
                // the purchase update arrives.
                BasePayService.this.extras = extras;
                launchBillingFlow(activity, productDetailsCompat, s, googleProductId, hasSupportNewBillingSvcVer);
                PayReportManager.reportPayEvent("gpay_started", s, googleProductId);
            }

            @Override
            public void onError(int code, String message) {
                if (reput) {
                    AppToastUtils.showShortNegativeTipToast(activity, activity.getString(R.string.googleplay_failed) + " : " + message);
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    GooglePayEvents.INSTANCE.reportAllError(code, message, googleProductId, "putOrder", null);
                } else {
                    putDisposableOrder(activity, productDetailsCompat, extras, googleProductId, hasSupportNewBillingSvcVer, true);
                }
            }

            @Override
            public void onServerError(int code) {
                if (reput) {
                    ServerOnError.showOnServerError(activity, code);
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    GooglePayEvents.INSTANCE.reportAllError(code, "onServerError", googleProductId, "putOrder", null);
                } else {
                    putDisposableOrder(activity, productDetailsCompat, extras, googleProductId, hasSupportNewBillingSvcVer, true);
                }
            }
        });
    }

    private void putSubOrder(Activity activity, ProductDetailsCompact productDetailsCompat, String extras, final String googleProductId, boolean hasSupportNewBillingSvcVer, boolean reput) {
        // Same one-retry flow as putDisposableOrder, but for subscription orders, and without the
        // started-payment report on success.
        PayApi.putSubOrder(activity, googleProductId, extras, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                MultiThreadHelper.postOnMainThread(() -> LoadingManager.getInstance().dismiss());
                BasePayService.this.extras = extras;
                launchBillingFlow(activity, productDetailsCompat, s, googleProductId, hasSupportNewBillingSvcVer);
            }

            @Override
            public void onError(int code, String message) {
                if (reput) {
                    AppToastUtils.showShortNegativeTipToast(activity, activity.getString(R.string.googleplay_failed) + " : " + message);
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    GooglePayEvents.INSTANCE.reportAllError(code, message, googleProductId, "putOrder", null);
                } else {
                    putSubOrder(activity, productDetailsCompat, extras, googleProductId, hasSupportNewBillingSvcVer, true);
                }
            }

            @Override
            public void onServerError(int code) {
                if (reput) {
                    ServerOnError.showOnServerError(activity, code);
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    GooglePayEvents.INSTANCE.reportAllError(code, "onServerError", googleProductId, "putOrder", null);
                } else {
                    putSubOrder(activity, productDetailsCompat, extras, googleProductId, hasSupportNewBillingSvcVer, true);
                }
            }
        });
    }

    private void queryProductDetailsAsync(Activity activity, String googleProductId, String skuType, String extras, Action0 callback) {
        // Queries Play details for one product of the given type once the client is connected.
        // Each result is wrapped in a holder filled on the new API side, and the list goes to
        // queryProductDetailsOrSkuAsyncResult with the new-API flag set. Without a client, the
        // flow is finished and the callback still runs.
        GooglePayEvents.INSTANCE.reportProcess("querySkuDetailsAsync", googleProductId, extras);
        executeServiceRequest(() -> {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(googleProductId)
                                    .setProductType(skuType)
                                    .build()))
                            .build();
            if (billingClient != null) {
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
                    List<ProductDetailsCompact> productDetailsCompatList = new ArrayList<>();
                    for (ProductDetails productDetails : productDetailsList.getProductDetailsList()) {
                        ProductDetailsCompact productDetailsCompat = new ProductDetailsCompact();
                        ProductDetailsCompact.fillProductDetails(productDetailsCompat, productDetails);
                        productDetailsCompatList.add(productDetailsCompat);
                    }
                    queryProductDetailsOrSkuAsyncResult(activity, googleProductId, extras, productDetailsCompatList, billingResult, true, callback);
                });
            } else {
                Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                callback.call();
            }
        }, googleProductId, "querySkuDetailsAsync");
    }

    /**
     * On OK, the extras are saved and putOrder continues the purchase. Each known failure code
     * shows its own toast, and unknown codes show a generic message with the code. Every non-OK
     * result, and a null result, finishes the flow and logs an event. The callback always runs
     * last.
     */
    private void queryProductDetailsOrSkuAsyncResult(Activity activity, String googleProductId, String extras, List<ProductDetailsCompact> productDetailsCompatList, BillingResult billingResult, boolean hasSupportProductInfoByNewBilling, Action0 callback) {
        if (billingResult != null) {
            PayLogger.d("querySkuDetailsAsync", billingResult);
            switch (billingResult.getResponseCode()) {
                case BillingClient.BillingResponseCode.OK:
                    // Extras are saved under "extra_developer_payload" before the order is placed.
                    SharedUtils.putString(activity, "extra_developer_payload", extras);
                    putOrder(activity, productDetailsCompatList, extras, hasSupportProductInfoByNewBilling);
                    break;
                case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                case BillingClient.BillingResponseCode.ERROR:
                    showTipToast(activity, R.string.googleplay_game_pay_service_timeout);
                    break;
                case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                    showTipToast(activity, R.string.googleplay_game_pay_service_unavailable);
                    break;
                case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                    showTipToast(activity, R.string.googleplay_game_pay_feature_not_supported);
                    break;
                case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                    showTipToast(activity, R.string.googleplay_game_pay_billing_unavailable);
                    break;
                case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                    showTipToast(activity, R.string.googleplay_game_pay_item_unavailable);
                    break;
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                    showTipToast(activity, R.string.googleplay_game_pay_item_already_owned);
                    break;
                case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                    showTipToast(activity, R.string.googleplay_game_pay_developer_error);
                    break;
                default:
                    showTipToast(activity, activity.getString(R.string.googleplay_requery_billing_failed) + "(code:" + billingResult.getResponseCode() + ")");
                    break;
            }
            // This check is separate from the switch, so every non-OK code finishes the flow and
            // is reported, with or without a toast.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                ReportDataAdapter.onEvent(activity, "google.pay.failed.msg.v2", AccountCenter.newInstance().userId.get() + "&" + billingResult.getResponseCode());
                GooglePayEvents.INSTANCE.reportAllError(billingResult.getResponseCode(), billingResult.getDebugMessage(), googleProductId, "querySkuDetailsAsync", null);
            }
            // Logged for every non-null result, OK included.
            SandboxLogUtils.tag("Billing").d("Querying purchases error: " + billingResult.getDebugMessage());
        } else {
            Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
            ReportDataAdapter.onEvent(activity, "google.pay.failed.msg.v2", AccountCenter.newInstance().userId.getClass() + "&skuDetailsList == null");
        }
        // Runs after both branches. From startPay, this is where the loading dialog is dismissed.
        callback.call();
    }

    /**
     * Reports the price of the first queried product details or sku details entry.
     *
     * @param productDetails
     * @param productDetailsOrderId
     * @param skuDetailsList
     */
    private void sendToReport(List<ProductDetails> productDetails, String productDetailsOrderId, List<SkuDetails> skuDetailsList) {
        // The two blocks are independent. If both lists have entries, two events are sent, the
        // second with the SKU values. For example, 4,990,000 micros becomes money 4.99. The
        // "price" field comes from ProductPrices for the same product id, not from Play.
        double price = 0.0f;
        String currencyCodes = "";
        String currentProductId = "";
        DecimalFormat format = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (productDetails != null && productDetails.size() > 0 && productDetails.get(0) != null && productDetails.get(0).getOneTimePurchaseOfferDetails() != null) {
            ProductDetails.OneTimePurchaseOfferDetails productDetailsOffer = productDetails.get(0).getOneTimePurchaseOfferDetails();
            if (productDetailsOffer != null) {
                price = Double.parseDouble(format.format(productDetailsOffer.getPriceAmountMicros() / 1000000.0));
                currencyCodes = productDetailsOffer.getPriceCurrencyCode();
                currentProductId = productDetails.get(0).getProductId();
                // A failure while building or sending the event is printed and skipped, so the SKU
                // block below still runs.
                try {
                    Map<String, Object> reportParams = new HashMap<>();
                    reportParams.put("money", price);
                    reportParams.put("currency", currencyCodes);
                    reportParams.put("orderId", productDetailsOrderId);
                    reportParams.put("productId", currentProductId);
                    reportParams.put("price", ProductPrices.INSTANCE.getPrice(currentProductId));
                    ReportDataAdapter.onEvent(BaseApplication.getContext(), "ExchangeItems_ThinkingData", reportParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reads the first SKU's original price, not the current offer price, with the same
        // micros-to-two-decimals conversion.
        if (skuDetailsList != null && skuDetailsList.size() > 0 && skuDetailsList.get(0) != null) {
            price = Double.parseDouble(format.format(skuDetailsList.get(0).getOriginalPriceAmountMicros() / 1000000.0));
            currencyCodes = skuDetailsList.get(0).getPriceCurrencyCode();
            currentProductId = skuDetailsList.get(0).getSku();
            try {
                Map<String, Object> reportParams = new HashMap<>();
                reportParams.put("money", price);
                reportParams.put("currency", currencyCodes);
                reportParams.put("orderId", productDetailsOrderId);
                reportParams.put("productId", currentProductId);
                reportParams.put("price", ProductPrices.INSTANCE.getPrice(currentProductId));
                ReportDataAdapter.onEvent(BaseApplication.getContext(), "ExchangeItems_ThinkingData", reportParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
