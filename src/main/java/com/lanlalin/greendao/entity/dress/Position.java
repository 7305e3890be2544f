/*
 * Holds a suit preview's x, y and z offsets and its scale as plain floats, set through the no-arg
 * constructor and setters. All four start at 0, so a Position whose scale was never set has a
 * scale of 0, not 1.
 */
package com.lanlalin.greendao.entity.dress;

import java.io.Serializable;

/**
 * Preview position of a suit, stored as JSON in SUIT_DRESS_INFO.POSITION.
 */
public class Position implements Serializable {

    private float xaxis;
    private float yaxis;
    private float zaxis;
    private float scale;

    public Position() {
    }

    public float getXaxis() {
        return xaxis;
    }

    public void setXaxis(float xaxis) {
        this.xaxis = xaxis;
    }

    public float getYaxis() {
        return yaxis;
    }

    public void setYaxis(float yaxis) {
        this.yaxis = yaxis;
    }

    public float getZaxis() {
        return zaxis;
    }

    public void setZaxis(float zaxis) {
        this.zaxis = zaxis;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
