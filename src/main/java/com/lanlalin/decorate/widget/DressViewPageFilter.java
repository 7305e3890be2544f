/*
 * Frame layout with a left and a right filter label, each with its own FilterItemListener. The
 * setters store the listeners and push the given text into the matching label.
 */
package com.lanlalin.decorate.widget;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlalin.decorate.adapter.FilterItemListener;

import java.util.List;

public class DressViewPageFilter extends FrameLayout {
    private TextView leftText;
    private TextView rightText;
    private FilterItemListener leftListener;
    private FilterItemListener rightListener;

    protected DressViewPageFilter() {
        super(null);
    }

    public void setLeftListData(List<String> leftListData) {
        throw null;
    }

    /**
     * Each side keeps its own listener, and a second call replaces the earlier one.
     */
    public void setLeftListener(FilterItemListener leftListener) {
        this.leftListener = leftListener;
    }

    /**
     * Text goes straight to the left TextView through setText.
     */
    public void setLeftText(String leftText) {
        this.leftText.setText(leftText);
    }

    public void setRightListData(List<String> rightListData) {
        throw null;
    }

    public void setRightListener(FilterItemListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setRightText(String rightText) {
        this.rightText.setText(rightText);
    }


}
