/*
 * A friend request to the user. setStatus notifies observers, so bound views refresh when a
 * request is accepted or refused.
 */
package com.lanlalin.indiegame.entity;

import androidx.databinding.BaseObservable;

/**
 * A friend request to the user (/friend/api/v1/friends/requests); status 0 is still open.
 */
public class FriendRequests extends BaseObservable {

    private long userId;
    private String nickName;
    private String picUrl;
    private String msg;
    private int status;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * notifyChange signals that every property changed, so any view bound to this request rebinds,
     * not only the status.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyChange();
    }
}
