/*
 * Shows a list in a RecyclerView backed by a DataListViewModel, with a PageLoadingView kept in the
 * layout but not bound here. The constructor finds three views, hands the loading view and
 * recycler view to the parent binding and schedules a first bind. setViewModel registers the model
 * in observable slot 0 and marks bit 0x1. invalidateAll marks bit 0x2. executeBindings swaps the
 * flags to zero under the lock, and if either bit was set it passes the model's item binding and
 * item list to BindingRecyclerViewAdapters.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding8 extends DataListBinding7 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id; index 2 is the slot the constructor casts to PageLoadingView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final RelativeLayout relativeLayout;
    /**
     * Bit 0x1 records a view-model change and bit 0x2 a full rebind; the start value of all ones
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DataListBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root RelativeLayout, 1 the RecyclerView, 2 the PageLoadingView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DataListBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 used for the view
        // model.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which falls inside the 0x3 mask tested in executeBindings, so it
            // alone refreshes the adapter.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only variable id 186 is applied; any other id returns false so the caller knows it was
        // ignored.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DataListViewModel objViewModel, int fieldId) {
        // Field id 0 is the all-properties notification; other ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the adapter is still set, with a null item binding and a null
            // list.
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItemViewModelList = viewModel.getItemViewModelList();
            }
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
}
