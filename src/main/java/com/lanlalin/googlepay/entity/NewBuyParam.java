package com.lanlalin.googlepay.entity;

/**
 * The body of a third-party payment request (PayApi.getPUrl): the product and channel, the app's
 * package and provider, the buyer's country, and the star code and target user it is for.
 */
public class NewBuyParam {
    private String provider;
    private String country;
    private String packageName;
    private String payChannel;
    private String productId;
    private String starCode;
    private long starUserId;
    private long targetId;

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStarCode(String starCode) {
        this.starCode = starCode;
    }

    public void setStarUserId(long starUserId) {
        this.starUserId = starUserId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
