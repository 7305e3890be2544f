/*
 * Keeps one item's views in step with a DressBuyItemViewModel. setItemViewModel or an observed
 * field sets dirty bits and requests a rebind. executeBindings then copies and clears those bits,
 * reads only the view model values that the set bits touch, and writes them to the views. Eight
 * observable slots, 0 to 7, tie fields of the view model, its item and that item's dress info to
 * onFieldChange, which turns each change into its bit. Ownership steers the result: an owned item
 * hides groupOwned and groupDiscount, shows the owned texts and disables the image button.
 */
package com.lanlalin.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

/**
 * Binds one purchasable dress item to the layout's views. The mDirtyFlags bits are: 0x1 checked
 * id, 0x2 price, 0x4 view model or its radioButtonVisibility property, 0x8 item info, 0x10 origin
 * price, 0x20 loading flag, 0x40 dress info, 0x80 discount flag, 0x100 selected, 0x200
 * recommended, 0x400 full rebind. Bits from 0x800 upward exist only in the local copy inside
 * executeBindings.
 */
public class DressBuyItemBinding extends DressBuyDialogBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by resource id and placed at fixed slots 17
        // to 21 of the 22-slot bindings array. Slots 0 to 16 are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.ivCurrencyOrigin, 18);
        sViewsWithIds.put(R.id.lineGray, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.tvPriceTip, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Both groups are ConstraintLayout Groups, so one setVisibility call shows or hides every view
     * they reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupDiscount;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupOwned;

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the 22-element view array that the private constructor
     * casts into place.
     */
    public DressBuyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DressBuyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches observable slots 0 to 7 used by updateRegistration and onFieldChange.
        // Arguments follow the superclass parameter order, not index order, so bindings[10] is
        // passed before bindings[9].
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.Barrier) bindings[20]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[18]
                , (android.view.View) bindings[19]
                , (android.widget.RadioGroup) bindings[5]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
                , (android.widget.HorizontalScrollView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
        );
        // Clears the binding markers that mapBindings used to find these views. Views found by id
        // in slots 17 to 21 carry no such marker and are left alone.
        this.imageButton.setTag(null);
        this.firstImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupDiscount = (androidx.constraintlayout.widget.Group) bindings[14];
        this.groupDiscount.setTag(null);
        this.groupOwned = (androidx.constraintlayout.widget.Group) bindings[15];
        this.groupOwned.setTag(null);
        this.radioGroup.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.radioButton6.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts fully dirty, so the first pass fills every view even before a view model is set,
        // using null, zero and false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every stored-bit mask tested in executeBindings
                // includes 0x400, so this one bit already covers any bits that were pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the itemViewModel id is accepted. Any other id leaves the binding unchanged and
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 checkedId, 1 price, 2 the view
        // model, 3 its item, 4 originPrice, 5 loadingFlag, 6 the item's dress info and 7
        // hasDiscount. A true result makes the base class request a rebind, while false drops the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePriceField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemViewModel((com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel) object, fieldId);
            case 3 :
                return onChangeItemInfo((com.lanlalin.center.entity.ShopRecommendDecorationInfo) object, fieldId);
            case 4 :
                return onChangeIntField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDressInfo((com.lanlalin.greendao.entity.dress.SingleDressInfo) object, fieldId);
            case 7 :
                return onChangeBoolField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        // Slot 0 holds the view model's checkedId field. Only a whole-object change marks 0x1,
        // which re-runs the radio group listener binding.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceField(androidx.databinding.ObservableField<java.lang.Integer> PriceField, int fieldId) {
        // Slot 1 holds the price field, so this change recomputes only the price text.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * radioButtonVisibility sets 0x4, the same bit as a view model change. It therefore re-runs
     * the 0x404 radio button group.
     */
    private boolean onChangeItemViewModel(com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.radioButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInfo(com.lanlalin.center.entity.ShopRecommendDecorationInfo ItemInfo, int fieldId) {
        // Slot 3 is the view model's item. Its bit re-reads the item and its dress info, then both
        // the icon and the name.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntField(androidx.databinding.ObservableField<java.lang.Integer> IntField, int fieldId) {
        // Slot 4 is registered with originPrice, so 0x10 refreshes only the origin price text.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> LoadingFlag, int fieldId) {
        // The loading flag bit also re-reads ownership, because the image button drawable depends
        // on both values.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDressInfo(com.lanlalin.greendao.entity.dress.SingleDressInfo DressInfo, int fieldId) {
        // Whole-object changes mark 0x40, which refreshes the icon and the name. A selected change
        // marks 0x100, and it matches 0x54c but not 0x64c, so only the icon reloads. A recommended
        // change marks 0x200, which matches only 0x64c and so resets only the name.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.recommended) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolField(androidx.databinding.ObservableField<java.lang.Boolean> BoolField, int fieldId) {
        // Slot 7 is hasDiscount, registered only in passes that found the item not owned. 0x80
        // re-reads ownership and then the discount group's visibility.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // When itemViewModel is null, these defaults reach the views. Texts are cleared, radio
        // buttons become GONE, and groupOwned stays VISIBLE because ownership reads as false.
        boolean imageButtonEnabled = false;
        String priceText = null;
        String originPriceText = null;
        int groupOwnedVisibility = 0;
        String iconUrl = null;
        String nameText = null;
        int checkedIdGet = 0;
        boolean loadingFlagGet = false;
        boolean isOwned = false;
        boolean hasDiscountGet = false;
        ReplyCommand buyCommand = null;
        ReplyCommand seeMoreCommand = null;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand = null;
        Drawable imageButtonDrawable = null;
        String radioButton1Text = null;
        String radioButton2Text = null;
        String radioButton3Text = null;
        String radioButton4Text = null;
        String radioButton5Text = null;
        boolean radioButton1Visible = false;
        boolean radioButton2Visible = false;
        boolean radioButton3Visible = false;
        boolean radioButton4Visible = false;
        boolean radioButton5Visible = false;
        boolean radioButton6Visible = false;
        int radioButton1Visibility = 0;
        int radioButton2Visibility = 0;
        int radioButton3Visibility = 0;
        int radioButton4Visibility = 0;
        int radioButton5Visibility = 0;
        int radioButton6Visibility = 0;
        int ownedViewsVisibility = 0;
        int discountVisibility = 0;
        int groupDiscountVisibility = 0;

        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single view model even if the field is
        // replaced meanwhile.
        DressBuyItemViewModel itemViewModel = this.itemViewModel;

        // 0x7ff covers every bit kept in mDirtyFlags. The discount block below sits outside this
        // test because it is driven by the derived local bit 0x8000, which is set inside it.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Option keys 1, 2, 3, 30 and 7 give the text and visibility for radioButton1 to
            // radioButton5. Key 0 sets only radioButton6's visibility, and its text is not bound.
            // The two commands are read here because their views are written under the same 0x404
            // test.
            if ((dirtyFlags & 0x404L) != 0) {

                if (itemViewModel != null) {
                    radioButton5Text = itemViewModel.getOptionText(7);
                    radioButton5Visible = itemViewModel.isOptionVisible(7);
                    radioButton1Text = itemViewModel.getOptionText(1);
                    radioButton4Visible = itemViewModel.isOptionVisible(30);
                    radioButton2Text = itemViewModel.getOptionText(2);
                    radioButton2Visible = itemViewModel.isOptionVisible(2);
                    buyCommand = itemViewModel.buyCommand;
                    radioButton1Visible = itemViewModel.isOptionVisible(1);
                    radioButton4Text = itemViewModel.getOptionText(30);
                    radioButton3Visible = itemViewModel.isOptionVisible(3);
                    seeMoreCommand = itemViewModel.seeMoreCommand;
                    radioButton6Visible = itemViewModel.isOptionVisible(0);
                    radioButton3Text = itemViewModel.getOptionText(3);
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if (radioButton5Visible) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if (radioButton4Visible) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if (radioButton2Visible) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if (radioButton1Visible) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if (radioButton3Visible) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if (radioButton6Visible) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // With no view model, all six flags stay false and every radio button is GONE.
                radioButton5Visibility = ((radioButton5Visible) ? (View.VISIBLE) : (View.GONE));
                radioButton4Visibility = ((radioButton4Visible) ? (View.VISIBLE) : (View.GONE));
                radioButton2Visibility = ((radioButton2Visible) ? (View.VISIBLE) : (View.GONE));
                radioButton1Visibility = ((radioButton1Visible) ? (View.VISIBLE) : (View.GONE));
                radioButton3Visibility = ((radioButton3Visible) ? (View.VISIBLE) : (View.GONE));
                radioButton6Visibility = ((radioButton6Visible) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x405 means a checked-id change or a new view model. The command and the id are
            // handed together to the radio group adapter below.
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<Integer> checkedIdField = null;

                if (itemViewModel != null) {
                    checkedIdField = itemViewModel.checkedId;
                    checkedChangeCommand = itemViewModel.checkedChangeCommand;
                }
                // Re-points slot 0 at the current field, so a replaced view model's field stops
                // driving this binding. A null field leaves the slot unregistered.
                updateRegistration(0, checkedIdField);

                // safeUnbox turns a null field or a null value into 0.
                checkedIdGet = ViewDataBinding.safeUnbox(checkedIdField != null ? checkedIdField.get() : null);
            }
            if ((dirtyFlags & 0x406L) != 0) {
                ObservableField<Integer> priceField = null;

                if (itemViewModel != null) {
                    priceField = itemViewModel.price;
                }
                updateRegistration(1, priceField);

                // For example, a price of 120 gives "120". A null field or value unboxes to 0 and
                // shows "0", not "null".
                priceText = String.valueOf(ViewDataBinding.safeUnbox(priceField != null ? priceField.get() : null));
            }
            // Fires on a new view model, item, dress info, selected or recommended change. The
            // item and dress info are registered before their values are read, so later changes to
            // either are observed.
            if ((dirtyFlags & 0x74cL) != 0) {
                ShopRecommendDecorationInfo itemInfo = null;
                SingleDressInfo dressInfo = null;

                if (itemViewModel != null) {
                    itemInfo = itemViewModel.getItem();
                }
                updateRegistration(3, itemInfo);

                if (itemInfo != null) {
                    dressInfo = itemInfo.getShopDecorationInfo();
                }
                updateRegistration(6, dressInfo);

                // A null item or dress info leaves iconUrl and nameText null, and those nulls are
                // still written to the views below.
                if ((dirtyFlags & 0x54cL) != 0 && dressInfo != null) {
                    iconUrl = dressInfo.getIconUrl();
                }
                if ((dirtyFlags & 0x64cL) != 0 && dressInfo != null) {
                    nameText = dressInfo.getName();
                }
            }
            if ((dirtyFlags & 0x414L) != 0) {
                ObservableField<Integer> originPriceField = null;

                if (itemViewModel != null) {
                    originPriceField = itemViewModel.originPrice;
                }
                updateRegistration(4, originPriceField);

                originPriceText = String.valueOf(ViewDataBinding.safeUnbox(originPriceField != null ? originPriceField.get() : null));
            }
            if ((dirtyFlags & 0x424L) != 0) {
                ObservableField<Boolean> loadingFlagField = null;

                if (itemViewModel != null) {
                    loadingFlagField = itemViewModel.loadingFlag;
                }
                updateRegistration(5, loadingFlagField);

                loadingFlagGet = ViewDataBinding.safeUnbox(loadingFlagField != null ? loadingFlagField.get() : null);
            }
            // 0x4a4 means a view model, loading flag or discount flag change. Ownership is read
            // then because the button drawable and both group visibilities depend on it.
            if ((dirtyFlags & 0x4a4L) != 0) {

                if (itemViewModel != null) {
                    isOwned = itemViewModel.isOwned();
                }
                if ((dirtyFlags & 0x484L) != 0) {
                    // Only the not-owned case sets local bit 0x8000, which gates the hasDiscount
                    // read below.
                    if (isOwned) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if (isOwned) {
                            dirtyFlags |= 0x4100000L;
                    } else {
                            dirtyFlags |= 0x2080000L;
                    }
                }

                if ((dirtyFlags & 0x404L) != 0) {
                    // Owned hides groupOwned and shows the two texts tied to ownedViewsVisibility;
                    // not owned reverses both.
                    groupOwnedVisibility = ((isOwned) ? (View.GONE) : (View.VISIBLE));
                    ownedViewsVisibility = ((isOwned) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x424L) != 0) {
                    // An owned item disables the button. The drawable is chosen from the loading
                    // flag and this enabled state, so a loading change alone refreshes it too.
                    imageButtonEnabled = !isOwned;
                    imageButtonDrawable = ViewReturnTextUtils.getCheckboxIconWithEnable(loadingFlagGet, imageButtonEnabled);
                }
            }
        }
        // the discount flag is only read while the item is not owned
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField<Boolean> hasDiscountField = null;

            if (itemViewModel != null) {
                hasDiscountField = itemViewModel.hasDiscount;
            }
            // Since slot 7 is registered only here, hasDiscount is observed only after a pass that
            // found the item not owned.
            updateRegistration(7, hasDiscountField);

            hasDiscountGet = ViewDataBinding.safeUnbox(hasDiscountField != null ? hasDiscountField.get() : null);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (hasDiscountGet) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }

            discountVisibility = ((hasDiscountGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // Example: not owned with hasDiscount true gives VISIBLE, and with false gives GONE.
            // Owned gives GONE without reading the field at all.
            groupDiscountVisibility = ((!isOwned) ? (discountVisibility) : (View.GONE));
        }

        if ((dirtyFlags & 0x404L) != 0) {
            // imageButtonEnabled is computed under 0x424, which every 0x404 pass also matches, so
            // the value set here is always current.
            this.imageButton.setEnabled(imageButtonEnabled);
            ViewBindingAdapters.clickCommand(this.imageButton, buyCommand, true, 0);
            this.groupOwned.setVisibility(groupOwnedVisibility);
            TextViewBindingAdapter.setText(this.radioButton1, radioButton1Text);
            this.radioButton1.setVisibility(radioButton1Visibility);
            TextViewBindingAdapter.setText(this.radioButton2, radioButton2Text);
            this.radioButton2.setVisibility(radioButton2Visibility);
            TextViewBindingAdapter.setText(this.radioButton3, radioButton3Text);
            this.radioButton3.setVisibility(radioButton3Visibility);
            TextViewBindingAdapter.setText(this.radioButton4, radioButton4Text);
            this.radioButton4.setVisibility(radioButton4Visibility);
            TextViewBindingAdapter.setText(this.radioButton5, radioButton5Text);
            this.radioButton5.setVisibility(radioButton5Visibility);
            this.radioButton6.setVisibility(radioButton6Visibility);
            this.firstTextView.setVisibility(ownedViewsVisibility);
            this.secondTextView.setVisibility(ownedViewsVisibility);
            // secondTextView shares ownedViewsVisibility with firstTextView and also carries the
            // view model's seeMoreCommand.
            ViewBindingAdapters.clickCommand(this.secondTextView, seeMoreCommand, false, 0);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageButton, imageButtonDrawable);
        }
        if ((dirtyFlags & 0x54cL) != 0) {
            // The icon reloads under 0x54c, so a selected change reloads it even though the name
            // is left alone.
            ImageViewBindingAdapters.loadImage(this.firstImageView, 0, iconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.groupDiscount.setVisibility(groupDiscountVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // Applying the listener and the checked id together keeps the adapter's command in
            // step with the view model that supplied the id.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, checkedChangeCommand, checkedIdGet);
        }
        if ((dirtyFlags & 0x64cL) != 0) {
            // The name from the dress info; it is null, clearing the text, when the item or its
            // dress info is missing.
            TextViewBindingAdapter.setText(this.thirdTextView, nameText);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            // Price and origin price are written only when their own bit or the view model bit is
            // set.
            TextViewBindingAdapter.setText(this.fourthTextView, priceText);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            TextViewBindingAdapter.setText(this.fifthTextView, originPriceText);
        }
    }

    /**
     * Registers the new view model in slot 2 first, so its radioButtonVisibility changes are
     * observed. It then stores the view model, marks 0x4, notifies observers of this binding's
     * itemViewModel property and requests a rebind. Passing null makes the next pass show the
     * defaults.
     */
    public void setItemViewModel(@Nullable com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel ItemViewModel) {
        updateRegistration(2, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
}
