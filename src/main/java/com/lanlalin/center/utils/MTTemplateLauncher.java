/*
 * Launch helpers for MTTemplateActivity that pass a fragment class, title, optional bundle, height
 * and screen orientation as intent extras. Every overload ends in one of two builders:
 * startMTTemplateFull for a plain start, or startMTTemplateForResultWithBundle for a result start.
 * Where a caller omits height or orientation the chain fills in -1, and null for the bundle.
 */
package com.lanlalin.center.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.center.view.activity.MTTemplateActivity;

public class MTTemplateLauncher {
    /**
     * Height and orientation are both -1, and the given extras are passed on.
     */
    public static void startMTTemplate(Context context, Class<?> fragmentClass, String title, Bundle extras) {
        startMTTemplateWithBundle(context, fragmentClass, title, -1, extras);
    }

    /**
     * Builds the intent for every plain (non-result) overload in this class.
     */
    public static void startMTTemplateFull(Context context, Class<?> fragmentClass, String title, int height, int screenOrientation, Bundle extras) {
        context.startActivity(new Intent(context, MTTemplateActivity.class)
                .putExtra(MTTemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                .putExtra(MTTemplateActivity.KEY_TITLE, title)
                .putExtra(MTTemplateActivity.KEY_BUNDLE, extras)
                .putExtra(MTTemplateActivity.KEY_HEIGHT, height)
                .putExtra(MTTemplateActivity.KEY_SCREEN_ORIENTATION, screenOrientation));
    }

    /**
     * Result start with height -1 and no bundle.
     */
    public static void startMTTemplateForResult(Activity context, Class<?> fragmentClass, String title, int screenOrientation, int requestCode) {
        startMTTemplateForResultFull(context, fragmentClass, title, -1, screenOrientation, requestCode);
    }

    /**
     * Plain start with an explicit height and orientation and no bundle.
     */
    public static void startMTTemplateWithSizes(Context context, Class<?> fragmentClass, String title, int height, int screenOrientation) {
        startMTTemplateFull(context, fragmentClass, title, height, screenOrientation, null);
    }

    public static void startMTTemplateForResultFull(Activity context, Class<?> fragmentClass, String title, int height, int screenOrientation, int requestCode) {
        startMTTemplateForResultWithBundle(context, fragmentClass, title, height, screenOrientation, null, requestCode);
    }

    public static void startMTTemplateWithBundle(Context context, Class<?> fragmentClass, String title, int screenOrientation, Bundle extras) {
        startMTTemplateFull(context, fragmentClass, title, -1, screenOrientation, extras);
    }

    /**
     * Builds the intent for every result overload; requestCode comes back in the caller's
     * onActivityResult.
     */
    public static void startMTTemplateForResultWithBundle(Activity context, Class<?> fragmentClass, String title, int height, int screenOrientation, Bundle extras, int requestCode) {
        context.startActivityForResult(new Intent(context, MTTemplateActivity.class)
                        .putExtra(MTTemplateActivity.KEY_FRAGMENT_CLASS, fragmentClass)
                        .putExtra(MTTemplateActivity.KEY_TITLE, title)
                        .putExtra(MTTemplateActivity.KEY_BUNDLE, extras)
                        .putExtra(MTTemplateActivity.KEY_HEIGHT, height)
                        .putExtra(MTTemplateActivity.KEY_SCREEN_ORIENTATION, screenOrientation),
                requestCode);
    }

    /**
     * Passes -1 as the orientation, so height and orientation both end up -1.
     */
    public static void startMTTemplateSimple(Context context, Class<?> fragmentClass, String title) {
        startMTTemplateWithHeight(context, fragmentClass, title, -1);
    }

    /**
     * Passes orientation -1; the chain reaches the result builder with height -1 and no bundle.
     */
    public static void startMTTemplateForResultWithCode(Activity context, Class<?> fragmentClass, String title, int requestCode) {
        startMTTemplateForResult(context, fragmentClass, title, -1, requestCode);
    }

    /**
     * The int argument is the screen orientation, not a height; height is fixed at -1.
     */
    public static void startMTTemplateWithHeight(Context context, Class<?> fragmentClass, String title, int screenOrientation) {
        startMTTemplateWithSizes(context, fragmentClass, title, -1, screenOrientation);
    }
}
