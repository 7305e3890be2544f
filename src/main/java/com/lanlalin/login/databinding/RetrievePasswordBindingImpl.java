/*
 * Wires four buttons to click handlers on a RetrievePasswordViewModel: btnFirst calls onFaqClick,
 * btnSecond onForgetPasswordClick, btnThird onGarenaClick and btnFourth onUnusedAccountClick. Each
 * handler is a small static listener stub that holds the model. One stub per handler is created on
 * first bind and cached in a field, and later rebinds only swap its target. The model is
 * observable slot 0, so setting it or a CODE_ZERO notification from it sets bit 1, invalidateAll
 * sets bit 2, and either bit re-attaches all four listeners.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordViewModel;

public class RetrievePasswordBindingImpl extends RetrievePasswordBindingBase2 {

    /**
     * Each cached stub field is named after the model method its stub calls; for example, this
     * field holds a BackClickListener, which calls onFaqClick.
     */
    private BackClickListener mRetrievePasswordVMOnFaqClickAndroidViewViewOnClickListenerValue;
    private SendCodeClickListener mRetrievePasswordVMOnUnusedAccountClickAndroidViewViewOnClickListenerValue;
    private LoginClickListener mRetrievePasswordVMOnGarenaClickAndroidViewViewOnClickListenerValue;
    private ConfirmClickListener mRetrievePasswordVMOnForgetPasswordClickAndroidViewViewOnClickListenerValue;
    /**
     * Starts with every bit set, so the binding is pending until invalidateAll narrows it to bit
     * 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The title and divider have ids but no bindings, so they get fixed slots 5 and 6;
        // mapBindings finds the four buttons at slots 1 to 4 and the root at slot 0 without this
        // map.
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.view_div_line, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public RetrievePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private RetrievePasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands the buttons to the base in slot order 4, 1, 3, 2, followed by the title at slot 5
        // and the divider at slot 6.
        super(bindingComponent, view, 1
            , (Button) bindings[4], (Button) bindings[1], (Button) bindings[3], (Button) bindings[2]
            , (TextView) bindings[5], (View) bindings[6]
            );

        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.btnFourth.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // invalidateAll comes after every field is assigned, so the first pass binds a complete
        // object.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2; }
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
        // Only LoginCodes.CODE_THIRD is accepted, and other ids return false; a value of another
        // type makes the cast throw.
        if (LoginCodes.CODE_THIRD == variableId) {
            setRetrievePasswordVM((RetrievePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetrievePasswordVM(@Nullable RetrievePasswordViewModel RetrievePasswordVM) {
        // Registering the model on slot 0 replaces any earlier registration, so notifications from
        // a previous model no longer reach onChangeRetrieveModel.
        updateRegistration(0, RetrievePasswordVM);
        this.retrievePasswordVM = RetrievePasswordVM;
        synchronized(this) {
            mDirtyFlags |= 1; }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeRetrieveModel((RetrievePasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id LoginCodes.CODE_ZERO sets bit 1; other property ids return false.
     */
    private boolean onChangeRetrieveModel(RetrievePasswordViewModel object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so changes that arrive mid-bind are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordViewModel retrievePasswordVM = this.retrievePasswordVM;
        android.view.View.OnClickListener retrievePasswordVMOnFaqClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener retrievePasswordVMOnGarenaClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener retrievePasswordVMOnForgetPasswordClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {









                // A null model skips this block and leaves all four locals null, so each button is
                // given a null listener; the cached stubs keep their old model but are not
                // attached.
                if (retrievePasswordVM != null) {
                    // read retrievePasswordVM::onFaqClick
                    retrievePasswordVMOnFaqClickAndroidViewViewOnClickListener = (((mRetrievePasswordVMOnFaqClickAndroidViewViewOnClickListenerValue == null) ? (mRetrievePasswordVMOnFaqClickAndroidViewViewOnClickListenerValue = new BackClickListener()) : mRetrievePasswordVMOnFaqClickAndroidViewViewOnClickListenerValue).setValue(retrievePasswordVM));
                    // read retrievePasswordVM::onUnusedAccountClick
                    androidViewViewOnClickListener = (((mRetrievePasswordVMOnUnusedAccountClickAndroidViewViewOnClickListenerValue == null) ? (mRetrievePasswordVMOnUnusedAccountClickAndroidViewViewOnClickListenerValue = new SendCodeClickListener()) : mRetrievePasswordVMOnUnusedAccountClickAndroidViewViewOnClickListenerValue).setValue(retrievePasswordVM));
                    // read retrievePasswordVM::onGarenaClick
                    retrievePasswordVMOnGarenaClickAndroidViewViewOnClickListener = (((mRetrievePasswordVMOnGarenaClickAndroidViewViewOnClickListenerValue == null) ? (mRetrievePasswordVMOnGarenaClickAndroidViewViewOnClickListenerValue = new LoginClickListener()) : mRetrievePasswordVMOnGarenaClickAndroidViewViewOnClickListenerValue).setValue(retrievePasswordVM));
                    // read retrievePasswordVM::onForgetPasswordClick
                    retrievePasswordVMOnForgetPasswordClickAndroidViewViewOnClickListener = (((mRetrievePasswordVMOnForgetPasswordClickAndroidViewViewOnClickListenerValue == null) ? (mRetrievePasswordVMOnForgetPasswordClickAndroidViewViewOnClickListenerValue = new ConfirmClickListener()) : mRetrievePasswordVMOnForgetPasswordClickAndroidViewViewOnClickListenerValue).setValue(retrievePasswordVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing follows the stub's method, not the stub's class name: btnFirst uses the
            // onFaqClick stub and btnSecond the onForgetPasswordClick stub.
            this.btnFirst.setOnClickListener(retrievePasswordVMOnFaqClickAndroidViewViewOnClickListener);
            this.btnSecond.setOnClickListener(retrievePasswordVMOnForgetPasswordClickAndroidViewViewOnClickListener);
            this.btnThird.setOnClickListener(retrievePasswordVMOnGarenaClickAndroidViewViewOnClickListener);
            this.btnFourth.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model each click is forwarded to. onClick dereferences it directly, and this
         * binding attaches a stub only after setValue with a non-null model.
         */
        private RetrievePasswordViewModel value;
        public BackClickListener setValue(RetrievePasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the listener rather than attach a stub with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnFirst, this stub passes the clicked view to onFaqClick.
            this.value.onFaqClick(arg0); 
        }
    }
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private RetrievePasswordViewModel value;
        public SendCodeClickListener setValue(RetrievePasswordViewModel value) {
            this.value = value;
            // Returns null for a null model, so a caller passing the result to setOnClickListener
            // clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnFourth, this stub passes the clicked view to onUnusedAccountClick.
            this.value.onUnusedAccountClick(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private RetrievePasswordViewModel value;
        public ConfirmClickListener setValue(RetrievePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnSecond, this stub passes the clicked view to onForgetPasswordClick.
            this.value.onForgetPasswordClick(arg0); 
        }
    }
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private RetrievePasswordViewModel value;
        public LoginClickListener setValue(RetrievePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnThird, this stub passes the clicked view to onGarenaClick.
            this.value.onGarenaClick(arg0); 
        }
    }
}
