package com.lanlalin.blockymods.client;

import android.content.Context;

import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.common.interfaces.ReportDataAdapter;

/**
 * Opens the dress shop, which in the host app is the dress tab (index 2) of the bottom bar.
 */
public class ShopNavigator {

    public static void openShop(Context context) {
        HomeNavigationHelper.selectTab(2);
        ReportDataAdapter.onEvent(context, "dress_shop_total");
    }
}
