/*
 * Connects a password setting dialog object to its layout: it shows or hides the check box and the
 * cancel text from the dialog's observed forceShow flag, and hands the confirm and cancel commands
 * to the click adapter. Setting the dialog, or a change of the observed flag, only sets a dirty
 * bit and asks for a rebind. executeBindings later reads the bit, clears it and rewrites every
 * bound view. The flag is watched through local field slot 0, which each pass moves to whichever
 * forceShow the current dialog holds.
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
 * Binds a PasswordSettingDialog: the set-password and later commands, and forceShow, which hides the
 * later button and the do-not-remind box.
 */
public class PasswordSettingDialogBinding extends PasswordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag go into the mapped array at these slots, so
        // tvTitle lands at index 1 and tvDetails at index 2, and the constructor reads them back
        // from the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDetails, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView messageText;
    /**
     * All bits start set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to the one bit that executeBindings checks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PasswordSettingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PasswordSettingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that executeBindings uses for forceShow; slots
        // 3 to 5 hold the tagged check box, button and cancel text.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.messageText = (android.widget.TextView) bindings[2];
        this.wifiCheckBox.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelText.setTag(null);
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
        if (BR.PasswordSettingDialog == variableId) {
            setDialog((com.lanlalin.center.view.dialog.PasswordSettingDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.center.view.dialog.PasswordSettingDialog value) {
        this.dialog = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.PasswordSettingDialog);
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
            // Copying and zeroing the flags under the lock means a setDialog or field change
            // arriving while views are written sets the bit again and brings another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        com.lanlalin.center.view.dialog.PasswordSettingDialog dialog = this.dialog;
        androidx.databinding.ObservableField<Boolean> forceShow = dialog == null ? null : dialog.forceShow;
        // Passing null when there is no dialog drops any listener left on an earlier dialog's
        // field, so a replaced dialog no longer triggers rebinds.
        updateRegistration(0, forceShow);
        // safeUnbox turns a null value into false, so a missing dialog, a missing field or an
        // unset flag all leave both views visible; only a stored true hides them, and the confirm
        // button is shown either way.
        boolean isForceShow = forceShow != null && ViewDataBinding.safeUnbox(forceShow.get());
        this.wifiCheckBox.setVisibility(isForceShow ? View.GONE : View.VISIBLE);
        this.cancelText.setVisibility(isForceShow ? View.GONE : View.VISIBLE);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialog == null ? null : dialog.confirmCommand, false, 0);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelText, dialog == null ? null : dialog.cancelCommand, false, 0);
    }
}
