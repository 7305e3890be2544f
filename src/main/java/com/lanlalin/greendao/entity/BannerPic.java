package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A featured-play picture of a game's warm-up page; the first entry of the list may instead carry
 * the game's detail text.
 */
public class BannerPic implements Serializable {

    private String picUrl;
    private String describe;
    private String gameDetail;
    private boolean first;

    public BannerPic() {
    }

    public BannerPic(String gameDetail, boolean first) {
        this.gameDetail = gameDetail;
        this.first = first;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGameDetail() {
        return gameDetail;
    }

    public boolean isFirst() {
        return first;
    }
}
