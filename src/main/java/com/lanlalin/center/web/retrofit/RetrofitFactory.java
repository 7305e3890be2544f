package com.lanlalin.center.web.retrofit;

import com.google.gson.Gson;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.kt.NetworkResponseAdapterFactory;
import com.lanlalin.common.utils.interceptor.CNHostInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit proxies of the center and feature modules. Every client shares one OkHttp
 * connection pool. A switchable client retries a failed call once on the other of the two hosts
 * (BaseUrlInterceptor) and signs each request (SignInterceptor); the "other domain" clients talk to
 * hosts outside the API gateway (game dispatcher, report and device-history hosts) and are not
 * signed.
 */
public class RetrofitFactory {
    private static final int TIME_OUT_SECONDS = 15;
    private static volatile OkHttpClient okHttpClient;

    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (RetrofitFactory.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    public static Interceptor getBaseUrlInterceptor(String baseUrl, String backupUrl, Map<String, String> extraHeader, boolean switchOtherDomain) {
        return new BaseUrlInterceptor(baseUrl, backupUrl, null, BaseApplication.getContext().getPackageName(),
                BaseApplication.getApp().getMetaDataAppVersion(), extraHeader, switchOtherDomain);
    }

    private static OkHttpClient client(String baseUrl, String backupUrl, boolean switchOtherDomain, boolean sign) {
        OkHttpClient.Builder builder = getOkHttpClient().newBuilder()
                .addInterceptor(new CNHostInterceptor())
                .addInterceptor(getBaseUrlInterceptor(baseUrl, backupUrl, null, switchOtherDomain));
        if (sign) {
            builder.addInterceptor(new SignInterceptor());
        }
        return builder.build();
    }

    private static Retrofit.Builder retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()));
    }

    /**
     * RxJava 1 proxy on the API gateway: fails over between baseUrl and backupUrl, signed.
     */
    public static <T> T httpsCreate(String baseUrl, String backupUrl, Class<T> api) {
        return retrofit(baseUrl, client(baseUrl, backupUrl, true, true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(api);
    }

    /**
     * Same client as httpsCreate, for suspend functions that answer NetworkResponse.
     */
    public static <T> T httpsCreateCoroutine(String baseUrl, String backupUrl, Class<T> api) {
        return retrofit(baseUrl, client(baseUrl, backupUrl, true, true))
                .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                .build().create(api);
    }

    /**
     * Fails over between the two given hosts only, never to the switched (temp) domains.
     */
    public static <T> T createNonSwitchable(String baseUrl, String backupUrl, Class<T> api) {
        return retrofit(baseUrl, client(baseUrl, backupUrl, false, true))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(api);
    }

    public static <T> T createNonSwitchOtherDomain(String url, Class<T> api) {
        return createNonSwitchOtherDomain(url, url, api);
    }

    public static <T> T createNonSwitchOtherDomain(String url, String backupUrl, Class<T> api) {
        return retrofit(url, client(url, backupUrl, false, false))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(api);
    }

    public static <T> T createNonSwitchOtherDomainCoroutine(String url, String backupUrl, Class<T> api) {
        return retrofit(url, client(url, backupUrl, false, false))
                .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                .build().create(api);
    }
}
