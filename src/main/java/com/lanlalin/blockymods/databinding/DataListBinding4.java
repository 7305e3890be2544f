/*
 * Binds a list screen's view model and item adapter to its RecyclerView. Each setter stores its
 * value, raises a dirty bit and requests a rebind. The view model is also registered, so its own
 * whole-object change notices raise the same bit. executeBindings later takes and clears the bits
 * under the lock, reads the item binding and item list from the view model, and passes them with
 * the adapter to the binding-collection library's setAdapter.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

public class DataListBinding4 extends DataListWithAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The page loading view is found by its id and placed in slot 2, which the constructor
        // later casts to PageLoadingView.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DataListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are scanned: 0 is the RelativeLayout root, 1 the RecyclerView and 2 the
        // loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DataListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and only the view model is registered in it.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags takes the binding's layout tags off these views once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set, yet executeBindings tests against mask 0x7, so this
                // single bit rebuilds the adapter from both inputs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 186 routes to the view model and id 8 to the item adapter. Any other id stores
        // nothing and returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else if (8 == variableId) {
            setItemAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Registering in local slot 0 moves the change listener from the previous view model to
        // this one, so later changes reach onFieldChange with slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter ItemAdapter) {
        // The adapter is not registered, so changes made inside it later do not mark this binding
        // dirty.
        this.itemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel Object, int fieldId) {
        // Only field id 0, a change of the whole object, marks the view model dirty. Notices for
        // single properties return false and trigger no rebind.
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
            // The flags are cleared under the lock, so a setter that runs while views are being
            // bound sets fresh bits and gets another pass.
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        com.lanlalin.center.adapter.ItemAdapter itemAdapter = this.itemAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List viewModelItemViewModelList = null;

        // Any of the three bits rebinds the whole adapter. For example, dirtyFlags 0x2 after
        // setItemAdapter still rereads the view model's item binding and list.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves the item binding and list null, and those nulls are
                // still passed to setAdapter with the adapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, itemAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
