/*
 * Binds a list view model to a RecyclerView by passing its item binding and item list to
 * BindingRecyclerViewAdapters.setAdapter. setViewModel registers the view model in observable slot
 * 0 and marks bit 0x1. A change the view model reports with field id 0 marks 0x1 again, and
 * invalidateAll sets 0x2. executeBindings clears the bits and, when either is set, reapplies the
 * adapter with the current item binding and list. The page loading view is found by id and only
 * handed to the superclass.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding3 extends DataListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loading view has no binding tag, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    private long mDirtyFlags = -1L;

    public DataListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for slot 0. A notification with field id 0 marks the view model dirty; any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding ViewModelItemBinding = null;
        // Reads the superclass field that setViewModel assigns. A null view model yields a null
        // item binding and a null list, and both are still passed on.
        BaseListViewModel ViewModel = this.mViewModel;
        List ViewModelItemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.itemBinding
                ViewModelItemBinding = (ViewModel != null) ? ViewModel.itemBinding : null;
                // read viewModel.getItemViewModelList()
                ViewModelItemViewModelList = (ViewModel != null) ? ViewModel.getItemViewModelList() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either dirty bit leads here, so a new view model, a change it reports or
            // invalidateAll all rebuild the adapter binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItemViewModelList, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DataListViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the id announced by setViewModel is accepted, and the object is cast to
        // DataListViewModel.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Registration comes before assignment, so the listener moves from the previous view model
        // to this one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    private DataListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the page loading view and slot 1 the RecyclerView. Both are given to the
        // superclass along with a count of one observed slot.
        super(bindingComponent, root, 1, (PageLoadingView) bindings[2], (RecyclerView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests the first binding pass.
        invalidateAll();
    }
}
