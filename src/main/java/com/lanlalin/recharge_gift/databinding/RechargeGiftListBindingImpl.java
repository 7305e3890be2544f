/*
 * Binds a DataListViewModel and a GridLayoutManager to a RecyclerView. Bit 0x1 marks a view model
 * change, bit 0x2 marks a layout manager change and bit 0x4 marks a full invalidation. The view
 * model itself is observed under local id 0, so its change notifications reset the adapter.
 * executeBindings touches only the parts whose bits are set: the layout manager under mask 0x6,
 * and the adapter's item binding and item list under mask 0x5.
 */
package com.lanlalin.recharge_gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge_gift.BR;

public class RechargeGiftListBindingImpl extends RechargeGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public RechargeGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private RechargeGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the view model itself, registered in setViewModel rather than
        // in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both 0x5 and 0x6, so invalidation sets the layout manager and the
            // adapter.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted here. Anything else returns false.
        if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            // Bit 0x2 is in mask 0x6 but not in 0x5, so a new layout manager leaves the adapter
            // alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // The listener for id 0 is moved to the new view model before it is stored, so
        // notifications from that object route into onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Only a fieldId equal to BR.giftTypeNone sets bit 0x1, which reruns the adapter step.
        // Other notifications return false.
        if (fieldId == BR.giftTypeNone) {

                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so changes during this pass trigger a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> viewModelItemBinding = null;
        java.util.List<java.lang.Object> viewModelItemViewModelList = null;
        androidx.recyclerview.widget.GridLayoutManager layoutManager = this.layoutManager;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;

        // Mask 0x5 is 0x1 | 0x4: the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {


                // itemBinding is read as a field and the list through its getter. A null view
                // model leaves both null.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 is 0x2 | 0x4. A null layout manager is passed through unchanged.
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item binding and the list go to the bindingcollectionadapter2 adapter setter,
            // with every other option left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
}
