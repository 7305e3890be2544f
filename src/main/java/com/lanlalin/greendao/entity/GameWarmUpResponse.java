/*
 * Holds one game's warm-up details as a serializable data-binding observable: banner and featured
 * entries, cover, detail text, id, title, images, publish flag and author. The plain setters
 * change a field without notifying observers. notifyData replaces every field from another
 * instance and then raises a single change notice, so bound views redraw once after the whole
 * update instead of once per field.
 */
package com.lanlalin.greendao.entity;

import androidx.databinding.BaseObservable;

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
	private AuthorInfo authorInfo;

	public AuthorInfo getAuthorInfo() {
		return authorInfo;
	}

	public List<String> getBannerPic() {
		return bannerPic;
	}

	public List<BannerPic>  getFeaturedPlay() {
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

	public List<String> getImages() {
		// A null list yields a new empty list on each call. That list is not stored, so items
		// added to it are lost and the field stays null.
		return images==null?new ArrayList<>():images;
	}

	public int getIsPublish() {
		return isPublish;
	}

	public boolean isCampaign() {
		// Calling equals on the literal makes a null gameId return false instead of throwing.
		return "g9990".equals(gameId);
	}

	/**
	 * t must not be null. Lists are shared with t, not copied. Because t.getImages() turns null
	 * into an empty list, images is never null after this call.
	 */
	public void notifyData(GameWarmUpResponse t) {
		setBannerPic(t.getBannerPic());
		setFeaturedPlay(t.getFeaturedPlay());
		setGameCoverPic(t.getGameCoverPic());
		setGameDetail(t.getGameDetail());
		setGameId(t.getGameId());
		setGameTitle(t.getGameTitle());
		setImages(t.getImages());
		setIsPublish(t.getIsPublish());
		setAuthorInfo(t.getAuthorInfo());
		notifyChange();
	}

	public void setAuthorInfo(AuthorInfo authorInfo) {
		this.authorInfo = authorInfo;
	}

	public void setBannerPic(List<String> bannerPic) {
		this.bannerPic = bannerPic;
	}

	public void setFeaturedPlay(List<BannerPic>  featuredPlay) {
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
