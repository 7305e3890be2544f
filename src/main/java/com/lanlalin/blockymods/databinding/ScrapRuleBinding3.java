/*
 * Shows a rule text from a ScrapRuleHandler in a TextView inside a ConstraintLayout root.
 * setRuleModel registers the handler in slot 0 and marks it dirty. onFieldChange marks the handler
 * or its item dirty, and executeBindings reads getItem() as a String and sets it on the text view.
 * All of these calls share the handler reference and the mDirtyFlags bits.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScrapRuleBinding3 extends ScrapRuleBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ScrapRuleBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views, the root and the text, fill slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScrapRuleBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x4 replaces the initial all-ones value so the first pass
                // sets the text.
                mDirtyFlags = 0x4L;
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
            if (186 == variableId) {
                // Only variable id 186 maps to the rule handler; other ids return false.
                setRuleModel((com.lanlalin.blockymods.view.dialog.scraprule.ScrapRuleHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRuleModel(@Nullable com.lanlalin.blockymods.view.dialog.scraprule.ScrapRuleHandler RuleModel) {
        // Slot 0 receives the handler's notifications through onFieldChange; null unregisters and
        // later binds show null text.
        updateRegistration(0, RuleModel);
        this.scrapRuleHandler = RuleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRuleModel((com.lanlalin.blockymods.view.dialog.scraprule.ScrapRuleHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRuleModel(com.lanlalin.blockymods.view.dialog.scraprule.ScrapRuleHandler RuleModel, int fieldId) {
        // Field id 0 sets the handler bit 0x1 and 254 sets the item bit 0x2; any other change is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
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
        java.lang.String ruleModelItem = null;
        com.lanlalin.blockymods.view.dialog.scraprule.ScrapRuleHandler scrapRuleHandler = this.scrapRuleHandler;

        // Mask 0x7 joins the handler, item and invalidate bits, since the one text depends on all
        // of them.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null handler leaves ruleModelItem null, so setText gets null.
                if (scrapRuleHandler != null) {
                    // read scrapRuleHandler.item
                    ruleModelItem = scrapRuleHandler.getItem();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read, so the text always reflects the handler's item
            // at this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ruleModelItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrapRuleHandler
        flag 1 (0x2L): scrapRuleHandler.item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
