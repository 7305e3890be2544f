// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: the vertical layout
// that holds the seek bars and keeps each one's indicator (its progress, over the thumb) shown.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof IndicatorSeekBar) {
            IndicatorSeekBar bar = (IndicatorSeekBar) child;
            TextView indicator = new TextView(getContext());
            indicator.setTextSize(13);
            indicator.setTextColor(0xFF333333);
            super.addView(indicator, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            bar.indicator = () -> {
                indicator.setText(String.valueOf(bar.getProgress()));
                indicator.post(() -> indicator.setTranslationX(bar.thumbCenterX() - indicator.getWidth() / 2f));
            };
            bar.indicator.run();
            bar.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> bar.indicator.run());
        }
        super.addView(child, index, params);
    }
}
