/*
 * Binds a help screen's view model to a single list view. The constructor takes the root layout
 * and a DataRecyclerView from the inflated views. When the view model is set or reports a change,
 * the next binding pass hands its cashItemList and cashHelpItemViewModel to
 * DataRecyclerViewBindingAdapters.setDataRecyclerView. Two dirty bits drive this: 0x1 marks the
 * view model as set or changed, and 0x2 marks a full invalidation. setViewModel and onFieldChange
 * raise these bits under the object lock, and executeBindings clears them and applies the values.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CashHelpBinding2 extends CashHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView1;

    public CashHelpBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views into an array indexed by view number, with no
        // includes and no extra id mapping, so index 0 is the root layout and index 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CashHelpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch, which matches the single
        // local field id 0 used for the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating at the end makes the first pass run with bit 0x2 set, so the list is bound
        // even before any view model is given, with null data in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, and that bit alone is enough
                // because executeBindings only tests mask 0x3.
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
        // 21 is the only variable id accepted here; any other id returns false and leaves the
        // binding untouched.
        if (21 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;

    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpViewModel ViewModel) {
        // Registering under local field id 0 routes change notifications from the view model back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpViewModel object, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the binding dirty; any
        // other field id returns false and causes no rebind.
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
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpViewModel viewModel = mViewModel;
        com.lanlalin.blockymods.view.fragment.cash.CashItemList viewModelCashItemList = null;
        com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpItemViewModel2 viewModelCashHelpItemViewModel = null;

        // Mask 0x3 covers both the view-model bit 0x1 and the invalidate bit 0x2; with a null view
        // model both values stay null and the adapter receives nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelCashItemList = viewModel.cashItemList;
                viewModelCashHelpItemViewModel = viewModel.cashHelpItemViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the list view, the item list and the item view model vary here; the remaining
            // arguments are fixed nulls and false values.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, viewModelCashItemList, viewModelCashHelpItemViewModel, null, false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
