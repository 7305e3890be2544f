/*
 * Binds a layout with a RecyclerView and a PageLoadingView to a DataListViewModel, handing the
 * view model's item binding and item list to a binding-collection adapter on the RecyclerView. A
 * change arrives through setViewModel, setVariable or an observed change on the view model, and
 * each of these sets a bit in mDirtyFlags. executeBindings later takes and clears those bits, and
 * it reapplies the adapter when bit 1 (view model) or bit 2 (full invalidation) is set. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.lanlalin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GiftListBinding2 extends PageRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a view model change and bit 2 a full invalidation; the constructor's
     * invalidateAll replaces this all-ones start value with 2.
     */
    private long mDirtyFlags = -1L;

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // new bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseListViewModel baseListViewModel = this.viewModel;
        ItemBinding itemBinding = null;
        List itemViewModelList = null;
        // With no view model, both values stay null and the adapter is set with a null item
        // binding and a null list.
        if ((dirtyFlags & 3L) != 0 && baseListViewModel != null) {
            itemBinding = baseListViewModel.itemBinding;
            itemViewModelList = baseListViewModel.getItemViewModelList();
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemViewModelList, null,
                    null, null, null);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only GiftCodeConstants.CODE_FOUR is accepted; a value that is not a DataListViewModel
        // fails the cast with ClassCastException.
        if (GiftCodeConstants.CODE_FOUR == variableId) {
            this.setViewModel((DataListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((DataListViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(DataListViewModel oListViewModel, int fieldId) {
        // Only field id CODE_ZERO marks the view model dirty; returning false for any other id
        // tells the caller that no rebind is needed.
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(@Nullable DataListViewModel viewModel) {
        // Local field 0 watches the view model, so its property changes route through
        // onFieldChange to onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(GiftCodeConstants.CODE_FOUR);
        super.requestRebind();
    }

    public GiftListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root layout, 1 the recycler view, and 2 the page loading
        // view, which is located by its id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GiftListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PageLoadingView) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
}
