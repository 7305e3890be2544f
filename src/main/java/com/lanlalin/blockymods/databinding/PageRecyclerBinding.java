/*
 * Binds a ConstraintLayout holding one PageRecyclerView to the label list model read from a
 * FamilyLabelViewModel. setViewModel and observed changes to that model set dirty bits and request
 * a rebind; executeBindings snapshots and clears the bits, then passes the list model, or null
 * when there is no view model, to the page recycler binding adapter.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.editlabel.FamilyLabelListModel;
import com.lanlalin.blockymods.view.fragment.editlabel.FamilyLabelViewModel;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class PageRecyclerBinding extends EditLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final PageRecyclerView mPageList;

    /**
     * Bit 0x1 marks the view model and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PageRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the two-slot array holds the root layout at 0 and the page list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot, 0, where setViewModel registers
        // the model.
        super(bindingComponent, root, 1);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPageList = (PageRecyclerView) bindings[1];
        this.mPageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
             // Assigning 0x2 drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so
             // the page list is rebound.
             mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FamilyLabelViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FamilyLabelViewModel ViewModel, int fieldId) {
        // Only field id 0 from the observed model marks it dirty; other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only variable id 338 is accepted; any other returns false.
          if (338 == variableId) {
            setViewModel((FamilyLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyLabelViewModel ViewModel) {
        // Moving observation of slot 0 to the new model first stops notifications from the old one
        // reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setter running during this pass queue a
            // fresh rebind.
            mDirtyFlags = 0;
        }
        FamilyLabelListModel viewModelLabelListModel = null;
        FamilyLabelViewModel viewModel = this.viewModel;

        // Both bits lead to the same work; example: invalidateAll leaves 0x2, 0x2 & 0x3 is
        // nonzero, so the list model is read again.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelListModel
                    viewModelLabelListModel = viewModel.getLabelListModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Every argument besides the list model is null, false or 0, so only the list
                // model varies between passes.
                PageRecyclerViewBindingAdapters.setPageRecyclerView(this.mPageList, null, viewModelLabelListModel, null, false, 0, null, null, null, false);
        }
    }
}
