/*
 * Binds a ConfirmDialogViewModel to a confirm dialog layout with a message text and confirm and
 * cancel buttons under a constraint root. setViewModel and the observable-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose bits are set. The bits are 0x1 title, 0x2 message, 0x4 view model
 * and 0x8 full refresh.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.ui.dialog.confirm.ConfirmDialogViewModel;

public class ConfirmDialogDetailBinding extends ConfirmDialogBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton cancelButton;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x8, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ConfirmDialogDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views: slot 0 is the root layout, 1 the message, 2 the confirm
        // button and 3 the cancel button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, for the title and message fields registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clearing the tags removes the markers the layout used to locate these views for binding.
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.cancelButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the snapshot-and-clear in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // 127 is the variable id for the view model; any other id is ignored and reported as not
        // set.
        if (127 == variableId) {
            setViewModel((ConfirmDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for the title field, 1 for
        // the message field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // Field id 0 means the whole observable changed; only then is the title bit 0x1 set and
        // true returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageField(androidx.databinding.ObservableField<java.lang.String> MessageField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageFieldGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelSureCommand = null;
        com.lanlalin.indiegame.ui.dialog.confirm.ConfirmDialogViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> messageField = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        java.lang.String titleFieldGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is title 0x1 plus view model 0x4 plus full 0x8, so the title is re-read when its
            // field fires, the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        titleField = viewModel.titleField;
                    }
                    // Re-registering slot 0 moves the listener from the old title field to the
                    // current one, or drops it when the model or field is null.
                    updateRegistration(0, titleField);


                    if (titleField != null) {
                        // read viewModel.titleField.get()
                        titleFieldGet = titleField.get();
                    }
            }
            // 0xc is view model plus full refresh; the commands are plain fields with no listener,
            // so only a new model or a full refresh re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sureCommand
                        viewModelSureCommand = viewModel.sureCommand;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                    }
            }
            // 0xe is message 0x2 plus view model 0x4 plus full 0x8; a message-only change (0x2)
            // refreshes the text but leaves the title and buttons untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageField
                        messageField = viewModel.messageField;
                    }
                    updateRegistration(1, messageField);


                    if (messageField != null) {
                        // read viewModel.messageField.get()
                        messageFieldGet = messageField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelSureCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, viewModelCancelCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, titleFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleField
        flag 1 (0x2L): messageField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
