/*
 * Binds a DataListViewModel to a RecyclerView through BindingRecyclerViewAdapters, using the
 * model's item binding and item list. The model object is observed in slot 0. A new model or a
 * whole-object notification sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings reread both values and set the adapter again.
 */
package com.lanlalin.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.vip.BR;

public class VipRecyclerBindingImpl extends VipRecyclerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // No view is found by id alone; only the one bound view fills the array.
        sViewsWithIds = null;
    }

    public VipRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, holding the RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    private VipRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 by itself forces a full pass, because executeBindings tests the mask
                // 0x3.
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
        // Only the viewModel variable id is taken; other ids return false and leave the binding as
        // it was.
        if (BR.viewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Observes the new model in slot 0; registering it also releases the previous model's
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only BR._all notifications set the model bit. A notification for a specific property id
        // returns false, so nothing is rebound.
        if (fieldId == BR._all) {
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
            // Snapshots and resets the flags under the lock, so a change arriving mid-pass leads
            // to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read through its BaseListViewModel type, which provides itemBinding and
        // getItemViewModelList.
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List viewModelItemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The list is read by reference. Its internal changes are not observed here; it is
                // read again only on a new model, a whole-object notification or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes a null item binding and a null list. The last four arguments are
            // always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
