package com.lanlalin.common.base.web;

import com.lanlalin.common.config.HttpCode;

/**
 * Body of every server answer: a result code (HttpCode.SUCCESS when it worked), a message and the
 * data.
 */
public class HttpResponse<T> {
    private int code;
    private String message;
    private T data;

    public HttpResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == HttpCode.SUCCESS;
    }
}
