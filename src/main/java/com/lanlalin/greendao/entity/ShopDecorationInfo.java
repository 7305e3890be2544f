/*
 * Describes one shop decoration item: identity and type, price and currency, purchase and expiry
 * state, recommendation and new flags, suit, time-limited entries, tags and activity marking. It
 * is a serializable data-binding observable. Individual setters change fields without notifying,
 * while notifyData copies most fields from another item and then notifies observers once. The add
 * flag is set only through its chaining setter and is left out of both the full constructor and
 * notifyData.
 */
package com.lanlalin.greendao.entity;

import androidx.databinding.BaseObservable;

import com.lanlalin.greendao.entity.dress.LimitedTimes;

import java.io.Serializable;
import java.util.List;

public class ShopDecorationInfo extends BaseObservable implements Serializable {
    /**
     * A fixed serialVersionUID keeps data serialized by one build readable by another as long as
     * the fields stay compatible. Changing it makes previously serialized items fail to load.
     */
    private static final long serialVersionUID = 100L;
    private long id;
    private int currency;
    private String details;
    private int expire;
    private int hasPurchase;
    private String iconUrl;
    private int isNew;
    private int isRecommend;
    private String name;
    private int orderField;
    private int price;
    private int quantity;
    private int remainingDays;
    private String resourceId;
    private int sex;
    private long suitId;
    private long suitPrice;
    private long typeId;
    private List<LimitedTimes> limitedTimes;
    private List<String> tag;
    /**
     * Read by both getBuySuccess and isBuySuccess, which return the same value.
     */
    private boolean buySuccess;
    private long releaseTime;//发布时间
    private List<Long> occupyPosition;//占位数据Id
    private int isActivity;//是否是活动装扮
    private String activityFlag;//活动装扮标志
    // Whether the decoration is tried on (shop screens of the indiegame app).
    private boolean add;

    public String getActivityFlag() {
        return activityFlag;
    }

    public boolean getBuySuccess() {
        return buySuccess;
    }

    public int getCurrency() {
        return currency;
    }

    public String getDetails() {
        return details;
    }

    public int getExpire() {
        return expire;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public List<LimitedTimes> getLimitedTimes() {
        return limitedTimes;
    }

    public String getName() {
        return name;
    }

    public List<Long> getOccupyPosition() {
        return occupyPosition;
    }

    public int getOrderField() {
        return orderField;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getSex() {
        return sex;
    }

    public long getSuitId() {
        return suitId;
    }

    public long getSuitPrice() {
        return suitPrice;
    }

    public List<String> getTag() {
        return tag;
    }

    public long getTypeId() {
        return typeId;
    }

    public boolean isAdd() {
        return add;
    }

    /**
     * Returns this so calls can be chained; for example, setAdd(true) hands back the same item for
     * further use.
     */
    public ShopDecorationInfo setAdd(boolean add) {
        this.add = add;
        return this;
    }

    /**
     * Price as plain text; for example, 120 gives "120", with no currency sign or grouping added.
     */
    public String getStringPrice() {
        return String.valueOf(price);
    }

    public boolean isBuySuccess() {
        return buySuccess;
    }

    /**
     * The argument must not be null. Copies 21 fields. suitPrice, tag, isActivity, activityFlag
     * and add are not copied and keep this item's current values, so a caller who needs them
     * updated must set them separately. Lists are shared with the source, not copied. The single
     * notifyChange at the end refreshes all bindings only after every field is set.
     */
    public void notifyData(ShopDecorationInfo dressUpItemResponse) {
        setId(dressUpItemResponse.getId());
        setTypeId(dressUpItemResponse.getTypeId());
        setSex(dressUpItemResponse.getSex());
        setResourceId(dressUpItemResponse.getResourceId());
        setQuantity(dressUpItemResponse.getQuantity());
        setPrice(dressUpItemResponse.getPrice());
        setName(dressUpItemResponse.getName());
        setIsNew(dressUpItemResponse.getIsNew());
        setIconUrl(dressUpItemResponse.getIconUrl());
        setExpire(dressUpItemResponse.getExpire());
        setDetails(dressUpItemResponse.getDetails());
        setCurrency(dressUpItemResponse.getCurrency());
        setHasPurchase(dressUpItemResponse.getHasPurchase());
        setOrderField(dressUpItemResponse.getOrderField());
        setIsRecommend(dressUpItemResponse.getIsRecommend());
        setRemainingDays(dressUpItemResponse.getRemainingDays());
        setSuitId(dressUpItemResponse.getSuitId());
        setLimitedTimes(dressUpItemResponse.getLimitedTimes());
        setBuySuccess(dressUpItemResponse.isBuySuccess());
        setReleaseTime(dressUpItemResponse.getReleaseTime());
        setOccupyPosition(dressUpItemResponse.getOccupyPosition());
        notifyChange();
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setBuySuccess(boolean buySuccess) {
        this.buySuccess = buySuccess;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setHasPurchase(int hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLimitedTimes(List<LimitedTimes> limitedTimes) {
        this.limitedTimes = limitedTimes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupyPosition(List<Long> occupyPosition) {
        this.occupyPosition = occupyPosition;
    }

    public void setOrderField(int orderField) {
        this.orderField = orderField;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSuitId(long suitId) {
        this.suitId = suitId;
    }

    public void setSuitPrice(long suitPrice) {
        this.suitPrice = suitPrice;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    /**
     * Leaves every field at its Java default of 0, null or false.
     */
    public ShopDecorationInfo() {
    }

    /**
     * Sets every field except add, which stays false. Lists are stored as passed, so later changes
     * the caller makes to them show in this item.
     */
    public ShopDecorationInfo(long id, int currency, String details, int expire, int hasPurchase, String iconUrl, int isNew, int isRecommend, String name, int orderField, int price, int quantity, int remainingDays, String resourceId, int sex, long suitId, long suitPrice, long typeId, List<LimitedTimes> limitedTimes, List<String> tag, boolean buySuccess, long releaseTime, List<Long> occupyPosition, int isActivity, String activityFlag) {
        this.id = id;
        this.currency = currency;
        this.details = details;
        this.expire = expire;
        this.hasPurchase = hasPurchase;
        this.iconUrl = iconUrl;
        this.isNew = isNew;
        this.isRecommend = isRecommend;
        this.name = name;
        this.orderField = orderField;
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

    }
}
