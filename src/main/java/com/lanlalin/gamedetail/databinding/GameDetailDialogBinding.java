/*
 * Holds typed references to a dialog layout's views (three text views, three image views and a
 * constraint-layout root) plus one bindable DialogViewModel variable. The constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding, then stores each view
 * reference once in a final field.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.dialog.DialogViewModel;

public abstract class GameDetailDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Protected so a concrete subclass can read the model it was given; there is no getter here,
     * so outside code can only supply it through setDialogViewModel.
     */
    @Bindable
    protected DialogViewModel mDialogViewModel;

    /**
     * The arguments come in a different order from the field declarations, and the assignments
     * below pair them by name, so callers must follow this signature's order, not the field list.
     */
    protected GameDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView titleText,
                                      AppCompatTextView priceText,
                                      AppCompatTextView countText,
                                      ConstraintLayout rootLayout,
                                      AppCompatImageView iconImage,
                                      AppCompatImageView arrowImage,
                                      AppCompatImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and when views refresh;
     * null is accepted.
     */
    public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

}
