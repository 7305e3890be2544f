/*
 * Carries the old and new password for a password change; both stay null until set.
 */
package com.lanlalin.center.entity.account;

/**
 * A password change by old password.
 */
public class ChangePasswordClientRequest {
    private String oldPassword;
    private String newPassword;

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
}
