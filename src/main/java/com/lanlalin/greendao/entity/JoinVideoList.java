/*
 * Pairs a video list type string with a numeric video id; both are stored and returned without
 * checks, with the type null and the id 0 until set.
 */
package com.lanlalin.greendao.entity;

/**
 * Entity mapped to table "JOIN_VIDEO_LIST" by JoinVideoListDao.
 */
public class JoinVideoList {

    private String videoListType;
    private long videoId;

    public JoinVideoList() {
    }

    public String getVideoListType() {
        return videoListType;
    }

    public void setVideoListType(String videoListType) {
        this.videoListType = videoListType;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
