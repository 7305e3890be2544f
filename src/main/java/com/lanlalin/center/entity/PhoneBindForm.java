package com.lanlalin.center.entity;

/**
 * A phone number and its code, to bind, unbind or reset the password.
 */
public class PhoneBindForm {
    private String phone;
    private String verifyCode;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
