package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A suit a user shows on the profile page.
 */
public class SuitExhibition implements Serializable {

    private String iconUrl;

    public SuitExhibition() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
