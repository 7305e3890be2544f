/*
 * Carries one video's details through plain getters and setters: author fields, like and dislike
 * counts, play count, title, picture and video links, display decorations and a map of tags.
 * getTopTag is the only derived value, picking one entry from the tag map. Being Serializable, the
 * object can go through Java serialization as long as its tag map can.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Entity mapped to table "VIDEO_DETAIL_INFO" by VideoDetailInfoDao.
 */
public class VideoDetailInfo implements Serializable {

    private long authorId;
    private String authorName;
    private int dislikeNumber;
    /**
     * isPublish and evaluateStatus are plain ints; this class gives their values no meaning and
     * checks no range.
     */
    private int isPublish;
    private int likeNumber;
    private long playAmount;
    private int evaluateStatus;
    private String title;
    private String authorPicUrl;
    private String youtubeUrl;
    private long videoId;
    private String videoPic;
    private long videoTime;
    private String videoUrl;
    private String colorfulNickName;
    private String avatarFrame;
    /**
     * Held as the Map interface, so serializing this object works only when the map assigned here
     * is itself Serializable, as HashMap and LinkedHashMap are. Otherwise Java serialization
     * throws NotSerializableException.
     */
    private Map<String, String> tag;

    public VideoDetailInfo() {
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getDislikeNumber() {
        return dislikeNumber;
    }

    public void setDislikeNumber(int dislikeNumber) {
        this.dislikeNumber = dislikeNumber;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public long getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(long playAmount) {
        this.playAmount = playAmount;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorPicUrl() {
        return authorPicUrl;
    }

    public void setAuthorPicUrl(String authorPicUrl) {
        this.authorPicUrl = authorPicUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public void setColorfulNickName(String colorfulNickName) {
        this.colorfulNickName = colorfulNickName;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    /** The first tag of the video, shown over its picture; null when it has none. */
    public String getTopTag() {
        // Returns the value the map's iterator yields first, so "first" depends on the map type: a
        // LinkedHashMap gives the first one inserted, while a HashMap's order is unspecified. For
        // {"a": "Hot"} it returns "Hot". A null or empty map returns null, and so does a null
        // value stored in the map.
        return tag == null || tag.isEmpty() ? null : tag.values().iterator().next();
    }

    public Map<String, String> getTag() {
        return tag;
    }

    /**
     * Keeps the caller's map itself, so later changes to that map change what getTopTag returns.
     */
    public void setTag(Map<String, String> tag) {
        this.tag = tag;
    }
}
