package com.example.googlepay.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.vending.billing.IInAppBillingService;
import com.example.googlepay.R;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.center.data.CenterManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.Logger;
import com.lanlalin.common.utils.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

/**
 * Singleton that runs in-app purchases through the Play Billing client and reports outcomes as
 * PayOrder messages on the Messenger, mostly under "token.recharge.pay". init must run first: it
 * builds the client with a purchase-update listener and connects. Each billing operation goes
 * through runWhenConnected, which either runs the operation at once or starts a new connection
 * with the operation as the BillingSetupListener callback. pay chains restoreRecharge
 * (owned-purchase check), querySkuDetails and launchBillingFlow. After each successful setup,
 * replaceService swaps the client's internal service for a proxy that writes the value given to
 * setSku into buy-intent calls.
 */
public class GooglePayManager {
    /**
     * Null until init. Every operation checks it and returns early (querySkuDetails also runs its
     * action), so calls made before init do nothing.
     */
    BillingClient client;
    /**
     * Written only by BillingSetupListener: true after an OK setup, false on disconnect.
     * runWhenConnected trusts it without probing the client.
     */
    boolean connected;
    /**
     * Recreated by replaceService after each successful setup, and null before the first one.
     */
    private BuyIntentInterceptor proxyHandler;



    private static class InstanceHolder {
        public static GooglePayManager instance = new GooglePayManager();
    }

    public static GooglePayManager getInstance() {
        return InstanceHolder.instance;
    }

    private GooglePayManager() {

    }


    /**
     * Every call starts a fresh connection with a new listener. A null callback makes the listener
     * restore purchases after an OK setup instead of running a task.
     */
    private void connect(final Runnable callback) {
        if(client == null) {
            return;
        }
        this.client.startConnection(new BillingSetupListener(this, callback));
    }

    /**
     * Builds the client so that results of launched billing flows arrive in the lambda below. OK
     * results go to handlePurchase and analytics, and every failure produces at least one PayOrder
     * on "token.recharge.pay".
     */
    public void init(Context context) {
        this.client = BillingClient
                .newBuilder(context)
                .setListener((billingResult, purchases) -> {
                    // Success needs both OK and a non-null list. For example, OK with a null list
                    // falls into the else branch and ends at the null-list message with status 2.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                            ReportDataAdapter.onEvent(BaseApplication.getContext(), "on.pay.result", "appversion:214,billDetail:"+purchase.getDeveloperPayload());
                        }
                    } else {
                        if (purchases != null) {
                            for (Purchase purchase : purchases) {
                                // One message per purchase in the list: user cancel sends status
                                // 3, a debug message containing the v3-support text sends 8, and
                                // anything else sends 2.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                                    Messenger.getDefault().send(new PayOrder(3, true, "Error purchasing: " + billingResult.getDebugMessage(), purchase), "token.recharge.pay");

                                } else if (billingResult.getDebugMessage() != null && billingResult.getDebugMessage().contains("Error checking for billing v3 support.")) {
                                    Messenger.getDefault().send(new PayOrder(8, true, "Error purchasing: " + billingResult.getDebugMessage(), purchase), "token.recharge.pay");
                                } else {
                                    Messenger.getDefault().send(new PayOrder(2, true, "Error purchasing: " + billingResult.getDebugMessage(), purchase), "token.recharge.pay");
                                }
                            }
                        } else {
                            Messenger.getDefault().send(new PayOrder(2, true, "Error purchasing: " + billingResult.getDebugMessage(), null), "token.recharge.pay");
                        }
                    }
                })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // Connects right after building; the null callback means a successful setup triggers
        // restorePurchases.
        connect(null);
    }


    /**
     * Reports each PURCHASED in-app purchase on "token.google.pay" with false as the second
     * argument, unlike the recharge-token path. Pending purchases are skipped, and a null list
     * reports nothing.
     */
    final void restorePurchases() {
        runWhenConnected(() -> {
            if ( this.client != null ) {
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (purchasesResult, purchases) -> {
                    if (purchases != null) {
                        for (Purchase purchase : purchases) {
                            Logger.d("Billing", "Purchase: " + purchase.toString());
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                Messenger.getDefault().send(new PayOrder(1, false, "pay success", purchase), "token.google.pay");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * If connected is false, the runnable becomes the setup callback. It runs only when that setup
     * returns OK; otherwise the listener sends the failure message and the runnable is dropped.
     */
    private void runWhenConnected(Runnable runnable) {
        if (!this.connected) {
            this.connect(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * A null or empty userId fails at once with status 2 and an analytics event carrying the
     * account id. Past that check, CenterManager.init is paired with a later release(): on an
     * owned match in restoreRecharge, after the product query callback, or on a failed setup.
     */
    public void pay(Activity activity, String productId, String productType, String userId) {
        if (userId == null || "".equals(userId)) {
            Messenger.getDefault().send(new PayOrder(2, true, "userid is null", null), "token.recharge.pay");
            ReportDataAdapter.onEvent(activity, "on.pay.user.null", "" + AccountCenter.newInstance().userId.get());
            return;
        }

        CenterManager.getInstance().init(activity);

        // The owned-purchase check runs first, so a matching product that is still owned is
        // reported as paid instead of being bought again.
        restoreRecharge(productId, () -> {
            List<String> productList = new ArrayList<>();
            productList.add(productId);

            querySkuDetails(activity, productList, userId, () -> CenterManager.getInstance().release());
        });
    }

    private void querySkuDetails(Activity activity, List<String> productList, String userId, Action0 action) {
        runWhenConnected(() -> {
            long startTime = System.currentTimeMillis();
            // Must come before the billing flow so the interceptor has this userId when a
            // buy-intent call passes through the proxy.
            setSku(userId);
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            for (String productId : productList) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build());
            }
            QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder().setProductList(products);
            // Without a client, the action still runs, so the loading started in pay is released
            // even though nothing else is reported.
            if (client == null) {
                action.call();
                return;
            }

            client.queryProductDetailsAsync(params.build(), (billingResult, productDetailsResult) -> {
                // A null result object or null list goes to the else branch, which sends an
                // analytics event with no toast.
                List<ProductDetails> skuDetailsList = productDetailsResult == null ? null : productDetailsResult.getProductDetailsList();
                if (skuDetailsList != null && billingResult != null) {
                    // Only OK launches the flow. Other codes show a toast: ERROR reuses the
                    // timeout text and SERVICE_DISCONNECTED reuses the service-unavailable text.
                    // An unlisted code N shows the generic text followed by "(code:N)".
                    switch (billingResult.getResponseCode()) {
                        case BillingClient.BillingResponseCode.OK:
                            Logger.d("Billing", "Querying purchases elapsed time: " + (System.currentTimeMillis() - startTime) + "ms");
                            launchBillingFlow(activity, skuDetailsList);
                            break;
                        case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_service_timeout);
                            break;
                        case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_billing_unavailable);
                            break;
                        case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_service_unavailable);
                            break;
                        case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_service_unavailable);
                            break;
                        case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_item_unavailable);
                            break;
                        case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_developer_error);
                            break;
                        case BillingClient.BillingResponseCode.ERROR:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_service_timeout);
                            break;
                        case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                            AppToastUtils.showLongNegativeTipToast(activity, R.string.game_pay_item_already_owned);
                            break;
                        default:
                            AppToastUtils.showLongNegativeTipToast(activity, activity.getString(R.string.requery_billing_failed) + "(code:" + billingResult.getResponseCode() + ")");
                            break;
                    }
                    // Non-OK codes are also sent to analytics as "userId&code".
                    if(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        ReportDataAdapter.onEvent(activity, "google.pay.failed.msg.v2", String.valueOf(AccountCenter.newInstance().userId.get()) + "&" + billingResult.getResponseCode());
                    }
                    Logger.d("Billing", "Querying purchases error: " + billingResult.getDebugMessage());
                } else {
                    ReportDataAdapter.onEvent(activity, "google.pay.failed.msg.v2", String.valueOf(AccountCenter.newInstance().userId.get()) + "&skuDetailsList == null");
                }
                // Runs on every callback path, including after an OK launch, because
                // launchBillingFlow only starts the flow and purchase results come later through
                // the init listener.
                action.call();
            });
        });
    }

    /**
     * Launches one flow per product detail, each with a single-product params list. A non-OK
     * launch shows a toast but sends no PayOrder.
     */
    private void launchBillingFlow(Activity activity, List<ProductDetails> skuDetailsList) {
        runWhenConnected(() -> {
            if (client == null) {
                return;
            }

            for (ProductDetails skuDetails : skuDetailsList) {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(java.util.Collections.singletonList(
                                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).build()))
                        .build();
                BillingResult result = client.launchBillingFlow(activity, flowParams);
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    ToastUtils.showLongToast(activity, R.string.launch_billing_flow_failed);
                }
            }
        });
    }



    /**
     * The analytics event is sent before any connection attempt. The consume result goes to
     * "token.recharge.pay" with status 5 on OK or 6 otherwise, carrying isRecharge and the
     * purchase. If the client is null, nothing is sent.
     */
    public void consume(final Purchase purchase, boolean isRecharge) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "on.pay.consume", "appversion:214,consume billDetail:"+purchase.getDeveloperPayload());
        runWhenConnected(() -> {
            if (client == null) {
                return;
            }
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            client.consumeAsync(consumeParams, (billingResult, token) -> {
                Logger.d("Billing", "consumeAsync result :" + billingResult.toString() + ",code:" + billingResult.getResponseCode());
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    Messenger.getDefault().send(new PayOrder(5, isRecharge, "Consumption successful.", purchase), "token.recharge.pay");
                }else {
                    Messenger.getDefault().send(new PayOrder(6, isRecharge, "Error while consuming: " + billingResult.getDebugMessage(), purchase), "token.recharge.pay");
                }
            });
        });
    }

    /**
     * Only PURCHASED state sends status 1; pending purchases send nothing here.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Messenger.getDefault().send(new PayOrder(1, true, "pay money success", purchase), "token.recharge.pay");
        }
    }


    /**
     * A null skuId returns before connecting, so action never runs.
     */
    private void restoreRecharge(String skuId, Runnable action) {
        if(skuId == null) {
            return;
        }
        this.runWhenConnected(() -> {
            if (this.client == null) {
                // 购物客户端尚未初始化
                return;
            }

            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (purchasesResult, purchases) -> {
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        // Matching tests whether skuId ends with the purchase's first product id,
                        // so skuId "pack.gold100" matches product "gold100". The first match
                        // releases the loading, sends status 1 and returns without running action.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && skuId.endsWith(purchase.getProducts().get(0))) {
                            CenterManager.getInstance().release();
                            Messenger.getDefault().send(new PayOrder(1, true, "pay success", purchase), "token.recharge.pay");
                            return;
                        }
                    }
                }
                // Reached when the list is null or nothing matched, which starts the product
                // query.
                if(action != null) {
                    action.run();
                }
            });
        });
    }

    /**
     * Does nothing until replaceService has created the interceptor.
     */
    private void setSku(String sku) {
        if (this.proxyHandler != null) {
            this.proxyHandler.setSku(sku);
        }
    }

    /**
     * getDeclaredField searches only the runtime class of object, not its superclasses. The
     * current mService value is wrapped in a new BuyIntentInterceptor, exposed through a dynamic
     * IInAppBillingService proxy, and written back. A missing field is only printed, and the
     * client keeps its original service.
     */
    void replaceService(Object object) {
        try {
            Field declaredField = object.getClass().getDeclaredField("mService");
            declaredField.setAccessible(true);
            Object mService = declaredField.get(object);
            this.proxyHandler = new BuyIntentInterceptor(mService);
            IInAppBillingService componentProxy = (IInAppBillingService) Proxy.newProxyInstance(
                    IInAppBillingService.class.getClassLoader(), new Class[]{IInAppBillingService.class}, this.proxyHandler
            );
            declaredField.set(object, componentProxy);
        } catch (NoSuchFieldException exception) {
            exception.printStackTrace();
        } catch (IllegalAccessException exception2) {
            exception2.printStackTrace();
        }
    }

    /**
     * Forwards every call to the wrapped service and changes only buy-intent arguments: the stored
     * sku replaces index 4 for getBuyIntent and getBuyIntentExtraParams, and index 5 for
     * getBuyIntentToReplaceSkus.
     */
    class BuyIntentInterceptor implements InvocationHandler {
        private Object service;
        private String sku;

        public BuyIntentInterceptor(Object t) {
            this.service = t;
        }

        public void setSku(String accountId) {
            this.sku = accountId;
        }

        @Override
        public Object invoke(Object object, Method method, Object[] args) throws Throwable {
            String nativeMethodName = method.getName();
            // The test is literal.endsWith(methodName), which holds when the method name equals
            // the literal or is a suffix of it, so each exact name listed matches.
            if ("getBuyIntent".endsWith(nativeMethodName)) {
                args[4] = sku;
            } else if ("getBuyIntentToReplaceSkus".endsWith(nativeMethodName)) {
                args[5] = sku;
            } else if ("getBuyIntentExtraParams".endsWith(nativeMethodName)) {
                args[4] = sku;
            }

            // Calls the real service with the args array, modified or not, and returns its result
            // unchanged.
            return method.invoke(this.service, args);
        }
    }
}
