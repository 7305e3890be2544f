/*
 * Binds one shop item row to a ShopItemViewModel. The model's item supplies the name, icon,
 * currency icon and buy status text, and decides whether the expiry views and each of the two
 * buttons are shown. Its statusField supplies the status text, and its two commands handle icon
 * and buy clicks. setViewModel and the change callbacks set dirty bits under a lock, and
 * executeBindings takes them and updates only the views whose mask matches.
 */
package com.lanlalin.gamedetail.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.GameDetailShop;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.CenterButton;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.shop.ShopItemViewModel;

public class ShopItemBinding extends ShopItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appCompatImageView, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView ivItemIcon;
    @NonNull
    private final AppCompatImageView ivBadge;
    @NonNull
    private final CenterButton btnBuy;
    @NonNull
    private final AppCompatButton btnConfirm;

    /**
     * Bits: 0x1 model set or model-wide change, 0x2 statusField change, 0x4 the model's DETAIL
     * property, 0x8 full invalidate; -1 keeps everything pending until the constructor sets 0x8.
     */
    private long dirtyFlags = -1L;

    public ShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight binding slots (0 to 7) and two observable slots: 0 for the model, 1 for its
        // statusField.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // ivIcon, found by id rather than by tag, is the one view whose tag is not cleared here.
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivItemIcon = (AppCompatImageView) bindings[1];
        this.ivItemIcon.setTag(null);
        this.ivBadge = (AppCompatImageView) bindings[3];
        this.ivBadge.setTag(null);
        this.btnBuy = (CenterButton) bindings[5];
        this.btnBuy.setTag(null);
        this.btnConfirm = (AppCompatButton) bindings[6];
        this.btnConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.AUTHOR_VIEW_MODEL == variableId) {
            setViewModel((ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopItemViewModel viewModel) {
        // The model itself is observed in slot 0, so its property notifications come back through
        // onFieldChange; replacing it moves the listener to the new model.
        updateRegistration(0, viewModel);
        this.itemViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.AUTHOR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShopItemViewModel) object, fieldId);
            case 1 :
                return onChangeStatusField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * BindingIds.DETAIL sets only 0x4. That refreshes the item-derived views but not the click
     * commands or the statusField registration.
     */
    private boolean onChangeViewModel(ShopItemViewModel viewModel, int fieldId) {
        // ANY marks bit 0x1, which rebinds everything that depends on the model, including the
        // click commands and the statusField registration.
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BindingIds.DETAIL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(ObservableField<String> statusField, int fieldId) {
        // Only ANY counts; the field is re-registered in slot 1 on each pass that matches 0xb.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes that arrive during the pass
            // set bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyCommand itemViewModelOnImageClick = null;
        ReplyCommand itemViewModelOnBuyClick = null;
        String statusFieldGet = null;
        ShopItemViewModel itemViewModel = this.itemViewModel;
        String itemViewModelItemName = null;
        String itemViewModelItemBuyStatus = null;
        String itemViewModelItemIconUrl = null;
        Drawable itemViewModelItemCurrencyDrawable = null;
        boolean itemViewModelItemStatusEqual0 = false;
        int expireDateVisibility = 0;
        int btnBuyVisibility = 0;
        int btnConfirmVisibility = 0;

        // Mask 0xf covers all four bits. Sub-masks: 0x9 commands (model set, invalidate), 0xd
        // item-derived views (adds DETAIL), 0xb status text (adds statusField). A DETAIL change
        // alone (0x4) runs only the 0xd block; a statusField change alone (0x2) runs only the 0xb
        // block.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0 && itemViewModel != null) {
                // read itemViewModel.onImageClick
                itemViewModelOnImageClick = itemViewModel.onImageClick;
                // read itemViewModel.onBuyClick
                itemViewModelOnBuyClick = itemViewModel.onBuyClick;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                GameDetailShop itemViewModelItem = null;
                String itemViewModelItemExpireDate = null;
                int itemViewModelItemCurrency = 0;
                int itemViewModelItemStatus = 0;

                // With no model or no item, the expire date stays null, currency 0 and status 0,
                // so both expiry views are GONE and the buy button is shown and enabled with null
                // text.
                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemViewModelItem = itemViewModel.getItem();
                }

                if (itemViewModelItem != null) {
                    itemViewModelItemExpireDate = itemViewModelItem.getExpireDate();
                    itemViewModelItemCurrency = itemViewModelItem.getCurrency();
                    itemViewModelItemStatus = itemViewModelItem.getStatus();
                    itemViewModelItemBuyStatus = itemViewModelItem.getBuyStatus();
                    itemViewModelItemIconUrl = itemViewModelItem.getIconUrl();
                    itemViewModelItemName = itemViewModelItem.getName();
                }

                boolean itemViewModelItemExpireDateNull = itemViewModelItemExpireDate == null;
                // The currency code picks the drawable shown left of the buy button text.
                itemViewModelItemCurrencyDrawable = ViewReturnTextUtils.getCurrencyIcon(itemViewModelItemCurrency);
                // Status 0 also enables the buy button; for example status 2 gives btnBuy GONE and
                // disabled and btnConfirm VISIBLE, both showing getBuyStatus.
                itemViewModelItemStatusEqual0 = itemViewModelItemStatus == 0;

                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= itemViewModelItemExpireDateNull ? 0x20L : 0x10L;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= itemViewModelItemStatusEqual0 ? 0x280L : 0x140L;
                }

                // the expire date and its badge are hidden when the item has no expire date
                expireDateVisibility = itemViewModelItemExpireDateNull ? View.GONE : View.VISIBLE;
                // status 0 shows the buy button, any other status shows the confirm button
                btnBuyVisibility = itemViewModelItemStatusEqual0 ? View.VISIBLE : View.GONE;
                btnConfirmVisibility = itemViewModelItemStatusEqual0 ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<String> statusField = null;
                if (itemViewModel != null) {
                    // read itemViewModel.statusField
                    statusField = itemViewModel.statusField;
                }
                // Re-registering slot 1 each time follows a replaced statusField; a null field
                // unregisters the slot and leaves the text null.
                updateRegistration(1, statusField);

                if (statusField != null) {
                    // read itemViewModel.statusField.get()
                    statusFieldGet = statusField.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, itemViewModelItemName);
            // tvStatus shares expireDateVisibility with ivBadge, while its text comes from
            // statusField in the 0xb block.
            this.tvStatus.setVisibility(expireDateVisibility);
            // The icon URL goes to ivItemIcon at index 1, not to ivIcon from the base class.
            ImageViewBindingAdapters.loadImage(this.ivItemIcon, 0, itemViewModelItemIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            this.ivBadge.setVisibility(expireDateVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.btnBuy, itemViewModelItemCurrencyDrawable);
            this.btnBuy.setEnabled(itemViewModelItemStatusEqual0);
            TextViewBindingAdapter.setText(this.btnBuy, itemViewModelItemBuyStatus);
            this.btnBuy.setVisibility(btnBuyVisibility);
            // Both buttons get the same buy status text; only one is visible at a time.
            TextViewBindingAdapter.setText(this.btnConfirm, itemViewModelItemBuyStatus);
            this.btnConfirm.setVisibility(btnConfirmVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusFieldGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no model both commands are null and null is passed on.
            ViewBindingAdapters.clickCommand(this.ivItemIcon, itemViewModelOnImageClick, false, 0);
            ViewBindingAdapters.clickCommand(this.btnBuy, itemViewModelOnBuyClick, false, 0);
        }
    }
}
