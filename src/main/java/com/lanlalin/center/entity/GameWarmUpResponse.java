/*
 * Holds a game's warm-up page data and, as a data-binding BaseObservable, lets bound views refresh
 * when notifyData copies in a newly received object. Views read the banner pictures through
 * getBannerBeans, which turns the bannerPic strings into BannerItem objects on every call. The
 * setters change fields without notifying, so only notifyData triggers a refresh.
 */
package com.lanlalin.center.entity;

import androidx.databinding.BaseObservable;

import com.lanlalin.center.adapter.BannerItem;
import com.lanlalin.greendao.entity.BannerPic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The warm-up (pre-release) page of a game: cover, title, detail, banner pictures, featured plays,
 * and whether it is published (isPublish 1) or a campaign.
 */
public class GameWarmUpResponse extends BaseObservable implements Serializable {
    private String gameId;
    private String gameTitle;
    private String gameCoverPic;
    private String gameDetail;
    private List<String> bannerPic;
    private List<String> images;
    /**
     * Has a getter but no setter; within this class only notifyData assigns it.
     */
    private List<BannerPic> featuredPlay;
    private int isPublish;
    private boolean campaign;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameCoverPic() {
        return gameCoverPic;
    }

    public void setGameCoverPic(String gameCoverPic) {
        this.gameCoverPic = gameCoverPic;
    }

    public String getGameDetail() {
        return gameDetail;
    }

    public void setGameDetail(String gameDetail) {
        this.gameDetail = gameDetail;
    }

    public List<String> getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(List<String> bannerPic) {
        this.bannerPic = bannerPic;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<BannerPic> getFeaturedPlay() {
        return featuredPlay;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public boolean isCampaign() {
        return campaign;
    }

    public void setCampaign(boolean campaign) {
        this.campaign = campaign;
    }

    /**
     * Takes every field of the given answer, then tells the bound views once.
     */
    public void notifyData(GameWarmUpResponse t) {
        // Copies references, not contents, so afterwards the lists are shared with t, and changes
        // to t's lists show here too.
        gameId = t.gameId;
        gameTitle = t.gameTitle;
        gameCoverPic = t.gameCoverPic;
        gameDetail = t.gameDetail;
        bannerPic = t.bannerPic;
        images = t.images;
        featuredPlay = t.featuredPlay;
        isPublish = t.isPublish;
        campaign = t.campaign;
        // A single notifyChange after every field is assigned makes bound views rebind once, with
        // a consistent object, instead of once per field.
        notifyChange();
    }

    /**
     * Builds a fresh list on every call, with one BannerItem per banner picture in order, each
     * given an empty second argument; bannerPic ["a","b"] yields two items.
     */
    public List<BannerItem> getBannerBeans() {
        List<BannerItem> beans = new ArrayList<>();
        // A null bannerPic gives an empty list, so views never receive null.
        if (bannerPic != null) {
            for (String pic : bannerPic) {
                beans.add(new BannerItem(pic, ""));
            }
        }
        return beans;
    }
}
