/*
 * Row holder that pairs a user id with the saved X and Y location of a floating view, read and
 * written through plain getters and setters.
 */
package com.lanlalin.greendao.entity;

/**
 * Entity mapped to table "FLOAT_VIEW_INFO" by FloatViewInfoDao.
 */
public class FloatViewInfo {

    private long userId;
    private int locationX;
    private int locationY;

    /**
     * Leaves userId and both coordinates at 0 until they are set.
     */
    public FloatViewInfo() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getLocationX() {
        return locationX;
    }

    public void setLocationX(int locationX) {
        this.locationX = locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    public void setLocationY(int locationY) {
        this.locationY = locationY;
    }
}
