/*
 * Holds one dress item (a single piece with its prices, flags, suit link and resource references)
 * as a stored row and as a data-binding item. Price options arrive as LimitedTimes lists and extra
 * data as a DecorationInfo list. An item comes from the full constructor, from the no-arg
 * constructor followed by setters, or from the copy constructor, which copies every field and
 * shares the lists. The row key lives in ID but is reached through getKeyId and setKeyId. No
 * setter calls notifyPropertyChanged, so a change made through one does not by itself refresh a
 * bound view.
 */
package com.lanlalin.greendao.entity.dress;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * Entity mapped to table "SINGLE_DRESS_INFO" by SingleDressInfoDao.
 * Observable, since data binding layouts register it as their item.
 */
public class SingleDressInfo extends BaseObservable implements Serializable {

    /**
     * The row key, kept apart from id, which is the item's own number; reach it through getKeyId
     * and setKeyId, since this class has no getID.
     */
    private Long ID;
    private long userId;
    private int clanLevel;
    private int status;
    private int vip;
    private int type;
    /**
     * The item's own id, read by getId; not the row key held in ID.
     */
    private long id;
    private int currency;
    private String details;
    private int expire;
    private int hasPurchase;
    private String iconUrl;
    private int isNew;
    private int isRecommend;
    private String name;
    private int price;
    private int quantity;
    private int remainingDays;
    private String resourceId;
    private int sex;
    private long suitId;
    private long suitPrice;
    private long typeId;
    /**
     * This list and discountPrices and sourcePrices hold LimitedTimes entries, each pairing a
     * price with a cloth voucher price.
     */
    private List<LimitedTimes> limitedTimes;
    /**
     * Here the tag is a list of strings, whereas VideoInfo keeps its tags in a map.
     */
    private List<String> tag;
    private boolean buySuccess;
    private long releaseTime;
    private List<Long> occupyPosition;
    private int isActivity;
    private String activityFlag;
    /**
     * Its element type has no fields here; SuitDressInfo has a field of the same name that holds
     * SingleDressInfo items instead.
     */
    private List<DecorationInfo> decorationInfoList;
    private int orderField;
    private int itemType;
    private int blankType;
    private boolean isDressRec;
    private int isWholeSetSuit;
    private int validDay;
    private String classify;
    private long recommendId;
    private int onShell;
    private List<LimitedTimes> discountPrices;
    private List<LimitedTimes> sourcePrices;
    private int discountRate;
    private long discountRemainingTime;
    private int discountPrice;
    /**
     * This field, discountClothVoucherPrice and suitClothVoucherPrice have getters but no setters.
     * Inside this class only the copy constructor assigns them, and the full constructor does not
     * take them, so they stay 0 there.
     */
    private int clothVoucherPrice;
    private int discountClothVoucherPrice;
    private int suitClothVoucherPrice;
    /**
     * No setter exists for this field, and the full constructor leaves it at 0; only the copy
     * constructor carries a value over.
     */
    private int isWeekFree;
    private String jumpLink;
    private String camera;
    /** The file name of a VIP entry broadcast's background (under the app's resources_personality). */
    private String broadcastBg;
    private int conflict;
    private long buyTime;
    private int quality;
    private int minVipLevel;
    private String resourceInfo;
    /**
     * Set when the dress was taken off only on this device, not by the server; not stored and not
     * read from or written to JSON.
     */
    private transient boolean ignoreWeb;

    public SingleDressInfo() {
    }

    /**
     * A copy with the same field values; lists are shared with the original.
     */
    public SingleDressInfo(SingleDressInfo other) {
        // other must not be null: the first read of its fields throws a NullPointerException.
        this.ID = other.ID;
        this.userId = other.userId;
        this.clanLevel = other.clanLevel;
        this.status = other.status;
        this.vip = other.vip;
        this.type = other.type;
        this.id = other.id;
        this.currency = other.currency;
        this.details = other.details;
        this.expire = other.expire;
        this.hasPurchase = other.hasPurchase;
        this.iconUrl = other.iconUrl;
        this.isNew = other.isNew;
        this.isRecommend = other.isRecommend;
        this.name = other.name;
        this.price = other.price;
        this.quantity = other.quantity;
        this.remainingDays = other.remainingDays;
        this.resourceId = other.resourceId;
        this.sex = other.sex;
        this.suitId = other.suitId;
        this.suitPrice = other.suitPrice;
        this.typeId = other.typeId;
        // Each list is assigned by reference, so adding or removing entries in the copy's
        // limitedTimes, tag, occupyPosition, decorationInfoList, discountPrices or sourcePrices
        // also changes the original's, and the reverse.
        this.limitedTimes = other.limitedTimes;
        this.tag = other.tag;
        this.buySuccess = other.buySuccess;
        this.releaseTime = other.releaseTime;
        this.occupyPosition = other.occupyPosition;
        this.isActivity = other.isActivity;
        this.activityFlag = other.activityFlag;
        this.decorationInfoList = other.decorationInfoList;
        this.orderField = other.orderField;
        this.itemType = other.itemType;
        this.blankType = other.blankType;
        this.isDressRec = other.isDressRec;
        this.isWholeSetSuit = other.isWholeSetSuit;
        this.validDay = other.validDay;
        this.classify = other.classify;
        this.recommendId = other.recommendId;
        this.onShell = other.onShell;
        this.discountPrices = other.discountPrices;
        this.sourcePrices = other.sourcePrices;
        this.discountRate = other.discountRate;
        this.discountRemainingTime = other.discountRemainingTime;
        this.discountPrice = other.discountPrice;
        this.clothVoucherPrice = other.clothVoucherPrice;
        this.discountClothVoucherPrice = other.discountClothVoucherPrice;
        this.suitClothVoucherPrice = other.suitClothVoucherPrice;
        this.isWeekFree = other.isWeekFree;
        this.jumpLink = other.jumpLink;
        this.camera = other.camera;
        this.broadcastBg = other.broadcastBg;
        this.conflict = other.conflict;
        this.buyTime = other.buyTime;
        this.quality = other.quality;
        this.minVipLevel = other.minVipLevel;
        this.resourceInfo = other.resourceInfo;
        // The transient flag is copied as well, so a copy of a dress taken off only on this device
        // keeps that mark.
        this.ignoreWeb = other.ignoreWeb;
    }

    /**
     * The only boolean getter here with an "is" prefix; buySuccess and isDressRec are read through
     * getBuySuccess and getIsDressRec.
     */
    public boolean isIgnoreWeb() {
        return ignoreWeb;
    }

    public void setIgnoreWeb(boolean ignoreWeb) {
        this.ignoreWeb = ignoreWeb;
    }

    /**
     * Parameters follow the field order but skip clothVoucherPrice, discountClothVoucherPrice,
     * suitClothVoucherPrice, isWeekFree, broadcastBg and ignoreWeb. Those fields keep their
     * defaults (0, null, false), and every list argument is stored as the caller's own object.
     */
    public SingleDressInfo(Long ID, long userId, int clanLevel, int status, int vip, int type, long id, int currency, String details, int expire, int hasPurchase, String iconUrl, int isNew, int isRecommend, String name, int price, int quantity, int remainingDays, String resourceId, int sex, long suitId, long suitPrice, long typeId, List<LimitedTimes> limitedTimes, List<String> tag, boolean buySuccess, long releaseTime, List<Long> occupyPosition, int isActivity, String activityFlag, List<DecorationInfo> decorationInfoList, int orderField, int itemType, int blankType, boolean isDressRec, int isWholeSetSuit, int validDay, String classify, long recommendId, int onShell, List<LimitedTimes> discountPrices, List<LimitedTimes> sourcePrices, int discountRate, long discountRemainingTime, int discountPrice, String jumpLink, String camera, int conflict, long buyTime, int quality, int minVipLevel, String resourceInfo) {
        this.ID = ID;
        this.userId = userId;
        this.clanLevel = clanLevel;
        this.status = status;
        this.vip = vip;
        this.type = type;
        this.id = id;
        this.currency = currency;
        this.details = details;
        this.expire = expire;
        this.hasPurchase = hasPurchase;
        this.iconUrl = iconUrl;
        this.isNew = isNew;
        this.isRecommend = isRecommend;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.remainingDays = remainingDays;
        this.resourceId = resourceId;
        this.sex = sex;
        this.suitId = suitId;
        this.suitPrice = suitPrice;
        this.typeId = typeId;
        this.limitedTimes = limitedTimes;
        this.tag = tag;
        this.buySuccess = buySuccess;
        this.releaseTime = releaseTime;
        this.occupyPosition = occupyPosition;
        this.isActivity = isActivity;
        this.activityFlag = activityFlag;
        this.decorationInfoList = decorationInfoList;
        this.orderField = orderField;
        this.itemType = itemType;
        this.blankType = blankType;
        this.isDressRec = isDressRec;
        this.isWholeSetSuit = isWholeSetSuit;
        this.validDay = validDay;
        this.classify = classify;
        this.recommendId = recommendId;
        this.onShell = onShell;
        this.discountPrices = discountPrices;
        this.sourcePrices = sourcePrices;
        this.discountRate = discountRate;
        this.discountRemainingTime = discountRemainingTime;
        this.discountPrice = discountPrice;
        this.jumpLink = jumpLink;
        this.camera = camera;
        this.conflict = conflict;
        this.buyTime = buyTime;
        this.quality = quality;
        this.minVipLevel = minVipLevel;
        this.resourceInfo = resourceInfo;
    }

    /**
     * The row key. Not named getID, which Kotlin would read as the same property as getId.
     */
    public Long getKeyId() {
        return ID;
    }

    /**
     * Writes the same ID field that getKeyId returns; passing null leaves the item without a row
     * key.
     */
    public void setKeyId(Long ID) {
        this.ID = ID;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getClanLevel() {
        return clanLevel;
    }

    public void setClanLevel(int clanLevel) {
        this.clanLevel = clanLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public void setHasPurchase(int hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getSuitId() {
        return suitId;
    }

    public void setSuitId(long suitId) {
        this.suitId = suitId;
    }

    public long getSuitPrice() {
        return suitPrice;
    }

    public void setSuitPrice(long suitPrice) {
        this.suitPrice = suitPrice;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public List<LimitedTimes> getLimitedTimes() {
        return limitedTimes;
    }

    public void setLimitedTimes(List<LimitedTimes> limitedTimes) {
        this.limitedTimes = limitedTimes;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public boolean getBuySuccess() {
        return buySuccess;
    }

    public void setBuySuccess(boolean buySuccess) {
        this.buySuccess = buySuccess;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this item.
     */
    public List<Long> getOccupyPosition() {
        return occupyPosition;
    }

    public void setOccupyPosition(List<Long> occupyPosition) {
        this.occupyPosition = occupyPosition;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public String getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public List<DecorationInfo> getDecorationInfoList() {
        return decorationInfoList;
    }

    public void setDecorationInfoList(List<DecorationInfo> decorationInfoList) {
        this.decorationInfoList = decorationInfoList;
    }

    public int getOrderField() {
        return orderField;
    }

    public void setOrderField(int orderField) {
        this.orderField = orderField;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getBlankType() {
        return blankType;
    }

    public void setBlankType(int blankType) {
        this.blankType = blankType;
    }

    public boolean getIsDressRec() {
        return isDressRec;
    }

    public void setIsDressRec(boolean isDressRec) {
        this.isDressRec = isDressRec;
    }

    public int getIsWholeSetSuit() {
        return isWholeSetSuit;
    }

    public void setIsWholeSetSuit(int isWholeSetSuit) {
        this.isWholeSetSuit = isWholeSetSuit;
    }

    public int getValidDay() {
        return validDay;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public long getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(long recommendId) {
        this.recommendId = recommendId;
    }

    public int getOnShell() {
        return onShell;
    }

    public void setOnShell(int onShell) {
        this.onShell = onShell;
    }

    public List<LimitedTimes> getDiscountPrices() {
        return discountPrices;
    }

    public void setDiscountPrices(List<LimitedTimes> discountPrices) {
        this.discountPrices = discountPrices;
    }

    public List<LimitedTimes> getSourcePrices() {
        return sourcePrices;
    }

    public void setSourcePrices(List<LimitedTimes> sourcePrices) {
        this.sourcePrices = sourcePrices;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public long getDiscountRemainingTime() {
        return discountRemainingTime;
    }

    public void setDiscountRemainingTime(long discountRemainingTime) {
        this.discountRemainingTime = discountRemainingTime;
    }

    /** Prices in cloth vouchers: the piece alone, discounted, and as part of its suit. */
    public int getClothVoucherPrice() {
        // Read-only in this class; the only way to give these a value here is the copy
        // constructor.
        return clothVoucherPrice;
    }

    public int getDiscountClothVoucherPrice() {
        return discountClothVoucherPrice;
    }

    public int getSuitClothVoucherPrice() {
        return suitClothVoucherPrice;
    }

    /** 1 when the dress is free to wear this week. */
    public int getIsWeekFree() {
        return isWeekFree;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getCamera() {
        return camera;
    }

    /**
     * broadcastBg has no setter, and the full constructor leaves it null; only the copy
     * constructor assigns it.
     */
    public String getBroadcastBg() {
        return broadcastBg;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public int getConflict() {
        return conflict;
    }

    public void setConflict(int conflict) {
        this.conflict = conflict;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getMinVipLevel() {
        return minVipLevel;
    }

    public void setMinVipLevel(int minVipLevel) {
        this.minVipLevel = minVipLevel;
    }

    public String getResourceInfo() {
        return resourceInfo;
    }

    public void setResourceInfo(String resourceInfo) {
        this.resourceInfo = resourceInfo;
    }
}
