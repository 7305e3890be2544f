/*
 * OkHttp interceptor that adds configured headers, lets InterceptorFilter adjust each request,
 * sends it, and reports failed or non-200 exchanges as analytics events. If the first attempt gets
 * no response, or an unsuccessful one other than 400, it closes that response and retries once
 * with the host switched between the main and backup servers. doRequest wraps each attempt so an
 * IOException is held rather than thrown, and reportHttpError records it. intercept finally
 * returns the last response or rethrows the last exception.
 */
package com.lanlalin.center.web.retrofit;

import androidx.annotation.NonNull;

import com.lanlalin.center.web.IpAddressHolder;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.HttpUrlUtils;
import com.lanlalin.common.utils.SandboxLogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    private String[] backupDomains;
    private String backupServer;
    /**
     * Passed to InterceptorFilter as text; stays zero, and mPackage stays null, when the
     * four-argument constructor is used.
     */
    private int mAppVersion;
    private String mPackage;
    private String server;
    private boolean shouldSwitchOtherDomain;
    private boolean shouldSwitchToUpdatedDomain;
    /**
     * Null means no extra headers. Values are joined onto an empty string, so a null value is sent
     * as the text null.
     */
    private Map<String, String> mExtraHeader = null;

    /**
     * Holds one attempt's outcome: after doRequest either the response or the IOException is set,
     * since chain.proceed either returns or throws.
     */
    private static class ResponseWrap {
        private IOException ioException;
        private Response response;

        static IOException extractIoException(ResponseWrap responseWrap) {
            return responseWrap.ioException;
        }

        static Response extractResponse(ResponseWrap responseWrap) {
            return responseWrap.response;
        }

        public Exception getIoException() {
            return this.ioException;
        }

        public Response getResponse() {
            return this.response;
        }

        public void setIoException(IOException ioException) {
            this.ioException = ioException;
        }

        public void setResponse(Response response) {
            this.response = response;
        }
    }

    public BaseUrlInterceptor(String server, String backupServer, String[] backupDomains, boolean switchOtherDomain) {
        this.server = server;
        this.backupServer = backupServer;
        this.backupDomains = backupDomains;
    }

    /**
     * Only IOException is caught, so the caller can decide whether to retry; any other exception
     * from proceed propagates. The timer starts before proceed, so spendTime covers the whole
     * exchange.
     */
    private ResponseWrap doRequest(Interceptor.Chain chain, Request request) {
        ResponseWrap responseWrap = new ResponseWrap();
        Long startTime = Long.valueOf(System.currentTimeMillis());
        try {
            responseWrap.setResponse(chain.proceed(request));
        } catch (IOException e) {
            responseWrap.setIoException(e);
        }
        reportHttpError(request, ResponseWrap.extractResponse(responseWrap), ResponseWrap.extractIoException(responseWrap), startTime);
        return responseWrap;
    }

    /**
     * Covers two cases: no response at all, and a response whose status is not 200. Only 200 is
     * silent, so other 2xx codes such as 204 are still reported.
     */
    private void reportHttpError(Request request, Response response, IOException ioException, Long startTime) {
        String spendTime = String.valueOf(System.currentTimeMillis() - startTime.longValue());
        // Without a response, the event records the exception type and message, with placeholder
        // text when either is missing, plus the host, URL and path of the request.
        if (response == null) {
            HashMap hashMap = null;
            if (ioException != null) {
                // The initial capacities are only sizing hints; both maps grow as the seven keys
                // are added.
                hashMap = new HashMap(5);
                String message = ioException.getMessage();
                if (message == null) {
                    message = "null msg";
                }
                hashMap.put("message", message);
                hashMap.put("exception", ioException.getClass().getSimpleName());
            } else {
                hashMap = new HashMap(3);
                hashMap.put("message", "no ioException and response");
                hashMap.put("exception", "null exception");
            }
            if (request != null) {
                hashMap.put("host", request.url().host());
                hashMap.put("url", request.url().toString());
                hashMap.put("url_path", request.url().encodedPath());
            } else {
                hashMap.put("host", "request empty");
                hashMap.put("url", "request empty");
                hashMap.put("url_path", "request empty");
            }
            hashMap.put("spendTime", spendTime);
            hashMap.put("ip_address", IpAddressHolder.INSTANCE.getIpAddress());
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "token.https.count", hashMap);
            return;
        }
        int code = response.code();
        if (code != 200) {
            HashMap hashMap2 = new HashMap(6);
            hashMap2.put("message", response.message());
            hashMap2.put("host", response.request().url().host());
            hashMap2.put("url", response.request().url().toString());
            // The path comes from the request passed in, while host and URL come from the
            // response's own request, which OkHttp can differ from it after a redirect.
            hashMap2.put("url_path", request.url().encodedPath());
            hashMap2.put("ip_address", IpAddressHolder.INSTANCE.getIpAddress());
            hashMap2.put("http_code", String.valueOf(code));
            hashMap2.put("spendTime", spendTime);
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "token.https.count", hashMap2);
        }
    }

    private ResponseWrap switchOtherHost(Interceptor.Chain chain, Request request, Request.Builder builder, ResponseWrap responseWrap, String[] domains) {
        if (domains == null || (ResponseWrap.extractResponse(responseWrap) != null && ResponseWrap.extractResponse(responseWrap).isSuccessful())) {
            return responseWrap;
        }
        for (String domain : domains) {
            request = builder.url(HttpUrlUtils.switchHost(request.url(), domain)).build();
            ResponseWrap otherWrap = doRequest(chain, request);
            if (ResponseWrap.extractResponse(otherWrap) != null && ResponseWrap.extractResponse(otherWrap).isSuccessful()) {
                return otherWrap;
            }
        }
        return responseWrap;
    }

    public BaseUrlInterceptor setShouldSwitchOtherDomain(boolean shouldSwitchOtherDomain) {
        return this;
    }

    public BaseUrlInterceptor(String server, String backupServer, String[] backupDomains, String packageName, int appVersion, Map<String, String> extraHeader, boolean switchOtherDomain) {
        this.server = server;
        this.backupServer = backupServer;
        this.backupDomains = backupDomains;
        this.mPackage = packageName;
        this.mAppVersion = appVersion;
        this.mExtraHeader = extraHeader;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Map<String, String> map = this.mExtraHeader;
        if (map != null) {
            for (String key : map.keySet()) {
                builder.header(key, "" + this.mExtraHeader.get(key));
            }
        }
        String url = request.url().toString();
        // The filter receives the URL of the incoming request, not one rebuilt from the builder.
        InterceptorFilter.INSTANCE.filterUrl(String.valueOf(this.mAppVersion), this.mPackage, url, builder);
        Request newRequest = builder.build();
        ResponseWrap wrap = doRequest(chain, newRequest);
        SandboxLogUtils.tag("debug_net").e("intercept " + newRequest.url());
        // Retry once against the main/backup servers unless the call succeeded or was rejected with 400
        if (ResponseWrap.extractResponse(wrap) == null || (!ResponseWrap.extractResponse(wrap).isSuccessful() && ResponseWrap.extractResponse(wrap).code() != 400)) {
            // The retry reuses the same builder, so the extra headers and filter changes carry
            // over and only the host changes. OkHttp sends no new request while the failed
            // answer is still open.
            if (ResponseWrap.extractResponse(wrap) != null) {
                ResponseWrap.extractResponse(wrap).close();
            }
            // Example: a 503 from the first host triggers a second attempt, while a 400 or any 2xx
            // is returned as is. The retry's result is kept whatever it is, and there is no third
            // attempt.
            wrap = doRequest(chain, builder.url(HttpUrlUtils.switchHost(newRequest.url(), this.server, this.backupServer)).build());
        }
        // A response, successful or not, is preferred over an exception.
        if (ResponseWrap.extractResponse(wrap) != null) {
            return ResponseWrap.extractResponse(wrap);
        }
        // With neither a response nor an exception, a bare IOException is thrown, so intercept
        // never returns null.
        throw ResponseWrap.extractIoException(wrap) != null ? ResponseWrap.extractIoException(wrap) : new IOException();
    }
}
