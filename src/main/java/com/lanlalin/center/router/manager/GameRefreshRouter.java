package com.lanlalin.center.router.manager;

import android.content.Context;

/**
 * Page and style constants for reward screens; openPage opens the VIP page for a page source
 * such as "app_page_01".
 */
public class GameRefreshRouter {

    public static final int DEFAULT_NORMAL_REWARD_STYLE = 0;

    public static void openPage(Context context, String source) {
        VipServiceManager.showVipPage(context, source);
    }
}
