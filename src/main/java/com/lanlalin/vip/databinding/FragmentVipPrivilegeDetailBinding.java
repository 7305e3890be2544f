/*
 * Drives the VIP privilege detail screen: a ViewPager of VIP products, a horizontal recycler, tab
 * indicators and texts, a subscribe button and a diamond-count line, all fed from a
 * VipFragmentViewModel. setItem and the observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and, for each group of views,
 * reads and redraws only what a set bit covers. Each observable field the view model exposes is
 * held in a numbered listener slot (0 to 6) through updateRegistration, and onFieldChange maps
 * that slot number back to its dirty bit, as listed in the flag mapping at the end.
 */
package com.lanlalin.vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.adapter.BottomSheetViewBindingAdapter;
import com.lanlalin.vip.adapter.VipTextViewBindingAdapters;
import com.lanlalin.vip.utils.PrivilegeUtils;
import com.lanlalin.vip.utils.VipResourceUtils;
import com.lanlalin.vip.view.fragment.main.VipFragmentViewModel;
import com.lanlalin.vip.view.fragment.main.VipHeaderView;
import com.lanlalin.vip.view.fragment.main.VipMainViewModel;
import com.lanlalin.vip.view.fragment.main.VipProductItemView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentVipPrivilegeDetailBinding extends BaseMainTabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id in mapBindings and
        // stored at indices 12 to 16, after the expression-bound views at 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_banner_1_title_add, 13);
        sViewsWithIds.put(R.id.v_banner_3_title, 14);
        sViewsWithIds.put(R.id.tv_more, 15);
        sViewsWithIds.put(R.id.tv_readme, 16);
    }

    /**
     * Root-level layouts bound only here: mBottomLayout gets the page-dependent peek height, and
     * mContainer is the root (bindings index 0).
     */
    @NonNull
    private final ConstraintLayout mBottomLayout;
    @NonNull
    private final ConstraintLayout mContainer;
    /**
     * Bit set of pending changes; the bit meanings are in the flag mapping at the end of the
     * class. invalidateAll at the end of the constructor replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1;

    public FragmentVipPrivilegeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array (indices 0 to 16), and sIncludes is null, so this
        // layout has no included sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentVipPrivilegeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable listener slots, which must match the slot numbers 0 to
        // 6 used in onFieldChange and updateRegistration; the views are handed to the base class
        // fields in its parameter order.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[11]
                , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.mBottomLayout = (ConstraintLayout) bindings[2];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views carry no stray tag afterwards.
        this.mBottomLayout.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.pager.setTag(null);
        this.recyclerView.setTag(null);
        this.tabFiveText2.setTag(null);
        this.tabOneIndicator.setTag(null);
        this.tabOneText.setTag(null);
        this.tabFourIndicator.setTag(null);
        this.tabThreeIndicator.setTag(null);
        this.tabThreeText2.setTag(null);
        this.tabTwoIndicator.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so after this call the next
            // pass recomputes and redraws every bound view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other variable id returns false, so the caller knows
        // this layout does not hold that variable.
        if (BR.viewModel == variableId) {
            setItem((VipFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 pageIndex, 1
        // productList, 2 enabledFlag, 3 subscribedFlag, 4 expandedFlag, 5 the view model itself, 6
        // diamondsCount.
        switch (localFieldId) {
            case 0:
                return onChangePageIndex((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeProductList((ObservableList<VipMainViewModel>) object, fieldId);
            case 2:
                return onChangeEnabledFlag((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeSubscribedFlag((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeExpandedFlag((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeFragmentModel((VipFragmentViewModel) object, fieldId);
            case 6:
                return onChangeDiamondsCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageIndex(ObservableField<Integer> PageIndex, int fieldId) {
        // Only a whole-object change (BR._all) marks pageIndex dirty; any other field id returns
        // false and schedules no rebind. The other onChange methods below follow the same rule for
        // their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductList(ObservableList<VipMainViewModel> ProductList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledFlag(ObservableField<Boolean> EnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscribedFlag(ObservableField<Boolean> SubscribedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpandedFlag(ObservableField<Boolean> ExpandedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentModel(VipFragmentViewModel FragmentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiamondsCount(ObservableField<Integer> DiamondsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable VipFragmentViewModel Item) {
        // Slot 5 listens to the view model itself, so a whole-object change on it later sets 0x20
        // through onChangeFragmentModel.
        updateRegistration(5, Item);
        this.viewModel = Item;
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so replacing the view model redraws all
            // views and re-points every child observable registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // binding is running sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipFragmentViewModel privilegeVipViewFragmentViewModel = viewModel;
        int resourceDesc = 0;
        int diamondIconRes = 0;
        int privilegeVipViewFragmentViewModelPageIndexGet = 0;
        int privilegeVipViewFragmentViewModelPageIndexGetCardBackgroundColorInt = 0;
        int privilegeVipViewTabStatusPageIndex = 0;
        int privilegeVipViewFragmentViewModelDiamondsCountGet = 0;
        boolean pageIndexIsPage1 = false;
        boolean pageIndexIsPage2 = false;
        boolean privilegeVipViewFragmentViewModelSubscribedFlagGetVar = false;
        boolean privilegeVipViewFragmentViewModelExpandedFlagGetVar = false;
        boolean jAVA_TYPE_BOOLEANSafeUnboxEnabled = false;
        java.lang.Integer pageIndexGet = null;
        java.lang.Boolean privilegeVipViewFragmentViewModelSubscribedFlagGet = null;
        java.lang.Boolean privilegeVipViewFragmentViewModelExpandedFlagGet = null;
        Drawable bannerDrawable = null;
        java.lang.String dynamicTitle = null;
        java.lang.String desc9_11 = null;
        java.lang.String diamondsInDaily = null;
        ObservableField<java.lang.Boolean> expandedFlag = null;
        ObservableList<VipMainViewModel> privilegeVipViewFragmentViewModelProductList = null;
        ItemBinding privilegeVipViewFragmentViewModelItemBinding = null;
        VipHeaderView privilegeVipViewFragmentViewModelHeaderView = null;
        VipProductItemView privilegeVipViewFragmentViewModelItemView = null;
        ReplyCommand<Integer> privilegeVipViewFragmentViewModelPageScrollCommand = null;
        ReplyCommand privilegeVipViewFragmentViewModelTabOneCommand = null;
        ReplyCommand privilegeVipViewFragmentViewModelTabTwoCommand = null;
        ReplyCommand privilegeVipViewFragmentViewModelTabThreeCommand = null;
        ReplyCommand privilegeVipViewFragmentViewModelTabFourCommand = null;
        ReplyCommand privilegeVipViewFragmentViewModelSubscribeCommand = null;

        // These two resource ids are constants, but they are only set when the spannable line for
        // tabOneText will be redrawn (mask 0xb9: pageIndex, subscribedFlag, expandedFlag,
        // viewModel or invalidateAll).
        if ((dirtyFlags & 0xb9L) != 0) {
            diamondIconRes = R.mipmap.ic_diamond_gold;
            resourceDesc = R.string.vip_privilege_list_item_desc_1;
        }

        if ((dirtyFlags & 0xffL) != 0) {


            // The commands and header/item views are plain fields, so they are read again only
            // when the view model is replaced or everything is invalidated (0xa0).
            if ((dirtyFlags & 0xa0L) != 0) {
                if (privilegeVipViewFragmentViewModel != null) {
                    // read viewModel.headerView
                    privilegeVipViewFragmentViewModelHeaderView = privilegeVipViewFragmentViewModel.headerView;
                    // read viewModel.tabThreeCommand
                    privilegeVipViewFragmentViewModelTabThreeCommand = privilegeVipViewFragmentViewModel.tabThreeCommand;
                    // read viewModel.pageScrollCommand
                    privilegeVipViewFragmentViewModelPageScrollCommand = privilegeVipViewFragmentViewModel.pageScrollCommand;
                    // read viewModel.tabOneCommand
                    privilegeVipViewFragmentViewModelTabOneCommand = privilegeVipViewFragmentViewModel.tabOneCommand;
                    // read viewModel.tabTwoCommand
                    privilegeVipViewFragmentViewModelTabTwoCommand = privilegeVipViewFragmentViewModel.tabTwoCommand;
                    // read viewModel.subscribeCommand
                    privilegeVipViewFragmentViewModelSubscribeCommand = privilegeVipViewFragmentViewModel.subscribeCommand;
                    // read viewModel.itemView
                    privilegeVipViewFragmentViewModelItemView = privilegeVipViewFragmentViewModel.itemView;
                    // read viewModel.tabFourCommand
                    privilegeVipViewFragmentViewModelTabFourCommand = privilegeVipViewFragmentViewModel.tabFourCommand;
                }
            }
            if ((dirtyFlags & 0xb9L) != 0) {

                ObservableField<java.lang.Integer> pageIndex = null;
                ObservableField<java.lang.Boolean> subscribedFlag = null;

                    if (privilegeVipViewFragmentViewModel != null) {
                        // read viewModel.pageIndex
                        pageIndex = privilegeVipViewFragmentViewModel.pageIndex;
                        // read viewModel.subscribedFlag
                        subscribedFlag = privilegeVipViewFragmentViewModel.subscribedFlag;
                        // read viewModel.expandedFlag
                        expandedFlag = privilegeVipViewFragmentViewModel.expandedFlag;
                    }
                    // updateRegistration moves slots 0, 3 and 4 to the current model's
                    // observables; a null model passes null, which unregisters the slot.
                    updateRegistration(0, pageIndex);
                    updateRegistration(3, subscribedFlag);
                    updateRegistration(4, expandedFlag);


                if (pageIndex != null) {
                    // read pageIndex.get()
                    pageIndexGet = pageIndex.get();
                }
                if (subscribedFlag != null) {
                    // read subscribedFlag.get()
                    privilegeVipViewFragmentViewModelSubscribedFlagGet = subscribedFlag.get();
                }
                if (expandedFlag != null) {
                    // read expandedFlag.get()
                    privilegeVipViewFragmentViewModelExpandedFlagGet = expandedFlag.get();
                }


                // safeUnbox turns a null value into 0 or false. For example, an unset pageIndex
                // becomes 0, so it counts as neither page 1 nor page 2 below.
                privilegeVipViewFragmentViewModelPageIndexGet = ViewDataBinding.safeUnbox(pageIndexGet);
                privilegeVipViewFragmentViewModelSubscribedFlagGetVar = ViewDataBinding.safeUnbox(privilegeVipViewFragmentViewModelSubscribedFlagGet);
                privilegeVipViewFragmentViewModelExpandedFlagGetVar = ViewDataBinding.safeUnbox(privilegeVipViewFragmentViewModelExpandedFlagGet);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (privilegeVipViewFragmentViewModelExpandedFlagGetVar) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Everything derived from the page index is recomputed only when pageIndex, the
                // view model or invalidateAll is dirty (0xa1).
                if ((dirtyFlags & 0xa1L) != 0) {

                    pageIndexIsPage1 = privilegeVipViewFragmentViewModelPageIndexGet == 1;
                    pageIndexIsPage2 = privilegeVipViewFragmentViewModelPageIndexGet == 2;
                    // read VipResourceUtils.getCardBackgroundColor(pageIndex.get())
                    privilegeVipViewFragmentViewModelPageIndexGetCardBackgroundColorInt = VipResourceUtils.getCardBackgroundColor(privilegeVipViewFragmentViewModelPageIndexGet);
                    // read VipResourceUtils.getBannerImage(pageIndex.get())
                    bannerDrawable = VipResourceUtils.getBannerImage(privilegeVipViewFragmentViewModelPageIndexGet);
                    if ((dirtyFlags & 0xa1L) != 0) {
                        if (pageIndexIsPage1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xa1L) != 0) {
                        if (pageIndexIsPage2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // pageIndex.get() == 1 ? View.GONE : View.VISIBLE
                    privilegeVipViewTabStatusPageIndex = pageIndexIsPage1 ? 8 : 0;
                    // Page 2 shows desc_9 in tabFiveText2; every other page, including the unset
                    // value 0, shows desc_9_1.
                    if (pageIndexIsPage2) {
                        desc9_11 = tabFiveText2.getResources().getString(R.string.vip_privilege_list_item_desc_9);
                    }
                    else {
                        desc9_11 = tabFiveText2.getResources().getString(R.string.vip_privilege_list_item_desc_9_1);
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    // The button label follows expandedFlag: true gives the subscribed label, and
                    // false or null gives the subscribe label.
                    if (privilegeVipViewFragmentViewModelExpandedFlagGetVar) {
                        // read R.string.vip_privilege_detail_subscribed_btn
                        dynamicTitle = titleText.getResources().getString(R.string.vip_privilege_detail_subscribed_btn);
                    }
                    else {
                        // read R.string.vip_privilege_detail_subscribe_btn
                        dynamicTitle = titleText.getResources().getString(R.string.vip_privilege_detail_subscribe_btn);
                    }
                }

                // The product is looked up from expandedFlag, pageIndex and subscribedFlag
                // together. When no product is found, the diamond text becomes "0" instead of
                // failing on null.
                VipProductEntity vipProductEntity = PrivilegeUtils.findVipProductWithFlag(privilegeVipViewFragmentViewModelExpandedFlagGetVar, privilegeVipViewFragmentViewModelPageIndexGet, privilegeVipViewFragmentViewModelSubscribedFlagGetVar);
                diamondsInDaily = "" + (vipProductEntity != null ? vipProductEntity.getDiamonds() : 0);
            }
            // Slot 1 listens to the product list, so adding or removing items later sets 0x2 and
            // re-runs the pager adapter binding at the end.
            if ((dirtyFlags & 0xa2L) != 0) {



                if (privilegeVipViewFragmentViewModel != null) {
                    // read viewModel.productList
                    privilegeVipViewFragmentViewModelProductList = privilegeVipViewFragmentViewModel.productList;
                    // read viewModel.itemBinding
                    privilegeVipViewFragmentViewModelItemBinding = privilegeVipViewFragmentViewModel.itemBinding;
                }
                updateRegistration(1, privilegeVipViewFragmentViewModelProductList);


            }
            // 0xb4 includes the expandedFlag bit, so the enabled state is also recomputed when
            // only expandedFlag changes.
            if ((dirtyFlags & 0xb4L) != 0) {

                ObservableField<java.lang.Boolean> enabledFlag = null;
                java.lang.Boolean privilegeVipViewFragmentViewModelEnabledFlagGet = null;

                    if (privilegeVipViewFragmentViewModel != null) {
                        // read viewModel.enabledFlag
                        enabledFlag = privilegeVipViewFragmentViewModel.enabledFlag;
                    }
                    updateRegistration(2, enabledFlag);


                if (enabledFlag != null) {
                    // read enabledFlag.get()
                    privilegeVipViewFragmentViewModelEnabledFlagGet = enabledFlag.get();
                }


                jAVA_TYPE_BOOLEANSafeUnboxEnabled = ViewDataBinding.safeUnbox(privilegeVipViewFragmentViewModelEnabledFlagGet);
                if ((dirtyFlags & 0xb4L) != 0) {
                    // 0x8000 is set only in this local copy of the bits and is used just below to
                    // decide whether expandedFlag must be read for the enabled state.
                    if (jAVA_TYPE_BOOLEANSafeUnboxEnabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // diamondsCount is read only when it, the view model or invalidateAll is dirty (0xe0);
            // a null value unboxes to 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                ObservableField<java.lang.Integer> diamondsCount = null;
                java.lang.Integer privilegeVipViewFragmentViewModelDiamondsCount = null;

                    if (privilegeVipViewFragmentViewModel != null) {
                        // read viewModel.diamondsCount
                        diamondsCount = privilegeVipViewFragmentViewModel.diamondsCount;
                    }
                    updateRegistration(6, diamondsCount);


                if (diamondsCount != null) {
                    // read diamondsCount.get()
                    privilegeVipViewFragmentViewModelDiamondsCount = diamondsCount.get();
                }


                privilegeVipViewFragmentViewModelDiamondsCountGet = ViewDataBinding.safeUnbox(privilegeVipViewFragmentViewModelDiamondsCount);
            }
        }

        // the button is enabled only while enabledFlag is true and expandedFlag is false
        boolean jAVA_TYPE_BOOLEANSafeUnboxEnabledCopy = false;
        // This branch runs only when enabledFlag was true. It reads expandedFlag again and
        // registers it in slot 4 so that its changes keep reaching this binding.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (privilegeVipViewFragmentViewModel != null) {
                    // read viewModel.expandedFlag
                    expandedFlag = privilegeVipViewFragmentViewModel.expandedFlag;
                }
                updateRegistration(4, expandedFlag);


                if (expandedFlag != null) {
                    // read expandedFlag.get()
                    privilegeVipViewFragmentViewModelExpandedFlagGet = expandedFlag.get();
                }


                boolean privilegeVipViewFragmentViewModelExpandedFlagGetMirror = ViewDataBinding.safeUnbox(privilegeVipViewFragmentViewModelExpandedFlagGet);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (privilegeVipViewFragmentViewModelExpandedFlagGetMirror) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For example, enabledFlag true and expandedFlag true give false here, so the
                // button is disabled even though enabledFlag is set.
                jAVA_TYPE_BOOLEANSafeUnboxEnabledCopy = !privilegeVipViewFragmentViewModelExpandedFlagGetMirror;
        }
        // If the enabled block did not run in this pass, or enabledFlag was false or null, the
        // value stays false, so a disabled state is never overridden by the expanded check.
        if ((dirtyFlags & 0xb4L) == 0 || !jAVA_TYPE_BOOLEANSafeUnboxEnabled) {
            jAVA_TYPE_BOOLEANSafeUnboxEnabledCopy = false;
        }

        if ((dirtyFlags & 0xb4L) != 0) {

            // Enabled and clickable are set together, so a disabled button also ignores taps.
            this.titleText.setEnabled(jAVA_TYPE_BOOLEANSafeUnboxEnabledCopy);
            this.titleText.setClickable(jAVA_TYPE_BOOLEANSafeUnboxEnabledCopy);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dynamicTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // tabThreeCommand is bound to two views, tabThreeIndicator and tabThreeText2, so
            // either one triggers it.
            ViewBindingAdapters.clickCommand(this.titleText, privilegeVipViewFragmentViewModelSubscribeCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, privilegeVipViewFragmentViewModelHeaderView, privilegeVipViewFragmentViewModelItemView, LayoutManagers.linear(0, false), true, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.tabOneIndicator, privilegeVipViewFragmentViewModelTabOneCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tabThreeIndicator, privilegeVipViewFragmentViewModelTabThreeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tabThreeText2, privilegeVipViewFragmentViewModelTabThreeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tabTwoIndicator, privilegeVipViewFragmentViewModelTabTwoCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tabFourIndicator, privilegeVipViewFragmentViewModelTabFourCommand, false, 0);
            ViewPagerBindingAdapters.onScrollChangeCommand(this.pager, null, privilegeVipViewFragmentViewModelPageScrollCommand, null);
        }
        // Peek height, banner, visibility, description and pager background all depend on
        // pageIndex alone, so they redraw together under 0xa1.
        if ((dirtyFlags & 0xa1L) != 0) {

            BottomSheetViewBindingAdapter.setPeekHeight(this.mBottomLayout, privilegeVipViewFragmentViewModelPageIndexGet);
            ViewBindingAdapter.setBackground(this.tabFourIndicator, bannerDrawable);
            this.tabFourIndicator.setVisibility(privilegeVipViewTabStatusPageIndex);
            TextViewBindingAdapter.setText(this.tabFiveText2, desc9_11);
            this.tabFiveText2.setVisibility(privilegeVipViewTabStatusPageIndex);
            ViewBindingAdapters.backgroundColor(this.pager, privilegeVipViewFragmentViewModelPageIndexGetCardBackgroundColorInt);
        }
        if ((dirtyFlags & 0xb9L) != 0) {

            // The tabOneText line is built from the desc_1 string, the product's diamond count as
            // text and the gold diamond icon.
            VipTextViewBindingAdapters.setSpannable(this.tabOneText, resourceDesc, diamondsInDaily, diamondIconRes);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The pager adapter is rebuilt from itemBinding and productList whenever the list, the
            // view model or invalidateAll is dirty (0xa2).
            BindingCollectionAdapters.setAdapter(this.pager, privilegeVipViewFragmentViewModelItemBinding, privilegeVipViewFragmentViewModelProductList, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The pager is moved to the index held in diamondsCount, using 0 when that value is
            // null.
            ViewPagerBindingAdapters.setCurrentItem(this.pager, privilegeVipViewFragmentViewModelDiamondsCountGet, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.pageIndex
        flag 1 (0x2L): viewModel.productList
        flag 2 (0x4L): viewModel.enabledFlag
        flag 3 (0x8L): viewModel.subscribedFlag
        flag 4 (0x10L): viewModel.expandedFlag
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.diamondsCount
        flag 7 (0x80L): invalidateAll
        flags 8, 9 (0x100L, 0x200L): expandedFlag false, true
        flags 10, 11 (0x400L, 0x800L): pageIndex != 1, == 1
        flags 12, 13 (0x1000L, 0x2000L): pageIndex != 2, == 2
        flags 14, 15 (0x4000L, 0x8000L): enabledFlag false, true
    flag mapping end*/
}
