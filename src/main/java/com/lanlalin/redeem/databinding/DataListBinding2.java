/*
 * Binds a RecyclerView inside a RelativeLayout to a DataListViewModel. Setting the view model
 * registers it as observable slot 0 and raises dirty bit 0x1, while invalidateAll raises bit 0x2.
 * executeBindings then clears the bits and hands the model's itemBinding and item list to
 * BindingRecyclerViewAdapters.
 */
package com.lanlalin.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.redeem.BR;
import com.lanlalin.redeem.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding2 extends PageLoadingListBinding {

    /**
     * Maps the page loading view's id to slot 2 of the array mapBindings fills, so the constructor
     * receives it as objects[2].
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    @Nullable
    private static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // dirtyFlags
    private long dirtyFlags = -1;

    public DataListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root layout at index 0, the RecyclerView at 1 and the
        // PageLoadingView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

    private DataListBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the number of observable slots, here only the view model registered under id 0
        // in setViewModel.
        super(bindingComponent, root, 1
                , (com.lanlalin.common.widget.PageLoadingView) objects[2]
                , (androidx.recyclerview.widget.RecyclerView) objects[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x2 remains; executeBindings' 0x3 mask still
            // picks it up.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Moves slot 0 to the new model and unregisters the old one, so later change events come
        // only from the current model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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

    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR.all) marks the binding dirty; single-property
        // notifications return false and cause no rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;
        BaseListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.getItemViewModelList()
                viewModelItemViewModelList = viewModel.getItemViewModelList();
            }

            // With a null view model both arguments stay null; for example, the first pass after
            // construction (flags 0x2) runs with nulls when no model has been set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
