/*
 * Binds a member-picker dialog layout to a PartyChooseMemberViewModel. The view model is stored
 * but not observed, so only setViewModel and invalidateAll start a pass. Each pass sets memberList
 * up as a two-column grid and attaches the view model's clickCommand to both the root layout and
 * countText.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class PartyChooseMemberBinding3 extends PartyChooseMemberBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // constraintLayout and textView have ids but no bindings, and take slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartyChooseMemberBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartyChooseMemberBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are registered. The superclass receives constraintLayout at
        // slot 3, memberList at 2, textView at 4 and countText at 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.memberList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit included in mask 0x3.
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
        // Only variable id 103 is accepted; any other id returns false.
        if (103 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel ViewModel) {
        // No updateRegistration call is made, so changes inside the view model never reach this
        // binding and onFieldChange always returns false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand consoleText = null;

        // 0x3 is view model 0x1 plus full refresh 0x2, so either bit reads clickCommand and
        // rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    consoleText = viewModel.clickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The grid setup is applied again on every pass, including when only the view model
            // changed. A null view model leaves consoleText null for both click bindings.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.memberList, null, null, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(2), false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, consoleText, false, 0);
            // The same command is bound to the root and to countText, so a tap on either one
            // reaches clickCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.countText, consoleText, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
