package com.lanlalin.center.entity;

/**
 * The state of the user's appeal and the seconds before the next one.
 */
public class NewUserAppealStatusResponse {
    private int status;
    private long countDown;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }
}
