/*
 * Holds the fields of a password-change request as four independent strings: old, new and confirm
 * passwords, plus a separate password field. The no-argument constructor leaves all four null
 * until the setters fill them. The copy constructor gives a second form holding the same values.
 */
package com.lanlalin.center.entity;

/**
 * Old and new password of a password change; confirmPassword is only compared locally.
 */
public class ChangePasswordForm {
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private String password;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ChangePasswordForm() {
    }

    /**
     * Copies all four fields directly from the given form, so they are set in one step. Strings
     * are immutable, so later setter calls on either form do not affect the other. A null form
     * throws NullPointerException.
     */
    public ChangePasswordForm(ChangePasswordForm form) {
        this.oldPassword = form.oldPassword;
        this.newPassword = form.newPassword;
        this.confirmPassword = form.confirmPassword;
        this.password = form.password;
    }
}
