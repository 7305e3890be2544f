/*
 * Binds a DressBuyListViewModel to a purchase dialog: item name and icon, current and original
 * price, a radio group of duration options, an item list, a close button and purchase views.
 * setViewModel and the eight observed objects (the view model, its price, origin-price, index,
 * selected and visible fields, its item and the item's suit info) each set one dirty bit before
 * the framework calls executeBindings. That method snapshots the bits, recomputes only the values
 * whose masks hit, re-registers each observed object it reads under a fixed local id, and pushes
 * the results to the views.
 */
package com.lanlalin.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemBinder;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemsViewModel;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyListViewModel;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class DressBuyDialogBinding3 extends DressBuyDialogBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here get an id but no binding. Each number is that view's slot in the array
     * returned by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollview, 18);
        sViewsWithIds.put(R.id.ivCurrencyOrigin, 19);
        sViewsWithIds.put(R.id.lineGray, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.tvPriceTip, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Group whose visibility is chosen from the purchase-limit flag and visibleField.
     */
    @NonNull
    private final Group mboundView14;
    @NonNull
    private final Group mboundView16;

    public DressBuyDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 23 slots: slot 0 is the root, slots 1 to 17 are bound views, and slots 18 to
        // 22 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DressBuyDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed objects, matching local field ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (Barrier) bindings[21]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (View) bindings[20]
            , (DataRecyclerView) bindings[12]
            , (RadioGroup) bindings[5]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatRadioButton) bindings[10]
            , (AppCompatRadioButton) bindings[9]
            , (AppCompatRadioButton) bindings[11]
            , (HorizontalScrollView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            );
        // The tags only let mapBindings locate the bound views, so they are cleared once each view
        // is held.
        this.closeBtn.setTag(null);
        this.ivSuit2.setTag(null);
        this.itemsRv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (Group) bindings[16];
        this.mboundView16.setTag(null);
        this.navGrop.setTag(null);
        this.rbOption1.setTag(null);
        this.rbOption2.setTag(null);
        this.rbOption3.setTag(null);
        this.rbOption30.setTag(null);
        this.rbOption7.setTag(null);
        this.rbOption0.setTag(null);
        this.tvPurchaseLimit.setTag(null);
        this.tvPurchase.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceOrigin.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. It appears in each low-bit mask tested in
                // executeBindings, so every value is recomputed.
                mDirtyFlags = 0x100L;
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
        // The view model is the only layout variable here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DressBuyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DressBuyListViewModel ViewModel) {
        // Local id 1 observes the view model itself, so its notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in 0x1ff and in each block mask, so a new view model recomputes every value
            // and re-registers every field read from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the updateRegistration call for that object in executeBindings.
        // Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((DressBuyListViewModel) object, fieldId);
            case 2 :
                return onChangeIndexField((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeSuitInfo((SuitDressInfo) object, fieldId);
            case 4 :
                return onChangeItemInfo((ShopRecommendDecorationInfo) object, fieldId);
            case 5 :
                return onChangeOriginPriceField((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeSelectedField((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeVisibleField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceField(ObservableField<Integer> PriceField, int fieldId) {
        // ObservableField.set notifies with BR.__all, so a new price sets bit 0x1. That bit reruns
        // only the price text through mask 0x103.
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DressBuyListViewModel ViewModel, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexField(ObservableField<Integer> IndexField, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuitInfo(SuitDressInfo SuitInfo, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    // A change to the suit info reaches the name and icon through mask 0x11a.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInfo(ShopRecommendDecorationInfo ItemInfo, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginPriceField(ObservableField<Integer> OriginPriceField, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    // Bit 0x20 reruns only the original-price text (mask 0x122).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedField(ObservableField<Boolean> SelectedField, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    // Bit 0x40 is in masks 0x1c2 and 0x142, so the limit flag and the close-button
                    // drawable are recomputed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleField(ObservableField<Boolean> VisibleField, int fieldId) {
        if (fieldId == BR.__all) {
            synchronized(this) {
                    // Bit 0x80 is in masks 0x1c2 and 0x182, which recompute the limit flag and the
                    // visibility of the group fed by visibleField.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. Bits set by a notification during
            // this pass go to the fresh field and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DressBuyListViewModel viewModel = this.viewModel;
        boolean closeBtnEnabled = false;
        boolean purchaseLimited;
        String originPriceText;
        String priceText;
        String option2Text;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedCommand;
        String option3Text;
        int option0Visibility;
        int option2Visibility;
        int option7Visibility;
        int option30Visibility;
        String name;
        ReplyCommand purchaseCommand;
        int selectedIndex;
        String iconUrl;
        Drawable closeBtnDrawable;
        DressBuyItemsViewModel itemsViewModel;
        DressBuyItemBinder itemBinder;
        int option3Visibility;
        String option30Text;
        ReplyCommand closeCommand;
        int unlimitedVisibility;
        int option1Visibility;
        String option1Text;
        String option7Text;
        int limitedVisibility;

        // 0x1ff covers all nine flags. If none is set, every value falls back to null, false or 0
        // in the else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x102 means the view model was replaced or everything was invalidated. Only then are
            // option texts, option visibilities, commands and the items list re-read, because
            // these are plain view-model members that are not observed on their own.
            if ((dirtyFlags & 0x102L) != 0) {
                boolean option2Shown;
                boolean option1Shown;
                boolean option3Shown;
                boolean option0Shown;
                boolean option7Shown;
                boolean option30Shown;

                    // Options are addressed as 0, 1, 2, 3, 7 and 30, and each one feeds the radio
                    // button with that suffix. A null view model hides every option and leaves
                    // texts and commands null.
                    if (viewModel != null) {
                        option7Text = viewModel.getOptionText(7);
                        option2Shown = viewModel.isOptionVisible(2);
                        closeCommand = viewModel.closeCommand;
                        option1Shown = viewModel.isOptionVisible(1);
                        option3Shown = viewModel.isOptionVisible(3);
                        purchaseCommand = viewModel.purchaseCommand;
                        option0Shown = viewModel.isOptionVisible(0);
                        option7Shown = viewModel.isOptionVisible(7);
                        option1Text = viewModel.getOptionText(1);
                        option30Shown = viewModel.isOptionVisible(30);
                        option2Text = viewModel.getOptionText(2);
                        itemsViewModel = viewModel.itemsViewModel;
                        option30Text = viewModel.getOptionText(30);
                        itemBinder = viewModel.itemBinder;
                        option3Text = viewModel.getOptionText(3);
                    }
                    else {
                        purchaseCommand = null;
                        option7Text = null;
                        itemsViewModel = null;
                        option30Text = null;
                        itemBinder = null;
                        closeCommand = null;
                        option1Text = null;
                        option2Text = null;
                        option3Text = null;
                        option0Shown = false;
                        option2Shown = false;
                        option1Shown = false;
                        option3Shown = false;
                        option7Shown = false;
                        option30Shown = false;
                    }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= option2Shown ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= option1Shown ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= option3Shown ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= option0Shown ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= option7Shown ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= option30Shown ? 1024L : 512L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, isOptionVisible(7) returning
                // false gives rbOption7 visibility 8, which removes it from the layout.
                option2Visibility = option2Shown ? 0 : 8;
                option1Visibility = option1Shown ? 0 : 8;
                option3Visibility = option3Shown ? 0 : 8;
                option0Visibility = option0Shown ? 0 : 8;
                option7Visibility = option7Shown ? 0 : 8;
                option30Visibility = option30Shown ? 0 : 8;
            }
            else {
                // These values apply only when 0x102 is clear, and in that case the 0x102 block
                // that reads them is skipped as well.
                purchaseCommand = null;
                option7Text = null;
                itemsViewModel = null;
                option30Text = null;
                itemBinder = null;
                closeCommand = null;
                option1Text = null;
                option2Text = null;
                option3Text = null;
                option0Visibility = 0;
                option2Visibility = 0;
                option1Visibility = 0;
                option3Visibility = 0;
                option7Visibility = 0;
                option30Visibility = 0;
            }
            // 0x103 adds the price field's own bit, so a set on priceField updates only the price
            // text.
            if ((dirtyFlags & 0x103L) != 0) {
                ObservableField<Integer> priceField = null;

                    if (viewModel != null) {
                        priceField = viewModel.priceField;
                    }
                    // Registering under id 0 on each pass moves the listener to the current view
                    // model's price field, or drops it when the view model is null.
                    updateRegistration(0, priceField);
                    // safeUnbox turns a null field or a null value into 0, so the text then reads
                    // "0". A price of 120 gives "120".
                    priceText = String.valueOf(ViewDataBinding.safeUnbox(priceField != null ? priceField.get() : null));
            }
            else {
                priceText = null;
            }
            // The limit flag feeds the close button (0x142), the visibleField group (0x182) and
            // the limited and unlimited views (0x102), so it is read whenever any of these is
            // dirty.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (viewModel != null) {
                        purchaseLimited = viewModel.isPurchaseLimited();
                    }
                    else {
                        purchaseLimited = false;
                    }
                if ((dirtyFlags & 0x182L) != 0) {
                    // 0x2000 is set here for the not-limited case, and the visibleField block
                    // further down tests it. As a result, visibleField is read and re-registered
                    // only while purchase is not limited.
                    dirtyFlags |= purchaseLimited ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= purchaseLimited ? 67174400L : 33587200L;
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    // When purchase is limited, group mboundView16 is hidden and tvPurchaseLimit
                    // and tvPurchase are shown. When it is not limited, the reverse holds.
                    unlimitedVisibility = purchaseLimited ? 8 : 0;
                    limitedVisibility = purchaseLimited ? 0 : 8;
                }
                else {
                    unlimitedVisibility = 0;
                    limitedVisibility = 0;
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    // The close button is enabled only when purchase is not limited, and this
                    // value also picks the close icon below.
                    closeBtnEnabled = !purchaseLimited;
                }
            }
            else {
                purchaseLimited = false;
                unlimitedVisibility = 0;
                limitedVisibility = 0;
            }
            // 0x106 adds the index field's bit, so a selection change rebinds only the radio
            // group.
            if ((dirtyFlags & 0x106L) != 0) {
                ObservableField<Integer> indexField;

                    if (viewModel != null) {
                        indexField = viewModel.indexField;
                        checkedCommand = viewModel.checkedCommand;
                    }
                    else {
                        indexField = null;
                        checkedCommand = null;
                    }
                    updateRegistration(2, indexField);
                    // A null field or a null value gives index 0.
                    selectedIndex = ViewDataBinding.safeUnbox(indexField != null ? indexField.get() : null);
            }
            else {
                checkedCommand = null;
                selectedIndex = 0;
            }
            // 0x11a joins the view-model, item and suit-info bits. Item and suit info are re-read
            // as one chain because the suit info is taken from the item.
            if ((dirtyFlags & 0x11aL) != 0) {
                ShopRecommendDecorationInfo itemInfo = null;
                SuitDressInfo suitInfo = null;

                    if (viewModel != null) {
                        itemInfo = viewModel.getItem();
                    }
                    // The item is registered under id 4. A whole-object change on it sets 0x10,
                    // which reruns this chain and fetches the current suit info.
                    updateRegistration(4, itemInfo);

                    if (itemInfo != null) {
                        suitInfo = itemInfo.getShopSuitDecorationInfo();
                    }
                    // A null item leaves suitInfo null, which drops the id 3 registration and
                    // clears the name and the icon URL.
                    updateRegistration(3, suitInfo);

                    if (suitInfo != null) {
                        iconUrl = suitInfo.getIconUrl();
                        name = suitInfo.getName();
                    }
                    else {
                        name = null;
                        iconUrl = null;
                    }
            }
            else {
                name = null;
                iconUrl = null;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableField<Integer> originPriceField = null;

                    if (viewModel != null) {
                        originPriceField = viewModel.originPriceField;
                    }
                    updateRegistration(5, originPriceField);
                    originPriceText = String.valueOf(ViewDataBinding.safeUnbox(originPriceField != null ? originPriceField.get() : null));
            }
            else {
                originPriceText = null;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<Boolean> selectedField = null;

                    if (viewModel != null) {
                        selectedField = viewModel.selectedField;
                    }
                    updateRegistration(6, selectedField);
                    // The close icon depends on both the selected field and closeBtnEnabled, which
                    // is why 0x142 also gates the enabled computation above. A null selected field
                    // counts as false.
                    closeBtnDrawable = ViewReturnTextUtils.getCheckboxIconWithEnable(ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null), closeBtnEnabled);
            }
            else {
                closeBtnDrawable = null;
            }
        }
        else {
            option2Text = null;
            option3Text = null;
            option1Text = null;
            option7Text = null;
            option30Text = null;
            closeCommand = null;
            originPriceText = null;
            priceText = null;
            name = null;
            closeBtnDrawable = null;
            purchaseCommand = null;
            iconUrl = null;
            itemsViewModel = null;
            itemBinder = null;
            checkedCommand = null;
            option30Visibility = 0;
            option3Visibility = 0;
            unlimitedVisibility = 0;
            option2Visibility = 0;
            closeBtnEnabled = false;
            option1Visibility = 0;
            selectedIndex = 0;
            option0Visibility = 0;
            option7Visibility = 0;
            purchaseLimited = false;
            limitedVisibility = 0;
        }
        // Defaults to 0 (View.VISIBLE), but it reaches a view only when the limit check below
        // picks it.
        int visibleFieldVisibility = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableField<Boolean> visibleField = null;

                if (viewModel != null) {
                    visibleField = viewModel.visibleField;
                }
                updateRegistration(7, visibleField);
                boolean visible = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= visible ? 1048576L : 524288L;
            }
                // For example, visibleField holding false gives 8, which hides the group.
                visibleFieldVisibility = visible ? 0 : 8;
        }
        // A change to the view model or visibleField, or an invalidate-all, refreshes group
        // mboundView14.
        boolean groupChanged = (dirtyFlags & 0x182L) != 0;
        // Not limited with visibleField true gives 0, so the group is shown. Limited gives 8
        // whatever visibleField holds, and visibleField is then neither read nor re-registered in
        // this pass.
        int groupVisibility = groupChanged ? (!purchaseLimited ? visibleFieldVisibility : 8) : 0;

        // Everything here comes from plain view-model members or from the 0x102 visibility values.
        // It is therefore refreshed only when the view model itself changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x102L) != 0) {
            this.closeBtn.setEnabled(closeBtnEnabled);
            ViewBindingAdapters.clickCommand(this.closeBtn, closeCommand, true, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.itemsRv, itemsViewModel, itemBinder, LayoutManagers.linear(0, false), false, null, null, null, false);
            this.mboundView16.setVisibility(unlimitedVisibility);
            TextViewBindingAdapter.setText(this.rbOption1, option1Text);
            this.rbOption1.setVisibility(option1Visibility);
            TextViewBindingAdapter.setText(this.rbOption2, option2Text);
            this.rbOption2.setVisibility(option2Visibility);
            TextViewBindingAdapter.setText(this.rbOption3, option3Text);
            this.rbOption3.setVisibility(option3Visibility);
            TextViewBindingAdapter.setText(this.rbOption30, option30Text);
            this.rbOption30.setVisibility(option30Visibility);
            TextViewBindingAdapter.setText(this.rbOption7, option7Text);
            this.rbOption7.setVisibility(option7Visibility);
            // rbOption0 gets a visibility but no text from the view model.
            this.rbOption0.setVisibility(option0Visibility);
            this.tvPurchaseLimit.setVisibility(limitedVisibility);
            this.tvPurchase.setVisibility(limitedVisibility);
            ViewBindingAdapters.clickCommand(this.tvPurchase, purchaseCommand, false, 0);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeBtn, closeBtnDrawable);
        }
        if ((dirtyFlags & 0x11aL) != 0) {
            // iconUrl is null when there is no item or suit info, and the adapter receives it as
            // is.
            ImageViewBindingAdapters.loadImage(this.ivSuit2, 0, iconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if (groupChanged) {
            // Applied only when groupChanged is true, so the fallback 0 in groupVisibility never
            // reaches the view.
            this.mboundView14.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // The adapter receives the command and the current index together, so both an index
            // change and a new view model go through it.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.navGrop, checkedCommand, selectedIndex);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceOrigin, originPriceText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.indexField
        flag 3 (0x8L): viewModel.getItem().getShopSuitDecorationInfo()
        flag 4 (0x10L): viewModel.getItem()
        flag 5 (0x20L): viewModel.originPriceField
        flag 6 (0x40L): viewModel.selectedField
        flag 7 (0x80L): viewModel.visibleField
        flag 8 (0x100L): null
    flag mapping end*/
}
