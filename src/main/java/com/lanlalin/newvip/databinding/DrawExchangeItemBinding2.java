/*
 * Binds one exchange-item view model to a constraint-layout row. setItem stores the model and
 * registers it for change callbacks, onFieldChange turns those callbacks into dirty bits, and
 * executeBindings reads the bits and pushes derived values into the views. The row shows the token
 * icon, the first reward's image and the item price as text, and it swaps the detail group and the
 * count text depending on whether the count field is zero. Two observables are watched: the view
 * model itself under local id 1 and its count field under local id 0. Every change path ends in
 * requestRebind, so the views are updated in executeBindings and not in the setters.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;

public class DrawExchangeItemBinding2 extends DrawExchangeSecondaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group detailGroup;

    static {
        // Both tables are null, so there are no included layouts and no id lookup table, and
        // mapBindings must locate every view in the array on its own.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DrawExchangeItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and fills a seven-slot array. The slot indices are fixed by
        // the layout, and the private constructor's casts below depend on them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private DrawExchangeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots. It matches ids 0 (count field) and 1
        // (item), which are used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Each mapped view has its tag cleared once its reference is stored.
        this.iconImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.detailGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.detailGroup.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with the invalidate-all bit 0x8 and
        // schedules the first bind. Every mask below includes 0x8, so each block runs once even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids leave the binding unchanged and return
        // false, and a value of the wrong type for this id fails the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel Item) {
        // Registers the new model under local id 1, so its later property changes reach
        // onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed. It is in all three masks 0xe, 0xb and 0xa, so a
            // new item refreshes every view group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItem((com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        // Only a whole-object change (_all) on the count field is acted on. It sets 0x1, which
        // only mask 0xb includes, so only the visibility pair is refreshed.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel Item, int fieldId) {
        // A whole-object change re-marks the item. A change to the token property sets 0x4, which
        // only mask 0xe includes.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.token) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer countFieldGet = null;
        java.lang.String stringValueOfItemGetPrice = null;
        androidx.databinding.ObservableField<java.lang.Integer> countField = null;
        com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel item = mItem;
        int countIsZeroViewVISIBLEViewINVISIBLE = 0;
        java.lang.String rewardInfoGetImageUrl = null;
        int countIsZeroViewGONEViewVISIBLE = 0;
        int ItemGetPrice = 0;
        java.lang.String tokenGetItemIcon = null;
        java.util.List<com.lanlalin.newvip.entity.ProductReward> ItemGetRewardInfoList = null;
        boolean countIsZero = false;
        com.lanlalin.newvip.entity.TokenInfo token = null;
        com.lanlalin.newvip.entity.Product Item1 = null;
        ReplyCommand<Object> viewCommand = null;
        ReplyCommand<Object> imageCommand = null;
        com.lanlalin.newvip.entity.ProductReward rewardInfoList = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xe covers the item (0x2), the token (0x4) and invalidate-all (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read Item.item
                            Item1 = item.getItem();
                        }

                        if (Item1 != null) {
                            // read Item.item.rewardInfoList
                            ItemGetRewardInfoList = Item1.getRewardInfoList();
                            // read Item.item.price
                            ItemGetPrice = Item1.getPrice();
                        }
                        // A missing or empty reward list leaves rewardInfoList null, so the
                        // background image is later loaded with a null URL.
                        if (ItemGetRewardInfoList != null && !ItemGetRewardInfoList.isEmpty()) {
                            // read Item.item.rewardInfoList.get(0)
                            rewardInfoList = ItemGetRewardInfoList.get(0);
                        }

                        // read String.valueOf(Item.item.price)
                        stringValueOfItemGetPrice = java.lang.String.valueOf(ItemGetPrice);


                        if (rewardInfoList != null) {
                            // read Item.item.rewardInfoList.get(0).imageUrl
                            rewardInfoGetImageUrl = rewardInfoList.getImageUrl();
                        }
                }
                // Mask 0xb covers the count field (0x1), the item (0x2) and invalidate-all (0x8).
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read Item.countField
                            countField = item.getCountField();
                        }
                        // Ties local id 0 to whichever count field the current item returns on
                        // this pass.
                        updateRegistration(0, countField);


                        if (countField != null) {
                            // read Item.countField.get()
                            countFieldGet = countField.get();
                        }


                        // read Item.countField.get() == 0
                        countIsZero = (ViewDataBinding.safeUnbox(countFieldGet)) == (0);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(countIsZero) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }


                        // read Item.countField.get() == 0 ? View.VISIBLE : View.INVISIBLE
                        countIsZeroViewVISIBLEViewINVISIBLE = ((countIsZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read Item.countField.get() == 0 ? View.GONE : View.VISIBLE
                        countIsZeroViewGONEViewVISIBLE = ((countIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0xa covers only the item (0x2) and invalidate-all (0x8).
                if ((dirtyFlags & 0xaL) != 0) {

                        if (item != null) {
                            // read Item.viewCommand
                            viewCommand = item.getViewCommand();
                            // read Item.token
                            token = item.getTokenInfo();
                            // read Item.imageCommand
                            imageCommand = item.getImageCommand();
                        }

                        if (token != null) {
                            // read Item.token.itemIcon
                            tokenGetItemIcon = token.getItemIcon();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // iconImage gets the token icon, and the two click targets get the item's image and
            // view commands. A null item passes null for all three.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, tokenGetItemIcon, 0 , 0, false, false, false, false, 0 , false, null);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backgroundImage, imageCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backgroundView, viewCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The background image uses the first reward's URL, and nameText shows the price
            // string.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.backgroundImage, 0, rewardInfoGetImageUrl, 0 , 0, false, false, false, false, 0 , false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfItemGetPrice);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Hiding the group uses INVISIBLE, which keeps the space of the views it references in
            // the layout. countText uses GONE and gives its space up.
            this.detailGroup.setVisibility(countIsZeroViewVISIBLEViewINVISIBLE);
            this.countText.setVisibility(countIsZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.countField
        flag 1 (0x2L): Item
        flag 2 (0x4L): Item.token
        flag 3 (0x8L): null
    flag mapping end*/
}
