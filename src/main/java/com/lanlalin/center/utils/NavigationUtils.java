/*
 * Opens a fragment by class name inside a host activity, passing the name, title, optional size
 * and a Bundle as intent extras. The convenience methods all funnel into startTemplateDetailed,
 * which targets TemplateActivity and sets the IS_FROM_AROUTER extra to true.
 * startNoToolbarTemplate uses MvvmNoToolbarTemplateActivity instead and carries no title or size.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.common.base.app.mvvm.MvvmNoToolbarTemplateActivity;

public class NavigationUtils {

    public static void startTemplate(Context context, String className, String title, Bundle bundle) {
        // -1 is passed as the fourth argument of startTemplateWithBundle, which forwards it as the
        // width.
        startTemplateWithBundle(context, className, title, -1, bundle);
    }

    public static void startTemplateDetailed(Context context, String className,
                                             String title, int height, int width, Bundle bundle) {
        Intent intent = new Intent(context, TemplateActivity.class)
                .putExtra(TemplateActivity.FRAGMENT_NAME, className)
                .putExtra(TemplateActivity.TITLE, title)
                .putExtra(TemplateActivity.BUNDLE, bundle)
                .putExtra(TemplateActivity.HEIGHT, height)
                .putExtra(TemplateActivity.WIDTH, width)
                .putExtra(TemplateActivity.IS_FROM_AROUTER, true);
        context.startActivity(intent);
    }

    public static void startTemplateWithSize(Context context, String className, String title, int height, int width) {
        startTemplateDetailed(context, className, title, height, width, null);
    }

    public static void startTemplateWithBundle(Context context, String className, String title, int height, Bundle bundle) {
        // The parameter named height is forwarded in the width position, while the height extra is
        // fixed at -1.
        startTemplateDetailed(context, className, title, -1, height, bundle);
    }

    public static void startNoToolbarTemplate(Context context, String className,Bundle bundle) {
        Intent intent = new Intent(context, MvvmNoToolbarTemplateActivity.class)
                .putExtra(MvvmNoToolbarTemplateActivity.IS_FROM_AROUTER,true)
                .putExtra(MvvmNoToolbarTemplateActivity.NAME,className)
                .putExtra(MvvmNoToolbarTemplateActivity.PARAMS,bundle);
        context.startActivity(intent);
    }

    public static void startTemplateWithType(Context context, String className, String title, int type) {
        // type is forwarded as the width argument, with height -1 and no bundle.
        startTemplateWithSize(context, className, title, -1, type);
    }
}
