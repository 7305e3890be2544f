package com.lanlalin.center.router.moduleInfo.pay;

/**
 * Whether third-party pay channels are offered for a product, and their currency.
 */
public class ThirdPayResponse {

    private boolean show;

    private String currency;

    public boolean isShow() {
        return show;
    }

    public String getCurrency() {
        return currency;
    }
}
