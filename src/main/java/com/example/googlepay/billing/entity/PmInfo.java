package com.example.googlepay.billing.entity;

import androidx.databinding.BaseObservable;

/**
 * A way to pay for a product (/pay/api/v2/pay/third/part): the channel's id, name and picture, and
 * the currency of the price; the first entry of a list is the Google Play channel itself.
 */
public class PmInfo extends BaseObservable {

    private String pmId;
    private String name;
    private String url;
    private String currency;
    private boolean first;

    public String getPmId() {
        return pmId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
