/*
 * Holds the fields of one set-password request. It has a no-argument constructor for filling
 * through setters and a copy constructor that takes all eight fields from another form. It is
 * Serializable, so a whole form can be written with Java serialization.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * The account and password to set; confirmPassword is only compared locally. code is the email
 * code, ticket/randomstr the captcha answer.
 */
public class SetPasswordForm implements Serializable {
    /**
     * A primitive, so it reads 0 until set.
     */
    private long userId;
    private String account;
    private String password;
    private String confirmPassword;
    private String email;
    private String code;
    private String ticket;
    private String randomstr;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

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

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    /**
     * Needed because declaring the copy constructor removes the default one.
     */
    public SetPasswordForm() {
    }

    /**
     * Copies each of the eight fields one by one, and the strings are shared since they are
     * immutable. A field added to the class must also be added here, or copies will carry null for
     * it. A null form throws NullPointerException.
     */
    public SetPasswordForm(SetPasswordForm form) {
        this.userId = form.userId;
        this.account = form.account;
        this.password = form.password;
        this.confirmPassword = form.confirmPassword;
        this.email = form.email;
        this.code = form.code;
        this.ticket = form.ticket;
        this.randomstr = form.randomstr;
    }
}
