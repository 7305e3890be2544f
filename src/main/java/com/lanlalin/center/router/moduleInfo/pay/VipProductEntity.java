package com.lanlalin.center.router.moduleInfo.pay;

import java.io.Serializable;

/**
 * A VIP product: type "vip" (one-time) or "sub" (subscription), its VIP level and length in
 * months, and its price.
 */
public class VipProductEntity implements Serializable {

    public String productId;

    private String garenaProductId;

    private String gopId;

    private String name;

    private String type;

    private int level;

    private int month;

    private double price;

    private String localPrice;

    private int diamonds;

    private String resPic;

    public String getProductId() {
        return productId;
    }

    /**
     * The product id this app's server knows the product by.
     */
    public String returnSBProductId() {
        return productId;
    }

    public String getGarenaProductId() {
        return garenaProductId;
    }

    public String getGopId() {
        return gopId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public int getMonth() {
        return month;
    }

    public double getPrice() {
        return price;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public String getResPic() {
        return resPic;
    }

    public void setResPic(String resPic) {
        this.resPic = resPic;
    }
}
