/*
 * A mutable data holder that Android can flatten into a Parcel and rebuild from one. The
 * constructor sets twelve of its fields, while gameName and password are set only through their
 * setters. writeToParcel and the protected Parcel constructor must handle the fields in the same
 * order and with the same types. CREATOR is how the platform calls that constructor and allocates
 * arrays when it reads the object back.
 */
package com.lanlalin.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendPartyStatus implements Parcelable {

    private int captainId;
    private String chatGroupId;
    private int cur;
    private int max;
    private int engineVersion;
    private String gameId;
    private String psid;
    private int teamCount;
    private String teamId;
    private int teamMemberCount;
    private String title;
    private int teamType;
    private String gameName;
    private String password;

    /**
     * Leaves gameName and password null. They still round-trip through a Parcel, because
     * writeString and readString carry null strings.
     */
    public FriendPartyStatus(int captainId, String chatGroupId, int cur, int max, int engineVersion, String gameId, String psid, int teamCount, String teamId, int teamMemberCount, String title, int teamType) {
        this.captainId = captainId;
        this.chatGroupId = chatGroupId;
        this.cur = cur;
        this.max = max;
        this.engineVersion = engineVersion;
        this.gameId = gameId;
        this.psid = psid;
        this.teamCount = teamCount;
        this.teamId = teamId;
        this.teamMemberCount = teamMemberCount;
        this.title = title;
        this.teamType = teamType;
    }

    public int getCaptainId() {
        return captainId;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public int getCur() {
        return cur;
    }

    public int getEngineVersion() {
        return engineVersion;
    }

    public String getGameId() {
        return gameId;
    }

    public int getMax() {
        return max;
    }

    public String getPsid() {
        return psid;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTeamMemberCount() {
        return teamMemberCount;
    }

    public int getTeamType() {
        return teamType;
    }

    public String getTitle() {
        return title;
    }

    public void setCaptainId(int captainId) {
        this.captainId = captainId;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setEngineVersion(int engineVersion) {
        this.engineVersion = engineVersion;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setPsid(String psid) {
        this.psid = psid;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamMemberCount(int teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private static final long serialVersionUID = 100l;

    /**
     * Returning 0 declares that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format: int, String, int, int, int, String, String, int,
        // String, int, String, int, String, String. The Parcel constructor reads it back
        // positionally, with no field names. Swapping cur and max in only one of the two methods
        // would silently exchange their values. Changing an int to a String in one place would
        // misalign every later read. The flags argument is not consulted.
        dest.writeInt(this.captainId);
        dest.writeString(this.chatGroupId);
        dest.writeInt(this.cur);
        dest.writeInt(this.max);
        dest.writeInt(this.engineVersion);
        dest.writeString(this.gameId);
        dest.writeString(this.psid);
        dest.writeInt(this.teamCount);
        dest.writeString(this.teamId);
        dest.writeInt(this.teamMemberCount);
        dest.writeString(this.title);
        dest.writeInt(this.teamType);
        dest.writeString(this.gameName);
        dest.writeString(this.password);
    }

    /**
     * Leaves every int at 0 and every String null, so the getters return those defaults until the
     * setters run.
     */
    public FriendPartyStatus() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A new field must be added at the
     * same position in both methods, for example appended after password in each.
     */
    protected FriendPartyStatus(Parcel in) {
        this.captainId = in.readInt();
        this.chatGroupId = in.readString();
        this.cur = in.readInt();
        this.max = in.readInt();
        this.engineVersion = in.readInt();
        this.gameId = in.readString();
        this.psid = in.readString();
        this.teamCount = in.readInt();
        this.teamId = in.readString();
        this.teamMemberCount = in.readInt();
        this.title = in.readString();
        this.teamType = in.readInt();
        this.gameName = in.readString();
        this.password = in.readString();
    }

    /**
     * Android locates this field by its exact name CREATOR when unparceling, so it must stay
     * public, static and named as is.
     */
    public static final Creator<FriendPartyStatus> CREATOR = new Creator<FriendPartyStatus>() {
        @Override
        public FriendPartyStatus createFromParcel(Parcel source) {
            return new FriendPartyStatus(source);
        }

        @Override
        public FriendPartyStatus[] newArray(int size) {
            return new FriendPartyStatus[size];
        }
    };
}
