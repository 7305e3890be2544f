/*
 * Holds only a bindable TribeContributionViewModel3 slot for subclasses; the constructor passes
 * the component, root and observed-field count straight to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel3;

public abstract class TribeContributionBinding extends ViewDataBinding {
    @Bindable
    protected TribeContributionViewModel3 viewModel;

    protected TribeContributionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
