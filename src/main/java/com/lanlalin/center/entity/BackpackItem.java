/*
 * Serializable backpack entry with ids, display texts, jump data, expiry and remind times, amount
 * and last acquired time. Several numeric fields are boxed (Integer, Long) so they can be null
 * when absent, unlike the primitive long id.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * An item of the backpack. expireTime is null for an item that never expires.
 */
public class BackpackItem implements Serializable {
    private long id;
    private String itemId;
    /**
     * Boxed, so a caller unboxing it to int gets a NullPointerException when it was never set.
     */
    private Integer itemType;
    private String itemName;
    private String itemIcon;
    private String itemDescription;
    private String jumpButtonContent;
    private Integer jumpType;
    /**
     * Kept as a string; this class does not parse it.
     */
    private String expireTime;
    /**
     * Boxed Long that is null when absent; nothing here relates it to expireTime.
     */
    private Long remindTime;
    /**
     * Boxed, so it may be null rather than 0 when unset.
     */
    private Integer amount;
    /**
     * Has a getter but no setter; nothing in this class writes it, so it stays null unless filled
     * by reflection.
     */
    private String jumpUrl;
    /**
     * A string like expireTime, returned unparsed.
     */
    private String lastAcquiredTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getJumpButtonContent() {
        return jumpButtonContent;
    }

    public void setJumpButtonContent(String jumpButtonContent) {
        this.jumpButtonContent = jumpButtonContent;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(Long remindTime) {
        this.remindTime = remindTime;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLastAcquiredTime() {
        return lastAcquiredTime;
    }

    public void setLastAcquiredTime(String lastAcquiredTime) {
        this.lastAcquiredTime = lastAcquiredTime;
    }
}
