/*
 * Lets Glide fetch images over the app's OkHttp client instead of its own connection code. Factory
 * gives Glide a loader; for each GlideUrl the loader makes a Fetcher, which sends one blocking
 * request with the GlideUrl's headers. It hands the body stream to Glide and closes it in cleanup,
 * while cancel stops the call in flight.
 */
package com.lanlalin.center.web.retrofit;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide loader that fetches GlideUrls through the app's OkHttp client, with the GlideUrl's
 * headers.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself is the cache key Glide files the result under.
        return new LoadData<>(model, new Fetcher(client, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Claims every GlideUrl, so once registered this loader serves all of them.
        return true;
    }

    private static class Fetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * Volatile because cancel may run on another thread than loadData, which sets it.
         */
        private volatile Call call;
        /**
         * Kept after loadData returns, since Glide reads the stream later; cleanup closes it.
         */
        private ResponseBody body;

        Fetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            // addHeader keeps repeated names as separate headers rather than replacing one value
            // with the next.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(builder.build());
            try {
                // execute blocks the calling thread; Glide calls loadData off the main thread.
                Response response = call.execute();
                body = response.body();
                // A non-2xx answer or a missing body fails the load with the status code, e.g. a
                // 404 gives "Request failed with code: 404". body is already stored, so cleanup
                // still closes a failed response's body.
                if (!response.isSuccessful() || body == null) {
                    callback.onLoadFailed(new IOException("Request failed with code: " + response.code()));
                    return;
                }
                // The stream stays open until cleanup closes the body that owns it.
                callback.onDataReady(body.byteStream());
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Null when the call threw before a response came.
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void cancel() {
            // Null if Glide cancels before loadData has made the call.
            if (call != null) {
                call.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Tells Glide the bytes came from the network, which its disk-cache choices depend on.
            return DataSource.REMOTE;
        }
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        /**
         * Nothing to release: the factory only holds the client it was given.
         */
        @Override
        public void teardown() {
        }
    }
}
