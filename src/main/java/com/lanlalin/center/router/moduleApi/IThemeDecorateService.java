package com.lanlalin.center.router.moduleApi;

import android.content.Context;

/**
 * Contract of the theme decoration service at "/ThemeDecorate/service".
 */
public interface IThemeDecorateService extends IBaseService {
    void openThemeDecorate(Context context);
}
