/*
 * Binds a GroupMemberItemViewModel to a member row. The row holds an avatar with a frame, the user
 * name shown either plainly or as a colorful glowing nickname, a VIP icon, role labels chosen by
 * identity, and a checkbox-style action button. Three observable slots feed onFieldChange: slot 0
 * is the item's isSelected field, slot 1 the item itself (bit 0x2, or 0x8 for its field 254) and
 * slot 2 its selectable field, while isSelected sets 0x1, selectable sets 0x4 and invalidateAll
 * sets 0x10. executeBindings reads and clears these bits, computes values only for the groups a
 * set bit touches, and writes only the matching views. It also points slots 0 and 2 at the current
 * item's fields.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GroupMemberItemBinding extends GroupMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final StrokeTextView nameText2;
    @NonNull
    private final ColorTextView colorNameText;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final ImageButton actionButton;

    /**
     * Bits used by executeBindings: 0x1 isSelected changed, 0x2 item replaced or wholly changed,
     * 0x4 selectable changed, 0x8 item field 254 changed, 0x10 rebind all; higher bits are set
     * only on executeBindings' local copy.
     */
    private long mDirtyFlags = -1;
    public GroupMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 10 tagged views; indices 1, 2, 6 and 7 are handed to
        // the base constructor, and the rest are kept in this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, indices 0 to 2, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3
            , (AvatarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (GlowFrameLayout) bindings[2]
            );
        this.avatarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText2 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.nameText2.setTag(null);
        this.colorNameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.colorNameText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[5];
        this.userNameText.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[8];
        this.vipIcon.setTag(null);
        this.actionButton = (android.widget.ImageButton) bindings[9];
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.nicknameLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10, which lies in every view mask, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 80 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (80 == variableId) {
            setItem((com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel Item) {
        // Slot 1 watches the item itself; registering the new item drops the listener on the
        // previous one.
        updateRegistration(1, Item);
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 0x2 is in masks 0x12, 0x13, 0x1a and 0x16, so a new item refreshes every view
            // group and points slots 0 and 2 at the new item's fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOnlineChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMemberChanged((com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel) object, fieldId);
            case 2 :
                return onButtonVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onOnlineChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMemberChanged(com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 254 sets only bit 0x8, which only mask 0x1a contains: avatar, names, VIP icon
            // and role labels are redone, while the click wiring, checkbox icon and button
            // visibility stay as they are.
            case 254 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onButtonVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        String itemUserName = null;
        GroupMemberItemViewModel item = mViewModel;
        ReplyCommand memberItemClickCommand = null;
        boolean isSelect = false;
        int roleTextVisibility = 0;
        Drawable checkboxIcon = null;
        MemberClickListener androidViewViewOnClickListenerChose = null;
        String itemAvatarFrame = null;
        String colorfulNickName = null;
        int itemNameVisibility = 0;
        String itemAvatar = null;
        Drawable ic = null;
        int itemColorNameVisibility = 0;
        boolean hasColorfulNickName = false;
        int butVisibility = 0;
        int nameTextVisibility = 0;

        // 0x1f is the union of every input bit. Worked case: if only selectable flips, the flags
        // are 0x4, so of the inner tests only 0x16 matches and the only view touched is the action
        // button's visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null item this block is skipped, so both the listener and the command stay
            // null; the avatar is then bound with a null command and the action button's click
            // listener is cleared.
            if ((dirtyFlags & 0x12L) != 0 && item != null) {
                // the listener stub is created once and reused for every bound item
                MemberClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new MemberClickListener();
                    this.clickListener = listener;
                }
                androidViewViewOnClickListenerChose = listener.setValue(item);
                memberItemClickCommand = item.clickCommand;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<Boolean> mutableOn = null;
                if (item != null) {
                    mutableOn = item.isSelected;
                }
                // Points slot 0 at the current item's isSelected field, so later toggles arrive as
                // bit 0x1; with a null item the slot is given null.
                updateRegistration(0, mutableOn);

                // safeUnbox turns a null Boolean into false, so a missing item or an unset field
                // gets the icon for false.
                checkboxIcon = ViewReturnTextUtils.getCheckboxIcon(ViewDataBinding.safeUnbox(mutableOn != null ? mutableOn.get() : null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                GroupMember itemItem = null;
                if (item != null) {
                    itemItem = item.getItem();
                }

                // These 0 defaults are used when the item or its member entity is null, so neither
                // identity label shows and getEmptyIcon is called with 0.
                int itemVip = 0;
                int itemIdentity = 0;
                if (itemItem != null) {
                    itemAvatarFrame = itemItem.getAvatarFrame();
                    itemVip = itemItem.getVip();
                    itemUserName = itemItem.getUserName();
                    itemAvatar = itemItem.getPic();
                    colorfulNickName = itemItem.getColorfulNickName();
                    itemIdentity = itemItem.getIdentity();
                }

                ic = ViewReturnTextUtils.getEmptyIcon(itemVip);
                hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
                // Identity 2 shows nameText and identity 1 shows roleText; any other value, 0
                // included, hides both. Example: identity 1 gives roleText VISIBLE and nameText
                // GONE.
                boolean identityIsGroup = itemIdentity == 2;
                boolean identityIsCreator = itemIdentity == 1;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(hasColorfulNickName) {
                            dirtyFlags |= 0x1100L;
                    }
                    else {
                            dirtyFlags |= 0x880L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(identityIsGroup) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(identityIsCreator) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The plain and colored name views are exclusive. With a colorful nickname,
                // userNameText is GONE while nameText2 and colorNameText are VISIBLE; without one,
                // the reverse holds.
                itemNameVisibility = ((hasColorfulNickName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemColorNameVisibility = ((hasColorfulNickName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                nameTextVisibility = ((identityIsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                roleTextVisibility = ((identityIsCreator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<Boolean> mutableSelect = null;
                if (item != null) {
                    mutableSelect = item.selectable;
                }
                updateRegistration(2, mutableSelect);

                // A null selectable field unboxes to false, which hides the action button.
                isSelect = ViewDataBinding.safeUnbox(mutableSelect != null ? mutableSelect.get() : null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(isSelect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                butVisibility = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // All three name views receive the same user name text, and the visibilities computed
        // above decide which one is seen. The avatar adapter gets the frame and picture URLs plus
        // fixed default resources.
        if ((dirtyFlags & 0x1aL) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, itemAvatarFrame, itemAvatar, R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_light, true, 0, null, false);
            TextViewBindingAdapter.setText(this.nameText2, itemUserName);
            this.nameText2.setVisibility(itemColorNameVisibility);
            TextViewBindingAdapter.setText(this.colorNameText, itemUserName);
            this.colorNameText.setVisibility(itemColorNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNameText, colorfulNickName);
            TextViewBindingAdapter.setText(this.userNameText, itemUserName);
            this.userNameText.setVisibility(itemNameVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, ic);
            this.nameText.setVisibility(nameTextVisibility);
            this.roleText.setVisibility(roleTextVisibility);
            // The shimmer on the nickname frame follows the same hasColorfulNickName flag that
            // picks the visible name view.
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, hasColorfulNickName);
        }
        // Runs on item replacement or a full rebind, so the single reused listener object is tied
        // again to whichever item is now shown.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.clickCommand(this.avatarLayout, memberItemClickCommand, false, 0);
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerChose);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, checkboxIcon);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.actionButton.setVisibility(butVisibility);
        }
    }
    // Listener Stub Implementations
    public static class MemberClickListener implements android.view.View.OnClickListener{
        private com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel value;
        public MemberClickListener setValue(com.lanlalin.blockymods.view.fragment.groupmember.GroupMemberItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.onItemClick(arg0);
        }
    }
    /**
     * Created on the first bind that has an item, then kept and reused for the life of this
     * binding.
     */
    private com.lanlalin.blockymods.databinding.GroupMemberItemBinding.MemberClickListener clickListener;

}
