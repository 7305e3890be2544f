/*
 * Binds a DataListViewModel to a page-list layout by feeding the model's item binding and item
 * list into the RecyclerView adapter. setViewModel registers the model as observed slot 0 and
 * marks dirty bit 1. onFieldChange marks the same bit when the model reports a whole-object
 * change, and invalidateAll marks bit 2. executeBindings takes and clears those bits under the
 * object lock and, if either is set, rebuilds the adapter, so each rebind reads the model's
 * current list.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageListBinding2 extends BasePageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the loading view is found by id, and it lands in slot 2 of the mapped bindings
        // array; the root and RecyclerView take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public PageListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    private PageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the view model in slot 0.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[2]
                , (RecyclerView) bindings[1]);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; executeBindings tests mask 3, so it acts the same way
            // as bit 1 from a view-model change.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DataListViewModel viewModel, int fieldId) {
        // Only the whole-object notification (_all) marks the view model dirty; a change to a
        // single property returns false and triggers no rebind here.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ItemBinding<Object> itemBinding = null;
        List<Object> items = null;
        synchronized (this) {
            // Copying and then zeroing under the lock lets a change that arrives mid-bind set a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseListViewModel mViewModel = this.viewModel;

        if ((dirtyFlags & 3) != 0) {
            if (mViewModel != null) {
                itemBinding = mViewModel.itemBinding;
                items = mViewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

}
