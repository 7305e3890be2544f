package com.lanlalin.center.binding.adapter;

import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of plain text views.
 */
public class TextViewBindingAdapters {

    /**
     * Sets the text only when it differs, so a rebind does not reset the cursor or scroll.
     */
    @BindingAdapter("textContent")
    public static void setTextContent(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /**
     * A single line ends in an ellipsis; otherwise the text wraps.
     */
    @BindingAdapter("textSingleLine")
    public static void setTextSingleLine(TextView view, boolean singleLine) {
        view.setSingleLine(singleLine);
        view.setEllipsize(singleLine ? TextUtils.TruncateAt.END : null);
    }

    @BindingAdapter("movementMethod")
    public static void textViewMovementMethod(TextView view, MovementMethod movementMethod) {
        view.setMovementMethod(movementMethod);
    }

    /**
     * Marks the view selected so a marquee text scrolls.
     */
    @BindingAdapter("marquee")
    public static void setTextView(TextView view, boolean marquee) {
        view.setSelected(marquee);
        if (marquee) {
            view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            view.setSingleLine(true);
        }
    }

    /**
     * Sets the text colour from a colour resource; 0 (no resource) leaves the colour as it is.
     */
    @BindingAdapter("textColorRes")
    public static void textViewSetResColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /**
     * Lets the taps reach the clickable tags of a recommended player's reasons.
     */
    @BindingAdapter("onTouchAiInfo")
    public static void onTouchAiInfoCommand(TextView view, boolean enable) {
        view.setMovementMethod(enable ? android.text.method.LinkMovementMethod.getInstance() : null);
    }
}
