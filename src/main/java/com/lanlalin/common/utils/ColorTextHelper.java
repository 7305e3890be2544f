/*
 * Appends text parts one after another to a single SpannableStringBuilder and gives each part a
 * ForegroundColorSpan over exactly its own range. create hands that builder to ColorTextHelper, so
 * getColorText returns the same object and not a copy.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Builds a text whose parts have their own colours, given as "#rrggbb" or as colour resources.
 */
public class ColorTextHelper {
    private final SpannableStringBuilder text;

    private ColorTextHelper(SpannableStringBuilder text) {
        this.text = text;
    }

    public Spanned getColorText() {
        return text;
    }

    public static class Builder {
        private final Context context;
        private final SpannableStringBuilder text = new SpannableStringBuilder();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder appendText(String part, String color) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a
            // value without the leading '#'.
            return append(part, Color.parseColor(color));
        }

        public Builder appendText(String part, int colorRes) {
            return append(part, ContextCompat.getColor(context, colorRes));
        }

        private Builder append(String part, int color) {
            // A null part adds neither text nor a span.
            if (part == null) {
                return this;
            }
            int start = text.length();
            text.append(part);
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking this colour, because that
            // text starts at the span's end.
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public ColorTextHelper create() {
            return new ColorTextHelper(text);
        }
    }
}
