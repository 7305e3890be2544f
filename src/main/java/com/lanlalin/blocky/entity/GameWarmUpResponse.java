/*
 * Holds one game's warm-up data (banners, featured entries, cover, detail text, id, title, images,
 * publish flag) as a data-binding observable that can also be serialized. The setters only store
 * values. notifyData copies every field from another response and then raises a single change
 * notification, so bound views refresh all at once.
 */
package com.lanlalin.blocky.entity;

import androidx.databinding.BaseObservable;

import com.lanlalin.greendao.entity.BannerPic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameWarmUpResponse extends BaseObservable implements Serializable {

    private List<String> bannerPic;
    private List<BannerPic> featuredPlay;
    private String gameCoverPic;
    private String gameDetail;
    private String gameId;
    private String gameTitle;
    private List<String> images;
    private int isPublish;

    public List<String> getBannerPic() {
        return bannerPic;
    }

    public List<BannerPic> getFeaturedPlay() {
        return featuredPlay;
    }

    public String getGameCoverPic() {
        return gameCoverPic;
    }

    public String getGameDetail() {
        return gameDetail;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    /**
     * A null list comes back as a new empty list that is not stored, so adding to the returned
     * list does not change this object.
     */
    public List<String> getImages() {
        return null == images ? new ArrayList() : images;
    }

    public int getIsPublish() {
        return isPublish;
    }

    /**
     * True only when gameId equals this exact literal; a null gameId gives false because equals is
     * called on the literal.
     */
    public boolean isCampaign(){
        return "g9990".equals(gameId);
    }

    /**
     * Copies through the getters, so a null images list in the source arrives here as an empty
     * list. notifyChange comes only after every field is set, and the setters do not notify, so
     * listeners never see a half-copied state.
     */
    public void notifyData(GameWarmUpResponse gameWarmUpResponse) {
        setBannerPic(gameWarmUpResponse.getBannerPic());
        setFeaturedPlay(gameWarmUpResponse.getFeaturedPlay());
        setGameCoverPic(gameWarmUpResponse.getGameCoverPic());
        setGameDetail(gameWarmUpResponse.getGameDetail());
        setGameId(gameWarmUpResponse.getGameId());
        setGameTitle(gameWarmUpResponse.getGameTitle());
        setImages(gameWarmUpResponse.getImages());
        setIsPublish(gameWarmUpResponse.getIsPublish());
        notifyChange();
    }

    public void setBannerPic(List<String> bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setFeaturedPlay(List<BannerPic> featuredPlay) {
        this.featuredPlay = featuredPlay;
    }

    public void setGameCoverPic(String gameCoverPic) {
        this.gameCoverPic = gameCoverPic;
    }

    public void setGameDetail(String gameDetail) {
        this.gameDetail = gameDetail;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }
}
