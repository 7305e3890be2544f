/*
 * Requests party authorization info for a user, either from a test endpoint or from the regular
 * one. One Retrofit client, kept in a static field, serves every call. The public getPartyAuthTest
 * picks the endpoint from isTest and, on the regular path, hands off to the private getPartyAuth.
 * Each path runs the request through DataTransformers.applyOnGlobalExecutor() and reports to the
 * caller's listener through an HttpSubscriber.
 */
package com.lanlalin.imchat.web;

import android.content.Context;

import com.lanlalin.center.entity.PartyAuthInfo;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class ChatGameApi {

    /**
     * Built once when the class initializes, reading the base and backup URLs from
     * BaseApplication.getApp() at that moment; every later request reuses this same instance.
     */
    private static final IChatGameApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IChatGameApi.class);

    /**
     * Sends the CommonHelper.getRam(context) value as the ram header. When context is an ActivityLifecycleProvider, the
     * request is bound to ActivityEvent.DESTROY so it stops at that event; otherwise it runs until it
     * completes.
     */
    private static void getPartyAuth(Context context, long userId, String psid, boolean isNewEngine, String typeId, OnResponseListener<PartyAuthInfo> onResponseListener){

        if (context instanceof ActivityLifecycleProvider) {
            api.getPartyAuth(userId,psid, isNewEngine, typeId, CommonHelper.getRam(context))
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new HttpSubscriber<>(onResponseListener));
        } else {
            api.getPartyAuth(userId, psid, isNewEngine, typeId, CommonHelper.getRam(context))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new HttpSubscriber<>(onResponseListener));
        }
    }

    public static void getPartyAuthTest(Context context, boolean isTest, long userId, String psid, boolean isNewEngine, String typeId, OnResponseListener<PartyAuthInfo> onResponseListener){

        // The test endpoint takes neither typeId nor the ram header, so typeId is ignored whenever
        // isTest is true.
        if (isTest){
            // Binding to the DESTROY event is only possible when the context supplies the activity
            // lifecycle; any other context runs the request unbound until it completes.
            if (context instanceof ActivityLifecycleProvider) {
                api.getPartyAuthTest(userId,psid, isNewEngine)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new HttpSubscriber<>(onResponseListener));
            } else {
                api.getPartyAuthTest(userId, psid, isNewEngine)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new HttpSubscriber<>(onResponseListener));
            }
        }else {
            // With isTest false, every argument goes to getPartyAuth, which also sends typeId and
            // the ram header.
            getPartyAuth(context,userId,psid,isNewEngine,typeId,onResponseListener);
        }
    }
}
