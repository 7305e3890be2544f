/*
 * Binds the VIP subscribe dialog layout to a SubscribeViewModel and to account fields read from
 * AccountCenter.newInstance(). It fills in the nickname, id, avatar, VIP badge, expiry text,
 * benefit list, click commands, and the selected product's tip text and button state. Each
 * observable source owns one bit of dirtyFlags: onFieldChange routes a registration index to a
 * handler that sets that bit, setItem sets 512, and invalidateAll replaces the mask with 1024.
 * executeBindings snapshots and clears the mask, then computes values only for groups whose mask
 * overlaps the snapshot. It re-registers every field it reads, so later changes come back through
 * onFieldChange, and finally writes the views group by group.
 */
package com.lanlalin.vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.utils.VipIconUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.utils.VipResourceUtils;
import com.lanlalin.vip.view.dialog.subscribe.SubscribeItemBindingConfig;
import com.lanlalin.vip.view.dialog.subscribe.SubscribeListViewModel;
import com.lanlalin.vip.view.dialog.subscribe.SubscribeViewModel;

public class SubscribeBinder extends BaseSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings. This is how cl_main, v_line,
     * tv_list_title and tv_exp_tip land in slots 16 to 19, which the private constructor casts and
     * hands to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 16);
        sViewsWithIds.put(R.id.v_line, 17);
        sViewsWithIds.put(R.id.tv_list_title, 18);
        sViewsWithIds.put(R.id.tv_exp_tip, 19);
    }

    /**
     * Views kept only by this class rather than the base class; they come from slots 0, 1, 15, 4,
     * 5 and 6 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View lineView;

    @NonNull
    private final ImageView iconView;

    @NonNull
    private final StrokeTextView nickNameText;

    @NonNull
    private final ColorTextView colorNickNameText;

    @NonNull
    private final TextView plainNickNameText;
    /**
     * One bit per observable source or variable, plus 1024 meaning recompute everything. It is
     * only read or changed under the instance lock, so changes arriving between binds are merged
     * into the next pass.
     */
    private long dirtyFlags;

    public SubscribeBinder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized at 20 slots, covering indexes 0 to 19 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SubscribeBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable registrations to hold, matching indexes 0
        // to 8 in onFieldChange; the other arguments are views cast from their slots.
        super(bindingComponent, root, 9
                , (Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (AvatarLayout) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (DataRecyclerView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (TextView) bindings[18]
                , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[17]
        );
        // Starts with every bit set so hasPendingBindings reports true before the first bind;
        // invalidateAll below then narrows the mask to 1024.
        this.dirtyFlags = -1L;
        // Clearing each bound view's tag removes the layout tag that mapBindings used to locate
        // that view.
        this.confirmButton.setTag(null);
        this.avatarLayout.setTag(null);
        this.closeImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) bindings[1];
        this.lineView.setTag(null);
        this.iconView = (ImageView) bindings[15];
        this.iconView.setTag(null);
        this.nickNameText = (StrokeTextView) bindings[4];
        this.nickNameText.setTag(null);
        this.colorNickNameText = (ColorTextView) bindings[5];
        this.colorNickNameText.setTag(null);
        this.plainNickNameText = (TextView) bindings[6];
        this.plainNickNameText.setTag(null);
        this.benefitList.setTag(null);
        this.nicknameFrame.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is part of every group mask tested in executeBindings, so the next pass
            // recomputes all views. Assigning instead of OR-ing drops narrower bits that this one
            // already covers.
            dirtyFlags = 1024;
        }

        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The index is the slot given to updateRegistration: 0 account, 1 user id, 2 nickname, 3
        // expiry, 4 colorful nickname, 5 avatar frame, 6 selected product, 7 VIP level, 8 picture
        // URL. Any other index returns false, so nothing is rebound.
        switch (index) {
            case 0 :
                return onAccountChange((AccountCenter) object, fieldId);
            case 1 :
                return onUserIdChange((ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onNickNameChange((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onExpireDateChange((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onColorNickChange((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAvatarFrameChange((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onProductChange((ObservableField<com.lanlalin.center.router.moduleInfo.pay.VipProductEntity>) object, fieldId);
            case 7 :
                return onVipChange((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onPicUrlChange((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onAccountChange(AccountCenter accountCenter, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends when its value is
        // set) marks the bit. Any other property id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 drives the id text group (mask 0x402).
     */
    private boolean onUserIdChange(ObservableField<Long> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 drives the nickname text group (mask 0x404).
     */
    private boolean onNickNameChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 drives the expiry text group (mask 0x408).
     */
    private boolean onExpireDateChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 drives the nickname visibility and shimmer group (mask 0x410).
     */
    private boolean onColorNickChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarFrameChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 drives the product group (mask 0x640), which sets the tip text and the confirm
     * button's text and enabled state.
     */
    private boolean onProductChange(ObservableField<VipProductEntity> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 drives the VIP group (mask 0x480), which sets the badge drawable and the visibility
     * of the VIP views.
     */
    private boolean onVipChange(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onPicUrlChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it does not belong to this layout.
        if (BR.viewModel == variableId) {
            setItem((SubscribeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SubscribeViewModel Item) {
        // The view model itself is never registered, so its commands and list data refresh only
        // when it is replaced through this setter (bit 512). Its selectedProduct field is
        // registered separately in executeBindings.
        this.subscribeItem = Item;
        synchronized(this) {
            dirtyFlags |= 512L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock. A change that lands after this sets its bits again
        // and schedules another pass instead of being wiped.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        SubscribeViewModel ViewModel = this.subscribeItem;
        // 0x640 is product bit 64, variable bit 512 and everything bit 1024, so the tip and button
        // are recomputed when the selected product or the view model changes.
        long productDirty = dirty & 0x640L;
        ReplyCommand backgroundCommand;
        ReplyCommand iconCommand;
        ReplyCommand confirmCommand;
        ReplyCommand badgeCommand;
        String tipText;
        boolean isSub;
        String confirmText;
        SubscribeListViewModel listModel;
        SubscribeItemBindingConfig listLayout;
        if (productDirty != 0L) {
            // Commands and list data depend only on the view model (0x600), so a product-only
            // change leaves them null here. They are written to views only under the same 0x600
            // test further down.
            if ((dirty & 0x600L) != 0L && ViewModel != null) {
                backgroundCommand = ViewModel.backgroundClickCommand;
                iconCommand = ViewModel.iconClickCommand;
                listModel = ViewModel.listModel;
                confirmCommand = ViewModel.confirmCommand;
                badgeCommand = ViewModel.badgeClickCommand;
                listLayout = ViewModel.listLayout;
            } else {
                listLayout = null;
                backgroundCommand = null;
                iconCommand = null;
                confirmCommand = null;
                badgeCommand = null;
                listModel = null;
            }
            ObservableField<VipProductEntity> product;
            if (ViewModel != null) {
                product = ViewModel.selectedProduct;
            } else {
                product = null;
            }
            // Registering on each pass moves the listener to the current view model's field, and
            // passing null drops the previous registration.
            updateRegistration(6, product);
            VipProductEntity productValue;
            if (product != null) {
                productValue = product.get();
            } else {
                productValue = null;
            }
            int diamonds;
            String type;
            if (productValue != null) {
                diamonds = productValue.getDiamonds();
                type = productValue.getType();
            } else {
                type = null;
                // With no product, diamonds is 0 and type is null, so the tip shows 0 and isSub is
                // false.
                diamonds = 0;
            }
            tipText = descriptionText.getResources().getString(R.string.vip_subscribe_bottom_dialog_tip, Integer.valueOf(diamonds));
            // Example: type "sub" enables the confirm button with the subscribe label; any other
            // type, including null, disables it and shows the subscribed label.
            isSub = "sub".equals(type);
            if (productDirty != 0L) {
                dirty |= isSub ? 262144L : 131072L;
            }
            confirmText = confirmButton.getResources()
                    .getString(isSub ? R.string.vip_privilege_detail_subscribe_btn
                    : R.string.vip_privilege_detail_subscribed_btn);
        } else {
            tipText = null;
            isSub = false;
            confirmText = null;
            backgroundCommand = null;
            iconCommand = null;
            confirmCommand = null;
            badgeCommand = null;
            listModel = null;
            listLayout = null;
        }
        String idText;
        if ((dirty & 0x402L) != 0L) {
            // Account fields are read from AccountCenter.newInstance() instead of the view model.
            // Each is registered under its own index, so a change rebinds only its own group.
            ObservableField<Long> userId = AccountCenter.newInstance().userId;
            updateRegistration(1, userId);
            // Prefixes the id with a label, so 42 becomes the label followed by 42. A null field
            // or null value is turned into the text "null" by String.valueOf.
            idText = "ID\uff1a" + String.valueOf(userId != null ? userId.get() : null);
        } else {
            idText = null;
        }
        String nickNameValue;
        if ((dirty & 0x404L) != 0L) {
            ObservableField<String> nickName = AccountCenter.newInstance().nickName;
            updateRegistration(2, nickName);
            if (nickName != null) {
                nickNameValue = nickName.get();
            } else {
                nickNameValue = null;
            }
        } else {
            nickNameValue = null;
        }
        String validPeriod;
        if ((dirty & 0x408L) != 0L) {
            ObservableField<String> expireDate = AccountCenter.newInstance().expireDate;
            updateRegistration(3, expireDate);
            String expireDateValue = expireDate != null ? expireDate.get() : null;
            // The expiry value is passed as the argument of a formatted string resource; a missing
            // field or value is passed as null.
            validPeriod = footerText.getResources().getString(R.string.vip_subscribe_bottom_dialog_valid_period, expireDateValue);
        } else {
            validPeriod = null;
        }
        long colorfulDirty = dirty & 0x410L;
        String colorfulNick;
        boolean hasColorfulNick;
        int plainVisibility;
        int colorfulVisibility;
        if (colorfulDirty != 0L) {
            ObservableField<String> colorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(4, colorfulNickName);
            if (colorfulNickName != null) {
                colorfulNick = colorfulNickName.get();
            } else {
                colorfulNick = null;
            }
            // Whether a colorful nickname exists is decided by VipResourceUtils.isNotEmpty, and
            // that one flag drives visibility, text and shimmer.
            hasColorfulNick = VipResourceUtils.isNotEmpty(colorfulNick);
            if (colorfulDirty != 0L) {
                dirty |= hasColorfulNick ? 81920L : 40960L;
            }
            // Either the plain nickname or the colorful/stroke nickname views are shown
            plainVisibility = hasColorfulNick ? 8 : 0;
            colorfulVisibility = hasColorfulNick ? 0 : 8;
        } else {
            colorfulNick = null;
            hasColorfulNick = false;
            // These defaults are never applied, because the views that use them are written only
            // under the same 0x410 test.
            plainVisibility = 0;
            colorfulVisibility = 0;
        }
        String avatarFrameValue;
        String picUrlValue;
        int defaultAvatar;
        // 0x520 joins avatar frame bit 32 and picture URL bit 256, so a change to either one
        // redraws the avatar with both current values.
        if ((dirty & 0x520L) != 0L) {
            ObservableField<String> avatarFrame = AccountCenter.newInstance().getAvatarFrame();
            // Fallback image passed to the avatar adapter together with the frame and the URL.
            defaultAvatar = R.mipmap.ic_head_default;
            ObservableField<String> picUrl = AccountCenter.newInstance().picUrl;
            updateRegistration(5, avatarFrame);
            updateRegistration(8, picUrl);
            if (avatarFrame != null) {
                avatarFrameValue = avatarFrame.get();
            } else {
                avatarFrameValue = null;
            }
            if (picUrl != null) {
                picUrlValue = picUrl.get();
            } else {
                picUrlValue = null;
            }
        } else {
            avatarFrameValue = null;
            picUrlValue = null;
            defaultAvatar = 0;
        }
        long vipDirty = dirty & 0x480L;
        Drawable vipDrawable;
        int vipVisibility;
        if (vipDirty != 0L) {
            ObservableField<Integer> vip = AccountCenter.newInstance().vip;
            updateRegistration(7, vip);
            // safeUnbox turns a missing field or null value into 0, so missing data is treated
            // like level 0. Example: level 3 gets its icon from VipIconUtils and visibility 0
            // (VISIBLE); level 0 gives 8 (GONE).
            int vipLevel = ViewDataBinding.safeUnbox(vip != null ? vip.get() : null);
            vipDrawable = VipIconUtils.INSTANCE.getVipIcon(vipLevel);
            boolean isNotVip = vipLevel == 0;
            if (vipDirty != 0L) {
                dirty |= isNotVip ? 4096L : 2048L;
            }
            vipVisibility = isNotVip ? 8 : 0;
        } else {
            vipVisibility = 0;
            vipDrawable = null;
        }
        // View writes follow, each under the same mask its values were computed under, so a value
        // left at its default above never reaches a view.
        if ((dirty & 0x640L) != 0L) {
            this.confirmButton.setEnabled(isSub);
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
            TextViewBindingAdapter.setText(this.descriptionText, tipText);
        }
        if ((dirty & 0x600L) != 0L) {
            ViewBindingAdapters.clickCommand(this.confirmButton, confirmCommand, false, 0);
            // The close image and the badge image both run badgeCommand.
            ViewBindingAdapters.clickCommand(this.closeImage, badgeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backgroundImage, backgroundCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.badgeImage, badgeCommand, false, 0);
            // The line view and the icon view both run iconCommand.
            ViewBindingAdapters.clickCommand(this.lineView, iconCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.iconView, iconCommand, false, 0);
            // The benefit list is rebound with the view model's list data and item config each
            // time the view model changes.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.benefitList, listModel, listLayout, LayoutManagers.linear(0, false),
                    false, null, null, null, false);
        }
        if ((dirty & 0x520L) != 0L) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrameValue, picUrlValue, defaultAvatar, 0, 0, false, 0, null, false);
        }
        if ((dirty & 0x480L) != 0L) {
            // The background image, the badge and the expiry footer share one visibility, so an
            // account at level 0 sees none of them.
            this.backgroundImage.setVisibility(vipVisibility);
            ViewBindingAdapter.setBackground(this.badgeImage, vipDrawable);
            this.badgeImage.setVisibility(vipVisibility);
            this.footerText.setVisibility(vipVisibility);
        }
        if ((dirty & 0x410L) != 0L) {
            this.nickNameText.setVisibility(colorfulVisibility);
            this.colorNickNameText.setVisibility(colorfulVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNickNameText, colorfulNick);
            this.plainNickNameText.setVisibility(plainVisibility);
            // Shimmer on the nickname frame is on only when a colorful nickname exists.
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameFrame, hasColorfulNick);
        }
        if ((dirty & 0x404L) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameText, nickNameValue);
            // All three nickname views get the same text; the 0x410 visibility group decides which
            // of them are shown.
            TextViewBindingAdapter.setText(this.colorNickNameText, nickNameValue);
            TextViewBindingAdapter.setText(this.plainNickNameText, nickNameValue);
        }
        if ((dirty & 0x402L) != 0L) {
            // The id label goes into actionText.
            TextViewBindingAdapter.setText(this.actionText, idText);
        }
        if ((dirty & 0x408L) != 0L) {
            // The expiry footer text is set here, but its visibility is controlled by the VIP
            // group above.
            TextViewBindingAdapter.setText(this.footerText, validPeriod);
        }
    }
}
