/*
 * Binds the video tag popup to a VideoTagPopupWindowDialog. The constructor maps the layout's
 * eight views, marks everything dirty and asks for a rebind. setDialog, called directly or through
 * setVariable with id 217, stores the dialog, sets its dirty bit and requests a rebind again.
 * executeBindings then clears the flags and, when a dialog is set, wires the list and the confirm
 * and cancel texts to it. mDirtyFlags is the shared state, guarded by synchronizing on the
 * binding.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.videotag.VideoTagPopupWindowDialog;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

/**
 * Binds the video tag popup (dialog_app_video_tag): its tag list from the dialog's list model,
 * confirm and cancel to the dialog's commands.
 */
public class VideoTagDialogBindingImpl extends VideoTagDialogBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root
        // and has no entry, so slots 1 to 7 match the constructor's casts.
        sViewsWithIds.put(R.id.video_tag_content, 1);
        sViewsWithIds.put(R.id.video_tag_header, 2);
        sViewsWithIds.put(R.id.video_tag_list, 3);
        sViewsWithIds.put(R.id.video_tag_title, 4);
        sViewsWithIds.put(R.id.video_tag_confirm, 5);
        sViewsWithIds.put(R.id.video_tag_cancel, 6);
        sViewsWithIds.put(R.id.video_tag_divider, 7);
    }

    /**
     * Bit 0x1 marks a changed dialog and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public VideoTagDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size, one slot for each view the constructor casts, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VideoTagDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[2], (DataRecyclerView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (View) bindings[7]);
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view after the root layout's own tag is
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than adding to them, and
            // hasPendingBindings stays true until executeBindings clears them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 217 is the same id setDialog notifies with; any other id returns false to show the
        // variable is not part of this layout.
        if (217 == variableId) {
            setDialog((VideoTagPopupWindowDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable VideoTagPopupWindowDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before mDialog is read, so a setDialog that runs during this
            // pass sets its bit again and gets a rebind of its own.
            mDirtyFlags = 0;
        }
        VideoTagPopupWindowDialog dialog = mDialog;
        // A null dialog returns early and leaves the views bound as before.
        if (dialog == null) {
            return;
        }
        // The list model is made after the dialog is set, so it is read when the views are bound.
        if (dialog.listModel != null) {
            DataRecyclerViewBindingAdapters.setDataRecyclerView(recyclerView, dialog.listModel, null, null, false, null, null, null, false);
        }
        // The commands are read afresh on every bind, so replacing them on the dialog only reaches
        // the views after setDialog or invalidateAll.
        ViewBindingAdapters.clickCommand(confirmText, dialog.onConfirmCommand, false);
        ViewBindingAdapters.clickCommand(cancelText, dialog.onCancelCommand, false);
    }
}
