/*
 * Binds a WeekFreeItemViewModel to a ConstraintLayout root that holds one DataRecyclerView.
 * Setting the view model, or a whole-object change from it, sets 0x1 and requests a rebind.
 * executeBindings reads giftViewModel and decorationViewModel and passes both to
 * DataRecyclerViewBindingAdapters.setDataRecyclerView with LayoutManagers.grid(3). The root is
 * captured only to clear its tag; only the inner list receives values.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.view.weekfree.WeekFreeItemViewModel;

public class WeekFreeBindingImpl extends WeekFreeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the view model was set or fully changed, and 0x2 means full invalidation. -1
     * keeps every bit dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final DataRecyclerView mboundView1;

    public WeekFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views: the root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WeekFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, index 0, for the view model.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (DataRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full bind follows.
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
        // Only BR.viewModel is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setWeekFreeViewModel((WeekFreeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeekFreeViewModel(@Nullable WeekFreeItemViewModel WeekFreeViewModel) {
        // Slot 0 switches its listener to the new view model before the reference is stored.
        updateRegistration(0, WeekFreeViewModel);
        this.weekFreeViewModel = WeekFreeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWeekFreeChange((WeekFreeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onWeekFreeChange(WeekFreeItemViewModel WeekFreeViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; other property ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        WeekFreeItemViewModel weekFreeViewModel = this.weekFreeViewModel;
        com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftListLayout weekFreeViewModelGiftViewModel = null;
        com.lanlalin.newvip.view.weekfree.WeekFreeDressListModel weekFreeViewModelDecorationViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both getters are read together; a null view model leaves both values null, and
                // the list call below still runs with them.
                if (weekFreeViewModel != null) {
                    // read weekFreeViewModel.giftViewModel
                    weekFreeViewModelGiftViewModel = weekFreeViewModel.getGiftViewModel();
                    // read weekFreeViewModel.decorationViewModel
                    weekFreeViewModelDecorationViewModel = weekFreeViewModel.getDecorationViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // giftViewModel goes in the second argument and decorationViewModel in the third; the
            // grid layout and trailing arguments never vary.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, weekFreeViewModelGiftViewModel, weekFreeViewModelDecorationViewModel, LayoutManagers.grid(3), false, null, null, null, false);
        }
    }
}
