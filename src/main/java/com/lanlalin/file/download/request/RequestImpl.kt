/*
 * Supplies the downloader's Request by sending each GET through a Retrofit interface built once,
 * when the object is first accessed. Response bodies are streamed rather than buffered, and the
 * calls run on the IO scheduler.
 */
package com.lanlalin.file.download.request

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import zlc.season.rxdownload4.download.request.Request

/**
 * [Request] implementation.
 */
object RequestImpl : Request {

    /**
     * Default [Retrofit] api mapping.
     */
    interface Api {
        /**
         * Streaming makes Retrofit hand back the body without reading it all into memory, so large
         * files can be downloaded.
         */
        @Streaming
        @GET
        fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<Response<ResponseBody>>
    }

    /**
     * Default [Retrofit] api.
     */
    private val api: Api

    init {
        val client = getOkHttpClient()

        // Calls are subscribed on Schedulers.io(), so the request never runs on the subscriber's
        // thread.
        val adapter = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        val factory = GsonConverterFactory.create()

        // Retrofit needs a base URL, but an absolute URL passed through @Url replaces it; only
        // relative URLs would resolve against this one.
        api = Retrofit.Builder()
                .baseUrl("http://www.example.com")
                .client(client)
                .addCallAdapterFactory(adapter)
                .addConverterFactory(factory)
                .build()
                .create(Api::class.java)
    }

    override fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>> {
        return api.get(url, headers)
    }

}
