/*
 * Builds a row from XML attributes read in the constructor: text for both sides, a hint, and
 * whether the arrow and bottom line show. The arrow and the right red point share the right edge,
 * so setRedPoint swaps one for the other, while the left red point toggles on its own.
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
 * 具有左侧文字，右侧文字（或提示），右箭头的跳转控件（Cell），可显示红点和底线
 */
public class ItemView extends FrameLayout {

    private ImageView arrowView;
    private ImageView pointView;

    private ImageView leftPointView;

    private TextView leftTextView;

    private TextView rightTextView;


    public ItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // Attributes are read by position in R.styleable.ItemView. The arrow and line default to
        // shown when not set, and missing texts come back null.
        boolean itemHasArrow = typedArray.getBoolean(7, true);
        boolean itemHasLine = typedArray.getBoolean(0, true);
        CharSequence maleText = typedArray.getText(3);
        CharSequence femaleText = typedArray.getText(4);
        CharSequence showHint = typedArray.getText(6);

        // Recycled only after every value is copied out, since the array can't be read afterwards.
        typedArray.recycle();
        initView(context, itemHasArrow, itemHasLine, maleText, femaleText, showHint);
    }

    private void showPoint() {
        pointView.setVisibility(VISIBLE);
        arrowView.setVisibility(GONE);
    }

    private void showArrow() {
        pointView.setVisibility(GONE);
        arrowView.setVisibility(VISIBLE);
    }

    private void initView(Context context, boolean hasArrow, boolean hasLine, CharSequence maleText, CharSequence femaleText, CharSequence showHint) {
        View.inflate(context, R.layout.content_item_view, this);
        View vLine = findViewById(R.id.vLine);
        arrowView = findViewById(R.id.ivArrow);
        pointView = findViewById(R.id.ivPoint);
        leftPointView = findViewById(R.id.ivLeftPoint);
        rightTextView = findViewById(R.id.tvRightText);
        leftTextView = findViewById(R.id.tvLeftText);
        setLeftText(maleText);
        setText(femaleText);
        rightTextView.setHint(showHint);
        arrowView.setVisibility(hasArrow ? VISIBLE : GONE);
        vLine.setVisibility(hasLine ? VISIBLE : GONE);
        // The right red point always starts hidden and appears only through setRedPoint(true).
        pointView.setVisibility(GONE);
        setClickable(true);
    }


    /**
     * Passing false shows the arrow even when the XML turned it off.
     */
    public void setRedPoint(boolean isShow){
        if (isShow){
            showPoint();
        }else {
            showArrow();
        }
    }

    public void setLeftRedPoint(boolean isShow){
        leftPointView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setLeftText(CharSequence text) {
        leftTextView.setText(text);
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
    }

   /**
    * Takes a resolved color value, whereas the right-side setter takes a color resource id and
    * resolves it.
    */
   public void setTvLeftTextResColor(int color) {
        leftTextView.setTextColor(color);
    }

    public void setTvRightTextResColor( int colorId) {
        rightTextView.setTextColor(getContext().getResources().getColor(colorId));
    }

    /**
     * Has the same effect as setRightText. Both replace the right text, and the hint shows only
     * while that text is empty.
     */
    public void setText(CharSequence text) {
        rightTextView.setText(text);
    }

}
