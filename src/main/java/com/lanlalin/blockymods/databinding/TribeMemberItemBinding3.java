/*
 * Renders one tribe member row from a `TribeMemberItemViewModel` and its `TribeMember` item. It
 * shows the avatar and frame, nameplate, nickname in plain or colour form, experience, role badge
 * and online status, plus click and long-click commands. Four observable slots feed one
 * `mDirtyFlags` word: the member model and its `roleName`, `avatarFrame` and `nameplate` fields.
 * `executeBindings` uses bit masks so that each change rereads and re-applies only the views that
 * depend on it. The three field slots are registered during binding, so they always follow the
 * fields of the current member.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeMemberItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;

import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TribeMember;

public class TribeMemberItemBinding3 extends TribeOverviewBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 new member, 0x2 `roleName` changed, 0x4 `avatarFrame` changed, 0x8
     * `nameplate` changed, 0x10 member field 254 changed, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final StrokeTextView nicknameText;
    @NonNull
    private final ColorTextView colorNicknameText;
    @NonNull
    private final TextView badgeText;

    public TribeMemberItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are mapped; indices 10 to 12 come from `sViewsWithIds`, and the rest come
        // from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TribeMemberItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, and the views the superclass keeps as fields are
        // passed to its constructor by array index.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
                , (com.lanlalin.center.view.widget.BrandLayout) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[10]
        );
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (StrokeTextView) bindings[3];
        this.nicknameText.setTag(null);
        this.colorNicknameText = (ColorTextView) bindings[4];
        this.colorNicknameText.setTag(null);
        this.badgeText = (TextView) bindings[5];
        this.badgeText.setTag(null);
        this.nameText.setTag(null);
        this.glowFrameLayout.setTag(null);
        this.levelText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x20, which every mask in `executeBindings` includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 186 is the only one accepted; any other returns `false` without changing
        // state.
        if (186 == variableId) {
            setMember((TribeMemberItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable TribeMemberItemViewModel member) {
        // Moves slot 0's listener to the new member; the field slots 1 to 3 are moved on the next
        // `executeBindings` pass.
        updateRegistration(0, member);
        this.tribeOverviewViewModel = member;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the `updateRegistration` calls: 0 is the member, 1 is `roleName`, 2 is
        // `avatarFrame` and 3 is `nameplate`, whatever the handler names suggest.
        switch (localFieldId) {
            case 0:
                return onMemberChanged((TribeMemberItemViewModel) object, fieldId);
            case 1:
                return onRoleFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onNicknameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onStatusFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onMemberChanged(TribeMemberItemViewModel object, int fieldId) {
        // Field 254 sets 0x10, which reruns only the item-derived texts and the avatar; the role
        // name, commands and nameplate are left as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onRoleFieldChanged(ObservableField<String> object, int fieldId) {
        // Field id 0 from the `roleName` field sets 0x2, which only rereads and re-applies the
        // role text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNicknameChanged(ObservableField<String> object, int fieldId) {
        // Called for slot 2, the `avatarFrame` field; bit 0x4 redraws the avatar only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusFieldChanged(ObservableField<String> object, int fieldId) {
        // Called for slot 3, the `nameplate` field; bit 0x8 redraws the brand layout only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // set fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TribeMemberItemViewModel member = this.tribeOverviewViewModel;

        boolean isRoleZero = false;
        boolean nicknameNotEmpty = false;
        Drawable memberRoleBackground = null;
        String levelTextString = null;
        String statusText = null;
        String nickName = null;
        String colorfulNickName = null;
        int invertedNicknameVisibility = 0;
        int statusColor = 0;
        int invertedLevelVisibility = 0;
        int badgeVisibility = 0;
        String avatarFrameString = null;
        String roleFieldString = null;
        String nameplateString = null;
        String headPic = null;
        ReplyCommand clickAvatarCommand = null;
        ReplyCommand clickUserNameCommand = null;
        // 0x3F covers all six bits. The inner masks each add one specific bit to the member (0x1)
        // and full-refresh (0x20) bits: 0x35 for the avatar, 0x23 for the role, 0x29 for the
        // nameplate, 0x21 for the commands and 0x31 for the item texts.
        if ((dirtyFlags & 0x3FL) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                TribeMember item = null;
                ObservableField<String> avatarFrameVm = null;
                if (member != null) {
                    item = member.getItem();
                    avatarFrameVm = member.avatarFrame;
                }
                // Re-registering on every pass drops the listener on a replaced member's
                // `avatarFrame` and attaches one to the current field, or detaches it when the
                // field is null.
                updateRegistration(2, avatarFrameVm);
                if ((dirtyFlags & 0x31L) != 0) {
                    String region = null;
                    int role = 0;
                    String gameName = null;
                    int experience = 0;
                    int status = 0;
                    long offlineTime = 0;
                    // With no item, the defaults apply: role 0, experience "0", status 0, null
                    // names and a logout time of 0.
                    if (item != null) {
                        region = item.getRegion();
                        role = item.getRole();
                        gameName = item.getGameName();
                        experience = item.getExperience();
                        nickName = item.getNickName();
                        status = item.getStatus();
                        colorfulNickName = item.getColorfulNickName();
                        offlineTime = item.getLogoutTime();
                    }
                    // For example, role 0 gives `invertedLevelVisibility` 8 and hides the role
                    // badge, while any other role shows it with the background
                    // `getMemberRoleBackground(role)` picks.
                    isRoleZero = role == 0;
                    memberRoleBackground = ViewReturnTextUtils.getMemberRoleBackground(role);
                    levelTextString = String.valueOf(experience);
                    statusColor = ViewReturnTextUtils.getFriendStatusColor(status, region);
                    nicknameNotEmpty = ViewReturnTextUtils.hasText(colorfulNickName);
                    statusText = ViewReturnTextUtils.getFriendStatusText(status, gameName, offlineTime, region);
                    if ((dirtyFlags & 0x31L) != 0) {
                        dirtyFlags |= isRoleZero ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        dirtyFlags |= nicknameNotEmpty ? 0xA00L : 0x500L;
                    }
                    // If the colourful nickname has text, `badgeText` is hidden and the two
                    // nickname views are shown; without it, the reverse applies.
                    invertedLevelVisibility = isRoleZero ? 0x8 : 0;
                    badgeVisibility = nicknameNotEmpty ? 0x8 : 0;
                    invertedNicknameVisibility = nicknameNotEmpty ? 0 : 0x8;
                }

                // The head picture is read for any 0x35 change, so an `avatarFrame` update redraws
                // the avatar with the current picture.
                if (item != null) {
                    headPic = item.getHeadPic();
                }
                if (avatarFrameVm != null) {
                    avatarFrameString = avatarFrameVm.get();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<String> roleFieldVm = null;
                if (member != null) {
                    roleFieldVm = member.roleName;
                }
                // Same re-registration pattern for slot 1 as `avatarFrame` uses for slot 2.
                updateRegistration(1, roleFieldVm);
                if (roleFieldVm != null) {
                    roleFieldString = roleFieldVm.get();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (member != null) {
                    // The commands are reread only for a new member or a full refresh, since no
                    // observed field carries them.
                    clickAvatarCommand = member.itemClickCommand;
                    clickUserNameCommand = member.longClickCommand;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<String> nameplateVm = null;
                if (member != null) {
                    nameplateVm = member.nameplate;
                }
                updateRegistration(3, nameplateVm);
                if (nameplateVm != null) {
                    nameplateString = nameplateVm.get();
                }
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // The default head mipmap is passed twice to the avatar adapter, alongside the frame
            // and the picture.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrameString, headPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.clickCommand(this.avatarLayout, clickAvatarCommand, false, 0);
            // The long-click command is attached to the whole row, not to the name views.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.LongClick(this.rootLayout, clickUserNameCommand);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, nameplateString, true, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nickName);
            this.nicknameText.setVisibility(invertedNicknameVisibility);
            TextViewBindingAdapter.setText(this.colorNicknameText, nickName);
            this.colorNicknameText.setVisibility(invertedNicknameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNicknameText, colorfulNickName);
            // All three nickname views get the same plain nickname; only their visibility and the
            // colour adapter on `colorNicknameText` differ.
            TextViewBindingAdapter.setText(this.badgeText, nickName);
            this.badgeText.setVisibility(badgeVisibility);
            // `nameText` shows the experience number as a string, for example experience 1500
            // shows "1500".
            TextViewBindingAdapter.setText(this.nameText, levelTextString);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrameLayout, nicknameNotEmpty);
            // The background and visibility of `levelText` come from the item's role, while its
            // text comes from the separate `roleName` field below, so each updates on its own
            // dirty bit.
            ViewBindingAdapter.setBackground(this.levelText, memberRoleBackground);
            this.levelText.setVisibility(invertedLevelVisibility);
            TextViewBindingAdapter.setText(this.tagText, statusText);
            this.tagText.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs for 0x2 as well, so a `roleName` change updates the badge text without
            // recomputing the item values.
            TextViewBindingAdapter.setText(this.levelText, roleFieldString);
        }
    }

    static {
        sIncludes = null;
        // These three views have no bound expressions, so they are found by resource id and placed
        // at indices 10 to 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.gl_begin, 11);
        sViewsWithIds.put(R.id.gl_end, 12);
    }

}
