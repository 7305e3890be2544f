package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanlalin.center.router.moduleInfo.login.interfaces.IGetThirdTokenInfoListener;
import com.lanlalin.center.router.moduleInfo.pay.PayOrder;

/**
 * Module contract for a login, pay and share channel. Token results arrive through
 * IGetThirdTokenInfoListener, not as return values.
 */
public interface IChannelService extends IBaseService {
    void initChannel(Context context, String type, String key, boolean config);

    void shareToPlatform(Activity activity, String extra, String appToken, Uri videoUri);
    void logout(Activity activity);

    void logoutChannel(Context context);

    void shareToChannel(Activity activity, String mType, String channelKey, Uri imageUrl);

    void getChannelToken(Context context, IGetThirdTokenInfoListener listener);

    /**
     * Takes the Intent from an activity result, so it pairs with onActivityResult handling.
     */
    void handleThirdTokenResult(Intent data, Context context, IGetThirdTokenInfoListener listener);

    void initSdk(Context context);

    void getThirdTokenInfo(Context context, IGetThirdTokenInfoListener callback);

    void bindAccount(Context context, String type, String key);

    boolean isChannelAvailable(Context context);

    void login(Activity activity);

    void shareLink(Context context, String extra, String type, Uri textUri);

    void reportPay(Context context, String data, String orderNo, String product);

    /**
     * Same signature as reportChannelAction; only the method name tells the two apart.
     */
    void reportChannelEvent(Context context, String type, String key, String value, boolean flag);

    void reportChannelAction(Context context, String type, String key, String value, boolean flag);

    /**
     * isOpenChannel is a boxed Boolean and may be null.
     */
    void pay(Context context, PayOrder payOrder, Boolean isOpenChannel);

    void onChannelStart(Context context);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean isChannelLogin();
}
