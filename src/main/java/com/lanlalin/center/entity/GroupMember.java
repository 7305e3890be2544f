/*
 * Represents one group chat member as a Parcelable, so member lists can travel inside GroupInfo.
 * writeToParcel writes eight fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.lanlalin.center.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member of a group chat. identity is 0 for a member, 1 for an administrator and 2 for the
 * owner.
 */
public class GroupMember implements Parcelable {
    private long userId;
    private String userName;
    private String pic;
    private String headPic;
    private String avatarFrame;
    private String colorfulNickName;
    /**
     * identity and vip are plain ints; nothing here limits them to a range.
     */
    private int identity;
    private int vip;

    public GroupMember() {
    }

    /**
     * Mirrors writeToParcel field for field: one long, five strings, then two ints. Changing the
     * order on either side makes every later value land in the wrong field.
     */
    protected GroupMember(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        pic = in.readString();
        headPic = in.readString();
        avatarFrame = in.readString();
        colorfulNickName = in.readString();
        identity = in.readInt();
        vip = in.readInt();
    }

    /**
     * GroupInfo passes this CREATOR to createTypedArrayList, so renaming or removing it also
     * breaks reading a group's members.
     */
    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel in) {
            return new GroupMember(in);
        }

        @Override
        public GroupMember[] newArray(int size) {
            // Only allocates an array of nulls for the Parcel machinery to fill.
            return new GroupMember[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(pic);
        dest.writeString(headPic);
        dest.writeString(avatarFrame);
        dest.writeString(colorfulNickName);
        dest.writeInt(identity);
        dest.writeInt(vip);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public String getColorfulNickName() {
        return colorfulNickName;
    }

    public void setColorfulNickName(String colorfulNickName) {
        this.colorfulNickName = colorfulNickName;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
