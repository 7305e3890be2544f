/*
 * Connects the search field of a group-list search row to its GroupSearchItemViewModel. The
 * constructor maps two views (root and searchEdit), clears their tags and forces a first pass.
 * setVariable takes only the viewModel id (186), stores the model and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock and, when either bit is
 * set, gives the model's search command to the edit text adapter.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.view.fragment.group.item.GroupSearchItemViewModel;

/**
 * Binds social_group_list_item_search: the text typed into the field goes to the row's search
 * command.
 */
public class SocialGroupListItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchEdit;
    @Nullable
    private GroupSearchItemViewModel mViewModel;
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x2, so the first pass always
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SocialGroupListItemSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SocialGroupListItemSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Index 1 of the mapping is the search field, index 0 the root.
        this.searchEdit = (AppCompatEditText) bindings[1];
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x2 alone is enough for executeBindings to run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.viewModel != variableId) {
            // The row knows only the viewModel variable, so other ids return false.
            return false;
        }
        this.mViewModel = (GroupSearchItemViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed inside the lock so a model set during this pass marks a bit for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike the list bindings, the adapter is called even with no model and then gets a
            // null command.
            EditTextBindingAdapters.editTextCommand(this.searchEdit, null, null,
                    mViewModel == null ? null : mViewModel.getSearchCommand());
        }
    }
}
