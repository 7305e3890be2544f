/*
 * Binds the submit-succeeded dialog layout, showing the dialog's countdownText observable string
 * in a TextView. setDialog or a notification from that field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits under the lock, reads the field, re-registers
 * slot 0 on it and writes the text. The single listener slot, 0, is used for that field.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.videosubmit.BR;
import com.lanlalin.videosubmit.R;

public class SuccessDialogBinding2 extends DialogBindingBase2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indexes 2 to 4 hold views passed to the base class; index 1, the bound TextView, is
        // found through its tag, and mapBindings collects five views in all.
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.iv_success, 3);
        sViewsWithIds.put(R.id.tv_success_tips, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tipsView;
    /**
     * Every bit is set until invalidateAll in the constructor leaves 0x4L; then 0x1 marks the text
     * field and 0x2 the dialog.
     */
    private long mDirtyFlags = -1L;

    public SuccessDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SuccessDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, since only the countdown field is observed.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView = (android.widget.TextView) bindings[1];
        // Clears the lookup tags on the root and the bound TextView before linking the binding to
        // the root and scheduling a first bind.
        this.tipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeTipsText(androidx.databinding.ObservableField<String> TipsText, int fieldId) {
        // A whole-object notification from the field sets 0x1 and returns true so the base class
        // rebinds; other ids are ignored.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.videosubmit.view.dialog.SubmitSucceedDialog Dialog) {
        // The dialog gets no listener here; a new dialog is picked up through bit 0x2 on the next
        // bind.
        this.dialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTipsText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.videosubmit.view.dialog.SubmitSucceedDialog dialog = this.dialog;
        androidx.databinding.ObservableField<String> tipsText = null;
        java.lang.String dialogTipsTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (dialog != null) {
                    // read dialog.countdownText
                    tipsText = dialog.countdownText;
                }
                // Re-points slot 0 at the current dialog's field, or clears it for a null dialog,
                // so updates from an old field no longer mark 0x1.
                updateRegistration(0, tipsText);


                if (tipsText != null) {
                    // read dialog.countdownText.get()
                    dialogTipsTextGet = tipsText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets null when there is no dialog or the field is empty; the adapter skips the write
            // when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, dialogTipsTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4L, which the 0x7 mask in executeBindings still
            // catches.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.signUpInfo == variableId) {
            setDialog((com.lanlalin.videosubmit.view.dialog.SubmitSucceedDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): dialog.countdownText
        flag 1 (0x2L): dialog
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
