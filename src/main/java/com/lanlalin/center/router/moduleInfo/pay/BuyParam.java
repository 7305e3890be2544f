/*
 * Carries what the server needs to verify a Google Play purchase: its signature, original JSON and
 * SKUs. The empty constructor and the setters let a serializer build it.
 */
package com.lanlalin.center.router.moduleInfo.pay;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Body of the purchase validation requests: the Google Play purchase as its signed JSON.
 */
public class BuyParam {

    private String signature;

    private String purchaseData;

    private List<String> sku;

    public BuyParam() {
    }

    /**
     * Copies the three values once at construction; later reads never go back to the Purchase.
     */
    public BuyParam(Purchase purchase) {
        this.signature = purchase.getSignature();
        this.purchaseData = purchase.getOriginalJson();
        this.sku = purchase.getSkus();
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public void setPurchaseData(String purchaseData) {
        this.purchaseData = purchaseData;
    }

    public List<String> getSku() {
        return sku;
    }

    public void setSku(List<String> sku) {
        this.sku = sku;
    }
}
