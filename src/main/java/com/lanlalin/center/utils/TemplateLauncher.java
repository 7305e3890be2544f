/*
 * Launch helpers for TemplateActivity and NoToolbarTemplateActivity. TemplateActivity starts carry
 * fragment class, title, height and orientation extras, and most also carry the bundle. Most
 * overloads fill in -1 for height or orientation and null for the bundle, then end in
 * startTemplateWithBundleSizes or startTemplateForResultFull. Only startTemplateFull adds isPopup
 * and only startTemplateWithFlags adds caller flags. NoToolbarTemplateActivity starts always carry
 * the fragment class and KEY_FLAG, plus the bundle and an immersive extra depending on the method.
 */
package com.lanlalin.center.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.center.view.activity.NoToolbarTemplateActivity;
import com.lanlalin.center.view.activity.TemplateActivity;

public class TemplateLauncher {
    /**
     * Result start with height -1.
     */
    public static void startTemplateForResultWithBundle(Activity context, Class<?> fragmentClass, String title, int screenOrientation, Bundle extras, int requestCode) {
        startTemplateForResultFull(context, fragmentClass, title, -1, screenOrientation, extras, requestCode);
    }

    /**
     * Plain start with an explicit height and orientation and no bundle.
     */
    public static void startTemplateWithSizes(Context context, Class<?> fragmentClass, String title, int height, int screenOrientation) {
        startTemplateWithBundleSizes(context, fragmentClass, title, height, screenOrientation, null);
    }

    /**
     * Height and orientation both end up -1 via startTemplateWithCode.
     */
    public static void startTemplateSimple(Context context, Class<?> fragmentClass, String title) {
        startTemplateWithCode(context, fragmentClass, title, -1);
    }

    /**
     * The only builder that puts KEY_IS_POPUP; the other TemplateActivity starts never put it.
     */
    public static void startTemplateFull(Context context, Class<?> fragmentClass, String title, int height, int screenOrientation, boolean isPopup, Bundle extras) {
        context.startActivity(new Intent(context, TemplateActivity.class)
                .putExtra(TemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                .putExtra(TemplateActivity.KEY_TITLE, title)
                .putExtra(TemplateActivity.KEY_BUNDLE, extras)
                .putExtra(TemplateActivity.KEY_HEIGHT, height)
                .putExtra(TemplateActivity.KEY_SCREEN_ORIENTATION, screenOrientation)
                .putExtra(TemplateActivity.KEY_IS_POPUP, isPopup));
    }

    /**
     * KEY_FLAG is always false here, and the immersive choice goes into KEY_IMMERSIVE. The bundle
     * extra is put only when extras is non-null.
     */
    public static void startNoToolbarTemplate(Context context, Class<?> fragmentClass, Bundle extras, Boolean isImmersive) {
        if (extras!=null) {
            context.startActivity(new Intent(context, NoToolbarTemplateActivity.class)
                    .putExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                    .putExtra(NoToolbarTemplateActivity.KEY_FLAG, false)
                    .putExtra(NoToolbarTemplateActivity.KEY_IMMERSIVE, isImmersive)
                    .putExtra(NoToolbarTemplateActivity.KEY_BUNDLE, extras));
        }else {
            context.startActivity(new Intent(context, NoToolbarTemplateActivity.class)
                    .putExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                    .putExtra(NoToolbarTemplateActivity.KEY_IMMERSIVE, isImmersive)
                    .putExtra(NoToolbarTemplateActivity.KEY_FLAG, false));
        }
    }


    /**
     * Height -1, with the given orientation and extras.
     */
    public static void startTemplateWithBundle(Context context, Class<?> fragmentClass, String title, int screenOrientation, Bundle extras) {
        startTemplateWithBundleSizes(context, fragmentClass, title, -1, screenOrientation, extras);
    }

    /**
     * The int argument is the orientation; height is -1 and there is no bundle.
     */
    public static void startTemplateWithCode(Context context, Class<?> fragmentClass, String title, int screenOrientation) {
        startTemplateWithSizes(context, fragmentClass, title, -1, screenOrientation);
    }

    /**
     * Orientation -1; the chain reaches startTemplateWithBundleSizes with height -1.
     */
    public static void startTemplateWithExtras(Context context, Class<?> fragmentClass, String title, Bundle extras) {
        startTemplateWithBundle(context, fragmentClass, title, -1, extras);
    }

    /**
     * Same intent shape as startNoToolbarTemplate but with no immersive extra.
     */
    public static void startNoToolbarTemplateWithBundle(Context context, Class<?> fragmentClass, Bundle extras) {
        // A context that is no Activity (the home page passes the application) starts it in a task of its own.
        int flags = context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK;
        if (extras!=null) {
            context.startActivity(new Intent(context, NoToolbarTemplateActivity.class).addFlags(flags)
                    .putExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                    .putExtra(NoToolbarTemplateActivity.KEY_FLAG, false)
                    .putExtra(NoToolbarTemplateActivity.KEY_BUNDLE, extras));
        }else {
            context.startActivity(new Intent(context, NoToolbarTemplateActivity.class).addFlags(flags)
                    .putExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                    .putExtra(NoToolbarTemplateActivity.KEY_FLAG, false));
        }
    }

    /**
     * Builds the intent for most plain TemplateActivity starts.
     */
    public static void startTemplateWithBundleSizes(Context context, Class<?> fragmentClass, String title, int height, int screenOrientation, Bundle extras) {
        context.startActivity(new Intent(context, TemplateActivity.class)
                .putExtra(TemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                .putExtra(TemplateActivity.KEY_TITLE, title)
                .putExtra(TemplateActivity.KEY_BUNDLE, extras)
                .putExtra(TemplateActivity.KEY_HEIGHT, height)
                .putExtra(TemplateActivity.KEY_SCREEN_ORIENTATION, screenOrientation));
    }

    /**
     * Height and orientation are -1 and no bundle is put. flags are added as given, for example
     * FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context.
     */
    public static void startTemplateWithFlags(Context context, Class<?> fragmentClass, String title, int flags) {
        context.startActivity(new Intent(context, TemplateActivity.class)
                .putExtra(TemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                .putExtra(TemplateActivity.KEY_TITLE, title)
                .putExtra(TemplateActivity.KEY_HEIGHT, -1)
                .putExtra(TemplateActivity.KEY_SCREEN_ORIENTATION, -1)
                .addFlags(flags));
    }

    /**
     * Unlike startNoToolbarTemplate, the boolean goes into KEY_FLAG and not KEY_IMMERSIVE. The
     * bundle extra is put even when it is null.
     */
    public static void startNoToolbarTemplateWithFlag(Context context, Class<?> fragmentClass, Bundle extras, boolean isImmersive) {
        context.startActivity(new Intent(context, NoToolbarTemplateActivity.class)
                .putExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                .putExtra(NoToolbarTemplateActivity.KEY_FLAG, isImmersive)
                .putExtra(NoToolbarTemplateActivity.KEY_BUNDLE, extras));
    }

    /**
     * Builds the intent for every result overload here; requestCode comes back in
     * onActivityResult.
     */
    public static void startTemplateForResultFull(Activity context, Class<?> fragmentClass, String title, int height, int screenOrientation, Bundle extras, int requestCode) {
        context.startActivityForResult(new Intent(context, TemplateActivity.class)
                        .putExtra(TemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                        .putExtra(TemplateActivity.KEY_TITLE, title)
                        .putExtra(TemplateActivity.KEY_BUNDLE, extras)
                        .putExtra(TemplateActivity.KEY_HEIGHT, height)
                        .putExtra(TemplateActivity.KEY_SCREEN_ORIENTATION, screenOrientation),
                requestCode);
    }
}
