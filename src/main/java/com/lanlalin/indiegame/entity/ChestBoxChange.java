package com.lanlalin.indiegame.entity;

import java.io.Serializable;

/**
 * One side of a chest prize that was turned into another (what the user had, what it became):
 * its type ("vip", "decoration", ...), the VIP level, name, picture and the points it is worth.
 */
public class ChestBoxChange implements Serializable {

    private String type;
    private int vip;
    private String name;
    private String imgUrl;
    private int integral;

    public String getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIntegral() {
        return integral;
    }
}
