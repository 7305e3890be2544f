package com.example.googlepay.billing.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The other ways to pay for a product in the user's country, and whether to show them.
 */
public class ThirdPayResponse {

    private boolean show;
    private String currency;
    private List<PmInfo> payChannel = new ArrayList<>();

    public boolean isShow() {
        return show;
    }

    public String getCurrency() {
        return currency;
    }

    public List<PmInfo> getPayChannel() {
        return payChannel;
    }
}
