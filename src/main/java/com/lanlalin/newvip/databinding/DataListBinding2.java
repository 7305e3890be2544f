/*
 * Binds a layout whose root is a single RecyclerView to a DataListViewModel. Setting the model
 * registers it in observable slot 0 and marks bit 0x1 dirty, and whole-object change notifications
 * mark the same bit. executeBindings later hands the model's itemBinding and item list to
 * BindingRecyclerViewAdapters. All pending work lives in mDirtyFlags, guarded by
 * synchronized(this), where bit 0x2 means invalidate all.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.newvip.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding2 extends AbstractDataListBinding {

    public DataListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array; with no includes and no id map, slot 0 is the root
        // view, which is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private DataListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so setAdapter runs even if no view model is
        // ever supplied; in that case the item binding and list passed are both null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits, but bit 0x2 alone still passes the 0x3 test
                // in executeBindings, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Slot 0 must match case 0 in onFieldChange; passing null stops observing the previous
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only a whole-object notification sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind; a single-property notification is ignored.
        if (fieldId == BR.primaryFieldId) {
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
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelList = null;
        BaseListViewModel viewModelViewModel = mViewModel;
        ItemBinding viewModelViewModelItemBinding = null;

        // Mask 0x3 covers both defined bits, so any pass with a pending flag re-reads the model
        // and resets the adapter; with a null model both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModelViewModel != null) {
                    // read viewModel.itemBinding
                    viewModelViewModelItemBinding = viewModelViewModel.itemBinding;
                    // read viewModel.getItemViewModelList()
                    viewModelList = viewModelViewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelViewModelItemBinding, viewModelList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
