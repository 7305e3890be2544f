/*
 * Typed handle for a video recommendation item that exposes no view fields and only holds a
 * VideoRecommendItemViewModel in the bindable mViewModel field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel;

public abstract class VideoRecommendItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VideoRecommendItemViewModel mViewModel;

    /**
     * Only the binding component, root and observed-field count are forwarded.
     */
    protected VideoRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
