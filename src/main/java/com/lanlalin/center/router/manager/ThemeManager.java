package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IThemeDecorateService;

/**
 * Static facade over the theme decoration service at "/ThemeDecorate/service". While it is
 * unbound, the theme page does not open.
 */
public class ThemeManager {

    private static IThemeDecorateService themeDecorateService;

    public static void init() {
        themeDecorateService = (IThemeDecorateService) ServiceRouter.getService("/ThemeDecorate/service");
    }

    public static void openThemeDecoration(Context context) {
        if (themeDecorateService != null) {
            themeDecorateService.openThemeDecorate(context);
        }
    }
}
