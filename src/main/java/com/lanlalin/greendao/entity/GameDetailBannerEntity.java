package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A banner of the game detail page (an item of the detail's gameBannerVideoInfos): its image and,
 * optionally, the url it opens, as a web page (isWebview) and inside the app (isInside).
 */
public class GameDetailBannerEntity implements Serializable {

    private String image;
    private String url;
    private boolean isWebview;
    private boolean isInside;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isWebview() {
        return isWebview;
    }

    public void setWebview(boolean webview) {
        isWebview = webview;
    }

    public boolean isInside() {
        return isInside;
    }

    public void setInside(boolean inside) {
        isInside = inside;
    }
}
