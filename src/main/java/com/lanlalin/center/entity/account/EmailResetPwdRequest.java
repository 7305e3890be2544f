/*
 * Carries a password reset by email: the code sent to the email, the email, the new password and
 * the account id. Its only constructor takes all four.
 */
package com.lanlalin.center.entity.account;

/**
 * A password reset by email code.
 */
public class EmailResetPwdRequest {
    private String code;
    private String email;
    private String password;
    /**
     * A long, so it reads 0 if ever left unset.
     */
    private long accountId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    /**
     * The first three parameters are all String, so swapping code, email or password still
     * compiles and stores the wrong value; keep this order. No no-argument constructor exists.
     */
    public EmailResetPwdRequest(String code, String email, String password, long accountId) {
        this.code = code;
        this.email = email;
        this.password = password;
        this.accountId = accountId;
    }
}
