/*
 * Carries one login attempt: the account and password, a captcha answer in two parts, and the
 * third-party account fields used when the login also binds one. The static clone builds a new
 * request from an old one and drops the captcha answer.
 */
package com.lanlalin.center.entity.account;

import java.io.Serializable;

/**
 * An account login: account and password, the captcha answer (ticket/randomstr), and for a login
 * that binds a third-party account, that account (tsvAccount/tsvPlatform/tsvToken).
 */
public class AccountLoginClientRequest implements Serializable {
    private String account;
    private String password;
    private String ticket;
    private String randomstr;
    private String tsvAccount;
    private String tsvPlatform;
    private String tsvToken;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public String getTsvAccount() {
        return tsvAccount;
    }

    public void setTsvAccount(String tsvAccount) {
        this.tsvAccount = tsvAccount;
    }

    public String getTsvPlatform() {
        return tsvPlatform;
    }

    public void setTsvPlatform(String tsvPlatform) {
        this.tsvPlatform = tsvPlatform;
    }

    public String getTsvToken() {
        return tsvToken;
    }

    public void setTsvToken(String tsvToken) {
        this.tsvToken = tsvToken;
    }

    /**
     * A copy of the request; the captcha answer is not copied.
     */
    public static AccountLoginClientRequest clone(AccountLoginClientRequest request) {
        // A fresh object leaves ticket and randomstr null, so the copy carries no captcha answer
        // until one is set on it.
        AccountLoginClientRequest copy = new AccountLoginClientRequest();
        // A null request fails here with a NullPointerException. Strings are immutable, so sharing
        // them with the source is the same as copying them.
        copy.account = request.account;
        copy.password = request.password;
        // All three third-party fields are copied together, so a binding login stays a binding
        // login in the copy.
        copy.tsvAccount = request.tsvAccount;
        copy.tsvPlatform = request.tsvPlatform;
        copy.tsvToken = request.tsvToken;
        // A static method, not an override of Object.clone; the class does not implement
        // Cloneable.
        return copy;
    }
}
