/*
 * Binds a reward tile to a DiyRewardItemViewModel and to that item's chosen-reward
 * ObservableField. setPurchaseItem and the change handlers only set bits in dirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits, recomputes the text, icon,
 * visibility and click values, and writes each view only when its bits are set. Local field 1 is
 * the item; local field 0 is its chosen reward, re-registered on every pass.
 */
package com.lanlalin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.CommonReward;
import com.lanlalin.center.entity.DiyCommonReward;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.view.purchase.DiyRewardItemViewModel;

public class GiftRewardBinding extends GiftRewardBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView iconImage;

    @NonNull
    private final View decorationView;

    @NonNull
    private final View stateView;

    /**
     * Bit meanings: 1 means the chosen reward changed, 2 means the item was set or its CODE_ZERO
     * property changed, 4 means its CODE_TWO property changed, and 8 means a full invalidate.
     * Starting at -1 marks everything pending.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map, mapBindings places all six views by index, and the casts below rely on
        // slots 0 to 5.
        sViewsWithIds = null;
    }

    public GiftRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GiftRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView)bindings[5], (View)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView)bindings[2];
        this.iconImage.setTag(null);
        this.decorationView = (View)bindings[3];
        this.decorationView.setTag(null);
        this.stateView = (View)bindings[4];
        this.stateView.setTag(null);
        this.quantityText.setTag(null);
        this.clickView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 8, which every mask in executeBindings (15, 14 and 10) includes, so
            // the next pass rewrites all views.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (GiftCodeConstants.CODE_ONE == variableId) {
            this.setPurchaseItem((DiyRewardItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPurchaseItem(@Nullable DiyRewardItemViewModel purchaseItem) {
        // Registers the new item as local field 1 so its property changes reach
        // onPurchaseItemChange.
        this.updateRegistration(1, purchaseItem);
        this.purchaseItem = purchaseItem;
        synchronized(this) {
            // Bit 2 falls in masks 15, 14 and 10, so a new item refreshes the icon, quantity,
            // decoration, chosen state and click command.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(GiftCodeConstants.CODE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Routes by registration slot: 0 is the chosen-reward field and 1 is the item. Returning
        // true asks the framework for a rebind.
        switch(localFieldId) {
            case 0:
                result = this.onRewardFieldChange((ObservableField)object, fieldId);
                break;
            case 1:
                result = this.onPurchaseItemChange((DiyRewardItemViewModel)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onRewardFieldChange(ObservableField<CommonReward> chosenReward, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onPurchaseItemChange(DiyRewardItemViewModel purchaseItem, int fieldId) {
        if (fieldId == GiftCodeConstants.CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == GiftCodeConstants.CODE_TWO) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated set fresh bits and are handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int quantity = 0;
        DiyRewardItemViewModel purchaseItem = this.purchaseItem;
        String quantityText = null;
        String rewardIcon = null;
        String chosenId = null;
        String item = null;
        CommonReward chosenReward = null;
        int stateVisibility = 0;
        int quantityVisibility = 0;
        int decorationVisibility = 0;
        ReplyCommand reward = null;
        // Mask 15 covers all four change bits. When none is set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 15L) != 0L) {
            ObservableField chosenReward_ = null;
            DiyCommonReward reward_ = null;
            // A null item leaves reward_ and chosenReward_ null, so quantity stays 0 and the icon
            // URL stays null.
            if (purchaseItem != null) {
                reward_ = (DiyCommonReward)purchaseItem.getItem();
                chosenReward_ = purchaseItem.getChooseCommonReward();
            }

            // Re-registered on every pass, so a new item's chosen-reward field replaces the old
            // one as local field 0.
            this.updateRegistration(0, chosenReward_);
            boolean item_ = false;
            if ((dirtyFlags & 14L) != 0L) {
                int decorationState = 0;
                if (reward_ != null) {
                    quantity = reward_.getQuantity();
                    rewardIcon = reward_.getImageUrl();
                    decorationState = reward_.getDecorationState();
                }

                quantityText = String.valueOf(quantity);
                // For example, quantity 3 gives the text "3" and a VISIBLE (0) quantity view.
                // Quantity 0 still sets the text "0" but hides the view with GONE (8).
                item_ = quantity > 0;
                boolean isDecorated_ = decorationState == 1;
                if ((dirtyFlags & 14L) != 0L) {
                    if (item_) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                if ((dirtyFlags & 14L) != 0L) {
                    if (isDecorated_) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                quantityVisibility = item_ ? 0 : 8;
                decorationVisibility = isDecorated_ ? 0 : 8;
            }

            if (reward_ != null) {
                item = reward_.getId();
            }

            if (chosenReward_ != null) {
                chosenReward = (CommonReward)chosenReward_.get();
            }

            if (chosenReward != null) {
                chosenId = chosenReward.getId();
            }

            // If both ids are null the tile counts as chosen, so with no item and no chosen
            // reward, stateView becomes VISIBLE. A chosen id that equals the reward's id also
            // shows it.
            boolean isChosen = chosenId == null ? item == null : chosenId.equals(item);
            if ((dirtyFlags & 15L) != 0L) {
                if (isChosen) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            stateVisibility = isChosen ? 0 : 8;
            // The command is read only for bits 2 or 8. A CODE_TWO change alone (bit 4) therefore
            // keeps the click command that is already bound.
            if ((dirtyFlags & 10L) != 0L && purchaseItem != null) {
                reward = purchaseItem.getClickCommand();
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // The other adapter options are fixed values; rewardIcon is null when the item has no
            // reward.
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, rewardIcon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.decorationView.setVisibility(decorationVisibility);
            TextViewBindingAdapter.setText(this.quantityText, quantityText);
            this.quantityText.setVisibility(quantityVisibility);
        }

        if ((dirtyFlags & 15L) != 0L) {
            // Runs on any change bit, because the chosen state depends on both the reward's id and
            // the chosen reward.
            this.stateView.setVisibility(stateVisibility);
        }

        if ((dirtyFlags & 10L) != 0L) {
            ViewBindingAdapters.clickCommand(this.clickView, reward, false, 0);
        }

    }
}
