/*
 * Routed service that opens the theme decoration screen: openThemeDecorate starts
 * ThemeDecorateActivity from the given context and ignores a null context.
 */
package com.lanlalin.themedecorate;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IThemeDecorateService;
import com.lanlalin.themedecorate.view.activity.ThemeDecorateActivity;

@Route(path = "/ThemeDecorate/service")
public class ThemeDecorateService implements IThemeDecorateService {
    @Override
    public void openThemeDecorate(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ThemeDecorateActivity.class);
            // Lets a non-Activity context, such as the Application, start the activity without an
            // existing task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void init(Context context) {

    }
}
