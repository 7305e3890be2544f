package com.lanlalin.googlepay.entity;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;

/**
 * One row of the recharge product list: a product, and the VIP subscription of the same price
 * when one is offered beside it. A free row is the rewarded-ad entry.
 */
public class RechargeInfo {
    private ProductEntity productEntity;
    private VipProductEntity vipProductEntity;
    private boolean free;
    private boolean vip;

    public ProductEntity getProductEntity() {
        return productEntity;
    }

    public void setProductEntity(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    public VipProductEntity getVipProductEntity() {
        return vipProductEntity;
    }

    public void setVipProductEntity(VipProductEntity vipProductEntity) {
        this.vipProductEntity = vipProductEntity;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
