/*
 * Describes one purchasable item: its ids, name, description, currency, price, gift and diamond
 * amounts, VIP flags and display picture. Besides plain accessors, it builds display strings: a
 * gift label, two price texts and a bonus label chosen by id. One constructor gives an empty item.
 * The other sets only diamonds, the free flag and currency.
 */
package com.lanlalin.center.entity;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.Serializable;

public class ProductEntity implements Serializable {
	private int id;
	private String name;
	private String desc;
	private int currency;
	private double price;
	private int gift;
	private int level;
	private String type;
	private boolean isVip;
    private String productId;
    private boolean isFree;
    private int diamonds;

    private String resourcePic;
	private int month;
    /**
     * The product's id in the Garena shop and its Garena order product id (Garena channel).
     */
    private String garenaProductId;
    private String gopId;
    /** Extra diamonds of a first recharge of this product, and its price in the user's currency. */
    private int firstPunchAmount;
    /** VIP experience that buying this product gives. */
    private int vipExp;
    private String localPrice;
	
	
	public int getGift() {
		return gift;
	}

	public void setGift(int gift) {
		this.gift = gift;
	}
	
	/**
	 * Both this method and getAddGift return the same text, a plus sign before the gift count, so
	 * a gift of 50 gives +50.
	 */
	public String addGiftText(){
		return "+"+gift;
	}
	
	public String getAddGift(){
		return "+"+gift;
	}

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isVip() {
		return isVip;
	}

	public void setVip(boolean isVip) {
		this.isVip = isVip;
	}

	public int getCurrency() {
		return currency;
	}

	public void setCurrency(int currency) {
		this.currency = currency;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}



	public String getResourcePic() {
		return resourcePic;
	}

	public void setResourcePic(String resourcePic) {
		this.resourcePic = resourcePic;
	}

    public int getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    /**
     * Joins a dollar sign to the double's default string form, so 4.99 gives $4.99 and 5.0 gives
     * $5.0, with no rounding or locale formatting.
     */
    public String getStringPrice(){
        String stringPrice = "$" + price;
		return stringPrice;
	}

	/**
	 * Formats the price into the item_price_oversea string resource through the application
	 * context, so the wording comes from the app's resources.
	 */
	public String getPriceText(){
        String priceText =  BaseApplication.getContext().getString(R.string.item_price_oversea,String.valueOf(price));
		return priceText;
	}
	
	/**
	 * Only ids 9 to 12 get a bonus label, which rises by ten percent per id. Every other id gets
	 * an empty string.
	 */
	public String getDepreciateString(){
        switch (id)
        {
            case 9:
                return "10%More";
            case 10:
                return "20%More";
            case 11:
                return "30%More";
            case 12:
                return "40%More";
            default:
                return "";
        }
	}

    public ProductEntity(){
    }

    public ProductEntity(int diamonds, boolean isFree, int currency){
        this.diamonds = diamonds;
        this.isFree = isFree;
        this.currency = currency;
    }

    /**
     * This id, gopId, firstPunchAmount, vipExp and localPrice are read-only here, since none of
     * them has a setter in this class.
     */
    public String getGarenaProductId() {
        return garenaProductId;
    }

    public String getGopId() {
        return gopId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getFirstPunchAmount() {
        return firstPunchAmount;
    }

    public int getVipExp() {
        return vipExp;
    }

    public String getLocalPrice() {
        return localPrice;
    }
}
