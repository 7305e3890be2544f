package com.lanlalin.center.router.moduleApi;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * Contract of the recharge service at "/recharge/service": recharge screens, product info, VIP and recharge orders.
 */
public interface IRechargeService extends IBaseService {
    void openRecharge(Context context);

    void startRecharge(Context context, boolean isTabLayout, Bundle bundle);

    void getProductInfo(Context mContext, String productId, OnResponseListener<ProductInfo> onResponseListener);

    void buyVip(Context mContext, BuyParam params, String event, OnResponseListener<BuyVipEntity> onResponseListener);

    void buyVipPackage(Context mContext, BuyParam params, String event, OnResponseListener<BuyVipEntity> onResponseListener);

    void recharge(Context mContext, BuyParam params, String event, OnResponseListener<RechargeEntity> onResponseListener);

    /**
     * The first-recharge page shown as a tab of the activity list.
     */
    Fragment getFirstRechargeFragment();
}
