/*
 * Binds a list page to a DataListViewModel: the RecyclerView gets an adapter built from the view
 * model's item binding and item list. The view model itself is observed under local id 0. Both
 * setViewModel and a whole-object change notice from it set bit 0, while invalidateAll sets bit 1.
 * executeBindings rebuilds the adapter whenever either bit is set.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

public class PageListBinding3 extends DataListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pageLoadingView is found by id into slot 2. Slot 1 is the RecyclerView that receives the
        // adapter.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PageListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model. The loading view and the RecyclerView are passed in
        // the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the RecyclerView from slot 1, handed to the superclass above.
        this.mboundView1.setTag(null);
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
        // Only id 186 is accepted. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Registering before storing moves the listener to the new view model. With null nothing
        // is watched, and the next pass hands null item binding and items to the adapter setter.
        updateRegistration(0, ViewModel);
        this.mDataListViewModel = ViewModel;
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
        // Any notice the view model sends with field id 0 rebuilds the adapter. Notices for a
        // specific property are ignored.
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
        BaseListViewModel viewModel = mDataListViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        java.util.List items = null;

        // Bits 0 and 1 lead to the same work, so 0x3 covers both. With a null view model,
        // itemBinding and items stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    items = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, items, null, null, null, null);
        }
    }
    // dirty flag: bit 0 viewModel, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
