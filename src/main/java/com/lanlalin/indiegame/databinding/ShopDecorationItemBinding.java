/*
 * Binds a ShopCartItemViewModel, and the ShopDecorationInfo its getItem returns, to a shop row
 * showing an icon, a name and a price with a currency icon. setDialogItem registers the view model
 * as local field 0, and executeBindings registers the current item as local field 1. Property
 * changes on either therefore reach onFieldChange and set bits in mDirtyFlags. executeBindings
 * then takes and clears the bits and refreshes only the views whose masks match.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.helper.ResourceHelper;
import com.lanlalin.indiegame.view.dialog.shopcart.ShopCartItemViewModel;

public class ShopDecorationItemBinding extends BaseDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with this id into slot 4 of the bindings array, so mapBindings returns it
        // even though no value is bound to it here.
        sViewsWithIds.put(R.id.appCompatImageView24, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView iconImage;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView priceText;
    private long mDirtyFlags = -1;

    public ShopDecorationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopDecorationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the dialog item at id 0 and its shop item at
        // id 1.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40, which every mask in executeBindings includes,
                // so the next pass refreshes all four views.
                mDirtyFlags = 0x40L;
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
        // Only variable id 59 is accepted, and its value must be a ShopCartItemViewModel. Other
        // ids return false with no change.
        if (59 == variableId) {
            setDialogItem((ShopCartItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDialogItem(@Nullable ShopCartItemViewModel DialogItem) {
        // Registering under local id 0 moves the listener from the previous view model to this
        // one, or drops it for null. The value is kept in the inherited mPresenter field, which
        // executeBindings reads.
        updateRegistration(0, DialogItem);
        this.mPresenter = DialogItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogItem((ShopCartItemViewModel) object, fieldId);
            case 1 :
                return onChangeShopItem((ShopDecorationInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogItem(ShopCartItemViewModel DialogItem, int fieldId) {
        // Id 0 sets 0x1 and id 107 sets 0x2. Every view mask contains both bits, so either id
        // refreshes all four views.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopItem(ShopDecorationInfo ShopItem, int fieldId) {
        // Id 0 marks the whole item. Each other id sets one bit that, together with 0x40, 0x2 and
        // 0x1, forms the mask of the single view it feeds. For example, 0x20 refreshes only the
        // price text, through mask 0x63.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopItemGetIconUrl = null;
        android.graphics.drawable.Drawable shopItemPriceResourceHelperGetCurrencyIconShopItemPriceCurrency = null;
        com.lanlalin.greendao.entity.ShopDecorationInfo shopItem = null;
        java.lang.String shopItemPriceToString = null;
        java.lang.String shopItemName = null;
        com.lanlalin.indiegame.view.dialog.shopcart.ShopCartItemViewModel dialogItem = mPresenter;

        if ((dirtyFlags & 0x7fL) != 0) {
            if (dialogItem != null) {
                // Mask 0x7f covers every bit, so the item is re-read and re-registered as local
                // field 1 on any pass. An item replaced behind getItem thus loses its old
                // listener.
                shopItem = dialogItem.getItem();
            }
            updateRegistration(1, shopItem);

            if ((dirtyFlags & 0x63L) != 0) {
                // A null item shows "0"; otherwise the price is printed in decimal, so a price of
                // 150 gives "150".
                shopItemPriceToString = String.valueOf(shopItem != null ? shopItem.getPrice() : 0L);
            }
            if ((dirtyFlags & 0x53L) != 0) {
                // ResourceHelper receives currency 0 when the item is null.
                shopItemPriceResourceHelperGetCurrencyIconShopItemPriceCurrency = ResourceHelper.getCurrencyIcon(shopItem != null ? shopItem.getCurrency() : 0);
            }
            // When the item is null, the icon URL and name stay null, and loadImage and setText
            // receive null.
            if ((dirtyFlags & 0x47L) != 0 && shopItem != null) {
                shopItemGetIconUrl = shopItem.getIconUrl();
            }
            if ((dirtyFlags & 0x4bL) != 0 && shopItem != null) {
                shopItemName = shopItem.getName();
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, shopItemGetIconUrl, 0, 0, false, false, false, false, 0.0F, null);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, shopItemName);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            // The price view's icon and text use separate masks. A currency change redraws only
            // the left icon, and a price change only the text.
            TextViewBindingAdapter.setDrawableLeft(this.priceText, shopItemPriceResourceHelperGetCurrencyIconShopItemPriceCurrency);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, shopItemPriceToString);
        }
    }

    /* flag mapping
        flag 0 (0x1L): dialogItem
        flag 1 (0x2L): dialogItem.item
        flag 2 (0x4L): dialogItem.item.iconUrl
        flag 3 (0x8L): dialogItem.item.name
        flag 4 (0x10L): dialogItem.item.currency
        flag 5 (0x20L): dialogItem.item.price
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
