/*
 * One income entry of a star as a time, a status and an amount in gdiamonds, each with a getter
 * and setter.
 */
package com.lanlalin.center.entity;

/**
 * A line of a star's income.
 */
public class StarCodeUserIncomeInfo {
    /**
     * Stored as a raw long; this class does not fix its unit or zone.
     */
    private long createTime;
    /**
     * A raw code; this class defines no meaning for its values.
     */
    private int status;
    private long gdiamonds;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getGdiamonds() {
        return gdiamonds;
    }

    public void setGdiamonds(long gdiamonds) {
        this.gdiamonds = gdiamonds;
    }
}
