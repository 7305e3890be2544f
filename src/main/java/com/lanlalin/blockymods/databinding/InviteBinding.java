/*
 * Binds an InviteView to a BaseHostViewModel. The view's visibility follows the model's
 * showPartyDialog observable, and the model's refuse and accept commands go to
 * InviteViewAdapter.clickCommand. The host model is observed in slot 1 (bit 0x2) and its
 * showPartyDialog field in slot 0 (bit 0x1); invalidateAll uses bit 0x4. Visibility is recomputed
 * when any of those three bits is set. The commands are rebound only when the model changes or
 * everything is invalidated.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.binding.adapter.InviteViewAdapter;
import com.lanlalin.blockymods.view.activity.host.BaseHostViewModel;
import com.lanlalin.center.view.widget.InviteView;
import com.lanlalin.common.command.ReplyCommand;

public class InviteBinding extends ActivityHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps all bits set until the first pass. Bit 0x1 is showPartyDialog, 0x2 is the host
     * model, and 0x4 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observation slots: 0 for showPartyDialog and 1 for the host model.
        super(bindingComponent, root, 2
            , (InviteView) bindings[0]
        );
        this.inviteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so an invalidate refreshes both
                // visibility and commands.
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
        // Only variable id 186 is accepted. Any other id returns false.
        if (186 == variableId) {
            setHostModel((BaseHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostModel(@Nullable BaseHostViewModel HostModel) {
        // Observes the model in slot 1, so later notifications with field id 0 set bit 0x2. That
        // re-reads showPartyDialog and both commands.
        updateRegistration(1, HostModel);
        this.mHostModel = HostModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHostModelShowPartyDialog((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeHostModel((BaseHostViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A toggle of showPartyDialog sets only 0x1. That bit is outside mask 0x6, so only visibility
     * is recomputed.
     */
    private boolean onChangeHostModelShowPartyDialog(ObservableField<Boolean> hostModelShowPartyDialog, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHostModel(BaseHostViewModel HostModelObject, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hostModelShowPartyDialogInt0 = 0;
        ObservableField<Boolean> hostModelShowPartyDialog = null;
        Boolean hostModelShowPartyDialog0 = null;
        ReplyCommand hostModelRefuseCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHostModelShowPartyDialog = false;
        BaseHostViewModel hostModel = mHostModel;
        ReplyCommand hostModelAcceptCommand = null;

        // Mask 0x7 means a field toggle, a model change or an invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

                if (hostModel != null) {
                    // read hostModel.showPartyDialog
                    hostModelShowPartyDialog = hostModel.showPartyDialog;
                }
                // Re-observes the current showPartyDialog field in slot 0. A null clears the slot,
                // and a new field object replaces the old observer.
                updateRegistration(0, hostModelShowPartyDialog);

                // If the field or its value is null, safeUnbox yields false and the view becomes
                // GONE. Only a true value gives VISIBLE.
                if (hostModelShowPartyDialog != null) {
                    // read hostModel.showPartyDialog.get()
                    hostModelShowPartyDialog0 = hostModelShowPartyDialog.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(hostModel.showPartyDialog.get())
                androidxDatabindingViewDataBindingSafeUnboxHostModelShowPartyDialog = ViewDataBinding.safeUnbox(hostModelShowPartyDialog0);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHostModelShowPartyDialog) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(hostModel.showPartyDialog.get()) ? View.VISIBLE : View.GONE
                hostModelShowPartyDialogInt0 = ((androidxDatabindingViewDataBindingSafeUnboxHostModelShowPartyDialog) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 means a model change or an invalidate. A bare showPartyDialog toggle (0x1)
        // skips re-reading the commands.
        if ((dirtyFlags & 0x6L) != 0) {

                if (hostModel != null) {
                    // read hostModel.refuseCommand
                    hostModelRefuseCommand = hostModel.refuseCommand;
                    // read hostModel.acceptCommand
                    hostModelAcceptCommand = hostModel.acceptCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.inviteView.setVisibility(hostModelShowPartyDialogInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both commands are passed together. With a null model, both are null.
            InviteViewAdapter.clickCommand(this.inviteView, hostModelRefuseCommand, hostModelAcceptCommand);
        }
    }
}
