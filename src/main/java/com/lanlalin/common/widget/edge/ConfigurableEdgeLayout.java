package com.lanlalin.common.widget.edge;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Keeps its content out of the screen's cutouts; the edges left free are filled with the edge
 * colour.
 */
public class ConfigurableEdgeLayout extends FrameLayout {

    public ConfigurableEdgeLayout(Context context) {
        this(context, null);
    }

    public ConfigurableEdgeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEdgeColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
        }
        return super.onApplyWindowInsets(insets);
    }
}
