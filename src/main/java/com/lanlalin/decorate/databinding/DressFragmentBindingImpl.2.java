package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BR;

public class DressFragmentBindingImpl extends DressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView0;

    public DressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the size of the mapped view array; only index 0, the root list view, is read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, id 0, which setViewModel registers and onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[0];
        // The tag was only needed to find the view while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first executeBindings sets up the list even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with bit 1; either bit
                // alone makes executeBindings run its block.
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
            if (BR.viewModel == variableId) {
                setViewModel((com.lanlalin.decorate.view.fragment.dress.DressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.decorate.view.fragment.dress.DressViewModel ViewModel) {
        // Slot 0 must match the case in onFieldChange; a null model stops observing the previous
        // one.
        updateRegistration(0, ViewModel);
        this.fragment = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.decorate.view.fragment.dress.DressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.decorate.view.fragment.dress.DressViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the binding dirty; single-property changes return
        // false and cause no rebind.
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
            // Read and clear under the lock, so a change arriving during binding sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.decorate.view.fragment.dress.DressViewModel viewModel = this.fragment;
        // Mask 0x3 covers both bits. Flags 0x1 after setViewModel and 0x2 after invalidateAll both
        // rerun the adapter, which is always given a 4-column grid.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView0, null, null, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(4), false, null, null, null, false);
        }
    }
    // bit 0 (0x1L): view model changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
