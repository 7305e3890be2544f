package com.lanlalin.blockymods.view.fragment.vip;

import android.content.Context;

import com.lanlalin.center.router.manager.VipServiceManager;

/**
 * Opens the VIP store page, as the "more" page does after a login that asked for VIP.
 */
public class VipNavigator {

    public void open(Context context) {
        VipServiceManager.showVipPage(context, "app_page_05");
    }
}
