/*
 * Binds an activity-center view model to a tab layout, a view pager, an icon and a group whose
 * visibility follows a flag. Four observables and the view model itself are registered under local
 * ids 0 to 4, so a change reaches onFieldChange, which sets a bit in mDirtyFlags. setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, reads only the view-model members whose bits are set, and applies them to the
 * views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ActivityCenterBindingImpl extends ActivityCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvLoadFailed is mapped by id into slot 5, so mapBindings can hand it to the constructor
        // even though no expression here writes to it.
        sViewsWithIds.put(R.id.tvLoadFailed, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    public ActivityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array (indices 0 to 5) from the root's hierarchy, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching registration ids 0 through 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView3.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x20 appears in every mask executeBindings
                // tests (0x3f, 0x2b, 0x2c, 0x28, 0x38), so this one bit refreshes every view on
                // the next pass.
                mDirtyFlags = 0x20L;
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
        // 338 is the same id passed to notifyPropertyChanged in setViewModel; any other id returns
        // false, telling the caller this layout has no such variable.
        if (338 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel ViewModel) {
        // Registering the view model as local field 3 lets its own change notifications reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x2b, 0x2c, 0x28 and 0x38 masks, so a new view model re-reads
            // every member and updates every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; an unknown id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTabList((androidx.databinding.ObservableList<ViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel) object, fieldId);
            case 4 :
                return onChangeVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id is ignored and returns false. The
        // handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleList(androidx.databinding.ObservableList<java.lang.String> ViewModelTitleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabList(androidx.databinding.ObservableList<ViewModel> ViewModelTabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding tabItemBinding = null;
        ObservableList<String> viewModelTitleList = null;
        ReplyCommand iconCommand = null;
        ReplyCommand<Integer> viewModelTabCommand = null;
        ObservableList<ViewModel> viewModelTabList = null;
        Integer viewModelSelectedIndexGet = null;
        boolean viewModelVisibleFlagBooleanValue = false;
        int viewModelVisibleFlagBooleanValueViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelVisibleFlag = null;
        Boolean viewModelVisibleFlagGet = null;
        ObservableField<Integer> viewModelSelectedIndex = null;
        int selectedIndexInt = 0;

        // 0x3f covers bits 0 to 5; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2b is bits 0, 1, 3 and 5: selected index, title list, view model or
            // invalidate-all.
            if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                        // read viewModel.titleList
                        viewModelTitleList = viewModel.getTitleList();
                    }
                    // Registering even a null value replaces the earlier registration, so fields
                    // of a previous view model stop causing rebinds.
                    updateRegistration(0, viewModelSelectedIndex);
                    updateRegistration(1, viewModelTitleList);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.get()
                        viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                    }


                    // safeUnbox turns null into 0, so a missing view model or an empty
                    // selectedIndex binds as tab 0.
                    selectedIndexInt = ViewDataBinding.safeUnbox(viewModelSelectedIndexGet);
            }
            // 0x2c is bits 2, 3 and 5: tab list, view model or invalidate-all.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabItemBinding
                        tabItemBinding = viewModel.getTabItemBinding();
                        // read viewModel.tabList
                        viewModelTabList = viewModel.getTabList();
                    }
                    updateRegistration(2, viewModelTabList);
            }
            // 0x28 is only bits 3 and 5: the commands are plain getters with no registration, so
            // only a new view model or a full invalidate re-reads them.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconCommand
                        iconCommand = viewModel.getIconCommand();
                        // read viewModel.tabCommand
                        viewModelTabCommand = viewModel.getTabCommand();
                    }
            }
            // 0x38 is bits 3, 4 and 5: view model, visibleFlag or invalidate-all.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibleFlag
                        viewModelVisibleFlag = viewModel.getVisibleFlag();
                    }
                    updateRegistration(4, viewModelVisibleFlag);


                    if (viewModelVisibleFlag != null) {
                        // read viewModel.visibleFlag.get()
                        viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                    }


                    // A null flag or missing view model unboxes to false, which leads to GONE
                    // below.
                    viewModelVisibleFlagBooleanValue = ViewDataBinding.safeUnbox(viewModelVisibleFlagGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelVisibleFlagBooleanValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // For example, true gives VISIBLE and false gives GONE, which removes the
                    // group from the layout rather than only hiding it.
                    if(viewModelVisibleFlagBooleanValue) {
                        viewModelVisibleFlagBooleanValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelVisibleFlagBooleanValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapters.clickCommand(this.iconView, iconCommand, false, 0);
            TabLayoutBindAdapter.setTabLayout(this.tabLayout, viewModelTabCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelVisibleFlagBooleanValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // bindViewPager gets the selected index and the titles, with null for its last two
            // arguments.
            TabLayoutBindAdapter.bindViewPager(this.tabLayout, selectedIndexInt, viewModelTitleList, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The pager's adapter is rebuilt from the tab item binding and tab list, with null for
            // the remaining arguments.
            BindingCollectionAdapters.setAdapter(this.viewPager, tabItemBinding, viewModelTabList, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): viewModel.titleList
        flag 2 (0x4L): viewModel.tabList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.visibleFlag
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.visibleFlag.get() is false, View.GONE
        flag 7 (0x80L): viewModel.visibleFlag.get() is true, View.VISIBLE
    flag mapping end*/
}
