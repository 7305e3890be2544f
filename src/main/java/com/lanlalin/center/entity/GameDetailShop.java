/*
 * Holds one shop item as plain fields with getters and setters and no logic: its id, name and icon
 * URL, an int currency code, a price, an expiry kept as unparsed text, and both an int status and
 * a separate text buy status.
 */
package com.lanlalin.center.entity;

/**
 * An item of a game's shop: its currency is a type (ViewReturnTextUtils.getCurrencyIcon), its buy
 * status the text its button shows.
 */
public class GameDetailShop {
    private long id;
    private String name;
    private String iconUrl;
    private int currency;
    private String expireDate;
    /**
     * The int status and the buyStatus text are stored separately, and setting one never changes
     * the other, so keep both in step when building an item.
     */
    private int status;
    private String buyStatus;
    /**
     * The price is an int with no unit of its own; read it together with currency.
     */
    private int price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
