/*
 * Wraps the IHomeService resolved at "/Home/service". When the service is missing, boolean queries
 * return false, getHomeFragment returns null, and actions do nothing.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IHomeService;
import com.lanlalin.center.utils.GoodsCodeUtils;

import java.util.List;

public class HomeManager {
    private static IHomeService homeService;

    public static void init() {
        homeService = (IHomeService) ServiceRouter.getService("/Home/service");
    }

    /**
     * Forwards to the service's isTab.
     */
    public static boolean isHomeTab(String homeTab) {
        return homeService != null && homeService.isTab(homeTab);
    }

    public static boolean isHomeVisible() {
        return homeService != null && homeService.isVisible();
    }

    public static void hideHome() {
        if (homeService != null) {
            homeService.hide();
        }
    }

    public static void reloadHome() {
        if (homeService != null) {
            homeService.reload();
        }
    }

    public static void refreshHome() {
        if (homeService != null) {
            homeService.refresh();
        }
    }

    /**
     * Forwards the tab index to selectTab.
     */
    public static void setHomeTab(int homeTab) {
        if (homeService != null) {
            homeService.selectTab(homeTab);
        }
    }

    /**
     * Forwards to prefillViews.
     */
    public static void openHome(Activity activity) {
        if (homeService != null) {
            homeService.prefillViews(activity);
        }
    }

    /**
     * Splits goodsCode with GoodsCodeUtils.getCodeItems and returns true at the first code that
     * isHomeTab accepts. A null or empty code, or no service, gives false without splitting.
     */
    public static boolean isAnyHomeTab(String goodsCode) {
        if (homeService != null && !TextUtils.isEmpty(goodsCode)) {
            List<String> codes = GoodsCodeUtils.getCodeItems(goodsCode);
            for (String code : codes) {
                if (isHomeTab(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public static Fragment getHomeFragment() {
        return homeService != null ? homeService.createHomeFragment() : null;
    }

}
