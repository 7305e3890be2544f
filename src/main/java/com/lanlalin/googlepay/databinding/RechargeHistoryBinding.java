/*
 * Binds a single PageRecyclerView to a RechargeHistoryViewModel by feeding it the model's items
 * and itemBinding. Setting the model or receiving its viewModelChange notification marks bit 0
 * dirty, invalidateAll marks bit 1, and every path ends in a rebind request. executeBindings then
 * snapshots and clears the flags under the lock and pushes the values through
 * PageRecyclerViewBindingAdapters. setVariable routes the BR.pageModel id to setViewModel, so code
 * that sets variables by id can reach the model.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;
import com.lanlalin.googlepay.BR;

public class RechargeHistoryBinding extends AbstractRechargeHistoryBinding  {

    /**
     * The layout has no included layouts or extra id-only views, so both tables passed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final PageRecyclerView pageRecyclerView;

    /**
     * Collects one view from the inflated root and hands the resulting array to the private
     * constructor.
     */
    public RechargeHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RechargeHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Index 0 is the only slot mapBindings was asked to fill; its tag is cleared once the view
        // is found, and setRootTag links the root back to this binding.
        this.pageRecyclerView = (PageRecyclerView) bindings[0];
        this.pageRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the model's values, even
        // while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending bit 0 can be dropped because bit 1
                // already takes the same rebind path.
                this.mDirtyFlags = 0x2L;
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
        // Only BR.pageModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and an object of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.pageModel == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryViewModel ViewModel) {
        // Registers the model as observed field 0, replacing any earlier registration, so its
        // later notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.rechargeHistoryViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class a rebind is needed; unknown local field ids
                // return false.
                return onViewModelChange((com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryViewModel ViewModel, int fieldId) {
        // Only the viewModelChange property counts; any other property notification from the model
        // leaves the list untouched.
        if (fieldId == BR.viewModelChange) {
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
        // Copy and clear under the lock, so a change that arrives while bindings run sets a fresh
        // bit and is picked up on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryViewModel rechargeHistoryViewModel = this.rechargeHistoryViewModel;
        com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryListModel rechargeHistoryViewModelItems = null;
        com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryListLayout rechargeHistoryViewModelItemBinding = null;

        // Mask 0x3 covers both bits, so a model change and invalidateAll do the same work; for
        // example, after setViewModel(null) the flags are 0x1, items and itemBinding stay null,
        // and the adapter receives nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rechargeHistoryViewModel != null) {
                    // read rechargeHistoryViewModel.items
                    rechargeHistoryViewModelItems = rechargeHistoryViewModel.items;
                    // read rechargeHistoryViewModel.itemBinding
                    rechargeHistoryViewModelItemBinding = rechargeHistoryViewModel.itemBinding;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Every other argument is a fixed constant or null, so only the items and the item
            // layout vary with the model.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, rechargeHistoryViewModelItems, rechargeHistoryViewModelItemBinding, null, false, 0, null, null, null, false);
        }
    }
    // bit 0: view model changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
