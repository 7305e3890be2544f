// Stand-in for SmartRefreshHorizontal (com.scwang.smartrefresh.horizontal, the horizontal variant
// of SmartRefreshLayout 1.x), which no registry serves: the same layout pulled along x.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Pulled right to refresh and left to load more; a header's height is its size along x. */
public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontal = true;
    }
}
