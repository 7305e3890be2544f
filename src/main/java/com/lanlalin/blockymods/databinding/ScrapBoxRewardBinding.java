/*
 * Binds a reward dialog layout to a ScrapBoxRewardDialog. The dialog's background click command
 * goes to a background view, and its list model and item view model feed a DataRecyclerView. No
 * observable is registered (the local field count is 0), so only setRewardModel (bit 0x1) and
 * invalidateAll (bit 0x2) trigger a rebind. Both bits fall in mask 0x3, so either one reapplies
 * the click command and the list together.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.scrapboxreward.ScrapBoxRewardDialog;
import com.lanlalin.blockymods.view.dialog.scrapboxreward.ScrapBoxRewardItemViewModel;
import com.lanlalin.blockymods.view.dialog.scrapboxreward.ScrapBoxRewardListModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class ScrapBoxRewardBinding extends ScrapboxRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivFlash has an id but no binding tag. It occupies slot 3 and is passed to the superclass
        // without being bound.
        sViewsWithIds.put(R.id.ivFlash, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps all bits set until the first pass. Bit 0x1 is the model setter and 0x2 is
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ScrapBoxRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root layout, 1 the reward list, 2 the background view,
        // and 3 is ivFlash from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScrapBoxRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing inside the dialog is observed. Changing its
        // fields after binding does not update the views.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (DataRecyclerView) bindings[1]
            );
        this.mBackgroundView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mRewardList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted. Any other id returns false.
        if (186 == variableId) {
            setRewardModel((ScrapBoxRewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardModel(@Nullable ScrapBoxRewardDialog RewardModel) {
        // The model is stored without a registration. A rebind happens only through this setter or
        // invalidateAll.
        this.mRewardModel = RewardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observation slots there is nothing to route, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScrapBoxRewardDialog rewardModel = mRewardModel;
        ReplyCommand rewardModelBackgroundClickCommand = null;
        ScrapBoxRewardListModel rewardModelListModel = null;
        ScrapBoxRewardItemViewModel rewardModelItemViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all three values stay null and are still applied below.
                if (rewardModel != null) {
                    // read rewardModel.backgroundClickCommand
                    rewardModelBackgroundClickCommand = rewardModel.backgroundClickCommand;
                    // read rewardModel.listModel
                    rewardModelListModel = rewardModel.listModel;
                    // read rewardModel.itemViewModel
                    rewardModelItemViewModel = rewardModel.itemViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.mBackgroundView, rewardModelBackgroundClickCommand, false, 0);
            // LayoutManagers.linear(0, false) is called again on every pass where bit 0x1 or 0x2
            // is set.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mRewardList, rewardModelListModel, rewardModelItemViewModel, LayoutManagers.linear(0, false), false, null, null, null, false);
        }
    }
}
