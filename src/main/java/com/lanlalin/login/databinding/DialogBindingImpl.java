/*
 * Binds a confirm dialog layout to a CommandDialog: the dialog's content field fills the message
 * text, and its confirm and close commands become click handlers on the button and the right icon.
 * setDialogVM and changes to the registered content observable set bits in mDirtyFlags and request
 * a rebind. executeBindings copies and clears those bits, reads the dialog's public fields, and
 * updates only the views whose flags are set.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.dialog.CommandDialog;

public class DialogBindingImpl extends ConfirmDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views in bindings slots 4 and 5 are found by id rather than by binding tag, so the
        // constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.iv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, used for dialog.content.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone causes a full pass, because both masks in executeBindings include
                // 0x4.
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
            // Only LoginCodes.CODE_THIRD is accepted; other ids return false and leave the dialog
            // unchanged.
            if (LoginCodes.CODE_THIRD == variableId) {
                setDialogVM((CommandDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDialogVM(@Nullable CommandDialog DialogVM) {
        this.dialog = DialogVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onDialogTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDialogTitleChange(androidx.databinding.ObservableField<java.lang.String> DialogContent, int fieldId) {
        // Only a fieldId equal to LoginCodes.CODE_ZERO marks the content dirty.
        if (fieldId == LoginCodes.CODE_ZERO) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogContent = null;
        com.lanlalin.common.command.ReplyCommand dialogCloseCommand = null;
        com.lanlalin.common.command.ReplyCommand dialogConfirmCommand = null;
        com.lanlalin.login.view.dialog.CommandDialog dialog = this.dialog;

        // The fields are read whenever any flag is set, including a content-only change (0x1). The
        // commands are applied only under 0x6, so with flags 0x1 only the message text is
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (dialog != null) {
                    // read dialog.closeCommand
                    dialogCloseCommand = dialog.closeCommand;
                    // read dialog.confirmCommand
                    dialogConfirmCommand = dialog.confirmCommand;
                    // read dialog.content
                    dialogContent = dialog.content;
                }


                // This is called even when dialogContent is null, so an observable registered from
                // an earlier dialog is dropped.
                updateRegistration(0, dialogContent);


                if (dialogContent != null) {
                    // read dialog.content.get()
                    dialogContentGet = dialogContent.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialogConfirmCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rightIcon, dialogCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null dialog or content field leaves dialogContentGet null, and that null is passed
            // to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.content
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
