/*
 * Exposes app data and actions to JavaScript in a web page when an instance is registered as a
 * WebView JavaScript interface; only the @JavascriptInterface methods are reachable from the page.
 * The getters read live values at call time from AccountCenter, CommonHelper and BaseApplication.
 * They return plain strings or numbers, or Gson JSON for the user and auth objects. The action
 * methods forward to routers, managers, Messenger or an Intent, all using the single Context given
 * to the constructor.
 */
package com.lanlalin.center.view.activity.webview.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AuthInfo;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.manager.AppBridgeManager;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.manager.VipServiceManager;
import com.lanlalin.center.utils.NavigationUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.TimeZone;

public class JsBridge {

    /**
     * Shared by every bridge call. close() casts it to Activity, and share() checks whether it is
     * one before starting the chooser.
     */
    private Context context;

    public JsBridge(Context mContext){
        this.context = mContext;
    }

    /**
     * Sends the page-supplied type to AppBridgeManager with code 1. Its only caller, gotoAppPage,
     * runs it on the main thread.
     */
    private void showMessage(String type) {
        AppBridgeManager.notifyBridge(context, 1, type);
    }


    /**
     * Null and empty attributes both fall back to the event-only overload. reportToTalkingData
     * behaves the same, using TextUtils.isEmpty to cover both cases in one test.
     */
    @JavascriptInterface
    public void TCAgent(String event_id, String attribute) {
        if(attribute == null){
            ReportDataAdapter.onEvent(context, event_id);
        } else if("".equals(attribute)){
            ReportDataAdapter.onEvent(context, event_id);
        } else{
            ReportDataAdapter.onEvent(context, event_id, attribute);
        }
    }

    @JavascriptInterface
    public void close(){
        ((Activity)context).finish();
    }

    /**
     * Reads the token at call time, so the page sees a token refreshed after it loaded.
     */
    @JavascriptInterface
    public String getAccessToken() {
        AccountCenter accountCenter = AccountCenter.newInstance();
        return accountCenter.token.get();
    }

    @JavascriptInterface
    public String getAppName(){
        return context.getResources().getString(R.string.app_name);
    }

    /**
     * Packs the token, Android ID and app signature into one JSON object, so the page gets all
     * three in one call. The JSON keys follow AuthInfo's field names.
     */
    @JavascriptInterface
    public String getAuthInfo() {
        AuthInfo authInfo = new AuthInfo();
        authInfo.setToken(AccountCenter.newInstance().token.get());
        authInfo.setDeviceId(CommonHelper.getAndroidId(context));
        authInfo.setSign(CommonHelper.getSignature(context));
        return new Gson().toJson(authInfo);
    }

    @JavascriptInterface
    public String getDeviceId(){
        return CommonHelper.getAndroidId(context);
    }

    @JavascriptInterface
    public String getLanguage(){
        return CommonHelper.getLanguage();
    }

    @JavascriptInterface
    public String getPackageName(){
        return context.getPackageName();
    }

    /**
     * Offset from UTC in milliseconds at the current instant, daylight saving included. For
     * example, a zone two hours ahead gives 7200000.
     */
    @JavascriptInterface
    public long getTimeZoneOffset(){
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    @JavascriptInterface
    public String getUserId() {
        AccountCenter accountCenter = AccountCenter.newInstance();
        return String.valueOf(accountCenter.userId.get());
    }

    /**
     * Copies each AccountCenter value into a new User before serialising it. A field not copied
     * here stays at User's default in the JSON the page receives.
     */
    @JavascriptInterface
    public String getUserInfo() {
        User user = new User();
        AccountCenter accountCenter = AccountCenter.newInstance();
        user.setUserId(accountCenter.userId.get());
        user.setAccount(accountCenter.account.get());
        user.setNickName(accountCenter.nickName.get());
        user.setDetails(accountCenter.detail.get());
        user.setSex(accountCenter.sex.get());
        user.setPicUrl(accountCenter.picUrl.get());
        user.setBirthday(accountCenter.birthday.get());
        user.setTelephone(accountCenter.telephone.get());
        user.setEmail(accountCenter.email.get());
        user.setDiamonds(accountCenter.diamonds.get());
        user.setGDiamonds(accountCenter.gDiamonds.get());
        user.setGolds(accountCenter.golds.get());
        user.setExpireDate(accountCenter.expireDate.get());
        user.setVip(accountCenter.vip.get());
        user.setCountry(accountCenter.country.get());
        return new Gson().toJson(user);
    }

    @JavascriptInterface
    public int getVersionCode(){
        return BaseApplication.getApp().getMetaDataAppVersion();
    }

    @JavascriptInterface
    public String getVersionName(){
        return BaseApplication.getApp().getVersionName();
    }

    @JavascriptInterface
    public void goToRecharge(){
        RechargeRouter.openRecharge(context, true, null);
    }

    @JavascriptInterface
    public void goToShop(){
        DressManager.startDress(context, null);
        // The event is reported after the dress screen has been started.
        ReportDataAdapter.onEvent(context, "dress_shop_total");
    }

    @JavascriptInterface
    public void goToVip(){
        VipServiceManager.showVipPage(context, "app_page_01");
    }

    /**
     * WebView calls bridge methods on a background thread, so the notification is posted to the
     * main thread. The other navigation methods here call their managers directly.
     */
    @JavascriptInterface
    public void gotoAppPage(final String type) {
        MultiThreadHelper.postOnMainThread(() -> showMessage(type));
    }

    @JavascriptInterface
    public void imageClick(String src){
        Log.e("imageClick","----点击了图片");
        Log.e("src",src);
    }

    /**
     * The game id travels in the Bundle under "mini.game.id" to the "/game/detail" template route.
     */
    @JavascriptInterface
    public void jumpMiniGame(String game_id){
        Bundle bundle = new Bundle();
        bundle.putString("mini.game.id",game_id);
        NavigationUtils.startTemplate(context, "/game/detail", "Game", bundle);
    }

    @JavascriptInterface
    public void refreshMoney(){
        GooglePlayPayRouter.updateUserMoneyQuietly(context);
    }

    @JavascriptInterface
    public void reportToTalkingData(String event_id, String attribute) {
        if(TextUtils.isEmpty(attribute)){
            ReportDataAdapter.onEvent(context, event_id);
        } else {
            ReportDataAdapter.onEvent(context, event_id, attribute);
        }
    }

    @JavascriptInterface
    public void sendRongMsg(long userId, String target_name){
        AppBridgeManager.updateMemberName(userId,target_name);
    }

    @JavascriptInterface
    public void share(String data){
        // The page's share payload goes to the system share sheet as plain text.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, data);
        // A null title makes the system use its default chooser title.
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // Android throw, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    @JavascriptInterface
    public void startFunction(){/*执行无参数的操作*/
        Log.e("startFunction","----无参");
    }

    /**
     * Returns without logging when either argument is null or empty.
     */
    @JavascriptInterface
    public void textClick(String type, String item_pk){
        if(TextUtils.isEmpty(type) || TextUtils.isEmpty(item_pk)){
            return;
        }
        Log.e("textClick","----点击了文字");
        Log.e("type",type);
        Log.e("item_pk",item_pk);
    }

    @JavascriptInterface
    public void updateUserInfo(){
        // Broadcasts "update.user.info" with no payload, so other parts of the app that listen on
        // Messenger can reload the user.
        Messenger.getDefault().sendNoMsg("update.user.info");
    }

    /**
     * Overloads the no-argument startFunction; this version logs the value passed in.
     */
    @JavascriptInterface
    public void startFunction(String value){/*执行有参数的操作*/
        Log.e("startFunction","----有参"+value);
    }

}
