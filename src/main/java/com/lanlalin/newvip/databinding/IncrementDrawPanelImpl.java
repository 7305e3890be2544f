/*
 * Binds the reward panel layout to an IncrementDrawRewardDialog2. The background image loads the
 * string from getTitle, a tap on the root layout runs the close command, and the item list is
 * driven by the model's config and reward adapter. setPanelModel and invalidateAll set dirty bits
 * and request a rebind. executeBindings snapshots and clears those bits under the lock and then
 * applies all three bindings together. Nothing inside the model is observed, so later changes to
 * its values show only after setPanelModel or invalidateAll.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.rewards.AcquisitionListLayout;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog2.RewardItemLayout;

public class IncrementDrawPanelImpl extends IncrementDrawPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view2 is found by id into slot 3, which becomes dividerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.newvip.R.id.view2, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncrementDrawPanelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 bgImage, 2 itemList and 3 dividerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncrementDrawPanelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on the views that executeBindings touches; dividerView gets no
        // binding and keeps its tag.
        this.bgImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit, and invalidateAll narrows it to 0x2, so the
        // first pass runs with a null model and hands nulls to all three adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone satisfies the 0x3 mask, so a pending 0x1
                // adds nothing.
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
        // The model is registered under the BR.item id, and any other id returns false without
        // storing anything.
        if (com.lanlalin.newvip.BR.item == variableId) {
            setPanelModel((com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanelModel(@Nullable com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog2 PanelModel) {
        this.panelModel = PanelModel;
        synchronized(this) {
            // Setting the bit under the lock used by executeBindings keeps a model set mid-pass
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.newvip.BR.item);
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
        java.lang.String panelModelImageUrl = null;
        AcquisitionListLayout panelModelAcquisitionLayout = null;
        com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog2 panelModel = this.panelModel;
        ReplyCommand<Object> panelModelOnCloseCommand = null;
        RewardItemLayout panelModelRewardAdapter = null;

        // Either bit leads to the same work: all four getters are read and every adapter reruns,
        // even when only the model reference changed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every local stays null, and the adapters below receive null.
            if (panelModel != null) {
                // read panelModel.onCloseCommand
                panelModelOnCloseCommand = panelModel.getOnCloseCommand();
                // read panelModel.acquisitionLayout
                panelModelAcquisitionLayout = panelModel.getConfig();
                // read panelModel.rewardAdapter
                panelModelRewardAdapter = panelModel.getRewardAdapter();
                // read panelModel.imageUrl
                panelModelImageUrl = panelModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.bgImage, 0, panelModelImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
            // The close command is bound to the root container itself, not to a separate close
            // view.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, panelModelOnCloseCommand, false, 0);
            // The config object goes in as the list's data source and rewardAdapter as its item
            // model. Neither is re-read until the panel model is set again or invalidated.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.itemList, panelModelAcquisitionLayout, panelModelRewardAdapter, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panelModel
        flag 1 (0x2L): null
    flag mapping end*/
}
