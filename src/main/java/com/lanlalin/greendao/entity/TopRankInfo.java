/*
 * A plain bean for one ranking entry, holding a user id, a quantity and display strings for name,
 * picture, type, avatar frame and colorful nickname. It has getters for all seven fields but
 * setters for only five; avatarFrame and colorfulNickName have getters only.
 */
package com.lanlalin.greendao.entity;

public class TopRankInfo {

    /**
     * quantity and userId are long, unlike the int counts in the shop classes.
     */
    private long quantity;

    private String topName;

    private String topPic;

    private String type;

    private long userId;

    private String avatarFrame;

    private String colorfulNickName;

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public long getQuantity() {
        return quantity;
    }

    public String getTopName() {
        return topName;
    }

    public String getTopPic() {
        return topPic;
    }

    public String getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


}
