/*
 * Binds one reward goods entry to its layout. setGoods registers the view model for property
 * callbacks, marks it dirty and schedules a rebind. executeBindings then copies quantity, picture,
 * name and avatar state into the views. Three dirty bits cover the inputs: 0x1 for a new or fully
 * changed goods object, 0x2 for a change of the hear property, and 0x4 for a full invalidate. The
 * quantity views react only to 0x1 or 0x4, while the item views react to any of the three. All
 * views are found by tag, since no id map is supplied.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;

public class GoodsItemBindingImpl extends GoodsItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public GoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root at 0, then background image, avatar, quantity text and name
        // text at 1 to 4, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once the mapping that relied on it is done.
        this.backgroundImage.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BindingIds.viewModel == variableId) {
            setGoods((com.lanlalin.redeem.view.goods.RewardGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.lanlalin.redeem.view.goods.RewardGoodsItemViewModel Goods) {
        // Registering in local slot 0 before storing moves the change listener onto the new goods
        // object. Its later property changes then arrive through onFieldChange case 0.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((com.lanlalin.redeem.view.goods.RewardGoodsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(com.lanlalin.redeem.view.goods.RewardGoodsItemViewModel Goods, int fieldId) {
        // A change to every property sets the goods bit 0x1, which refreshes both quantity and
        // item views. A hear change sets only 0x2, which reaches the item views alone because it
        // lies outside the 0x5 quantity mask.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.hear) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.lanlalin.redeem.view.goods.RewardGoodsItemViewModel goods = this.goods;
        java.lang.String goodsGetItemGoodsName = null;
        java.lang.String goodsGetItemPicUri = null;
        int viewModelItemIsAvatarViewINVISIBLEViewVISIBLE = 0;
        boolean itemIsAvatar = false;
        android.graphics.drawable.Drawable goodsQuantityDrawable = null;
        java.lang.String goodsGetQuantityText = null;
        int goodsGetItemPicResId = 0;
        int viewModelItemIsAvatarViewVISIBLEViewGONE = 0;
        com.lanlalin.redeem.view.goods.RewardGoods goodsItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 is the goods bit or the invalidate bit. After a lone hear change, 0x2 & 0x5
                // is 0, so the quantity drawable and text stay null here and the quantity views
                // are skipped further down.
                if ((dirtyFlags & 0x5L) != 0 && goods != null) {
                    // read goods.quantityDrawable
                    goodsQuantityDrawable = goods.getQuantityDrawable();
                    // read goods.quantityText
                    goodsGetQuantityText = goods.getQuantityText();
                }


                if (goods != null) {
                    // read goods.item
                    goodsItem = goods.getItem();
                }


                // With null goods or a null item, every item value keeps its default: picture id
                // 0, null uri and name, and isAvatar false.
                if (goodsItem != null) {
                    // read goods.item.picResId
                    goodsGetItemPicResId = goodsItem.getPicResId();
                    // read goods.item.avatar
                    itemIsAvatar = goodsItem.isAvatar();
                    // read goods.item.goodsName
                    goodsGetItemGoodsName = goodsItem.getName();
                    // read goods.item.picUri
                    goodsGetItemPicUri = goodsItem.getPicUri();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Records in the local copy of the flags which side of the avatar choice applies:
                // 0x10 and 0x40 for an avatar, 0x8 and 0x20 otherwise.
                if(itemIsAvatar) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.item.isAvatar() ? View.INVISIBLE : View.VISIBLE
                viewModelItemIsAvatarViewINVISIBLEViewVISIBLE = ((itemIsAvatar) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.item.isAvatar() ? View.VISIBLE : View.GONE
                viewModelItemIsAvatarViewVISIBLEViewGONE = ((itemIsAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundImage, goodsQuantityDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsGetQuantityText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For an avatar item, the background image becomes INVISIBLE, keeping its layout
            // space, and the avatar is shown. For a plain item, the background is shown and the
            // avatar is GONE, taking no space.
            this.backgroundImage.setVisibility(viewModelItemIsAvatarViewINVISIBLEViewVISIBLE);
            // On every bind, the image loader and the avatar loader both receive the same picture
            // uri, whichever of the two views is visible.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.backgroundImage, goodsGetItemPicResId, goodsGetItemPicUri, 0, 0, false, false, false, false, 0f, false, null);
            this.avatar.setVisibility(viewModelItemIsAvatarViewVISIBLEViewGONE);
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatar, goodsGetItemPicUri, null, 0, 0, 0, false, 0, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsGetItemGoodsName);
        }
    }
    // pending-change bits; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
