/*
 * Binds the submit dialog layout to a VideoLinkDialog: five commands read from the dialog are
 * attached to two buttons, two text views and the input field. Nothing here is observed, so a
 * rebind happens only after setDialogModel or invalidateAll. Both set a bit in mDirtyFlags, and
 * executeBindings reapplies all five commands whenever either bit is set.
 */
package com.lanlalin.videosubmit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SubmitDialogBinding extends DialogInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids without binding tags fill slots 6 to 15, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v, 6);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_title, 7);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_tips, 8);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_id, 9);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_type, 10);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_divide, 11);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.iv_type_spinner, 12);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.tv_game_name, 13);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.v_game_name_divide, 14);
        sViewsWithIds.put(com.lanlalin.videosubmit.R.id.iv_game_name_spinner, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button subBtn;
    @NonNull
    private final android.widget.Button submitBtn;

    public SubmitDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 16-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SubmitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding never calls updateRegistration, so onFieldChange has
        // nothing to receive.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the lookup tags on the views that carry bindings.
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // subBtn (slot 1) and submitBtn (slot 5) are held here rather than in inherited fields,
        // and they get click commands in executeBindings.
        this.subBtn = (android.widget.Button) bindings[1];
        this.subBtn.setTag(null);
        this.submitBtn = (android.widget.Button) bindings[5];
        this.submitBtn.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment; any nonzero value triggers the single 0x3 block in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // The signUpInfo id selects the dialog model; any other id is refused with false.
        if (com.lanlalin.videosubmit.VideoSubmitBindingIds.signUpInfo == variableId) {
            setDialogModel((com.lanlalin.videosubmit.view.dialog.VideoLinkDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable com.lanlalin.videosubmit.view.dialog.VideoLinkDialog dialogModel) {
        // Stored in the inherited dialog field and not registered as an observable, so later
        // changes inside the dialog are not picked up until another call here.
        this.dialog = dialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.videosubmit.VideoSubmitBindingIds.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so no change can be claimed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter call during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.videosubmit.view.dialog.VideoLinkDialog dialogModel = this.dialog;
        com.lanlalin.common.command.ReplyCommand gameCommand = null;
        com.lanlalin.common.command.ReplyCommand videoTypeCommand = null;
        com.lanlalin.common.command.ReplyCommand submitCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> linkCommand = null;
        com.lanlalin.common.command.ReplyCommand closeCommand = null;

        // Both bits lead to the same work: each pass reads all five commands from the current
        // dialog, or leaves all five null when the dialog is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // closeCommand holds the dialog's exitCommand, not a field named closeCommand, and
                // it is later attached to subBtn.
                if (dialogModel != null) {
                    // read dialog.gameCommand
                    gameCommand = dialogModel.gameCommand;
                    // read dialog.videoTypeCommand
                    videoTypeCommand = dialogModel.videoTypeCommand;
                    // read dialog.submitCommand
                    submitCommand = dialogModel.submitCommand;
                    // read dialog.linkCommand
                    linkCommand = dialogModel.linkCommand;
                    // read dialog.closeCommand
                    closeCommand = dialogModel.exitCommand;
                }
        }
        // Uses the same mask as the read block above, so the commands written here are the ones
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {
            // The String-typed linkCommand is passed as the last argument, with the two arguments
            // before it null.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputField, null, null, linkCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.subBtn, closeCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.submitBtn, submitCommand, false, 0);
            // The inherited titleView and subtitleView receive gameCommand and videoTypeCommand as
            // click commands.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleView, gameCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.subtitleView, videoTypeCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
