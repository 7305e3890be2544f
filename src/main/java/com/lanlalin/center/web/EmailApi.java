/*
 * Wraps the email-binding endpoints so screens pass plain strings, a Context and a listener. Each
 * method puts its string arguments into a HashMap request body under fixed keys, runs the request
 * through DataTransformers.applyOnGlobalWithContext with the caller's Context, and subscribes an
 * AuthTokenHttpSubscriber. Every method, including bind and unbind, also builds a ReplyCommand
 * whose action calls that same method again with the same arguments, so a replay rebuilds and
 * resends the whole body.
 */
package com.lanlalin.center.web;

import android.content.Context;

import com.lanlalin.center.entity.account.EmailBindCheckResponse;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class EmailApi {

    /**
     * Created once when the class loads, from the base URL and backup base URL of BaseApplication,
     * and shared by every method here.
     */
    private static final IEmailApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IEmailApi.class
    );

    /**
     * Sends no body: only the Context and listener are taken, and the request itself carries no
     * arguments.
     */
    public static void checkEmailBind(Context context, OnResponseListener<EmailBindCheckResponse> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> checkEmailBind(context, listener));
        api.checkEmailBind()
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    public static void sendEmailVerifyCode(Context context, OnResponseListener<Object> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> sendEmailVerifyCode(context, listener));
        api.sendEmailVerifyCode()
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    public static void sendBindEmailVerifyCode(Context context, String email, String authPlatform, String authCode, OnResponseListener<Object> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> sendBindEmailVerifyCode(context, email, authPlatform, authCode, listener));
        // The keys must match the names IEmailApi documents for this body; HashMap accepts a null
        // argument, which is then stored under its key like any other value.
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("authPlatform", authPlatform);
        body.put("authCode", authCode);
        api.sendBindEmailVerifyCode(body)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    public static void verifyTpBindEmailCode(Context context, String email, String code, OnResponseListener<Boolean> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> verifyTpBindEmailCode(context, email, code, listener));
        // Only email and code go in this body; the third-party proof sent with the code request is
        // not repeated here.
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("code", code);
        api.verifyTpBindEmailCode(body)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    public static void unbindEmail(Context context, String code, OnResponseListener<Object> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> unbindEmail(context, code, listener));
        Map<String, String> body = new HashMap<>();
        // The code alone identifies the request; no email is sent, since it goes to the address
        // already bound.
        body.put("code", code);
        api.unbindEmail(body)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }

    public static void bindEmail(Context context, String email, String code, String authPlatform, String authCode, OnResponseListener<Object> listener) {
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> bindEmail(context, email, code, authPlatform, authCode, listener));
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("code", code);
        body.put("authPlatform", authPlatform);
        // This body is the union of the two earlier ones: the emailed code together with the
        // third-party proof.
        body.put("authCode", authCode);
        api.bindEmail(body)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
