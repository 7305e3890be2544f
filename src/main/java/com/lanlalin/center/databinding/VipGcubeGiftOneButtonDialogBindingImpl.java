/*
 * Shows a gift dialog's observed message in the message text and gives its close command to the
 * confirm button. The dialog's message field is registered in observable slot 0, so a change of
 * its value makes onFieldChange set the dirty bit, and executeBindings reads the text again.
 * setDialog does the same for a new dialog, and the next pass moves the registration to that
 * dialog's field.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Binds a VipGcubeGiftOneButtonDialog: its observed message and the close command of the button.
 */
public class VipGcubeGiftOneButtonDialogBindingImpl extends GiftOneButtonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // v_bg and tvSubtitle come through the id table into slots 1 and 2; the message text and
        // the button are tagged views at slots 3 and 4.
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VipGcubeGiftOneButtonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VipGcubeGiftOneButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the message field; the base gets the button, message, subtitle
        // and background from slots 4, 3, 2 and 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.btnConfirm.setTag(null);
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
        if (BR.VipGcubeGiftOneButtonDialog == variableId) {
            // Any object that is not a VipGcubeGiftOneButtonDialog makes this cast throw.
            setDialog((com.lanlalin.center.view.dialog.VipGcubeGiftOneButtonDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.center.view.dialog.VipGcubeGiftOneButtonDialog value) {
        this.dialog = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VipGcubeGiftOneButtonDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every expression.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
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
        com.lanlalin.center.view.dialog.VipGcubeGiftOneButtonDialog dialog = this.dialog;
        androidx.databinding.ObservableField<String> message = dialog == null ? null : dialog.message;
        // With no dialog this passes null, which drops the listener left on an earlier dialog's
        // message.
        updateRegistration(0, message);
        // A null dialog or message field sets null text; otherwise the field's current value is
        // shown, and that value may itself be null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message == null ? null : message.get());
        // With no dialog, the button gets a null command.
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnConfirm, dialog == null ? null : dialog.closeCommand, false, 0);
    }
}
