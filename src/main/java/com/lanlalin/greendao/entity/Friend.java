/*
 * Holds one stored friend: profile strings, status, VIP, clan and region values, family fields,
 * and nested objects such as the party status, gaming info, career data and personality items. It
 * is filled either through the no-argument constructor and setters or through the long
 * constructor, which leaves some fields unset. getAliasAndNickName, getIdText and getTotalStatus
 * compute display values from the stored fields on each call instead of caching them, so a
 * setter's change shows in their next result.
 */
package com.lanlalin.greendao.entity;

import androidx.databinding.BaseObservable;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Entity mapped to table "FRIEND" by FriendDao.
 * Observable, since data binding layouts register it as their item.
 */
public class Friend extends BaseObservable implements Serializable {

    /**
     * Boxed, so unlike the primitive fields it can be null, which is its value after the
     * no-argument constructor.
     */
    private Long ID;
    private long userId;
    private long localUserId;
    private String alias;
    private String details;
    private String gameId;
    private String nickName;
    private String picUrl;
    /**
     * The raw status as stored; getTotalStatus derives the value the lists show from this field
     * and friendPartyStatus.
     */
    private int status;
    private String expireDate;
    private int vip;
    private int sex;
    /**
     * Read by both isFriend and getFriend.
     */
    private boolean friend;
    private long clanId;
    private String clanName;
    private int role;
    private boolean isSearchById;
    private String gameName;
    private int age;
    private String language;
    private String country;
    /**
     * Only whether this is null matters to getTotalStatus: any non-null value, even one with empty
     * fields, lifts status 10 to 15.
     */
    private FriendPartyStatus friendPartyStatus;
    private GamingInfo gamingInfo;
    private UserGameCareerTotalData userGameDataResponse;
    private String starCode;
    private long logoutTime;
    private String colorfulNickName;
    private String avatarFrame;
    /**
     * regionCode and region are set separately; neither is derived from the other here.
     */
    private int regionCode;
    private String region;
    private String memberName;
    private int memberType;
    private String msg;
    /**
     * Not an argument of the long constructor, so after that constructor it stays null until
     * setOnlyTag runs.
     */
    private OnlyTag onlyTag;
    private boolean family;
    private PersonalityItems personalityItems;
    private boolean showInFamily;
    private String ownerName;
    private int ownerType;
    private List<FamilyTagBean> familyTagList;
    private RecruitInfo recruitInfo;
    private List<SuitExhibition> suitExhibitionList;

    /**
     * Leaves every field at its default: null objects and strings, 0 numbers and false booleans.
     * With these defaults getTotalStatus returns 0 and getIdText returns "ID:0".
     */
    public Friend() {
    }

    /**
     * Every stored column except onlyTag, in column order.
     */
    public Friend(Long ID, long userId, long localUserId, String alias, String details, String gameId, String nickName, String picUrl, int status, String expireDate, int vip, int sex, boolean friend, long clanId, String clanName, int role, boolean isSearchById, String gameName, int age, String language, String country, FriendPartyStatus friendPartyStatus, GamingInfo gamingInfo, UserGameCareerTotalData userGameDataResponse, String starCode, long logoutTime, String colorfulNickName, String avatarFrame, int regionCode, String region, String memberName, int memberType, String msg, boolean family, PersonalityItems personalityItems) {
        // showInFamily, ownerName, ownerType, familyTagList, recruitInfo and suitExhibitionList
        // get no argument here either, so after this constructor they hold false, null or 0.
        this.ID = ID;
        this.userId = userId;
        this.localUserId = localUserId;
        this.alias = alias;
        this.details = details;
        this.gameId = gameId;
        this.nickName = nickName;
        this.picUrl = picUrl;
        this.status = status;
        this.expireDate = expireDate;
        this.vip = vip;
        this.sex = sex;
        this.friend = friend;
        this.clanId = clanId;
        this.clanName = clanName;
        this.role = role;
        this.isSearchById = isSearchById;
        this.gameName = gameName;
        this.age = age;
        this.language = language;
        this.country = country;
        this.friendPartyStatus = friendPartyStatus;
        this.gamingInfo = gamingInfo;
        this.userGameDataResponse = userGameDataResponse;
        this.starCode = starCode;
        this.logoutTime = logoutTime;
        this.colorfulNickName = colorfulNickName;
        this.avatarFrame = avatarFrame;
        this.regionCode = regionCode;
        this.region = region;
        this.memberName = memberName;
        this.memberType = memberType;
        this.msg = msg;
        this.family = family;
        this.personalityItems = personalityItems;
    }

    /** "alias(nickName)" when an alias is set, else the nickname alone. */
    public String getAliasAndNickName() {
        // TextUtils.isEmpty treats null and "" alike. Alias "Bob" with nickname "bob7" gives
        // "Bob(bob7)", and alias "" or null gives "bob7". A null nickname with alias "Bob" gives
        // "Bob(null)" through string concatenation.
        return TextUtils.isEmpty(alias) ? nickName : alias + "(" + nickName + ")";
    }

    public String getIdText() {
        // Prefixes the primitive user id, so userId 12345 gives "ID:12345" and an unset id gives
        // "ID:0".
        return "ID:" + userId;
    }

    /**
     * The status the friend lists show: an online friend (10) who is in a party counts as in a
     * party (15); any other status is shown as it is.
     */
    public int getTotalStatus() {
        // Status 10 with a party status gives 15, and status 10 without one gives 10. Status 5
        // gives 5 whether or not a party status is set. The stored status is never changed.
        return status == 10 && friendPartyStatus != null ? 15 : status;
    }

    /**
     * Returns the same value as getFriend; both read the friend field.
     */
    public boolean isFriend() {
        return friend;
    }

    /**
     * Returns the same value as getFamily; both read the family field.
     */
    public boolean isFamily() {
        return family;
    }

    /** Whether the friend's family role is shown in the friend list. */
    public boolean getShowInFamily() {
        // False until setShowInFamily runs, since neither constructor sets it.
        return showInFamily;
    }

    public void setShowInFamily(boolean showInFamily) {
        this.showInFamily = showInFamily;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Returns the stored list itself, or null when none was set; edits to it reach the entity.
     */
    public List<FamilyTagBean> getFamilyTagList() {
        return familyTagList;
    }

    public void setFamilyTagList(List<FamilyTagBean> familyTagList) {
        this.familyTagList = familyTagList;
    }

    /**
     * Null until setRecruitInfo runs, since neither constructor sets it.
     */
    public RecruitInfo getRecruitInfo() {
        return recruitInfo;
    }

    public void setRecruitInfo(RecruitInfo recruitInfo) {
        this.recruitInfo = recruitInfo;
    }

    public List<SuitExhibition> getSuitExhibitionList() {
        return suitExhibitionList;
    }

    /**
     * May return null; assigning the result to a long then throws NullPointerException.
     */
    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * getIdText reads this field on each call, so the new id shows in its next result.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(long localUserId) {
        this.localUserId = localUserId;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * An empty or null alias makes getAliasAndNickName fall back to the nickname alone.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The nickname appears either alone or inside the parentheses of getAliasAndNickName's result.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stored as given. Only getTotalStatus maps 10 to 15, so callers that need the raw value use
     * getStatus.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean getFriend() {
        return friend;
    }

    /**
     * isFriend and getFriend both reflect this value at once.
     */
    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public long getClanId() {
        return clanId;
    }

    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    public String getClanName() {
        return clanName;
    }

    public void setClanName(String clanName) {
        this.clanName = clanName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Reads the isSearchById field, which the long constructor or setIsSearchById sets and which
     * defaults to false.
     */
    public boolean getIsSearchById() {
        return isSearchById;
    }

    public void setIsSearchById(boolean isSearchById) {
        this.isSearchById = isSearchById;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public FriendPartyStatus getFriendPartyStatus() {
        return friendPartyStatus;
    }

    /**
     * Setting null here turns a getTotalStatus of 15 back into 10 for a friend with status 10;
     * setting any object does the reverse.
     */
    public void setFriendPartyStatus(FriendPartyStatus friendPartyStatus) {
        this.friendPartyStatus = friendPartyStatus;
    }

    public GamingInfo getGamingInfo() {
        return gamingInfo;
    }

    public void setGamingInfo(GamingInfo gamingInfo) {
        this.gamingInfo = gamingInfo;
    }

    /**
     * Returns the stored object itself, which may be null.
     */
    public UserGameCareerTotalData getUserGameDataResponse() {
        return userGameDataResponse;
    }

    public void setUserGameDataResponse(UserGameCareerTotalData userGameDataResponse) {
        this.userGameDataResponse = userGameDataResponse;
    }

    public String getStarCode() {
        return starCode;
    }

    public void setStarCode(String starCode) {
        this.starCode = starCode;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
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

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OnlyTag getOnlyTag() {
        return onlyTag;
    }

    public void setOnlyTag(OnlyTag onlyTag) {
        this.onlyTag = onlyTag;
    }

    public boolean getFamily() {
        return family;
    }

    /**
     * isFamily and getFamily both reflect this value at once.
     */
    public void setFamily(boolean family) {
        this.family = family;
    }

    public PersonalityItems getPersonalityItems() {
        return personalityItems;
    }

    public void setPersonalityItems(PersonalityItems personalityItems) {
        this.personalityItems = personalityItems;
    }
}
