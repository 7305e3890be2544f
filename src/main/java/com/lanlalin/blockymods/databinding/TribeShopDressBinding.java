/*
 * Binds a tribe shop dress screen to a TribeShopViewModel and to the shared tribe gold count
 * through Android data binding. Each of ten observable slots (0–9) maps to one bit in mDirtyFlags.
 * A new view model adds bit 0x400, and invalidateAll sets 0x800, which every mask in
 * executeBindings includes, so a full invalidate refreshes everything. When an observed field
 * changes, onFieldChange sets its bit and the base class schedules executeBindings. That pass
 * copies and clears the flags, re-reads only the dirty parts of the view model, re-registers those
 * observables and pushes the values into the views.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.TribeDressRadioGroupBindAdapters;
import com.lanlalin.blockymods.entity.TribeShopPageList;
import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopViewModel;
import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopViewModel2;
import com.lanlalin.blockymods.view.widget.TribeDressRadioGroup;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.adapter.DressLoadingBindAdapters;
import com.lanlalin.decorate.widget.DressLoadingView;

import java.util.Collection;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Inherits the ten shared views (titleText, confirmButton, iconLeft and the rest) and the
 * viewModel field from TribeShopBinding2, whose constructor receives them below.
 */
public class TribeShopDressBinding extends TribeShopBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression, so mapBindings places dressViewGroup at
     * index 20 and goldLayout at index 21 of the 22-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dressViewGroup, 20);
        sViewsWithIds.put(R.id.goldLayout, 21);
    }

    /**
     * These views are bound only here and are pulled from fixed indexes of the mapBindings array;
     * each is assigned once, in the private constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout11;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final LinearLayout llDressSelector;
    @NonNull
    private final ImageView ivTops;
    @NonNull
    private final ImageView ivPants;
    @NonNull
    private final ImageView ivShoes;
    @NonNull
    private final DressLoadingView dressLoadingView;
    @NonNull
    private final ViewPager vpDress;
    @NonNull
    private final FrameLayout flDressPage;
    @NonNull
    private final ImageView ivSwitchButton;
    @NonNull
    private final RelativeLayout rlPanel;
    @NonNull
    private final ImageView ivBackpack;
    /**
     * Bits 0x1–0x200 stand for observable slots 0–9, 0x400 for a new view model and 0x800 for a
     * full invalidate; the field is always read and written under synchronized(this).
     */
    private long mDirtyFlags;

    public TribeShopDressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 22 slots: the tagged views by their
        // binding index, plus the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TribeShopDressBinding(DataBindingComponent bindingComponent, View root, Object[] bindingsObjects) {
        // The 10 is the number of observable slots this binding can register and matches cases 0–9
        // in onFieldChange; every index must agree with the layout's binding tags, or the casts
        // throw ClassCastException.
        super(bindingComponent, root, 10
                , (TextView) bindingsObjects[4]
                , (Button) bindingsObjects[15]
                , (FrameLayout) bindingsObjects[20]
                , (ConstraintLayout) bindingsObjects[21]
                , (ImageView) bindingsObjects[10]
                , (ImageView) bindingsObjects[7]
                , (ImageView) bindingsObjects[6]
                , (ImageView) bindingsObjects[8]
                , (TextView) bindingsObjects[3]
                , (TribeDressRadioGroup) bindingsObjects[17]
        );
        // All bits stay set until invalidateAll narrows them to 0x800, so hasPendingBindings
        // reports true from the moment of construction.
        this.mDirtyFlags = -1L;
        // Each tag held the binding marker that mapBindings used to find the view; it is cleared
        // once the view is captured.
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.iconLeft.setTag(null);
        this.iconCenter.setTag(null);
        this.iconRight.setTag(null);
        this.iconExtra.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout11 = (ConstraintLayout) bindingsObjects[0];
        this.rootLayout11.setTag(null);
        this.ivBadge = (ImageView) bindingsObjects[1];
        this.ivBadge.setTag(null);
        this.llDressSelector = (LinearLayout) bindingsObjects[11];
        this.llDressSelector.setTag(null);
        this.ivTops = (ImageView) bindingsObjects[12];
        this.ivTops.setTag(null);
        this.ivPants = (ImageView) bindingsObjects[13];
        this.ivPants.setTag(null);
        this.ivShoes = (ImageView) bindingsObjects[14];
        this.ivShoes.setTag(null);
        this.dressLoadingView = (DressLoadingView) bindingsObjects[16];
        this.dressLoadingView.setTag(null);
        this.vpDress = (ViewPager) bindingsObjects[18];
        this.vpDress.setTag(null);
        this.flDressPage = (FrameLayout) bindingsObjects[19];
        this.flDressPage.setTag(null);
        this.ivSwitchButton = (ImageView) bindingsObjects[2];
        this.ivSwitchButton.setTag(null);
        this.rlPanel = (RelativeLayout) bindingsObjects[5];
        this.rlPanel.setTag(null);
        this.ivBackpack = (ImageView) bindingsObjects[9];
        this.ivBackpack.setTag(null);
        this.dressGroup.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x800 alone already matches every view-facing
            // mask in executeBindings, so any narrower pending bits add nothing.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTribeCenter((com.lanlalin.center.entity.TribeCenter) object, fieldId);
            case 1:
                return onChangeCurrentPage((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeIconMap((ObservableMap<Long, String>) object, fieldId);
            case 3:
                return onChangeTabIndex((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangePageLists((ObservableMap<Long, TribeShopPageList>) object, fieldId);
            case 6:
                return onChangeSelectedTab((ObservableField<TribeDressRadioGroup.Tab2>) object, fieldId);
            case 7:
                return onChangeShopItems((ObservableList<TribeShopViewModel2>) object, fieldId);
            case 8:
                return onChangeTribeGolds((ObservableField<Long>) object, fieldId);
            case 9:
                return onChangeShowEmpty((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTribeCenter(com.lanlalin.center.entity.TribeCenter object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass recompute whether the selector row or the panel is visible.
     */
    private boolean onChangeCurrentPage(ObservableField<Integer> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reloads all eight slot icons together, since the handler does not know which key
     * changed.
     */
    private boolean onChangeIconMap(ObservableMap<Long, String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x8 moves the pager to the new tab index on the next pass.
     */
    private boolean onChangeTabIndex(ObservableField<Integer> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes the loading view and the pager's clickability.
     */
    private boolean onChangeLoading(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 recomputes the buy button's label and enabled state from the size of pageLists.
     */
    private boolean onChangePageLists(ObservableMap<Long, TribeShopPageList> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-selects the highlighted tab in dressGroup.
     */
    private boolean onChangeSelectedTab(ObservableField<TribeDressRadioGroup.Tab2> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 7 holds shopItems; a change sets 0x80, which rebuilds the ViewPager adapter through
     * mask 0xc80.
     */
    private boolean onChangeShopItems(ObservableList<TribeShopViewModel2> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 8 is the gold counter from TribeCenter. Its bit 0x100 is tested together with 0x800 in
     * mask 0x900, outside the view-model block, so gold updates refresh priceText even when no
     * view model is set.
     */
    private boolean onChangeTribeGolds(ObservableField<Long> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * executeBindings registers slot 9 to the view model's hideBadge field, so bit 0x200 drives
     * ivBadge visibility through mask 0xe00.
     */
    private boolean onChangeShowEmpty(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 180:
                setViewModel((TribeShopViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TribeShopViewModel ViewModel) {
        // The view model itself is not registered for change events; only its observable fields
        // are, later in executeBindings. Bit 0x400 appears in every view-model mask, from 0xc00
        // upward, so a new view model makes all of them be re-read.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        // Notifies listeners on this binding that property 180 changed, then asks the superclass
        // to schedule a rebind.
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false and is filled only when its bits are dirty. It is
        // written to a view only under the same mask, so an untouched default never overwrites a
        // view.
        TribeShopViewModel viewModel = this.viewModel;
        ReplyCommand viewModelOnTitleClick = null;
        ReplyCommand viewModelOnBuyClick = null;
        ReplyCommand viewModelOnCrownClick = null;
        ReplyCommand viewModelOnFaceClick = null;
        ReplyCommand viewModelOnHeadwearClick = null;
        ReplyCommand viewModelOnNeckClick = null;
        ReplyCommand viewModelOnTopsClick = null;
        ReplyCommand viewModelOnPantsClick = null;
        ReplyCommand viewModelOnShoesClick = null;
        ReplyCommand viewModelOnPageSelectedCommand = null;
        ReplyCommand viewModelOnDressPageClick = null;
        ReplyCommand viewModelOnSwitchClick = null;
        ReplyCommand viewModelOnBackpackClick = null;
        ReplyCommand viewModelOnTabChangeCommand = null;
        ItemBinding<TribeShopViewModel2> viewModelItemBinding = null;
        ObservableList<TribeShopViewModel2> viewModelShopItems = null;
        String viewModelIconMapGet4L = null;
        String viewModelIconMapGet8L = null;
        String viewModelIconMapGet9L = null;
        String viewModelIconMapGet10L = null;
        String viewModelIconMapGet11L = null;
        String viewModelIconMapGet13L = null;
        String viewModelIconMapGet14L = null;
        String viewModelIconMapGet15L = null;
        TribeDressRadioGroup.Tab2 viewModelSelectedTabGet = null;
        int viewModelTabIndexGet = 0;
        boolean viewModelLoadingGet = false;
        boolean pageClickable = false;
        boolean buyEnabled = false;
        boolean hasSelectedDress = false;
        int selectedDressCount = 0;
        int selectorVisibility = 0;
        int panelVisibility = 0;
        int badgeVisibility = 0;

        // Mask 0xefe covers every slot bit read from the view model plus 0x400 and 0x800; only 0x1
        // and 0x100 fall outside it.
        if ((dirtyFlags & 0xefeL) != 0) {
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Integer> viewModelCurrentPage = null;
                if (viewModel != null) {
                    viewModelCurrentPage = viewModel.currentPage;
                }
                // updateRegistration moves slot 1's listener to the current field, or drops it
                // when the field is null, so later set() calls on an old view model's field no
                // longer reach this binding.
                updateRegistration(1, viewModelCurrentPage);
                // safeUnbox turns a null Integer into 0, so an unset page hides both the selector
                // and the panel.
                int viewModelCurrentPageGet = ViewDataBinding.safeUnbox(
                        viewModelCurrentPage != null ? viewModelCurrentPage.get() : null);
                // page 1 shows the dress selector, page 2 shows the panel
                boolean isFirstPage = viewModelCurrentPageGet == 1;
                boolean isSecondPage = viewModelCurrentPageGet == 2;
                // Branch bits above 0x800 live only in this local copy; here they record which
                // visibility each page test chose.
                dirtyFlags |= isFirstPage ? 0x2000L : 0x1000L;
                dirtyFlags |= isSecondPage ? 0x8000L : 0x4000L;
                // For example, currentPage 1 makes the selector VISIBLE and the panel GONE, 2
                // gives the reverse, and any other value hides both.
                selectorVisibility = isFirstPage ? View.VISIBLE : View.GONE;
                panelVisibility = isSecondPage ? View.VISIBLE : View.GONE;
            }
            // The click commands are plain fields, not observables, so they are re-read only when
            // the view model changes or everything is invalidated (0xc00).
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                viewModelOnDressPageClick = viewModel.onDressPageClick;
                viewModelOnBuyClick = viewModel.onBuyClick;
                viewModelOnBackpackClick = viewModel.onBackpackClick;
                viewModelOnTopsClick = viewModel.onTopsClick;
                viewModelOnNeckClick = viewModel.onNeckClick;
                viewModelOnFaceClick = viewModel.onFaceClick;
                viewModelOnSwitchClick = viewModel.onSwitchClick;
                viewModelOnHeadwearClick = viewModel.onHeadwearClick;
                viewModelOnTabChangeCommand = viewModel.onTabChangeCommand;
                viewModelOnCrownClick = viewModel.onCrownClick;
                viewModelOnShoesClick = viewModel.onShoesClick;
                viewModelOnPantsClick = viewModel.onPantsClick;
                viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                viewModelOnTitleClick = viewModel.onTitleClick;
            }
            // itemBinding is read together with shopItems so the pager adapter always gets a
            // matching pair; only shopItems is registered for changes.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelShopItems = viewModel.shopItems;
                }
                updateRegistration(7, viewModelShopItems);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableMap<Long, String> viewModelIconMap = null;
                if (viewModel != null) {
                    viewModelIconMap = viewModel.iconMap;
                }
                updateRegistration(2, viewModelIconMap);
                // icon urls keyed by dress type
                if (viewModelIconMap != null) {
                    // Each key feeds one view below: 15 goes to iconLeft, 4 to iconCenter, 11 to
                    // iconRight, 13 to iconExtra, 8 to ivTops, 9 to ivPants, 10 to ivShoes and 14
                    // to ivBackpack. A missing key yields null for that view.
                    viewModelIconMapGet9L = viewModelIconMap.get(9L);
                    viewModelIconMapGet8L = viewModelIconMap.get(8L);
                    viewModelIconMapGet10L = viewModelIconMap.get(10L);
                    viewModelIconMapGet11L = viewModelIconMap.get(11L);
                    viewModelIconMapGet14L = viewModelIconMap.get(14L);
                    viewModelIconMapGet4L = viewModelIconMap.get(4L);
                    viewModelIconMapGet13L = viewModelIconMap.get(13L);
                    viewModelIconMapGet15L = viewModelIconMap.get(15L);
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<Integer> viewModelTabIndex = null;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.tabIndex;
                }
                updateRegistration(3, viewModelTabIndex);
                // A null tabIndex unboxes to 0, which selects the first pager page.
                viewModelTabIndexGet = ViewDataBinding.safeUnbox(
                        viewModelTabIndex != null ? viewModelTabIndex.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(4, viewModelLoading);
                viewModelLoadingGet = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? viewModelLoading.get() : null);
                // pageClickable is the inverse of loading: while loading is true the pager is made
                // non-clickable, and a null loading value counts as false.
                pageClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingGet));
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableMap<Long, TribeShopPageList> viewModelPageLists = null;
                if (viewModel != null) {
                    viewModelPageLists = viewModel.pageLists;
                }
                updateRegistration(5, viewModelPageLists);
                Collection<TribeShopPageList> viewModelPageListsValues = null;
                if (viewModelPageLists != null) {
                    // Only the number of values is used here; the entries themselves are not
                    // inspected.
                    viewModelPageListsValues = viewModelPageLists.values();
                }
                int viewModelPageListsSize = 0;
                if (viewModelPageListsValues != null) {
                    viewModelPageListsSize = viewModelPageListsValues.size();
                    selectedDressCount = viewModelPageListsValues.size();
                }
                // buyEnabled and hasSelectedDress test the same size. For example, 3 entries
                // enable the button and set bit 0x20000 for the counted label, while an empty or
                // null map disables the button and leads to the tip text.
                buyEnabled = viewModelPageListsSize > 0;
                hasSelectedDress = selectedDressCount > 0;
                if (hasSelectedDress) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<TribeDressRadioGroup.Tab2> viewModelSelectedTab = null;
                if (viewModel != null) {
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                updateRegistration(6, viewModelSelectedTab);
                if (viewModelSelectedTab != null) {
                    // This can stay null when the view model or its field is missing, in which
                    // case selectTab receives null.
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> viewModelHideBadge = null;
                if (viewModel != null) {
                    viewModelHideBadge = viewModel.hideBadge;
                }
                // Registered in slot 9, whose change handler sets bit 0x200.
                updateRegistration(9, viewModelHideBadge);
                boolean viewModelHideBadgeGet = ViewDataBinding.safeUnbox(
                        viewModelHideBadge != null ? viewModelHideBadge.get() : null);
                // When hideBadge is true, ivBadge is hidden; when it is false or null (unboxed to
                // false), the badge is shown.
                dirtyFlags |= viewModelHideBadgeGet ? 0x80000L : 0x40000L;
                badgeVisibility = viewModelHideBadgeGet ? View.GONE : View.VISIBLE;
            }
        }

        String tribeGoldsText = null;
        if ((dirtyFlags & 0x900L) != 0) {
            // The gold count comes from the object that TribeCenter.newInstance() returns, not
            // from the view model. It is re-read whenever slot 8 fires or on a full invalidate.
            ObservableField<Long> tribeCenterTribeGolds = TribeCenter.newInstance().tribeGolds;
            updateRegistration(8, tribeCenterTribeGolds);
            // A null gold value unboxes to 0, so priceText shows 0; a value of 1500 becomes the
            // text 1500.
            tribeGoldsText = String.valueOf(ViewDataBinding.safeUnbox(
                    tribeCenterTribeGolds != null ? tribeCenterTribeGolds.get() : null));
        }
        String buyText = null;
        // Bit 0x20000 was set above only when pageLists had entries, so the count is formatted
        // into decorate_dress_buy; for example, 2 entries produce that string with 2 filled in.
        if ((dirtyFlags & 0x20000L) != 0) {
            buyText = this.confirmButton.getResources().getString(R.string.decorate_dress_buy, selectedDressCount);
        }
        // When pageLists was re-read and is empty, the tip string replaces the label. When it was
        // not re-read, buyText is reset to null, and the button's text is left untouched below.
        if ((dirtyFlags & 0xc20L) != 0) {
            if (!hasSelectedDress) {
                buyText = this.confirmButton.getResources().getString(R.string.decorate_dress_buy_tip);
            }
        } else {
            buyText = null;
        }

        // All commands are rebound as one group, and with a null view model each view receives a
        // null command. The pager gets only the page-selected command; its other callback
        // arguments are null.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewBindingAdapters.clickCommand(this.titleText, viewModelOnTitleClick, false, 0);
            ViewBindingAdapters.clickCommand(this.confirmButton, viewModelOnBuyClick, false, 0);
            ViewBindingAdapters.clickCommand(this.iconLeft, viewModelOnCrownClick, false, 0);
            ViewBindingAdapters.clickCommand(this.iconCenter, viewModelOnFaceClick, false, 0);
            ViewBindingAdapters.clickCommand(this.iconRight, viewModelOnHeadwearClick, false, 0);
            ViewBindingAdapters.clickCommand(this.iconExtra, viewModelOnNeckClick, false, 0);
            ViewBindingAdapters.clickCommand(this.ivTops, viewModelOnTopsClick, false, 0);
            ViewBindingAdapters.clickCommand(this.ivPants, viewModelOnPantsClick, false, 0);
            ViewBindingAdapters.clickCommand(this.ivShoes, viewModelOnShoesClick, false, 0);
            ViewPagerBindingAdapters.onScrollChangeCommand(this.vpDress, null, viewModelOnPageSelectedCommand, null);
            ViewBindingAdapters.clickCommand(this.flDressPage, viewModelOnDressPageClick, false, 0);
            ViewBindingAdapters.clickCommand(this.ivSwitchButton, viewModelOnSwitchClick, false, 0);
            ViewBindingAdapters.clickCommand(this.ivBackpack, viewModelOnBackpackClick, false, 0);
            TribeDressRadioGroupBindAdapters.onTabChangeListener(this.dressGroup, viewModelOnTabChangeCommand);
        }
        // The enabled state and the label come from the same size, so the counted label appears
        // exactly when the button is enabled.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.confirmButton.setEnabled(buyEnabled);
            TextViewBindingAdapter.setText(this.confirmButton, buyText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Each call passes the URL from iconMap together with that slot's default mipmap,
            // given twice; the remaining arguments are the same for all eight icons.
            ImageViewBindingAdapters.loadImage(this.iconLeft, 0, viewModelIconMapGet15L, R.mipmap.ic_new_dress_crown_nor,
                    R.mipmap.ic_new_dress_crown_nor, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.iconCenter, 0, viewModelIconMapGet4L, R.mipmap.ic_new_dress_face_dec_nor,
                    R.mipmap.ic_new_dress_face_dec_nor, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.iconRight, 0, viewModelIconMapGet11L, R.mipmap.ic_new_dress_headwear_nor,
                    R.mipmap.ic_new_dress_headwear_nor, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.iconExtra, 0, viewModelIconMapGet13L, R.mipmap.ic_new_dress_neck_nor,
                    R.mipmap.ic_new_dress_neck_nor, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.ivTops, 0, viewModelIconMapGet8L, R.mipmap.ic_new_dress_tops_normal,
                    R.mipmap.ic_new_dress_tops_normal, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.ivPants, 0, viewModelIconMapGet9L, R.mipmap.ic_new_dress_pants_nor,
                    R.mipmap.ic_new_dress_pants_nor, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.ivShoes, 0, viewModelIconMapGet10L, R.mipmap.ic_new_dress_shoes_nor,
                    R.mipmap.ic_new_dress_shoes_nor, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.ivBackpack, 0, viewModelIconMapGet14L, R.mipmap.ic_new_dress_backpack_nor,
                    R.mipmap.ic_new_dress_backpack_nor, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, tribeGoldsText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.ivBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.llDressSelector.setVisibility(selectorVisibility);
            this.rlPanel.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The loading view and the pager's clickability are updated together from the same
            // loading value.
            DressLoadingBindAdapters.isDressLoading(this.dressLoadingView, viewModelLoadingGet);
            this.vpDress.setClickable(pageClickable);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The offscreen limit is applied only on a full invalidate (0x800), not on a
            // view-model change; it keeps up to 8 pages on each side of the current one alive.
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.vpDress, 8);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The adapter is set before setCurrentItem below, so within the same pass the tab
            // index refers to pages of the new item list.
            BindingCollectionAdapters.setAdapter(this.vpDress, viewModelItemBinding, viewModelShopItems, null, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The pager jumps straight to the page without a smooth scroll.
            ViewPagerBindingAdapters.setCurrentItem(this.vpDress, viewModelTabIndexGet, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Keeps the radio group's highlighted tab in step with selectedTab; user tab changes
            // come back through the onTabChangeCommand bound above.
            TribeDressRadioGroupBindAdapters.selectTab(this.dressGroup, viewModelSelectedTabGet);
        }
    }
}
