/*
 * Holds a TribalLevelViewModel reference and otherwise does nothing: no view is mapped, no field
 * is observed, and every binding method either returns false or is empty.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeoverview.TribalLevelViewModel;

/**
 * Binding of fragment_tribal_level_description, the tribe levels explained: it binds no view, its
 * texts are the layout's own.
 */
public class TribalLevelDescriptionFragmentBinding extends ViewDataBinding {
    @Nullable
    private TribalLevelViewModel viewModel;

    public TribalLevelDescriptionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag directly; no mapBindings pass runs and setRootTag is not called.
        root.setTag(null);
    }

    public void setViewModel(@Nullable TribalLevelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so a model passed through setVariable is not stored; only
        // setViewModel keeps it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
