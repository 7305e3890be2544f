/*
 * Binds the star-code help text to the shared AccountCenter rate, shown as a percentage. The rate
 * field sits in observable slot 1, and a notification on it sets bit 0x2. executeBindings runs on
 * that bit or on invalidateAll's 0x8, reads the rate from AccountCenter.newInstance() and formats
 * it into the help string. The window variable is stored but plays no part in binding.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.widget.StarCodeHelpPopupWindow;

public class StarCodeHelpBindingImpl extends StarCodeHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id table, both views come from the layout mapping: the ScrollView root in slot 0 and
     * helpText in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x8, the
     * full-refresh bit inside mask 0xa.
     */
    private long mDirtyFlags = -1L;
    public StarCodeHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StarCodeHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.helpText.setTag(null);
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
        if (BR.window == variableId) {
            setWindow((StarCodeHelpPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWindow(@Nullable StarCodeHelpPopupWindow Window) {
        // Only stores the window; it sets no dirty bit and requests no rebind.
        this.window = Window;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets 0x2, each only for BR.viewModelChange; only 0x2 is
        // in mask 0xa, so only a rate change rewrites the text.
        switch (localFieldId) {
            case 0 :
                return onAccountChange((AccountCenter) object, fieldId);
            case 1 :
                return onRateChange((ObservableField<Double>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChange(AccountCenter AccountCenter, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRateChange(ObservableField<Double> AccountCenterRate, int fieldId) {
        if (fieldId == BR.viewModelChange) {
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
        Double accountCenterRateGet = null;
        java.lang.String starCodeHelpText = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // read AccountCenter.newInstance().rate
                ObservableField accountCenterRate = AccountCenter.newInstance().rate;
                // Re-registering on every pass keeps slot 1 on whichever rate field
                // AccountCenter.newInstance() currently returns.
                updateRegistration(1, accountCenterRate);

            // rate shown as a percentage
            java.lang.String ratePercentage = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(accountCenterRate != null ? (Double) accountCenterRate.get() : accountCenterRateGet) * 100.0) + "%";
            // The fraction is multiplied by 100 before "%" is appended, so 0.05 gives "5.0%", and
            // a null field or value gives "0.0%" through safeUnbox.
            starCodeHelpText = helpText.getResources().getString(R.string.recharge_tv_star_code_help, ratePercentage);
        }

        // Same mask as the computation, so the view is written only when the text was just built.
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.helpText, starCodeHelpText);
        }
    }
}
