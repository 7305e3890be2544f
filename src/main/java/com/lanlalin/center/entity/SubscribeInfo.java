/*
 * Carries one VIP subscription for display: its type, two int picture references, whether it is
 * active, an end date already in text form, and title and description texts. The class is
 * Serializable, and all its fields are primitives or Strings, so a whole instance can be written
 * through Java serialization, as VipSubInfo does with its list.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A VIP subscription: whether it is active and until when, with the texts and pictures of its
 * privilege page.
 */
public class SubscribeInfo implements Serializable {
    /**
     * A raw int; this class gives no meaning to its values.
     */
    private int vipType;
    /**
     * An int reference, not a URL; 0 until set.
     */
    private int thumbnailRes;
    private int detailRes;
    /**
     * False until set, so a new instance reads as not subscribed.
     */
    private boolean subscribe;
    /**
     * Already formatted text; no date arithmetic can be done on it without parsing.
     */
    private String subOverDateStr;
    private String title;
    private String desc;
    /**
     * Separate from desc; one holds the short text, the other the detail page text.
     */
    private String detailDesc;

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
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

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public String getSubOverDateStr() {
        return subOverDateStr;
    }

    public void setSubOverDateStr(String subOverDateStr) {
        this.subOverDateStr = subOverDateStr;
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
}
