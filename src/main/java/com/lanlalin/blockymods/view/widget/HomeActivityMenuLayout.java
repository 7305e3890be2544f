package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The activity-entry menu of the home tab: a vertical column that holds the activity entrance
 * views of the home layout.
 */
public class HomeActivityMenuLayout extends LinearLayout {

    public HomeActivityMenuLayout(Context context) {
        this(context, null);
    }

    public HomeActivityMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
