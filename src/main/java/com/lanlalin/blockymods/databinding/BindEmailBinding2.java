/*
 * Keeps the views of an email-binding form in step with a BindEmailHandler: two text inputs, a
 * send-code button, a submit text, a cancel button, a status line and the input group's
 * visibility. setBindEmailHandler and the handler's ObservableField members set bits in
 * mDirtyFlags, and each change requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the handler members whose bit group is set, and pushes
 * the results into the views. The handler and each observed field are tied to a local id from 0 to
 * 6 through updateRegistration, and onFieldChange turns a notification for an id into its dirty
 * bit.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Each view is held in a final field taken from the mapped array at construction; the handler
 * itself is kept in the bindEmailHandler field, which is declared in a parent type rather than
 * here.
 */
public class BindEmailBinding2 extends BindEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout formLayout;
    @NonNull
    private final android.widget.LinearLayout inputGroupLayout;
    @NonNull
    private final android.widget.EditText emailEditText;
    @NonNull
    private final android.widget.Button sendCodeButton;
    @NonNull
    private final android.widget.LinearLayout secondaryLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.EditText codeEditText;
    @NonNull
    private final android.widget.TextView submitText;
    @NonNull
    private final android.widget.Button cancelButton;

    /**
     * Maps the nine views of root into an array indexed 0 to 8 and hands it to the private
     * constructor; no included layouts or id-only views are passed, since both static tables are
     * null.
     */
    public BindEmailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BindEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the parent is the number of local observable ids, 0 to 6, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7);
        // The index order of the mapped array fixes which view each field gets; a view of another
        // type at an index fails here with a ClassCastException during construction.
        this.formLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.formLayout.setTag(null);
        this.inputGroupLayout = (android.widget.LinearLayout) bindings[1];
        this.inputGroupLayout.setTag(null);
        this.emailEditText = (android.widget.EditText) bindings[2];
        this.emailEditText.setTag(null);
        this.sendCodeButton = (android.widget.Button) bindings[3];
        this.sendCodeButton.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[4];
        this.secondaryLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.codeEditText = (android.widget.EditText) bindings[6];
        this.codeEditText.setTag(null);
        this.submitText = (android.widget.TextView) bindings[7];
        this.submitText.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[8];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first rebind is requested only after every view field
        // has been assigned.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80, which is part of every mask executeBindings tests
     * (0xc0 up to 0xff), so the next pass re-reads every handler member and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true while any change bit is waiting; executeBindings zeroes the bits as it starts, so
     * this turns false once a pass begins and stays false until the next change or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id setBindEmailHandler announces through
     * notifyPropertyChanged; any other id leaves the binding untouched and returns false so the
     * caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setBindEmailHandler((com.lanlalin.blockymods.view.fragment.bindemail.BindEmailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindEmailHandler(@Nullable com.lanlalin.blockymods.view.fragment.bindemail.BindEmailHandler BindEmailHandler) {
        // Registering under local id 6 moves the listener from any previous handler to this one,
        // so its whole-object notifications later arrive as onFieldChange case 6; a null handler
        // just drops the registration.
        updateRegistration(6, BindEmailHandler);
        this.bindEmailHandler = BindEmailHandler;
        synchronized(this) {
            // 0x40 is the handler bit and every group in executeBindings includes it, so swapping
            // the handler refreshes all views and rewires all commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Local id n maps to dirty bit 1 << n: 0 submitLabel (0x1), 1 statusVisible (0x2), 2
     * inputGroupVisible (0x4), 3 statusMessage (0x8), 4 submitEnabled (0x10), 5 sendCodeEnabled
     * (0x20), 6 the handler (0x40); 0x80 belongs to invalidateAll. An id outside 0 to 6 returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindEmailHandlerSubmitLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindEmailHandlerStatusVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBindEmailHandlerInputGroupVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBindEmailHandlerStatusMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBindEmailHandlerSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBindEmailHandlerSendCodeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBindEmailHandler((com.lanlalin.blockymods.view.fragment.bindemail.BindEmailHandler) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value under field id 0; any other id returns false and
     * leaves the flags alone. The four methods after this one follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeBindEmailHandlerSubmitLabel(androidx.databinding.ObservableField<java.lang.String> BindEmailHandlerSubmitLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindEmailHandlerStatusVisible(androidx.databinding.ObservableField<java.lang.Boolean> BindEmailHandlerStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindEmailHandlerInputGroupVisible(androidx.databinding.ObservableField<java.lang.Boolean> BindEmailHandlerInputGroupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindEmailHandlerStatusMessage(androidx.databinding.ObservableField<java.lang.String> BindEmailHandlerStatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindEmailHandlerSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> BindEmailHandlerSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindEmailHandlerSendCodeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> BindEmailHandlerSendCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the handler only a whole-object notification (id 0) sets bit 0x40; a notification naming
     * one particular handler property is ignored here and refreshes nothing.
     */
    private boolean onChangeBindEmailHandler(com.lanlalin.blockymods.view.fragment.bindemail.BindEmailHandler BindEmailHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock before any view is touched, so a change
        // arriving during the pass sets fresh bits and gets its own later pass instead of being
        // lost. Example: statusMessage.set("Sent") leaves dirty at 0x8; only the 0xc8 steps match,
        // so only statusText's text is rewritten, while the 0xc0, 0xc1, 0xc2, 0xc4, 0xd0 and 0xe0
        // steps all AND to zero and are skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local, so every step of this pass works on the same
        // object even if setBindEmailHandler runs meanwhile.
        com.lanlalin.blockymods.view.fragment.bindemail.BindEmailHandler bindEmailHandler = this.bindEmailHandler;
        com.lanlalin.common.command.ReplyCommand bindEmailHandlerSubmitCommand = null;
        com.lanlalin.common.command.ReplyCommand bindEmailHandlerSendCodeCommand = null;
        com.lanlalin.common.command.ReplyCommand bindEmailHandlerCancelCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> bindEmailHandlerEmailTextCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> bindEmailHandlerCodeTextCommand = null;
        java.lang.String bindEmailHandlerSubmitLabelGet = null;
        int bindEmailHandlerStatusVisibleGetViewVISIBLEViewGONE = 0;
        int bindEmailHandlerInputGroupVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.String bindEmailHandlerStatusMessageGet = null;
        boolean bindEmailHandlerSubmitEnabledGet = false;
        boolean bindEmailHandlerSendCodeEnabledGet = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are re-read only when the handler itself changed or on invalidateAll;
            // with a null handler they all stay null, and null is what the adapters below receive.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (bindEmailHandler != null) {
                        // read bindEmailHandler.submitCommand
                        bindEmailHandlerSubmitCommand = bindEmailHandler.submitCommand;
                        // read bindEmailHandler.sendCodeCommand
                        bindEmailHandlerSendCodeCommand = bindEmailHandler.sendCodeCommand;
                        // read bindEmailHandler.cancelCommand
                        bindEmailHandlerCancelCommand = bindEmailHandler.cancelCommand;
                        // read bindEmailHandler.emailTextCommand
                        bindEmailHandlerEmailTextCommand = bindEmailHandler.emailTextCommand;
                        // read bindEmailHandler.codeTextCommand
                        bindEmailHandlerCodeTextCommand = bindEmailHandler.codeTextCommand;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> bindEmailHandlerSubmitLabel = null;

                    if (bindEmailHandler != null) {
                        // read bindEmailHandler.submitLabel
                        bindEmailHandlerSubmitLabel = bindEmailHandler.submitLabel;
                    }
                    // Re-registering id 0 on every pass makes the listener follow the current
                    // handler's submitLabel: it moves when the handler is swapped and is dropped
                    // when the handler or the field is null.
                    updateRegistration(0, bindEmailHandlerSubmitLabel);

                    if (bindEmailHandlerSubmitLabel != null) {
                        // read bindEmailHandler.submitLabel.get()
                        bindEmailHandlerSubmitLabelGet = bindEmailHandlerSubmitLabel.get();
                    }
            }


            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> bindEmailHandlerStatusVisible = null;

                    if (bindEmailHandler != null) {
                        // read bindEmailHandler.statusVisible
                        bindEmailHandlerStatusVisible = bindEmailHandler.statusVisible;
                    }
                    // Registered like submitLabel; the value is then unboxed with safeUnbox, so a
                    // null handler, null field or null content counts as false and the status line
                    // becomes GONE.
                    updateRegistration(1, bindEmailHandlerStatusVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandler.statusVisible.get())
                    boolean bindEmailHandlerStatusVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandlerStatusVisible != null ? bindEmailHandlerStatusVisible.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(bindEmailHandlerStatusVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read bindEmailHandlerStatusVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE
                bindEmailHandlerStatusVisibleGetViewVISIBLEViewGONE = ((bindEmailHandlerStatusVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> bindEmailHandlerInputGroupVisible = null;

                    if (bindEmailHandler != null) {
                        // read bindEmailHandler.inputGroupVisible
                        bindEmailHandlerInputGroupVisible = bindEmailHandler.inputGroupVisible;
                    }
                    // As with statusVisible, a null handler, field or value counts as false, which
                    // makes the input group GONE.
                    updateRegistration(2, bindEmailHandlerInputGroupVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandler.inputGroupVisible.get())
                    boolean bindEmailHandlerInputGroupVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandlerInputGroupVisible != null ? bindEmailHandlerInputGroupVisible.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(bindEmailHandlerInputGroupVisibleGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read bindEmailHandlerInputGroupVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE
                bindEmailHandlerInputGroupVisibleGetViewVISIBLEViewGONE = ((bindEmailHandlerInputGroupVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> bindEmailHandlerStatusMessage = null;

                    if (bindEmailHandler != null) {
                        // read bindEmailHandler.statusMessage
                        bindEmailHandlerStatusMessage = bindEmailHandler.statusMessage;
                    }
                    // Without a handler or field the message stays null, and that null is what
                    // statusText's text is set to.
                    updateRegistration(3, bindEmailHandlerStatusMessage);

                    if (bindEmailHandlerStatusMessage != null) {
                        // read bindEmailHandler.statusMessage.get()
                        bindEmailHandlerStatusMessageGet = bindEmailHandlerStatusMessage.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> bindEmailHandlerSubmitEnabled = null;

                    if (bindEmailHandler != null) {
                        // read bindEmailHandler.submitEnabled
                        bindEmailHandlerSubmitEnabled = bindEmailHandler.submitEnabled;
                    }
                    // A null handler, field or value unboxes to false, so the submit text is
                    // disabled.
                    updateRegistration(4, bindEmailHandlerSubmitEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandler.submitEnabled.get())
                    bindEmailHandlerSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandlerSubmitEnabled != null ? bindEmailHandlerSubmitEnabled.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> bindEmailHandlerSendCodeEnabled = null;

                    if (bindEmailHandler != null) {
                        // read bindEmailHandler.sendCodeEnabled
                        bindEmailHandlerSendCodeEnabled = bindEmailHandler.sendCodeEnabled;
                    }
                    // A null handler, field or value unboxes to false, so the send-code button is
                    // disabled.
                    updateRegistration(5, bindEmailHandlerSendCodeEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandler.sendCodeEnabled.get())
                    bindEmailHandlerSendCodeEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(bindEmailHandlerSendCodeEnabled != null ? bindEmailHandlerSendCodeEnabled.get() : null);
            }
        }
        // Runs on a change of inputGroupVisible, the handler or invalidateAll; for example
        // inputGroupVisible.set(false) gives dirty 0x4, and inputGroupLayout becomes GONE.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.inputGroupLayout.setVisibility(bindEmailHandlerInputGroupVisibleGetViewVISIBLEViewGONE);
            // secondaryLayout is set to VISIBLE whenever the input group is rebound, whatever
            // the input group's own state is.
            this.secondaryLayout.setVisibility(android.view.View.VISIBLE);
        }
        // All five command wirings share the 0xc0 group, so they are redone only when the handler
        // is replaced or on invalidateAll, never when one of its ObservableFields changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.emailEditText, null, null, bindEmailHandlerEmailTextCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.sendCodeButton, bindEmailHandlerSendCodeCommand, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.codeEditText, null, null, bindEmailHandlerCodeTextCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.submitText, bindEmailHandlerSubmitCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, bindEmailHandlerCancelCommand, false, 0);
        }
        // Each remaining view property is written only when its own field bit, the handler bit or
        // the invalidateAll bit is set.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.sendCodeButton.setEnabled(bindEmailHandlerSendCodeEnabledGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, bindEmailHandlerStatusMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.statusText.setVisibility(bindEmailHandlerStatusVisibleGetViewVISIBLEViewGONE);
        }
        // submitText's enabled state (0xd0) and its label (0xc1) are separate steps, so a label
        // change leaves the enabled state as it is, and the reverse.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.submitText.setEnabled(bindEmailHandlerSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, bindEmailHandlerSubmitLabelGet);
        }
    }
}
