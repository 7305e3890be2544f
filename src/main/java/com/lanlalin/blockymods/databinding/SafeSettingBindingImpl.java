/*
 * Binds two ItemView rows. The first shows the account email, masked, or an unfinished text; the
 * second shows whether a secret question is finished, and each row gets a matching colour. Both
 * rows fire commands from SafeSettingViewModel. The email and the secret-question flag come from
 * observable fields on AccountCenter.newInstance(), not from the view model; they are observed in
 * slots 1 and 3, with the view model in slot 2. Notifications only OR bits into mDirtyFlags, and
 * executeBindings updates just the affected rows, with 0x10 forcing a full pass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters;
import com.lanlalin.blockymods.view.fragment.safesetting.SafeSettingViewModel;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class SafeSettingBindingImpl extends SafeSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView itemView1;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView itemView2;

    public SafeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root, the email row at index 1 and the secret-question row at
        // index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SafeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 AccountCenter, 1 its email field, 2 the view model and 3 its
        // isFinishSecretQuestion field.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemView1 = (com.lanlalin.blockymods.view.widget.ItemView) bindings[1];
        this.itemView1.setTag(null);
        this.itemView2 = (com.lanlalin.blockymods.view.widget.ItemView) bindings[2];
        this.itemView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in every group mask (0x12, 0x14, 0x18), so both rows recompute their text, colour
     * and click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 134 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setSafeSettingViewModel((SafeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registered in slot 2; bit 0x4 falls only in mask 0x14, so setting the view model rebinds the
     * two click commands and leaves the texts and colours alone.
     */
    @Override
    public void setSafeSettingViewModel(@Nullable SafeSettingViewModel SafeSettingViewModel) {
        updateRegistration(2, SafeSettingViewModel);
        this.safeSettingViewModel = SafeSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Each slot has its own handler, and each handler reacts only to field id 0 by setting the bit
     * that matches its slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSafeSetting((SafeSettingViewModel) object, fieldId);
            case 3 :
                return onChangeSecretQuestion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField notifies with field id 0 when its value is set, so a new email marks 0x2
     * and reruns the whole email row.
     */
    private boolean onChangeEmail(androidx.databinding.ObservableField<java.lang.String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSafeSetting(SafeSettingViewModel SafeSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecretQuestion(androidx.databinding.ObservableField<java.lang.Boolean> SecretQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits from 0x80 upward are not notification bits: they are set in this method on the
        // local copy only, to record which branch a derived value took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SafeSettingViewModel safeSettingViewModel = this.safeSettingViewModel;
        String accountCenterEmailGet = null;
        boolean accountCenterEmailEqualsEmpty = false;
        boolean accountCenterEmailEqualsEmpty1 = false;
        ReplyCommand safeSettingViewModelSecretQuestionCommand = null;
        ReplyCommand safeSettingViewModelEmailCommand = null;
        int itemRechargePriceColor = R.color.itemRechargePriceColor;
        String secretQuestionText = null;
        int secretQuestionTextColor = 0;
        boolean accountCenterEmailEmpty = false;
        boolean showEmailUnfinished = false;
        int emailTextColor = 0;
        String maskedEmail = null;
        String emailText = null;

        // Mask 0x12 (email field or full): the observable is fetched again and re-registered in
        // slot 1, so the observer follows whatever field AccountCenter.newInstance() returns now;
        // a null field or null value leaves the text null and both empty-string tests false.
        if ((dirtyFlags & 0x12L) != 0) {

                // read AccountCenter.newInstance().email
                ObservableField<String> accountCenterEmail = AccountCenter.newInstance().email;
                updateRegistration(1, accountCenterEmail);
                if (accountCenterEmail != null) {
                    accountCenterEmailGet = accountCenterEmail.get();
                }
                if (accountCenterEmailGet != null) {
                    accountCenterEmailEqualsEmpty = accountCenterEmailGet.equals("");
                    accountCenterEmailEqualsEmpty1 = accountCenterEmailGet.equals("");
                }
            // Bit 0x800 records an email that is not the empty string, null included; the later
            // 0x8800 test uses it, or the matching 0x8000 bit from the next check, to decide
            // whether to run the null test.
            if((dirtyFlags & 0x12L) != 0) {
                if(accountCenterEmailEqualsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(accountCenterEmailEqualsEmpty1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Mask 0x14: the two commands are read only when the view model changed or on a full pass;
        // a null view model gives both rows a null command.
        if ((dirtyFlags & 0x14L) != 0) {

                if (safeSettingViewModel != null) {
                    safeSettingViewModelSecretQuestionCommand = safeSettingViewModel.secretQuestionCommand;
                    safeSettingViewModelEmailCommand = safeSettingViewModel.emailCommand;
                }
        }

        // Mask 0x18: safeUnbox turns a null field or null value into false, that is, not finished.
        // Finished gives question_finish in floatBgColor; otherwise the row shows
        // question_unfinished in itemRechargePriceColor.
        if ((dirtyFlags & 0x18L) != 0) {

                // read AccountCenter.newInstance().isFinishSecretQuestion
                ObservableField<Boolean> accountCenterIsFinishSecretQuestion = AccountCenter.newInstance().isFinishSecretQuestion;
                updateRegistration(3, accountCenterIsFinishSecretQuestion);
                boolean accountCenterIsFinishSecretQuestionGet = ViewDataBinding.safeUnbox(accountCenterIsFinishSecretQuestion != null ? accountCenterIsFinishSecretQuestion.get() : null);

                if((dirtyFlags & 0x18L) != 0) {
                    if(accountCenterIsFinishSecretQuestionGet) {
                            dirtyFlags |= 0x4040L;
                    }
                    else {
                            dirtyFlags |= 0x2020L;
                    }
                }

                    secretQuestionText = ((accountCenterIsFinishSecretQuestionGet) ? itemView2.getResources().getString(R.string.question_finish) : itemView2.getResources().getString(R.string.question_unfinished));
                    secretQuestionTextColor = ((accountCenterIsFinishSecretQuestionGet) ? R.color.floatBgColor : R.color.itemRechargePriceColor);
        }

        // Reached only when the email is not the empty string, and marks a null email as empty.
        if ((dirtyFlags & 0x8800L) != 0) {
                accountCenterEmailEmpty = accountCenterEmailGet == null;
        }
        // After this block showEmailUnfinished and accountCenterEmailEmpty agree. A null email
        // sets both through the null test, and an empty string sets the first directly and the
        // second through accountCenterEmailEqualsEmpty1. So null or empty gives the unfinished
        // text in itemRechargePriceColor, and any other value gives the masked email in
        // floatBgColor.
        if ((dirtyFlags & 0x12L) != 0) {

                showEmailUnfinished = accountCenterEmailEqualsEmpty || accountCenterEmailEmpty;
                if (accountCenterEmailEqualsEmpty1) {
                    accountCenterEmailEmpty = true;
                }
            // Bit 0x200 means the email is present; it gates the masking block, so the split and
            // format run only when the masked text will be shown.
            if((dirtyFlags & 0x12L) != 0) {
                if(showEmailUnfinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(accountCenterEmailEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                emailTextColor = accountCenterEmailEmpty ? itemRechargePriceColor : R.color.floatBgColor;
        }
        // The value is split on "@": index 0 is the local part and index 1 the domain, and
        // getFromArray yields null for a missing index, which String.format prints as null.
        // Example: the local part abcdefg becomes abcd followed by five asterisks, then @ and the
        // domain. A three-character local part is kept whole, and any part after a second "@" is
        // dropped.
        if ((dirtyFlags & 0x200L) != 0) {

                String[] accountCenterEmailSplit = null;
                if (accountCenterEmailGet != null) {
                    accountCenterEmailSplit = accountCenterEmailGet.split("@");
                }
                String emailDomain = null;
                String emailName = null;
                if (accountCenterEmailSplit != null) {
                    emailDomain = ViewDataBinding.getFromArray(accountCenterEmailSplit, 1);
                    emailName = ViewDataBinding.getFromArray(accountCenterEmailSplit, 0);
                }
                // keep at most the first four characters of the local part and mask the rest
                maskedEmail = String.format("%s*****@%s", emailName != null ? emailName.substring(0, Math.min(4, emailName.length())) : null, emailDomain);
        }
        // maskedEmail is used only when showEmailUnfinished is false, which is exactly when bit
        // 0x200 had it filled in.
        if ((dirtyFlags & 0x12L) != 0) {

                emailText = showEmailUnfinished ? itemView1.getResources().getString(R.string.question_unfinished) : maskedEmail;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ItemViewBindAdapters.setRightText(this.itemView2, secretQuestionText);
            // The colour resource id goes to the right text's colour setter, which resolves it.
            this.itemView2.setTvRightTextResColor(secretQuestionTextColor);
        }
        // Click handling on both rows is rebound only when the view model changes or on a full
        // pass.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapters.clickCommand(this.itemView1, safeSettingViewModelEmailCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemView2, safeSettingViewModelSecretQuestionCommand, false, 0);
        }
        // Text and colour come from the same email reading, so the row never shows the masked
        // email in the unfinished colour.
        if ((dirtyFlags & 0x12L) != 0) {

            ItemViewBindAdapters.setRightText(this.itemView1, emailText);
            this.itemView1.setTvRightTextResColor(emailTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AccountCenter
        flag 1 (0x2L): AccountCenter.email
        flag 2 (0x4L): safeSettingViewModel
        flag 3 (0x8L): AccountCenter.isFinishSecretQuestion
        flag 4 (0x10L): null
    flag mapping end*/
}
