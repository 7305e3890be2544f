package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.newvip.view.dressdraw.ExtraRewardItemViewModel;

/**
 * Exposes five id-mapped views and an ExtraRewardItemViewModel for a subclass to bind.
 */
public abstract class DressDrawPanelBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final StrokeTextView titleText;

    @Bindable
    protected ExtraRewardItemViewModel mViewModel;

    protected DressDrawPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , AppCompatImageView thirdImage
        , AppCompatImageView fourthImage
        , StrokeTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable ExtraRewardItemViewModel model);

}
