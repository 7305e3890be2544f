/*
 * Looks up the device's public IP address with a Retrofit client built against baseUrl and stores
 * the response's query field in IpAddressHolder. Each fetchIpAddress call builds a fresh client
 * and runs the request through DataTransformers.applyOnGlobalExecutor. Failures are reported as a
 * "get_ip_address_error" event carrying the exception message.
 */
package com.lanlalin.blockymods.utils.ip;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.lanlalin.blockymods.entity.IpResponse;
import com.lanlalin.center.web.IpAddressHolder;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.transformers.DataTransformers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

public class IpAddressFetcher {

    /**
     * Public and mutable; createIpApi reads it on every fetch, so a change applies only to later
     * calls.
     */
    public static String baseUrl = "http://ip-api.com";

    public static void fetchIpAddress() {
        IpApi ipApi = createIpApi();
        // createIpApi yields null when building the client throws, for example on a malformed
        // baseUrl, and the fetch is then skipped without any report.
        if(ipApi == null) {
            return;
        }

        ipApi.getIpAddress()
            .compose(DataTransformers.applyOnGlobalExecutor())
            .subscribe(new Subscriber<IpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Capacity 1 because the map carries a single entry.
                        Map params = new HashMap<>(1);
                        params.put("errorInfo", e.getMessage());
                        ReportDataAdapter.onEvent(BaseApplication.getContext(), "get_ip_address_error", params);
                    }

                    @Override
                    public void onNext(IpResponse ipResponse) {
                        // A null response or an empty query leaves any address already held in
                        // IpAddressHolder unchanged.
                        if(ipResponse == null || TextUtils.isEmpty(ipResponse.getQuery())) {
                            return;
                        }

                        IpAddressHolder.INSTANCE.setIpAddress(ipResponse.getQuery());
                        LogUtils.tag("getIpAddress").d("the ip address: " + ipResponse.getQuery());
                    }
            });
    }

    private static IpApi createIpApi() {
        try {
            // Connections time out after 10 seconds, and reads or writes after 20.
            // retryOnConnectionFailure lets OkHttp retry failed connections.
            Retrofit retrofit = new Retrofit.Builder()
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build())
                    .baseUrl(baseUrl)
                    .build();
            return retrofit.create(IpApi.class);
        } catch (Exception e) {
            return null;
        }
    }

}
