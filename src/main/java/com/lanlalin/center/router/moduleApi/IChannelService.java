/*
 * Contract for platform channel features. It covers third-party logins that report tokens through
 * IGetThirdTokenInfoListener, sharing to social networks with a name, description and Uri, and
 * several recharge and purchase paths. It also accepts onActivityResult, so an Activity's results
 * can be passed through, and it reports platform and payment support through two boolean methods.
 */
package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanlalin.center.router.moduleInfo.login.interfaces.IGetThirdTokenInfoListener;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;

public interface IChannelService extends IBaseService {
    void rechargeWithThirdPay(Context context, String productId, String productName, boolean isShowRechargeBackDiscount);

    void shareToGooglePlus(Activity activity, String name, String description, Uri uri);
    void googleLogin(Activity activity);

    /**
     * The Context parameter is named application here.
     */
    void initSocialSdks(Context application);

    void shareToFacebook(Activity activity, String name, String description, Uri uri);

    void loginWithFacebook(Context context, IGetThirdTokenInfoListener listener);

    /**
     * googleLogin takes no listener; this method receives the result Intent together with the
     * listener.
     */
    void handleGoogleSignInResult(Intent data, Context context, IGetThirdTokenInfoListener listener);

    void preloadPayment(Context context);

    void loginWithTwitter(Context context, IGetThirdTokenInfoListener listener);

    void purchaseProduct(Context context, String id, String params);

    boolean isGooglePlayAvailable(Context context);

    void clearLoginState(Activity activity);

    void shareToTwitter(Context context, String name, String description, Uri uri);

    void rechargeWithTempPay(Context context, String productId, String params, String exchangeRate);

    void rechargeByTempPage(Context context, String id, String enodeParams, String params, boolean isShowRechargeBackDiscount);

    void rechargeWithPayType(Context context, String productId, String testGroup, String rechargeParams, boolean isShowRechargeBackDiscount);

    /**
     * buyAfterLogin is a boxed Boolean, so null is a possible argument.
     */
    void handlePurchaseResult(Context context, PayOrder order, Boolean buyAfterLogin);

    void resetTwitterSession(Context context);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean supportsThirdPayment();
}
