/*
 * Binds one row of the increment-draw rule list to a RuleItemViewModel, showing a one-based
 * position, a value text and a background color. setItem and observed property changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings then rewrites only the views whose mask
 * matches, so a BR.secondarySync notification refreshes the value text alone.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;

public class IncrementDrawItemBinding extends AbstractIncrementDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView indexText;
    @NonNull
    private final android.widget.TextView valueText;
    /**
     * Dirty bits: 0x1 row view model replaced or changed as a whole, 0x2 its secondarySync
     * property, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public IncrementDrawItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncrementDrawItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: the row view model at id 0, registered in setItem.
        super(bindingComponent, root, 1
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.indexText = (android.widget.TextView) bindings[1];
        this.indexText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x5, so all three views are rewritten on the next
                // pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemField((com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemField(com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleItemViewModel ItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.secondarySync) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row is accepted under BR.viewModel and routed to setItem; other ids return false.
        if (BR.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleItemViewModel item) {
        // Registration lets property notifications from the row object reach onChangeItemField;
        // null drops the previous listener.
        updateRegistration(0, item);
        this.mViewModel = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during binding for the following
            // pass.
            mDirtyFlags = 0;
        }
        com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelPositionJavaLangString = null;
        int viewModelPositionInt = 0;
        java.lang.String viewModelGetItemJavaLangString = null;
        int viewModelPosition = 0;
        int viewModelBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read String.valueOf(safeUnbox(viewModel.item))
                viewModelGetItemJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getItem() : null));
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }

                // read viewModel.position + 1
                viewModelPositionInt = viewModelPosition + 1;


                // read String.valueOf(viewModel.position + 1)
                viewModelPositionJavaLangString = java.lang.String.valueOf(viewModelPositionInt);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null row the background color is 0 and the index text reads "1".
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.itemLayout, viewModelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, viewModelPositionJavaLangString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelGetItemJavaLangString);
        }
    }
}
