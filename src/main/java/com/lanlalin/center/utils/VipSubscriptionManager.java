/*
 * Lazily created singleton caching the VIP product response, the current subscription info and the
 * ids of subscription products. loadProducts stores the response and scans every product list,
 * collecting the product id of each non-null entity whose type is "sub".
 */
package com.lanlalin.center.utils;

import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;

import java.util.ArrayList;
import java.util.List;

public class VipSubscriptionManager {
    private static VipSubscriptionManager INSTANCE;
    private VipSubInfo vipSubInfo;
    private VipProductResponse productResponse;
    private List<String> subscriptionProductIds = new ArrayList<>();

    public static VipSubscriptionManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VipSubscriptionManager();
        }
        return INSTANCE;
    }

    private VipSubscriptionManager() {

    }

    /**
     * 保存订阅product_id
     */
    public void loadProducts(VipProductResponse productResponse) {
        this.productResponse = productResponse;
        // productResponse and its products map must be non-null; keys whose list is null or empty
        // are skipped.
        for (String productId : productResponse.getProducts().keySet()) {
            if (productResponse.getProducts().get(productId) != null && productResponse.getProducts().get(productId).size() > 0) {
                for (VipProductEntity vipProductEntity : productResponse.getProducts().get(productId)) {
                    if (vipProductEntity != null && vipProductEntity.getType() != null && vipProductEntity.getType().equals("sub")) {
                        // Appends rather than replaces, so ids from earlier calls stay in the
                        // list.
                        subscriptionProductIds.add(vipProductEntity.getGarenaProductId());
                    }
                }

            }
        }
    }

    public VipSubInfo getVipSubInfo() {
        return vipSubInfo;
    }

    public void setVipSubInfo(VipSubInfo vipSubInfo) {
        this.vipSubInfo = vipSubInfo;
    }

    public VipProductResponse getProductResponse() {
        return productResponse;
    }
}
