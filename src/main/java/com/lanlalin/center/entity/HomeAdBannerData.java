/*
 * Holds one home-tab ad banner as Serializable plain fields: the tab code it belongs to, a picture
 * URL, an Android target URL with an int target type, and an int line number.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * An ad banner of a home tab: picture, where a tap leads, and the list line it sits on.
 */
public class HomeAdBannerData implements Serializable {
    private String tabCode;
    private String picUrl;
    private String siteUrlAndroid;
    /**
     * The target type is only stored; nothing here checks it against siteUrlAndroid.
     */
    private int siteTypeAndroid;
    /**
     * The line number defaults to 0 when it is not set.
     */
    private int lineNo;

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSiteUrlAndroid() {
        return siteUrlAndroid;
    }

    public void setSiteUrlAndroid(String siteUrlAndroid) {
        this.siteUrlAndroid = siteUrlAndroid;
    }

    public int getSiteTypeAndroid() {
        return siteTypeAndroid;
    }

    public void setSiteTypeAndroid(int siteTypeAndroid) {
        this.siteTypeAndroid = siteTypeAndroid;
    }

    public int getLineNo() {
        return lineNo;
    }

    public void setLineNo(int lineNo) {
        this.lineNo = lineNo;
    }
}
