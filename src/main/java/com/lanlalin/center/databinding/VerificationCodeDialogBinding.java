/*
 * Binds an AppealDialog to a verification dialog layout: the account text, four commands on the
 * buttons and two edit texts, and a loading state that toggles the appeal button and a spinning
 * loading icon. setVerificationData and the two observed fields (account in slot 0, loading in
 * slot 1) each OR a bit into mDirtyFlags under a lock and request a rebind; executeBindings
 * snapshots and clears the bits, then refreshes only the views whose mask matches. The
 * AppealDialog itself is not observed, so its command getters are re-read only when it is set
 * again or everything is invalidated.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class VerificationCodeDialogBinding extends VerificationCodeDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 hold views that have an id but no binding tag; slots 0 to 6 are tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_main, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.tv_account, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is the account field, 0x2 the loading field, 0x4 the dialog variable and 0x8 a full
     * invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public VerificationCodeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VerificationCodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field: 1 code, 2 account and 3 password edit texts, 4 appeal button, 5 loading
        // icon, 6 close button, 7 main view, 8 title, 9 tip, 10 email, 11 account text, 12
        // description; the 2 is the number of observable slots.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (com.lanlalin.center.view.widget.edittext.BMEditText) bindings[2]
                , (com.lanlalin.center.view.widget.edittext.BMEditText) bindings[3]
                , (com.lanlalin.center.view.widget.edittext.BMEditText) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
        );
        this.appealButton.setTag(null);
        this.accountEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.codeEditText.setTag(null);
        this.closeButton.setTag(null);
        this.loadingIcon.setTag(null);
        // The root layout at index 0 is kept privately here rather than in the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the verificationData id is handled; any other id returns false.
        if (BR.verificationData == variableId) {
            setVerificationData((com.lanlalin.center.view.dialog.verificationcode.AppealDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationData(@Nullable com.lanlalin.center.view.dialog.verificationcode.AppealDialog VerificationData) {
        // Stores into the base field and sets 0x4, which lies in all three masks 0xc, 0xd and 0xe,
        // so a new dialog refreshes every bound view.
        this.data = VerificationData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.verificationData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the account field and slot 1 the loading field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAppealStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value changes count; other field ids return false without marking anything.
     */
    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppealStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> AppealState, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingVisibilityRootLayoutGetResourcesGetStringRBaseDialogAppealBtn = 0;
        java.lang.String dataAccountGet = null;
        boolean loading = false;
        com.lanlalin.center.view.dialog.verificationcode.AppealDialog data = this.data;
        androidx.databinding.ObservableField<java.lang.String> account = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> dataSubmitCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> dataSecondInputCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appealState = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> dataFirstInputCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> dataCancelCommand = null;
        boolean appealButtonAndroidEnabled = false;
        java.lang.String loadingRootLayoutGetResourcesGetStringRBaseDialogAppealBtnAppealButtonAndroidEnabledLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the account field, the dialog or a full invalidation; re-registering
            // slot 0 follows the field the current dialog returns, and a null dialog or field
            // yields null text.
            if (((dirtyFlags & 0xdL) != 0)) {

                        // read data.account
                        account = (data != null) ? data.getAccount() : null;

                        updateRegistration(0, account);


                        // read data.account.get()
                        dataAccountGet = (account != null) ? account.get() : null;
            }
            // Mask 0xc covers only the dialog or a full invalidation, since the commands come from
            // plain getters with no observed field; with a null dialog all four commands are null.
            if (((dirtyFlags & 0xcL) != 0)) {
                    if (data != null) {
                        // read data.submitCommand
                        dataSubmitCommand = data.getSubmitCommand();
                        // read data.secondInputCommand
                        dataSecondInputCommand = data.getSecondInputCommand();
                        // read data.firstInputCommand
                        dataFirstInputCommand = data.getFirstInputCommand();
                        // read data.cancelCommand
                        dataCancelCommand = data.getCancelCommand();
                    }
            }
            // Mask 0xe covers the loading field, the dialog or a full invalidation; safeUnbox
            // reads a null field or value as not loading.
            if (((dirtyFlags & 0xeL) != 0)) {

                        // read data.loading
                        appealState = (data != null) ? data.getLoading() : null;

                        updateRegistration(1, appealState);


                        // read data.loading.get()
                        loading = ViewDataBinding.safeUnbox((appealState != null) ? appealState.get() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(loading) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }


                        // read !loading
                        appealButtonAndroidEnabled = !loading;
                        // read loading ? "" : appealButton.getResources().getString(R.string.base_dialog_appeal_btn)
                        loadingRootLayoutGetResourcesGetStringRBaseDialogAppealBtnAppealButtonAndroidEnabledLoading = ((loading) ? ("") : (appealButton.getResources().getString(R.string.base_dialog_appeal_btn)));
                        // read loading ? View.VISIBLE : View.GONE
                        loadingVisibilityRootLayoutGetResourcesGetStringRBaseDialogAppealBtn = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: loading switches to true, so only 0x2 is set and only this block runs: the
        // button is disabled with empty text, the icon becomes visible and its round animation
        // starts with 2000 passed along, while the account text and commands stay as they were.
        if ((dirtyFlags & 0xeL) != 0) {

            this.appealButton.setEnabled(appealButtonAndroidEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appealButton, loadingRootLayoutGetResourcesGetStringRBaseDialogAppealBtnAppealButtonAndroidEnabledLoading);
            this.loadingIcon.setVisibility(loadingVisibilityRootLayoutGetResourcesGetStringRBaseDialogAppealBtn);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartRoundAnim(this.loadingIcon, loading, 2000);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The submit command goes to the appeal button, the second input command to the
            // password edit text, the first input command to the code edit text and the cancel
            // command to the close button.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.appealButton, dataSubmitCommand, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.passwordEditText, null, null, dataSecondInputCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.codeEditText, null, null, dataFirstInputCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeButton, dataCancelCommand, false, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEditText, dataAccountGet);
        }
    }
}
