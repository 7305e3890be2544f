/*
 * Holds one suit of dresses (prices and price options, flags, its pieces and a preview position)
 * as a stored row and as a data-binding item. Pieces are held as two SingleDressInfo lists, price
 * options as LimitedTimes lists, and the preview as a single Position. The full constructor takes
 * every field except isWeekFree and discountClothVoucherPrice, which stay 0 there. As in
 * SingleDressInfo, no setter calls notifyPropertyChanged, so a bound view is not refreshed by a
 * setter alone.
 */
package com.lanlalin.greendao.entity.dress;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * Entity mapped to table "SUIT_DRESS_INFO" by SuitDressInfoDao.
 * Observable, since data binding layouts register it as their item.
 */
public class SuitDressInfo extends BaseObservable implements Serializable {

    /**
     * The row key is read through getID here, whereas SingleDressInfo names the same role
     * getKeyId.
     */
    private Long ID;
    private long userId;
    private long suitId;
    private int currency;
    private int hasPurchase;
    private List<LimitedTimes> limitedTimes;
    private int quantity;
    private int remainingDays;
    private long releaseTime;
    private int isActivity;
    private String activityFlag;
    private long buyTime;
    /**
     * Both piece lists hold full SingleDressInfo items, unlike the DecorationInfo list of the same
     * name in SingleDressInfo. The constructor and setters keep the caller's list object itself.
     */
    private List<SingleDressInfo> decorationInfoList;
    private List<SingleDressInfo> shopDecorationInfos;
    private String details;
    private int expire;
    private String iconUrl;
    private int isNew;
    private int isRecommend;
    private String name;
    private int status;
    private List<String> tag;
    private int price;
    private int itemType;
    private int blankType;
    private boolean isDressRec;
    /**
     * Passed in through the full constructor and its setter only; no other method reads or changes
     * it.
     */
    private boolean hasLocalRes;
    private List<LimitedTimes> discountPrices;
    private List<LimitedTimes> sourcePrices;
    private int discountRate;
    private long discountRemainingTime;
    private int discountPrice;
    /**
     * No setter exists and no constructor takes this field, so inside this class it always reads
     * 0.
     */
    private int isWeekFree;
    private String jumpLink;
    private int quality;
    /**
     * May be null when none was given; getPosition hands back the same object, so edits to it
     * change this suit's preview.
     */
    private Position position;
    /**
     * The discounted price in cloth vouchers (JSON "discountClothVoucherPrice"); not stored.
     */
    private int discountClothVoucherPrice;

    public SuitDressInfo() {
    }

    /**
     * Lists and the Position are stored by reference, not copied, so the caller's later changes
     * show here. isWeekFree and discountClothVoucherPrice are left at 0.
     */
    public SuitDressInfo(Long ID, long userId, long suitId, int currency, int hasPurchase, List<LimitedTimes> limitedTimes, int quantity, int remainingDays, long releaseTime, int isActivity, String activityFlag, long buyTime, List<SingleDressInfo> decorationInfoList, List<SingleDressInfo> shopDecorationInfos, String details, int expire, String iconUrl, int isNew, int isRecommend, String name, int status, List<String> tag, int price, int itemType, int blankType, boolean isDressRec, boolean hasLocalRes, List<LimitedTimes> discountPrices, List<LimitedTimes> sourcePrices, int discountRate, long discountRemainingTime, int discountPrice, String jumpLink, int quality, Position position) {
        this.ID = ID;
        this.userId = userId;
        this.suitId = suitId;
        this.currency = currency;
        this.hasPurchase = hasPurchase;
        this.limitedTimes = limitedTimes;
        this.quantity = quantity;
        this.remainingDays = remainingDays;
        this.releaseTime = releaseTime;
        this.isActivity = isActivity;
        this.activityFlag = activityFlag;
        this.buyTime = buyTime;
        this.decorationInfoList = decorationInfoList;
        this.shopDecorationInfos = shopDecorationInfos;
        this.details = details;
        this.expire = expire;
        this.iconUrl = iconUrl;
        this.isNew = isNew;
        this.isRecommend = isRecommend;
        this.name = name;
        this.status = status;
        this.tag = tag;
        this.price = price;
        this.itemType = itemType;
        this.blankType = blankType;
        this.isDressRec = isDressRec;
        this.hasLocalRes = hasLocalRes;
        this.discountPrices = discountPrices;
        this.sourcePrices = sourcePrices;
        this.discountRate = discountRate;
        this.discountRemainingTime = discountRemainingTime;
        this.discountPrice = discountPrice;
        this.jumpLink = jumpLink;
        this.quality = quality;
        this.position = position;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getSuitId() {
        return suitId;
    }

    public void setSuitId(long suitId) {
        this.suitId = suitId;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public void setHasPurchase(int hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public List<LimitedTimes> getLimitedTimes() {
        return limitedTimes;
    }

    public void setLimitedTimes(List<LimitedTimes> limitedTimes) {
        this.limitedTimes = limitedTimes;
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

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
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

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public List<SingleDressInfo> getDecorationInfoList() {
        return decorationInfoList;
    }

    public void setDecorationInfoList(List<SingleDressInfo> decorationInfoList) {
        this.decorationInfoList = decorationInfoList;
    }

    public List<SingleDressInfo> getShopDecorationInfos() {
        return shopDecorationInfos;
    }

    public void setShopDecorationInfos(List<SingleDressInfo> shopDecorationInfos) {
        this.shopDecorationInfos = shopDecorationInfos;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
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

    /**
     * The boolean getter uses a get prefix, as getIsDressRec does, so binding expressions reach it
     * as hasLocalRes.
     */
    public boolean getHasLocalRes() {
        return hasLocalRes;
    }

    public void setHasLocalRes(boolean hasLocalRes) {
        this.hasLocalRes = hasLocalRes;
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

    /** 1 when the suit is free to wear this week. */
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

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Returns null when no position was set or passed in.
     */
    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    /**
     * The only field outside the full constructor that a setter can change; it stays 0 until
     * setDiscountClothVoucherPrice runs.
     */
    public int getDiscountClothVoucherPrice() {
        return discountClothVoucherPrice;
    }

    public void setDiscountClothVoucherPrice(int discountClothVoucherPrice) {
        this.discountClothVoucherPrice = discountClothVoucherPrice;
    }
}
