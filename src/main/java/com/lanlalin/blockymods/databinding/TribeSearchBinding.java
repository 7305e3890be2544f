/*
 * Abstract binding with no view fields, only a bindable TribeRecommendationViewModel slot; the
 * constructor forwards the component, root and local field count to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.tribesearch.TribeRecommendationViewModel;

public abstract class TribeSearchBinding extends ViewDataBinding {
    @Bindable
    protected TribeRecommendationViewModel mViewModel;

    protected TribeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
