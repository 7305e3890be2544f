/*
 * Binds a DataListViewModel and a ViewHolderFactoryImpl to a RecyclerView inside a
 * ConstraintLayout root. Each setter stores its value, sets one dirty bit and requests a rebind.
 * The framework then calls executeBindings, which takes and clears the bits under the lock and
 * passes the view model's itemBinding, its item list and the factory to
 * BindingRecyclerViewAdapters.setAdapter. Only the view model is observed, so a whole-object
 * notification from it also causes a rebind, while changes inside the factory do not.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.common.widget.rv.ViewHolderFactoryImpl;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.decorate.BR;

public class DecorateListBinding extends RecyclerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DecorateListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects two views: slot 0 is the root layout and slot 1 the RecyclerView.
        // There are no id-only views because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DecorateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the view model is observed under local field id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only let mapBindings find the views, so they are cleared once the views are
        // held.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x7 mask in executeBindings,
                // so every binding runs again.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that this binding did not take the
        // variable.
        if (BR.viewHolderFactory == variableId) {
            setViewHolderFactory((ViewHolderFactoryImpl) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable DataListViewModel ViewModel) {
        // Registering under id 0 routes later notifications from this view model to onFieldChange
        // case 0, and moves the listener off any previous view model.
        updateRegistration(0, ViewModel);
        this.dataListViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }
    public void setViewHolderFactory(@androidx.annotation.Nullable ViewHolderFactoryImpl viewHolderFactory) {
        // The factory is not registered as an observable, so only another call to this setter
        // rebinds it.
        this.viewHolderFactory = viewHolderFactory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolderFactory);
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
        // Only a whole-object notification (BR.__all) marks the view model dirty, and returning
        // true lets the framework schedule a rebind. Other property ids are ignored.
        if (fieldId == BR.__all) {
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
            // The snapshot is taken and cleared under the lock. A setter running during this pass
            // therefore sets its bit on the fresh field and is picked up by the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.widget.rv.ViewHolderFactoryImpl viewHolderFactory = this.viewHolderFactory;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = dataListViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        java.util.List itemViewModelList = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves both the item binding and the list null, and these
                // nulls are still passed to setAdapter.
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    itemViewModelList = viewModel.getItemViewModelList();
                }
        }
        // Any of the three bits (view model, factory, invalidate-all) reapplies the adapter,
        // because this one call covers all of its inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemViewModelList, null, null, viewHolderFactory, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewHolderFactory
        flag 2 (0x4L): null
    flag mapping end*/
}
