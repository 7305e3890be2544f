/*
 * Abstract data-binding base for a pay layout. It holds two icons, three text views and a bindable
 * PayViewModel, and leaves setViewModel to a generated subclass, which must also pass its views to
 * the constructor.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.pay.PayViewModel;

public abstract class AbstractPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView ivIconLeft;
    @NonNull
    public final ImageView ivIconRight;
    @Bindable
    protected PayViewModel payViewModel;
    public abstract void setViewModel(@Nullable PayViewModel rechargeViewModel);
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Slot order is left icon, right icon, title, subtitle, amount. The three TextViews share a
     * type, so a misordered call compiles but shows the texts in the wrong views.
     */
    protected AbstractPayBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.ivIconLeft = imageView;
        this.ivIconRight = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
    }
}
