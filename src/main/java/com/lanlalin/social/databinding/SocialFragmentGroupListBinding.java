/*
 * Keeps the group page's DiffPageRecyclerView in step with its GroupListVM through two dirty bits:
 * assigning a view model sets 0x1 and invalidateAll sets 0x2. setVariable forwards only the
 * viewModel id (186) to setViewModel, which marks its bit, reports the change and requests a
 * rebind. executeBindings swaps the flags for zero under the lock and, when either bit was set,
 * gives the model's items holder, empty model and selection holder to the paged list adapter.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.DiffPageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.view.fragment.group.GroupListVM;

/**
 * Binds social_fragment_group_list: the page's list gets the view model's layout, model and diff
 * callback.
 */
public class SocialFragmentGroupListBinding extends GroupListBinding {
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SocialFragmentGroupListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * The mapping holds two views, the root at index 0 and the paged list at index 1; both tags
     * are cleared after lookup.
     */
    private SocialFragmentGroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DiffPageRecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds, which still forces a full pass because 0x2 is inside
            // the 0x3 mask.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GroupListVM) variable);
            return true;
        }
        // Ids other than viewModel return false and change nothing.
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupListVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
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
            // Taking and zeroing the flags in one locked step means a setViewModel that arrives
            // mid-pass leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        GroupListVM viewModel = this.viewModel;
        // A null view model skips the call, so the list is not touched.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            DiffPageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, viewModel.getItemsHolder(),
                    viewModel.getEmptyModel(), null, viewModel.getSelectionHolder(), null, null, null, null, null, null, null);
        }
    }
}
