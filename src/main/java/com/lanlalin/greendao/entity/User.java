/*
 * Holds the account data the server returns, and inherits the region host data of DomainResponse.
 * The data covers credentials and tokens, profile and decoration fields, currency balances, VIP
 * state, country and region, third-party bindings, and flags for new-user and security steps.
 * Every field is plain mutable state read and written one by one. No value is derived, checked or
 * kept in step with another. A few accessors break the usual bean naming: a boolean read with get,
 * an int read with is, and a field whose second letter is upper case in its getter. Tools that
 * find properties by accessor name may therefore see names that differ from the fields.
 */
package com.lanlalin.greendao.entity;

import com.lanlalin.common.entity.DomainResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The account as the server returns it on login, registration and info requests; it also
 * carries the region hosts of its DomainResponse base.
 */
public class User extends DomainResponse implements Serializable {

    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long userId;
    /**
     * Null until a login or registration response fills it.
     */
    private String accessToken;
    private String account;
    /**
     * Stored as given; nothing here hides or transforms it.
     */
    private String password;
    private String nickName;
    private String details;
    /**
     * An int code that defaults to 0; this class sets no range.
     */
    private int sex;
    private String picUrl;
    private String decorationPicUrl;
    /**
     * An integer code this class neither defines nor checks.
     */
    private int picType;
    private String colorfulNickName;
    private String avatarFrame;
    private String birthday;
    private String telephone;
    private String email;
    /**
     * The three balances are independent longs that nothing here adds together or keeps in step.
     */
    private long diamonds;
    /**
     * The getter and setter are named GDiamonds, with a capital G, so accessor-based tools see
     * that name rather than gDiamonds.
     */
    private long gDiamonds;
    private long golds;
    /**
     * Kept as an unparsed string.
     */
    private String expireDate;
    /**
     * Both vip and vipLv are separate ints; setting one never changes the other.
     */
    private int vip;
    private int vipLv;
    /**
     * A boolean read by getHasPassword, while the related hasSetAccount is an int.
     */
    private boolean hasPassword;
    private int hasSetAccount;
    private String country;
    private String actualCountry;
    private int thirdPayWhite;
    private String clientIp;
    private String starCode;
    private String accountType;
    private long registerTime;
    private long deviceRegisterTime;
    /**
     * An int code with no values defined here; it defaults to 0.
     */
    private int regionCode;
    private String cuboOpenId;
    private int sandboxUser;
    private String platform;
    private boolean tpUserCanSetEmailPwd;
    /**
     * The setter stores the list it is given and the getter returns that same reference, so
     * changing that list later also changes this user; it is null until set.
     */
    private List<ThirdPartyInfo> thirdPartyInfoList;
    /**
     * A count kept by itself; it is not derived from any list in this class.
     */
    private int suitExhibitionCount;
    /**
     * An int read through isNewUser, which does not return a boolean; callers must compare it to a
     * value.
     */
    private int isNewUser;
    private int isNewDeviceNewUser;
    /**
     * These two flags default to false when the response leaves them out.
     */
    private boolean needTsv;
    private boolean needSetPwdFlag;
    /**
     * Null until set; getPendant on it prefers the items' pendant over their own avatarFrame, and
     * never reads this user's avatarFrame field.
     */
    private PersonalityItems personalityItems;

    public User() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDecorationPicUrl() {
        return decorationPicUrl;
    }

    public void setDecorationPicUrl(String decorationPicUrl) {
        this.decorationPicUrl = decorationPicUrl;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }

    public long getGDiamonds() {
        return gDiamonds;
    }

    public void setGDiamonds(long gDiamonds) {
        this.gDiamonds = gDiamonds;
    }

    public long getGolds() {
        return golds;
    }

    public void setGolds(long golds) {
        this.golds = golds;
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

    public int getVipLv() {
        return vipLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }

    /**
     * Named with get rather than is, so boolean-property tools may not pair it with the field.
     */
    public boolean getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public int getHasSetAccount() {
        return hasSetAccount;
    }

    public void setHasSetAccount(int hasSetAccount) {
        this.hasSetAccount = hasSetAccount;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getActualCountry() {
        return actualCountry;
    }

    public void setActualCountry(String actualCountry) {
        this.actualCountry = actualCountry;
    }

    public int getThirdPayWhite() {
        return thirdPayWhite;
    }

    public void setThirdPayWhite(int thirdPayWhite) {
        this.thirdPayWhite = thirdPayWhite;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getStarCode() {
        return starCode;
    }

    public void setStarCode(String starCode) {
        this.starCode = starCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public long getDeviceRegisterTime() {
        return deviceRegisterTime;
    }

    public void setDeviceRegisterTime(long deviceRegisterTime) {
        this.deviceRegisterTime = deviceRegisterTime;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    public String getCuboOpenId() {
        return cuboOpenId;
    }

    public void setCuboOpenId(String cuboOpenId) {
        this.cuboOpenId = cuboOpenId;
    }

    public int getSandboxUser() {
        return sandboxUser;
    }

    public void setSandboxUser(int sandboxUser) {
        this.sandboxUser = sandboxUser;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean isTpUserCanSetEmailPwd() {
        return tpUserCanSetEmailPwd;
    }

    public void setTpUserCanSetEmailPwd(boolean tpUserCanSetEmailPwd) {
        this.tpUserCanSetEmailPwd = tpUserCanSetEmailPwd;
    }

    public List<ThirdPartyInfo> getThirdPartyInfoList() {
        return thirdPartyInfoList;
    }

    public void setThirdPartyInfoList(List<ThirdPartyInfo> thirdPartyInfoList) {
        this.thirdPartyInfoList = thirdPartyInfoList;
    }

    public int getSuitExhibitionCount() {
        return suitExhibitionCount;
    }

    public void setSuitExhibitionCount(int suitExhibitionCount) {
        this.suitExhibitionCount = suitExhibitionCount;
    }

    /**
     * Returns the int field as it is: 0 is the default, and other values are not restricted.
     */
    public int isNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getIsNewDeviceNewUser() {
        return isNewDeviceNewUser;
    }

    public void setIsNewDeviceNewUser(int isNewDeviceNewUser) {
        this.isNewDeviceNewUser = isNewDeviceNewUser;
    }

    public boolean isNeedTsv() {
        return needTsv;
    }

    public void setNeedTsv(boolean needTsv) {
        this.needTsv = needTsv;
    }

    public boolean isNeedSetPwdFlag() {
        return needSetPwdFlag;
    }

    public void setNeedSetPwdFlag(boolean needSetPwdFlag) {
        this.needSetPwdFlag = needSetPwdFlag;
    }

    public PersonalityItems getPersonalityItems() {
        return personalityItems;
    }

    public void setPersonalityItems(PersonalityItems personalityItems) {
        this.personalityItems = personalityItems;
    }
}
