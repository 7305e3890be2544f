/*
 * Shows the creation date of an income record in a single TextView. setModel registers an
 * IncomeHandler and marks it dirty. onFieldChange marks the handler or its item dirty, and
 * executeBindings formats the item's createTime with TimeUtil and the DEFAULT_DAY_FORMAT pattern.
 * The handler and the pending dirty bits are shared by these calls, and setText runs only when one
 * of the three bits is set.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncomeDateBinding extends IncomeBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;

    public IncomeDateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root TextView is the only tagged view, so mapBindings fills a one-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncomeDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it replaces the initial all-ones value so the first
                // pass formats the date.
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
                setModel((com.lanlalin.blockymods.view.fragment.income.IncomeHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.lanlalin.blockymods.view.fragment.income.IncomeHandler Model) {
        // Slot 0 ties the handler's notifications to onFieldChange with localFieldId 0; a null
        // model just unregisters.
        updateRegistration(0, Model);
        this.incomeHandler = Model;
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
                return onChangeModel((com.lanlalin.blockymods.view.fragment.income.IncomeHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanlalin.blockymods.view.fragment.income.IncomeHandler Model, int fieldId) {
        // Field id 0 marks the handler bit 0x1 and 254 marks the item bit 0x2; other ids return
        // false and cause no rebind.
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
        java.lang.String textMboundView0 = null;
        long itemCreateTime = 0;
        com.lanlalin.blockymods.view.fragment.income.IncomeHandler incomeHandler = this.incomeHandler;
        com.lanlalin.center.entity.StarCodeUserIncomeInfo incomeHandlerItem = null;
        java.lang.String dateFormat = null;

        // Any of the bits 0x1, 0x2 or 0x4 in mask 0x7 reruns the whole lookup and format, since
        // there is only one output.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read DEFAULT_DAY_FORMAT
                    dateFormat = com.lanlalin.common.utils.TimeUtil.DEFAULT_DAY_FORMAT;

                // Registers the handler in slot 0 again, which keeps the listener attached to
                // whatever handler this.incomeHandler holds at bind time.
                updateRegistration(0, incomeHandler);

                if (incomeHandler != null) {
                    // read incomeHandler.item
                    incomeHandlerItem = incomeHandler.getItem();
                }


                // If the handler or its item is null, itemCreateTime stays 0 and that 0 is still
                // passed to getDateToString below.
                if (incomeHandlerItem != null) {
                    // read incomeHandler.item.createTime
                    itemCreateTime = incomeHandlerItem.getCreateTime();
                }


                // read TimeUtil.getDateToString(TimeUtil.DEFAULT_DAY_FORMAT, incomeHandler.item.createTime)
                textMboundView0 = com.lanlalin.common.utils.TimeUtil.getDateToString(dateFormat, itemCreateTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 mask as the computation, so the text is set only after
            // textMboundView0 has been derived in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, textMboundView0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomeHandler
        flag 1 (0x2L): incomeHandler.item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
