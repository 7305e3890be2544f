/*
 * Abstract binding holding only a bindable ShareRewardItemViewModel, with no view fields and no
 * setter, so subclasses assign the field directly.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.share.ShareRewardItemViewModel;

public abstract class ShareBinding extends ViewDataBinding {
    @Bindable
    protected ShareRewardItemViewModel viewModel;

    protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
