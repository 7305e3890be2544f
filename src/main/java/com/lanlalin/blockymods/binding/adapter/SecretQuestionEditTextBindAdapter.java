package com.lanlalin.blockymods.binding.adapter;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Binding adapter of the secret-question answer fields: with the filter on, characters outside
 * the basic plane (emoji and other symbols written as surrogate pairs) are not taken.
 */
public class SecretQuestionEditTextBindAdapter {

    private static final InputFilter NO_EMOJI = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept;
    };

    public static void setEmojiFilter(EditText editText, boolean filter) {
        editText.setFilters(filter ? new InputFilter[]{NO_EMOJI} : new InputFilter[0]);
    }
}
