/*
 * Maps the root and three views into four slots, passes the views to the base class, and rebinds
 * one thing: the close view's click command, taken from the PartyGuideDialog set through
 * setPartyGuideDialog. Any change of the dialog sets the single dirty bit, and executeBindings
 * reads the dialog at that point.
 */
package com.lanlalin.imchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.imchat.BR;
import com.lanlalin.imchat.R;

/**
 * Binds the close button to the dialog's close command.
 */
public class DialogPartyGuideBindingImpl extends DialogPartyGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.ivLoading, 2);
        // Slots 1 to 3 follow the base constructor's argument order: view, ivLoading, ivClose.
        sViewsWithIds.put(R.id.ivClose, 3);
    }
    @NonNull
    private final View rootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPartyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPartyGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]);
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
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
        // The dialog is not accepted by variable id; only setPartyGuideDialog sets it.
        return false;
    }

    @Override
    public void setPartyGuideDialog(@Nullable com.lanlalin.imchat.ui.dialog.PartyGuideDialog partyGuideDialog) {
        // Unlike the password dialog's setter, no property change is announced here; only the
        // rebind is requested.
        this.mPartyGuideDialog = partyGuideDialog;
        synchronized (this) {
            // OR-ing keeps a bit that invalidateAll already set.
            mDirtyFlags |= 0x1L;
        }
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
        // Copied to a local so the whole pass uses one dialog even if it is replaced meanwhile.
        com.lanlalin.imchat.ui.dialog.PartyGuideDialog dialog = mPartyGuideDialog;
        // With no dialog set, null goes in as the command for ivClose.
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivClose, dialog == null ? null : dialog.onClickClose, false, 0);
    }
}
