/*
 * Keeps the dress screen's views in step with a DressViewModel and with shared account and
 * recommendation state. Every watched observable owns one bit in mDirtyFlags, and its change
 * handler sets that bit. setViewModel sets its own bit and invalidateAll sets the full-refresh
 * bit. executeBindings takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, re-registers listeners on the objects it reads, and then pushes text, visibility,
 * click commands, tabs and pager content into the views. The model reference, the local field ids
 * 0–13 and the bit masks must all stay in agreement for updates to reach the right views.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.adapter.DressLoadingBindAdapters;
import com.lanlalin.decorate.adapter.DressMenuButtonBindAdapter;
import com.lanlalin.decorate.adapter.DressRadioGroupBindAdapters;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.view.fragment.dress.DressViewModel;
import com.lanlalin.decorate.widget.DressMenuButton;
import com.lanlalin.decorate.widget.DressRadioGroup;

import java.util.Collection;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The 18 view slots used here run as follows: indices 0–13 are views touched by bindings, and
 * 14–17 are views that only carry ids.
 */
public class DressFragmentBindingImpl extends DressFragmentBinding2 {

    /**
     * Stays null because the layout includes no nested bound layouts, so mapBindings has no child
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots 14–17 that follow the bound views, so mapBindings can place these
     * views in the array. A new id-only view needs a new index here and a larger slot count in the
     * constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBg, 14);
        sViewsWithIds.put(R.id.relativeLayout4, 15);
        sViewsWithIds.put(R.id.dressViewGroup, 16);
        sViewsWithIds.put(R.id.iv_favorite, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These views are bound but have no public field in the base class, so only this class holds
     * them.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    @NonNull
    private final com.lanlalin.decorate.widget.DressLoadingView mboundView2;

    public DressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must cover the largest index in sViewsWithIds plus one; a smaller count
        // would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable slots, and it must match the cases 0–13
        // in onFieldChange. Each cast picks the view at a fixed slot, for example bindings[3] is
        // the buy button and bindings[7] is the pager.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lanlalin.decorate.widget.DressMenuButton) bindings[5]
            , (com.lanlalin.decorate.widget.DressRadioGroup) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The tags that mapBindings used to find bound views are cleared, so they don't stay on
        // the views after lookup.
        this.buyButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.menuButton.setTag(null);
        this.tabGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.lanlalin.decorate.widget.DressLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.diamondsText.setTag(null);
        this.gemsText.setTag(null);
        this.goldsText.setTag(null);
        this.viewPager.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would get values until some observable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces rather than adds to the flags: 0x8000 alone is the
                // full-refresh bit that every condition in executeBindings tests. The field starts
                // with all bits set, and this call narrows it to that single bit.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a field change, a new model or a full refresh, means
            // executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and the value is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.decorate.view.fragment.dress.DressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.decorate.view.fragment.dress.DressViewModel ViewModel) {
        // The model is stored before the bit is set, so a rebind that sees the bit also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 marks a new model; every model-derived section tests it, so all model
            // fields are re-read and re-registered.
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding's viewModel property that it changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the slot id given to updateRegistration in executeBindings, so the two must
        // stay in sync. For example a change from slot 11, the price, ends up setting bit 0x800.
        switch (localFieldId) {
            case 0 :
                return onTabIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 2 :
                return onMenuItemChanged((androidx.databinding.ObservableField<com.lanlalin.decorate.widget.DressMenuButton.MenuItem>) object, fieldId);
            case 3 :
                return onTabChanged((androidx.databinding.ObservableField<com.lanlalin.decorate.widget.DressRadioGroup.TabType>) object, fieldId);
            case 4 :
                return onGemsChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5 :
                return onRecommendChanged((androidx.databinding.ObservableMap<java.lang.Long, com.lanlalin.center.entity.ShopRecommendDecorationInfo>) object, fieldId);
            case 6 :
                return onVisibleFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSecondFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onGoldsChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 9 :
                return onDiamondsChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 10 :
                return onItemsChanged((androidx.databinding.ObservableList<com.lanlalin.common.base.viewmodel.ViewModel>) object, fieldId);
            case 11 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onTabsChanged((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 13 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTabIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelTabIndex, int fieldId) {
        // Only a whole-object change notification (BR.all) marks the slot dirty and returns true,
        // which makes the parent request a rebind; any other field id is ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, and the same BR.all-only rule applies as in the other handlers.
     */
    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter accountCenter, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMenuItemChanged(androidx.databinding.ObservableField<com.lanlalin.decorate.widget.DressMenuButton.MenuItem> viewModelMenuItem, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabChanged(androidx.databinding.ObservableField<com.lanlalin.decorate.widget.DressRadioGroup.TabType> viewModelSelectedTab, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The gems balance uses slot 4 and bit 0x10, and the gems label is refreshed when this bit is
     * set.
     */
    private boolean onGemsChanged(androidx.databinding.ObservableField<java.lang.Long> accountCenterGDiamonds, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the recommendation map sets 0x20, which re-evaluates whether the buy button is
     * enabled.
     */
    private boolean onRecommendChanged(androidx.databinding.ObservableMap<java.lang.Long, com.lanlalin.center.entity.ShopRecommendDecorationInfo> observableRecommend, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelImageHidden, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelRightIconVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onGoldsChanged(androidx.databinding.ObservableField<java.lang.Long> accountCenterGolds, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiamondsChanged(androidx.databinding.ObservableField<java.lang.Long> accountCenterDiamonds, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.lanlalin.common.base.viewmodel.ViewModel> viewModelItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelPrice, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabsChanged(androidx.databinding.ObservableList<java.lang.Integer> viewModelTabs, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDressLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change that lands during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so one pass works from a single model even if
        // setViewModel runs meanwhile; it can be null.
        DressViewModel viewModel = mViewModel;
        java.lang.String accountCenterGDiamondsText = null;
        boolean recommendNotEmpty = false;
        java.lang.String accountCenterGoldsText = null;
        java.lang.String accountCenterDiamondsText = null;
        java.lang.Integer viewModelPriceGetValue = null;
        ObservableList<ViewModel> viewModelItems = null;
        int viewModelTabIndexValue = 0;
        ReplyCommand viewModelOnImageButtonClickCommand = null;
        ReplyCommand viewModelOnFrameClickCommand = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelIsDressLoadingValue = false;
        ReplyCommand viewModelOnRightIconClickCommand = null;
        ReplyCommand viewModelOnBuyClickCommand = null;
        ReplyCommand viewModelOnLeftIconClickCommand = null;
        ReplyCommand viewModelOnTabChangeCommand = null;
        boolean viewModelPriceGreaterThan0 = false;
        ReplyCommand viewModelFilterCommand = null;
        ReplyCommand viewModelOnTabsSetCommand = null;
        ReplyCommand viewModelOnMenuClickCommand = null;
        ObservableList<java.lang.Integer> viewModelTabs = null;
        int mboundView1Visibility = 0;
        DressRadioGroup.TabType viewModelSelectedTabGetValue = null;
        DressMenuButton.MenuItem viewModelMenuItemGetValue = null;
        int rightIconVisibility = 0;
        java.lang.String buyButtonPriceText = null;
        java.lang.String buyButtonText = null;

        // 0x8010 is the full-refresh bit plus the gems bit, so the gems text is rebuilt on the
        // first bind or when gems change.
        if ((dirtyFlags & 0x8010L) != 0) {

                ObservableField<java.lang.Long> accountCenterGDiamonds = AccountCenter.newInstance().gDiamonds;
                // Registration moves the listener for slot 4 to whatever object is current, so
                // later changes to it reach onGemsChanged.
                updateRegistration(4, accountCenterGDiamonds);

                // A null field or value unboxes to 0, so the label shows "0" rather than "null".
                accountCenterGDiamondsText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(accountCenterGDiamonds != null ? accountCenterGDiamonds.get() : null));
        }
        if ((dirtyFlags & 0x8020L) != 0) {

                // The recommendation map comes from a shared manager rather than the view model,
                // so it is watched even while no model is set.
                ObservableMap<java.lang.Long, ShopRecommendDecorationInfo> observableRecommend = DecorateConflictManager.getInstance().infoMap;
                updateRegistration(5, observableRecommend);

                Collection<ShopRecommendDecorationInfo> observableRecommendValues = null;
                if (observableRecommend != null) {
                    observableRecommendValues = observableRecommend.values();
                }

                // The result is true only when the map exists and holds at least one entry; a
                // missing or empty map gives false.
                recommendNotEmpty = observableRecommendValues != null && observableRecommendValues.size() > 0;
        }
        if ((dirtyFlags & 0x8100L) != 0) {

                ObservableField<java.lang.Long> accountCenterGolds = AccountCenter.newInstance().golds;
                updateRegistration(8, accountCenterGolds);

                accountCenterGoldsText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(accountCenterGolds != null ? accountCenterGolds.get() : null));
        }
        if ((dirtyFlags & 0x8200L) != 0) {

                ObservableField<java.lang.Long> accountCenterDiamonds = AccountCenter.newInstance().diamonds;
                updateRegistration(9, accountCenterDiamonds);

                accountCenterDiamondsText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(accountCenterDiamonds != null ? accountCenterDiamonds.get() : null));
        }
        // 0xfccd is the union of every model-derived bit, namely 0x8000, 0x4000, 0x2000, 0x1000,
        // 0x800, 0x400, 0x80, 0x40, 0x8, 0x4 and 0x1. The whole model block is skipped when only
        // account or recommendation bits are set.
        if ((dirtyFlags & 0xfccdL) != 0) {


            // 0xd001 covers full refresh, a new model, the tabs list (0x1000) and the tab index
            // (0x1), because setTabs needs the index and the list together.
            if ((dirtyFlags & 0xd001L) != 0) {

                    ObservableField<java.lang.Integer> viewModelTabIndex = null;
                    if (viewModel != null) {
                        viewModelTabIndex = viewModel.tabIndex;
                        viewModelOnTabsSetCommand = viewModel.onTabsSetCommand;
                        viewModelTabs = viewModel.tabs;
                    }
                    // With a null model the slots are registered with null, which stops listening
                    // to the objects an earlier model supplied.
                    updateRegistration(0, viewModelTabIndex);
                    updateRegistration(12, viewModelTabs);

                    // A missing index unboxes to 0, so the first tab is used.
                    viewModelTabIndexValue = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.get() : null);
            }
            // Commands are plain fields rather than observables, so they are re-read only on a
            // full refresh or a new model.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        viewModelOnTabChangeCommand = viewModel.onTabChangeCommand;
                        viewModelOnRightIconClickCommand = viewModel.onRightIconClickCommand;
                        viewModelOnMenuClickCommand = viewModel.onMenuClickCommand;
                        viewModelOnLeftIconClickCommand = viewModel.onLeftIconClickCommand;
                        viewModelFilterCommand = viewModel.filterCommand;
                        viewModelOnFrameClickCommand = viewModel.onFrameClickCommand;
                        viewModelOnBuyClickCommand = viewModel.onBuyClickCommand;
                        viewModelOnImageButtonClickCommand = viewModel.onImageButtonClickCommand;
                    }
            }
            // 0xc004 combines full refresh, a new model and the menu item bit.
            if ((dirtyFlags & 0xc004L) != 0) {

                    ObservableField<DressMenuButton.MenuItem> viewModelMenuItem = null;
                    if (viewModel != null) {
                        viewModelMenuItem = viewModel.menuItem;
                    }
                    updateRegistration(2, viewModelMenuItem);


                    if (viewModelMenuItem != null) {
                        viewModelMenuItemGetValue = viewModelMenuItem.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    ObservableField<DressRadioGroup.TabType> viewModelSelectedTab = null;
                    if (viewModel != null) {
                        viewModelSelectedTab = viewModel.selectedTab;
                    }
                    updateRegistration(3, viewModelSelectedTab);


                    if (viewModelSelectedTab != null) {
                        viewModelSelectedTabGetValue = viewModelSelectedTab.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    ObservableField<java.lang.Boolean> viewModelImageHidden = null;
                    if (viewModel != null) {
                        viewModelImageHidden = viewModel.imageHidden;
                    }
                    updateRegistration(6, viewModelImageHidden);

                    // A null flag counts as false, so the image stays visible.
                    boolean viewModelImageHiddenValue = ViewDataBinding.safeUnbox(viewModelImageHidden != null ? viewModelImageHidden.get() : null);
                // Bits 0x80000 and 0x40000 only record which branch was chosen, inside this pass's
                // local copy; nothing later tests them.
                if((dirtyFlags & 0xc040L) != 0) {
                    if(viewModelImageHiddenValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // hidden ? View.GONE : View.VISIBLE
                    mboundView1Visibility = ((viewModelImageHiddenValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    ObservableField<java.lang.Boolean> viewModelRightIconVisible = null;
                    if (viewModel != null) {
                        viewModelRightIconVisible = viewModel.rightIconVisible;
                    }
                    updateRegistration(7, viewModelRightIconVisible);

                    // A null flag counts as false, so the right icon is hidden; this is the
                    // opposite of the imageHidden default.
                    boolean viewModelRightIconVisibleValue = ViewDataBinding.safeUnbox(viewModelRightIconVisible != null ? viewModelRightIconVisible.get() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(viewModelRightIconVisibleValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // visible ? View.VISIBLE : View.GONE
                    rightIconVisibility = ((viewModelRightIconVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The pager's item binding and item list are read together, but only the list is
            // observed, under slot 10.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(10, viewModelItems);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    ObservableField<java.lang.Integer> viewModelPrice = null;
                    if (viewModel != null) {
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(11, viewModelPrice);


                    if (viewModelPrice != null) {
                        viewModelPriceGetValue = viewModelPrice.get();
                    }

                    // A null price unboxes to 0 and so counts as not above zero. For example a
                    // price of 5 gives true and sets 0x20000 below, while null or 0 sets 0x10000.
                    viewModelPriceGreaterThan0 = ViewDataBinding.safeUnbox(viewModelPriceGetValue) > 0;
                if((dirtyFlags & 0xc800L) != 0) {
                    // 0x20000 is set only when this pass found a positive price, and it gates
                    // formatting that price into the label.
                    if(viewModelPriceGreaterThan0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xe000 combines full refresh, a new model and the loading bit 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {

                    ObservableField<java.lang.Boolean> viewModelIsDressLoading = null;
                    if (viewModel != null) {
                        viewModelIsDressLoading = viewModel.isDressLoading;
                    }
                    updateRegistration(13, viewModelIsDressLoading);

                    viewModelIsDressLoadingValue = ViewDataBinding.safeUnbox(viewModelIsDressLoading != null ? viewModelIsDressLoading.get() : null);
            }
        }

        if ((dirtyFlags & 0x20000L) != 0) {

                // The formatted string is built only for a positive price, so a null price is
                // never passed to the format.
                buyButtonPriceText = buyButton.getResources().getString(R.string.decorate_dress_buy, viewModelPriceGetValue);
        }

        if ((dirtyFlags & 0xc800L) != 0) {

                // price > 0 ? buy text with price : buy tip
                buyButtonText = ((viewModelPriceGreaterThan0) ? (buyButtonPriceText) : (buyButton.getResources().getString(R.string.decorate_dress_buy_tip)));
        }
        if ((dirtyFlags & 0x8020L) != 0) {

                // The buy button is enabled only while recommendations exist; this depends on the
                // shared map, not on the price.
                this.buyButton.setEnabled(recommendNotEmpty);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

                TextViewBindingAdapter.setText(this.buyButton, buyButtonText);
        }
        // Every listener is rebound on full refresh or a new model; with a null model each one
        // receives a null command.
        if ((dirtyFlags & 0xc000L) != 0) {

                ViewBindingAdapters.clickCommand(this.buyButton, viewModelOnBuyClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.leftIcon, viewModelOnLeftIconClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.rightIcon, viewModelOnRightIconClickCommand, false, 0);
                DressMenuButtonBindAdapter.onMenuClickListener(this.menuButton, viewModelOnMenuClickCommand);
                DressRadioGroupBindAdapters.filter(this.tabGroup, viewModelFilterCommand);
                DressRadioGroupBindAdapters.onTabChangeListener(this.tabGroup, viewModelOnTabChangeCommand);
                ViewBindingAdapters.clickCommand(this.mboundView13, viewModelOnFrameClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.mboundView4, viewModelOnImageButtonClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

                this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

                DressMenuButtonBindAdapter.menuItem(this.menuButton, viewModelMenuItemGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                DressRadioGroupBindAdapters.selectTab(this.tabGroup, viewModelSelectedTabGetValue);
        }
        if ((dirtyFlags & 0xd001L) != 0) {

                // The index, the list and the callback are applied in one call, so changing any of
                // them re-applies the tabs as a whole.
                DressRadioGroupBindAdapters.setTabs(this.tabGroup, viewModelTabIndexValue, viewModelTabs, viewModelOnTabsSetCommand);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

                DressLoadingBindAdapters.isDressLoading(this.mboundView2, viewModelIsDressLoadingValue);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

                TextViewBindingAdapter.setText(this.diamondsText, accountCenterDiamondsText);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

                TextViewBindingAdapter.setText(this.gemsText, accountCenterGDiamondsText);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

                TextViewBindingAdapter.setText(this.goldsText, accountCenterGoldsText);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // The pager keeps up to 8 pages alive off-screen; this is set only on a full
                // refresh because it depends on no data.
                ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 8);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

                // The adapter is rebuilt from the model's item binding and list; the two nulls
                // leave the adapter and page titles to the library's defaults.
                BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The same view model bound to the other version's layout of this page: a 4-column list
     * (DataRecyclerView) at its root.
     */
    public static class ListBinding extends DressFragmentBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            sViewsWithIds = null;
        }
        @NonNull
        private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView0;

        public ListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // The 1 is the size of the mapped view array; only index 0, the root list view, is read
            // below.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
        private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Reserves one observable slot, id 0, which setViewModel registers and onFieldChange
            // switches on.
            super(bindingComponent, root, 1
                );
            this.mboundView0 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[0];
            // The tag was only needed to find the view while mapping, so it is cleared.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Starts with the full-rebind bit so the first executeBindings sets up the list even if no
            // view model is ever set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigning rather than OR-ing replaces any pending bits with bit 1; either bit
                    // alone makes executeBindings run its block.
                    mDirtyFlags = 2;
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
                if (BR.viewModel == variableId) {
                    setViewModel((com.lanlalin.decorate.view.fragment.dress.DressViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setViewModel(@Nullable com.lanlalin.decorate.view.fragment.dress.DressViewModel ViewModel) {
            // Slot 0 must match the case in onFieldChange; a null model stops observing the previous
            // one.
            updateRegistration(0, ViewModel);
            this.fragment = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((com.lanlalin.decorate.view.fragment.dress.DressViewModel) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModel(com.lanlalin.decorate.view.fragment.dress.DressViewModel ViewModel, int fieldId) {
            // Only whole-object notifications mark the binding dirty; single-property changes return
            // false and cause no rebind.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Read and clear under the lock, so a change arriving during binding sets fresh bits
                // and schedules another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.lanlalin.decorate.view.fragment.dress.DressViewModel viewModel = this.fragment;
            // Mask 0x3 covers both bits. Flags 0x1 after setViewModel and 0x2 after invalidateAll both
            // rerun the adapter, which is always given a 4-column grid.
            if ((dirtyFlags & 0x3L) != 0) {

                com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView0, null, null, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(4), false, null, null, null, false);
            }
        }
        // bit 0 (0x1L): view model changed, bit 1 (0x2L): full rebind requested
        private  long mDirtyFlags = 0xffffffffffffffffL;
    }
}
