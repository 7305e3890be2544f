package com.lanlalin.center.entity;

/**
 * The ads task of a page: its icon and text and the seconds before it can be watched again.
 */
public class DailyTasksAdsConfig {
    private String icon;
    private String desc;
    private long remainTime;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
