/*
 * Integer result codes for network requests; some equal HTTP statuses like 404 and 500, others are
 * app-defined, and TIMEOUT (10001) differs from TIME_OUT (5).
 */
package com.lanlalin.common.config;

public interface HttpCode {

    int FAILED = 2;
    int NOT_FOUND = 404;
    int SUCCESS = 1;
    int NO_CONNECTED = 10000;
    int NET_ERROR = 504;
    int NET_BUSY = 429;
    int PARAM_ERROR = 3;

    int INNER_ERROR = 4;
    // 认证失败
    int AUTH_FAILED = 401;

    // 被举报
    int BE_REPORT = 403;

    int NET_CANT_USE = 503;

    // 未知错误
    int UN_KNOW = 10002;

    int SERVER_ERROR = 500;


    // 网络请求超时
    int TIMEOUT = 10001;

    // 无网络
    int NOT_NET_ERROR = -1;

    // 网络超时
    int TIME_OUT = 5;
}
