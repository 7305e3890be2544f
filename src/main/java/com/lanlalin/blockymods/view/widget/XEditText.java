/*
 * Adds a clear button to an edit field. The right compound drawable appears only while the field
 * has focus and holds text, and a release within the rightmost 60 dp empties it. The focus and
 * text-change callbacks, both registered on this view in initView, share the hasFocus flag to
 * decide visibility.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.view.widget.edittext.BMEditText;
import com.lanlalin.common.utils.SizeUtil;

/**
 * 带删除文字按钮的EditText
 */
public class XEditText extends BMEditText implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearDrawable;
    private boolean hasFocus;

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Index 2 is the right drawable; one set in XML is kept, otherwise ic_clear is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_clear);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set here
            // or the icon has no size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setDrawableVisible(false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus && (getText() != null && getText().length() > 0)) {
            setDrawableVisible(true);
        } else {
            setDrawableVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused leaves the button hidden.
        if (hasFocus) {
            setDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                boolean touchedDrawable;
                // For example, a width of 900 px at density 3 gives 180 px, so an x strictly
                // between 720 and 900 clears the text. The icon's own width is not used.
                int delBeginx = getWidth() - (int) SizeUtil.dp2px(getContext(), 60.0F);
                int delEndx = getWidth();
                touchedDrawable = event.getX() > delBeginx && event.getX() < delEndx;
                if (touchedDrawable) {
                    // Clearing fires onTextChanged, which hides the button again while focused.
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    protected void setDrawableVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
