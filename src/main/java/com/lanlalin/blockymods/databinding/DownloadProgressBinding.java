/*
 * Binds the download progress dialog. The close command comes from a CommandDialog, while the
 * progress text, numeric value and percent string are observable fields read from the
 * DownloadInfoCenter singleton. Each observed field has its own slot and dirty bit: text is slot 0
 * and 0x1, value is slot 1 and 0x2, percent is slot 2 and 0x4. Setting the dialog sets 0x8, and
 * invalidateAll sets 0x10. executeBindings takes and clears the flags and re-reads only the fields
 * whose bits are set, so a percent change updates only the percent view.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.CommandDialog;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class DownloadProgressBinding extends ProgressDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the id-only views slots 5 to 9 of the bindings array. They are handed to the
        // superclass but never bound here.
        sViewsWithIds.put(R.id.v, 5);
        sViewsWithIds.put(R.id.v_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_downloading, 8);
        sViewsWithIds.put(R.id.tv_tips_1, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * -1 keeps every bit set until the first pass. Bits 0x1, 0x2 and 0x4 are the three progress
     * fields, 0x8 is the dialog, and 0x10 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DownloadProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 to 4 are tagged views found by mapBindings, and 5 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DownloadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 local observation slots, one per progress field, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[7]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        this.mPercentView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mProgressBar.setTag(null);
        this.mCancelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests (0x18, 0x17, 0x11, 0x12,
                // 0x14), so an invalidate rewrites all views.
                mDirtyFlags = 0x10L;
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
        // Variable id 186 is the only one accepted. Any other id returns false.
        if (186 == variableId) {
            setViewModel((CommandDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommandDialog ViewModel) {
        // The dialog is not registered for observation. Only a new call to this setter rebinds the
        // close command.
        this.mDialogModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalProgressText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTotalProgressValue((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTotalProgressPercentStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalProgressPercentStr(ObservableField<String> TotalProgressPercentStrObject, int fieldId) {
        // Only field id 0 counts. Any other property id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeTotalProgressText(ObservableField<String> TotalProgressTextObject, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTotalProgressValue(ObservableField<Integer> TotalProgressValueObject, int fieldId) {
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
        String dialogModelProgressText1 = null;
        int dialogModelProgressValueInt1 = 0;
        CommandDialog dialogModel = mDialogModel;
        String dialogModelProgressPercentStr1 = null;
        ReplyCommand dialogModelCloseCommand = null;
        ObservableField<String> dialogModelProgressText = null;
        ObservableField<String> dialogModelProgressPercentStr = null;
        ObservableField<Integer> dialogModelProgressValue = null;

        // Mask 0x18 is the dialog bit plus the invalidate bit. For example, flags of 0x2 alone
        // skip this read and leave the click binding as it was.
        if ((dirtyFlags & 0x18L) != 0 && dialogModel != null) {
            // read dialogModel.closeCommand
            dialogModelCloseCommand = dialogModel.closeCommand;
        }

        // progress values come from the shared download state, not from the dialog model
        if ((dirtyFlags & 0x17L) != 0) {
            // Looked up once per pass, and only when at least one bit in mask 0x17 is set (0x1,
            // 0x2, 0x4 or 0x10). A null instance leaves all three fields null.
            DownloadInfoCenter instance = DownloadInfoCenter.getInstance();

            if ((dirtyFlags & 0x11L) != 0) {
                if (instance != null) {
                    dialogModelProgressText = instance.getTotalProgressText();
                }
                // Runs even when the field is null. A null clears slot 0, and a different field
                // object replaces the old observer.
                updateRegistration(0, dialogModelProgressText);
                if (dialogModelProgressText != null) {
                    dialogModelProgressText1 = dialogModelProgressText.get();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (instance != null) {
                    dialogModelProgressValue = instance.getTotalProgressValue();
                }
                updateRegistration(1, dialogModelProgressValue);
                // safeUnbox turns a null field or a null value into 0, so the bar falls back to 0
                // progress.
                dialogModelProgressValueInt1 = ViewDataBinding.safeUnbox(dialogModelProgressValue != null ? dialogModelProgressValue.get() : null);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (instance != null) {
                    dialogModelProgressPercentStr = instance.getTotalProgressPercentStr();
                }
                // Re-observes the percent field in slot 2. Its changes later set bit 0x4 through
                // onChangeTotalProgressPercentStr.
                updateRegistration(2, dialogModelProgressPercentStr);
                if (dialogModelProgressPercentStr != null) {
                    dialogModelProgressPercentStr1 = dialogModelProgressPercentStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The close command is attached to mCancelView.
            ViewBindingAdapters.clickCommand(this.mCancelView, dialogModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView1 shows the total progress text and is written only when bit 0x1 or 0x10
            // is set.
            TextViewBindingAdapter.setText(this.mboundView1, dialogModelProgressText1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Receives the unboxed value computed above, which is 0 when the field or its value is
            // missing.
            this.mProgressBar.setProgress(dialogModelProgressValueInt1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The percent string is written to mPercentView. Keep each value paired with its view
            // if the views are renamed.
            TextViewBindingAdapter.setText(this.mPercentView, dialogModelProgressPercentStr1);
        }
    }
}
