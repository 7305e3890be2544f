/*
 * The account's security settings as returned, kept in boxed and String types so that absent
 * values stay null.
 */
package com.lanlalin.center.entity.account;

/**
 * The account's security settings; tsv "1" means two-step verification is on.
 */
public class AccountSettingsResponse {
    /**
     * A String, so compare it with "1" by equals, not as a number.
     */
    private String tsv;
    /**
     * Boxed, so it may be null; unboxing a null here throws a NullPointerException.
     */
    private Boolean success;
    /**
     * Boxed and may be null, like success.
     */
    private Integer verifyType;

    public String getTsv() {
        return tsv;
    }

    public void setTsv(String tsv) {
        this.tsv = tsv;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }
}
