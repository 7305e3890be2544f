/*
 * Binds a DiyRewardItemViewModel to a reward cell: it shows the reward image, the quantity as
 * text, a selected background and badge, an overlay when the item's id equals the chosen reward's
 * id, and a click command on dividerView. Changes arrive through setItem or through two listener
 * slots (slot 1 on the view model, slot 0 on its chosen-reward ObservableField), and each one sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * the lock and then refreshes only the views whose masks overlap them.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.R;

public class ExclusiveGiftRewardItemBinding extends com.lanlalin.newvip.databinding.ExclusiveGiftItemBinding  {

    /**
     * Both tables are null, so mapBindings finds each of the six views through its binding tag
     * rather than by id or include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView rewardIcon;
    @NonNull
    private final android.view.View badgeView;
    @NonNull
    private final android.view.View overlayView;

    public ExclusiveGiftRewardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of six slots, and the private constructor takes
        // each view from a fixed slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExclusiveGiftRewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 listener slots: slot 0 for the chosen-reward field and slot 1 for the view
        // model. bindings[5] becomes titleView and bindings[1] becomes dividerView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured, so the lookup tags don't
        // stay on the views.
        this.rootLayout.setTag(null);
        this.rewardIcon = (android.widget.ImageView) bindings[2];
        this.rewardIcon.setTag(null);
        this.badgeView = (android.view.View) bindings[3];
        this.badgeView.setTag(null);
        this.overlayView = (android.view.View) bindings[4];
        this.overlayView.setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and lies in all three masks executeBindings tests
                // (0xf, 0xe, 0xa), so the next pass refreshes every view; it also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only stateId is accepted and routed to setItem; any other id returns false and changes
        // nothing. A value that is not a DiyRewardItemViewModel fails the cast with
        // ClassCastException.
        if (com.lanlalin.newvip.BindingVariableIds.stateId == variableId) {
            setItem((com.lanlalin.newvip.view.exclusivegift.DiyRewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.newvip.view.exclusivegift.DiyRewardItemViewModel item) {
        // Moves listener slot 1 from the previous view model to the new one, so its property
        // changes reach onFieldChange as localFieldId 1; a null item just clears the slot.
        updateRegistration(1, item);
        this.mItem = item;
        synchronized(this) {
            // 0x2 lies in 0xf, 0xe and 0xa, so a new item refreshes image, texts, overlay and
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.newvip.BindingVariableIds.stateId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slot 0 is the chosen-reward field
        // registered in executeBindings, and slot 1 is the view model registered in setItem. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onRewardChanged((androidx.databinding.ObservableField<com.lanlalin.center.entity.CommonReward>) object, fieldId);
            case 1 :
                return onItemChanged((com.lanlalin.newvip.view.exclusivegift.DiyRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onRewardChanged(androidx.databinding.ObservableField<com.lanlalin.center.entity.CommonReward> ObservableField, int fieldId) {
        // Only primaryFieldId counts. 0x1 lies in the 0xf mask alone, so a new chosen reward
        // recomputes just the overlay.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.lanlalin.newvip.view.exclusivegift.DiyRewardItemViewModel ViewModel, int fieldId) {
        // primaryFieldId sets 0x2, which refreshes everything. secondaryFieldId sets 0x4, which
        // lies in 0xf and 0xe but not 0xa, so the click command stays as bound. Other ids are
        // ignored.
        if (fieldId == com.lanlalin.newvip.BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.newvip.BindingVariableIds.secondaryFieldId) {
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
        // Copying and zeroing in one locked step means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardGetImageUrl = null;
        int quantityViewVISIBLEViewGONE = 0;
        int sameIdViewVISIBLEViewGONE = 0;
        boolean quantityInt0 = false;
        boolean selectedInt1 = false;
        boolean sameId = false;
        androidx.databinding.ObservableField<com.lanlalin.center.entity.CommonReward> reward = null;
        android.graphics.drawable.Drawable selected = null;
        com.lanlalin.center.entity.CommonReward rewardGet1 = null;
        java.lang.String itemGetId = null;
        com.lanlalin.newvip.view.exclusivegift.DiyRewardItemViewModel item = mItem;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfReward = null;
        int quantity = 0;
        int decorationState = 0;
        com.lanlalin.center.entity.DiyCommonReward itemGetItem = null;
        java.lang.String rewardGetId = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> itemOnClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


                    // With no view model, itemGetItem and reward stay null; that leads to a null
                    // image URL, quantity 0 and decorationState 0 below.
                    if (item != null) {
                        // read item.item
                        itemGetItem = (com.lanlalin.center.entity.DiyCommonReward) item.getItem();
                        // read item.selectedReward
                        reward = item.getChooseCommonReward();
                    }
                    // Re-registering slot 0 on every pass keeps the listener on whichever
                    // chosen-reward field the current view model returns; a null reward clears the
                    // slot.
                    updateRegistration(0, reward);
                    // The overlay defaults to GONE and becomes VISIBLE only when the ids match
                    // below.
                    sameIdViewVISIBLEViewGONE = android.view.View.GONE;


            // 0xe skips this block when only the chosen reward changed (0x1), because quantity,
            // image and decoration come from the item alone. Example: quantity 3 shows the text
            // "3", while quantity 0 sets "0" but hides it. decorationState 1 picks the selected
            // drawable and shows the badge; any other value picks the normal drawable and hides
            // the badge.
            if ((dirtyFlags & 0xeL) != 0) {

                    // A null item leaves quantity 0, imageUrl null and decorationState 0, so the
                    // title is hidden, the background is the normal drawable and the badge is
                    // hidden.
                    if (itemGetItem != null) {
                        // read item.item.quantity
                        quantity = itemGetItem.getQuantity();
                        // read item.item.imageUrl
                        rewardGetImageUrl = itemGetItem.getImageUrl();
                        // read item.item.decorationState
                        decorationState = itemGetItem.getDecorationState();
                    }


                    // read String.valueOf(item.item.quantity)
                    stringValueOfReward = java.lang.String.valueOf(quantity);
                    // read item.item.quantity > 0
                    quantityInt0 = quantity > 0;
                    // read item.item.decorationState == 1
                    selectedInt1 = decorationState == 1;


                    if((dirtyFlags & 0xeL) != 0) {
                        if(quantityInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(selectedInt1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read item.item.quantity > 0 ? View.VISIBLE : View.GONE
                        quantityViewVISIBLEViewGONE = ((quantityInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.item.decorationState == 1 ? R.drawable.newvip_bg_exclusive_gift_reward_selected : R.drawable.newvip_bg_exclusive_gift_reward_normal
                        selected = ((selectedInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dividerView.getContext(), R.drawable.newvip_bg_exclusive_gift_reward_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(dividerView.getContext(), R.drawable.newvip_bg_exclusive_gift_reward_normal)));
                        // read item.item.decorationState == 1 ? View.VISIBLE : View.GONE
                        selectedViewVISIBLEViewGONE = ((selectedInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // This comparison sits outside the 0xe block, so it also runs when only the chosen
                // reward changed, and it uses the item id read on this pass.
                if (itemGetItem != null) {
                    // read item.item.id
                    itemGetId = itemGetItem.getId();
                }
                if (reward != null) {
                    // read item.selectedReward.get()
                    rewardGet1 = reward.get();
                }
                // An empty chosen-reward field or a reward without an id leaves rewardGetId null.
                if (rewardGet1 != null) {
                    // read item.selectedReward.get().id
                    rewardGetId = rewardGet1.getId();
                }


                // the ids are compared by value
                sameId = rewardGetId == null ? itemGetId == null : rewardGetId.equals(itemGetId);


                if((dirtyFlags & 0xfL) != 0) {
                    if(sameId) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Equality is null-safe: ids "a" and "a" match, and a null chosen id matches only
                // a null item id. A view model whose item and chosen reward both lack ids
                // therefore shows the overlay.
                if (sameId) {
                    sameIdViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }


            // The command is fetched only for 0x2 or 0x8, so a chosen-reward or secondaryFieldId
            // change keeps the command bound earlier.
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // read item.onClickCommand
                itemOnClickCommand = item.getSelectCommand();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The writes use the same masks as the reads above. The loader gets the item URL, with
            // the remaining arguments fixed at zero, false or null.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.rewardIcon, 0, rewardGetImageUrl, 0, 0, false, false, false, false, 0f, false, null);
            this.badgeView.setVisibility(selectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringValueOfReward);
            this.titleView.setVisibility(quantityViewVISIBLEViewGONE);
            // The drawables for this background were loaded with dividerView's context; the same
            // view also carries the click command below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, selected);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.overlayView.setVisibility(sameIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // itemOnClickCommand is null when there is no view model and is passed on unchanged.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.dividerView, itemOnClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
