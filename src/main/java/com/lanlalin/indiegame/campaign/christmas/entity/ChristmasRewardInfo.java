/*
 * Holds one Christmas reward stage as an observable data-binding model; only a status change
 * notifies bound views.
 */
package com.lanlalin.indiegame.campaign.christmas.entity;

import androidx.databinding.BaseObservable;

public class ChristmasRewardInfo extends BaseObservable {
    private String desc;//奖品描述
    private int level;//阶段
    private String picUrl;//图片链接
    private int status;//领取状态
    private String type; // 奖励类型
    /**
     * Not set by the constructor, so it stays 0 until setNeedShow is called.
     */
    private int needShow;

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
        // A null link is replaced by the string "1" rather than returned as null.
        return picUrl == null ? "1" : picUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        // Only diamond and gold types get an "x" prefix, so desc "100" gives "x100"; other types,
        // including null, return desc unchanged.
        return "diamonds".equals(type) || "golds".equals(type) ? "x" + desc : desc;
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
        // Signals that all properties changed, so bound views refresh after a status update.
        notifyChange();
    }

    public void setType(String type) {
        this.type = type;
    }
}
