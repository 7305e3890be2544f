/*
 * Binds a RelativeLayout page that holds a RecyclerView and a loading view, feeding the list view
 * model's items and item binding plus an optional ItemAdapter into the RecyclerView. Setters and
 * observed view model changes OR bits into mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears those bits, then re-applies the adapter, adding the item divider only on a
 * full invalidation.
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

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageLoadingRecyclerBinding extends DataListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The loading view is found by its id and put at slot 2 of the bindings array, where the
        // constructor reads it.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final RelativeLayout mRootView;

    /**
     * Bit 0x1 marks the view model, 0x2 the adapter and 0x4 a full invalidation; the constructor's
     * invalidateAll replaces the -1 start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PageLoadingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root layout at 0, the RecyclerView at 1 and the loading
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageLoadingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PageLoadingView) bindings[2], (RecyclerView) bindings[1]);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the adapter and the item
        // decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
             // Assigning rather than OR-ing drops pending 0x1 or 0x2 bits, but 0x4 alone still
             // passes the 0x7 mask, so nothing is skipped.
             mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0L;
        }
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
        // Only field id 0 sets the view model bit and returns true; any other id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Id 186 routes to setViewModel and 8 to setAdapter; any other id returns false, telling
          // the caller this layout has no such variable.
          if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Observation of slot 0 moves to the new model before it is stored, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter Adapter) {
        // The adapter is not registered for observation, so only this setter marks bit 0x2.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets setters running during this pass
            // set fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        ItemAdapter adapter = this.adapter;
        List viewModelItemViewModelList = null;
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the list and item binding stay null and are still passed to
                // setAdapter below.
                if (viewModel != null) {
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Any of the three bits rebinds; example: after setAdapter alone the flags are
                // 0x2, 0x2 & 0x7 is nonzero, so list, item binding and adapter are all passed
                // again.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only when bit 0x4 is set, i.e. after invalidateAll, so view model or
                // adapter changes never re-apply the divider.
                RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 1, 0, 0);
        }
    }
}
