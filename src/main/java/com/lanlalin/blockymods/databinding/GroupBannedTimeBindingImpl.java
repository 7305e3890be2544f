/*
 * Binds a layout holding a list and a button to a GroupBannedTimeViewModel: the view model's items
 * and adapter feed a DataRecyclerView, and its clickCommand drives the button. Setting the view
 * model, or a whole-object notification from it, ORs bit 0x1 into mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits and reapplies both bindings in one step, and
 * invalidateAll uses bit 0x2 to force that step.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class GroupBannedTimeBindingImpl extends GroupBannedTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The TextView with R.id.textView24 is located by its id and stored at array index 3,
        // which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView24, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final DataRecyclerView mboundView1;
    @NonNull
    private final Button button;

    public GroupBannedTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four array entries: 0 the root, 1 the list, 2 the button and 3 the text view located by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupBannedTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used only for the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DataRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.button = (Button) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 falls in the single 0x3 mask, so the next pass rebinds both the list and the button.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 74 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setGroupBannedTimeViewModel((GroupBannedTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The slot 0 registration routes later notifications to onChangeGroupBannedTimeViewModel; bit
     * 0x1 lies in mask 0x3, so the list and the button are both rebound.
     */
    @Override
    public void setGroupBannedTimeViewModel(@Nullable GroupBannedTimeViewModel GroupBannedTimeViewModel) {
        updateRegistration(0, GroupBannedTimeViewModel);
        this.groupBannedTimeViewModel = GroupBannedTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupBannedTimeViewModel((GroupBannedTimeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks the view model dirty; items, adapter and
     * clickCommand are read as plain fields, so a notification for any single property returns
     * false and triggers no rebind.
     */
    private boolean onChangeGroupBannedTimeViewModel(GroupBannedTimeViewModel GroupBannedTimeViewModel, int fieldId) {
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
        // Bits are taken and cleared under the lock, so a change made during binding schedules a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupBannedTimeViewModel groupBannedTimeViewModel = this.groupBannedTimeViewModel;
        ReplyCommand clickCommand = null;
        com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeItems groupBannedTimeViewModelItems = null;
        com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeAdapter groupBannedTimeViewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three values stay null and are still passed on to the
                // list and the button.
                if (groupBannedTimeViewModel != null) {
                    // read groupBannedTimeViewModel.items
                    groupBannedTimeViewModelItems = groupBannedTimeViewModel.items;
                    // read groupBannedTimeViewModel.adapter
                    groupBannedTimeViewModelAdapter = groupBannedTimeViewModel.adapter;
                    // read groupBannedTimeViewModel.clickCommand
                    clickCommand = groupBannedTimeViewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, groupBannedTimeViewModelItems, groupBannedTimeViewModelAdapter, null, false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.button, clickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupBannedTimeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
