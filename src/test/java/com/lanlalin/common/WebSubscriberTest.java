/*
 * Makes real Retrofit calls against a JDK HttpServer on a free loopback port and records each
 * listener callback as a string in calls, so each test compares the whole ordered list of
 * callbacks. Setup registers four canned paths before the server starts. Each test builds its own
 * API through RetrofitFactory and subscribes an HttpSubscriber or HttpListSubscriber. The
 * assertions come straight after subscribe with no wait, so the callbacks must already have been
 * delivered for them to pass.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpListSubscriber;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.config.HttpCode;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The web subscribers against a server on 127.0.0.1: success code to onSuccess, other codes to
 * onError, HTTP failures and unreachable hosts to onServerError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebSubscriberTest {
    /**
     * Both methods hit the same path and differ only in the declared type of data: a single
     * string, or a list for the list subscriber.
     */
    interface Api {
        @GET("answer/{name}")
        Observable<HttpResponse<String>> answer(@Path("name") String name);

        @GET("answer/{name}")
        Observable<HttpResponse<List<String>>> list(@Path("name") String name);
    }

    private HttpServer server;
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Typed as Object so the same recorder can be handed to the raw subscribers whatever data type
     * they carry.
     */
    private final OnResponseListener<Object> listener = new OnResponseListener<Object>() {
        @Override
        public void onSuccess(Object data) {
            calls.add("success " + data);
        }

        @Override
        public void onError(int code, String message) {
            calls.add("error " + code + " " + message);
        }

        @Override
        public void onServerError(int code) {
            calls.add("server " + code);
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which request() reads back. A backlog of 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Code 1 in the payload leads to onSuccess with data; code 2 leads to onError with the
        // payload's message. Both are sent with HTTP 200.
        reply("/answer/ok", 200, "{\"code\":1,\"message\":\"\",\"data\":\"gems\"}");
        reply("/answer/refused", 200, "{\"code\":2,\"message\":\"no stock\",\"data\":null}");
        // A non-2xx status with a body that is not JSON should reach onServerError with the HTTP
        // status.
        reply("/answer/broken", 500, "oops");
        // No data field at all. The list subscriber is expected to hand on an empty list rather
        // than null.
        reply("/answer/empty", 200, "{\"code\":1}");
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once, without waiting for exchanges still open.
        server.stop(0);
    }

    private void reply(String path, int status, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Headers must go out before the body, and giving the exact length makes the client
            // read a fixed-size body instead of a chunked one.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response stream completes the exchange. Without it the client would wait
            // on the reply.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void request(String name) {
        // The base URL uses the port the server actually bound, so each call needs a started
        // server.
        Api api = RetrofitFactory.create("http://127.0.0.1:" + server.getAddress().getPort(), Api.class);
        // The raw HttpSubscriber lets the Object listener receive String data, which is why
        // unchecked and rawtypes are suppressed.
        api.answer(name).subscribe(new HttpSubscriber(listener));
    }

    @Test
    public void successErrorAndServerErrorPaths() {
        request("ok");
        request("refused");
        request("broken");
        // Entries appear in request order, one per call: data "gems", then code 2 with "no stock",
        // then HTTP 500.
        assertEquals(List.of("success gems", "error 2 no stock", "server 500"), calls);
    }

    @Test
    public void unreachableHostIsNoConnection() {
        // Nothing listens on loopback port 1, so the connection is refused and the subscriber
        // reports NO_CONNECTED through onServerError.
        Api api = RetrofitFactory.create("http://127.0.0.1:1", Api.class);
        api.answer("ok").subscribe(new HttpSubscriber<>((OnResponseListener) listener));
        assertEquals(List.of("server " + HttpCode.NO_CONNECTED), calls);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void listWithoutDataIsEmpty() {
        Api api = RetrofitFactory.create("http://127.0.0.1:" + server.getAddress().getPort(), Api.class);
        api.list("empty").subscribe(new HttpListSubscriber(listener));
        // An empty List prints as "[]", so this entry means onSuccess got an empty list.
        assertEquals(List.of("success []"), calls);
    }
}
