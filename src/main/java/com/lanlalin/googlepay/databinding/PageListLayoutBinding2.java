/*
 * Binds a DataListViewModel to a RelativeLayout that holds a RecyclerView and a PageLoadingView.
 * The list gets an adapter built from the model's item list and item binding, and a divider
 * decoration is set only on a full invalidate. The model is registered in the single observable
 * slot. Its viewModelChange notification, or a new model, sets bit 0x1 and rebinds the adapter;
 * bit 0x2 is the full invalidate. The PageLoadingView is only mapped and exposed; no binding
 * writes to it.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;

import java.util.List;

public class PageListLayoutBinding2 extends PageListBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The PageLoadingView has no binding expression, so it is found by its id and stored at
        // index 2; the root at 0 and the RecyclerView at 1 are found by tag.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits: 0x1 model set or changed, 0x2 full invalidate; the value starts as all ones until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PageListLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageListLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Registering before the assignment drops the listener on the previous model; with null,
        // nothing stays registered.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
    private boolean onChangeViewModel(DataListViewModel oObservableField, int fieldId) {
        // Only viewModelChange counts; other property ids from the model return false and request
        // no rebind.
        if (fieldId == com.lanlalin.googlepay.BR.viewModelChange) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
            int recyclerViewLinecolor = 0;
        List viewModelItemViewModelList = null;
        // The DataListViewModel field is read through the BaseListViewModel type, which supplies
        // getItemViewModelList and itemBinding.
        BaseListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, both the item binding and the list reach setAdapter as null.
                if (viewModel != null) {
                        // read viewModel.itemViewModelList
                        viewModelItemViewModelList = viewModel.getItemViewModelList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
        }
        // The decoration runs only on a full invalidate, not on model changes, so swapping models
        // does not apply it again.
        if ((dirtyFlags & 0x2L) != 0) {
            // the decoration takes the color resource id
            recyclerViewLinecolor = R.color.borderLineColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on either bit, so a model notification rebinds the adapter with a freshly
            // read list and item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, recyclerViewLinecolor, 1, 0, 0);
        }
    }
}
