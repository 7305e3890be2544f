/*
 * Launch helpers for TemplateNewActivity that pack the fragment class, title, bundle, height and
 * orientation into intent extras. startTemplateNewWithFlag fixes height at -1 and adds the isPopup
 * extra. The remaining overloads fill in -1 and null defaults and all end in startTemplateNewFull.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.center.view.activity.TemplateNewActivity;

public class TemplateNewLauncher {
    /**
     * The only method here that puts KEY_IS_POPUP.
     */
    public static void startTemplateNewWithFlag(Context context, Class<?> fragmentClass, String title, int screenOrientation, boolean isPopup, Bundle extras) {
        context.startActivity(new Intent(context, TemplateNewActivity.class)
                .putExtra(TemplateNewActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                .putExtra(TemplateNewActivity.KEY_TITLE, title)
                .putExtra(TemplateNewActivity.KEY_BUNDLE, extras)
                .putExtra(TemplateNewActivity.KEY_HEIGHT, -1)
                .putExtra(TemplateNewActivity.KEY_SCREEN_ORIENTATION, screenOrientation)
                .putExtra(TemplateNewActivity.KEY_IS_POPUP, isPopup));
    }

    /**
     * Builds the intent for every overload except startTemplateNewWithFlag.
     */
    public static void startTemplateNewFull(Context context, Class<?> fragmentClass, String title, int height, int screenOrientation, Bundle extras) {
        context.startActivity(new Intent(context, TemplateNewActivity.class)
                .putExtra(TemplateNewActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                .putExtra(TemplateNewActivity.KEY_TITLE, title)
                .putExtra(TemplateNewActivity.KEY_BUNDLE, extras)
                .putExtra(TemplateNewActivity.KEY_HEIGHT, height)
                .putExtra(TemplateNewActivity.KEY_SCREEN_ORIENTATION, screenOrientation));
    }

    /**
     * Explicit height and orientation, with no bundle.
     */
    public static void startTemplateNewWithSizes(Context context, Class<?> fragmentClass, String title, int height, int screenOrientation) {
        startTemplateNewFull(context, fragmentClass, title, height, screenOrientation, null);
    }

    /**
     * Height -1, with the given orientation and extras.
     */
    public static void startTemplateNewWithBundle(Context context, Class<?> fragmentClass, String title, int screenOrientation, Bundle extras) {
        startTemplateNewFull(context, fragmentClass, title, -1, screenOrientation, extras);
    }

    /**
     * Height and orientation both end up -1.
     */
    public static void startTemplateNewSimple(Context context, Class<?> fragmentClass, String title) {
        startTemplateNewWithHeight(context, fragmentClass, title, -1);
    }

    /**
     * Orientation -1; reaches startTemplateNewFull with height -1.
     */
    public static void startTemplateNewWithExtras(Context context, Class<?> fragmentClass, String title, Bundle extras) {
        startTemplateNewWithBundle(context, fragmentClass, title, -1, extras);
    }

    /**
     * The int argument is the orientation; height is fixed at -1.
     */
    public static void startTemplateNewWithHeight(Context context, Class<?> fragmentClass, String title, int screenOrientation) {
        startTemplateNewWithSizes(context, fragmentClass, title, -1, screenOrientation);
    }
}
