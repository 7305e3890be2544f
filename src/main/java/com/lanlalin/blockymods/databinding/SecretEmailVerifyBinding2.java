/*
 * Binds a layout holding an email input, a send-code text, a verify button and a message text to a
 * SecretEmailVerifyViewModel, reading three observable fields and three commands from it. Setting
 * the view model, or a change in one of the watched fields, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, then refreshes
 * only the views whose bits are set. On every read, each observable field is registered again
 * under local ids 0–2, so its later changes come back through onFieldChange to the matching bit.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyViewModel;

public class SecretEmailVerifyBinding2 extends SecretEmailVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 5
        // and 6 of the bindings array, which the constructor passes on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_tip, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.EditText emailInput;
    @NonNull
    private final android.widget.TextView sendCodeText;
    @NonNull
    private final android.widget.Button verifyButton;

    public SecretEmailVerifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots (0–6): the root, the four bound views in slots 1–4, and the two
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SecretEmailVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots the base class tracks. It matches cases
        // 0–3 in onFieldChange, and slot 1 goes up as the superclass's message text view.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate each view leaves them free for other
        // uses once binding is wired.
        this.rootLayout.setTag(null);
        this.emailInput = (EditText) bindings[2];
        this.emailInput.setTag(null);
        this.sendCodeText = (TextView) bindings[3];
        this.sendCodeText.setTag(null);
        this.verifyButton = (Button) bindings[4];
        this.verifyButton.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view so that the root can be mapped back to it later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is flag 4, and every section mask in executeBindings includes it (0x19, 0x1a,
            // 0x1c, 0x18), so a full invalidate refreshes every view. The value is assigned rather
            // than ORed because it already covers any bits that were pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (143 == variableId) {
            setVerifyViewModel((SecretEmailVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // binding methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case maps it to one dirty
        // bit. Every handler reacts only to fieldId 0, the whole-object change that
        // ObservableField.set sends, and returns false for other property ids, so those cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Uses the same bit as setVerifyViewModel, so a whole-object change on the model re-reads the
     * commands and all three fields.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVerifyViewModel(@Nullable com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyViewModel VerifyViewModel) {
        // Moves the slot-3 listener from the previous model to this one; passing null only removes
        // it.
        updateRegistration(3, VerifyViewModel);
        this.verifyViewModel = VerifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 143 changed; the views update on the
        // rebind that follows.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model throughout the pass even if the setter runs on another
        // thread.
        com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyViewModel verifyViewModel = this.verifyViewModel;
        boolean verifyViewModelEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> verifyViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> verifyViewModelEnabled = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> verifyViewModelEmailChangeCommand = null;
        java.lang.String verifyViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> verifyViewModelText = null;
        com.lanlalin.common.command.ReplyCommand verifyViewModelVerifyClickCommand = null;
        com.lanlalin.common.command.ReplyCommand verifyViewModelSendCodeClickCommand = null;
        java.lang.String verifyViewModelTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the enabled state is re-read on a full invalidate, on a
            // model swap, or when resendEnabled changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (verifyViewModel != null) {
                        // read verifyViewModel.enabled
                        verifyViewModelEnabled = verifyViewModel.resendEnabled;
                    }
                    // Runs even when the model is null; registering null clears slot 0, so an old
                    // field stops triggering rebinds.
                    updateRegistration(0, verifyViewModelEnabled);


                    // safeUnbox turns a null Boolean into false, so sendCodeText stays disabled
                    // when there is no model or the field is unset.
                    if (verifyViewModelEnabled != null) {
                        // read verifyViewModel.enabled.get()
                        verifyViewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(verifyViewModelEnabled.get());
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, which covers resendText changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (verifyViewModel != null) {
                        // read verifyViewModel.text
                        verifyViewModelText = verifyViewModel.resendText;
                    }
                    updateRegistration(1, verifyViewModelText);


                    if (verifyViewModelText != null) {
                        // read verifyViewModel.text.get()
                        verifyViewModelTextGet = verifyViewModelText.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, which covers safeTips changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (verifyViewModel != null) {
                        // read verifyViewModel.title
                        verifyViewModelTitle = verifyViewModel.safeTips;
                    }
                    updateRegistration(2, verifyViewModelTitle);


                    if (verifyViewModelTitle != null) {
                        // read verifyViewModel.title.get()
                        verifyViewModelTitleGet = verifyViewModelTitle.get();
                    }
            }
            // The commands are plain fields with no listener, so they are refreshed only on a full
            // invalidate or a model swap (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (verifyViewModel != null) {
                        // read verifyViewModel.emailChangeCommand
                        verifyViewModelEmailChangeCommand = verifyViewModel.verifyCodeCommand;
                        // read verifyViewModel.verifyClickCommand
                        verifyViewModelVerifyClickCommand = verifyViewModel.submitCommand;
                        // read verifyViewModel.sendCodeClickCommand
                        verifyViewModelSendCodeClickCommand = verifyViewModel.resendCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The first two adapter arguments are null, so only the change command is attached to
            // the email input; with no model, that command is null.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.emailInput, null, null, verifyViewModelEmailChangeCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.sendCodeText, verifyViewModelSendCodeClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.verifyButton, verifyViewModelVerifyClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the false default from the declaration when the model or field is missing.
            this.sendCodeText.setEnabled(verifyViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The send-code label shows resendText and is set to null when the model or the field
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, verifyViewModelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The message text view shows the safeTips value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, verifyViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyViewModel.enabled
        flag 1 (0x2L): verifyViewModel.text
        flag 2 (0x4L): verifyViewModel.title
        flag 3 (0x8L): verifyViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
