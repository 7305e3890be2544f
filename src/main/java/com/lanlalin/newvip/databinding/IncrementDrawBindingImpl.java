/*
 * Concrete binding for the rule dialog that feeds an IncrementDrawRuleDialog's rule list layout
 * and model into the DataRecyclerView, and its close command into the close image. Setting the
 * model raises dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock. When either bit is set it reads
 * the three values from the model and applies them, and a null model passes nulls to both
 * adapters.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog;

public class IncrementDrawBindingImpl extends IncrementDrawBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no expression get fixed slots 3 to 6; slots 0 to 2 hold the root, the close
        // image and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.textView10, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeView;

    public IncrementDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled, indices 0 to 6, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncrementDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base parameter order: titleView takes slot 6, priceView slot
        // 5, timeView slot 4 and dividerView slot 3.
        super(bindingComponent, root, 0
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The base class assigns recyclerView, so its tag can only be cleared after super returns.
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[1];
        this.closeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits; 0x2 alone triggers every step, since
                // executeBindings tests only mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; any other id returns false and stores nothing.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((IncrementDrawRuleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IncrementDrawRuleDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // This uses the same lock that executeBindings uses to read and clear, so a change
            // made during a binding pass stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so this always returns false.
        switch (localFieldId) {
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
        // localize variables for thread safety
        // viewModelRuleListLayout
        com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleListLayout viewModelRuleListLayout = null;
        // viewModelClickCommand
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClickCommand = null;
        // viewModel
        com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog viewModel = this.viewModel;
        // viewModelRuleListModel
        com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleListModel viewModelRuleListModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelClickCommand = viewModel.getOnCloseCommand();
                viewModelRuleListLayout = viewModel.getRuleListLayout();
                viewModelRuleListModel = viewModel.getRuleListModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new vertical, non-reversed linear layout manager is built on every pass that has a
            // dirty bit set.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelRuleListLayout, viewModelRuleListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(android.widget.LinearLayout.VERTICAL, false), false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeView, viewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
