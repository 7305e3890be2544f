/*
 * Carries one group chat across Android components as a Parcelable. writeToParcel flattens every
 * field into a Parcel, and CREATOR rebuilds the object through the protected Parcel constructor,
 * which reads the same fields back. A Parcel holds no field names, so both sides must use the same
 * order and matching calls. Members travel as GroupMember parcelables, and the banned ids as a
 * generic list.
 */
package com.lanlalin.center.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A group chat: its name, notice and picture, its owner, its states (official group, invite and
 * mute switches) and its members.
 */
public class GroupInfo implements Parcelable {
    private long groupId;
    private String groupName;
    private String groupNotice;
    private List<String> noticePic;
    private String groupPic;
    private String ownerId;
    private String ownerRegion;
    private String releaseTime;
    /**
     * The three status fields are plain ints whose values this class never checks; they pass
     * through the Parcel unchanged.
     */
    private int officialGroup;
    private int inviteStatus;
    private int forbiddenWordsStatus;
    private List<GroupMember> groupMembers;
    /** The members banned from talking (the banned list). */
    private List<Long> bannedMembers;

    public GroupInfo() {
    }

    @SuppressWarnings("unchecked")
    protected GroupInfo(Parcel in) {
        groupId = in.readLong();
        groupName = in.readString();
        groupNotice = in.readString();
        // Pairs with writeStringList; a null list written there comes back as null here.
        noticePic = in.createStringArrayList();
        groupPic = in.readString();
        ownerId = in.readString();
        ownerRegion = in.readString();
        releaseTime = in.readString();
        officialGroup = in.readInt();
        inviteStatus = in.readInt();
        forbiddenWordsStatus = in.readInt();
        // Rebuilds each member with GroupMember.CREATOR, matching writeTypedList on the write
        // side.
        groupMembers = in.createTypedArrayList(GroupMember.CREATOR);
        // readArrayList returns a raw list, which is why the unchecked cast is suppressed above;
        // the elements come back as the boxed Long values that writeList stored.
        bannedMembers = (List<Long>) in.readArrayList(Long.class.getClassLoader());
    }

    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel in) {
            return new GroupInfo(in);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupName);
        dest.writeString(groupNotice);
        dest.writeStringList(noticePic);
        dest.writeString(groupPic);
        dest.writeString(ownerId);
        dest.writeString(ownerRegion);
        dest.writeString(releaseTime);
        dest.writeInt(officialGroup);
        dest.writeInt(inviteStatus);
        dest.writeInt(forbiddenWordsStatus);
        dest.writeTypedList(groupMembers);
        dest.writeList(bannedMembers);
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public List<String> getNoticePic() {
        return noticePic;
    }

    public void setNoticePic(List<String> noticePic) {
        this.noticePic = noticePic;
    }

    public String getGroupPic() {
        return groupPic;
    }

    public void setGroupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerRegion() {
        return ownerRegion;
    }

    public void setOwnerRegion(String ownerRegion) {
        this.ownerRegion = ownerRegion;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getOfficialGroup() {
        return officialGroup;
    }

    public void setOfficialGroup(int officialGroup) {
        this.officialGroup = officialGroup;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public int getForbiddenWordsStatus() {
        return forbiddenWordsStatus;
    }

    public void setForbiddenWordsStatus(int forbiddenWordsStatus) {
        this.forbiddenWordsStatus = forbiddenWordsStatus;
    }

    public List<GroupMember> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<GroupMember> groupMembers) {
        this.groupMembers = groupMembers;
    }

    /**
     * No setter exists; within this class only the Parcel constructor assigns this list, so an
     * object built with the empty constructor returns null here.
     */
    public List<Long> getBannedMembers() {
        return bannedMembers;
    }
}
