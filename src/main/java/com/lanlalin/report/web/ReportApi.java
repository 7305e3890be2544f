/*
 * Builds one Retrofit client for IReportApi on first use, from the report base URL and its backup,
 * and posts each event batch through it. The reply is observed on the global executor and goes to
 * the listener through an auth-token subscriber.
 */
package com.lanlalin.report.web;

import android.content.Context;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.greendao.entity.report.EventRequest;

/**
 * Sends the event batches of SandboxReportService to the report host pair.
 */
public class ReportApi {

    private static IReportApi api;

    /**
     * Synchronized, so two uploads that start together still build only one client; every later
     * call reuses it.
     */
    private static synchronized IReportApi api() {
        if (api == null) {
            api = RetrofitFactory.createNonSwitchOtherDomain(BaseModuleApp.getReportBaseUrl(),
                    BaseModuleApp.getReportBackupUrl(), IReportApi.class);
        }
        return api;
    }

    @SuppressWarnings("unchecked")
    public static void uploadEvents(Context context, EventRequest request, OnResponseListener listener) {
        // The context argument plays no part in the request, so the upload is not tied to any
        // screen.
        api().uploadEvents(request)
                .compose(DataTransformers.<HttpResponse<String>>applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<String, HttpResponse<String>>(listener));
    }
}
