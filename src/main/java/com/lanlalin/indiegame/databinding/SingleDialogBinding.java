/*
 * Binds a one-button dialog to a ChestOneButtonDialog: the message shows the model's contentText
 * and the confirm button runs its close command. contentText is observed in slot 0 and
 * re-registered on every pass, while the model itself is tracked only through setViewModel. Dirty
 * bits are 0x1 for the text field, 0x2 for the model and 0x4 for a full refresh.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.ChestOneButtonDialog;

public class SingleDialogBinding extends BaseSingleDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SingleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SingleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot is for contentText; the confirm button comes from slot 2 and the
        // message from slot 1.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is in both masks, 0x6 and 0x7, so the first pass binds both the text and the
                // button.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is handled; any other id returns false.
        if (129 == variableId) {
            setViewModel((ChestOneButtonDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChestOneButtonDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model rebinds the button command and the message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // A contentText change sets 0x1, which only mask 0x7 covers. For example,
        // contentText.set("Done") rewrites the message but does not re-read the close command.
        if (fieldId == 0) {
            synchronized (this) {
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
        com.lanlalin.common.command.ReplyCommand viewModelFCloseCommand = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        ChestOneButtonDialog viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



            // 0x6 is model or full refresh, so the close command is re-read only then.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fCloseCommand
                    viewModelFCloseCommand = viewModel.closeCommand;
                }
            }


            // Unlike the command, contentText is re-read and re-registered on any dirty bit,
            // including a text-only change.
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.contentText;
            }
            // Passing the current field, even when it is null, moves the slot 0 listener off a
            // previous model's field.
            updateRegistration(0, viewModelName);


            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet = viewModelName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelFCloseCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or an unset contentText, the message text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
