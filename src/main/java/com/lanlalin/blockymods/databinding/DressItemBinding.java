/*
 * Binds one dress entry to a RelativeLayout root, an image, a price text and a flag text, reading
 * a SingleDressInfo item from the view model and a click command from the model itself. The model
 * is observed in slot 0 and the item in slot 1. onChangeViewModel and onChangeItem turn property
 * ids into dirty bits 0x1 through 0x40, and invalidateAll sets 0x80. executeBindings copies and
 * clears those bits, re-registers the current item, computes values for each view group whose mask
 * matches, and then writes only those groups.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.friends.SingleDressItemViewModel;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

@SuppressWarnings("unchecked")
public class DressItemBinding extends FriendsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView flagText;
    @NonNull
    private final RelativeLayout rootLayout;

    public DressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the image (handed to the superclass constructor), 2 the
        // price text and 3 the flag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed objects that onFieldChange dispatches: slot 0 for the
        // model and slot 1 for its item.
        super(bindingComponent, root, 2, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.flagText = (TextView) bindings[3];
        this.flagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so a full invalidate refreshes
            // each view group.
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
        if (186 == variableId) {
            setViewModel((SingleDressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SingleDressItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is also part of every mask, so installing a new model rewrites all views, the
            // click binding included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SingleDressItemViewModel) object, fieldId);
            case 1 :
                return onChangeItem((SingleDressInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SingleDressItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            // Model field 254 sets 0x2, the same bit an item field-0 change sets, so both mean the
            // item as a whole must be reread.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(SingleDressInfo Item, int fieldId) {
        // Each known item property id has its own bit: 239 sets 0x4 (image URL), 211 sets 0x8
        // (currency icon), 287 sets 0x10 (price), 243 sets 0x20 (visibility) and 189 sets 0x40
        // (flag text). Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 189) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleDressItemViewModel viewModel = this.viewModel;
        ReplyCommand viewModelClickCommand = null;
        SingleDressInfo item = null;
        int itemPrice = 0;
        boolean itemPriceIsFree = false;
        boolean itemPriceNotFree = false;
        Drawable itemCurrencyIcon = null;
        java.lang.String itemActivityFlag = null;
        boolean itemHasActivityFlag = false;
        java.lang.String itemIconUrl = null;
        int priceTextVisibility = 0;
        int flagTextVisibility = 0;
        java.lang.String itemPriceString = null;
        java.lang.String flagTextValue = null;
        java.lang.String priceTextValue = null;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            if (viewModel != null) {
                item = viewModel.getItem();
            }
            // The item is registered on every pass that has any dirty bit, so when the model hands
            // out a different item, listening moves to it and its property changes arrive as
            // localFieldId 1.
            updateRegistration(1, item);
            // 0x93 is 0x80|0x10|0x2|0x1, meaning a reset, a price change, a replaced item or a
            // replaced model; a null item leaves the price at 0, which counts as free.
            if ((dirtyFlags & 0x93L) != 0) {
                if (item != null) {
                    itemPrice = item.getPrice();
                }
                itemPriceIsFree = itemPrice == 0;
                itemPriceNotFree = itemPrice != 0;
                // the numeric price text is only needed when the item is not free
                if (itemPriceIsFree) {
                    // 0x200 and 0x100 exist only in this local copy; only 0x100 is tested below,
                    // to build the numeric string for a paid item.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x8bL) != 0) {
                // A null item passes currency 0 to getDiamondIconByType.
                itemCurrencyIcon = ViewReturnTextUtils.getDiamondIconByType(item != null ? item.getCurrency() : 0);
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                if (item != null) {
                    itemActivityFlag = item.getActivityFlag();
                }
                itemHasActivityFlag = itemActivityFlag != null;
                if (itemHasActivityFlag) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                // A missing item or an isActivity of 0 shows the price text and hides the flag
                // text; any other value does the opposite.
                boolean itemNotActivity = item == null || item.getIsActivity() == 0;
                if (itemNotActivity) {
                    dirtyFlags |= 0xa000L;
                } else {
                    dirtyFlags |= 0x5000L;
                }
                priceTextVisibility = itemNotActivity ? View.VISIBLE : View.GONE;
                flagTextVisibility = itemNotActivity ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x87L) != 0 && item != null) {
                itemIconUrl = item.getIconUrl();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // For example, price 250 set 0x100 above, so this yields "250"; price 0 never sets
            // 0x100, and the string stays null because the free text resource is used instead.
            itemPriceString = String.valueOf(itemPrice);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // When the item has no activity flag, the flag text falls back to the literal
            // "Activity".
            flagTextValue = itemHasActivityFlag ? itemActivityFlag : "Activity";
        }
        if ((dirtyFlags & 0x93L) != 0) {
            priceTextValue = itemPriceIsFree
                    ? priceText.getResources().getString(R.string.decorate_friend_info_dress_item_price_free)
                    : itemPriceString;
        }
        if ((dirtyFlags & 0x87L) != 0) {
            ImageViewBindingAdapters.loadImage(this.imageView, 0, itemIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Binds the root's click to the model's command; with a null model, or when bit 0x81
            // is clear on the read side, the command passed is null.
            ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.priceText, itemCurrencyIcon);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            // Both texts are disabled when the price is 0 and enabled otherwise, whichever of them
            // is visible.
            this.priceText.setEnabled(itemPriceNotFree);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            this.flagText.setEnabled(itemPriceNotFree);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.priceText.setVisibility(priceTextVisibility);
            this.flagText.setVisibility(flagTextVisibility);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.flagText, flagTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
