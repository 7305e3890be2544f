/*
 * Binds a RecyclerView to a DataListViewModel's item binding and item list inside a RelativeLayout
 * that also holds a PageLoadingView. setViewModel registers the model in observable slot 0 and
 * sets dirty bit 0x1, a change the model reports with field id 0 sets the same bit, and
 * invalidateAll sets the full bit 0x2. executeBindings takes and clears the bits under the lock
 * and, when either bit is set, hands the model's item binding and list to
 * BindingRecyclerViewAdapters.setAdapter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageLoadingListBinding extends DataListBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by its view id. The RecyclerView in slot 1 is found by its binding tag,
        // and the root is in slot 0.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PageLoadingListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root, which the private constructor then casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageLoadingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // A local field count of 1 gives one observable slot, used by the view model. The loading
        // view is passed from slot 2 and the list from slot 1.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in the 0x3 mask, so this forces the adapter to be set up
                // again even if the model is unchanged.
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
        // Only id 186 is accepted and any other id returns false; a value for 186 that is not a
        // DataListViewModel throws ClassCastException.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Observing the model itself means its own change notifications with field id 0 trigger a
        // rebind.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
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
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Assigning mViewModel to a BaseListViewModel local compiles only because
            // DataListViewModel is a BaseListViewModel.
            com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = mViewModel;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
            java.util.List viewModel_itemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, and those nulls are what setAdapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModel_itemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the item binding and the list are supplied; the remaining four arguments are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModel_itemViewModelList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
