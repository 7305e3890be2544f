package com.lanlalin.center.router.moduleInfo.pay;

import java.util.List;
import java.util.Map;

/**
 * The VIP and subscription products on sale, grouped by product id.
 */
public class VipProductResponse {

    private Map<String, List<VipProductEntity>> products;

    public Map<String, List<VipProductEntity>> getProducts() {
        return products;
    }

    public void setProducts(Map<String, List<VipProductEntity>> products) {
        this.products = products;
    }
}
