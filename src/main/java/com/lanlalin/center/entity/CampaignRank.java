/*
 * One ranking row: user id, numeric rank and a string userRank, VIP level, nickname plus a
 * coloured variant, head picture and a points detail string. All are plain fields with getters and
 * setters, and none is derived from another.
 */
package com.lanlalin.center.entity;

/**
 * A row of a campaign ranking.
 */
public class CampaignRank {
    private long userId;
    /**
     * An int position kept apart from userRank, which is a string; this class never converts
     * between them.
     */
    private int rank;
    private String userRank;
    private int vip;
    private String nickName;
    /**
     * Stored alongside nickName; nothing here picks one over the other.
     */
    private String colorfulNickName;
    private String headPic;
    /**
     * A string, so it is not summed or compared numerically here.
     */
    private String integralDetail;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUserRank() {
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public void setColorfulNickName(String colorfulNickName) {
        this.colorfulNickName = colorfulNickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getIntegralDetail() {
        return integralDetail;
    }

    public void setIntegralDetail(String integralDetail) {
        this.integralDetail = integralDetail;
    }
}
