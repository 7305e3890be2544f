/*
 * Binds an e-mail layout to an EmailViewModel and to the email field of
 * AccountCenter.newInstance(). Text, enabled state and visibility come from seven observable
 * fields, and four ReplyCommand objects from the view model are attached as click and input
 * handlers. Setters and field change notices OR bits into mDirtyFlags under the lock, and
 * executeBindings takes those bits and updates only the affected views. The account e-mail is
 * shown on the ItemView in masked form: up to four characters before "@", five asterisks, then the
 * part after "@", or an empty string when the address is null or empty.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The superclass gets no views. All nine views are tagged and held here.
 */
public class EmailFragmentBinding extends EmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    public EmailFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of tagged views, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids (0 to 7) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanlalin.blockymods.view.widget.ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask tested in executeBindings, so setting it alone makes
                // the next pass write every view.
                mDirtyFlags = 0x100L;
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
        // Only variable id 48 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (48 == variableId) {
            setEmailViewModel((com.lanlalin.blockymods.view.fragment.email.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailViewModel(@Nullable com.lanlalin.blockymods.view.fragment.email.EmailViewModel EmailViewModel) {
        // Registers the view model under local id 5 so its whole-object notices reach
        // onChangeEmailViewModel.
        updateRegistration(5, EmailViewModel);
        this.mEmailViewModel = EmailViewModel;
        synchronized(this) {
            // Bit 0x20 is in the masks 0x121, 0x120, 0x124, 0x130, 0x160 and 0x1a0 but not in
            // 0x108. A new view model therefore refreshes everything except the masked e-mail,
            // which does not come from the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids given to updateRegistration in executeBindings. For
        // example, local id 0 holds emailViewModel.tipText, stored under the name titleField.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 2 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoadingField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEmailViewModel((com.lanlalin.blockymods.view.fragment.email.EmailViewModel) object, fieldId);
            case 6 :
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, which ObservableField.set reports, and then
     * sets the bit of its local id (1 << id).
     */
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailField(androidx.databinding.ObservableField<java.lang.String> EmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingField(androidx.databinding.ObservableField<java.lang.Boolean> LoadingField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailViewModel(com.lanlalin.blockymods.view.fragment.email.EmailViewModel EmailViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together keeps a change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.email.EmailViewModel emailViewModel = mEmailViewModel;
        java.lang.String accountCenterEmail = null;
        boolean accountCenterEmailEmpty = false;

        // 0x108 is email 0x8 plus full refresh 0x100. Only these two bits cause the account e-mail
        // to be read again.
        if ((dirtyFlags & 0x108L) != 0) {

                // read AccountCenter.newInstance().email
                androidx.databinding.ObservableField<java.lang.String> emailField = com.lanlalin.center.entity.AccountCenter.newInstance().email;
                updateRegistration(3, emailField);


                if (emailField != null) {
                    accountCenterEmail = emailField.get();
                }
                if (accountCenterEmail != null) {
                    // A null e-mail leaves accountCenterEmailEmpty false; only an exact "" makes
                    // it true.
                    accountCenterEmailEmpty = accountCenterEmail.equals("");
                }
            if((dirtyFlags & 0x108L) != 0) {
                if(accountCenterEmailEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        com.lanlalin.common.command.ReplyCommand<java.lang.String> input = null;
        com.lanlalin.common.command.ReplyCommand action = null;
        com.lanlalin.common.command.ReplyCommand cancel = null;
        com.lanlalin.common.command.ReplyCommand submit = null;
        int emailInfoVisibility = 0;
        int emailEditVisibility = 0;
        java.lang.String titleFieldGet = null;
        int titleVisibility = 0;
        java.lang.String nameFieldGet = null;
        boolean actionEnabled = false;

        // 0x1f5 is the union of bits 0, 2, 4, 5, 6, 7 and 8, which are all the inputs that come
        // from the view model.
        if ((dirtyFlags & 0x1f5L) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> titleField = null;
                    if (emailViewModel != null) {
                        titleField = emailViewModel.tipText;
                    }
                    updateRegistration(0, titleField);


                    if (titleField != null) {
                        titleFieldGet = titleField.get();
                    }
            }
            // The commands are plain references, not observables. They are read only when the view
            // model changes or on a full refresh. A null view model leaves all four null, and the
            // adapters below receive null.
            if ((dirtyFlags & 0x120L) != 0 && emailViewModel != null) {
                    input = emailViewModel.inputCommand;
                    action = emailViewModel.actionCommand;
                    cancel = emailViewModel.cancelCommand;
                    submit = emailViewModel.submitCommand;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> nameField = null;
                    if (emailViewModel != null) {
                        nameField = emailViewModel.actionText;
                    }
                    updateRegistration(2, nameField);


                    if (nameField != null) {
                        nameFieldGet = nameField.get();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> loadingField = null;
                    if (emailViewModel != null) {
                        loadingField = emailViewModel.actionEnabled;
                    }
                    updateRegistration(4, loadingField);
                    // safeUnbox turns a missing field or a null Boolean into false, so mboundView7
                    // is then disabled.
                    actionEnabled = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> visibleField = null;
                    if (emailViewModel != null) {
                        visibleField = emailViewModel.showEmailInfo;
                    }
                    updateRegistration(6, visibleField);
                    boolean visibleFieldGet = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
                if((dirtyFlags & 0x160L) != 0) {
                    if(visibleFieldGet) {
                            dirtyFlags |= 0x4400L;
                    }
                    else {
                            dirtyFlags |= 0x2200L;
                    }
                }
                    // The two layouts are mutually exclusive. true shows the info layout
                    // (mboundView1) and hides the edit layout (mboundView4); false or null does
                    // the reverse.
                    emailInfoVisibility = visibleFieldGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    emailEditVisibility = visibleFieldGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> enabledField = null;
                    if (emailViewModel != null) {
                        enabledField = emailViewModel.showTip;
                    }
                    updateRegistration(7, enabledField);
                    boolean enabledFieldGet = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(enabledFieldGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // A null or false showTip gives GONE for the tip text view.
                    titleVisibility = enabledFieldGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // a missing or empty account e-mail is shown as ""
        boolean emailMaskEmpty = false;
        // Bit 0x20000 was set whenever the e-mail did not equal "", which includes null. Together
        // these two tests send both null and "" to the empty result.
        if ((dirtyFlags & 0x20000L) != 0 && accountCenterEmail == null) {
            emailMaskEmpty = true;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if (accountCenterEmailEmpty) {
                emailMaskEmpty = true;
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(emailMaskEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // When the e-mail was not read in this pass, the mask is not used, because the
            // ItemView write is guarded by the same 0x108 mask.
            emailMaskEmpty = false;
        }
        java.lang.String emailMask = null;
        // Bit 0x800 is set only when the address is non-null and non-empty.
        if ((dirtyFlags & 0x800L) != 0) {

                // keeps the first four characters of the local part and the domain
                java.lang.String[] emailParts = null;
                if (accountCenterEmail != null) {
                    emailParts = accountCenterEmail.split("@");
                }
                java.lang.String emailDomain = null;
                java.lang.String emailName = null;
                if (emailParts != null) {
                    // getFromArray takes index 1, the part after the first "@", as the domain, and
                    // index 0 as the name.
                    emailDomain = ViewDataBinding.getFromArray(emailParts, 1);
                    emailName = ViewDataBinding.getFromArray(emailParts, 0);
                }
                emailMask = String.format("%s*****@%s", emailName != null ? emailName.substring(0, Math.min(4, emailName.length())) : null, emailDomain);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if (emailMaskEmpty) {
                emailMask = "";
            }
        }
        else {
            emailMask = null;
        }
        // batch finished
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView1.setVisibility(emailInfoVisibility);
            this.mboundView4.setVisibility(emailEditVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The ItemView right text is written only when the e-mail or a full refresh is
            // pending, with "" or the masked address.
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.mboundView2, emailMask);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // submit goes to mboundView3, input to the EditText mboundView6, action to mboundView7
            // and cancel to mboundView8, all refreshed together under mask 0x120.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView3, submit, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.mboundView6, null, null, input);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView7, action, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView8, cancel, false, 0);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // mboundView5 takes its text from tipText (mask 0x121) and its visibility from showTip
            // (mask 0x1a0), so each can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // mboundView7 takes its enabled state from actionEnabled and its text from actionText,
            // under separate masks.
            this.mboundView7.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nameFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
