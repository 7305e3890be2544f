/*
 * Each API instance is built fresh by the private create, but all of them share one lazily made
 * OkHttpClient with 20-second timeouts. cacheCreate derives a client from it that adds one shared
 * disk cache. Both lazy getters are synchronized, so first calls made at the same time build only
 * one client and one cache.
 */
package com.lanlalin.common.retrofit;

import com.lanlalin.common.base.app.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit APIs of the older modules: JSON through Gson, calls as RxJava 1 observables.
 */
public class RetrofitFactory {
    private static final int TIMEOUT_SECONDS = 20;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, stored in the "http" folder under the app cache
     * directory.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;
    private static OkHttpClient client;
    private static Cache cache;

    private static synchronized Cache cache() {
        if (cache == null) {
            cache = new Cache(new File(BaseApplication.getContext().getCacheDir(), "http"), CACHE_SIZE);
        }
        return cache;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static <T> T create(String url, Class<T> api, OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added: a url
        // ending in "/v1" becomes "/v1/".
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(api);
    }

    public static <T> T httpsCreate(String baseUrl, Class<T> api) {
        return create(baseUrl, api, client());
    }

    public static <T> T create(String url, Class<T> api) {
        return create(url, api, client());
    }

    /**
     * Answers are kept in the app's cache and reused for cacheSeconds.
     */
    public static <T> T cacheCreate(String url, Class<T> api, int cacheSeconds) {
        OkHttpClient cached = client().newBuilder()
                .cache(cache())
                .addNetworkInterceptor(chain -> chain.proceed(chain.request()).newBuilder()
                        .header("Cache-Control", "public, max-age=" + cacheSeconds)
                        .removeHeader("Pragma")
                        .build())
                .build();
        return create(url, api, cached);
    }
}
