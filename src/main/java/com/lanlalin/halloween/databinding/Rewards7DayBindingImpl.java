/*
 * Binds the seven-day rewards layout to a Rewards7DayViewModel: a tap on the background image runs
 * the view model's click command, and the reward list is filled from its items and item binding.
 * The public constructor maps five view slots. The private constructor passes the two id-only
 * views to Rewards7DayBinding, keeps the root, background image and list itself, and calls
 * invalidateAll to schedule the first pass. No observable fields are tracked, so only setViewModel
 * or invalidateAll cause a rebind. Each sets a bit in mDirtyFlags, which executeBindings reads and
 * clears under synchronized(this).
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;

public class Rewards7DayBindingImpl extends Rewards7DayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bg_bottom and title carry no binding expression and go to slots 3 and 4; slots 1 and 2 hold
     * the bound image and list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_bottom, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBackground;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView rewardList;

    public Rewards7DayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: root at 0, bound views at 1 and 2, id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Rewards7DayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root, ivBackground and rewardList are kept as private fields here because the parent
        // constructor takes only the two id-only views. Their binding tags are cleared after
        // mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.rewardList = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.rewardList.setTag(null);
        // invalidateAll runs last so the first pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and mask 0x3 in executeBindings accepts it.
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
        // Only the viewModel id is accepted; a value of the wrong class throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.rewards7Day.Rewards7DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.rewards7Day.Rewards7DayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. The click command and list settings are rebuilt even
            // if the same object is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.lanlalin.halloween.view.dialog.rewards7Day.Rewards7DayViewModel viewModel = mViewModel;
        com.lanlalin.halloween.view.dialog.rewards7Day.Rewards7DayListItems viewModelItems = null;
        com.lanlalin.halloween.view.dialog.rewards7Day.Rewards7DayItemBinding viewModelItemBinding = null;
        com.lanlalin.common.command.ReplyCommand viewModelClickCommand = null;

        // Either bit (0x1 new view model, 0x2 full invalidation) reads all three values again.
        // With a null view model they stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivBackground, viewModelClickCommand, false, 0);
            // Each pass hands the list its items and item binding again and calls
            // LayoutManagers.linear afresh. The remaining false and null arguments pass unchanged.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rewardList, viewModelItems, viewModelItemBinding, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(1, false), false, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
