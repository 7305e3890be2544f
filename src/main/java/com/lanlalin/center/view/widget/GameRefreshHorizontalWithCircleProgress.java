/*
 * Horizontal SmartRefresh layout that adds no behaviour of its own beyond the layout-inflation
 * constructor.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public class GameRefreshHorizontalWithCircleProgress extends SmartRefreshHorizontal {
    /**
     * Android uses this two-argument constructor when inflating the view from layout XML.
     */
    public GameRefreshHorizontalWithCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
