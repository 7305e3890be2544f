/*
 * Base binding for an item layout made of a ScaleAnimImageView and a root ConstraintLayout,
 * holding a SearchGameItemViewModel in a @Bindable field. A subclass resolves both views from the
 * inflated tree and passes them up with its observable local field count.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.SearchGameItemViewModel;

public abstract class ScaleAnimImageBaseBinding extends ViewDataBinding {
    @Bindable
    protected SearchGameItemViewModel item;
    @NonNull
    public final com.lanlalin.center.view.widget.ScaleAnimImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    protected ScaleAnimImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanlalin.center.view.widget.ScaleAnimImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutRoot = layoutRoot;
    }

}
