/*
 * Part of the game server's stand-in (not a rebuild of it): one request as the stand-in's state
 * classes read it (its call "METHOD /path", the signed-in user of the userId header, its query and
 * its body, read once).
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Request {
    /** "METHOD /path", e.g. "GET /friend/api/v1/friends". */
    public final String call;
    /** The user of the userId header, or null when it names none. */
    public final Long userId;
    /** The request body as text ("" when there is none). */
    public final String body;
    private final HttpExchange exchange;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        userId = number(exchange.getRequestHeaders().getFirst("userId"));
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The caller's address, as an address lookup answers it. */
    public String remoteAddress() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A query parameter (or a form field of the body), or null. */
    public String param(String name) {
        List<String> values = params(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a query parameter (or form field of the body) given more than once. */
    public List<String> params(String name) {
        List<String> values = new ArrayList<>();
        for (String source : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            if (source == null) {
                continue;
            }
            for (String pair : source.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static Long number(String text) {
        try {
            return text == null ? null : Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
