/*
 * Abstract binding base that exposes one RecyclerView and a bindable LanguageSwitchViewModel whose
 * setter each concrete binding must supply.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageSwitchViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class SwitchLanguageBinding extends ViewDataBinding {
    /**
     * Only the list view is passed in; the rest of the layout stays reachable through the root.
     */
    protected SwitchLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * Declared abstract so code holding this base type can set the model, and null is allowed.
     */
    public abstract void setViewModel(@Nullable LanguageSwitchViewModel viewModel);
    @Bindable
    protected LanguageSwitchViewModel viewModel;
}
