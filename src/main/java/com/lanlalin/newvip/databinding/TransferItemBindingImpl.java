/*
 * Binds one transfer-result row. From a TransferResultItemViewModel it follows item into a
 * TransferResp and then into its original and transfer rewards. It shows each reward's icon or
 * image in the center and right images, and each reward's goods-number text in two text views. The
 * view model itself is observed under local id 0, so setItem, a whole-object notification or an
 * item-property change each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears the bits, and because every bit lies in its single mask, it refreshes all four
 * views together.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

public class TransferItemBindingImpl extends DrawExchangeItemBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_convert is found by id into slot 5 and becomes imageLeft through the super
        // constructor; it carries no binding tag and receives no data here.
        sViewsWithIds.put(R.id.iv_convert, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TransferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: tagged views fill 0–4 and the id-found view fills slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes imageLeft, imageCenter and imageRight in that order, so
        // slots 5, 1 and 3 fill them. The 1 is the single watched observable, the view model at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageCenter.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone replaces any pending bits; 0x4 is inside the 0x7 mask, so
                // the next pass rebinds everything.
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
        // Only the viewModel id is accepted and passed to setItem; any other id returns false, and
        // an object of the wrong type makes the cast throw ClassCastException.
        if (BindingVariableIds.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.fragment.drawexchangenew.TransferResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.newvip.view.fragment.drawexchangenew.TransferResultItemViewModel Item) {
        // Registering before the field is stored moves the listener from the previous view model
        // to the new one, so the new item's later notifications reach onFieldChange; passing null
        // simply drops the listener.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered slot; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemField((com.lanlalin.newvip.view.fragment.drawexchangenew.TransferResultItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemField(com.lanlalin.newvip.view.fragment.drawexchangenew.TransferResultItemViewModel ItemField, int fieldId) {
        // A notification for all properties sets 0x1. A change to its item property sets 0x2.
        // Any other property id is ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingVariableIds.itemId) {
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
        // Snapshotting and clearing the flags under the lock lets a change during this pass set
        // new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemResultOriginalItemImageUrl = null;
        int itemResultOriginalItemResIcon = 0;
        com.lanlalin.newvip.entity.TransferResp itemResult = null;
        java.lang.String itemResultTransferItemGoodsNumText = null;
        java.lang.String itemResultOriginalItemGoodsNumText = null;
        // Reading item once into a local makes every lookup in this pass come from the same view
        // model.
        com.lanlalin.newvip.view.fragment.drawexchangenew.TransferResultItemViewModel item = this.item;
        com.lanlalin.center.entity.Reward itemResultOriginalItem = null;
        java.lang.String itemResultTransferItemImageUrl = null;
        int itemResultTransferItemResIcon = 0;
        com.lanlalin.center.entity.Reward itemResultTransferItem = null;

        // 0x7 covers the item, item-property and full-rebind bits, so any of them recomputes every
        // value. For example, an item-property change sets 0x2, and 0x2 & 0x7 = 2, so all four
        // views are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.item
                    itemResult = (com.lanlalin.newvip.entity.TransferResp) item.getItem();
                }


                if (itemResult != null) {
                    // read item.item.originalItem
                    itemResultOriginalItem = itemResult.getOriginalItem();
                    // read item.item.transferItem
                    itemResultTransferItem = itemResult.getTransferItem();
                }


                // A null anywhere in the chain (view model, TransferResp or reward) leaves that
                // reward's image url and text null and its icon 0, and those defaults are what the
                // views receive below.
                if (itemResultOriginalItem != null) {
                    // read item.item.originalItem.imageUrl
                    itemResultOriginalItemImageUrl = itemResultOriginalItem.getImageUrl();
                    // read item.item.originalItem.resIcon
                    itemResultOriginalItemResIcon = itemResultOriginalItem.getResIcon();
                    // read item.item.originalItem.goodsNumText
                    itemResultOriginalItemGoodsNumText = itemResultOriginalItem.getGoodsNumText();
                }
                if (itemResultTransferItem != null) {
                    // read item.item.transferItem.imageUrl
                    itemResultTransferItemImageUrl = itemResultTransferItem.getImageUrl();
                    // read item.item.transferItem.resIcon
                    itemResultTransferItemResIcon = itemResultTransferItem.getResIcon();
                    // read item.item.transferItem.goodsNumText
                    itemResultTransferItemGoodsNumText = itemResultTransferItem.getGoodsNumText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Each image gets its reward's resource icon and image url together; the remaining
                // arguments are the same fixed constants for both images.
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageCenter, itemResultOriginalItemResIcon, itemResultOriginalItemImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageRight, itemResultTransferItemResIcon, itemResultTransferItemImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
                // mboundView2 shows the original reward's count text and mboundView4 shows the
                // transfer reward's.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemResultOriginalItemGoodsNumText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemResultTransferItemGoodsNumText);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before the
     * first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags:
        0x1L item, 0x2L item property change, 0x4L rebind everything */
}
