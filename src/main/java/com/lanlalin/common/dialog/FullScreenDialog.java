/*
 * Defaults to the FullScreenTheme style and, once the window exists, stretches it to match the
 * parent in both directions. The content view a subclass sets can then fill the screen.
 */
package com.lanlalin.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lanlalin.common.R;

/**
 * Dialog that covers the whole screen with a transparent window; subclasses set their content.
 */
public class FullScreenDialog extends android.app.Dialog {

    public FullScreenDialog(@NonNull Context context) {
        super(context, R.style.FullScreenTheme);
    }

    public FullScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow is declared nullable, so the layout is set only when a window is present.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
