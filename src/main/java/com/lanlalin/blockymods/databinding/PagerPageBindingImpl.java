/*
 * Binds a pager page: an ImageView click, a ViewPager and a DataRecyclerView are driven by an
 * ActivityDialogViewModel3. Three observable slots feed mDirtyFlags: slot 0 the model's
 * currentPage field (0x1), slot 1 the model (0x2), slot 2 its pagerItems list (0x4), and 0x8 marks
 * full invalidation. The setter and onFieldChange set these bits and request a rebind.
 * executeBindings clears them under the lock, re-reads only what the set bits reach, re-registers
 * the nested observables and pushes values to the views through the binding adapters.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class PagerPageBindingImpl extends ActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views placed at indices 4 to 6 of the bindings array; they go to the base class
        // but get no expressions.
        sViewsWithIds.put(R.id.relativeLayout3, 4);
        sViewsWithIds.put(R.id.ivTop, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.viewpager.widget.ViewPager mboundView3;

    public PagerPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7-slot array: 0 the CoordinatorLayout root, 1 the ImageView, 2 the DataRecyclerView, 3
        // the ViewPager, 4 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.mboundView3.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own reaches every mask used in executeBindings (0xa, 0xb, 0xe) and is
                // the only bit that sets the offscreen page limit.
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
        // Id 7 is the only variable accepted; anything else returns false.
        if (7 == variableId) {
            setActivityDialogViewModel((com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityDialogViewModel(@Nullable com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3 ActivityDialogViewModel) {
        // Slot 1 tracks the model itself; its nested observables are registered in
        // executeBindings, where the current model's fields are read.
        updateRegistration(1, ActivityDialogViewModel);
        this.mActivityDialogViewModel = ActivityDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks a single bit: slot 0 gives 0x1, slot 1 gives 0x2, slot 2 gives 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeActivityDialogViewModel((com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3) object, fieldId);
            case 2 :
                return onChangePagerItems((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.dialog.activity.DialogActivityViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentPage(androidx.databinding.ObservableField<java.lang.Integer> activityDialogViewModelCurrentPage, int fieldId) {
        // Only fieldId 0 marks the page bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDialogViewModel(com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3 ActivityDialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerItems(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.dialog.activity.DialogActivityViewModel> activityDialogViewModelPagerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock; bits set while binding runs are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model or its page field is missing, so the pager is then sent to index
        // 0.
        int activityDialogViewModelCurrentPageGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> activityDialogViewModelCurrentPage = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding activityDialogViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.dialog.activity.DialogActivityViewModel> activityDialogViewModelPagerItems = null;
        com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3 activityDialogViewModel = mActivityDialogViewModel;
        com.lanlalin.blockymods.view.dialog.activity.ActivityItemDecoration activityDialogViewModelItemDecoration = null;
        com.lanlalin.common.command.ReplyCommand activityDialogViewModelClickCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> activityDialogViewModelOnPageChange = null;
        com.lanlalin.blockymods.view.dialog.activity.ActivityTaskItems activityDialogViewModelTaskItems = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa is the model bit plus the invalidation bit: these four members are plain
                // fields, not registered observables, so only a new model or a full rebind
                // re-reads them.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (activityDialogViewModel != null) {
                        // read activityDialogViewModel.taskItems
                        activityDialogViewModelTaskItems = activityDialogViewModel.taskItems;
                        // read activityDialogViewModel.itemDecoration
                        activityDialogViewModelItemDecoration = activityDialogViewModel.itemDecoration;
                        // read activityDialogViewModel.onPageChange
                        activityDialogViewModelOnPageChange = activityDialogViewModel.onPageChange;
                        // read activityDialogViewModel.clickCommand
                        activityDialogViewModelClickCommand = activityDialogViewModel.clickCommand;
                    }
                }


                // Example: a currentPage change sets 0x1; 0x1 & 0xb is nonzero while 0x1 & 0xa and
                // 0x1 & 0xe are 0, so only the page is re-read and setCurrentItem is the only
                // adapter call.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (activityDialogViewModel != null) {
                        // read activityDialogViewModel.currentPage
                        activityDialogViewModelCurrentPage = activityDialogViewModel.currentPage;
                    }
                    // Re-registers slot 0 on every pass that reads the page, so a model swap moves
                    // observation to the new model's field.
                    updateRegistration(0, activityDialogViewModelCurrentPage);
                    // read activityDialogViewModel.currentPage.get()
                    activityDialogViewModelCurrentPageGet = ViewDataBinding.safeUnbox(activityDialogViewModelCurrentPage != null ? activityDialogViewModelCurrentPage.get() : null);
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (activityDialogViewModel != null) {
                            // read activityDialogViewModel.pagerItems
                            activityDialogViewModelPagerItems = activityDialogViewModel.pagerItems;
                            // read activityDialogViewModel.itemBinding
                            activityDialogViewModelItemBinding = activityDialogViewModel.itemBinding;
                        }
                        // Slot 2 follows whichever pagerItems list the present model holds, so
                        // edits to that list come back as 0x4.
                        updateRegistration(2, activityDialogViewModelPagerItems);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Binds the click command to the ImageView at index 1, with false and 0 as fixed
            // arguments.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView1, activityDialogViewModelClickCommand, false, 0);
            // Only the page-change command is given; the other two arguments are null.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.onScrollChangeCommand(this.mboundView3, null, activityDialogViewModelOnPageChange, null);
            // A new layout manager from LayoutManagers.linear(0, false) is built on each pass
            // through this branch, alongside the task items and decoration.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recycleView, activityDialogViewModelTaskItems, activityDialogViewModelItemDecoration, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation; model or list changes never touch it.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setOffscreenPageLimit(this.mboundView3, 5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied before setCurrentItem below, so on a pass where both are dirty the pager
            // gets its items before a page is selected.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView3, activityDialogViewModelItemBinding, activityDialogViewModelPagerItems, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under 0xb, so a new model, a page change or a full rebind each re-select the
            // page.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setCurrentItem(this.mboundView3, activityDialogViewModelCurrentPageGet, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3.currentPage
        flag 1 (0x2L): activityDialogViewModel
        flag 2 (0x4L): com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3.pagerItems
        flag 3 (0x8L): null
    flag mapping end*/
}
