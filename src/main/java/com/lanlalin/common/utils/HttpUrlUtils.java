package com.lanlalin.common.utils;

import okhttp3.HttpUrl;

/**
 * Moves a request URL to another host, keeping path and query.
 */
public class HttpUrlUtils {

    /**
     * host may be a bare host name or a base URL; its scheme and port are taken when it has them.
     */
    public static HttpUrl switchHost(HttpUrl url, String host) {
        HttpUrl base = HttpUrl.parse(host);
        if (base == null) {
            return url.newBuilder().host(host).build();
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /**
     * Moves a URL on the server to the backup server and any other URL to the server.
     */
    public static HttpUrl switchHost(HttpUrl url, String server, String backupServer) {
        HttpUrl serverUrl = server == null ? null : HttpUrl.parse(server);
        if (serverUrl != null && serverUrl.host().equals(url.host()) && backupServer != null) {
            return switchHost(url, backupServer);
        }
        return server == null ? url : switchHost(url, server);
    }
}
