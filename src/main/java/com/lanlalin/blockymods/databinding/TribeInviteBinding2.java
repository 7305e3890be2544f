/*
 * Binds a TribeInviteViewModel to a layout holding a search EditText and a DataRecyclerView.
 * Setting the model, or a whole-object change notification from it, sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags and, if either bit is
 * set, wires the EditText to the model's searchCommand and passes the friend-list layout and model
 * to the recycler view adapter. No single field is tracked, so any change rebinds both views
 * together.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeinvite.InviteFriendListModel;
import com.lanlalin.blockymods.view.fragment.tribeinvite.TribeInviteFriendListLayout;
import com.lanlalin.blockymods.view.fragment.tribeinvite.TribeInviteViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class TribeInviteBinding2 extends TribeInviteBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DataRecyclerView mboundView2;

    public TribeInviteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 bound views of root into an array indexed 0 to 2 for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TribeInviteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, slot 0 for the model; slot 1 becomes the inherited inviteInput.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        this.inviteInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (DataRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh rebinds both views.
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
        // Only variable id 168 is the view model; any other id returns false.
        if (168 == variableId) {
            setViewModel((TribeInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TribeInviteViewModel ViewModel) {
        // Listening in slot 0 routes model notifications through onFieldChange to onInviteChanged;
        // a null model removes the previous listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInviteChanged((TribeInviteViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, and it reuses the model bit 0x1 because every binding reads several
     * model fields at once.
     */
    private boolean onInviteChanged(TribeInviteViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Snapshot and clear under the lock so a change during binding sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand<String> viewModelSearchCommand = null;
        TribeInviteViewModel viewModel = this.viewModel;
        TribeInviteFriendListLayout viewModelFriendListLayout = null;
        InviteFriendListModel viewModelFriendListModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model all three values stay null and are still passed on below, so the
                // views receive null rather than keeping the old model's command and list.
                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read viewModel.friendListLayout
                    viewModelFriendListLayout = viewModel.friendListLayout;
                    // read viewModel.friendListModel
                    viewModelFriendListModel = viewModel.friendListModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            EditTextBindingAdapters.editTextCommand(this.inviteInput, null, null, viewModelSearchCommand);
            // Only the layout and model come from the view model; every other argument is a fixed
            // constant.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView2, viewModelFriendListLayout, viewModelFriendListModel, null, false, null, null, null, false);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
