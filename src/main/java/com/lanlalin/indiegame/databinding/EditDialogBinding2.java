/*
 * Binds the authentication dialog layout to an AuthenticationDialog, which provides two
 * text-change commands for the two edit texts and two click commands for the confirm and close
 * buttons. setVariable or setViewModel stores the dialog and marks bit 0, and invalidateAll marks
 * bit 1. Either one schedules executeBindings, which reads the four command fields and hands them
 * to the project's binding adapters. Nothing on the dialog is observed, so the commands are read
 * again only when the variable is set or all bindings are invalidated.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.AuthenticationDialog;

public class EditDialogBinding2 extends EditDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three untagged views fill slots 5 to 7 of the 8-entry array; slots 0 to 4 hold the
        // tagged views.
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final AppCompatButton confirmButton;
    @NonNull
    private final AppCompatButton closeButton;

    // State: bit 0 viewModel, bit 1 rebind all
    private long mDirtyFlags = -1L;

    public EditDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slots. bindings[5] (constraintLayout2) becomes
        // the base rootLayout, while bindings[0] becomes rootLayout2 below. bindings[7], the
        // tvContent view, is passed as cancelText, and bindings[6], tvTitle, is passed as
        // confirmText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.titleInput.setTag(null);
        this.contentInput.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.confirmButton.setTag(null);
        this.closeButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 tests in executeBindings, so every adapter runs on
                // the next pass.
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
        if (164 == variableId) {
            setViewModel((AuthenticationDialog) variable);
        }
        else {
            // Any id other than 164 returns false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthenticationDialog viewModel) {
        // There is no updateRegistration here because the dialog is not observed by this binding,
        // so reassigning its command fields later has no effect until this setter or invalidateAll
        // runs again.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setViewModel survive
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelNameChangedCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelCardIdChangedCommand = null;
        com.lanlalin.indiegame.view.dialog.AuthenticationDialog viewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four commands stay null and are still passed on, so
                // the adapters receive nulls in place of the earlier commands.
                if (viewModel != null) {
                    // read viewModel.nameChangedCommand
                    viewModelNameChangedCommand = viewModel.nameChangedCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.cardIdChangedCommand
                    viewModelCardIdChangedCommand = viewModel.cardIdChangedCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameChangedCommand drives titleInput and cardIdChangedCommand drives contentInput;
            // the two middle adapter arguments are null for both.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.titleInput, null, null, viewModelNameChangedCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.contentInput, null, null, viewModelCardIdChangedCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeButton, viewModelCloseCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered observables there is no field change to map to
        // a dirty bit.
        return false;
    }
}
