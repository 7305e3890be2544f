/*
 * Binds an AccountSafetyVM onto two SwitchCompat controls inflated from several root views. The
 * model's Google bound flag and Google command drive switchFirst, and its Facebook bound flag and
 * Facebook command drive switchSecond. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. Bit 1 tracks the Facebook field, bit 2 the Google
 * field, bit 4 the view model reference, and bit 8 a full invalidation.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public class AccountSafetySwitchBindingImpl extends AccountSafetySwitchBindingBase {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_icon_google, 5);
        viewIdMap.put(R.id.iv_icon_fb, 6);
        viewIdMap.put(R.id.iv_icon_x, 7);
        viewIdMap.put(R.id.cb_x, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout secondaryLayout;
    @NonNull
    private final ConstraintLayout tertiaryLayout;

    /**
     * Maps nine view slots across all the root views and passes the array to the private
     * constructor, where view[0] becomes the binding's root and 2 is the number of observable
     * slots.
     */
    public AccountSafetySwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private AccountSafetySwitchBindingImpl(DataBindingComponent bindingComponent, View[] view, Object[] bindings) {
        super(bindingComponent, view[0], 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[3], (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8], (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7]
            );

        // The tags have done their job once mapBindings has located these views, so they are
        // cleared.
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.tertiaryLayout = (ConstraintLayout) bindings[4];
        this.tertiaryLayout.setTag(null);

        // invalidateAll must come after every view field is assigned, so the first executeBindings
        // sees a fully built binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough because every mask tested in executeBindings (0xf, 0xd, 0xe,
            // 0xc) includes it, so all views refresh.
            mDirtyFlags = 8; }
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
        // Only the variable id LoginCodes.CODE_THIRD is accepted, and any other id returns false;
        // a value of the wrong type makes the cast throw ClassCastException.
        if (LoginCodes.CODE_THIRD == variableId) {
            setAccountSafetyVM((AccountSafetyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountSafetyVM(@Nullable AccountSafetyVM AccountSafetyVM) {
        // The model itself is not registered as an observable, so its command getters are read
        // again only after this setter or invalidateAll, which set bits 4 or 8.
        this.accountSafetyVM = AccountSafetyVM;
        synchronized(this) {
            mDirtyFlags |= 4; }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Facebook bound field and slot 1 the Google bound field, matching the
        // updateRegistration indices in executeBindings; other slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeFirstSwitchState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeSecondSwitchState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstSwitchState(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        // Only notifications whose field id equals LoginCodes.CODE_ZERO set bit 1, and returning
        // true tells the framework that a rebind is needed.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSwitchState(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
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
        // Takes the bits and clears them under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> firstSwitchStateGet = null;
        boolean firstSwitchStateGetBooleanJavaLangObjectNullfalse = false;
        com.lanlalin.login.view.fragment.safety.AccountSafetyVM accountSafetyVM = this.accountSafetyVM;
        androidx.databinding.ObservableField<java.lang.Boolean> secondSwitchStateGet = null;
        com.lanlalin.common.command.ReplyCommand<Object> accountSafetyVMFacebookCommand = null;
        boolean secondSwitchStateGetBooleanJavaLangObjectNullfalse = false;
        com.lanlalin.common.command.ReplyCommand<Object> accountSafetyVMGoogleCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 1, 4 and 8, so the Facebook field is re-read when it fired, when the
            // model was replaced, or on full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (accountSafetyVM != null) {
                        // read accountSafetyVM.getFacebookBound()
                        firstSwitchStateGet = accountSafetyVM.getFacebookBound();
                    }
                    // Registering null, when the model or its field is null, drops the old
                    // listener on slot 0, so a replaced field stops triggering rebinds.
                    updateRegistration(0, firstSwitchStateGet);


                    // safeUnbox turns a null Boolean into false, so an unset field leaves the
                    // switch unchecked.
                    if (firstSwitchStateGet != null) {
                        // read accountSafetyVM.getFacebookBound().get()
                        firstSwitchStateGetBooleanJavaLangObjectNullfalse = ViewDataBinding.safeUnbox(firstSwitchStateGet.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (accountSafetyVM != null) {
                        // read accountSafetyVM.getGoogleBound()
                        secondSwitchStateGet = accountSafetyVM.getGoogleBound();
                    }
                    updateRegistration(1, secondSwitchStateGet);


                    if (secondSwitchStateGet != null) {
                        // read accountSafetyVM.getGoogleBound().get()
                        secondSwitchStateGetBooleanJavaLangObjectNullfalse = ViewDataBinding.safeUnbox(secondSwitchStateGet.get());
                    }
            }


                // 0xc covers only bits 4 and 8. For example, flags of 1 after a Facebook change
                // skip this block and the 0xe and 0xc writes below, so only switchSecond's checked
                // state is set.
                if ((dirtyFlags & 0xcL) != 0 && accountSafetyVM != null) {
                    // read accountSafetyVM.facebookCommand
                    accountSafetyVMFacebookCommand = accountSafetyVM.getFacebookCommand();
                    // read accountSafetyVM.googleCommand
                    accountSafetyVMGoogleCommand = accountSafetyVM.getGoogleCommand();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // switchFirst shows the Google bound state, which is read under mask 0xe.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFirst, secondSwitchStateGetBooleanJavaLangObjectNullfalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, both commands stay null and are passed to clickCommand as null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.switchFirst, accountSafetyVMGoogleCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.switchSecond, accountSafetyVMFacebookCommand, false, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // switchSecond shows the Facebook bound state, which is read under mask 0xd.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSecond, firstSwitchStateGetBooleanJavaLangObjectNullfalse);
        }
    }
}
