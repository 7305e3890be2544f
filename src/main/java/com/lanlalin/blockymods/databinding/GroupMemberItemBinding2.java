/*
 * Binds a MemberItemViewModel to a member row made of an avatar, a glow frame, two views for a
 * colorful nickname and a plain nickname text, with a click command on the row. setMember and the
 * model's property callbacks set dirty bits and request a rebind. executeBindings consumes those
 * bits, reads the member's GroupMember item and picks one of two display modes depending on
 * whether ViewReturnTextUtils.hasText is true for the colorful nickname. In colorful mode the
 * stroke and color text views are visible, the plain text is gone and the shimmer is on; otherwise
 * the reverse holds. The click command is rebound only when the member itself changes or
 * everything is invalidated.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class GroupMemberItemBinding2 extends com.lanlalin.blockymods.databinding.GroupInfoBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowFrame;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView userNameText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNameText;
    @NonNull
    private final android.widget.TextView nicknameText;

    public GroupMemberItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found through layout tags because there is no id map: 0 the row, 1 the
        // avatar layout, 2 the glow frame, 3 the stroke name text, 4 the color name text and 5 the
        // plain nickname text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot that setMember
        // registers.
        super(bindingComponent, root, 1
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            );
        // avatarLayout is a superclass field, assigned by the super call just above, so its tag
        // can be cleared before the local views are cast.
        this.avatarLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.glowFrame = (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2];
        this.glowFrame.setTag(null);
        this.userNameText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.userNameText.setTag(null);
        this.colorNameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.colorNameText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[5];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x5, so a full invalidation reruns every
                // view update, including the click command.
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
        // Only variable id 186 is accepted, and it is routed to setMember; any other id returns
        // false.
        if (186 == variableId) {
            setMember((com.lanlalin.blockymods.view.fragment.groupinfo.MemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.lanlalin.blockymods.view.fragment.groupinfo.MemberItemViewModel Member) {
        // Observing the member in slot 0 routes its property changes through onFieldChange to
        // onChangeMember.
        updateRegistration(0, Member);
        this.mViewModel = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMember((com.lanlalin.blockymods.view.fragment.groupinfo.MemberItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(com.lanlalin.blockymods.view.fragment.groupinfo.MemberItemViewModel Member, int fieldId) {
        // Field 0 sets 0x1, which refreshes the whole row including the click. Field 254 sets only
        // 0x2, which is inside mask 0x7 but outside 0x5, so it refreshes the names and avatar
        // without rebinding the click.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 254) {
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
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberItemColorfulNickName = null;
        com.lanlalin.common.command.ReplyCommand memberOnClickCommand = null;
        java.lang.String memberItemUserName = null;
        int nicknameTextAndroidVisibility = 0;
        int userNameTextAndroidVisibility = 0;
        java.lang.String memberItemPic = null;
        boolean memberItemColorfulNickNameShown = false;
        java.lang.String memberItemAvatarFrame = null;
        com.lanlalin.center.entity.GroupMember item = null;
        com.lanlalin.blockymods.view.fragment.groupinfo.MemberItemViewModel Member = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // The click command is read only when 0x1 or 0x4 is set. If property 254 alone
                // changed, the command stays null here, and that null is never applied because the
                // 0x5 block is skipped.
                if ((dirtyFlags & 0x5L) != 0 && Member != null) {
                    // read Member.onClickCommand
                    memberOnClickCommand = Member.itemCommand;
                }
                if (Member != null) {
                    // read Member.getItem()
                    item = Member.getItem();
                }


                // A null member or item leaves all four strings null, and those nulls are still
                // passed to the views and adapters below.
                if (item != null) {
                    // read item.getColorfulNickName()
                    memberItemColorfulNickName = item.getColorfulNickName();
                    // read item.getUserName()
                    memberItemUserName = item.getUserName();
                    // read item.getAvatarFrame()
                    memberItemAvatarFrame = item.getAvatarFrame();
                    // read item.getPic()
                    memberItemPic = item.getPic();
                }


                // decides between the colorful nickname views and the plain nickname text
                memberItemColorfulNickNameShown = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(memberItemColorfulNickName);
            if((dirtyFlags & 0x7L) != 0) {
                if(memberItemColorfulNickNameShown) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // For example, a colorful nickname for which hasText is true makes nicknameText
                // GONE and the stroke and color views VISIBLE; if hasText is false, both
                // visibilities flip.
                nicknameTextAndroidVisibility = ((memberItemColorfulNickNameShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userNameTextAndroidVisibility = ((memberItemColorfulNickNameShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The frame and picture strings are passed as read, null included, with mipmap
            // defaults for the head and a light frame as fallbacks.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, memberItemAvatarFrame, memberItemPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_light, true, 0, null, false);
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, memberItemColorfulNickNameShown);
            // The user name goes into all three name views, and only visibility decides which one
            // is seen; the color view also receives the colorful nickname string through
            // setColorTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, memberItemUserName);
            this.userNameText.setVisibility(userNameTextAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNameText, memberItemUserName);
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.colorNameText, memberItemColorfulNickName);
            this.colorNameText.setVisibility(userNameTextAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, memberItemUserName);
            this.nicknameText.setVisibility(nicknameTextAndroidVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The command is bound to the root LinearLayout, so a tap anywhere on the row triggers
            // it.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, memberOnClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: member
        0x2L: member property 254
        0x4L: invalidate all
        0x8L / 0x20L: plain nickname shown
        0x10L / 0x40L: colorful nickname shown
    */
}
