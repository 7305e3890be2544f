/*
 * Concrete binding for a list page with a loading view that feeds a RecyclerView from a list view
 * model and an optional item adapter. It watches the view model as observable field 0, so a change
 * report with field id 0 marks the model dirty. Setting the model, setting the adapter or
 * invalidating each sets one of three flag bits and requests a rebind. executeBindings takes and
 * clears the flags and, if any bit is set, pulls the item binding and item list from the model and
 * passes them with the adapter to BindingRecyclerViewAdapters.setAdapter.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageLoadingListBinding2 extends DataListPageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the loading view has an id entry, at slot 2. Slots 0 and 1, the root layout and the
        // recycler view, are not listed here.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PageLoadingListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2: root, recycler view and loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageLoadingListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setViewModel fills at index
        // 0.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and the recycler view are cleared, while the loading view's tag is left
        // alone.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is part of the 0x7 mask in executeBindings, so a full
                // pass runs even with no model or adapter set.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 186 selects the view model and 8 the adapter, and any other id returns false. The casts
        // throw on values of the wrong type.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is watched, so other local ids fall through
                // to false.
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty and returns true to request a rebind. A report for
        // any other property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // updateRegistration moves the watch in slot 0 from the previous model to this one before
        // the field is stored, so later change reports come from the current model and reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter Adapter) {
        // The adapter is not registered as an observable, so changes inside it do not trigger a
        // rebind on their own.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits that are set during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BaseListViewModel viewModel = mViewModel;
        // adapter
        com.lanlalin.center.adapter.ItemAdapter adapter = mAdapter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // viewModel.ItemViewModelList
        java.util.List viewModelItemViewModelList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, the item binding and the list stay null and are still passed on
            // below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
            }
        }
        // Uses the same 0x7 mask as the block above. For example, setAdapter alone sets 0x2, and
        // 0x2 & 0x7 is nonzero, so the model is re-read and setAdapter receives all current
        // values. The last three arguments are always null.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
