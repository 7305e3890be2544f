/*
 * Binds a list view model to a horizontal recycler view. setViewModel (or setVariable) stores the
 * model, registers it in observer slot 0 and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads the
 * item binding and item list from the model and hands both to the recycler view's adapter setter.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public class HorizontalListBinding2 extends HorizontalListBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HorizontalListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 2 views: index 0 is the root layout and index 1 is the recycler
        // view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HorizontalListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used by
        // setViewModel.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.AutoHorizontalRecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first executeBindings pass runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless because
                // executeBindings tests the combined 0x3 mask.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 186 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DataListViewModel object, int fieldId) {
        // Only a whole-object change notification marks the model dirty; a single property id
        // returns false and schedules nothing.
        if (fieldId == com.lanlalin.blockymods.BR._all) {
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
            // Reading and resetting under the lock means bits set by changes during this pass
            // survive for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List viewModelItemViewModelList = null;

        // Either bit triggers the read. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, null binding and null list are passed, so the adapter is set up
            // with no items.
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
