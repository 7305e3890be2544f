/*
 * Binds a RecyclerView list layout to a DataListViewModel, which is the only observed slot.
 * Setting the view model, or a whole-object notification from it, sets bit 0x1, so executeBindings
 * re-reads itemBinding and the item view-model list and hands them to BindingRecyclerViewAdapters.
 * The item decoration is applied only on a full invalidation (bit 0x2), which the constructor
 * triggers.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ViewModelListBinding extends DataListBinding15 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    
    
    
    
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout relativeLayout;
    
    public ViewModelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The 2 sizes the bindings array: slot 0 is the root RelativeLayout and slot 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ViewModelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, the view model, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the decoration and adapter are set up without waiting for a
        // view model.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both masks that executeBindings tests (0x2 and 0x3), so the next
                // pass applies the decoration and the adapter.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted; any other id returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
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
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) sets 0x1; every other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Slot 0 is moved to the new view model so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With no view model, a null item binding and a null list are passed on to the
                    // adapter.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemViewModelList
                        viewModelItemViewModelList = viewModel.getItemViewModelList();
                    }
        }
        // Runs only on a full invalidation, never when the view model is set or notifies.
        if ((dirtyFlags & 0x2L) != 0) {

            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, 0 ,2 ,1 ,1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every view-model change as well as on a full rebind, so the list always
            // reflects the current view model's items.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
