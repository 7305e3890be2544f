/*
 * Plain serializable holder for one home pop-up image: its ids, name, image and site links, show
 * and close times, a reminder switch and three ordering ints, plus the client-side clientPosition.
 * Every getter and setter stores and returns its value unchanged, so no ordering or time check
 * happens here.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A pop-up image shown on entering the home page, with its link and report fields.
 * clientPosition is set on the client: the 1-based place of the image in the received list.
 */
public class ClapFaceImageResponse implements Serializable {

    private long imageId;
    private int sortId;
    private String name;
    private String imageUrl;
    private int siteType;
    private String siteUrl;
    /**
     * showTime and closeTime are kept as raw longs; nothing here compares them or checks that one
     * comes before the other.
     */
    private long showTime;
    private long closeTime;
    private int reminderSwitch;
    /**
     * sortId, position and sort are three independent ints. None is derived from another, so
     * changing one leaves the others as they were.
     */
    private int position;
    private int sort;
    /**
     * Defaults to 0, which no 1-based place can be, so 0 marks an image that has not yet been
     * numbered.
     */
    private int clientPosition;

    public ClapFaceImageResponse() {
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSiteType() {
        return siteType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public int getReminderSwitch() {
        return reminderSwitch;
    }

    public void setReminderSwitch(int reminderSwitch) {
        this.reminderSwitch = reminderSwitch;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getClientPosition() {
        return clientPosition;
    }

    /**
     * Accepts any int, including 0 or a negative value. For the third image of a received list the
     * expected value is 3.
     */
    public void setClientPosition(int clientPosition) {
        this.clientPosition = clientPosition;
    }
}
