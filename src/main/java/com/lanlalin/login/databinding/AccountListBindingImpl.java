/*
 * Binds a ConstraintLayout holding a DataRecyclerView to an AccountWidgetVM, handing the view
 * model's listModel and itemBinder to the recycler view through DataRecyclerViewBindingAdapters.
 * setViewModel and BR._all notifications from the view model set bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears both bits under the lock and reapplies the adapter when
 * either is set.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.BR;

public class AccountListBindingImpl extends AccountWidgetBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is matched by id; both views come from mapBindings by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView accountRecycler;

    public AccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            );
        // this.root is the ConstraintLayout at index 0; setRootTag below receives the
        // constructor's root parameter, which this field name shadows.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.accountRecycler = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.accountRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass runs the adapter even when no
                // view model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.lanlalin.login.BR.viewModel == variableId) {
            setViewModel((com.lanlalin.login.view.widget.account.AccountWidgetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.login.view.widget.account.AccountWidgetVM ViewModel) {
        // Slot 0 listens to the new view model and drops the listener on the old one, so its
        // notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.login.view.widget.account.AccountWidgetVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.login.view.widget.account.AccountWidgetVM ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; a notification for one named property returns
        // false.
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
            // Snapshot and clear under the lock so a change during this pass leads to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.login.view.widget.account.AccountWidgetVM viewModel = this.viewModel;
        com.lanlalin.login.view.widget.account.AccountItemBinder itemBinder = null;
        com.lanlalin.login.view.widget.account.AccountListModel accounts = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel
                com.lanlalin.login.view.widget.account.AccountWidgetVM viewModel_ = viewModel;
                // With a null view model, accounts and itemBinder stay null and are still passed
                // to the adapter.
                if (viewModel != null) {
                    // read viewModel.itemBinder
                    itemBinder = viewModel_.itemBinder;
                    // read viewModel.listModel
                    accounts = viewModel_.listModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bits share the 0x3 mask, so any view model notification reapplies the whole
            // recycler setup, calling LayoutManagers.linear again.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.accountRecycler, accounts, itemBinder, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(1, false), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
