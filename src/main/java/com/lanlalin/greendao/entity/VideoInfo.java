/*
 * Holds one video's card data (author, counters, title, picture, links, duration and a tag map) as
 * a stored row that is filled through the no-arg constructor and setters. Three derived getters
 * shape that data for display. getTopTag picks one value from the tag map, getAuthorNameTotal
 * turns a null name into "", and getVideoTimeByHours formats the duration in seconds as a clock
 * string.
 */
package com.lanlalin.greendao.entity;

import java.util.Locale;
import java.util.Map;

/**
 * Entity mapped to table "VIDEO_INFO" by VideoInfoDao.
 */
public class VideoInfo {

    /**
     * Boxed so that it can be null while the video has no row key, unlike the primitive ids, which
     * default to 0.
     */
    private Long ID;
    private long authorId;
    private String authorName;
    private int dislikeNumber;
    private int isPublish;
    private int likeNumber;
    private long playAmount;
    private String title;
    private long videoId;
    private String videoPic;
    private long videoTime;
    private String videoUrl;
    private String youtubeUrl;
    /**
     * getTopTag reads only the values of this map and never its keys.
     */
    private Map<String, String> tag;
    private boolean isFirst;

    public VideoInfo() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    /** The first tag of the video, shown over its picture; null when it has none. */
    public String getTopTag() {
        // Which value counts as first follows the iteration order of the Map that was set, so an
        // unordered map can give any of its values.
        return tag == null || tag.isEmpty() ? null : tag.values().iterator().next();
    }

    /** The author line of a video card: the author's name, "" without one. */
    public String getAuthorNameTotal() {
        return authorName == null ? "" : authorName;
    }

    /**
     * videoTime (seconds) as "m:ss", or "h:mm:ss" from one hour on; 75 gives "1:15" and 3725
     * gives "1:02:05".
     */
    public String getVideoTimeByHours() {
        // Under a minute the result still has a minutes part: 45 gives hours 0, minutes 0 and
        // seconds 45, so the output is "0:45".
        long hours = videoTime / 3600;
        long minutes = videoTime % 3600 / 60;
        long seconds = videoTime % 60;
        // Locale.US keeps the digits ASCII whatever the device language is, and hours are not
        // padded, so 36000 gives "10:00:00".
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    public Map<String, String> getTag() {
        return tag;
    }

    public void setTag(Map<String, String> tag) {
        this.tag = tag;
    }

    /**
     * The boolean getter is named getIsFirst, not isFirst, so callers and bindings reach it under
     * that name.
     */
    public boolean getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }
}
