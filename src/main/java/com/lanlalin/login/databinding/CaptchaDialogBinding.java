/*
 * Binds a CaptchaDialog object to a dialog layout made of a WebView, an avatar image, title and
 * message texts and several plain views. Three observable fields of the dialog are watched in
 * slots 0 to 2: verifyFinished, verifying and the field returned by getTitleText. A change to one
 * of them, a new dialog object or invalidateAll sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then clears those bits and refreshes only the views whose masks match: two
 * visibilities driven by the boolean fields, the message text, and three click commands for close,
 * start and privacy.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;

public class CaptchaDialogBinding extends WebDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that are looked up by id rather than by binding tag go into the slots given here,
        // 7 to 10.
        sViewsWithIds.put(R.id.tcaptchaWebview, 7);
        sViewsWithIds.put(R.id.iv_captcha_avatar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.view_check_captcha_bg, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView6;

    public CaptchaDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, with tagged views in slots 0 to 6 and the id-mapped
        // views in 7 to 10. Only the tagged views have their tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CaptchaDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, and it matches the
        // updateRegistration slots 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 verifyFinished, 0x2 verifying, 0x4 the text field, 0x8 a new
                // dialog object and 0x10 a full rebind. 0x10 alone matches every mask (0x19, 0x1a,
                // 0x1c, 0x18), so the first pass binds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so pending work means only that some dirty bit is left
            // over since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.popupVM is accepted; any other id returns false, and an object of another type
        // fails the cast.
        if (com.lanlalin.login.BR.popupVM == variableId) {
            setPopupVM((com.lanlalin.login.view.dialog.CaptchaDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupVM(@Nullable com.lanlalin.login.view.dialog.CaptchaDialog PopupVM) {
        this.popupVM = PopupVM;
        synchronized(this) {
            // 0x8 is in every mask, so a new dialog object makes the next pass re-read all fields
            // and move all three registrations to that object's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanlalin.login.BR.popupVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers given to updateRegistration: 0 is verifyFinished, 1 is
        // verifying and 2 is the text field.
        switch (localFieldId) {
            case 0 :
                return onChangePopupVMVerifyFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePopupVMVerifying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePopupVMMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopupVMVerifyFinished(androidx.databinding.ObservableField<java.lang.Boolean> PopupVM, int fieldId) {
        // Only BR._all, the id that an ObservableField reports when set, marks the binding dirty.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == com.lanlalin.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupVMVerifying(androidx.databinding.ObservableField<java.lang.Boolean> PopupVM, int fieldId) {
        if (fieldId == com.lanlalin.login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupVMMessageText(androidx.databinding.ObservableField<java.lang.String> PopupVM, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.login.view.dialog.CaptchaDialog popupVM = this.popupVM;
        int popupVMVerifyFinishedVisibility = 0;
        int popupVMVerifyingVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> popupVMVerifyFinished = null;
        androidx.databinding.ObservableField<java.lang.Boolean> popupVMVerifying = null;
        androidx.databinding.ObservableField<java.lang.String> popupVMMessageText = null;
        java.lang.String popupVMMessageTextGet = null;
        com.lanlalin.common.command.ReplyCommand<rx.functions.Action0> popupVMOnCloseCommand = null;
        com.lanlalin.common.command.ReplyCommand<rx.functions.Action0> popupVMStartCommand = null;
        com.lanlalin.common.command.ReplyCommand<rx.functions.Action0> popupVMPrivacyCommand = null;

        // 0x1f is the union of all five bits, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // This block runs for bits 0x1, 0x8 or 0x10. safeUnbox turns a null dialog, field or
            // value into false. For example, verifyFinished holding true makes mboundView3
            // VISIBLE, while false or null makes it GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (popupVM != null) {
                        // read PopupVM.verifyFinished
                        popupVMVerifyFinished = popupVM.getVerifyFinished();
                    }
                    // This is called even with null, so a listener left on a previous dialog's
                    // field is removed; a non-null field is watched in slot 0.
                    updateRegistration(0, popupVMVerifyFinished);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PopupVM.verifyFinished.get())
                    boolean popupVMVerifyFinishedGet = androidx.databinding.ViewDataBinding.safeUnbox(popupVMVerifyFinished != null ? popupVMVerifyFinished.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= popupVMVerifyFinishedGet ? 0x100L : 0x80L;
                }


                    // read PopupVM.verifyFinished.get() ? View.VISIBLE : View.GONE
                    popupVMVerifyFinishedVisibility = popupVMVerifyFinishedGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The same rule applies to verifying, triggered by bits 0x2, 0x8 or 0x10: true shows
            // dividerBottom, and false or null sets it to GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (popupVM != null) {
                        // read PopupVM.verifying
                        popupVMVerifying = popupVM.getVerifying();
                    }
                    updateRegistration(1, popupVMVerifying);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PopupVM.verifying.get())
                    boolean popupVMVerifyingGet = androidx.databinding.ViewDataBinding.safeUnbox(popupVMVerifying != null ? popupVMVerifying.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= popupVMVerifyingGet ? 0x40L : 0x20L;
                }


                    // read PopupVM.verifying.get() ? View.VISIBLE : View.GONE
                    popupVMVerifyingVisibility = popupVMVerifyingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The string shown in messageText is read from getTitleText and watched in slot 2. A
            // null dialog or null field leaves the string null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (popupVM != null) {
                        // read PopupVM.messageText
                        popupVMMessageText = popupVM.getTitleText();
                    }
                    updateRegistration(2, popupVMMessageText);


                    if (popupVMMessageText != null) {
                        // read PopupVM.messageText.get()
                        popupVMMessageTextGet = popupVMMessageText.get();
                    }
            }
            // The commands come from plain getters, not observables, so only a new dialog object
            // or a full rebind (mask 0x18) refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (popupVM != null) {
                        // read PopupVM.onCloseCommand
                        popupVMOnCloseCommand = popupVM.getOnCloseCommand();
                        // read PopupVM.startCommand
                        popupVMStartCommand = popupVM.getStartCommand();
                        // read PopupVM.privacyCommand
                        popupVMPrivacyCommand = popupVM.getPrivacyCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(popupVMVerifyFinishedVisibility);
        }
        // Each command goes to clickCommand with the same false and 0 arguments: the close command
        // on mboundView6, start on titleText and privacy on divider. A null dialog passes null for
        // all three.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView6, popupVMOnCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleText, popupVMStartCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.divider, popupVMPrivacyCommand, false, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, popupVMMessageTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dividerBottom.setVisibility(popupVMVerifyingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
