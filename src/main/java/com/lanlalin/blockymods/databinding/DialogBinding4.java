/*
 * Wires a dialog layout's views to three click commands taken from a HelpContactDialog object. The
 * top view and the title share one command, while the message and confirm texts each get their
 * own. Nothing inside that object is observed, so the commands are read again only when
 * setDialogViewModel is called or everything is invalidated. executeBindings clears the flags
 * under the lock and rebinds all four click handlers when either bit is set.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * Binds a confirm dialog's close, message and confirm click commands from a HelpContactDialog view
 * model.
 */
public class DialogBinding4 extends DialogBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These three views are found by id into slots 5 to 7 and passed straight to the
        // superclass constructor.
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.v2, 7);
    }

    /**
     * Slot 0, the root, is kept in this field, while the superclass receives slot 5, the view with
     * id cl_main.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    private final android.view.View topView;
    private long dirtyFlags = -1L;

    public DialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields: this binding registers nothing for change callbacks.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
        );
        this.clMain = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clMain.setTag(null);
        this.topView = (android.view.View) bindings[1];
        this.topView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone meets the 0x3 mask, so every click command is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is accepted; any other id returns false.
        if (86 == variableId) {
            setDialogViewModel((com.lanlalin.blockymods.view.dialog.HelpContactDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.lanlalin.blockymods.view.dialog.HelpContactDialog DialogViewModel) {
        // There is no updateRegistration call, so changes inside the dialog object never reach
        // onFieldChange, which returns false for any input.
        this.dialogViewModel = DialogViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelMessageCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        com.lanlalin.blockymods.view.dialog.HelpContactDialog dialogViewModel = this.dialogViewModel;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog object all three commands stay null, and each view is given a
                // null click command.
                if (dialogViewModel != null) {
                    // read dialogViewModel.confirmCommand
                    viewModelConfirmCommand = dialogViewModel.discordCommand;
                    // read dialogViewModel.messageCommand
                    viewModelMessageCommand = dialogViewModel.emailCommand;
                    // read dialogViewModel.closeCommand
                    viewModelCloseCommand = dialogViewModel.dismissCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // topView and titleText share the close command, so tapping either one runs the same
            // action.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topView, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleText, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.messageText, viewModelMessageCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmText, viewModelConfirmCommand, false, 0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialogViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
