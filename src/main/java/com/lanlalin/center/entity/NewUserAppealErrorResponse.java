package com.lanlalin.center.entity;

/**
 * The account a login was refused for, handed to the appeal dialog (JSON): why, and which account.
 */
public class NewUserAppealErrorResponse {
    private int code;
    private String message;
    private String account;
    private Long userId;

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
