/*
 * Holds one purchase returned by the billing service: the item type, the raw purchase JSON and its
 * signature as given, and the product id read from the JSON's productId field.
 */
package com.example.googlepay.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the billing service returns it: the purchase data (JSON) and its signature.
 */
public class Purchase {
    private final String mItemType;
    private final String mOriginalJson;
    private final String mSignature;
    private final String mSku;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.mItemType = itemType;
        this.mOriginalJson = jsonPurchaseInfo;
        this.mSignature = signature;
        // Parsing happens in the constructor, so JSON without a productId string throws
        // JSONException and no Purchase is made; IabHelper reports that as a bad response.
        this.mSku = new JSONObject(jsonPurchaseInfo).getString("productId");
    }

    public String getSku() {
        return mSku;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + mItemType + "):" + mOriginalJson;
    }
}
