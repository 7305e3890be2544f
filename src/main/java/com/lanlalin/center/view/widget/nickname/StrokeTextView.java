package com.lanlalin.center.view.widget.nickname;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The outlined nickname text of the colourful-nickname widgets. It draws like the shared
 * com.lanlalin.center.view.widget.StrokeTextView, whose stroke_text_* attributes it reads.
 */
public class StrokeTextView extends com.lanlalin.center.view.widget.StrokeTextView {

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
