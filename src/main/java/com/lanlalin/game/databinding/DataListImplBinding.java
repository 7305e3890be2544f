/*
 * Binds a DataListViewModel to a RecyclerView by passing the model's item binding and item list to
 * BindingRecyclerViewAdapters.setAdapter. setViewModel, called directly or through setVariable
 * with VIEW_MODEL, registers the model as observable slot 0, stores it and sets dirty bit 0. A
 * notification of all properties from that model sets the same bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock, then sets the adapter when either bit
 * is set. With no model set, the adapter receives null for both the item binding and the list.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataListImplBinding extends DataListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    public DataListImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the RelativeLayout root and slot 1 the
        // RecyclerView. No view is looked up by id, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DataListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel fills
        // with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Dirty value 0x2 makes the first executeBindings call setAdapter even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.lanlalin.game.IdConstants.VIEW_MODEL == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Replaces any earlier registration in slot 0, so property changes from the current model
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself under VIEW_MODEL, separately from the model's
        // own notifications.
        notifyPropertyChanged(com.lanlalin.game.IdConstants.VIEW_MODEL);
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
        // Only a change of all properties sets bit 0. A notification for one property id returns
        // false and causes no rebind here.
        if (fieldId == com.lanlalin.game.IdConstants.ALL_PROPERTIES) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A bit set by another thread during
        // binding then survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List viewModelItems = null;
        com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel = this.viewModel;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModelBaseListViewModelNull = null;

        // Mask 0x3 covers both bits. For example, a fresh binding that then gets setViewModel
        // holds 0x2 | 0x1 = 0x3, so one pass reads the model and sets the adapter once.
        if ((dirtyFlags & 0x3L) != 0) {
                // The model is read through the BaseListViewModel type to get itemBinding and
                // getItemViewModelList.
                viewModelBaseListViewModelNull = ((com.lanlalin.common.base.viewmodel.BaseListViewModel) ViewModel);

                if (viewModelBaseListViewModelNull != null) {
                    // read viewModelBaseListViewModelNull.itemBinding
                    viewModelItemBinding = viewModelBaseListViewModelNull.itemBinding;
                    // read viewModelBaseListViewModelNull.getItemViewModelList()
                    viewModelItems = viewModelBaseListViewModelNull.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
