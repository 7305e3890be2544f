/*
 * Binds one RechargeItemViewModel to a recharge list item: product icon, diamond count, gift
 * texts, currency name, discount icon, price, a free-item layout, an ads-left marker and two click
 * commands. Observed slots feed dirty bits: AccountCenter at slot 0 (0x1), the item at slot 1
 * (0x2, or 0x10 for payState), the account vip field at slot 2 (0x4) and the item's adsLeft at
 * slot 3 (0x8). invalidateAll sets 0x20. executeBindings clears the flags and derives each value
 * only when its mask is hit. It then writes each group of views under that same mask.
 */
package com.lanlalin.googlepay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.entity.RechargeInfo;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeItemViewModel;

public class RechargeItemBinding extends AbstractRechargeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView tvDiamond;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    static {
        // The view with id ivFreeAds has no binding expression, so it is found by id and stored at
        // index 15 of the mapped array, which becomes ivIconRight.
        sViewsWithIds.put(R.id.ivFreeAds, 15);
    }

    public RechargeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the mapped array: indices 0 to 14 come from binding tags and index
        // 15 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RechargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots (account, item, vip, adsLeft). Index 11 becomes
        // ivIconLeft and index 15 becomes ivIconRight.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            );
        // Only ivIconLeft has its tag cleared. ivIconRight is left alone because it was located by
        // id.
        this.ivIconLeft.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDiamond = (TextView) bindings[3];
        this.tvDiamond.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every group mask used by executeBindings (0x3e, 0x36, 0x32,
                // 0x22, 0x2a), so one pass after this rewrites every bound view.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted and routed to setRechargeItem. Other ids return false, and
        // a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setRechargeItem((RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeItem(@Nullable RechargeItemViewModel RechargeItem) {
        // Moves the slot-1 listener to the new item. The 0x2 bit then drives the product, command,
        // ads-left and vip groups, because 0x2 is in each of their masks.
        updateRegistration(1, RechargeItem);
        this.rechargeItem = RechargeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. A true return makes the library schedule a rebind;
        // false leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((AccountCenter) object, fieldId);
            case 1 :
                return onRechargeItemChanged((RechargeItemViewModel) object, fieldId);
            case 2 :
                return onVipChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onAdsLeftChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChanged(AccountCenter AccountCenter, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A payState change sets 0x10, which is in masks 0x36 and 0x32 but not in 0x22 or 0x2a. It
     * refreshes product fields and gift visibility without rebinding the click commands or the
     * ads-left marker.
     */
    private boolean onRechargeItemChanged(RechargeItemViewModel RechargeItem, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.payState) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVipChanged(ObservableField<Integer> Vip, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdsLeftChanged(ObservableField<Integer> AdsLeft, int fieldId) {
        if (fieldId == BR.viewModelChange) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeItemViewModel rechargeItem = this.rechargeItem;
        int paidLayoutVisibility;
        String giftText;
        String diamondsText;
        String currencyText;
        int gift;
        boolean noGift;
        String giftCountText;
        int productIcon;
        String priceText;
        int iconLeftVisibility;
        int freeVisibility;
        int adsLeftVisibility;
        Drawable discountIcon;
        ReplyCommand watchAdCommand;
        ReplyCommand purchaseCommand;

        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x36L) != 0) {
                RechargeInfo item;
                // The item is read whenever 0x36 is dirty, even for a vip-only change, because the
                // gift visibility further down needs the product's gift count.
                if (rechargeItem != null) {
                    // read rechargeItem.item
                    item = rechargeItem.getItem();
                } else {
                    item = null;
                }
                long productDirty = dirtyFlags & 0x32L;
                boolean free;
                if (productDirty != 0) {
                    if (item != null) {
                        // read rechargeItem.item.free
                        free = item.isFree();
                    } else {
                        free = false;
                    }
                    if (productDirty != 0) {
                        // These extra bits only record which branch was taken. None of them is
                        // tested later, so they do not change which views are written.
                        dirtyFlags |= free ? 0x20280L : 0x10140L;
                    }
                    // INVISIBLE keeps the paid layout's space, while GONE drops the left icon from
                    // layout. For example, free true gives paid INVISIBLE, left icon GONE and the
                    // free views VISIBLE.
                    paidLayoutVisibility = free ? View.INVISIBLE : View.VISIBLE;
                    iconLeftVisibility = free ? View.GONE : View.VISIBLE;
                    freeVisibility = free ? View.VISIBLE : View.GONE;
                } else {
                    // 0 equals View.VISIBLE, but these defaults are never applied, since the views
                    // that use them are written only under mask 0x32.
                    paidLayoutVisibility = 0;
                    free = false;
                    iconLeftVisibility = 0;
                    freeVisibility = 0;
                }
                ProductEntity productEntity;
                if (item != null) {
                    // read rechargeItem.item.productEntity
                    productEntity = item.getProductEntity();
                } else {
                    productEntity = null;
                }
                // This runs under mask 0x32 (item, payState or invalidate). A product priced 4.99
                // with 100 diamonds yields "4.99" and "100", while a null product yields "0.0" and
                // "0".
                if ((dirtyFlags & 0x32L) != 0) {
                    double price;
                    int productId;
                    String sbProductId;
                    String resourcePic;
                    int diamonds;
                    int currency;
                    if (productEntity != null) {
                        price = productEntity.getPrice();
                        productId = productEntity.getId();
                        sbProductId = productEntity.getProductId();
                        giftText = productEntity.addGiftText();
                        resourcePic = productEntity.getResourcePic();
                        diamonds = productEntity.getDiamonds();
                        currency = productEntity.getCurrency();
                    } else {
                        price = 0.0;
                        sbProductId = null;
                        giftText = null;
                        resourcePic = null;
                        diamonds = 0;
                        currency = 0;
                        productId = 0;
                    }
                    priceText = String.valueOf(price);
                    discountIcon = ViewReturnTextUtils.getDiscountIcon(productId);
                    diamondsText = String.valueOf(diamonds);
                    // free was computed under the same 0x32 mask, so it is current when picking
                    // the currency name.
                    currencyText = ViewReturnTextUtils.getCurrencyName(free, currency);
                    productIcon = AppUtils.getProductIcon(resourcePic, currency, sbProductId);
                } else {
                    giftText = null;
                    diamondsText = null;
                    currencyText = null;
                    priceText = null;
                    discountIcon = null;
                    productIcon = 0;
                }
                // gift is read outside the 0x32 block so that a vip-only change (0x4) still has it
                // for the gift row and the gift text.
                if (productEntity != null) {
                    // read rechargeItem.item.productEntity.gift
                    gift = productEntity.getGift();
                } else {
                    gift = 0;
                }
                noGift = gift == 0;
                // This test always passes here, since the enclosing branch already checked 0x36.
                // 0x4000 marks a non-zero gift and is read when computing giftLayoutVisibility.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (noGift) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // giftCountText is needed only under 0x32, the only time mboundView10 is written.
                giftCountText = (dirtyFlags & 0x32L) != 0 ? String.valueOf(gift) : null;
            } else {
                giftText = null;
                diamondsText = null;
                currencyText = null;
                giftCountText = null;
                priceText = null;
                discountIcon = null;
                gift = 0;
                paidLayoutVisibility = 0;
                productIcon = 0;
                noGift = false;
                iconLeftVisibility = 0;
                freeVisibility = 0;
            }
            // The commands are plain fields, not observables, so they are read only when the item
            // is replaced or everything is invalidated (0x22).
            if ((dirtyFlags & 0x22L) != 0 && rechargeItem != null) {
                // read rechargeItem.watchAdCommand
                watchAdCommand = rechargeItem.watchAdCommand;
                // read rechargeItem.purchaseCommand
                purchaseCommand = rechargeItem.purchaseCommand;
            } else {
                watchAdCommand = null;
                purchaseCommand = null;
            }
            long adsLeftDirty = dirtyFlags & 0x2aL;
            if (adsLeftDirty != 0) {
                ObservableField<Integer> adsLeft;
                if (rechargeItem != null) {
                    // read rechargeItem.adsLeft
                    adsLeft = rechargeItem.adsLeft;
                } else {
                    adsLeft = null;
                }
                // Registering here follows whichever adsLeft field the current item exposes. A
                // null item passes null and drops the slot-3 listener.
                updateRegistration(3, adsLeft);
                // safeUnbox turns a null field or a null value into 0. A count of 3 gives VISIBLE,
                // while 0 or null gives GONE.
                boolean hasAdsLeft = ViewDataBinding.safeUnbox(adsLeft != null ? adsLeft.get() : null) > 0;
                if (adsLeftDirty != 0) {
                    dirtyFlags |= hasAdsLeft ? 0x200000L : 0x100000L;
                }
                adsLeftVisibility = hasAdsLeft ? View.VISIBLE : View.GONE;
            } else {
                adsLeftVisibility = 0;
            }
        } else {
            discountIcon = null;
            priceText = null;
            giftText = null;
            diamondsText = null;
            watchAdCommand = null;
            purchaseCommand = null;
            currencyText = null;
            giftCountText = null;
            iconLeftVisibility = 0;
            gift = 0;
            paidLayoutVisibility = 0;
            freeVisibility = 0;
            noGift = false;
            adsLeftVisibility = 0;
            productIcon = 0;
        }

        boolean vipLevelZero;
        // Under 0x36, the vip field is read from AccountCenter.newInstance() and registered at
        // slot 2 on each pass. A later vip change therefore sets 0x4 and reruns this block.
        if ((dirtyFlags & 0x36L) != 0) {
            // read AccountCenter.newInstance().vip
            ObservableField<Integer> vip = AccountCenter.newInstance().vip;
            updateRegistration(2, vip);
            // A null vip counts as level zero through safeUnbox.
            vipLevelZero = ViewDataBinding.safeUnbox(vip != null ? vip.get() : null) == 0;
            if ((dirtyFlags & 0x4000L) != 0) {
                // 0x800 and 0x400 are not tested later. The 0x1000 bit (vip non-zero) is what
                // enables the gift text computation below.
                dirtyFlags |= vipLevelZero ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                if (vipLevelZero) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            vipLevelZero = false;
        }
        // This gives GONE only when the gift is non-zero (0x4000) and vip is non-zero. Combined
        // with noGift, the gift row is VISIBLE only for a non-zero gift with vip zero. For
        // example, gift 5 and vip 0 give VISIBLE, gift 5 and vip 2 give GONE, and gift 0 gives
        // GONE.
        int giftLayoutVisibility = (dirtyFlags & 0x4000L) != 0 && !vipLevelZero ? View.GONE : View.VISIBLE;
        long giftTextDirty = dirtyFlags & 0x1000L;
        int giftTextVisibility;
        // This runs only when vip is non-zero. hasGift needs a gift above zero, so a negative gift
        // hides the text even though noGift is false. For example, gift 5 and vip 2 give VISIBLE.
        if (giftTextDirty != 0) {
            boolean hasGift = gift > 0;
            if (giftTextDirty != 0) {
                dirtyFlags |= hasGift ? 0x80000L : 0x40000L;
            }
            giftTextVisibility = hasGift ? View.VISIBLE : View.GONE;
        } else {
            giftTextVisibility = 0;
        }
        // vipDirty reuses mask 0x36 and gates both gift-related views. The 0 defaults in the else
        // branch are never applied.
        long vipDirty = dirtyFlags & 0x36L;
        int giftRowVisibility;
        if (vipDirty != 0) {
            // the gift text is hidden for accounts without vip level
            if (vipLevelZero) {
                giftTextVisibility = View.GONE;
            }
            giftRowVisibility = noGift ? View.GONE : giftLayoutVisibility;
        } else {
            giftTextVisibility = 0;
            giftRowVisibility = 0;
        }

        // Product group: written when the item is replaced, payState changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x32L) != 0) {
            this.ivIconLeft.setVisibility(iconLeftVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, giftCountText);
            this.mboundView12.setVisibility(freeVisibility);
            this.mboundView14.setVisibility(freeVisibility);
            // The icon id from AppUtils.getProductIcon goes to the project's image adapter. The
            // remaining arguments stay at zero, false or null.
            ImageViewBindingAdapters.loadImage(this.mboundView2, 0, null, productIcon, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.tvDiamond, diamondsText);
            TextViewBindingAdapter.setText(this.mboundView4, giftText);
            TextViewBindingAdapter.setText(this.mboundView5, currencyText);
            this.mboundView6.setVisibility(paidLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, discountIcon);
            TextViewBindingAdapter.setText(this.mboundView8, priceText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The purchase click goes to the outer layout. The watch-ad click goes to
            // mboundView12, which is VISIBLE only for free items.
            ViewBindingAdapters.clickCommand(this.mboundView1, purchaseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView12, watchAdCommand, false, 0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The ads-left marker is refreshed on item, adsLeft or invalidate changes (0x2a).
            this.mboundView13.setVisibility(adsLeftVisibility);
        }
        if (vipDirty != 0) {
            // Both gift views follow vip, item, payState or invalidate changes (0x36).
            this.mboundView4.setVisibility(giftTextVisibility);
            this.mboundView9.setVisibility(giftRowVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
