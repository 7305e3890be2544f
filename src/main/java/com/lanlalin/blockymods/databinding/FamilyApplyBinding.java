/*
 * Abstract binding base for a layout with one exposed TextView and a bindable FamilyApplyViewModel
 * held in viewModel. Concrete bindings supply the view through the constructor and implement
 * setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.familyapply.FamilyApplyViewModel;

public abstract class FamilyApplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    protected FamilyApplyViewModel viewModel;

    protected FamilyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable FamilyApplyViewModel viewModel);
}
