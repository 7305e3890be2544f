/*
 * Two-way binds an EnterEmailVM to an email entry layout that has a title TextView, an EditText
 * and a next button. Going out, executeBindings pushes the VM's email, title and emailValid
 * observable fields into the edit text, the title text and the button's enabled state, and wires
 * up the next and email-changed commands. Each observable is watched in its own slot, and its
 * changes set dirty bits that limit what gets refreshed. Coming in, a text watcher installed on
 * the first pass writes every edit back into the VM's email field, which in turn sets the email
 * bit.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class EnterEmailBinding extends EnterEmailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener editTextemailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of email.get()
            //         is email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // email
            androidx.databinding.ObservableField<java.lang.String> email = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lanlalin.login.view.fragment.safety.email.EnterEmailVM vm = EnterEmailBinding.this.vm;
            // vm.getEmail() != null
            boolean vmEmailJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // If there is no VM, or the VM's email field is null, the edit is dropped and nothing
            // is written back.
            if (vmJavaLangObjectNull) {


                email = vm.getEmail();

                vmEmailJavaLangObjectNull = (email) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which sets bit 0x1 and schedules a
                    // rebind. That pass calls setText with the same string, and
                    // TextViewBindingAdapter skips text whose content is unchanged, so no loop
                    // forms.
                    email.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public EnterEmailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, all filled from binding tags because no id map is given: 0 is the
        // root, 1 the TextView, 2 the EditText and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EnterEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 email, 0x2 title, 0x4 emailValid, 0x8 a new VM and 0x10 a full
                // rebind. Only 0x10 reaches the setTextWatcher step, so the watcher is installed
                // on the first pass and on later invalidateAll calls, not when the VM changes.
                mDirtyFlags = 0x10L;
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
        // The VM is accepted under BR.viewModel; any other id returns false, and a value of
        // another type fails the cast.
        if (com.lanlalin.login.BR.viewModel == variableId) {
            setVm((com.lanlalin.login.view.fragment.safety.email.EnterEmailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanlalin.login.view.fragment.safety.email.EnterEmailVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 is part of every refresh mask except the watcher's, so a new VM re-reads all
            // fields and re-registers slots 0 to 2 on the new VM's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanlalin.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only BR._all, the id that an ObservableField reports when set, counts here; returning
        // true makes the base class schedule a rebind.
        if (fieldId == com.lanlalin.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTipText(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == com.lanlalin.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabled(androidx.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == com.lanlalin.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change during this pass sets fresh
        // bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> vmEmailChangedCommand = null;
        com.lanlalin.login.view.fragment.safety.email.EnterEmailVM vm = this.vm;
        java.lang.String vmEmailGet = null;
        java.lang.String vmTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnabled = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> vmNextCommand = null;
        java.lang.Boolean vmEnabledGet = null;
        boolean vmEnabledSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> vmTipText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.getEmail()
                        vmEmail = vm.getEmail();
                    }
                    // A null field still goes through updateRegistration, so any listener on the
                    // previous VM's email field is removed.
                    updateRegistration(0, vmEmail);


                    if (vmEmail != null) {
                        // read vm.getEmail().get()
                        vmEmailGet = vmEmail.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.getEmailChangedCommand()
                        vmEmailChangedCommand = vm.getEmailChangedCommand();
                        // read vm.getNextCommand()
                        vmNextCommand = vm.getNextCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.getTitle()
                        vmTipText = vm.getTitle();
                    }
                    updateRegistration(1, vmTipText);


                    if (vmTipText != null) {
                        // read vm.getTitle().get()
                        vmTipTextGet = vmTipText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.getEmailValid()
                        vmEnabled = vm.getEmailValid();
                    }
                    // A null VM, field or value unboxes to false, which leaves the next button
                    // disabled until emailValid holds true. For example, emailValid.set(true) sets
                    // 0x4, so only the 0x1c blocks run and setEnabled(true) follows.
                    updateRegistration(2, vmEnabled);


                    if (vmEnabled != null) {
                        // read vm.getEmailValid().get()
                        vmEnabledGet = vmEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getEmailValid().get())
                    vmEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.button.setEnabled(vmEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.button, vmNextCommand, false, 0);
            // The email-changed command goes in as editTextCommand's fourth argument, with the two
            // before it null; with a null VM, both commands here are null.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.editText, null, null, vmEmailChangedCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmEmailGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextemailAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmTipTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
