/*
 * Registered with ARouter at /subs/service, this subclass sends both privilege-center entry points
 * to the recharge page, opened at page index 2; the requested level is dropped.
 */
package com.lanlalin.vip.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.manager.RechargeRouter;

@Route(path = "/subs/service")
public class VipService extends BaseVipService {

    @Override
    public void openPrivilegeCenterWithLevel(Context context, int vipLevel) {
        openPrivilegeCenter(context);
    }

    @Override
    public void openPrivilegeCenter(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_recharge_page_index", 2);
        RechargeRouter.openRecharge(context, true, bundle);
    }
}
