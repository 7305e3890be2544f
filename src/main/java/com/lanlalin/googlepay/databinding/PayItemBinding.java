/*
 * Binds one pay-item layout to a PayViewModel and to the account's nickname and VIP fields,
 * turning product data into texts, visibilities and click commands. Each observable is registered
 * in a numbered local slot: 0 is the title, 2 the view model, 3 the nickname and 4 the VIP value.
 * The change handler for each slot sets one bit in dirtyFlags; setViewModel sets bit 0x4 and
 * invalidateAll sets 0x20. executeBindings takes and clears those bits under the instance lock,
 * recomputes only the groups whose masks meet them, and then pushes the results into the views.
 * While payViewModel is null, every read taken from it yields null, false or zero.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;

/**
 * Views held here are bound directly; the image and text views passed to the superclass
 * constructor, including titleText and amountText, are reached through inherited fields.
 */
public class PayItemBinding extends AbstractPayBinding {

    /**
     * No included layouts, so every view is located either by its binding tag or through
     * viewIdMap.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views with an id but no bound expression go into the bindings array at these indexes. Slots
     * 15 to 17 follow the tagged views 0 to 14, which makes up the 18 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.ivPay, 15);
        viewIdMap.put(R.id.tvPay, 16);
        viewIdMap.put(R.id.ivArrow, 17);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvNickTip;
    @NonNull
    private final android.widget.TextView tvGiftCount;
    @NonNull
    private final android.widget.TextView tvVipLabel;
    @NonNull
    private final android.widget.RelativeLayout layoutDesc;
    @NonNull
    private final android.widget.TextView tvNickName;
    @NonNull
    private final android.widget.LinearLayout layoutDiamonds;
    @NonNull
    private final android.widget.TextView tvDescription;
    @NonNull
    private final android.widget.LinearLayout layoutGift;
    @NonNull
    private final android.widget.TextView tvGiftText;
    @NonNull
    private final android.widget.TextView tvPayTitle;
    @NonNull
    private final android.widget.LinearLayout layoutVip;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. Bits
     * are 0x1 title, 0x2 account, 0x4 view model, 0x8 nickname, 0x10 VIP and 0x20 full rebind;
     * bits 0x40 and above are only ever set on executeBindings' local copy.
     */
    private long dirtyFlags = -1L;
    /**
     * Resolves the root's child views into an 18-slot array, indexes 0 to 17, which the private
     * constructor then picks apart by index.
     */
    public PayItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    private PayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching cases 0 to 4 of onFieldChange; a
        // registration in any other slot would have no handler.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each bound view's tag removes the marker mapBindings matched it by, leaving the
        // tag free once the view is held in a field.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvNickTip = (android.widget.TextView) bindings[10];
        this.tvNickTip.setTag(null);
        this.tvGiftCount = (android.widget.TextView) bindings[11];
        this.tvGiftCount.setTag(null);
        this.tvVipLabel = (android.widget.TextView) bindings[12];
        this.tvVipLabel.setTag(null);
        this.layoutDesc = (android.widget.RelativeLayout) bindings[14];
        this.layoutDesc.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.layoutDiamonds = (android.widget.LinearLayout) bindings[3];
        this.layoutDiamonds.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[5];
        this.tvDescription.setTag(null);
        this.layoutGift = (android.widget.LinearLayout) bindings[6];
        this.layoutGift.setTag(null);
        this.tvGiftText = (android.widget.TextView) bindings[7];
        this.tvGiftText.setTag(null);
        this.tvPayTitle = (android.widget.TextView) bindings[8];
        this.tvPayTitle.setTag(null);
        this.layoutVip = (android.widget.LinearLayout) bindings[9];
        this.layoutVip.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind through bit 0x20.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: 0x20 is part of every mask executeBindings tests, so it
        // alone forces every group to recompute, and earlier pending bits add nothing.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change handler that has not
            // yet been bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.countryCode is accepted, and its value must be a PayViewModel or the cast throws
        // ClassCastException. Any other id leaves the binding untouched and returns false.
        if (BR.countryCode == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.pay.PayViewModel ViewModel) {
        // Registering the model in slot 2 routes its whole-object change notifications to
        // onChangeItem. Bit 0x4 is in masks 0x25 and 0x24, so the next pass re-reads the title and
        // all product data from the new model.
        updateRegistration(2, ViewModel);
        this.payViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccount((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 2 :
                return onChangeItem((com.lanlalin.googlepay.view.fragment.pay.PayViewModel) object, fieldId);
            case 3 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one reacts only to BR._all, a notice that the whole
     * observable changed: it marks its bit and returns true so a rebind is scheduled. A notice for
     * a single property id returns false and is ignored.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> PayViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler, following the same BR._all rule, marks bit 0x2.
     */
    private boolean onChangeAccount(com.lanlalin.center.entity.AccountCenter AccountCenterAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the view model itself; it uses the same bit 0x4 that setViewModel sets.
     */
    private boolean onChangeItem(com.lanlalin.googlepay.view.fragment.pay.PayViewModel PayViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the account nickname field; bit 0x8 refreshes tvNickName's text.
     */
    private boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> AccountCenterNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the account VIP field; bit 0x10 refreshes the visibility of tvVipLabel and
     * tvDescription.
     */
    private boolean onChangeVip(androidx.databinding.ObservableField<java.lang.Integer> AccountCenterVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change arriving while the views are being updated sets
        // fresh bits on the field and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String payViewModelTitleGet = null;
        int accountCenterVipGetValueInt0ViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> payViewModelTitle = null;
        int accountCenterVipGetValueInt0ViewVISIBLEViewGONE = 0;
        java.lang.String accountCenterNickNameGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> accountCenterNickName = null;
        com.lanlalin.center.entity.ProductEntity payViewModelItem = null;
        int itemGetGift = 0;
        java.lang.String itemAddGiftText = null;
        com.lanlalin.common.command.ReplyCommand payViewModelBuyCommand = null;
        int itemGetDiamonds1 = 0;
        java.lang.String itemGetDiamonds = null;
        java.lang.String itemGetDesc1 = null;
        java.lang.String itemGetPrice = null;
        androidx.databinding.ObservableField<java.lang.Integer> accountCenterVip2 = null;
        java.lang.Integer accountCenterVipGet = null;
        com.lanlalin.common.command.ReplyCommand payViewModelOpenCommand = null;
        int accountCenterVipGetValueInt0 = 0;
        int itemIsVip1 = 0;
        java.lang.String itemGetGift1 = null;
        double itemGetPrice1 = 0;
        int itemIsVip2 = 0;
        boolean arg2 = false;

        // Mask 0x25 covers title, view model or full rebind. The title field is re-read from the
        // current model and re-registered in slot 0, so the listener follows whichever field that
        // model holds; with no model it is null and tvPayTitle's text becomes null.
        if ((dirtyFlags & 0x25L) != 0) {


                    // read payViewModel.title
                    payViewModelTitle = payViewModel != null ? payViewModel.expireText : null;
                    updateRegistration(0, payViewModelTitle);


                    if (payViewModelTitle != null) {
                        // read payViewModel.title.get()
                        payViewModelTitleGet = payViewModelTitle.get();
                    }
            // Mask 0x24 is a subset of 0x25: only a view-model change or a full rebind re-reads
            // the product and both commands, so a title change alone skips this block.
            if ((dirtyFlags & 0x24L) != 0) {

                        if (payViewModel != null) {
                            // read payViewModel.item
                            payViewModelItem = payViewModel.product;
                            // read payViewModel.openCommand
                            payViewModelOpenCommand = payViewModel.openCommand;
                            // read payViewModel.buyCommand
                            payViewModelBuyCommand = payViewModel.buyCommand;
                        }


                        // When product is null, arg2 stays false and the numbers stay zero. The
                        // strings below then become "0.0" for the price and "0" for gift and
                        // diamonds, and the views that depend on isVip are hidden.
                        if (payViewModelItem != null) {
                            // read payViewModel.item.isVip()
                            arg2 = payViewModelItem.isVip();
                            // read payViewModel.item.getPrice()
                            itemGetPrice1 = payViewModelItem.getPrice();
                            // read payViewModel.item.getGift()
                            itemGetGift = payViewModelItem.getGift();
                            // read payViewModel.item.getDiamonds()
                            itemGetDiamonds1 = payViewModelItem.getDiamonds();
                            // read payViewModel.item.getDesc()
                            itemGetDesc1 = payViewModelItem.getDesc();
                            // read payViewModel.item.addGiftText()
                            itemAddGiftText = payViewModelItem.addGiftText();
                        }
                    // Records the chosen branch as extra bits on the local copy only. Example:
                    // isVip true makes itemIsVip1 VISIBLE, showing tvPrice, layoutGift and
                    // tvPayTitle, and makes itemIsVip2 GONE, hiding layoutDiamonds and layoutVip.
                    if((dirtyFlags & 0x24L) != 0) {
                        if(arg2) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }


                        // read payViewModel.item.isVip() ? View.VISIBLE : View.GONE
                        itemIsVip1 = ((arg2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read payViewModel.item.isVip() ? View.GONE : View.VISIBLE
                        itemIsVip2 = ((arg2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read String.valueOf(payViewModel.item.getPrice())
                        itemGetPrice = java.lang.String.valueOf(itemGetPrice1);
                        // read String.valueOf(payViewModel.item.getGift())
                        itemGetGift1 = java.lang.String.valueOf(itemGetGift);
                        // read String.valueOf(payViewModel.item.getDiamonds())
                        itemGetDiamonds = java.lang.String.valueOf(itemGetDiamonds1);
                }
        }
        // Mask 0x28: the nickname field comes from AccountCenter.newInstance() rather than from
        // the view model, so it binds even while payViewModel is null. It is registered in slot 3
        // on every pass that enters this block.
        if ((dirtyFlags & 0x28L) != 0) {

                // read com.lanlalin.center.entity.AccountCenter.newInstance().nickName
                accountCenterNickName = com.lanlalin.center.entity.AccountCenter.newInstance().nickName;
                updateRegistration(3, accountCenterNickName);


                if (accountCenterNickName != null) {
                    // read com.lanlalin.center.entity.AccountCenter.newInstance().nickName.get()
                    accountCenterNickNameGet1 = accountCenterNickName.get();
                }
        }
        // arg2 is reused here for vip == 0. The product-based visibilities were already computed
        // above, so overwriting it does not change them.
        if ((dirtyFlags & 0x30L) != 0) {

                // read com.lanlalin.center.entity.AccountCenter.newInstance().vip
                accountCenterVip2 = com.lanlalin.center.entity.AccountCenter.newInstance().vip;
                updateRegistration(4, accountCenterVip2);


                if (accountCenterVip2 != null) {
                    // read com.lanlalin.center.entity.AccountCenter.newInstance().vip.get()
                    accountCenterVipGet = accountCenterVip2.get();
                }
                // safeUnbox turns a null VIP value into 0, so a missing value counts as vip == 0:
                // tvVipLabel becomes VISIBLE and tvDescription GONE. A value of 2, for example,
                // gives the reverse.
                accountCenterVipGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(accountCenterVipGet);


                // read com.lanlalin.center.entity.AccountCenter.newInstance().vip.get() == 0
                arg2 = (accountCenterVipGetValueInt0) == (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(arg2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(arg2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read com.lanlalin.center.entity.AccountCenter.newInstance().vip.get() == 0 ? View.VISIBLE : View.GONE
                accountCenterVipGetValueInt0ViewVISIBLEViewGONE = ((arg2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read com.lanlalin.center.entity.AccountCenter.newInstance().vip.get() == 0 ? View.GONE : View.VISIBLE
                accountCenterVipGetValueInt0ViewGONE = ((arg2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full rebind sets tvNickTip, so its text is fetched once per invalidateAll and
        // never on an observable change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickTip, com.lanlalin.center.utils.ViewReturnTextUtils.getVipPayText());
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, accountCenterNickNameGet1);
        }
        // Product outputs: titleText shows the diamond count and amountText the price. tvVipLabel
        // is given openCommand and layoutDesc buyCommand through clickCommand; with a null model
        // both commands are null.
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvPrice.setVisibility(itemIsVip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, itemGetGift1);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvVipLabel, payViewModelOpenCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutDesc, payViewModelBuyCommand, false, 0);
            this.layoutDiamonds.setVisibility(itemIsVip2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemAddGiftText);
            this.layoutGift.setVisibility(itemIsVip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftText, itemGetDesc1);
            this.tvPayTitle.setVisibility(itemIsVip1);
            this.layoutVip.setVisibility(itemIsVip2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetDiamonds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemGetPrice);
        }
        // tvVipLabel and tvDescription take their visibility from the account VIP value, while
        // tvVipLabel's command and tvDescription's text come from the product block.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvVipLabel.setVisibility(accountCenterVipGetValueInt0ViewVISIBLEViewGONE);
            this.tvDescription.setVisibility(accountCenterVipGetValueInt0ViewGONE);
        }
        // tvPayTitle's text follows the title field, while its visibility follows the product's
        // isVip, so a title change alone updates only the text.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTitle, payViewModelTitleGet);
        }
    }
}
