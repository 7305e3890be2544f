/*
 * Binds a list view model to a recycler view. setViewModel registers the model itself as
 * observable field 0, marks bit 0x01 and requests a rebind. executeBindings then reads the model's
 * item binding and item list and installs a binding adapter on the recycler view. A whole-object
 * change reported by the model marks the same bit, so the adapter is rebuilt from freshly read
 * values. Bit 0x02 is the full refresh set by invalidateAll.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

import java.util.List;

public class PageLoadingRecyclerBinding extends PageLoadingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Only the loading view is found by id (slot 2); the recycler view fills slot 1 through
        // its binding tag, and slot 0 is the root.
        viewIdMap.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x02.
     */
    private long dirtyFlags = -1L;

    public PageLoadingRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private PageLoadingRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, which is used for the view-model registration.
        super(bindingComponent, root, 1,
                (com.lanlalin.common.widget.PageLoadingView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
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
        if (BindingVariableIds.listViewModelId == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel) {
        // Registering before storing lets the model's change notifications reach
        // onChangeViewModel; passing null drops the listener from the previous model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(BindingVariableIds.listViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelItemViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BaseListViewModel viewModel = this.viewModel;
        // 0x03 covers both bits, so a new or changed model and a full refresh both re-read the
        // item binding and list; with a null model both stay null and reach the adapter as null.
        if ((dirtyFlags & 0x03L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.getItemViewModelList()
                viewModelItemViewModelList = viewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & 0x03L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
}
