/*
 * Binds the success dialog layout to a RegisterSucceedDialog and shows the dialog's countdownText
 * in tipsTv. The countdownText observable is watched in slot 0, so each change reported with the
 * all id sets bit 0x1 and requests a rebind. setDialog sets 0x2 and invalidateAll sets 0x4. Any of
 * the three bits makes executeBindings re-read the text and set it again.
 */
package com.lanlalin.videosubmit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SuccessDialogBinding extends RegisterSucceedDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are filled from these ids, after tagged view 0 (the root) and tagged view 1
        // (tipsTv).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v, 2);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.iv_success, 3);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_success_tips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tipsTv;

    public SuccessDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuccessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for countdownText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsTv = (android.widget.TextView) bindings[1];
        this.tipsTv.setTag(null);
        setRootTag(root);
        // Queues the first bind with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which falls inside the only mask in executeBindings,
                // 0x7.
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
        // Only the signUpInfo id binds the dialog; other ids return false.
        if (com.lanlalin.videosubmit.VideoSubmitBindingIds.signUpInfo == variableId) {
            setDialog((com.lanlalin.videosubmit.view.dialog.RegisterSucceedDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.videosubmit.view.dialog.RegisterSucceedDialog dialog) {
        // The dialog itself is not registered; only its countdownText is, during executeBindings.
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.videosubmit.VideoSubmitBindingIds.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogCountdownText(androidx.databinding.ObservableField<java.lang.String> DialogCountdownText, int fieldId) {
        // Example: countdownText reports a change with the all id, bit 0x1 is set, and the next
        // pass writes the new string to tipsTv. Changes with other field ids are ignored.
        if (fieldId == com.lanlalin.videosubmit.VideoSubmitBindingIds.all) {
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
        // Copies and clears the bits under the lock, so changes that arrive mid-pass set bits for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.videosubmit.view.dialog.RegisterSucceedDialog dialog = this.dialog;
        java.lang.String dialogCountdownText = null;
        androidx.databinding.ObservableField<java.lang.String> dialogCountdownText1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (dialog != null) {
                    // read dialog.countdownText
                    dialogCountdownText1 = dialog.countdownText;
                }
                // Moves the slot-0 watch to the current dialog's countdownText, or removes it when
                // the dialog or the field is null.
                updateRegistration(0, dialogCountdownText1);


                // With no dialog, or no countdownText field, the text stays null and is still
                // passed to setText.
                if (dialogCountdownText1 != null) {
                    // read dialog.countdownText.get()
                    dialogCountdownText = dialogCountdownText1.get();
                }
        }


        // Uses the same mask as the read block above, so tipsTv is set on every pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTv, dialogCountdownText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.countdownText
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
