/*
 * Declares no view fields, only a bindable TribeContributionViewModel and an abstract setter for
 * it. The base class keeps just the root view and the observer slot count.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel;

public abstract class TribeContributionBinding2 extends ViewDataBinding {

    /**
     * Protected so the subclass implementing setViewModel can store it.
     */
    @Bindable
    protected TribeContributionViewModel viewModel;

    protected TribeContributionBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TribeContributionViewModel viewModel);
}
