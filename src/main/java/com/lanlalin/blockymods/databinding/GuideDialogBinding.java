/*
 * Binds the home guide dialog's layout to a HomeGuideDialog and shows the dialog's secondsText
 * field in titleText. setDialogViewModel stores the dialog and flags a rebind. executeBindings
 * then reads secondsText, registers an observer on it so that later changes to that field set bit
 * 0x1, and copies the value into the view. Changes pass between threads through a lock-guarded bit
 * mask, which executeBindings copies and clears.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.HomeGuideDialog;

/**
 * DialogBinding5 holds the guide views handed to its constructor and the mDialogViewModel field;
 * this class adds the root layout and the binding logic.
 */
public class GuideDialogBinding extends DialogBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only titleText (slot 1) carries a binding tag; the five ID-only views fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.bottom_bg, 4);
        sViewsWithIds.put(R.id.iv_finger, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout8;
    /**
     * Bit 0x1 is the secondsText field, 0x2 the dialog and 0x4 a full rebind. Starting at -1
     * leaves every bit set, so the first bind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public GuideDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GuideDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observer slot, which is used for secondsText.
        super(bindingComponent, root, 1, (View) bindings[4], (ConstraintLayout) bindings[3],
                (ImageView) bindings[5], (View) bindings[2], (TextView) bindings[1], (TextView) bindings[6]);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough, because the only mask tested in executeBindings, 0x7,
            // covers it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSecondsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondsText(ObservableField<String> SecondsText, int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 28; any other id returns false.
        if (28 == variableId) {
            setDialogViewModel((HomeGuideDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable HomeGuideDialog DialogViewModel) {
        // The dialog itself gets no observer, so only a new dialog or a change to its secondsText
        // field triggers a rebind.
        this.mDialogViewModel = DialogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dialogViewModelSecondsTextGet = null;
        HomeGuideDialog dialogViewModel = mDialogViewModel;
        ObservableField<String> dialogViewModelSecondsText = null;

        // Any of the three bits rereads the field. With no dialog, null is registered in slot 0,
        // which drops the old listener, and titleText is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (dialogViewModel != null) {
                dialogViewModelSecondsText = dialogViewModel.secondsText;
            }
            updateRegistration(0, dialogViewModelSecondsText);

            if (dialogViewModelSecondsText != null) {
                dialogViewModelSecondsTextGet = dialogViewModelSecondsText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dialogViewModelSecondsTextGet);
        }
    }

}
