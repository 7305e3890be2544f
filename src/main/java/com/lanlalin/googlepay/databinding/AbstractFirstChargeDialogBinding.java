/*
 * Abstract data-binding base for a first-charge dialog layout. It keeps final references to eight
 * views and a bindable FirstChargeDialog variable, which a generated subclass fills and binds.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialog;

public abstract class AbstractFirstChargeDialogBinding extends ViewDataBinding {
    @Bindable
    protected FirstChargeDialog firstChargeDialog;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final View viewLeft;

    /**
     * Arguments arrive in layout order, not field order: viewLeft, ivLeft, viewCenter, ivCenter,
     * ivRight, titleText, subtitleText, ivBadge. The four ImageView slots share a type, so a call
     * that passes them in the wrong order still compiles but wires the wrong views.
     */
    protected AbstractFirstChargeDialogBinding(Object obj, View view, int i, View view2, ImageView imageView, View view3, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, ImageView imageView4) {
        super(obj, view, i);
        this.viewLeft = view2;
        this.ivLeft = imageView;
        this.viewCenter = view3;
        this.ivCenter = imageView2;
        this.ivRight = imageView3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.ivBadge = imageView4;
    }
}
