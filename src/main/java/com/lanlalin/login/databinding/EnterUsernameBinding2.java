/*
 * Binds an EnterUsernameVM to a username entry layout with a root ConstraintLayout, a username
 * EditText, two TextViews and a confirm button. The VM's tipText and nextEnabled observable fields
 * are registered in slots 0 and 1. Their changes, a new VM or invalidateAll each set a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, then refreshes only the views whose
 * masks match: the subtitle text, the button's enabled state, and the click and text-change
 * commands.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;

public class EnterUsernameBinding2 extends EnterUsernameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A view found by id rather than by binding tag lands in the slot given here, so tv_title
        // goes into slot 4 and is not among the views whose tags are cleared below.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EnterUsernameBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 to 3 come from binding tags, and slot 4 comes from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnterUsernameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched observable fields, which matches registration slots 0
        // (tipText) and 1 (nextEnabled).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.usernameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 tipText, 0x2 nextEnabled, 0x4 a new VM and 0x8 a full rebind.
                // 0x8 alone matches every mask in executeBindings (0xd, 0xc, 0xe), so all views
                // refresh.
                mDirtyFlags = 0x8L;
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
        // The VM arrives under BR.viewModel; any other id returns false so the caller knows it was
        // not taken.
        if (com.lanlalin.login.BR.viewModel == variableId) {
            setEnterUsernameVM((com.lanlalin.login.view.fragment.register.setname.EnterUsernameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterUsernameVM(@Nullable com.lanlalin.login.view.fragment.register.setname.EnterUsernameVM EnterUsernameVM) {
        this.enterUsernameVM = EnterUsernameVM;
        synchronized(this) {
            // 0x4 is in every mask, so a new VM makes the next pass re-read all of its fields and
            // move both registrations to the new VM's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanlalin.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnterUsernameVMTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnterUsernameVMNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterUsernameVMTipText(androidx.databinding.ObservableField<java.lang.String> EnterUsernameVM, int fieldId) {
        // Only BR._all, the id that an ObservableField reports when set, marks the binding dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == com.lanlalin.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterUsernameVMNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EnterUsernameVM, int fieldId) {
        if (fieldId == com.lanlalin.login.BR._all) {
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
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.login.view.fragment.register.setname.EnterUsernameVM enterUsernameVM = this.enterUsernameVM;
        java.lang.String enterUsernameVMTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> enterUsernameVMNextEnabled = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> enterUsernameVMUsernameChangedCommand = null;
        boolean enterUsernameVMNextEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> enterUsernameVMTipText = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> enterUsernameVMNextCommand = null;
        java.lang.Boolean enterUsernameVMNextEnabledGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, tipText.set("x") sets 0x1, and 0x1 & 0xd is non-zero, so only this
            // block and the subtitle update run, while the button and the commands are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (enterUsernameVM != null) {
                        // read enterUsernameVM.tipText
                        enterUsernameVMTipText = enterUsernameVM.getTipText();
                    }
                    // This is called even when the field is null, so a listener on a previous VM's
                    // field is dropped; a non-null field gets its listener in slot 0.
                    updateRegistration(0, enterUsernameVMTipText);


                    if (enterUsernameVMTipText != null) {
                        // read enterUsernameVM.tipText.get()
                        enterUsernameVMTipTextGet = enterUsernameVMTipText.get();
                    }
            }
            // The commands are read through plain getters and are not observed, so replacing one
            // on the same VM takes effect only after setEnterUsernameVM or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (enterUsernameVM != null) {
                        // read enterUsernameVM.usernameChangedCommand
                        enterUsernameVMUsernameChangedCommand = enterUsernameVM.getUsernameChangedCommand();
                        // read enterUsernameVM.nextCommand
                        enterUsernameVMNextCommand = enterUsernameVM.getNextCommand();
                    }
            }
            // A null VM, null field or null value unboxes to false, so the confirm button stays
            // disabled until nextEnabled holds true.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (enterUsernameVM != null) {
                        // read enterUsernameVM.nextEnabled
                        enterUsernameVMNextEnabled = enterUsernameVM.getNextEnabled();
                    }
                    updateRegistration(1, enterUsernameVMNextEnabled);


                    if (enterUsernameVMNextEnabled != null) {
                        // read enterUsernameVM.nextEnabled.get()
                        enterUsernameVMNextEnabledGet1 = enterUsernameVMNextEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(enterUsernameVM.nextEnabled.get())
                    enterUsernameVMNextEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(enterUsernameVMNextEnabledGet1);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmButton.setEnabled(enterUsernameVMNextEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, enterUsernameVMNextCommand, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.usernameInput, null, null, enterUsernameVMUsernameChangedCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, enterUsernameVMTipTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
