/*
 * Drives a RecyclerView from a DataListViewModel with the binding-collection-adapter library, on
 * top of the RecyclerBinding base that holds the recyclerView and viewModel fields. A model set
 * through setViewModel or setVariable is stored, the dirty bit is raised and a rebind is
 * requested. The next executeBindings observes the model in slot 0 and passes its itemBinding and
 * getItemViewModelList() to BindingRecyclerViewAdapters.setAdapter. Every change the model reports
 * routes back through onFieldChange and repeats that step.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * The list of friends of the team invite dialog: binds the DataListViewModel that DataRecyclerView
 * sets to the RecyclerView.
 */
public class PageListBindingImpl extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views carry binding tags, so no id map is needed: slot 0 is the FrameLayout root
        // and slot 1 the list.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * All bits are set at first, so pending work is reported before invalidateAll narrows the
     * flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (BR.ViewModel == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every expression.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel = this.viewModel;
        // Slot 0 now follows the current model; an earlier model's listener is dropped, and null
        // clears the slot.
        updateRegistration(0, viewModel);
        // The adapter is set on every pass with the model's current item binding and list; the
        // four trailing nulls request no custom adapter or extra settings.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                viewModel == null ? null : viewModel.itemBinding, viewModel == null ? null : (java.util.List) viewModel.getItemViewModelList(), null, null, null, null);
    }
}
