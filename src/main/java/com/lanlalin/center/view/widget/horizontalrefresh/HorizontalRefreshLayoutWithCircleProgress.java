/*
 * Extends the horizontal SmartRefresh layout with a circle-progress header that is built only when
 * setReleasedListener runs; each such call configures the base layout, installs a new header and
 * hands the listener to it as its release action.
 */
package com.lanlalin.center.view.widget.horizontalrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.lanlalin.common.utils.SizeUtil;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import rx.functions.Action0;

public class HorizontalRefreshLayoutWithCircleProgress  extends SmartRefreshHorizontal {

    private CircleProgressHeader progressHeader;

    public HorizontalRefreshLayoutWithCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initHeader(Context context){
        c(false);

        g(100);
        a(false);
        progressHeader = new CircleProgressHeader(context);
        // The 70 dp header height is converted to pixels for the current display.
        i(progressHeader , -1 , (int) SizeUtil.dp2px(context, 70.0F));
    }

    public void setReleasedListener(Action0 onRefreshListener){
        initHeader(getContext());
        progressHeader.setReleasedAction(onRefreshListener);
    }

}
