package com.lanlalin.center.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.lanlalin.center.view.widget.StrokeTextView;

/**
 * Binding adapters of the outlined text view: its outline colour (a colour value, left as it is
 * while none is given) and the gravity of its text.
 */
public class StrokeTextViewBindingAdapter {

    @BindingAdapter("strokeColor")
    public static void setStrokeColor(StrokeTextView view, ObservableField<Integer> color) {
        if (color != null && color.get() != null) {
            view.setStrokeColor(color.get());
        }
    }

    @BindingAdapter("strokeGravity")
    public static void setStrokeGravity(StrokeTextView view, int gravity) {
        view.setGravity(gravity);
    }
}
