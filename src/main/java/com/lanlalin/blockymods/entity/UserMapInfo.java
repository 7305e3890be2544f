package com.lanlalin.blockymods.entity;

import java.io.Serializable;

/**
 * A user on the friend match radar: who, the picture and where on the earth (from the server),
 * and the distance in km and the x/y on the radar that the page works out.
 */
public class UserMapInfo implements Serializable {
    private long userId;
    private String pic;
    private double latitude;
    private double longitude;
    private double distance;
    private int x;
    private int y;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPic() {
        return pic;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
