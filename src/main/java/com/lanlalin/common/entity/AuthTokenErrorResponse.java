package com.lanlalin.common.entity;

/**
 * A sign-in failure kept to be shown later: the server's code and message.
 */
public class AuthTokenErrorResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
