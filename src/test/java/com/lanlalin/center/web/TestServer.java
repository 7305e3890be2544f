package com.lanlalin.center.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * One HTTP server on the loopback address for the center tests, kept for the whole run because
 * the web APIs keep the base URL they were built with. Each path answers what a test put under it
 * (404 else); every request is recorded.
 */
public final class TestServer {
    public static final class Call {
        public final String method;
        public final String path;
        public final String query;
        public final Headers headers;
        public final byte[] body;

        Call(String method, String path, String query, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }
    }

    public static final class Answer {
        final int status;
        final byte[] body;

        public Answer(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        public static Answer json(int status, String body) {
            return new Answer(status, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static TestServer instance;
    private final HttpServer server;
    private final Map<String, Function<Call, Answer>> routes = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();

    private TestServer() throws IOException {
        server = create();
        server.createContext("/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            calls.add(call);
            Function<Call, Answer> route = routes.get(call.path);
            Answer answer = route == null ? new Answer(404, new byte[0]) : route.apply(call);
            exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer.body);
                }
            }
            exchange.close();
        });
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "test-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /**
     * On the manifest's port when it is free, so APIs built before a test pointed the app here
     * reach this server too; on any free port else.
     */
    private static HttpServer create() throws IOException {
        try {
            return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18080), 0);
        } catch (IOException e) {
            return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
    }

    public static synchronized TestServer get() throws IOException {
        if (instance == null) {
            instance = new TestServer();
        }
        instance.routes.clear();
        instance.calls.clear();
        return instance;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void on(String path, int status, String json) {
        routes.put(path, call -> Answer.json(status, json));
    }

    public void on(String path, Function<Call, Answer> route) {
        routes.put(path, route);
    }

    public List<Call> calls() {
        return calls;
    }

    /**
     * Points the app's base and fixed URLs (manifest meta-data) at this server; call before the
     * app reads them.
     */
    public void pointAppAt(Context context) {
        pointAppAt(context, url(), url());
    }

    public static void pointAppAt(Context context, String baseUrl, String backupUrl) {
        Bundle metaData = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
        metaData.putString("BASE_URL", baseUrl);
        metaData.putString("FIXED_URL", baseUrl);
        metaData.putString("BACKUP_BASE_URL", backupUrl);
        metaData.putString("FIXED_URL_BACKUP", backupUrl);
    }

    /**
     * Runs the main looper until the condition holds (results of the web calls come back on the
     * main thread), for at most five seconds.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
