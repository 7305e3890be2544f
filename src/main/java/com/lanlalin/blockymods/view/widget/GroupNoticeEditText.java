package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The many-line field of a group's notice; its text starts at the top.
 */
public class GroupNoticeEditText extends AppCompatEditText {

    public GroupNoticeEditText(Context context) {
        this(context, null);
    }

    public GroupNoticeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.TOP | android.view.Gravity.START);
    }
}
