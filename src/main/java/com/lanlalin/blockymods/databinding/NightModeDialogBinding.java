/*
 * Typed handle for a dialog layout with two ImageViews, left and right ImageButtons, a Guideline
 * and a title TextView. The dialog object itself is the bindable variable mDialogModel, supplied
 * through the abstract setDialog.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.ToggleNightModeDialog;

public abstract class NightModeDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    /**
     * Kept as a field even though a Guideline draws nothing; it only positions other views inside
     * a ConstraintLayout.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView nightIcon;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    protected ToggleNightModeDialog mDialogModel;

    /**
     * The six views are stored in parameter order. Two share ImageView and two share ImageButton,
     * so a swapped argument would still compile.
     */
    protected NightModeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, ImageButton leftButton, ImageButton rightButton, Guideline guideline
        , ImageView nightIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.guideline = guideline;
        this.nightIcon = nightIcon;
        this.titleText = titleText;
    }
    public abstract void setDialog(@Nullable ToggleNightModeDialog toggleNightModeDialog);
}
