/*
 * Holds one reward entry (level, description, picture URL, status and type) as an observable
 * data-binding model. Of all the setters, only setStatus notifies observers, so bound views
 * refresh when the status changes but not when other fields are set.
 */
package com.lanlalin.greendao.entity;

import android.databinding.BaseObservable;

public class ChristmasRewardInfo extends BaseObservable {

    private int level;
    /**
     * The constructor does not set this, so it stays 0 until setNeedShow is called.
     */
    private int needShow;
    private String desc;
    private String picUrl;
    private int status;
    private String type;

    public ChristmasRewardInfo(String desc, int level, String picUrl, int status, String type) {
        this.desc = desc;
        this.level = level;
        this.picUrl = picUrl;
        this.status = status;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public int getLevel() {
        return level;
    }

    public int getNeedShow() {
        return needShow;
    }

    public String getPicUrl() {
        // A null URL comes back as the string "1" rather than null.
        return picUrl == null ? "1" : picUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        // Prefixes the description with "x"; a null desc yields "xnull".
        return "x" + desc;
    }

    public String getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStatus(int status) {
        this.status = status;
        // notifyChange signals that all properties changed, so every binding on this object
        // re-reads its value.
        notifyChange();
    }

    public void setType(String type) {
        this.type = type;
    }
}
