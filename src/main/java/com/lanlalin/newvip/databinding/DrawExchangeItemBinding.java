/*
 * Binds a DrawExchangeItemViewModel to a draw-exchange item layout. It shows the product price,
 * the first reward's image and the token icon, attaches two click commands, and uses the exchange
 * count to choose between the price group and the count text. setItem, onFieldChange and
 * invalidateAll record changes as bits in mDirtyFlags: 0x1 for the exchange count field, 0x2 for
 * the item variable, 0x4 for the item's itemId property and 0x8 for a full refresh. Each
 * requestRebind later runs executeBindings, which takes and clears the bits under the lock and
 * updates only the views whose mask they hit.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.entity.Product;
import com.lanlalin.newvip.entity.ProductReward;
import com.lanlalin.newvip.entity.TokenInfo;
import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel;

import java.util.List;

public class DrawExchangeItemBinding extends DrawExchangeBaseBinding {

    /**
     * Both are null, so the layout has no included layouts and no views mapped by id, and
     * mapBindings fills the seven slots from the layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group priceGroup;

    // runtime flag
    private long mDirtyFlags = -1;

    public DrawExchangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: indexes 0 to 6 are cast in the private constructor, with 0 the root
        // layout and 5 the price group.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DrawExchangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local field slots: 0 for the exchange count ObservableField and 1 for the
        // item view model. These indices must match the switch in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
        );
        this.iconImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.priceGroup.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone hits every mask in executeBindings (0xe,
            // 0xb and 0xa), so any other pending bit adds nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added by a field change after the last
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and it is routed to setItem. Any other id returns
        // false, so the caller knows the variable was not applied here.
        if (BindingVariableIds.viewModel == variableId) {
            setItem((com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel Item) {
        // Registers the new model in slot 1 so its property changes reach onItemChanged. Passing
        // null drops the listener on the previous model.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            // Bit 0x2 is part of all three view masks (0xe, 0xb and 0xa), so a new model refreshes
            // every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onItemChanged((com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.Integer> Price, int fieldId) {
        // ObservableField.set notifies with the _all id, so each new count lands here and sets
        // 0x1. Of the view masks, only the visibility mask 0xb includes that bit.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel Item, int fieldId) {
        // _all marks the whole item dirty, as setItem does. An itemId change sets 0x4, which only
        // the price and reward mask 0xe covers, so the icon and commands stay as they are. Any
        // other property id is ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.itemId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being bound stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawExchangeItemViewModel viewModel = this.item;
        String priceText;
        String rewardImageUrl;
        int countTextVisibility;
        int priceGroupVisibility;
        ReplyCommand<Object> imageCommand;
        ReplyCommand<Object> clickCommand;
        String itemIcon;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe means the item changed, its itemId changed, or a full refresh was asked for.
            // Price and reward are read from viewModel.getItem().
            if ((dirtyFlags & 0xeL) != 0) {
                Product product;
                if (viewModel != null) {
                    product = viewModel.getItem();
                } else {
                    product = null;
                }
                List<ProductReward> rewardInfoList;
                int price;
                if (product != null) {
                    rewardInfoList = product.getRewardInfoList();
                    price = product.getPrice();
                } else {
                    // A null model or product binds the text "0" and no reward image.
                    price = 0;
                    rewardInfoList = null;
                }
                ProductReward reward;
                if (rewardInfoList != null && !rewardInfoList.isEmpty()) {
                    // Only the first reward is shown. An empty list shows no reward image.
                    reward = rewardInfoList.get(0);
                } else {
                    reward = null;
                }
                // For example, price 150 becomes "150", which is set on nameText below.
                priceText = String.valueOf(price);
                if (reward != null) {
                    rewardImageUrl = reward.getImageUrl();
                } else {
                    rewardImageUrl = null;
                }
            } else {
                priceText = null;
                rewardImageUrl = null;
            }
            // 0xb covers the exchange count, the item or a full refresh. An itemId change (0x4)
            // alone skips this block.
            long countDirtyFlags = dirtyFlags & 0xbL;
            if (countDirtyFlags != 0) {
                ObservableField<Integer> exchangeCount;
                if (viewModel != null) {
                    exchangeCount = viewModel.getExchangeCount();
                } else {
                    exchangeCount = null;
                }
                // Re-registers slot 0 on the current model's field, so after a model swap the
                // listener follows the new count. A null field leaves slot 0 unregistered.
                updateRegistration(0, exchangeCount);
                // safeUnbox turns a null field or null value into 0, so a missing count is treated
                // as zero. For example, count 3 gives priceGroup INVISIBLE and countText VISIBLE;
                // count 0 or null gives priceGroup VISIBLE and countText GONE.
                boolean countIsZero = ViewDataBinding.safeUnbox(exchangeCount != null ? exchangeCount.get() : null) == 0;
                if (countDirtyFlags != 0) {
                    dirtyFlags |= countIsZero ? 0xa0L : 0x50L;
                }
                // a zero count shows the price group and hides the count text
                priceGroupVisibility = countIsZero ? View.VISIBLE : View.INVISIBLE;
                countTextVisibility = countIsZero ? View.GONE : View.VISIBLE;
            } else {
                countTextVisibility = View.VISIBLE;
                priceGroupVisibility = View.VISIBLE;
            }
            // 0xa covers only an item change or a full refresh, because the icon and the commands
            // depend on neither itemId nor the count.
            if ((dirtyFlags & 0xaL) != 0) {
                TokenInfo tokenInfo;
                if (viewModel != null) {
                    clickCommand = viewModel.getClickCommand();
                    tokenInfo = viewModel.getTokenInfo();
                    imageCommand = viewModel.getImageCommand();
                } else {
                    imageCommand = null;
                    clickCommand = null;
                    tokenInfo = null;
                }
                // A null token info passes a null URL to the icon loader.
                if (tokenInfo != null) {
                    itemIcon = tokenInfo.getItemIcon();
                } else {
                    itemIcon = null;
                }
            } else {
                clickCommand = null;
                imageCommand = null;
                itemIcon = null;
            }
        } else {
            clickCommand = null;
            priceText = null;
            rewardImageUrl = null;
            imageCommand = null;
            itemIcon = null;
            countTextVisibility = View.VISIBLE;
            priceGroupVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, itemIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            // backgroundImage fires imageCommand and backgroundView fires clickCommand. With a
            // null model, both receive null.
            ViewBindingAdapters.clickCommand(this.backgroundImage, imageCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backgroundView, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapters.loadImage(this.backgroundImage, 0, rewardImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            // nameText receives the price string.
            TextViewBindingAdapter.setText(this.nameText, priceText);
        }
        // Visibility is applied only when the count or the item changed, so an itemId change alone
        // leaves it untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            this.priceGroup.setVisibility(priceGroupVisibility);
            this.countText.setVisibility(countTextVisibility);
        }
    }
}
