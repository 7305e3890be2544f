/*
 * Concrete binding that hands a page-list view model's item binding and item list to the
 * RecyclerView through the binding-collection adapter. setViewModel, reached directly or through
 * setVariable with id 186, registers the model in slot 0, sets dirty bit 0x1 and requests a
 * rebind. onFieldChange sets the same bit when the registered model reports a whole-object change,
 * and invalidateAll uses bit 0x2. executeBindings takes and clears the bits under the lock and
 * sets the adapter whenever either bit is present.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public class PageRecyclerBinding6 extends RecyclerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_INCLUDES = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the private constructor then replaces the value with 0x2 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PageRecyclerBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root RelativeLayout and index 1 is the
        // RecyclerView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_INCLUDES));
    }

    /**
     * Only field id 0, which data binding uses for a change to the whole object, marks the model
     * dirty. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(PageListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under one lock, so a flag set by another thread while
        // bindings run is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;
        java.util.List viewModelItemViewModelList = null;

        // Mask 0x3 accepts either bit. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the adapter is set even if no model has been set yet, with a null item binding and
        // list.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }

    public void setViewModel(@Nullable PageListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the value instead of OR-ing it in, so any pending bits are replaced by
                // 0x2, which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PageListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((PageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private PageRecyclerBinding6(DataBindingComponent bindingComponent, View root, Object[]
        bindings) {
        // One observed-field slot, used for the view model in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
