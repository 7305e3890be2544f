/*
 * Builds a Me-page row with a left icon, a text label and a bottom line taken from XML attributes.
 * It also has a new badge that starts hidden and is switched through setNewVisible.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

/**
 * 用于Me主页的条目控件
 */
public class MeItemView extends FrameLayout {

    private TextView newTextView;

    public MeItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MeItemView);
        // Read by position in R.styleable.MeItemView. Without the attribute, the icon falls back
        // to ic_me_help, the label to the finish string, and the line shows.
        int drawableLeft =
                typedArray.getResourceId(1, R.mipmap.ic_me_help);
        boolean isHasLine = typedArray.getBoolean(2, true);
        int txt = typedArray.getResourceId(4, R.string.finish);
        typedArray.recycle();
        initView(context, drawableLeft, isHasLine, txt);
    }

    private void showNew() {
        newTextView.setVisibility(VISIBLE);
    }

    private void initView(Context context, int drawableLeftId, boolean isHasBorder, int textId) {
        View.inflate(context, R.layout.content_me_item_view, this);
        ImageView ivDrawableLeft = findViewById(R.id.ivDrawableLeft);
        TextView tvText = findViewById(R.id.tvText);
        View vLine = findViewById(R.id.vLine);
        newTextView = findViewById(R.id.tvNew);
        ivDrawableLeft.setImageResource(drawableLeftId);
        // textId is used as a string resource id, so an invalid id makes setText throw during
        // construction.
        tvText.setText(textId);
        vLine.setVisibility(isHasBorder ? VISIBLE : GONE);
        setNewVisible(false);
        setClickable(true);
    }

    private void hideNew() {
        newTextView.setVisibility(GONE);
    }

    public void setNewVisible(boolean newVisible) {
        if (newVisible) {
            showNew();
        } else {
            hideNew();
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE, not a boolean. The line is
     * looked up again on every call.
     */
    public void setBorderVisible(int borderVisible) {
        View vLine = findViewById(R.id.vLine);
        vLine.setVisibility(borderVisible);
    }
}
