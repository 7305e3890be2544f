/*
 * Binds a rank overview view model to a tab layout and a view pager. It watches four sources in
 * observer slots 0 to 3: the model itself, its tabIndex field, its itemViewModelList and its
 * tabList. A change in each sets its own dirty bit, 0x1, 0x2, 0x4 and 0x8, and invalidateAll sets
 * 0x10. executeBindings re-reads the nested observables from the model and re-registers them, so
 * replacing one on the model is picked up. It then rebuilds the tabs, the pager adapter, or the
 * current page, each guarded by its own mask.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.R;

public class RankOverviewBinding extends OverviewRankBinding3 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The cup image is found by this id rather than by tag and placed at binding index 3.
        sViewsWithIds.put(R.id.iv_rank_cup, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RankOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 binding slots: 0 root layout, 1 tab layout, 2 view pager, 3 cup image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RankOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, matching slots 0 to 3 dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place bit 0x10 is set, so the pager is reset to page 0 only
                // after invalidateAll, including construction, and not on ordinary data changes.
                mDirtyFlags = 0x10L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 100 is accepted; other ids return false.
        if (100 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.overviewrank.RankOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.overviewrank.RankOverviewViewModel OverviewRankViewModel) {
        // Only the model is registered here; slots 1 to 3 are registered in executeBindings once
        // the nested fields are read from this model.
        updateRegistration(0, OverviewRankViewModel);
        this.viewModel = OverviewRankViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.activity.overviewrank.RankOverviewViewModel) object, fieldId);
            case 1 :
                // Unchecked casts; each slot always holds the type registered for it in
                // executeBindings.
                return onChangeTabIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemViewModelList((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel>) object, fieldId);
            case 3 :
                return onChangeTabList((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.blockymods.view.activity.overviewrank.RankOverviewViewModel object, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelList(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel> object, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabList(androidx.databinding.ObservableList<java.lang.Integer> object, int fieldId) {
        if (fieldId == com.lanlalin.blockymods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Stays 0 when the model, its tabIndex field or that field's value is null.
        int tabIndexGet = 0;
        com.lanlalin.blockymods.view.activity.overviewrank.RankOverviewViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<java.lang.Integer> tabList = null;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel> viewModelItemViewModelList = null;
        androidx.databinding.ObservableField<java.lang.Integer> tabIndex = null;
        java.lang.Integer tabIndexGet1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1. A tabIndex-only change gives flags 0x2, and 0x2 & 0x15 is
            // 0, so the adapter block is skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemViewModelList
                        viewModelItemViewModelList = viewModel.itemViewModelList;
                    }
                    // Registers whatever list was read, possibly null, so slot 2 follows the
                    // model's current list rather than an earlier one.
                    updateRegistration(2, viewModelItemViewModelList);
            }
            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1. An itemViewModelList-only change, 0x4, skips the tab
            // block.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tabIndex
                        tabIndex = viewModel.tabIndex;
                        // read viewModel.tabList
                        tabList = viewModel.tabList;
                    }
                    // Slots 1 and 3 are re-pointed at the current tabIndex and tabList each time
                    // this block runs.
                    updateRegistration(1, tabIndex);
                    updateRegistration(3, tabList);


                    if (tabIndex != null) {
                        // read viewModel.tabIndex.get()
                        tabIndexGet1 = tabIndex.get();
                    }
                    // read viewModel.tabIndex.get()
                    tabIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(tabIndexGet1);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives the unboxed index and the tab list, which may be null when no model is set.
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabs(this.tabLayout, tabIndexGet, tabList, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Re-applied whenever the model or its item list changes, or on a full rebind.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItemViewModelList, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs with the fixed arguments 0 and true, independent of tabIndex.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setCurrentItem(this.viewPager, 0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tabIndex
        flag 2 (0x4L): viewModel.itemViewModelList
        flag 3 (0x8L): viewModel.tabList
        flag 4 (0x10L): null
    flag mapping end*/
}
