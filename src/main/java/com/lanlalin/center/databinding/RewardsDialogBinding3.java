/*
 * Binds a RewardDialog model to a reward dialog layout. setModel stores the model and marks bit 0,
 * and invalidateAll marks bit 1; executeBindings then wires the model's confirm command to
 * confirmButton and its list layout and list model to the inherited recyclerView. No observable is
 * registered, so onFieldChange never requests a rebind and the model's fields are read only on
 * those passes. Changing listLayout, listModel or confirmCommand later needs another setModel or
 * invalidateAll before the views see it.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class RewardsDialogBinding3 extends RewardsDialogBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view at slot 3 carries no binding expressions and is found by resource id; it goes to
     * the base class without having its tag cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFlash, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView confirmButton;

    public RewardsDialogBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing is observed. Slots 3 and 1 feed the base class's image
     * and recyclerView fields, in that order.
     */
    private RewardsDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 lies in the 0x3 mask, so the first pass binds even with a null model, passing a null
     * click command and null list arguments.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.model; other ids return false and leave the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lanlalin.center.view.dialog.rewards.RewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0 is set, so the pass that requestRebind schedules reads the
     * new model.
     */
    @Override
    public void setModel(@Nullable com.lanlalin.center.view.dialog.rewards.RewardDialog Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Always false, since no observable slot exists for a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setModel that arrives during a pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lanlalin.center.view.dialog.rewards.RewardDialog Model = model;
        // model.listLayout
        com.lanlalin.center.view.dialog.rewards.RewardListLayout ModelListLayout = null;
        // model.listModel
        com.lanlalin.center.view.dialog.rewards.RewardListModel ModelListModel = null;
        // model.confirmCommand
        com.lanlalin.common.command.ReplyCommand ModelConfirmCommand = null;

        // With a null model, all three locals stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.listLayout
                    ModelListLayout = Model.listLayout;
                    // read model.listModel
                    ModelListModel = Model.listModel;
                    // read model.confirmCommand
                    ModelConfirmCommand = Model.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, ModelConfirmCommand, false, 0);
            // LayoutManagers.linear(0, false) builds a new layout manager on every pass, so each
            // rebind passes the adapter a fresh one along with the model's layout and list model.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, ModelListLayout, ModelListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
