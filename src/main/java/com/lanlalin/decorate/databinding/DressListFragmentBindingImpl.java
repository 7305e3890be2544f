/*
 * Concrete binding for a layout whose root is a DataRecyclerView, tracking one DressListViewModel.
 * Setting the model, or a whole-object change on it, sets dirty bit 0; invalidateAll sets bit 1;
 * each path requests a rebind. executeBindings then snapshots and clears the flags under the lock
 * and, when either bit was set, configures the root list with a grid(4) layout manager.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BR;

public class DressListFragmentBindingImpl extends DressListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both stay null: there are no included layouts and no id-tagged child views, so
        // mapBindings yields only the root at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView0;

    public DressListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 tells mapBindings to collect a single bound view, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DressListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows this to 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.listViewModel is accepted; any other id returns false and changes nothing.
            if (BR.listViewModel == variableId) {
                setListViewModel((com.lanlalin.decorate.view.fragment.dress.DressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListViewModel(@Nullable com.lanlalin.decorate.view.fragment.dress.DressListViewModel ListViewModel) {
        // Local field 0 is the single observed slot sized by the 1 passed to the base constructor;
        // registration moves from any previous model to the new one.
        updateRegistration(0, ListViewModel);
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModel((com.lanlalin.decorate.view.fragment.dress.DressListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModel(com.lanlalin.decorate.view.fragment.dress.DressListViewModel ListViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; a change to a single property returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a flag set while bindings run is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.decorate.view.fragment.dress.DressListViewModel listViewModel = this.listViewModel;
        // 0x3 covers both bits: after setListViewModel the flags are 0x1, after invalidateAll they
        // are 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes grid(4) as the layout manager and null or false for every other argument.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView0, null, null, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(4), false, null, null, null, false);
        }
    }
    // bit 0 (0x1L): list view model changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
