/*
 * Holds the four corner image views and the title text of a panel layout, together with its
 * ExtraRewardItemViewModel, and leaves the model setter and the view updates to a subclass.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.newvip.view.dressdraw.ExtraRewardItemViewModel;

public abstract class DressDrawPanelBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgTopLeft;

    @NonNull
    public final AppCompatImageView imgTopRight;

    @NonNull
    public final AppCompatImageView imgBottomLeft;

    @NonNull
    public final AppCompatImageView imgBottomRight;

    @NonNull
    public final StrokeTextView titleText;

    @Bindable
    protected ExtraRewardItemViewModel mViewModel;

    /**
     * The subclass passes in views it has already found in the inflated layout. _localFieldCount
     * tells ViewDataBinding how many observable slots may be registered.
     */
    protected DressDrawPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgTopLeft
        , AppCompatImageView imgTopRight
        , AppCompatImageView imgBottomLeft
        , AppCompatImageView imgBottomRight
        , StrokeTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTopLeft = imgTopLeft;
        this.imgTopRight = imgTopRight;
        this.imgBottomLeft = imgBottomLeft;
        this.imgBottomRight = imgBottomRight;
        this.titleText = titleText;
    }

    /**
     * The method is abstract, so the concrete binding decides how a new model is stored and when
     * the views refresh; null is accepted.
     */
    public abstract void setModel(@Nullable ExtraRewardItemViewModel model);

}
