/*
 * Binds a DataListViewModel to a RecyclerView. Whenever the model is set or reports a full change,
 * executeBindings hands its itemBinding and item list to BindingRecyclerViewAdapters.setAdapter on
 * listView. mDirtyFlags uses 0x1 for a model change and 0x2 for full invalidation. A
 * PageLoadingView is located by id and passed to DataListBinding, but it receives no bound values
 * here.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.BindingVariables;
import com.lanlalin.goldencube.R;

public class ListPageBinding extends DataListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2], the loading view, and bindings[1], the list, go to DataListBinding. One local
     * field is observed: the view model.
     */
    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which the 0x3 mask in executeBindings covers, so the adapter is set again on the
     * next pass.
     */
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

    /**
     * Only BindingVariables.viewModel is accepted, and other ids return false. A value of another
     * type fails the DataListViewModel cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the model as local field 0 and stores it in the inherited viewModel field. It then
     * marks 0x1 and requests a rebind.
     */
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BindingVariables.all notification triggers a rebind. Changes to single properties of
     * the model leave the adapter as it is.
     */
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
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
        // The inherited field is read as a BaseListViewModel, which exposes the itemBinding field
        // and getItemViewModelList read below.
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;
        java.util.List viewModelItemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.getItemViewModelList()
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // With no model, both the item binding and the list are null. The remaining
                // adapter options are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
            }
        }
    }
}
