/*
 * Abstract data-binding base for an item layout with three image views: the constructor stores the
 * ImageViews it receives in final public fields, mItem holds the bound DressDrawItemViewModel, and
 * setItem is left for a subclass to implement.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanlalin.newvip.view.dressdraw.DressDrawItemViewModel;

public abstract class DressDrawItemBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    @Bindable
    protected DressDrawItemViewModel mItem;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observable
     * listener slots from it; the three views come from the subclass's mapped view array.
     */
    protected DressDrawItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
    public abstract void setItem(@Nullable DressDrawItemViewModel item);
}
