package com.lanlalin.center.entity;

import com.lanlalin.center.adapter.BannerItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The warm-up (pre-release) page of a game: cover, title, detail, banner pictures, and whether it
 * is published (isPublish 1) or a campaign.
 */
public class GameWarmUpResponse implements Serializable {
    private String gameId;
    private String gameTitle;
    private String gameCoverPic;
    private String gameDetail;
    private List<String> bannerPic;
    private List<String> images;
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

    public List<BannerItem> getBannerBeans() {
        List<BannerItem> beans = new ArrayList<>();
        if (bannerPic != null) {
            for (String pic : bannerPic) {
                beans.add(new BannerItem(pic, ""));
            }
        }
        return beans;
    }
}
