/*
 * Binds a data-driven recycler view inside a constraint layout to an ActivityCenterViewModel2,
 * pushing the model's items and adapter configuration to it whenever the binding is marked dirty.
 * setViewModel and property changes from the model set bit 0x1 of mDirtyFlags, and invalidateAll
 * sets bit 0x2; each then schedules a rebind. executeBindings takes and clears the flags under the
 * object lock. If either bit was set, it passes the model's items and adapter config to the
 * recycler view's binding adapter. Every read and write of the flags goes through
 * synchronized(this), so an update from another thread is not lost between passes.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel2;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class ActivityCenterBinding3 extends ActivityCenterBinding2  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-to-index map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout of the bound tree, kept here only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCenterBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root ConstraintLayout and index 1 is
        // the DataRecyclerView handed up to the parent as items.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCenterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, matching the single registration at slot 0 in
        // setViewModel.
        super(bindingComponent, root, 1
            , (DataRecyclerView) bindings[1]
            );
        this.items.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with the flags at 0x2, so the first executeBindings binds the
        // recycler view even before a view model is set, passing nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them, leaving only bit 0x2, which
                // still lies inside the 0x3 mask that executeBindings checks.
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
        // Any other id returns false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        // 338 is the binding id of the viewModel variable
        if (338 == variableId) {
            setViewModel((ActivityCenterViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ActivityCenterViewModel2 ViewModel) {
        // Observes the model in slot 0 so that its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ActivityCenterViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActivityCenterViewModel2 ViewModel, int fieldId) {
        // Only fieldId 0 dirties the binding; any other property id returns false and triggers no
        // rebind.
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
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets fresh flags and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterItems viewModelItems = null;
        com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterAdapterConfig viewModelAdapterConfig = null;
        com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel2 viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so items and
        // adapter config are read; with a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                    viewModelAdapterConfig = viewModel.getAdapterConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing arguments are fixed nulls and false, so only the items and adapter
            // config change between passes.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.items, viewModelItems, viewModelAdapterConfig, null, false, null, null, null, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
