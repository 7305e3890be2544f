/*
 * Fills one help text view with a string resource formatted with a percentage built from
 * AccountCenter.newInstance().rate. The rate observable is registered under local field id 1, so
 * its changes set bit 0x2, and the next executeBindings pass rebuilds the text. The popup window
 * variable is only stored, and the text never reads it.
 */
package com.lanlalin.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.game.R;

public class StarCodeHelpPopupBindingImpl extends StarCodeHelpPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StarCodeHelpPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers two slots: the root LinearLayout in slot 0 and the help text in slot 1. With
        // sViewsWithIds and sIncludes null, no slot is found by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StarCodeHelpPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings relied on and then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in mask 0xa in executeBindings, so a full refresh rebuilds the text.
                // The constructor's call replaces the all-ones initial value with this bit.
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
        // Only IdConstants.VALUE_152 is accepted. Other ids return false.
        if (com.lanlalin.game.IdConstants.VALUE_152 == variableId) {
            setPopupWindow((com.lanlalin.recharge.dialog.rechargeshop.StarCodeHelpPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupWindow(@Nullable com.lanlalin.recharge.dialog.rechargeshop.StarCodeHelpPopupWindow PopupWindow) {
        // Stores the reference without setting a bit or requesting a rebind.
        this.popupWindow = PopupWindow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeRate((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.VALUE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRate(androidx.databinding.ObservableField<java.lang.Double> AccountCenter1Rate, int fieldId) {
        // Field id VALUE_0 sets 0x2, which is in mask 0xa, so the text is rebuilt on the next
        // pass. Other field ids are ignored.
        if (fieldId == com.lanlalin.game.IdConstants.VALUE_0) {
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
            // Clearing under the lock keeps a rate change that arrives mid-pass as a fresh bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Double> accountCenter1Rate = null;
        java.lang.Double accountCenter1RateGet = null;
        double accountCenter1RateGetDouble = 0.0;
        java.lang.String helpTextStringBuilderAccountCenter1RateGetDoubleToString = null;
        java.lang.String helpTextResourcesGetStringRecharge_tv_star_code_help = null;
        double accountCenter1RateGetDoubleTo = 0.0;
        java.lang.String accountCenter1RateGetDoubleToString = null;

        // Runs on 0x2 (rate changed) or 0x8 (full refresh). For example, a rate of 0.5 gives 0.5 *
        // 100 = 50.0, String.valueOf produces "50.0", and the format argument is "50.0%". A null
        // observable or null value unboxes to 0.0 and yields "0.0%".
        if ((dirtyFlags & 0xaL) != 0) {



                // read AccountCenter.newInstance().rate
                accountCenter1Rate = com.lanlalin.center.entity.AccountCenter.newInstance().rate;
                // newInstance() is called again on every pass, and re-registering id 1 points the
                // listener at whichever rate observable that call returned.
                updateRegistration(1, accountCenter1Rate);


                if (accountCenter1Rate != null) {
                    // read AccountCenter.newInstance().rate.get()
                    accountCenter1RateGet = accountCenter1Rate.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AccountCenter.newInstance().rate.get())
                accountCenter1RateGetDouble = androidx.databinding.ViewDataBinding.safeUnbox(accountCenter1RateGet);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(AccountCenter.newInstance().rate.get())) * 100
                accountCenter1RateGetDoubleTo = accountCenter1RateGetDouble * 100;


                // read String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(AccountCenter.newInstance().rate.get())) * 100)
                accountCenter1RateGetDoubleToString = java.lang.String.valueOf(accountCenter1RateGetDoubleTo);


                // read (String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(AccountCenter.newInstance().rate.get())) * 100)) + ("%")
                helpTextStringBuilderAccountCenter1RateGetDoubleToString = accountCenter1RateGetDoubleToString + ("%");


                    // read helpText.getResources()
                    helpTextResourcesGetStringRecharge_tv_star_code_help = helpText.getResources().getString(R.string.recharge_tv_star_code_help, (java.lang.String)helpTextStringBuilderAccountCenter1RateGetDoubleToString);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Written only under the same 0xa mask, so passes without a rate change or full
            // refresh leave the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, helpTextResourcesGetStringRecharge_tv_star_code_help);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AccountCenter.newInstance()
        flag 1 (0x2L): AccountCenter.newInstance().rate
        flag 3 (0x8L): null
    flag mapping end*/
}
