/*
 * Binds a ChestTwoButtonDialog to a layout with a title text and two buttons. setViewModel only
 * stores the model and sets dirty bit 0x2; the model itself is not observed, but executeBindings
 * registers its message field as local field 0, so a later change to that text reaches
 * onChangeTitle and sets bit 0x1. Each binding pass copies and clears mDirtyFlags under the lock,
 * reads only what the set bits require, then writes the title text and the two click commands.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.ChestTwoButtonDialog;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final AppCompatButton okButton;
    // one bit per dependency; set bits mark the bindings to re-evaluate
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title view, 2 confirm button, 3 the second button; slots 1 and 2
        // go to the base class fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.okButton = (AppCompatButton) bindings[3];
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and lies in both masks 0x6 and 0x7, so it rebinds
                // the title and both buttons.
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
        if (232 == variableId) {
            setViewModel((ChestTwoButtonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChestTwoButtonDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> title, int fieldId) {
        // Field 0 is the only change an ObservableField reports; it sets 0x1, which is in mask 0x7
        // but not 0x6, so only the title text is redrawn.
        if (fieldId == 0) {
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
        com.lanlalin.common.command.ReplyCommand okCommand = null;
        com.lanlalin.common.command.ReplyCommand cancelCommand = null;
        com.lanlalin.indiegame.view.dialog.ChestTwoButtonDialog viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        java.lang.String bAndroidStringTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.message;
                }
                // Registration is redone on every pass that reaches here: it moves the listener to
                // the current message field, or drops it when the model or the field is null.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    bAndroidStringTitle = title.get();
                }
                // Commands are read only when the model was set or all was invalidated; a
                // title-only change (0x1) leaves them null here and the 0x6 branch below is
                // skipped, so the buttons keep their earlier commands.
                if((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.okCommand
                            okCommand = viewModel.confirmCommand;
                        }

                        if (viewModel != null) {
                            // read viewModel.cancelCommand
                            cancelCommand = viewModel.cancelCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The confirm button gets confirmCommand and okButton gets cancelCommand; with a null
            // model both are passed null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, okCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.okButton, cancelCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bAndroidStringTitle);
        }
    }
}
