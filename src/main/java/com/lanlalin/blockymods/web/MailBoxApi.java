/*
 * Four network calls share one IMailBoxApi proxy and one pattern. The interface call builds the
 * request observable, and the DataTransformers global-executor transformer is composed onto it.
 * Subscribing with an AuthTokenHttpSubscriber that wraps the caller's listener then starts the
 * request. Nothing here binds a request to a page's lifecycle, so it runs to its end whatever
 * becomes of the caller.
 */
package com.lanlalin.blockymods.web;

import android.content.Context;

import com.lanlalin.blockymods.entity.MailInfo;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;

import java.util.List;

/**
 * Static wrappers around the IMailBoxApi endpoints: the mails, their changes (read, delete), the
 * attachments and whether a mail is new. Each call reports through its listener only.
 */
public class MailBoxApi {

    /**
     * Built once, when the class is first used, from the app metadata's base URL and backup base
     * URL; all four methods share it.
     */
    private static final IMailBoxApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), BaseApplication.getApp().getMetaDataBackupBaseUrl(), IMailBoxApi.class);

    public static void mailList(Context context, OnResponseListener<List<MailInfo>> listener) {
        api.mailList().compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void mailOperation(Context context, int operation, Long[] ids, OnResponseListener<Object> listener) {
        // The operation code and the ids go to the endpoint as given; nothing here checks the code
        // or the array.
        api.mailOperation(operation, ids).compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void getAttachment(Context context, long mailId, OnResponseListener<String> listener) {
        api.getAttachment(mailId).compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    public static void hasNewEmail(Context context, OnResponseListener<Boolean> listener) {
        api.hasNewEmail().compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber<>(listener));
    }
}
