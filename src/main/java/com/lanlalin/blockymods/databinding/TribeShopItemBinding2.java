/*
 * Binds a shop item row in a LinearLayout: icon, name, expiry, price, action and count views, all
 * fed from the TribeShopPageList held by a TribeShopCarViewModel2. setItem and change
 * notifications on that model set dirty bits and request a rebind; executeBindings snapshots and
 * clears them, reads each item field once and derives text and visibility from price, purchase
 * flag, expiry and quantity. The purchase flag shows either the price view or the action view,
 * never both.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.entity.TribeShopPageList;
import com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarViewModel2;

public class TribeShopItemBinding2 extends TribeShopCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mIconView;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mExpireView;
    @NonNull
    private final TextView mPriceView;
    @NonNull
    private final TextView mActionView;

    /**
     * Bit 0x1 marks a new item model, 0x2 a change reported under field id 254, and 0x4 a full
     * invalidation; the constructor's invalidateAll replaces the -1 start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TribeShopItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are 0 root, 1 icon, 2 name, 3 expiry, 4 count, 5 price and 6 action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TribeShopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the superclass, which keeps it as countText; the other views stay private
        // here.
        super(bindingComponent, root, 1, (TextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mExpireView = (TextView) bindings[3];
        this.mExpireView.setTag(null);
        this.mPriceView = (TextView) bindings[5];
        this.mPriceView.setTag(null);
        this.mActionView = (TextView) bindings[6];
        this.mActionView.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
             // Assigning 0x4 drops pending bits, but 0x4 alone passes the 0x7 mask, so
             // executeBindings still rewrites every view.
             mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TribeShopCarViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TribeShopCarViewModel2 Item, int fieldId) {
        // Field id 0 sets bit 0x1 and id 254 sets bit 0x2; both fall inside the 0x7 mask, so
        // either one rebinds every view, while other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Id 186 is the only one accepted; a non-null value of another type fails the cast.
          if (186 == variableId) {
            setItem((TribeShopCarViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TribeShopCarViewModel2 Item) {
        // Observation of slot 0 moves to the new model before it is stored, so its later
        // notifications arrive through onChangeItem.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets setters running during this pass queue a fresh
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemName = null;
        java.lang.String viewModelItemShowExpireText = null;
        java.lang.String viewModelItemIconUrl = null;
        java.lang.String viewModelItemShowQuantityText = null;
        java.lang.String stringValueOfViewModelItemPrice = null;
        int viewModelItemExpireVisibility = 0;
        int viewModelItemQuantityVisibility = 0;
        int viewModelItemPurchasedVisibility = 0;
        int viewModelItemPriceVisibility = 0;
        TribeShopCarViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // These defaults mean that with no model or no item the row shows price "0" with
                // the price view visible, while expiry, count and action views are gone.
                TribeShopPageList viewModelItem = null;
                int viewModelItemPrice = 0;
                int viewModelItemHasPurchase = 0;
                int viewModelItemExpire = 0;
                int viewModelItemQuantity = 0;

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }
                if (viewModelItem != null) {
                    viewModelItemPrice = viewModelItem.getPrice();
                    viewModelItemShowQuantityText = viewModelItem.showQuantityText();
                    viewModelItemHasPurchase = viewModelItem.getHasPurchase();
                    viewModelItemExpire = viewModelItem.getExpire();
                    viewModelItemQuantity = viewModelItem.getQuantity();
                    viewModelItemShowExpireText = viewModelItem.showExpireText();
                    viewModelItemIconUrl = viewModelItem.getIconUrl();
                    viewModelItemName = viewModelItem.getName();
                }

                // read String.valueOf(viewModel.item.price)
                stringValueOfViewModelItemPrice = String.valueOf(viewModelItemPrice);
                // Only a purchase flag of exactly 1 counts as purchased, and expiry and quantity
                // must be above zero; example: quantity 0 hides the count, quantity 3 shows it.
                boolean viewModelItemHasPurchaseInt1 = viewModelItemHasPurchase == 1;
                boolean viewModelItemExpireInt0 = viewModelItemExpire > 0;
                boolean viewModelItemQuantityInt0 = viewModelItemQuantity > 0;

                if ((dirtyFlags & 0x7L) != 0) {
                    // The bits OR-ed in here lie above 0x7; the apply step below tests only the
                    // 0x7 mask, so they do not change which views are written.
                    dirtyFlags |= viewModelItemHasPurchaseInt1 ? 0x110L : 0x88L;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelItemExpireInt0 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelItemQuantityInt0 ? 0x40L : 0x20L;
                }

                // read (viewModel.item.hasPurchase == 1) ? View.VISIBLE : View.GONE
                viewModelItemPurchasedVisibility = viewModelItemHasPurchaseInt1 ? View.VISIBLE : View.GONE;
                // read (viewModel.item.expire > 0) ? View.VISIBLE : View.GONE
                viewModelItemExpireVisibility = viewModelItemExpireInt0 ? View.VISIBLE : View.GONE;
                // read (viewModel.item.quantity > 0) ? View.VISIBLE : View.GONE
                viewModelItemQuantityVisibility = viewModelItemQuantityInt0 ? View.VISIBLE : View.GONE;
                // read (viewModel.item.hasPurchase == 1) ? View.GONE : View.VISIBLE
                viewModelItemPriceVisibility = viewModelItemHasPurchaseInt1 ? View.GONE : View.VISIBLE;
        }
        // All views are rewritten together; example: a field-254 change leaves flags 0x2, 0x2 &
        // 0x7 is nonzero, so icon, texts and every visibility are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                // The icon loads from the item's URL; all other arguments are fixed at 0, false or
                // null.
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.mIconView, 0, viewModelItemIconUrl, 0, 0, false, false, false, false, 0.0f, false, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, viewModelItemName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mExpireView, viewModelItemShowExpireText);
                this.mExpireView.setVisibility(viewModelItemExpireVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceView, stringValueOfViewModelItemPrice);
                this.mPriceView.setVisibility(viewModelItemPriceVisibility);
                this.mActionView.setVisibility(viewModelItemPurchasedVisibility);
                // countText comes from the superclass and shows the quantity text only when
                // quantity is above zero.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelItemShowQuantityText);
                this.countText.setVisibility(viewModelItemQuantityVisibility);
        }
    }
}
