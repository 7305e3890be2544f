package com.lanlalin.center.entity;

/**
 * A banner of the tribe introduction (app config).
 */
public class TribeBanner {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
