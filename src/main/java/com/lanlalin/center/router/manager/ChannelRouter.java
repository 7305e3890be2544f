/*
 * Routes channel-related calls (account events, payment, sign-in results, activity lifecycle hooks
 * and event reports) from static entry points to a single IChannelService looked up through
 * ServiceRouter. initChannelService has to run first: it stores the looked-up service in a static
 * field. Every other method checks that field and does nothing, or returns false, while it is
 * null. Each wrapper passes its arguments straight through to one service method, and some service
 * methods are reached from more than one wrapper. Only payWithChannel adds logic of its own,
 * choosing which Context to hand to the service.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IChannelService;
import com.lanlalin.center.router.moduleInfo.login.interfaces.IGetThirdTokenInfoListener;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;

public class ChannelRouter {
    /**
     * Stays null until initChannelService runs, and also stays null if the lookup returns null, so
     * every wrapper below is a no-op in that state.
     */
    private static IChannelService channelService;

    public static void initChannelService() {
        // A null lookup result casts without error and leaves the field null. An object under this
        // path that does not implement IChannelService throws ClassCastException here.
        channelService = (IChannelService) ServiceRouter.getService("/channel/service");
    }

    //账号注册(成功)
    public static void registerComplete(Context context, String channelUserId, String userId, String registerTime, boolean isFacebook) {
        // Goes to rechargeByTempPage, the same service method reportChannelEvent uses, with the
        // ids, the time and the boolean in the same argument positions.
        if(channelService != null)
            channelService.rechargeByTempPage(context, channelUserId, userId, registerTime,isFacebook);
    }

    //账号登录(成功)
    public static void loginComplete(Context context, String channelUserId, String userId, String loginTime, boolean isFacebook) {
        if(channelService != null)
            channelService.rechargeWithPayType(context, channelUserId, userId, loginTime, isFacebook);
    }

    //上报账号登出
    public static void trackLogoutComplete(Context context) {
        if(channelService != null)
            channelService.resetTwitterSession(context);
    }

    /**
     * Message, phone number and dismiss flag are forwarded unchanged to rechargeWithThirdPay.
     */
    public static void showDialog(Context context, String message, String phoneNumber, boolean dismiss) {
        if(channelService != null)
            channelService.rechargeWithThirdPay(context, message, phoneNumber, dismiss);
    }

    //支付
    public static void pay(Activity activity, String order, String amount, Uri uri) {
        if(channelService != null)
            channelService.shareToGooglePlus(activity, order, amount, uri);
    }


    //分发登录
    public static void dispatchTokenResult(Activity activity, String action, String url, Uri uri) {
        if(channelService != null)
            channelService.shareToFacebook(activity, action, url, uri);
    }

    /**
     * The resume and pause hooks forward the calling Activity to clearLoginState and googleLogin,
     * so those service methods run only when a host Activity calls these hooks.
     */
    public static void onResume(Activity activity) {
        if(channelService != null)
            channelService.clearLoginState(activity);
    }

    public static void onPause(Activity activity) {
        if(channelService != null)
            channelService.googleLogin(activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(channelService != null)
            channelService.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This overload takes an Intent, a Context and a listener. The other getThirdTokenInfo
     * overload takes a Context and two strings, and it reaches a different service method; Java
     * picks between them by argument types.
     */
    public static void getThirdTokenInfo(Intent params, Context context, IGetThirdTokenInfoListener listener) {
        if(channelService != null)
            channelService.handleGoogleSignInResult(params, context, listener);
    }

    //获取openid和token
    public static void onPlatformResult(Context context, IGetThirdTokenInfoListener listener) {
        if(channelService != null)
            channelService.loginWithFacebook(context, listener);
    }

    //上报事件
    public static void getThirdTokenInfo(Context context, String eventName, String eventValue) {
        if(channelService != null)
            channelService.purchaseProduct(context, eventName, eventValue);
    }

    /**
     * Returns false both when the service is missing and when supportsThirdPayment returns false,
     * so a caller cannot tell the two cases apart.
     */
    public static boolean getChannelInitStatus() {
        if(channelService != null)
            return channelService.supportsThirdPayment();
        return false;
    }

    public static void reportUserIdToChannel(Context context, IGetThirdTokenInfoListener listener) {
        if(channelService != null)
            channelService.loginWithTwitter(context, listener);
    }

    /**
     * As with getChannelInitStatus, false covers both a missing service and a false answer from
     * isGooglePlayAvailable.
     */
    public static boolean reportChannelUserId(Context context) {
        if(channelService != null)
            return channelService.isGooglePlayAvailable(context);
        return false;
    }

    public static void checkUpdate(Context context) {
        if(channelService != null)
            channelService.preloadPayment(context);
    }

    /**
     * Shares rechargeByTempPage with registerComplete. Here productId, type and extras take the
     * slots that registerComplete fills with channelUserId, userId and registerTime.
     */
    public static void reportChannelEvent(Context context, String productId, String type, String extras, boolean isInGame) {
        if(channelService != null)
            channelService.rechargeByTempPage(context, productId, type, extras, isInGame);
    }

    public static void trackPayment(Context context, String productId, String price, String currency) {
        if(channelService != null)
            channelService.rechargeWithTempPay(context, productId,price,currency);
    }

    public static void logoutChannel(Context context) {
        if(channelService != null)
            channelService.initSocialSdks(context);
    }

    public static void handleChannelUri(Context context, String appLinkAction, String appLinkURL, Uri appLinkUri) {
        if(channelService != null)
            channelService.shareToTwitter(context, appLinkAction, appLinkURL,appLinkUri);
    }

    public static void payWithChannel(Context context, PayOrder order, Boolean isUseGoogle) {
        if(channelService != null) {
            // The service receives an Activity when the tracker reports one. isUseGoogle is a
            // boxed Boolean and is passed as-is, so a null value reaches the service unchanged.
            Activity topActivity = ActivityTracker.getTopActivity();
            if(topActivity!=null){
                //优先使用栈顶Activity
                channelService.handlePurchaseResult(topActivity, order,isUseGoogle);
            }else {
                // Fallback for when ActivityTracker has no top Activity: the caller's context is
                // used, which may not be an Activity.
                channelService.handlePurchaseResult(context, order,isUseGoogle);
            }
        }
    }

}
