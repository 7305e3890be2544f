package com.lanlalin.center.view.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text input of the login and role pages.
 */
public class BMTextInputEditText extends TextInputEditText {
    public BMTextInputEditText(Context context) {
        super(context);
    }

    public BMTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
