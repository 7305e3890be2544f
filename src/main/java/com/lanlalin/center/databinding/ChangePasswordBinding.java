/*
 * Binds a change-password dialog layout to a ChangePasswordDialog view model: the password and
 * code inputs feed their commands and show error text as helper text, titleView submits and shows
 * a confirm label, and clearIcon spins while loading. Setting the view model, or a change in its
 * passwordError, codeError or loading field, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the value groups whose masks
 * match, re-registers the three observed fields, then pushes values to the views. The slot numbers
 * given to updateRegistration must match the cases in onFieldChange.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.common.command.ReplyCommand;

public class ChangePasswordBinding extends ChangePasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array:
     * tv_title goes to slot 7 and tv_tips to slot 8, which the constructor passes last to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title, 7);
        viewsWithIds.put(R.id.tv_tips, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits for pending updates: 0x1 passwordError changed, 0x2 codeError changed, 0x4 loading
     * changed, 0x8 view model replaced, 0x10 rebind everything. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six views with expressions at 1 to 6, and the two id-only
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for the passwordError, codeError and loading
        // observables that executeBindings registers in slots 0, 1 and 2.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the tags on views that carry expressions; setRootTag then links the root view to
        // this binding.
        this.titleView.setTag(null);
        this.codeEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit.setTag(null);
        this.codeLayout.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view model values are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is in every mask checked in executeBindings (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c), so every view group is recomputed anyway.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.verificationcode.ChangePasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.verificationcode.ChangePasswordDialog changePasswordDialog) {
        this.changePasswordDialog = changePasswordDialog;
        synchronized(this) {
            // Bit 0x8 matches every mask, because a new view model may hold different observables
            // and commands; the view model object itself is not registered, so later changes reach
            // this binding only through its three fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slot passed to updateRegistration in executeBindings: 0
        // passwordError, 1 codeError, 2 loading.
        switch (localFieldId) {
            case 0 :
                return onPasswordFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onStringFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onBooleanFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-object notification, which ObservableField sends on set, marks the field
        // dirty; returning true makes the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change that lands while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> changePasswordDialogPasswordError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> changePasswordDialogLoading = null;
        boolean changePasswordDialogLoadingGet = false;
        ReplyCommand<String> changePasswordDialogPasswordCommand = null;
        java.lang.String changePasswordDialogPasswordErrorGet = null;
        ReplyCommand<String> changePasswordDialogCodeCommand = null;
        ReplyCommand<Object> changePasswordDialogSubmitCommand = null;
        com.lanlalin.center.view.dialog.verificationcode.ChangePasswordDialog changePasswordDialog1 = this.changePasswordDialog;
        int changePasswordDialogLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> changePasswordDialogCodeError = null;
        java.lang.String changePasswordDialogLoadingConfirmText = null;
        java.lang.String codeLayoutHelperText = null;
        boolean changePasswordDialogLoadingInverse = false;

        // 0x1f covers every input bit; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = all | view model | passwordError. After passwordError.set(...) the flags are
            // 0x1; 0x1 & 0x19 = 0x1 while 0x1 & 0x18, 0x1a and 0x1c are all 0, so only this block
            // and the passwordLayout update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (changePasswordDialog1 != null) {
                        // read viewModel.passwordError
                        changePasswordDialogPasswordError = changePasswordDialog1.getPasswordError();
                    }
                    // Re-registering slot 0 moves the listener to the current observable; with a
                    // null view model it passes null, which drops the old listener.
                    updateRegistration(0, changePasswordDialogPasswordError);


                if (changePasswordDialogPasswordError != null) {
                    // read viewModel.passwordError.get()
                    changePasswordDialogPasswordErrorGet = changePasswordDialogPasswordError.get();
                }
            }
            // Commands are plain values, not observed, so they are re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && changePasswordDialog1 != null) {
                // read viewModel.passwordCommand, viewModel.codeCommand and viewModel.submitCommand
                changePasswordDialogPasswordCommand = changePasswordDialog1.getPasswordCommand();
                changePasswordDialogCodeCommand = changePasswordDialog1.getCodeCommand();
                changePasswordDialogSubmitCommand = changePasswordDialog1.getSubmitCommand();
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (changePasswordDialog1 != null) {
                        // read viewModel.codeError
                        changePasswordDialogCodeError = changePasswordDialog1.getCodeError();
                    }
                    updateRegistration(1, changePasswordDialogCodeError);


                if (changePasswordDialogCodeError != null) {
                    // read viewModel.codeError.get()
                    codeLayoutHelperText = changePasswordDialogCodeError.get();
                }
            }
            // 0x1c = all | view model | loading; slot 2 is re-registered the same way as slot 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (changePasswordDialog1 != null) {
                        // read viewModel.loading
                        changePasswordDialogLoading = changePasswordDialog1.getLoading();
                    }
                    updateRegistration(2, changePasswordDialogLoading);


                // read viewModel.loading.get(), null counts as false
                changePasswordDialogLoadingGet = ViewDataBinding.safeUnbox(changePasswordDialogLoading != null ? changePasswordDialogLoading.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(changePasswordDialogLoadingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !viewModel.loading.get()
                changePasswordDialogLoadingInverse = !changePasswordDialogLoadingGet;


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                changePasswordDialogLoadingViewVISIBLEViewGONE = (changePasswordDialogLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.loading.get() ? "" : @string/confirm
                changePasswordDialogLoadingConfirmText = (changePasswordDialogLoadingGet) ? ("") : (titleView.getResources().getString(R.string.confirm));
            }
        }

        // Loading true disables titleView, blanks its text, shows clearIcon and passes true with
        // 2000 to the round-animation adapter; false re-enables titleView with the confirm string,
        // hides the icon and passes false.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleView.setEnabled(changePasswordDialogLoadingInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, changePasswordDialogLoadingConfirmText);
            this.clearIcon.setVisibility(changePasswordDialogLoadingViewVISIBLEViewGONE);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartRoundAnim(this.clearIcon, changePasswordDialogLoadingGet, 2000);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // titleView's click runs submitCommand, and each edit text is bound to its own
            // command; with a null view model all three receive null commands.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleView, changePasswordDialogSubmitCommand, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.codeEdit, null, null, changePasswordDialogCodeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.passwordEdit, null, null, changePasswordDialogPasswordCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // codeError's current value, or null when the field or the view model is missing,
            // becomes the helper text under the code input.
            this.codeLayout.setHelperText(codeLayoutHelperText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.passwordLayout.setHelperText(changePasswordDialogPasswordErrorGet);
        }
    }
}
