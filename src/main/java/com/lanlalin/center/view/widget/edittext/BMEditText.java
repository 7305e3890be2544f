package com.lanlalin.center.view.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field, base of its special inputs (e.g. XEditText).
 */
public class BMEditText extends AppCompatEditText {

    public BMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
