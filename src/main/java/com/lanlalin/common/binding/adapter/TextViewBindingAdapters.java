/*
 * Static binding methods that set a text view's selected state, link handling and left compound
 * drawable.
 */
package com.lanlalin.common.binding.adapter;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Binding adapters of text views.
 */
public class TextViewBindingAdapters {

    public static void onSelect(TextView textView, boolean selected) {
        textView.setSelected(selected);
    }

    /**
     * Makes links in the text clickable when true.
     */
    public static void setMovementMethod(TextView textView, boolean linkable) {
        textView.setMovementMethod(linkable ? LinkMovementMethod.getInstance() : null);
    }

    public static void setLeftDrawable(TextView textView, Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so without this it would
            // have zero size and not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        // Indexes 1 to 3 are top, right and bottom, which stay as they are.
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
