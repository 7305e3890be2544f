/*
 * Binds the home page views to a HomeViewModel and to an app-wide red-point flag. The banner card
 * and banner follow bannerList, three tap targets get the view model's commands, one view follows
 * RedPointUtils hasRedPoint(), and another follows isEmpty. Changes come through setViewModel or
 * through observed fields, and each one ORs a bit into mDirtyFlags. executeBindings snapshots
 * those bits and runs only the sections whose masks overlap them, then runs the included toolbar
 * binding. Invalidation, pending checks and the lifecycle owner are also forwarded to that toolbar
 * binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the home page layout: 19 view slots under one root, with the toolbar layout included at
 * slot 8 and held as the child binding includedTitle.
 */
public class HomeFragmentBinding3 extends HomePageBinding {

    /**
     * Sized for all 19 slots. Only the root at slot 0 has an included layout, registered on the
     * next line.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.youth.banner.Banner mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Bits 0x1 to 0x20 are kept here. The higher bits 0x40 to 0x800 are only ever ORed into the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Places the toolbar layout under parent slot 0 at bindings index 8. The constructor casts
        // that slot to HomeToolbarBinding4 as includedTitle.
        sIncludes.setIncludes(0, new String[]{"app_home_a_tool_bar"}, new int[]{8}, new int[]{com.lanlalin.blockymods.R.layout.app_home_a_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based lookups fill slots 9 to 18. Slots 1 to 7 are not listed, and the constructor
        // clears their tags.
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.srl_home, 9);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.scroll_view, 10);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.guideline, 11);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.cl_friend, 12);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.tv_friend_title, 13);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.rv_friends, 14);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.ll_container, 15);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.line_left, 16);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.tv_no_more, 17);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.line_right, 18);
    }

    public HomeFragmentBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local field ids, 0 to 3, handled by onFieldChange.
        super(bindingComponent, root, 4
                , (com.lanlalin.blockymods.databinding.HomeToolbarBinding4) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.lanlalin.blockymods.view.widget.ScaleConstraintLayout) bindings[3]
                , (com.lanlalin.blockymods.view.widget.ScaleConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.lanlalin.center.view.widget.ListenerTopScrollView) bindings[10]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
        );
        // Makes this binding the container of includedTitle, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includedTitle);
        this.cardView.setTag(null);
        this.topScaleLayout.setTag(null);
        this.bottomScaleLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.youth.banner.Banner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone hits every mask in executeBindings (0x3c, 0x30, 0x34, 0x38, 0x22).
                // For example, 0x20 & 0x22 = 0x20, so the red-point section runs too.
                mDirtyFlags = 0x20L;
        }
        // The toolbar child is invalidated as well, so the executeBindingsOn call at the end of
        // the pass rebinds it fully.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the child also counts as pending here, even when this binding's own bits
        // are clear.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 matches the id that setViewModel reports through notifyPropertyChanged. Other ids
        // return false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolBarChanged((com.lanlalin.blockymods.databinding.HomeToolbarBinding4) object, fieldId);
            case 1 :
                // Ids 1, 2 and 3 match the updateRegistration calls for hasRedPoint, bannerIndex
                // and isEmpty in executeBindings.
                return onHasRedPointChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBannerIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onToolBarChanged(com.lanlalin.blockymods.databinding.HomeToolbarBinding4 ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, it reacts only to field id 0, which an ObservableField set()
     * reports. It ORs in its own bit and returns true to request a rebind.
     */
    private boolean onHasRedPointChanged(androidx.databinding.ObservableField<java.lang.Boolean> HasRedPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannerIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> BannerIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 enables every section except the red-point one, whose 0x22 mask leaves it out,
            // because that value comes from a singleton rather than the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A change that lands during the pass sets a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel ViewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand ViewModelSkinShoppingCommand = null;
        com.lanlalin.common.command.ReplyCommand ViewModelSignInCommand = null;
        com.lanlalin.common.command.ReplyCommand ViewModelPaintShoppingCommand = null;
        java.util.List ViewModelBannerList = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelBannerIndex = null;
        java.lang.Integer ViewModelBannerIndexGet = null;
        boolean viewModelBannerListNotEmpty = false;
        int viewModelBannerListVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty = null;
        boolean safeUnboxViewModelIsEmptyGet = false;
        int viewModelIsEmptyGoneVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> RedPointUtilsHasRedPoint = null;
        boolean safeUnboxRedPointUtilsHasRedPointGet = false;
        int redPointVisibleGone = 0;

        if ((dirtyFlags & 0x3cL) != 0) {
            // The commands are re-read only when the view model is replaced or everything is
            // invalidated. A bannerIndex change (0x4) alone leaves them as they are.
            if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.skinShoppingCommand
                    ViewModelSkinShoppingCommand = ViewModel.skinShoppingCommand;
                    // read viewModel.signInCommand
                    ViewModelSignInCommand = ViewModel.signInCommand;
                    // read viewModel.paintShoppingCommand
                    ViewModelPaintShoppingCommand = ViewModel.paintShoppingCommand;
                }
            }
            // Adds 0x4, so a bannerIndex change re-reads both the list and the index and runs the
            // banner data section.
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.bannerList
                    ViewModelBannerList = ViewModel.bannerList;
                    // read viewModel.bannerIndex
                    ViewModelBannerIndex = ViewModel.bannerIndex;
                }
                // Registers bannerIndex as local field 2, which routes its changes to
                // onBannerIndexChanged. With no view model, the registration is removed.
                updateRegistration(2, ViewModelBannerIndex);

                // Visibility is worked out only for 0x30. When just 0x4 is set, it stays 0 but is
                // never applied, because the matching setVisibility block is also gated on 0x30.
                if ((dirtyFlags & 0x30L) != 0) {
                    // A null list and an empty list are treated alike. For example, size 0 gives
                    // false, so both banner views become GONE.
                    viewModelBannerListNotEmpty = ViewModelBannerList != null && ViewModelBannerList.size() > 0;
                    if (viewModelBannerListNotEmpty) {
                            // These branch bits go into the local copy only. mDirtyFlags is not
                            // touched.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // banner views are hidden while there is no banner data
                    viewModelBannerListVisibleGone = ((viewModelBannerListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (ViewModelBannerIndex != null) {
                    // read viewModel.bannerIndex.get()
                    ViewModelBannerIndexGet = ViewModelBannerIndex.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isEmpty
                    ViewModelIsEmpty = ViewModel.isEmpty;
                }
                // Registers isEmpty as local field 3, so its set() calls reach onEmptyChanged.
                updateRegistration(3, ViewModelIsEmpty);

                // safeUnbox turns a missing field or a null value into false. With no view model,
                // the view at slot 7 therefore ends up VISIBLE.
                safeUnboxViewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEmpty != null ? ViewModelIsEmpty.get() : null);
                if(safeUnboxViewModelIsEmptyGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // Inverted mapping: true hides the view and false shows it.
                viewModelIsEmptyGoneVisible = ((safeUnboxViewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Runs only for the red-point bit or full invalidation, because the value does not depend
        // on the view model.
        if ((dirtyFlags & 0x22L) != 0) {

                // read com.lanlalin.center.utils.RedPointUtils.INSTANCE.hasRedPoint()
                RedPointUtilsHasRedPoint = com.lanlalin.center.utils.RedPointUtils.INSTANCE.hasRedPoint();
                // Registers the shared flag as local field 1. A set() from anywhere then marks
                // this binding dirty through onHasRedPointChanged.
                updateRegistration(1, RedPointUtilsHasRedPoint);

                // A null flag unboxes to false, and the view at slot 4 goes GONE.
                safeUnboxRedPointUtilsHasRedPointGet = androidx.databinding.ViewDataBinding.safeUnbox(RedPointUtilsHasRedPoint != null ? RedPointUtilsHasRedPoint.get() : null);
            if(safeUnboxRedPointUtilsHasRedPointGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                redPointVisibleGone = ((safeUnboxRedPointUtilsHasRedPointGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The card and the banner at slot 2 share one visibility value, so they always appear
            // and disappear together.
            this.cardView.setVisibility(viewModelBannerListVisibleGone);
            // When the view model is null, all three views get null commands.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topScaleLayout, ViewModelPaintShoppingCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomScaleLayout, ViewModelSkinShoppingCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageView, ViewModelSignInCommand, false, 0);
            this.mboundView2.setVisibility(viewModelBannerListVisibleGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The list and the observable index are passed together. Because the mask includes
            // 0x4, an index change alone re-sends the current list as well.
            com.lanlalin.blockymods.binding.adapter.BannerBindAdapters.setHomeBannerData(this.mboundView2, ViewModelBannerList, ViewModelBannerIndex, 2);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView4.setVisibility(redPointVisibleGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(viewModelIsEmptyGoneVisible);
        }
        // The toolbar child is executed on every pass, whatever bits were set, after this
        // binding's own views.
        executeBindingsOn(includedTitle);
    }
    /* flag mapping
        flag 0 (0x1L): contentToolbar
        flag 1 (0x2L): com.lanlalin.center.utils.RedPointUtils.INSTANCE.hasRedPoint()
        flag 2 (0x4L): viewModel.bannerIndex
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.isEmpty.get()) is false
        flag 7 (0x80L): safeUnbox(viewModel.isEmpty.get()) is true
        flag 8 (0x100L): viewModel.bannerList is null or empty
        flag 9 (0x200L): viewModel.bannerList is not empty
        flag 10 (0x400L): safeUnbox(getHasRedPoint().get()) is false
        flag 11 (0x800L): safeUnbox(getHasRedPoint().get()) is true
    flag mapping end*/
}
