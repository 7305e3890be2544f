package com.lanlalin.blockymods.binding.adapter;

import android.widget.EditText;

/**
 * Puts an edit field's cursor at a position, kept inside its text.
 */
public class EditTextCursorBindAdapter {

    public static void setCursorPosition(EditText editText, int position) {
        editText.setSelection(Math.max(0, Math.min(position, editText.length())));
    }
}
