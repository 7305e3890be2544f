/*
 * A mutable holder of one privilege's display data, filled through setters and read through
 * getters with no checks. The ints start at 0 and the strings at null until they are set, so
 * readers see those defaults for any field never assigned.
 */
package com.lanlalin.vip.entity;

/**
 * One VIP privilege as the privilege lists show it: its VIP type, title, short and detailed
 * descriptions, and its thumbnail and detail pictures.
 */
public class PrivilegeInfo {
    /**
     * Stored exactly as given; nothing here checks it against the known VIP types.
     */
    private int vipType;
    private String title;
    private String desc;
    private String detailDesc;
    private int thumbnailRes;
    private int detailRes;

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public int getThumbnailRes() {
        return thumbnailRes;
    }

    public void setThumbnailRes(int thumbnailRes) {
        this.thumbnailRes = thumbnailRes;
    }

    public int getDetailRes() {
        return detailRes;
    }

    public void setDetailRes(int detailRes) {
        this.detailRes = detailRes;
    }
}
