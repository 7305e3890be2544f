/*
 * Binds one tribe member row for a selection list: an avatar with frame, a nameplate badge, the
 * nickname in plain or colourful form, a role badge with its title, and a check box showing
 * whether the member is selected. The row view model is observed at slot 2. Its four observables
 * (avatar frame, selected id list, role name, nameplate) are registered at slots 0, 1, 3 and 4
 * during executeBindings, so each change marks its own bit. executeBindings refreshes only views
 * whose mask meets the dirty bits; the check command is attached on view model or full passes, the
 * click command only on full ones.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribeelder.TribeMemberItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TribeMember;

public class TribeElderMemberItemBinding extends TribeElderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Guidelines gl_begin and gl_end have ids but no binding expressions, so mapBindings locates
     * them by id at indexes 9 and 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_begin, 9);
        sViewsWithIds.put(R.id.gl_end, 10);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final StrokeTextView nicknameText;
    @NonNull
    private final ColorTextView colorfulNicknameText;
    @NonNull
    private final TextView nicknameLabel;
    @NonNull
    private final CheckBox checkBox;
    /**
     * Bits: 0x1 avatar frame, 0x2 selected ids, 0x4 view model replaced or its field 0, 0x8 role
     * name, 0x10 nameplate, 0x20 view model field 254, and 0x40 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TribeElderMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views: 0 is the root, 1 to 8 are bound views, and 9 and 10 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TribeElderMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (AvatarLayout) bindings[1]
                , (BrandLayout) bindings[7]
                , (GlowFrameLayout) bindings[2]
                , (TextView) bindings[6]
        );
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nicknameText = (StrokeTextView) bindings[3];
        this.nicknameText.setTag(null);
        this.colorfulNicknameText = (ColorTextView) bindings[4];
        this.colorfulNicknameText.setTag(null);
        this.nicknameLabel = (TextView) bindings[5];
        this.nicknameLabel.setTag(null);
        this.checkBox = (CheckBox) bindings[8];
        this.checkBox.setTag(null);
        this.nicknameFrame.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask executeBindings tests, so this bit alone rebinds every
            // view. It is also the only bit that reaches the clickCommand call.
            mDirtyFlags = 0x40L;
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
        // 186 is the only accepted variable id; any other returns false.
        if (186 == variableId) {
            setTribeElderViewModel2((TribeMemberItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTribeElderViewModel2(@Nullable TribeMemberItemViewModel TribeElderViewModel2) {
        // The view model takes slot 2, leaving 0, 1, 3 and 4 for the observables read from it
        // during executeBindings.
        updateRegistration(2, TribeElderViewModel2);
        this.tribeElderViewModel = TribeElderViewModel2;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 avatar frame, 1 selected ids, 2 view model,
        // 3 role name, 4 nameplate; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onAvatarFrameChange((ObservableField<String>) object, fieldId);
            case 1:
                return onSelectedUserIdsChange((ObservableArrayList<Long>) object, fieldId);
            case 2:
                return onTribeElderChange((TribeMemberItemViewModel) object, fieldId);
            case 3:
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 4:
                return onBrandTextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onAvatarFrameChange(ObservableField<String> avatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedUserIdsChange(ObservableArrayList<Long> selectedIds, int fieldId) {
        // A list change on the ObservableArrayList arrives with field id 0, so adding or removing
        // an id sets 0x2 and re-evaluates only the check box.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTribeElderChange(TribeMemberItemViewModel TribeElderViewModel, int fieldId) {
        // Field 0 sets 0x4, which reaches every view group. Field 254 sets 0x20, which reaches the
        // avatar, nickname, role badge and check state but not the role name text, nameplate or
        // check command.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> roleName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onBrandTextChange(ObservableField<String> nameplate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock so a change during this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        String avatarFrameGet = null;
        String memberHeadPic = null;
        String memberNickName = null;
        String memberColorfulNickName = null;
        int memberRole = 0;
        boolean memberRoleZero = false;
        boolean memberHasColorfulNickName = false;
        String titleGet = null;
        Drawable tributeRolesBackground = null;
        boolean selectedIdsContainsMemberUserId = false;
        String brandTextGet = null;
        TribeMemberItemViewModel tribeElderViewModel = this.tribeElderViewModel;
        ObservableArrayList<Long> selectedIds = null;
        long memberUserId = 0;
        ReplyCommand checkedChangeCommand = null;
        ObservableField<String> titleObservableField = null;
        ObservableField<String> brandTextObservableField = null;
        TribeMember member = null;
        ObservableField<String> avatarFrameObservableField = null;
        int nicknameLabelVisibility = 0;
        int nicknameFrameNicknameFrameVisibility = 0;
        int nicknameTextVisibility = 0;

        // 0x7f covers every stored bit; inside it, each observable is fetched and re-registered
        // only when its own mask is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x65L) != 0) {
                if (tribeElderViewModel != null) {
                    // read tribeElderViewModel.avatarFrame
                    avatarFrameObservableField = tribeElderViewModel.getAvatarFrame();
                }
                // Re-registering slot 0 with the current field moves the listener when the view
                // model hands out a different ObservableField; a null field leaves avatarFrameGet
                // null.
                updateRegistration(0, avatarFrameObservableField);

                if (avatarFrameObservableField != null) {
                    // read tribeElderViewModel.avatarFrame.get()
                    avatarFrameGet = avatarFrameObservableField.get();
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {
                if (tribeElderViewModel != null) {
                    // read tribeElderViewModel.selectedIds
                    selectedIds = tribeElderViewModel.getSelectedIds();
                }
                updateRegistration(1, selectedIds);
            }
            if ((dirtyFlags & 0x67L) != 0) {
                // 0x67 joins the nickname, check and avatar masks, so the member is fetched once
                // for whichever of them is dirty.
                if (tribeElderViewModel != null) {
                    // read tribeElderViewModel.member
                    member = tribeElderViewModel.getMember();
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    if (member != null) {
                        // read tribeElderViewModel.member.nickName
                        memberNickName = member.getNickName();
                        // read tribeElderViewModel.member.role
                        memberRole = member.getRole();
                        // read tribeElderViewModel.member.colorfulNickName
                        memberColorfulNickName = member.getColorfulNickName();
                    }

                    memberRoleZero = memberRole == 0;
                    // Computed even with no member, in which case role 0 is passed for the
                    // background.
                    tributeRolesBackground = ViewReturnTextUtils.getMemberRoleBackground(memberRole);
                    // hasText picks the nickname style. With colourful text, nicknameText and
                    // colorfulNicknameText get visibility 0 and nicknameLabel gets 8; without it,
                    // the plain label shows and the other two hide.
                    memberHasColorfulNickName = ViewReturnTextUtils.hasText(memberColorfulNickName);
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (memberRoleZero) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (memberHasColorfulNickName) {
                            dirtyFlags |= 0x1400L;
                        } else {
                            dirtyFlags |= 0xa00L;
                        }
                    }

                    // the role badge is hidden for role 0
                    nicknameFrameNicknameFrameVisibility = ((memberRoleZero) ? (8) : (0));
                    nicknameLabelVisibility = ((memberHasColorfulNickName) ? (8) : (0));
                    nicknameTextVisibility = ((memberHasColorfulNickName) ? (0) : (8));
                }

                if ((dirtyFlags & 0x66L) != 0) {
                    if (member != null) {
                        // read tribeElderViewModel.member.userId
                        memberUserId = member.getUserId();
                    }
                    // Example: with selectedIds holding 12 and 40 and member userId 40, the box is
                    // checked. With no member, the lookup uses userId 0, and with no list the box
                    // stays unchecked.
                    if (selectedIds != null) {
                        // read tribeElderViewModel.selectedIds.contains(tribeElderViewModel.member.userId)
                        selectedIdsContainsMemberUserId = selectedIds.contains(memberUserId);
                    }
                }
                if ((dirtyFlags & 0x65L) != 0) {
                    if (member != null) {
                        // read tribeElderViewModel.member.headPic
                        memberHeadPic = member.getHeadPic();
                    }
                }
            }
            // The role name field is read under mask 0x4c, apart from the member's role, so its
            // text on nameText updates without touching the badge background.
            if ((dirtyFlags & 0x4cL) != 0) {
                if (tribeElderViewModel != null) {
                    // read tribeElderViewModel.roleName
                    titleObservableField = tribeElderViewModel.getRoleName();
                }
                updateRegistration(3, titleObservableField);

                if (titleObservableField != null) {
                    // read tribeElderViewModel.roleName.get()
                    titleGet = titleObservableField.get();
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (tribeElderViewModel != null) {
                    checkedChangeCommand = tribeElderViewModel.getCheckCommand();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (tribeElderViewModel != null) {
                    // read tribeElderViewModel.nameplate
                    brandTextObservableField = tribeElderViewModel.getNameplate();
                }
                updateRegistration(4, brandTextObservableField);

                if (brandTextObservableField != null) {
                    // read tribeElderViewModel.nameplate.get()
                    brandTextGet = brandTextObservableField.get();
                }
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Frame and head picture share mask 0x65, so a change to either reapplies both.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrameGet, memberHeadPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, brandTextGet, true, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, memberNickName);
            this.nicknameText.setVisibility(nicknameTextVisibility);
            TextViewBindingAdapter.setText(this.colorfulNicknameText, memberNickName);
            this.colorfulNicknameText.setVisibility(nicknameTextVisibility);
            // The colourful nickname string goes to the adapter after the plain nickname text is
            // set on the same view.
            ColorTextViewBindingAdapters.setColorTextView(this.colorfulNicknameText, memberColorfulNickName);
            TextViewBindingAdapter.setText(this.nicknameLabel, memberNickName);
            this.nicknameLabel.setVisibility(nicknameLabelVisibility);
            // The shimmer follows the same hasText result that picks the visible nickname view.
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameFrame, memberHasColorfulNickName);
            ViewBindingAdapter.setBackground(this.nameText, tributeRolesBackground);
            this.nameText.setVisibility(nicknameFrameNicknameFrameVisibility);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // On the first pass, the checked state is applied before this pass's checked-change
            // command is attached below.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedIdsContainsMemberUserId);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            CheckBoxBindingAdapters.onCheckedChangeListener(this.checkBox, checkedChangeCommand, true);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full invalidation reaches this call, which passes a null command to the check
            // box.
            ViewBindingAdapters.clickCommand(this.checkBox, null, true, 0);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // nameText is written under two masks: its background and visibility come from the
            // member under 0x64, and its text comes from the role name field under 0x4c.
            TextViewBindingAdapter.setText(this.nameText, titleGet);
        }
    }
}
