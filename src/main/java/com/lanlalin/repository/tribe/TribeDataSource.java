/*
 * Fetches the tribe member list over Retrofit and turns each outcome into one TribeMemberCallback
 * call. loadMembers builds the request with the current language header, runs it through
 * DataTransformers with the instance's Context, and passes success, error and server error on to
 * the callback. The API proxy is built once and shared by every instance, while each create call
 * returns a new instance bound to its own Context.
 */
package com.lanlalin.repository.tribe;

import android.content.Context;

import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.TribeMember;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import rx.Observable;

/**
 * The members of the signed-in user's tribe, from the server. A server error reaches the callback
 * as onError with an empty message.
 */
public class TribeDataSource {
    /**
     * Static and built lazily by api(), so the base URL and backup URL are read only on the first
     * call and reused by every instance after that.
     */
    private static ITribeMemberApi api;
    private final Context context;

    interface ITribeMemberApi {
        @GET("/clan/api/v1/clan/tribe/members")
        Observable<HttpResponse<List<TribeMember>>> tribeMembers(@Header("language") String language);
    }

    private TribeDataSource(Context context) {
        this.context = context;
    }

    public static TribeDataSource create(Context context) {
        return new TribeDataSource(context);
    }

    private static ITribeMemberApi api() {
        if (api == null) {
            api = RetrofitFactory.httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
                    BaseApplication.getApp().getMetaDataBackupBaseUrl(), ITribeMemberApi.class);
        }
        return api;
    }

    /**
     * The language header is read on each call, so a language change applies from the next load
     * on.
     */
    public void loadMembers(TribeMemberCallback callback) {
        api().tribeMembers(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalWithContext(context))
                .subscribe(new AuthTokenHttpListSubscriber<>(new OnResponseListener<List<TribeMember>>() {
                    @Override
                    public void onSuccess(List<TribeMember> members) {
                        callback.onMembersLoaded(members);
                    }

                    @Override
                    public void onError(int code, String message) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onServerError(int code) {
                        // A server error carries no message, so the callback gets the code with an
                        // empty string; TribeRepository treats it like any other error and falls
                        // back to its cached members.
                        callback.onError(code, "");
                    }
                }));
    }
}
