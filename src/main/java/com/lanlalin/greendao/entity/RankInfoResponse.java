package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * One row of a ranking. rankType "clan" marks a tribe row (id is the clan id); otherwise id is
 * a user id. An id or rank of -1 means the own row has no rank.
 */
public class RankInfoResponse implements Serializable {

    private long id;
    private long rank;
    private long quantity;
    private String name;
    private String pic;
    private String colorfulNickName;
    private String avatarFrame;
    private String rankType;
    private PersonalityItems personalityItems;

    public RankInfoResponse() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    /** The quantity as a ranking row shows it. */
    public String getQuantityStr() {
        return String.valueOf(quantity);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public PersonalityItems getPersonalityItems() {
        return personalityItems;
    }

    public void setPersonalityItems(PersonalityItems personalityItems) {
        this.personalityItems = personalityItems;
    }
}
