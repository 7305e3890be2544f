/*
 * Binds the scrap bag layout to a ScrapBagViewModel and observes four things: the model itself
 * (slot 0), its pages list (1), its checked flag (2) and its scrapCount (3). Each has a matching
 * bit in mDirtyFlags, plus 0x10 for a full refresh. executeBindings copies and clears the flags
 * and re-reads only the members whose own bit or model bit is set. It sends pages and itemBinding
 * to the ViewPager, checked to the title, tab colors and both value views' styling, scrapCount to
 * the right value text, and closeCommand to the close icon.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class ScrapBagTabBinding extends ScrapBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view v is found by id, in slot 7. Slots 1 to 6 are tagged binding views and
        // slot 0 is read as the ConstraintLayout container, for 8 slots in all.
        sViewsWithIds.put(com.lanlalin.center.R.id.v, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ScrapBagTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScrapBagTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observer slot count. The casts must line up with the superclass parameters:
        // bindings[6] is the close icon and bindings[3] the ViewPager.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.closeIcon.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        this.leftValueView.setTag(null);
        this.rightValueView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every apply mask (0x15, 0x11, 0x19, 0x13), so a full refresh rebuilds
                // every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.scrapViewModel; any other id returns false and changes nothing.
        if (BR.scrapViewModel == variableId) {
            setScrapViewModel((com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScrapViewModel(@Nullable com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel ScrapViewModel) {
        // Registering first replaces the observer on the old model, so a later _all notice from
        // the previous model no longer marks this binding dirty; passing null drops the observer.
        updateRegistration(0, ScrapViewModel);
        this.mScrapViewModel = ScrapViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask below, so a new model re-reads pages, checked, scrapCount
            // and closeCommand and re-registers slots 1 to 3 against it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scrapViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScrapViewModelChanged((com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel) object, fieldId);
            case 1 :
                return onTabsChanged((androidx.databinding.ObservableList<com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel>) object, fieldId);
            case 2 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onScrapViewModelChanged(com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel item, int fieldId) {
        // Only BR._all marks the model dirty; a notice for one named property returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabsChanged(androidx.databinding.ObservableList<com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel> item, int fieldId) {
        // A _all notice on the pages list sets 0x2, which matches only the 0x13 mask, so the
        // adapter is set again and nothing else changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        // Setting checked sets 0x4, which matches only 0x15, so the title, the tab colors and both
        // value views' backgrounds and text colors are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> item, int fieldId) {
        // Setting scrapCount sets 0x8, which matches only 0x19, so only the right value text is
        // reset.
        if (fieldId == BR._all) {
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
            // Copy and clear happen together under the lock, so a notice arriving mid-pass sets a
            // new bit and leads to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable valueLeftViewAndroidDrawable = null;
        com.lanlalin.center.view.dialog.scrap.ScrapBagViewModel scrapViewModel = mScrapViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel> viewPagerItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> scrapViewModelChecked = null;
        androidx.databinding.ObservableField<java.lang.Integer> scrapViewModelScrapCount = null;
        java.lang.String scrapCountGetString = null;
        android.graphics.drawable.Drawable valueRightViewAndroidDrawable = null;
        boolean scrapViewModelCheckedGet = false;
        com.lanlalin.common.command.ReplyCommand scrapViewModelCloseCommand = null;
        androidx.databinding.ObservableList<com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel> scrapViewModelTabs = null;
        java.lang.String scrapViewModelCheckedGetTitleViewResourcesGetStringR1Integer = null;
        int gCReturnScrapCavesFlagInt1 = 0;
        int gCReturnScrapCavesFlagIntTabLayoutTextColor1 = 0;
        int scrapViewModelCheckedGetScrapCavesFlagInt1 = 0;
        int scrapViewModelCheckedGetTitleViewColor = 0;

        // 0x1f is the union of all five bits; when none of them is set, the pass reads and applies
        // nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (scrapViewModel != null) {
                        // read scrapViewModel.tabs
                        scrapViewModelTabs = scrapViewModel.pages;
                        // read scrapViewModel.itemBinding
                        viewPagerItemBinding = scrapViewModel.itemBinding;
                    }
                    updateRegistration(1, scrapViewModelTabs);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (scrapViewModel != null) {
                        // read scrapViewModel.checked
                        scrapViewModelChecked = scrapViewModel.checked;
                    }
                    updateRegistration(2, scrapViewModelChecked);


                    // read scrapViewModel.checked.get()
                    scrapViewModelCheckedGet = safeUnbox((scrapViewModelChecked != null) ? scrapViewModelChecked.get() : null);
                // This repeats the enclosing mask test, so it holds whenever it is reached. The
                // bits it ORs into dirtyFlags stay in this local copy and are not written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x15L) != 0) {
                    if(scrapViewModelCheckedGet) {
                            dirtyFlags |= 0x5540L;
                    }
                    else {
                            dirtyFlags |= 0x2aa0L;
                    }
                }


                    // read com.lanlalin.center.utils.ScrapResourceUtils.getButtonBgColor(scrapViewModel.checked.get())
                    scrapViewModelCheckedGetScrapCavesFlagInt1 = com.lanlalin.center.utils.ScrapResourceUtils.getButtonBgColor(scrapViewModelCheckedGet);


                    // read com.lanlalin.center.utils.ScrapResourceUtils.getBagTabColor(scrapViewModel.checked.get())
                    scrapViewModelCheckedGetTitleViewColor = com.lanlalin.center.utils.ScrapResourceUtils.getBagTabColor(scrapViewModelCheckedGet);
                    // read (scrapViewModel.checked.get()) ? (titleView.getResources().getString(R.string.base_tv_scrap_bag_title)) : (titleView.getResources().getString(R.string.tv_scrap_bag_title_2))
                    scrapViewModelCheckedGetTitleViewResourcesGetStringR1Integer = scrapViewModelCheckedGet ? 
                    // read titleView.getResources().getString(R.string.base_tv_scrap_bag_title)
                    titleView.getResources().getString(R.string.base_tv_scrap_bag_title)
                    // read titleView.getResources().getString(R.string.tv_scrap_bag_title_2)
                    : titleView.getResources().getString(R.string.tv_scrap_bag_title_2);


                    // read (scrapViewModel.checked.get()) ? (getColorFromResource(leftValueView, R.color.textColorHint)) : (getColorFromResource(leftValueView, R.color.textColorPrimary))
                    gCReturnScrapCavesFlagIntTabLayoutTextColor1 = scrapViewModelCheckedGet ? 
                    // read getColorFromResource(leftValueView, R.color.textColorHint)
                    getColorFromResource(leftValueView, R.color.textColorHint)
                    // read getColorFromResource(leftValueView, R.color.textColorPrimary)
                    : getColorFromResource(leftValueView, R.color.textColorPrimary);


                    // read (scrapViewModel.checked.get()) ? (getColorFromResource(rightValueView, R.color.textColorHint)) : (getColorFromResource(rightValueView, R.color.textColorPrimary))
                    gCReturnScrapCavesFlagInt1 = scrapViewModelCheckedGet ? 
                    // read getColorFromResource(rightValueView, R.color.textColorHint)
                    getColorFromResource(rightValueView, R.color.textColorHint)
                    // read getColorFromResource(rightValueView, R.color.textColorPrimary)
                    : getColorFromResource(rightValueView, R.color.textColorPrimary);


                    // read (scrapViewModel.checked.get()) ? (AppCompatResources.getDrawable(rightValueView.getContext(), R.drawable.bg_scrap_bag_main_value_right_shape)) : (AppCompatResources.getDrawable(rightValueView.getContext(), R.drawable.bg_scrap_bag_value_right_shape))
                    valueRightViewAndroidDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightValueView.getContext(),
                    scrapViewModelCheckedGet ? R.drawable.bg_scrap_bag_main_value_right_shape
                    : R.drawable.bg_scrap_bag_value_right_shape);


                    // read (scrapViewModel.checked.get()) ? (AppCompatResources.getDrawable(leftValueView.getContext(), R.drawable.bg_scrap_bag_main_value_left_shape)) : (AppCompatResources.getDrawable(leftValueView.getContext(), R.drawable.bg_scrap_bag_value_left_shape))
                    valueLeftViewAndroidDrawable = scrapViewModelCheckedGet ? 
                    // read AppCompatResources.getDrawable(leftValueView.getContext(), R.drawable.bg_scrap_bag_main_value_left_shape)
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(leftValueView.getContext(), R.drawable.bg_scrap_bag_main_value_left_shape)
                    // read AppCompatResources.getDrawable(leftValueView.getContext(), R.drawable.bg_scrap_bag_value_left_shape)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(leftValueView.getContext(), R.drawable.bg_scrap_bag_value_left_shape);
            }
            // closeCommand is a plain field, re-read only when the model changes or on a full
            // refresh.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (scrapViewModel != null) {
                        // read scrapViewModel.closeCommand
                        scrapViewModelCloseCommand = scrapViewModel.closeCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (scrapViewModel != null) {
                        // read scrapViewModel.scrapCount
                        scrapViewModelScrapCount = scrapViewModel.scrapCount;
                    }
                    // Registering the current model's scrapCount in slot 3 lets its set() reach
                    // onCountChanged.
                    updateRegistration(3, scrapViewModelScrapCount);


                    // read String.valueOf(scrapViewModel.scrapCount.get())
                    scrapCountGetString = java.lang.String.valueOf(safeUnbox((scrapViewModelScrapCount != null) ? scrapViewModelScrapCount.get() : null));
            }
        }
        // All the checked-dependent values are applied in this one block, so after a pass the
        // tabs, the title and both value views reflect the same checked value.
        if ((dirtyFlags & 0x15L) != 0) {

            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabLayout(this.tabLayout, scrapViewModelCheckedGetScrapCavesFlagInt1, scrapViewModelCheckedGetTitleViewColor, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, scrapViewModelCheckedGetTitleViewResourcesGetStringR1Integer);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftValueView, valueLeftViewAndroidDrawable);
            this.leftValueView.setTextColor(gCReturnScrapCavesFlagIntTabLayoutTextColor1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightValueView, valueRightViewAndroidDrawable);
            this.rightValueView.setTextColor(gCReturnScrapCavesFlagInt1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeIcon, scrapViewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // rightValueView gets its color and background from the checked block and its text
            // here; bit 0x1 runs both in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightValueView, scrapCountGetString);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes null for the last two arguments. The adapter is set again whenever the model
            // or the pages list is marked dirty.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewPagerItemBinding, scrapViewModelTabs, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrapViewModel
        flag 1 (0x2L): scrapViewModel.tabs
        flag 2 (0x4L): scrapViewModel.checked
        flag 3 (0x8L): scrapViewModel.scrapCount
        flag 4 (0x10L): null
    flag mapping end*/
}
