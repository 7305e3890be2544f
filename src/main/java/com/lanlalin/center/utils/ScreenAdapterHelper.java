package com.lanlalin.center.utils;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Fits full-screen pages to the device: the root keeps its content clear of the status and
 * navigation bars and of a display cutout.
 */
public class ScreenAdapterHelper {
    private static final ScreenAdapterHelper INSTANCE = new ScreenAdapterHelper();

    public static ScreenAdapterHelper getInstance() {
        return INSTANCE;
    }

    public void adaptRootView(View root) {
        final int left = root.getPaddingLeft();
        final int top = root.getPaddingTop();
        final int right = root.getPaddingRight();
        final int bottom = root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom);
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(root);
    }
}
