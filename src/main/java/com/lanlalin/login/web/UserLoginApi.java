/*
 * Static helpers that prepare header values, encrypt password fields where needed and fire each
 * IUserLoginApi call at once, sending the result to an OnResponseListener through HttpSubscriber.
 * Most calls use DataTransformers.applyOnGlobalWithContext(context). modifyPassword, accountModify
 * and accountRecord instead cast the context to ActivityLifecycleProvider, bind until
 * ActivityEvent.DESTROY and then apply applyOnGlobalExecutor. No method returns anything, so
 * callers get results only through the listener.
 */
package com.lanlalin.login.web;

import android.content.Context;

import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.entity.account.ChangePasswordClientRequest;
import com.lanlalin.center.entity.account.ChangePasswordResponse;
import com.lanlalin.center.entity.account.CheckChangePasswordTypeResponse;
import com.lanlalin.center.entity.account.changePasswordByEmailRequest;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.login.entity.AccountRecordResult;
import com.lanlalin.login.entity.DeviceRecordList;
import com.lanlalin.login.utils.SignatureUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

public class UserLoginApi {
    /**
     * Built once when the class loads, from the application's metadata base URL and its backup
     * URL. The application object must therefore be available before this class is first used.
     */
    private static final IUserLoginApi api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IUserLoginApi.class);

    /**
     * A second client created at class load for the URL from
     * BaseModuleApp.getDeviceHistoryListUrl(), using createNonSwitchOtherDomain instead of
     * httpsCreate.
     */
    private static final IUserLoginApi getHistoryApi = RetrofitFactory.createNonSwitchOtherDomain(BaseModuleApp.getDeviceHistoryListUrl(),
            IUserLoginApi.class);

    public static void getPasswordChangeType(Context context, OnResponseListener<CheckChangePasswordTypeResponse> listener) {
        // The Android ID and signature are worked out again on every call from the given context.
        api.getPasswordChangeType(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void paramCheck(Context context, String type, OnResponseListener<Long> listener) {
        // The type string is forwarded without any change.
        api.paramCheck(type)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void modifyPassword(Context context, ChangePasswordForm form, OnResponseListener listener) {
        // The changes below are made on a new form built from the caller's form, not on the
        // caller's object.
        final ChangePasswordForm changePasswordForm = new ChangePasswordForm(form);
        // The confirm field is overwritten before sending, and only the old and new passwords are
        // encrypted.
        changePasswordForm.setConfirmPassword("");
        // Each password field is encrypted only when it is non-null; a null field is sent as null.
        if (changePasswordForm.getOldPassword() != null) {
            changePasswordForm.setOldPassword(SignatureUtils.encrypt(changePasswordForm.getOldPassword()));
        }
        if (changePasswordForm.getNewPassword() != null) {
            changePasswordForm.setNewPassword(SignatureUtils.encrypt(changePasswordForm.getNewPassword()));
        }
        // The cast requires the context to implement ActivityLifecycleProvider. Otherwise a ClassCastException is thrown
        // before any request is made. The call is bound until ActivityEvent.DESTROY.
        api.modifyPassword(changePasswordForm).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void passwordCheck(Context context, String password, OnResponseListener<Boolean> listener) {
        // The password is encrypted with SignatureUtils.encrypt before it goes into the query
        // string.
        api.passwordCheck(SignatureUtils.encrypt(password))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void accountModify(Context context, String account, OnResponseListener listener) {
        // The account goes out as a plain query value, and the context must implement
        // ActivityLifecycleProvider, as in modifyPassword.
        api.accountModify(account)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void changePassword(Context context, ChangePasswordClientRequest request, OnResponseListener<ChangePasswordResponse> listener) {
        // The request object is passed on unchanged, with only the device headers added.
        api.changePassword(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void changePasswordByEmail(Context context, changePasswordByEmailRequest request, OnResponseListener<ChangePasswordResponse> listener) {
        api.changePasswordByEmail(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context), request)
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void setPassword(Context context, SetPasswordForm form, OnResponseListener listener) {
        // Encryption is applied to the new form's fields, while the null checks read the caller's
        // form.
        SetPasswordForm passwordForm = new SetPasswordForm(form);
        if (form.getPassword() != null) {
            passwordForm.setPassword(SignatureUtils.encrypt(passwordForm.getPassword()));
        }
        if (form.getConfirmPassword() != null) {
            passwordForm.setConfirmPassword(SignatureUtils.encrypt(passwordForm.getConfirmPassword()));
        }
        // Arguments follow the interface order: form first, then device ID, then signature.
        api.setPassword(passwordForm, CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void accountRecord(Context context, OnResponseListener<AccountRecordResult> listener) {
        // Like modifyPassword and accountModify, this needs an ActivityLifecycleProvider context for the lifecycle
        // binding. The other calls here take no cast.
        api.accountRecord(CommonHelper.getAndroidId(context), CommonHelper.getSignature(context))
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    @Deprecated
    public static void getDeviceBindHistory(Context context, OnResponseListener<List<DeviceRecordList>> listener) {
    }
}
