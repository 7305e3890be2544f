/*
 * Carries the result of a password change: whether it worked and an access token.
 */
package com.lanlalin.center.entity.account;

/**
 * The result of a password change.
 */
public class ChangePasswordResponse {
    /**
     * Boxed, so null is possible and unboxing it throws a NullPointerException.
     */
    private Boolean success;
    private String accessToken;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
