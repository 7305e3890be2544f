/*
 * Binds a TribeShopItemViewModel2 to a shop entry: icon image, name, price, a quantity-limit
 * label, and purchased and owned markers, with a click on the whole row running the item's
 * clickCommand. Dirty bits come from setItem and observable callbacks: the item itself (0x1, or
 * 0x20 for its field 254), its title field (0x4), the tribeLevel field of the TribeCenter from
 * newInstance (0x8), its resourceMap (0x10), and invalidateAll (0x40). executeBindings copies and
 * clears the bits, then recomputes each view group only when its mask overlaps them, pointing the
 * observable slots at the objects it read. The name text's content follows the title, while its
 * visibility depends on comparing the entry's clan level with the current tribe level.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.entity.TribeShopPageList;
import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel2;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

import java.util.Collection;

public class TribeShopItemBinding extends TribeShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView limitText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final ImageView purchasedIcon;
    @NonNull
    private final ImageView ownedIcon;
    @NonNull
    private final TextView nameText;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40 before any bind.
     */
    private long mDirtyFlags = -1;
    public TribeShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 7 tagged views; index 2, the icon, goes to the base constructor
        // and is reached as avatarImage, and the rest are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TribeShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, indices 0 to 4, matching the cases
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.limitText = (android.widget.TextView) bindings[1];
        this.limitText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.purchasedIcon = (android.widget.ImageView) bindings[4];
        this.purchasedIcon.setTag(null);
        this.ownedIcon = (android.widget.ImageView) bindings[5];
        this.ownedIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 186 is handled; any other id returns false.
        if (186 == variableId) {
            setItem((com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel2 Item) {
        // Slot 0 moves to the new item, whose change callbacks then arrive through onItemChanged.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            // Bit 0x1 is in every view mask (0x41, 0x45, 0x61, 0x69, 0x71), so a new item rebinds
            // the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel2) object, fieldId);
            case 1 :
                return onCenterChanged((com.lanlalin.center.entity.TribeCenter) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTribeLevelChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onResourceMapChanged((androidx.databinding.ObservableMap<java.lang.Long, java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCenterChanged(com.lanlalin.center.entity.TribeCenter Item, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTribeLevelChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onResourceMapChanged(androidx.databinding.ObservableMap<java.lang.Long, java.lang.String> ObservableItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel2 Item, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 254 sets 0x20, which lies in masks 0x61, 0x69 and 0x71. The price, purchase
            // and limit views, the level-based name visibility and the owned icon are redone, but
            // not the title or the click command.
            case 254 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so callbacks that land during the bind set bits for the
        // next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemIconUrl = null;
        TribeShopItemViewModel2 item = viewModel;
        int itemClanLevel = 0;
        ReplyCommand tribeShopPayClickCommand = null;
        String title = null;
        int limitTextVisibility = 0;
        boolean tribeShopPayClickCommandLimit = false;
        int resourceVisibility = 0;
        int prizeVisibility = 0;
        int purchaseVisibility = 0;
        String itemPriceString = null;
        int levelVisibility = 0;

        // 0x7d is the union of the item, title, tribe-level, resource-map, field-254 and
        // rebind-all bits.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x41L) != 0 && item != null) {
                tribeShopPayClickCommand = item.clickCommand;
            }
            String itemResourceId = null;
            // 0x79 reads the entry entity whenever the price, owned-icon or level groups need it.
            // A change in tribeLevel (0x8) or in resourceMap (0x10) therefore still fetches the
            // clan level or resource id to compare against.
            if ((dirtyFlags & 0x79L) != 0) {
                TribeShopPageList itemItem = null;
                if (item != null) {
                    itemItem = item.getItem();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    int itemPrice = 0;
                    int itemHasPurchase = 0;
                    int itemQuantity = 0;
                    if (itemItem != null) {
                        itemPrice = itemItem.getPrice();
                        itemHasPurchase = itemItem.getHasPurchase();
                        itemQuantity = itemItem.getQuantity();
                        itemIconUrl = itemItem.getIconUrl();
                    }

                    // Worked case: price 25, hasPurchase 1 and quantity 3 give the text 25, a
                    // hidden price, a shown purchased icon, and a shown, enabled limit label.
                    // Quantity -1 hides the label and disables it; quantity 0 hides it but leaves
                    // it enabled.
                    itemPriceString = String.valueOf(itemPrice);
                    boolean hasPurchased = (itemHasPurchase) == (1);
                    boolean itemQuantityLimit = (itemQuantity) > (0);
                    tribeShopPayClickCommandLimit = (itemQuantity) != (-1);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(hasPurchased) {
                                dirtyFlags |= 0x10400L;
                        }
                        else {
                                dirtyFlags |= 0x8200L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(itemQuantityLimit) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    prizeVisibility = ((hasPurchased) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    purchaseVisibility = ((hasPurchased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    limitTextVisibility = ((itemQuantityLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The resource id is read only for the owned-icon group and the clan level only
                // for the level group; otherwise they stay null and 0.
                if ((dirtyFlags & 0x71L) != 0 && itemItem != null) {
                    itemResourceId = itemItem.getResourceId();
                }
                if ((dirtyFlags & 0x69L) != 0 && itemItem != null) {
                    itemClanLevel = itemItem.getClanLevel();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableField<String> titleField = null;
                if (item != null) {
                    titleField = item.title;
                }
                // Slot 2 is pointed at the current item's title field so later title edits arrive
                // as bit 0x4; a null item or field leaves the title null.
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableMap<Long, String> resourceMap = null;
                if (item != null) {
                    resourceMap = item.resourceMap;
                }
                // Slot 4 follows the item's resourceMap, so any later map change sets bit 0x10 and
                // runs this lookup again.
                updateRegistration(4, resourceMap);

                Collection<String> resourceMapValues = null;
                if (resourceMap != null) {
                    resourceMapValues = resourceMap.values();
                }

                boolean resource = false;
                if (resourceMapValues != null) {
                    // The owned icon shows when the entry's resource id appears among the map's
                    // values, not its keys; with no map the flag stays false and the icon is GONE.
                    resource = resourceMapValues.contains(itemResourceId);
                }
                if((dirtyFlags & 0x71L) != 0) {
                    if(resource) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                resourceVisibility = ((resource) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // The tribe level comes from the TribeCenter returned by newInstance, not from the
            // item. Slot 3 therefore ties this row to that field, and a level change rebinds the
            // name visibility of each row registered on it.
            ObservableField<Integer> tribeLevel = TribeCenter.newInstance().tribeLevel;
            updateRegistration(3, tribeLevel);

            // shown only while the item needs a higher clan level than the current one
            boolean useLevel = (itemClanLevel) > (ViewDataBinding.safeUnbox(tribeLevel != null ? tribeLevel.get() : null));
            if((dirtyFlags & 0x69L) != 0) {
                if(useLevel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Example: clan level 3 against tribe level 2 gives VISIBLE. A null tribe level
            // unboxes to 0, so a positive clan level shows the name and a clan level of 0 hides
            // it.
            levelVisibility = ((useLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // The image adapter gets the entry's icon URL and fixed default arguments; with no
            // entity the URL passed is null.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, itemIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            this.limitText.setEnabled(tribeShopPayClickCommandLimit);
            this.limitText.setVisibility(limitTextVisibility);
            TextViewBindingAdapter.setText(this.priceText, itemPriceString);
            this.priceText.setVisibility(prizeVisibility);
            this.purchasedIcon.setVisibility(purchaseVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The row's click command is bound again only on item replacement or a full rebind,
            // because clickCommand is read straight from the item and is not observed.
            ViewBindingAdapters.clickCommand(this.rootLayout, tribeShopPayClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            this.ownedIcon.setVisibility(resourceVisibility);
        }
        // Two independent groups write nameText: its text on title changes (0x45) and its
        // visibility on level or entry changes (0x69), so either can update without the other.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.nameText.setVisibility(levelVisibility);
        }
    }
}
