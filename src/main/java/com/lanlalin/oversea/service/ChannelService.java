/*
 * Routes the app's third-party login, sharing and payment calls to the Google, Facebook and
 * Twitter SDKs and to the app's own payment screens. Login methods start an SDK flow and pass the
 * resulting user id, name and token to an IGetThirdTokenInfoListener, with the platform tag
 * "google", "facebook" or "twitter". When a login flow fails, its failure paths usually broadcast
 * "token.third.login.cancel". The payment entry points use isThirdPaymentEnabled to choose between
 * PaymentManager and TempGooglePayActivity. handlePurchaseResult then turns a finished PayOrder
 * into dialogs, analytics events and broadcasts, based on the order code and product id. The host
 * must forward activity results to onActivityResult so that the shared Twitter client and the
 * stored Facebook callback manager can finish their flows.
 */
package com.lanlalin.oversea.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.lanlalin.businessevent.BusinessEventReporter;
import com.lanlalin.businessevent.gift.GiftReporter;
import com.lanlalin.businessevent.newvip.MarkEventReporter;
import com.lanlalin.businessevent.pay.GooglePayEvents;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.PaymentManager;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.center.router.manager.ABTestManager;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.RechargeProductClassifier;
import com.lanlalin.center.router.moduleApi.IChannelService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.center.router.moduleInfo.login.interfaces.IGetThirdTokenInfoListener;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.EventReporter;
import com.lanlalin.center.utils.SharedPrefUtils;
import com.lanlalin.center.utils.OfficialPackageUtils;
import com.lanlalin.center.utils.recharge.RechargeResultCallbackManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.kt.ErrorResponse;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.oversea.R;
import com.lanlalin.oversea.utils.PurchaseHelper;
import com.lanlalin.oversea.utils.ShareHelper;
import com.lanlalin.oversea.view.TempGooglePayActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;

/**
 * Registered under the same path that getInstance looks up, so the router hands back this class
 * for "/channel/service".
 */
@Route(path = "/channel/service")
public class ChannelService implements IChannelService {

    /**
     * Built on the first googleLogin and reused afterwards, so the sign-in options from that first
     * call stay in effect for the life of this instance.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Replaced on every loginWithFacebook and created on demand by shareToFacebook.
     * onActivityResult skips it while it is still null, so Facebook results that arrive before
     * either call go nowhere.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * Serializes the ErrorResponse payloads that are placed under "RechargeParams" in
     * billing-result messages.
     */
    private Gson gson;

    public ChannelService() {
        gson = new Gson();
        // Runs each time an instance is built, so every constructed service registers the gift
        // callbacks again with RechargeResultCallbackManager.
        RechargeResultCallbackManager.INSTANCE.registerGiftCallbacks();
    }

    /**
     * Lazy holder: the JVM initializes this nested class only on the first getInstance call. Class
     * initialization then guarantees one TwitterAuthClient, even if several threads make that
     * first call at once.
     */
    private static final class TwitterClientHolder {
        private static final TwitterAuthClient INSTANCE = new TwitterAuthClient();

        static TwitterAuthClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * twitterLogin, loginWithTwitter and onActivityResult all go through this accessor. They must
     * share one client, because the client that started authorize is also the one that receives
     * the activity result.
     */
    public static TwitterAuthClient getTwitterApiClient() {
        return TwitterClientHolder.getInstance();
    }

    /**
     * The channel service the router created, which holds the sign-in clients.
     */
    public static ChannelService getInstance() {
        // The cast holds only while the service registered at this path is this class, as the
        // @Route annotation above makes it.
        return (ChannelService) ServiceRouter.getService("/channel/service");
    }

    /**
     * Twitter sign-in through the client this service holds (ShareHelper signs in this way before
     * it shares).
     */
    public void twitterLogin(Activity activity, Callback<TwitterSession> callback) {
        // The session reaches the callback only after the host forwards the matching activity
        // result to onActivityResult.
        getTwitterApiClient().authorize(activity, callback);
    }

    /**
     * Runs from the signOut completion listener, so it fires whether the sign-out succeeded or
     * failed. It relies on googleLogin having already set googleSignInClient.
     */
    private void startGoogleSignIn(Activity activity, Task<Void> task) {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // Request code 9002 identifies this sign-in result. The returned Intent is what
        // handleGoogleSignInResult expects as its data argument.
        activity.startActivityForResult(signInIntent, 9002);
    }

    /**
     * Posts the generic failure result for handlePurchaseResult's codes 6, 7, 8 and the default
     * branch. The message is a Bundle holding the product id and the JSON of ErrorResponse(402,
     * "pay failed"). Code 3 builds the same message inline, but with 301 "user cancel".
     */
    private void sendPayFailedMessage(String productId) {
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putString("ProductId", productId);
        data.putString("RechargeParams", gson.toJson(new ErrorResponse(402, "pay failed")));
        msg.setData(data);
        MessageMediator.INSTANCE.sendMsg1(
                RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, msg);
    }

    //region implement

    @Override
    public void googleLogin(Activity activity) {
        try {
            // When Play services are not ready, the user gets a toast and listeners get the cancel
            // broadcast before any client or options are built.
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.install_google_plus);
                Messenger.getDefault().sendNoMsg("token.third.login.cancel");
                return;
            }
            // The options are rebuilt on every call but used only when no client exists yet. The
            // requested id token is what handleGoogleSignInResult later passes on as the login
            // token.
            GoogleSignInOptions gso = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(R.string.server_client_id))
                    .requestProfile()
                    .requestEmail()
                    .build();
            if (googleSignInClient == null) {
                googleSignInClient = GoogleSignIn.getClient(activity, gso);
            }
            // Signing out first clears any previously signed-in account before the sign-in intent
            // is launched from the completion callback.
            googleSignInClient.signOut().addOnCompleteListener(task -> startGoogleSignIn(activity, task));
        } catch (Exception e) {
            Log.e("GooglePlay", "googleLogin failed");
            AppToastUtils.showShortNegativeTipToast(activity, R.string.google_login_failed);
            ReportDataAdapter.onEvent(activity, "third_google_failed");
            Messenger.getDefault().sendNoMsg("token.third.login.cancel");
        }
    }

    @Override
    public void clearLoginState(Activity activity) {
        // Hands the activity to GooglePlayPayRouter.initBillingClient. No field of this class is
        // changed.
        GooglePlayPayRouter.initBillingClient(activity);
    }

    @Override
    public void shareToGooglePlus(Activity activity, String name, String description, Uri uri) {
        ShareHelper.shareToGooglePlus(activity, name, description, uri);
    }


    @Override
    public void handleGoogleSignInResult(Intent data, Context context, IGetThirdTokenInfoListener listener) {
        try {
            // getResult throws ApiException when the sign-in in the Intent did not succeed, so
            // only a real account reaches the listener.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            listener.getThirdPlatformTokenInfoSuccess(
                    account.getId(),
                    account.getDisplayName(),
                    account.getIdToken(),
                    "google"
            );
            ReportDataAdapter.onEvent(context, "third_google_suc");
        } catch (ApiException e) {
            e.printStackTrace();
            AppToastUtils.showShortNegativeTipToast(context, R.string.google_login_failed);
            ReportDataAdapter.onEvent(context, "third_google_failed");
            Messenger.getDefault().sendNoMsg("token.third.login.cancel");
        }
    }

    @Override
    public void rechargeWithThirdPay(Context context, String productId, String productName, boolean isShowRechargeBackDiscount) {
        // The two routes take the arguments in different slots. PaymentManager gets productName
        // third and an empty string fourth, while launchPay gets null third and productName
        // fourth.
        if (isThirdPaymentEnabled()) {
            PaymentManager.INSTANCE.pay(context, productId, productName, "", isShowRechargeBackDiscount);
        } else {
            TempGooglePayActivity.launchPay(context, productId, null, productName,
                    isShowRechargeBackDiscount);
        }
    }

    @Override
    public void rechargeWithTempPay(Context context, String productId, String params, String exchangeRate) {
        // PaymentManager receives exchangeRate third and params fourth, whereas launchPay receives
        // params third and exchangeRate fourth. The rechargeParams-style payload therefore lands
        // in a different position on each route.
        if (isThirdPaymentEnabled()) {
            PaymentManager.INSTANCE.pay(context, productId, exchangeRate, params, false);
            return;
        }
        TempGooglePayActivity.launchPay(context, productId, params, exchangeRate, false);
    }

    @Override
    public void loginWithFacebook(Context context, IGetThirdTokenInfoListener listener) {
        try {
            // A new manager replaces the old one on every call. The one stored last is what
            // onActivityResult forwards to, so the callback registered below is the one that
            // fires.
            facebookCallbackManager = CallbackManager.Factory.create();
            // The callback is registered on the shared LoginManager instance. It receives the
            // outcome of the logInWithReadPermissions call below once the activity result is
            // forwarded.
            LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.d("Facebook", String.format("id: %s",
                            loginResult.getAccessToken().getUserId()));
                    // The display name comes from the SDK's current Profile, not from the
                    // LoginResult. The user id and token come from the result's access token.
                    String name = Profile.getCurrentProfile().getName();
                    listener.getThirdPlatformTokenInfoSuccess(
                            loginResult.getAccessToken().getUserId(),
                            name,
                            loginResult.getAccessToken()
                            .getToken(), "facebook");
                    ReportDataAdapter.onEvent(context, "third_facebook_suc");
                }

                @Override
                public void onCancel() {
                    Log.d("Facebook", "fackbook login cancel");
                    AppToastUtils.showShortNegativeTipToast(context, R.string.fb_login_cancel);
                    Messenger.getDefault().sendNoMsg("token.third.login.cancel");
                }

                @Override
                public void onError(FacebookException exception) {
                    // For authorization errors, any current access token is logged out before the
                    // failure is reported, so the next attempt does not start from that token.
                    if (exception instanceof FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                    }
                    Log.d("Facebook", "facebook login error:" + exception.getMessage());
                    AppToastUtils.showShortNegativeTipToast(context, R.string.fb_login_failed);
                    ReportDataAdapter.onEvent(context, "third_facebook_failed");
                    Messenger.getDefault().sendNoMsg("token.third.login.cancel");
                }
            });
            // The cast needs an Activity. Any other Context throws ClassCastException, which lands
            // in the catch below and ends in the failure toast and cancel broadcast. Only
            // "public_profile" is requested.
            LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile"));
        } catch (Exception e) {
            Log.e("Facebook", "facebook login failed");
            AppToastUtils.showShortNegativeTipToast(context, R.string.fb_login_failed);
            ReportDataAdapter.onEvent(context, "third_facebook_failed");
            Messenger.getDefault().sendNoMsg("token.third.login.cancel");
        }
    }

    @Override
    public void initSocialSdks(Context application) {
        try {
            // The Facebook SDK uses the passed context, while the Twitter config uses
            // BaseApplication.getApp() and reads its consumer credentials from string resources.
            FacebookSdk.sdkInitialize(application);
            TwitterConfig config = new TwitterConfig.Builder(BaseApplication.getApp())
                    .logger(new DefaultLogger(3))
                    .twitterAuthConfig(new TwitterAuthConfig(BaseApplication.getContext().getResources().getString(R.string.twitter_consumer_key),
                            BaseApplication.getContext().getResources().getString(R.string.twitter_consumer_secret))).debug(true)
                    .build();
            Twitter.initialize(config);
        } catch (Exception | VerifyError e) {
            e.printStackTrace();
        }
    }

    @Override
    public void purchaseProduct(Context context, String id, String params) {
        // Same routing as the other recharge methods. params goes third to PaymentManager, and
        // fourth to launchPay behind a null third argument.
        if (isThirdPaymentEnabled()) {
            PaymentManager.INSTANCE.pay(context, id, params, "", false);
        } else {
            TempGooglePayActivity.launchPay(context, id, null, params, false);
        }
    }

    public boolean isThirdPaymentEnabled() {
        // Third-party payment is on when the user's whitelist flag is exactly 1, or when
        // checkThirdPaymentCountry passes. For example, a flag of 0 on a special channel still
        // yields true.
        return AccountCenter.newInstance().getUserInThirdPaymentWhite() == 1 || checkThirdPaymentCountry();
    }

    public boolean checkThirdPaymentCountry() {
        // A special channel short-circuits to true. Otherwise four conditions must all hold:
        // actualCountry is non-null, the config's hard-miss version differs from the manifest app
        // version, the lowercased country is in the supported list, and the AB test returns TRUE.
        // A null AB result counts as false through Boolean.TRUE.equals. Because only the country
        // is lowercased, a country "BR" matches a list entry "br" but not "BR".
        return OfficialPackageUtils.INSTANCE.isSpecialChannel() || (AccountCenter.newInstance().actualCountry.get() != null
                && AppInfoCenter.newInstance().getAppConfig().getHardMissThirdPaymentAppVersion() != BaseApplication.getApp().getMetaDataAppVersion()
                && AppInfoCenter.newInstance().getAppConfig().getSupportThirdPaymentCountryList().contains(AccountCenter.newInstance().actualCountry.get()
                        .toLowerCase())
                && Boolean.TRUE.equals(ABTestManager.isPaymentEnabled()));
    }

    @Override
    public boolean supportsThirdPayment() {
        // Same answer as isThirdPaymentEnabled, exposed through the IChannelService interface.
        return isThirdPaymentEnabled();
    }

    @Override
    public void shareToTwitter(Context context, String name, String description, Uri uri) {
        ShareHelper.shareToTwitter(context, name, description, uri);
    }

    @Override
    public void handlePurchaseResult(Context context, PayOrder order,
                                     Boolean buyAfterLogin) {
        try {
            // Without a purchase or SKU the id stays "". Every contains check then fails, so only
            // the isGameRecharge result can pick a product-specific branch.
            String productId = "";
            if (order.purchase != null && !order.purchase.getSkus().isEmpty()) {
                productId = order.purchase.getSkus().get(0);
            }
            // Each branch classifies the product in a fixed order. Game recharge is checked first,
            // then ids containing "vip" (with "and.vipsub" marking subscriptions), then ids
            // containing "dragon". For example, "x.and.vipsub.m1" takes the subscription path.
            switch (order.code) {
                // This branch broadcasts "token.google.pay.success" and reports "payResult", then
                // hands the purchase to the verify or consume step for its product kind. Game
                // recharges also notify gift listeners and consume on the server.
                case 1:
                    Messenger.getDefault().sendNoMsg("token.google.pay.success");
                    GooglePayEvents.INSTANCE.reportProcess("payResult", productId, order.getExtras());
                    if (RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                        Messenger.getDefault().send(productId, "token.update.recharge.gift.status");
                        RechargeResultCallbackManager.notifyPaySuccess(productId, buyAfterLogin);
                        PurchaseHelper.consumePurchaseOnServer(context, order, buyAfterLogin);
                    } else if (productId.contains("vip")) {
                        if (productId.contains("and.vipsub")) {
                            PurchaseHelper.processSubscriptionPurchase(context, order.purchase,
                                    order.isShowDialog, order.getExtras());
                        } else {
                            PurchaseHelper.verifyVipPurchase(context, order.purchase);
                        }
                    } else if (productId.contains("dragon")) {
                        PurchaseHelper.verifyDragonBallPurchase(context, order.purchase, false);
                    }
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    break;
                // The user-cancel branch shows the cancel-purchase text when the order asks for a
                // dialog, reports a per-kind cancel event and posts the 301 "user cancel" billing
                // result.
                case 3:
                    if (order.isShowDialog) {
                        // The top activity is used only to resolve the string. The dialog itself
                        // is always launched with the passed context.
                        Context topContext = ActivityTracker.getTopActivity();
                        if (topContext != null) {
                            ActivityLauncher.showRechargeDialog(context,
                                    true, topContext.getString(R.string.base_recharge_cancel_buy), order.code);
                        } else {//If the top context is null, the dialog is still displayed with the current context
                            ActivityLauncher.showRechargeDialog(context,
                                    true, context.getString(R.string.base_recharge_cancel_buy), order.code);
                        }
                    }
                    if (RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                        ReportDataAdapter.onEvent(context, "topup_dia_cancel_pay");
                    } else if (productId.contains("vip")) {
                        if (productId.contains("and.vipsub")) {
                            ActivityRouter.reportSubFail(context, "PAY_CANCEL");
                        } else {
                            ReportDataAdapter.onEvent(context, "topup_vip_cancel_pay");
                        }
                    } else if (productId.contains("dragon")) {
                        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    }
                    Message msg = Message.obtain();
                    Bundle data = new Bundle();
                    data.putString("ProductId", productId);
                    data.putString("RechargeParams", gson.toJson(new ErrorResponse(301, "user cancel")));
                    msg.setData(data);
                    MessageMediator.INSTANCE.sendMsg1(
                            RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, msg);
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    break;
                // Consume-result branch. The SKU reported to GooglePayEvents is null when absent,
                // whereas productId falls back to "".
                case 4:
                    GooglePayEvents.INSTANCE.reportProcess("consumeResult",
                            order.purchase != null && order.purchase.getSkus().size() > 0 ? order.purchase.getSkus().get(0) : null, order.getExtras());
                    if (RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                        // Both payload flags need their two substrings present, and both are false
                        // when there is no purchase or payload. They choose the event name at the
                        // end of this branch and the flag passed to the success dialog.
                        boolean isSCUrl = order.purchase != null && order.purchase.getDeveloperPayload() != null && order.purchase.getDeveloperPayload().contains("starCodeUserId") && order.purchase.getDeveloperPayload().contains("starCode");
                        boolean isTimeRechargeGift = order.purchase != null && order.purchase.getDeveloperPayload() != null && order.purchase.getDeveloperPayload().contains("enableSumRecharge") && order.purchase.getDeveloperPayload().contains("enableTimeRecharge");
                        // For registered recharge products, consume success is announced first.
                        // Then at most one category event is reported, checked in order: world-cup
                        // gift, periodic gift, lifetime pack.
                        if (RechargeResultCallbackManager.isRechargeProduct(productId)) {
                            RechargeResultCallbackManager.notifyConsumeSuccess(productId, buyAfterLogin);
                            if (productId.contains("worldcupgift")) {
                                BusinessEventReporter.reportWorldCupGift(context, productId);
                            } else if (RechargeProductClassifier.INSTANCE.isPeriodicGift(productId)) {
                                GiftReporter.reportEvent("direct_purchase_success", productId);
                            } else if (RechargeProductClassifier.INSTANCE.isLifetimePack(productId)) {
                                MarkEventReporter.reportEventWithMarkId("vip_exclusive_pay_lifelong_pack_success_client", productId);
                            }
                        }
                        if (order.isShowDialog) {
                            // The generic success dialog appears only when the product matches
                            // none of these seven classifications.
                            if (!productId.contains("worldcupgift")
                                    && !RechargeProductClassifier.INSTANCE.isPeriodicGift(productId)
                                    && !RechargeProductClassifier.INSTANCE.isLifetimePack(productId)
                                    && !RechargeProductClassifier.INSTANCE.isDoubleCube(productId)
                                    && !RechargeProductClassifier.INSTANCE.isLimitGiftBag(productId)
                                    && !RechargeProductClassifier.INSTANCE.isCoupon(productId)
                                    && !RechargeProductClassifier.INSTANCE.isPassCard(productId)) {
                                Context topContext = ActivityTracker.getTopActivity();
                                if (topContext != null) {
                                    ActivityLauncher.showRechargeSuccessDialog(context,
                                            true, topContext.getString(R.string.base_recharge_success), isTimeRechargeGift);
                                } else {//If the top context is null, the dialog is still displayed with the current context
                                    ActivityLauncher.showRechargeSuccessDialog(context,
                                            true, context.getString(R.string.base_recharge_success), isTimeRechargeGift);
                                }
                            }
                        }
                        // Sent for every consumed game recharge, whether or not a dialog was
                        // shown.
                        Messenger.getDefault().sendNoMsg("recharge.finish");
                        // Any id containing "monthcard.1" also contains ".1". Such an id without
                        // ".0" therefore reports "4.99", and "monthcard.1.0" reports "1.99".
                        if (productId.contains("monthcard.1")) {
                            if (productId.contains(".0")) {
                                EventReporter.reportEvent("suc_recharge_normal_month_card", "1.99");
                            } else if (productId.contains(".1")) {
                                EventReporter.reportEvent("suc_recharge_normal_month_card", "4.99");
                            }
                        } else if (productId.contains("monthcard.2")) {
                            EventReporter.reportEvent("suc_recharge_super_month_card", "");
                        }

                        // Marks a first top-up per user, under a key such as "is.first.top.up.42"
                        // for user id 42.
                        SharedPrefUtils.saveBoolean(context, "is.first.top.up." + AccountCenter.newInstance().userId.get(), true);
                        // With no star-code payload the event is "topup_dia_consume_suc". With
                        // one, it becomes "topup_dia_consume_suc_star_game" when the time-recharge
                        // flags are also present, and "topup_dia_consume_suc_star" otherwise.
                        ReportDataAdapter.onEvent(context, isSCUrl ? (isTimeRechargeGift ? "topup_dia_consume_suc_star_game" : "topup_dia_consume_suc_star") : "topup_dia_consume_suc", productId);
                    } else if (productId.contains("vip")) {
                        // A subscription success broadcasts the subscription, decoration and
                        // product-list refreshes, then quietly refreshes the balance and reports
                        // the sale.
                        if (productId.contains("and.vipsub")) {
                            Messenger.getDefault().sendNoMsg("token.buy.vip.subs.success");
                            Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
                            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.product.list");
                            GooglePlayPayRouter.updateUserMoneyQuietly(context);
                            ActivityRouter.reportSubSuccess(context, productId);
                        } else {
                            ReportDataAdapter.onEvent(context, "topup_vip_consume_suc", productId);
                        }
                    }
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    break;
                // This branch sends no finish broadcast itself. The finally block below supplies
                // it.
                case 7:

                    // The dialog here uses the Google Play not-signed-in text. The event names
                    // below use the "no_login_google" and "PAY_UNLOGIN_GOOGLE" variants.
                    if (order.isShowDialog) {
                        Context topContext = ActivityTracker.getTopActivity();
                        if (topContext != null) {
                            ActivityLauncher.showRechargeDialog(context,
                                    true, topContext.getString(R.string.base_recharge_google_play_no_login), order.code);
                        } else {//If the top context is null, the dialog is still displayed with the current context
                            ActivityLauncher.showRechargeDialog(context,
                                    true, context.getString(R.string.base_recharge_google_play_no_login), order.code);
                        }
                    }
                    if (RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                        ReportDataAdapter.onEvent(context, "topup_dia_no_login_google");
                    } else if (productId.contains("vip")) {
                        if (productId.contains("and.vipsub")) {
                            ActivityRouter.reportSubFail(context, "PAY_UNLOGIN_GOOGLE");
                        } else {
                            ReportDataAdapter.onEvent(context, "topup_vip_no_login_google");
                        }
                    } else if (productId.contains("dragon")) {
                        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    }
                    sendPayFailedMessage(productId);
                    break;
                case 6:

                    // This branch is the same as the previous one except for its text and events,
                    // which use the Google-not-installed variants.
                    if (order.isShowDialog) {
                        Context topContext = ActivityTracker.getTopActivity();
                        if (topContext != null) {
                            ActivityLauncher.showRechargeDialog(context,
                                    true, topContext.getString(R.string.base_recharge_no_install_google), order.code);
                        } else {//If the top context is null, the dialog is still displayed with the current context
                            ActivityLauncher.showRechargeDialog(context,
                                    true, context.getString(R.string.base_recharge_no_install_google), order.code);
                        }
                    }
                    if (RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                        ReportDataAdapter.onEvent(context, "topup_dia_no_google");
                    } else if (productId.contains("vip")) {
                        if (productId.contains("and.vipsub")) {
                            ActivityRouter.reportSubFail(context, "PAY_NO_INSTALL");
                        } else {
                            ReportDataAdapter.onEvent(context, "topup_vip_no_google");
                        }
                    } else if (productId.contains("dragon")) {
                        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    }
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    sendPayFailedMessage(productId);
                    break;
                case 8:

                    if (order.isShowDialog) {
                        // With the config's pay-fail flag on, the pay-fail dialog gets the
                        // purchase's order id and original JSON, or two empty strings when there
                        // is no purchase. Otherwise the generic dialog shows order.message.
                        if (AppInfoCenter.newInstance().getAppConfig().isEnablePayFailDiscord()) {
                            if (order.purchase != null) {
                                ActivityLauncher.showPayFailDialog(context, true,
                                        order.purchase.getOrderId(), order.purchase.getOriginalJson());
                            } else {
                                ActivityLauncher.showPayFailDialog(context, true, "", "");
                            }
                        } else {
                            ActivityLauncher.showRechargeDialog(context,
                                    true, order.message, order.code);
                        }
                    }
                    if (RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                        ReportDataAdapter.onEvent(context, "topup_dia_unknown_failed");
                    } else if (productId.contains("vip")) {
                        if (productId.contains("and.vipsub")) {
                            ActivityRouter.reportSubFail(context, "UNKNOWN_FAILED");
                        } else {
                            ReportDataAdapter.onEvent(context, "topup_vip_unknown_failed");
                        }
                    } else if (productId.contains("dragon")) {
                        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    }
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    sendPayFailedMessage(productId);
                    break;
                // Any other code shows order.message and reports the same unknown-failure events
                // as code 8.
                default:

                    if (order.isShowDialog) {
                        ActivityLauncher.showRechargeDialog(context,
                                true, order.message, order.code);
                    }
                    if (RechargeProductClassifier.INSTANCE.isGameRecharge(productId)) {
                        ReportDataAdapter.onEvent(context, "topup_dia_unknown_failed");
                    } else if (productId.contains("vip")) {
                        if (productId.contains("and.vipsub")) {
                            ActivityRouter.reportSubFail(context, "UNKNOWN_FAILED");
                        } else {
                            ReportDataAdapter.onEvent(context, "topup_vip_unknown_failed");
                        }
                    } else if (productId.contains("dragon")) {
                        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                    }
                    sendPayFailedMessage(productId);
                    Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
                    break;
            }
        } catch (Exception e) {
            // Every exception in the dispatch is swallowed and reported only as "topup_catch".
            ReportDataAdapter.onEvent(context, "topup_catch");
        } finally {
            // Runs on every path. Branches that already sent this token therefore deliver it to
            // listeners twice.
            Messenger.getDefault().sendNoMsg("token.google.pay.status.finish");
        }
    }

    @Override
    public void preloadPayment(Context context) {

    }

    @Override
    public void rechargeByTempPage(Context context, String id, String enodeParams, String params, boolean isShowRechargeBackDiscount) {
        // Always opens TempGooglePayActivity and never consults isThirdPaymentEnabled.
        TempGooglePayActivity.launchPay(context, id, enodeParams, params,
                isShowRechargeBackDiscount);
    }

    @Override
    public void rechargeWithPayType(Context context, String productId,
                                    String testGroup, String rechargeParams, boolean isShowRechargeBackDiscount) {
        if (isThirdPaymentEnabled()) {
            // PaymentManager gets rechargeParams third and testGroup fourth. launchPay below gets
            // them in the opposite order.
            PaymentManager.INSTANCE.pay(context, productId, rechargeParams, testGroup,
                    isShowRechargeBackDiscount);
            return;
        }

        TempGooglePayActivity.launchPay(context, productId, testGroup,
                rechargeParams, isShowRechargeBackDiscount);
    }

    @Override
    public void init(Context application) {
        // Passes this instance together with the application context to ModuleApiHelper.init.
        ModuleApiHelper.init(this, application);
    }

    //endregion

    //region implement

    @Override
    public void loginWithTwitter(Context context, IGetThirdTokenInfoListener listener) {
        try {
            // Login is refused unless the "com.twitter.android" package is installed, with a toast
            // and the cancel broadcast.
            if (!CommonHelper.checkApkExist(context, "com.twitter.android")) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.install_twitter);
                Messenger.getDefault().sendNoMsg("token.third.login.cancel");
                return;
            }
            // As in loginWithFacebook, a Context that is not an Activity fails the cast and is
            // handled by the outer catch.
            getTwitterApiClient().authorize((Activity) context, new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    // An exception while unpacking the session is logged and reported as
                    // "third_twitter_failed". No toast or cancel broadcast is sent on this path.
                    try {
                        final TwitterSession session = result.data;
                        Log.d("TwitterKit", String.format("Login Success: userId: %s",
                                session.getUserId()));
                        // The numeric user id is turned into a string by concatenation. Only the
                        // token of the TwitterAuthToken is passed on, not its secret.
                        listener.getThirdPlatformTokenInfoSuccess(
                                session.getUserId() + "",
                                session.getUserName(),
                                ((TwitterAuthToken) session.getAuthToken()).token,
                                "twitter"
                        );
                        ReportDataAdapter.onEvent(context, "third_twitter_suc");
                    } catch (Exception e) {
                        Log.e("TwitterKit", "success exception");
                        ReportDataAdapter.onEvent(context, "third_twitter_failed");
                    }
                }

                @Override
                public void failure(TwitterException exception) {
                    Log.d("TwitterKit", String.format("Login with Twitter failure: %s",
                            exception.getMessage()));
                    AppToastUtils.showShortNegativeTipToast(context, R.string.twitter_login_failed);
                    ReportDataAdapter.onEvent(context, "third_twitter_failed");
                    Messenger.getDefault().sendNoMsg("token.third.login.cancel");
                }
            });
        } catch (Exception e) {
            Log.e("TwitterKit", "init twitter login failed");
            AppToastUtils.showShortNegativeTipToast(context, R.string.twitter_login_failed);
            ReportDataAdapter.onEvent(context, "third_twitter_failed");
            Messenger.getDefault().sendNoMsg("token.third.login.cancel");
        }
    }

    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to the Twitter client, and to the Facebook manager once one
        // exists, whatever the request code.
        getTwitterApiClient().onActivityResult(requestCode, resultCode, data);
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 10682 is handled as a share result. RESULT_OK sends the "google" share
        // reward and a success toast. Any other result closes the loading dialog and shows the
        // failure toast.
        if (requestCode == 10682) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("googlePlusShare", "Success");
                Messenger.getDefault().send("google", "token.get.share.reward");
                AppToastUtils.showShortPositiveTipToast(BaseApplication.getContext(),
                        BaseApplication.getContext().getString(R.string.base_share_successful));

            } else {
                Log.e("googlePlusShare", "Failed");
                MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
                AppToastUtils.showShortPositiveTipToast(BaseApplication.getContext(), R.string.base_share_fail);

            }
        }
    }

    @Override
    public boolean isGooglePlayAvailable(Context context) {
        boolean isSupport = false;
        try {
            // Only ConnectionResult.SUCCESS counts as available. Any exception thrown by the check
            // leaves the result false.
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            Log.d("GooglePay", "GooglePlayServices code:" + result);
            isSupport = (result == ConnectionResult.SUCCESS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSupport;
    }


    @Override
    public void resetTwitterSession(Context context) {
        // Only asks GooglePlayPayRouter to query purchases, with a null argument. The context is
        // not used.
        GooglePlayPayRouter.queryPurchases(null);
    }

    @Override
    public void shareToFacebook(Activity activity, String name, String description, Uri uri) {
        // Reusing a manager already created by a Facebook login keeps the one that
        // onActivityResult forwards to equal to the one given to ShareHelper.
        if (facebookCallbackManager == null)
            facebookCallbackManager = CallbackManager.Factory.create();

        ShareHelper.shareToFacebook(activity, name, description, uri, facebookCallbackManager);
    }
}
