/*
 * Maps four slots, the root layout, the close and join views and et_password, and binds the two
 * buttons to the commands of the dialog set as viewModel. setViewModel and setVariable with
 * BR.viewModel both land in the same setter, which sets the single dirty bit. executeBindings then
 * reads the dialog once and sets both click commands.
 */
package com.lanlalin.imchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.imchat.BR;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.ui.dialog.PartyRoomPasswordDialog;

/**
 * Binds the close and join buttons to the dialog's commands.
 */
public class DialogPartyRoomPasswordBindingImpl extends DialogPartyRoomPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only et_password is found by id, in slot 3; the root and the two buttons fill slots 0 to
        // 2 through the tags mapBindings reads.
        sViewsWithIds.put(R.id.et_password, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept here rather than in the base class, so only the click binding reaches these views.
     */
    @NonNull
    private final android.view.View closeButton;
    @NonNull
    private final android.view.View joinButton;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPartyRoomPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 the root layout, 1 close, 2 join, 3 et_password.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPartyRoomPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.view.View) bindings[1];
        // Each view's tag is cleared once it is mapped, the same as the root's.
        this.closeButton.setTag(null);
        this.joinButton = (android.view.View) bindings[2];
        this.joinButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((PartyRoomPasswordDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PartyRoomPasswordDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced before the rebind is requested, with the new dialog already
        // stored.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        PartyRoomPasswordDialog dialog = this.mViewModel;
        // Without a dialog both buttons get null as their command; when one is set, the same
        // dialog supplies both.
        ViewBindingAdapters.clickCommand(this.closeButton, dialog == null ? null : dialog.getOnCloseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(this.joinButton, dialog == null ? null : dialog.getOnJoinCommand(), false, 0);
    }
}
