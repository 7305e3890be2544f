/*
 * Binds one redeem row to a RedeemViewModel. The row shows up to three consume slots, each with an
 * icon, a text and a colour, and shows the reward as either an image or an avatar. It also shows
 * name, status and description texts, a reminder toggle icon and a purchased mark, and sends
 * clicks back to the view model. Setting the view model, or a change in any of its six observed
 * slots, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose inputs changed, and writes them to the views.
 * Clicks on the four ticket and buy views arrive through handle, which reads the current view
 * model when the click happens.
 */
package com.lanlalin.redeem.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.entity.ActivityExchangeItem;
import com.lanlalin.center.entity.ConsumeItem;
import com.lanlalin.center.entity.RewardItem;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.redeem.BR;
import com.lanlalin.redeem.R;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;
import com.lanlalin.redeem.generated.callback.ClickListener;
import com.lanlalin.redeem.view.redeem.RedeemViewModel;

public class RedeemItemBindingImpl extends RedeemItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are found by id: v_place_ is placed at
        // index 21 of the 22-slot bindings array and is handed to the superclass as a plain View.
        sViewsWithIds.put(R.id.v_place_, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Four click listeners are created once in the constructor with source ids 1 to 4, and each
     * one forwards to handle with its own id.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * This is the set of pending work. Bits 0x1 to 0x40 record which input changed: selected, view
     * model, name, desc, canReceive, status and the view model's hear property. Bit 0x80 means
     * rebind everything. executeBindings ORs higher bits into its local copy to record which
     * branch of each condition was taken.
     */
    private long mDirtyFlags = -1L;

    public RedeemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 22-element array indexed by binding
        // position; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RedeemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId cases 0 to 5 in
        // onFieldChange; the views passed up are reached later through inherited fields such as
        // bullet and toBuy.
        super(bindingComponent, root, 6
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (AvatarLayout) bindings[14]
            , (View) bindings[19]
            , (View) bindings[21]
            , (View) bindings[3]
            , (View) bindings[12]
            , (View) bindings[6]
            , (View) bindings[9]
            );
        // Tags held the markers mapBindings used to find each view; they are cleared once the view
        // has been captured.
        this.backgroundImage.setTag(null);
        this.bullet.setTag(null);
        this.avatarLayout.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.roleCardFrame.setTag(null);
        this.ticket.setTag(null);
        this.toBuy.setTag(null);
        this.toTicket.setTag(null);
        this.toTicket1.setTag(null);
        // Storing the binding on the root tag lets it be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        // invalidateAll sets only 0x80, which every mask in executeBindings includes. The first
        // pass therefore computes every value and also attaches the click listeners, which are set
        // under 0x80 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; nothing is lost,
                // because every mask tested in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending; each bind pass resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.redeemData is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell the variable was not handled.
        boolean variableSet = true;
        if (BR.redeemData == variableId) {
            setRedeemData((RedeemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRedeemData(@Nullable RedeemViewModel RedeemData) {
        // Registering the view model in slot 1 routes its property change notifications to
        // onFieldChange case 1; passing null drops the previous registration.
        updateRegistration(1, RedeemData);
        this.mRedeemData = RedeemData;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask in executeBindings, so replacing the view
            // model recomputes every value derived from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.redeemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selected, 1 view model, 2 name,
        // 3 desc, 4 canReceive, 5 status. A handler returns true only after setting a dirty bit,
        // which tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRedeemDataSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeRedeemData((RedeemViewModel) object, fieldId);
            case 2 :
                return onChangeRedeemDataName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRedeemDataDesc((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeRedeemDataCanReceive((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeRedeemDataStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedeemDataSelected(ObservableField<Boolean> RedeemDataSelected, int fieldId) {
        // An ObservableField reports its changes with BR._all, so any change to the selected value
        // sets 0x1, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemData(RedeemViewModel RedeemData, int fieldId) {
        // BR._all means the whole view model changed (0x2). BR.hear sets 0x40, which appears only
        // in mask 0xc2, so just the item-derived values are redone: frame, consume texts and
        // colours, reward, purchased mark and touch state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hear) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemDataName(ObservableField<String> RedeemDataName, int fieldId) {
        // A name change sets 0x4, which only mask 0x86 tests, so just the name text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemDataDesc(ObservableField<String> RedeemDataDesc, int fieldId) {
        // A description change sets 0x8, which only mask 0x8a tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemDataCanReceive(ObservableField<Boolean> RedeemDataCanReceive, int fieldId) {
        // A canReceive change sets 0x10, which only mask 0x92 tests, so just the buy background is
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemDataStatus(ObservableField<String> RedeemDataStatus, int fieldId) {
        // A status change sets 0x20, which only mask 0xa2 tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on a single instance
        // even if setRedeemData runs meanwhile.
        RedeemViewModel redeemData = mRedeemData;
        // When the view model or one of its fields is null, the values below keep these defaults:
        // null text and URLs, colour 0, id 0 and false flags. They are written to the views as
        // they are.
        String rewardImageUrl = null;
        ConsumeItem consume0 = null;
        ConsumeItem consume1 = null;
        ConsumeItem consume2 = null;
        String consume0Icon = null;
        String consume1Icon = null;
        String consume2Icon = null;
        ReplyCommand<Object> reminderCommand = null;
        ReplyCommand<Object> exchangeCommand = null;
        boolean hasConsume0 = false;
        boolean hasConsume1 = false;
        boolean hasConsume2 = false;
        int consume0Visibility = 0;
        int consume1Visibility = 0;
        int consume2Visibility = 0;
        ObservableField<Boolean> redeemDataSelected = null;
        boolean selected = false;
        ObservableField<String> redeemDataName = null;
        String nameText = null;
        ActivityExchangeItem item = null;
        int exchangeStatus = 0;
        boolean canClick = false;
        int exchangeId = 0;
        RewardItem rewardItem = null;
        Drawable frameBackground = null;
        int consume0Color = 0;
        int consume1Color = 0;
        int consume2Color = 0;
        String consume0Text = null;
        String consume1Text = null;
        String consume2Text = null;
        boolean purchased = false;
        boolean hasRewardItem = false;
        boolean avatarReward = false;
        int purchasedVisibility = 0;
        int avatarVisibility = 0;
        int rewardImageVisibility = 0;
        ObservableField<String> redeemDataDesc = null;
        String descText = null;
        ObservableField<Boolean> redeemDataCanReceive = null;
        boolean cannotReceive = false;
        Drawable receiveBackground = null;
        ObservableField<String> redeemDataStatus = null;
        String statusText = null;
        Drawable closeReminderDrawable = null;
        Drawable openReminderDrawable = null;
        Drawable reminderDrawable = null;
        String picUrl = null;
        int resIcon = 0;

        // Mask 0xff covers every input bit, and the branch bits above it are only ever set inside
        // this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // The consume slots 0 to 2 and both commands depend only on the view model reference,
            // so they refresh on 0x2 or 0x80.
            if ((dirtyFlags & 0x82L) != 0) {
                if (redeemData != null) {
                    consume0 = redeemData.getConsumeItem(0);
                    consume1Icon = redeemData.getConsumeIcon(1);
                    consume2Icon = redeemData.getConsumeIcon(2);
                    reminderCommand = redeemData.getReminderCommand();
                    consume0Icon = redeemData.getConsumeIcon(0);
                    exchangeCommand = redeemData.getExchangeCommand();
                    consume1 = redeemData.getConsumeItem(1);
                    consume2 = redeemData.getConsumeItem(2);
                }
                hasConsume0 = consume0 != null;
                hasConsume1 = consume1 != null;
                hasConsume2 = consume2 != null;
                if ((dirtyFlags & 0x82L) != 0) {
                    if (hasConsume0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0) {
                    if (hasConsume1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0) {
                    if (hasConsume2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // INVISIBLE rather than GONE keeps an empty slot's space, so the slots never
                // shift. For example, with only slot 1 present, slots 0 and 2 stay as blanks
                // around it.
                consume0Visibility = hasConsume0 ? View.VISIBLE : View.INVISIBLE;
                consume1Visibility = hasConsume1 ? View.VISIBLE : View.INVISIBLE;
                consume2Visibility = hasConsume2 ? View.VISIBLE : View.INVISIBLE;
            }
            // Reached when selected changes (0x1) or the view model is replaced; re-registering
            // slot 0 moves the listener to the current view model's selected field, or drops it
            // when that field is null.
            if ((dirtyFlags & 0x83L) != 0) {
                if (redeemData != null) {
                    redeemDataSelected = redeemData.getSelected();
                }
                updateRegistration(0, redeemDataSelected);

                // safeUnbox turns a null field or a null value into false, so a missing selection
                // shows the closed reminder icon.
                selected = ViewDataBinding.safeUnbox(redeemDataSelected != null ? redeemDataSelected.get() : null);
                if ((dirtyFlags & 0x83L) != 0) {
                    // 0x200 marks the open reminder drawable and 0x100 the closed one; only the
                    // drawable for the branch taken is loaded further down.
                    if (selected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (redeemData != null) {
                    redeemDataName = redeemData.getName();
                }
                updateRegistration(2, redeemDataName);

                if (redeemDataName != null) {
                    nameText = redeemDataName.get();
                }
            }
            // Mask 0xc2 adds 0x40, the view model's hear notification, so the item can be read
            // again without replacing the view model.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (redeemData != null) {
                    item = redeemData.getItem();
                }

                // With no item, the status stays 0, canClick false, the exchange id 0 and the
                // reward item null.
                if (item != null) {
                    exchangeStatus = item.getExchangeStatus();
                    canClick = item.canClick();
                    exchangeId = item.getExchangeId();
                    rewardItem = item.getRewardItem();
                }
                if (redeemData != null) {
                    frameBackground = redeemData.getFrameBackground(item);
                    consume2Color = redeemData.getConsumeTextColor(item, 2);
                    consume1Color = redeemData.getConsumeTextColor(item, 1);
                    consume2Text = redeemData.getConsumeText(item, 2);
                    consume0Text = redeemData.getConsumeText(item, 0);
                    consume1Text = redeemData.getConsumeText(item, 1);
                    consume0Color = redeemData.getConsumeTextColor(item, 0);
                }
                // exchange status 2 shows the purchased mark
                purchased = exchangeStatus == 2;
                hasRewardItem = rewardItem != null;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (purchased) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (hasRewardItem) {
                            // Each outcome sets two bits. 0x2000000 later causes the picture URL
                            // to be read and 0x800 the resource icon. The counterparts 0x1000000
                            // and 0x400 leave both unread.
                            dirtyFlags |= 0x2000800L;
                    }
                    else {
                            dirtyFlags |= 0x1000400L;
                    }
                }
                if (redeemData != null) {
                    avatarReward = redeemData.isAvatarReward(rewardItem);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (avatarReward) {
                            dirtyFlags |= 0x220000L;
                    }
                    else {
                            dirtyFlags |= 0x110000L;
                    }
                }
                // The avatar and the reward image trade places. With avatarReward true the avatar
                // is VISIBLE and the image INVISIBLE, keeping its space. With it false the avatar
                // is GONE and the image VISIBLE.
                purchasedVisibility = purchased ? View.VISIBLE : View.GONE;
                avatarVisibility = avatarReward ? View.VISIBLE : View.GONE;
                rewardImageVisibility = avatarReward ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                if (redeemData != null) {
                    redeemDataDesc = redeemData.getDesc();
                }
                updateRegistration(3, redeemDataDesc);

                if (redeemDataDesc != null) {
                    descText = redeemDataDesc.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (redeemData != null) {
                    redeemDataCanReceive = redeemData.getCanReceive();
                }
                updateRegistration(4, redeemDataCanReceive);

                // A null canReceive counts as false, so cannotReceive becomes true and the
                // single-receive background is chosen.
                cannotReceive = !ViewDataBinding.safeUnbox(redeemDataCanReceive != null ? redeemDataCanReceive.get() : null);
                if ((dirtyFlags & 0x92L) != 0) {
                    if (cannotReceive) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The background is resolved with the context of toBuy, the view it is later
                // applied to.
                Context context = toBuy.getContext();
                receiveBackground = AppCompatResources.getDrawable(context, cannotReceive ? R.drawable.redeem_ic_item_receive_single : R.drawable.redeem_ic_item_receive_multiple);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (redeemData != null) {
                    redeemDataStatus = redeemData.getStatus();
                }
                updateRegistration(5, redeemDataStatus);

                if (redeemDataStatus != null) {
                    statusText = redeemDataStatus.get();
                }
            }
        }
        // Loaded only when the unselected branch was taken at the 0x83 step, so the drawable
        // chosen there is always the one that was loaded.
        if ((dirtyFlags & 0x100L) != 0) {
            closeReminderDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.redeem_ic_redeem_close_reminder);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            openReminderDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.redeem_ic_redeem_open_reminder);
        }
        // Reward fields are read only when the branch bits show a reward item is present.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (rewardItem != null) {
                picUrl = rewardItem.getPicUrl();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (rewardItem != null) {
                resIcon = rewardItem.getResIcon();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            reminderDrawable = selected ? openReminderDrawable : closeReminderDrawable;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // resIcon is forced to 0 when there is no reward item or when this pass did not touch
            // the item inputs. rewardImageUrl stays null unless a reward item exists. For example,
            // a reward with a picture URL and resIcon 7 loads with both, while no reward loads
            // with 0 and null.
            if (!hasRewardItem) {
                resIcon = 0;
            }
            if (hasRewardItem) {
                rewardImageUrl = picUrl;
            }
        }
        else {
            resIcon = 0;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.backgroundImage.setVisibility(rewardImageVisibility);
            // The same URL feeds both the image and the avatar layout; which of them is seen is
            // decided by the two visibilities set just before each.
            ImageViewBindingAdapters.loadImage(this.backgroundImage, resIcon, rewardImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            this.avatarLayout.setVisibility(avatarVisibility);
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, rewardImageUrl, null, 0, 0, 0, false, 0, null, false);
            TextViewBindingAdapter.setText(this.mboundView11, consume2Text);
            this.mboundView11.setTextColor(consume2Color);
            this.mboundView16.setVisibility(purchasedVisibility);
            this.mboundView17.setVisibility(purchasedVisibility);
            // setTouch gets the exchange id and the item's clickable flag; the same view also
            // receives the exchange command and the description text in later steps.
            RedeemBindingAdapterKt.setTouch(this.mboundView20, exchangeId, canClick);
            TextViewBindingAdapter.setText(this.mboundView5, consume0Text);
            this.mboundView5.setTextColor(consume0Color);
            TextViewBindingAdapter.setText(this.mboundView8, consume1Text);
            this.mboundView8.setTextColor(consume1Color);
            ViewBindingAdapter.setBackground(this.roleCardFrame, frameBackground);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Kept apart from the command step because 0x83 also fires on selection changes, while
            // the reminder command depends only on the view model.
            ImageViewBindingAdapter.setImageDrawable(this.bullet, reminderDrawable);
        }
        // Both the bullet and mboundView2 trigger the reminder command. Each slot's icon, text and
        // ticket view share one visibility, so a missing consume item hides all three together.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindingAdapters.clickCommand(this.bullet, reminderCommand, false, 0);
            this.mboundView10.setVisibility(consume2Visibility);
            ImageViewBindingAdapters.loadImage(this.mboundView10, 0, consume2Icon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.mboundView11.setVisibility(consume2Visibility);
            ViewBindingAdapters.clickCommand(this.mboundView2, reminderCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView20, exchangeCommand, false, 0);
            this.mboundView4.setVisibility(consume0Visibility);
            ImageViewBindingAdapters.loadImage(this.mboundView4, 0, consume0Icon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.mboundView5.setVisibility(consume0Visibility);
            this.mboundView7.setVisibility(consume1Visibility);
            ImageViewBindingAdapters.loadImage(this.mboundView7, 0, consume1Icon, 0, 0, false, false, false, false, 0.0F, false, null);
            this.mboundView8.setVisibility(consume1Visibility);
            this.ticket.setVisibility(consume0Visibility);
            this.toTicket.setVisibility(consume1Visibility);
            this.toTicket1.setVisibility(consume2Visibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, nameText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, statusText);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, descText);
        }
        // The listeners are final and read mRedeemData only when a click happens, so they are
        // attached on a full rebind alone and never need replacing when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ticket.setOnClickListener(mCallback1);
            this.toBuy.setOnClickListener(mCallback4);
            this.toTicket.setOnClickListener(mCallback2);
            this.toTicket1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The buy background changes only with canReceive or the view model, under mask 0x92.
            ViewBindingAdapter.setBackground(this.toBuy, receiveBackground);
        }
    }

    // ids 1-3 are the consume slots, id 4 is the reward
    @Override
    public final void handle(int sourceId , View callbackArg_0) {
        // The view model is read when the click happens, and with none set the click does nothing.
        // ticket carries id 1 (slot 0), toTicket id 2 (slot 1), toTicket1 id 3 (slot 2) and toBuy
        // id 4.
        switch(sourceId) {
            case 1: {
                RedeemViewModel redeemData = mRedeemData;
                if (redeemData != null) {
                    redeemData.onConsumeClick(0);
                }
                break;
            }
            case 2: {
                RedeemViewModel redeemData = mRedeemData;
                if (redeemData != null) {
                    redeemData.onConsumeClick(1);
                }
                break;
            }
            case 3: {
                RedeemViewModel redeemData = mRedeemData;
                if (redeemData != null) {
                    redeemData.onConsumeClick(2);
                }
                break;
            }
            case 4: {
                RedeemViewModel redeemData = mRedeemData;
                if (redeemData != null) {
                    // The item and its reward are fetched when the click happens; a missing item
                    // skips the call, while a null reward item is still passed to onRewardClick.
                    ActivityExchangeItem redeemDataGetItem = redeemData.getItem();
                    if (redeemDataGetItem != null) {
                        redeemData.onRewardClick(redeemDataGetItem.getRewardItem());
                    }
                }
                break;
            }
        }
    }
}
