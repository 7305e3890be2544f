/*
 * Keeps the views of one backpack row along with its BackpackItemViewModel: a root constraint
 * layout, two dividers, an action button, an icon and three text views. Every view is passed in
 * once through the constructor and held in a final field, so callers read the views directly.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel;

public abstract class BackpackItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;

    /**
     * This field is bindable, but no setter is declared in this class.
     */
    @Bindable
    protected BackpackItemViewModel viewModel;

    /**
     * Views must be passed in the same order as the fields they fill. The three TextViews share a
     * type, and so do the two dividers, so swapping two of them would still compile but would bind
     * the wrong view.
     */
    protected BackpackItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View topDivider, View bottomDivider, Button actionButton, ImageView iconImage, TextView titleText, TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
