package com.lanlalin.imchat.web;

import android.content.Context;

import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

public class PartyApi {

    /**
     * Builds a new client for the given url on every call, and the query carries the current
     * language and partyId. When context is an ActivityLifecycleProvider, the request stops at ActivityEvent.DESTROY; otherwise it
     * runs to completion.
     */
    public static void isPartyExist(Context context, String url, long userId, String psid, String partyId, OnResponseListener<String> onResponseListener) {
        if (context instanceof ActivityLifecycleProvider) {
            RetrofitFactory.createNonSwitchOtherDomain(url, IPartyApi.class).isPartyExist(CommonHelper.getLanguage(), partyId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new HttpSubscriber<>(onResponseListener));
        } else {
            RetrofitFactory.createNonSwitchOtherDomain(url, IPartyApi.class).isPartyExist(CommonHelper.getLanguage(), partyId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new HttpSubscriber<>(onResponseListener));
        }
    }
}
