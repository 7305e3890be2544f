/*
 * Three independent flags, one each for email, secret question and password, all false until set.
 */
package com.lanlalin.center.entity;

/**
 * Which account protections the user has set.
 */
public class UserVerifySettingsInfo {
    private boolean hasEmail;
    private boolean hasSecretQuestion;
    private boolean hasPassword;

    /**
     * The getter keeps the field's has prefix after is, which gives isHasEmail and the same shape
     * for the other two.
     */
    public boolean isHasEmail() {
        return hasEmail;
    }

    public void setHasEmail(boolean hasEmail) {
        this.hasEmail = hasEmail;
    }

    public boolean isHasSecretQuestion() {
        return hasSecretQuestion;
    }

    public void setHasSecretQuestion(boolean hasSecretQuestion) {
        this.hasSecretQuestion = hasSecretQuestion;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }
}
