/*
 * Binds the team invite dialog to a TeamInviteViewModel. It covers the member list, the content
 * and action click commands, and a count-driven swap between the member list and a LinearLayout.
 * setViewModel stores the model and sets bit 0x2 without observing it. executeBindings registers
 * the model's countField as local field 0, so a set() on that field alone sets bit 0x1 and
 * schedules a rebind. Bit 0x4 is invalidate-all; commands and list data are applied under 0x6,
 * visibilities under 0x7.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemBinding;
import com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemList;
import com.lanlalin.center.view.dialog.teaminvite.TeamInviteViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class TeamInviteDialogBindingImpl extends TeamInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are located only by ID and take slots 4 and 5 after the tagged views in slots 0 to
     * 3, giving the six-entry array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.textView, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final Button mboundView3;

    public TeamInviteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeamInviteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes contentLayout, and slot 1 is the
        // DataRecyclerView memberList. One local field is reserved for countField.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (DataRecyclerView) bindings[1]
            , (TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.memberList.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.teamInviteViewModel == variableId) {
            setViewModel((TeamInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeamInviteViewModel ViewModel) {
        // The model itself is not registered, so changes to its commands, item binding or item
        // list only show after another setViewModel or invalidateAll; only countField is watched.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.teamInviteViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the count field, is the only one, and only its whole-object change is
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(ObservableField<Integer> CountField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountFieldInt0 = 0;
        int viewModelCountFieldInt01 = 0;
        ReplyCommand viewModelActionCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountFieldGet = 0;
        ObservableField<Integer> viewModelCountField = null;
        boolean viewModelCountFieldInt0Boolean0 = false;
        TeamInviteItemBinding viewModelItemBinding = null;
        ReplyCommand viewModelContentCommand = null;
        Integer viewModelCountFieldGet = null;
        TeamInviteItemList viewModelItemList = null;

        TeamInviteViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands and list inputs are read only when the model is new or everything is
            // invalidated; a count change alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentCommand
                    viewModelContentCommand = viewModel.contentCommand;
                    // read viewModel.actionCommand
                    viewModelActionCommand = viewModel.actionCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemList
                    viewModelItemList = viewModel.itemList;
                }
            }

            if (viewModel != null) {
                // read viewModel.countField
                viewModelCountField = viewModel.countField;
            }
            // Registering the countField of the current model keeps the listener on the right
            // field after the model is replaced.
            updateRegistration(0, viewModelCountField);

            if (viewModelCountField != null) {
                // read viewModel.countField.get()
                viewModelCountFieldGet = viewModelCountField.get();
            }

            // read safeUnbox(viewModel.countField.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelCountFieldGet = ViewDataBinding.safeUnbox(viewModelCountFieldGet);
            // read (safeUnbox(viewModel.countField.get())) > (0)
            viewModelCountFieldInt0Boolean0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountFieldGet) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCountFieldInt0Boolean0) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

            // read (safeUnbox(viewModel.countField.get())) > (0) ? 8 : 0
            viewModelCountFieldInt0 = ((viewModelCountFieldInt0Boolean0) ? (8) : (0));
            // read (safeUnbox(viewModel.countField.get())) > (0) ? 0 : 8
            viewModelCountFieldInt01 = ((viewModelCountFieldInt0Boolean0) ? (0) : (8));
        }
        // With a null model the adapters receive null commands and a null item binding and list.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapters.clickCommand(this.contentLayout, viewModelContentCommand, false, 0);
                // The list is set up from the model's item binding and item list; the remaining
                // adapter options are passed as null or false.
                DataRecyclerViewBindingAdapters.setDataRecyclerView(this.memberList, viewModelItemBinding, viewModelItemList, null, false, null, null, null, false);
                ViewBindingAdapters.clickCommand(this.mboundView3, viewModelActionCommand, false, 0);
        }
        // Count 3 shows the member list (0 is VISIBLE) and hides the LinearLayout (8 is GONE). A
        // count of 0, a negative count, a null value or a null field all unbox to a non-positive
        // number, which hides the list and shows the LinearLayout.
        if ((dirtyFlags & 0x7L) != 0) {
                this.memberList.setVisibility(viewModelCountFieldInt01);
                this.mboundView2.setVisibility(viewModelCountFieldInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
