/*
 * Carries one recommended player for the friend list, read only through its getters;
 * FriendItemViewModel turns the status into the online or offline text.
 */
package com.lanlalin.indiegame.entity;

/**
 * A player the app recommends as a friend (/config/files/indiegame-recommend).
 */
public class RecommendFriendEntity {

    private long userId;
    private String nickName;
    private String headPic;
    private int sex;
    private String country;
    /**
     * FriendItemViewModel reads 1 as online and any other value as offline.
     */
    private int status;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getSex() {
        return sex;
    }

    public String getCountry() {
        return country;
    }

    public int getStatus() {
        return status;
    }
}
