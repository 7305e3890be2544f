/*
 * Drives a purchase dialog item from a DailyPurchaseItemViewModel. setPurchaseItem stores the item
 * and listens to it. executeBindings then reads seven observable fields plus plain getters and
 * listens to each field under its own local id. A change on any field arrives through
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings takes a snapshot of the bits,
 * recomputes only the values whose mask matches, and then writes those values to the views. Every
 * mask also contains the new-item bit 0x20 and the invalidate-all bit 0x100, so replacing the item
 * or calling invalidateAll refreshes every view.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import com.lanlalin.gift.R;

public class PurchaseDialogBinding extends com.lanlalin.gift.databinding.AbstractPurchaseDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_tag_bg is found by id, at slot 9, which becomes tagView. The other views are
        // placed at slots 1 to 8 by mapBindings from their binding tags.
        sViewsWithIds.put(R.id.v_tag_bg, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * group1 is shown or hidden as one unit from the ratioText check. buyCountView shows the
     * buyCountText value in the gift-type text color. Neither view is exposed to callers.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.Group group1;
    @androidx.annotation.NonNull
    private final android.widget.TextView buyCountView;

    public PurchaseDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 10 slots are the root at 0, the seven views passed to the parent, group1 at 2 and
        // buyCountView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PurchaseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one for each observable id 0 to 6 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Each bound view has its inflation tag cleared after mapBindings has read it. tagView,
        // found by id, is left as is.
        this.iconView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.group1 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.group1.setTag(null);
        this.buyCountView = (android.widget.TextView) bindings[7];
        this.buyCountView.setTag(null);
        this.recyclerView.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.buttonView.setTag(null);
        this.rewardView.setTag(null);
        setRootTag(root);
        // This runs the full first binding. While mPurchaseItem is still null, every value falls
        // back to its default until setPurchaseItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit and appears in every mask in executeBindings, so
                // all blocks run. It also replaces the all-ones start value from the field
                // initializer.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the CODE_THREE id is taken. Any other id returns false, so callers learn that the
        // variable is not in this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (com.lanlalin.gift.GiftCodeConstants.CODE_THREE == variableId) {
            setPurchaseItem((com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseItem(@androidx.annotation.Nullable com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel PurchaseItem) {
        // Local field 5 moves the listener from the old item to the new one, so the item's own
        // changes reach onPurchaseItemChanged. A null item removes the listener.
        updateRegistration(5, PurchaseItem);
        this.mPurchaseItem = PurchaseItem;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new item recomputes and reapplies every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.lanlalin.gift.GiftCodeConstants.CODE_THREE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits set per local field: 0 icon 0x1, 1 label 0x2, 2 status 0x4, 3 title 0x8, 4
        // description 0x10, 5 item 0x20 or 0x80, 6 reward 0x40. A true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onIconVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStatusChanged((androidx.databinding.ObservableField<com.lanlalin.gift.view.purchase.PurchaseStatus>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPurchaseItemChanged((com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel) object, fieldId);
            case 6 :
                return onRewardVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId equals CODE_ZERO. It ORs its bit inside the lock so
     * that a concurrent executeBindings snapshot cannot lose it. Any other field id returns false
     * and causes no rebind.
     */
    private boolean onIconVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> showDiamondIcon, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> priceText, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableField<com.lanlalin.gift.view.purchase.PurchaseStatus> rewardsAdapter, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ratioText, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> buyCountText, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Two ids matter on the item itself. CODE_ZERO sets 0x20 and dirties every block. CODE_TWO
     * sets 0x80, which only the button mask 0x1a0 contains, so just the button's enabled state and
     * background refresh.
     */
    private boolean onPurchaseItemChanged(com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel PurchaseItem, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_TWO) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRewardVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> hasRedPoint, int fieldId) {
        if (fieldId == com.lanlalin.gift.GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives after
            // this sets fresh bits and schedules another pass, so it is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDiamondIcon = null;
        java.lang.String priceText = null;
        com.lanlalin.gift.view.purchase.PurchaseStatus rewardsAdapter = null;
        android.graphics.drawable.Drawable buttonViewViewBackground = null;
        com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel purchaseItem = mPurchaseItem;
        java.lang.String type = null;
        android.graphics.drawable.Drawable rootLayoutViewBackground = null;
        int iconViewVisibility = 0;
        int buyCountTextColor = 0;
        java.lang.String description = null;
        boolean buttonViewEnabled = false;
        java.lang.String title = null;
        java.lang.Boolean hasRedPoint = null;
        int rewardViewVisibility = 0;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> clickCommand = null;
        int group1Visibility = 0;
        boolean descriptionIsEmpty = false;

        // 0x1ff covers the nine bits from 0x1 to 0x100. If none is set, all value reads are
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its own field bit plus 0x20 and 0x100. Example: if only priceText
            // changed, dirtyFlags is 0x2, so 0x2 & 0x122 is nonzero and only the label block runs,
            // while 0x2 & 0x121 is zero.
            if ((dirtyFlags & 0x121L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> purchaseItemShowDiamondIcon = null;
                    if (purchaseItem != null) {
                        // read purchaseItem.showDiamondIcon
                        purchaseItemShowDiamondIcon = purchaseItem.getShowDiamondIcon();
                    }
                    // Registering slot 0 again keeps the listener on whichever field the current
                    // item returns. With no item, null is passed and the old listener is dropped.
                    updateRegistration(0, purchaseItemShowDiamondIcon);

                    if (purchaseItemShowDiamondIcon != null) {
                        showDiamondIcon = purchaseItemShowDiamondIcon.get();
                    }


                    // read ViewDataBinding.safeUnbox(purchaseItem.showDiamondIcon.get())
                    boolean purchaseItemShowDiamondIconViewDataBindingSafeUnboxPurchaseItemShowDiamondIcon = androidx.databinding.ViewDataBinding.safeUnbox(showDiamondIcon);
                if((dirtyFlags & 0x121L) != 0) {
                    if(purchaseItemShowDiamondIconViewDataBindingSafeUnboxPurchaseItemShowDiamondIcon) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(purchaseItem.showDiamondIcon.get()) ? View.VISIBLE : View.GONE
                    iconViewVisibility = ((purchaseItemShowDiamondIconViewDataBindingSafeUnboxPurchaseItemShowDiamondIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> purchaseItemPriceText = null;
                    if (purchaseItem != null) {
                        // read purchaseItem.priceText
                        purchaseItemPriceText = purchaseItem.getPriceText();
                    }
                    updateRegistration(1, purchaseItemPriceText);

                    if (purchaseItemPriceText != null) {
                        priceText = purchaseItemPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    androidx.databinding.ObservableField<com.lanlalin.gift.view.purchase.PurchaseStatus> purchaseItemRewardsAdapter = null;
                    if (purchaseItem != null) {
                        // read purchaseItem.rewardsAdapter
                        purchaseItemRewardsAdapter = purchaseItem.getRewardsAdapter();
                    }
                    updateRegistration(2, purchaseItemRewardsAdapter);

                    if (purchaseItemRewardsAdapter != null) {
                        rewardsAdapter = purchaseItemRewardsAdapter.get();
                    }
            }
            // giftType and clickCommand are plain reads, not observables. They refresh only when
            // the item is replaced or everything is invalidated, which is the 0x120 mask.
            if ((dirtyFlags & 0x120L) != 0) {



                    if (purchaseItem != null) {
                        // read purchaseItem.clickCommand
                        clickCommand = purchaseItem.getClickCommand();
                        // read purchaseItem.giftType
                        type = purchaseItem.getGiftType();
                    }


                    // read GiftTabResources.getTextColor(type)
                    buyCountTextColor = com.lanlalin.gift.view.GiftTabResources.getTextColor(type);
                    // read GiftTabResources.getIconBackground(type)
                    rootLayoutViewBackground = com.lanlalin.gift.view.GiftTabResources.getIconBackground(type);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> purchaseItemRatioText = null;
                    if (purchaseItem != null) {
                        // read purchaseItem.ratioText
                        purchaseItemRatioText = purchaseItem.getRatioText();
                    }
                    updateRegistration(3, purchaseItemRatioText);

                    if (purchaseItemRatioText != null) {
                        description = purchaseItemRatioText.get();
                    }


                    // read TextUtils.isEmpty(purchaseItem.ratioText.get())
                    descriptionIsEmpty = android.text.TextUtils.isEmpty(description);
                if((dirtyFlags & 0x128L) != 0) {
                    if(descriptionIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(purchaseItem.ratioText.get()) ? View.INVISIBLE : View.VISIBLE
                    group1Visibility = ((descriptionIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> purchaseItemBuyCountText = null;
                    if (purchaseItem != null) {
                        // read purchaseItem.buyCountText
                        purchaseItemBuyCountText = purchaseItem.getBuyCountText();
                    }
                    updateRegistration(4, purchaseItemBuyCountText);

                    if (purchaseItemBuyCountText != null) {
                        title = purchaseItemBuyCountText.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> purchaseItemHasRedPoint = null;
                    if (purchaseItem != null) {
                        // read purchaseItem.hasRedPoint
                        purchaseItemHasRedPoint = purchaseItem.getHasRedPoint();
                    }
                    updateRegistration(6, purchaseItemHasRedPoint);

                    if (purchaseItemHasRedPoint != null) {
                        hasRedPoint = purchaseItemHasRedPoint.get();
                    }


                    // read ViewDataBinding.safeUnbox(purchaseItem.hasRedPoint.get())
                    boolean purchaseItemHasRedPointViewDataBindingSafeUnboxPurchaseItemHasRedPoint = androidx.databinding.ViewDataBinding.safeUnbox(hasRedPoint);
                if((dirtyFlags & 0x160L) != 0) {
                    if(purchaseItemHasRedPointViewDataBindingSafeUnboxPurchaseItemHasRedPoint) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(purchaseItem.hasRedPoint.get()) ? View.VISIBLE : View.GONE
                    rewardViewVisibility = ((purchaseItemHasRedPointViewDataBindingSafeUnboxPurchaseItemHasRedPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 combines 0x80 from the item's CODE_TWO change with 0x20 and 0x100. limit and
            // currentBuyCount are plain getters on DailyItem and refresh only through these bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                com.lanlalin.center.entity.DailyItem purchaseItemItem = null;
                int purchaseItemLimit = 0;
                int purchaseItemCurrentBuyCount = 0;

                if (purchaseItem != null) {
                    // read purchaseItem.item
                    purchaseItemItem = purchaseItem.getItem();
                }
                // With no item or no DailyItem, both numbers stay 0, and 0 > 0 is false, so the
                // button is disabled. Example: limit 5 and count 2 enable it; limit 3 and count 3
                // disable it.
                if (purchaseItemItem != null) {
                    // read purchaseItem.item.currentBuyCount
                    purchaseItemCurrentBuyCount = purchaseItemItem.getCurrentBuyCount();
                    // read purchaseItem.item.limit
                    purchaseItemLimit = purchaseItemItem.getLimit();
                }


                    // the buy button stays enabled while the purchase limit is not reached
                    buttonViewEnabled = purchaseItemLimit > purchaseItemCurrentBuyCount;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(buttonViewEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // The drawable is resolved through the button's own context on every pass:
                    // gift_bg_purchase_price when enabled, gift_bg_purchase_price_disable
                    // otherwise.
                    buttonViewViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonView.getContext(), buttonViewEnabled ? R.drawable.gift_bg_purchase_price : R.drawable.gift_bg_purchase_price_disable);
            }
        }
        // From here on, views are only written. Each block reuses a mask from the read phase, so a
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x121L) != 0) {

            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRootLayout, rootLayoutViewBackground);
            this.buyCountView.setTextColor(buyCountTextColor);
            // The click command is rebound with the background and text color because all three
            // depend only on the item and its gift type.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.buttonView, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.group1.setVisibility(group1Visibility);
            // titleText shows the ratioText value held in description. group1 is toggled in the
            // same block because both come from that one read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // buyCountView receives the buyCountText value, kept in the local named title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyCountView, title);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The PurchaseStatus read from the observable goes straight to the RecyclerView as its
            // adapter. A null value leaves the list with no adapter.
            this.recyclerView.setAdapter(rewardsAdapter);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, priceText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonView, buttonViewViewBackground);
            // The enabled state and the matching background are applied together, so the button
            // never shows the wrong drawable for its state.
            this.buttonView.setEnabled(buttonViewEnabled);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // rewardView holds only the visibility computed from hasRedPoint, VISIBLE or GONE.
            this.rewardView.setVisibility(rewardViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
