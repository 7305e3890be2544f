/*
 * Binds one tribe member row. A TribeMemberViewModel and four ObservableFields it exposes feed the
 * avatar, nameplate, nickname texts, role label, vip icon and the row's click commands. setMember
 * and the change callbacks only OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings then copies the bits, reads only the values whose masks match, re-registers each
 * observed field under its local id, and writes the matching views. Local ids pair with bits as 0
 * avatar frame 0x1, 1 view model 0x2, 2 vip 0x4, 3 role name 0x8 and 4 nameplate 0x10, with 0x20
 * for view model property 254 and 0x40 for a full rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribemute.TribeMemberViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TribeMember;

public class TribeMemberItemBinding4 extends com.lanlalin.blockymods.databinding.TribeMuteBinding2{
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.gl_begin, 9);
        // The guidelines gl_begin and gl_end take slots 9 and 10; the other views are located
        // through their binding tags.
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.gl_end, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nickNameText;
    @androidx.annotation.NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNickNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView nickNameShadowText;
    @androidx.annotation.NonNull
    private final android.widget.ImageView vipImage;
    // dirty bits: 0x1 avatar frame, 0x2 view model, 0x4 vip, 0x8 subtitle, 0x10 brand url,
    // 0x20 view model property 254, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public TribeMemberItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, read by index in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeMemberViewModel viewModel = this.viewModel;
        // Default values are used when a branch is skipped or the view model is null; each value
        // is written to a view only under the same mask that computes it.
        int vipVisibility = 0;
        String itemColorfulNickName = null;
        String viewModelSubTitle = null;
        String itemNickName = null;
        Drawable itemRoleBackground = null;
        int nickNameVisibility = 0;
        int roleVisibility = 0;
        boolean hasColorfulName = false;
        int nickNameShadowVisibility = 0;
        ReplyCommand viewModelClickCommand = null;
        String itemHeadPic = null;
        String viewModelAvatarFrame = null;
        String viewModelBrandUrl = null;
        ReplyCommand viewModelMuteClick = null;
        // 0x7f is the union of every bit this class sets, so a pass with no bits set reads
        // nothing.
        if ((dirtyFlags & ((long) 0x7f)) != 0) {
            // Mask 0x63 is avatar frame, view model, property 254 or full rebind; these are the
            // inputs of the avatar, including the item's head picture.
            if ((dirtyFlags & ((long) 0x63)) != 0) {
                ObservableField<String> avatarFrameField = null;
                TribeMember item = null;
                if (viewModel != null) {
                    // read viewModel.avatarFrame
                    avatarFrameField = viewModel.getAvatarFrame();
                    // read viewModel.item
                    item = viewModel.getItem();
                }
                // Re-registers whichever field the view model returns now at local id 0, so later
                // set calls on that field reach onChangeAvatarFrame.
                updateRegistration(0, avatarFrameField);
                if (avatarFrameField != null) {
                    // read viewModel.avatarFrame.get()
                    viewModelAvatarFrame = avatarFrameField.get();
                }
                if (item != null) {
                    // read viewModel.item.getHeadPic()
                    itemHeadPic = item.getHeadPic();
                }
                // Mask 0x62 drops the avatar frame bit, so a frame change alone redraws the avatar
                // but leaves the names and role untouched.
                if ((dirtyFlags & ((long) 0x62)) != 0) {
                    int itemRole = 0;
                    if (item != null) {
                        // read viewModel.item.getNickName()
                        itemNickName = item.getNickName();
                        // read viewModel.item.getRole()
                        itemRole = item.getRole();
                        // read viewModel.item.getColorfulNickName()
                        itemColorfulNickName = item.getColorfulNickName();
                    }
                    // read viewModel.item.getRole() == 0
                    boolean itemRoleIsZero = itemRole == 0;
                    // The role background is derived from the role number; role 0 also hides the
                    // role label below. With a null item the role stays 0.
                    itemRoleBackground = ViewReturnTextUtils.getMemberRoleBackground(itemRole);
                    // Example: when a colorful nickname is present, hasColorfulName is true, so
                    // the stroke and color nickname views are VISIBLE and the shadow text is GONE;
                    // without one the shadow text shows instead.
                    hasColorfulName = ViewReturnTextUtils.hasText(itemColorfulNickName);
                    if ((dirtyFlags & ((long) 0x62)) != 0) {
                        if (itemRoleIsZero) {
                            dirtyFlags |= ((long) 256);
                        } else {
                            dirtyFlags |= ((long) 128);
                        }
                    }
                    if ((dirtyFlags & ((long) 0x62)) != 0) {
                        if (hasColorfulName) {
                            dirtyFlags |= ((long) 20480);
                        } else {
                            dirtyFlags |= ((long) 10240);
                        }
                    }
                    // (viewModel.item.getRole() == 0) ? View.GONE : View.VISIBLE
                    roleVisibility = itemRoleIsZero ? View.GONE : View.VISIBLE;
                    // hasColorfulName ? View.GONE : View.VISIBLE
                    nickNameShadowVisibility = hasColorfulName ? View.GONE : View.VISIBLE;
                    // hasColorfulName ? View.VISIBLE : View.GONE
                    nickNameVisibility = hasColorfulName ? View.VISIBLE : View.GONE;
                }
            }
            // Mask 0x42 is view model or full rebind, so the click and mute commands are reread
            // only when the view model is replaced or fully invalidated, not on property 254.
            if ((dirtyFlags & ((long) 0x42)) != 0 && viewModel != null) {
                viewModelMuteClick = viewModel.getMuteCommand();
                viewModelClickCommand = viewModel.getClickCommand();
            }
            // Mask 0x46 is vip field, view model or full rebind.
            if ((dirtyFlags & ((long) 0x46)) != 0) {
                ObservableField<Boolean> viewModelVip = null;
                if (viewModel != null) {
                    // read viewModel.vip
                    viewModelVip = viewModel.getVip();
                }
                // Keeps local id 2 pointed at the current vip field so its changes reach
                // onChangeVip; safeUnbox then turns a missing field or a null value into false,
                // which shows as INVISIBLE and keeps the icon's space in the layout.
                updateRegistration(2, viewModelVip);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vip.get())
                boolean vip = ViewDataBinding.safeUnbox(viewModelVip != null ? viewModelVip.get() : null);
                if ((dirtyFlags & ((long) 0x46)) != 0) {
                    if (vip) {
                        dirtyFlags |= ((long) 1024);
                    } else {
                        dirtyFlags |= ((long) 512);
                    }
                }
                // vip ? View.VISIBLE : View.INVISIBLE
                vipVisibility = vip ? View.VISIBLE : View.INVISIBLE;
            }
            // Mask 0x4a is role name field, view model or full rebind; the value read from
            // getRoleName becomes the role label text.
            if ((dirtyFlags & ((long) 0x4a)) != 0) {
                ObservableField<String> subTitleField = null;
                if (viewModel != null) {
                    // read viewModel.subTitle
                    subTitleField = viewModel.getRoleName();
                }
                // Keeps local id 3 pointed at the role name field returned now.
                updateRegistration(3, subTitleField);
                if (subTitleField != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitle = subTitleField.get();
                }
            }
            // Mask 0x52 is nameplate field, view model or full rebind.
            if ((dirtyFlags & ((long) 0x52)) != 0) {
                ObservableField<String> brandUrlField = null;
                if (viewModel != null) {
                    // read viewModel.brandUrl
                    brandUrlField = viewModel.getNameplate();
                }
                // Keeps local id 4 pointed at the nameplate field; its changes are routed to
                // onChangeTitle.
                updateRegistration(4, brandUrlField);
                if (brandUrlField != null) {
                    // read viewModel.brandUrl.get()
                    viewModelBrandUrl = brandUrlField.get();
                }
            }
        }
        // Frame and head picture are written together, so a change to either input redraws the
        // whole avatar.
        if ((dirtyFlags & ((long) 0x63)) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelAvatarFrame, itemHeadPic,
                    R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & ((long) 0x42)) != 0) {
            // The avatar carries the click command and the whole row carries the mute command.
            ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rootLayout, viewModelMuteClick, false, 0);
        }
        if ((dirtyFlags & ((long) 0x52)) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, viewModelBrandUrl, true, false);
        }
        // Nickname texts, shimmer and role label are written together from the values computed
        // under mask 0x62. All three name views get the same plain nickname; the colorful nickname
        // goes only to the color text view.
        if ((dirtyFlags & ((long) 0x62)) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, itemNickName);
            this.nickNameText.setVisibility(nickNameVisibility);
            TextViewBindingAdapter.setText(this.colorNickNameText, itemNickName);
            this.colorNickNameText.setVisibility(nickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNickNameText, itemColorfulNickName);
            TextViewBindingAdapter.setText(this.nickNameShadowText, itemNickName);
            this.nickNameShadowText.setVisibility(nickNameShadowVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, hasColorfulName);
            // nameText gets its background here and its text under mask 0x4a below; the two blocks
            // touch different properties and run independently.
            ViewBindingAdapter.setBackground(this.nameText, itemRoleBackground);
            this.nameText.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & ((long) 0x46)) != 0) {
            this.vipImage.setVisibility(vipVisibility);
        }
        // Example: a role name change sets only 0x8, so 0x8 & 0x4a is non-zero and the label text
        // is rewritten, while 0x8 & 0x62 = 0 leaves the label's background and visibility alone.
        if ((dirtyFlags & ((long) 0x4a)) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelSubTitle);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        // 186 routes to setMember; unknown ids return false, and a value of the wrong type fails
        // its cast.
        switch (variableId) {
            case 186 :
                setMember((com.lanlalin.blockymods.view.fragment.tribemute.TribeMemberViewModel) variable);
                return true;
        }
        return false;
    }
    
    public void setMember(@Nullable com.lanlalin.blockymods.view.fragment.tribemute.TribeMemberViewModel item) {
        // Registers the view model at local id 1 so onChangeMember sees its property changes; the
        // fields it exposes are registered later, in executeBindings.
        updateRegistration(1, item);
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Each local id maps to one handler and one dirty bit, matching the ids passed to
        // updateRegistration; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMember((com.lanlalin.blockymods.view.fragment.tribemute.TribeMemberViewModel) object, fieldId);
            case 2:
                return onChangeVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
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
    
    private boolean onChangeMember(com.lanlalin.blockymods.view.fragment.tribemute.TribeMemberViewModel item, int fieldId) {
        // fieldId 0 marks the whole view model with 0x2. Property 254 sets 0x20, which falls only
        // in masks 0x63 and 0x62, so it refreshes the avatar, names and role but not the vip icon,
        // role name text, nameplate or commands.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
    
    private boolean onChangeAvatarFrame(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        // Handles the nameplate field registered at local id 4 and sets 0x10, the bit tested by
        // mask 0x52.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeVip(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x40, which every mask in executeBindings contains, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    private TribeMemberItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, 0 to 4. Slots 9 and 10 are the guidelines, and
        // slots 1, 7, 2 and 6 are the avatar, nameplate, nickname frame and role label, which the
        // superclass stores.
        super(bindingComponent, root, 5,
                ((androidx.constraintlayout.widget.Guideline) bindings[9]), ((androidx.constraintlayout.widget.Guideline) bindings[10]),
                ((com.lanlalin.center.view.widget.AvatarLayout) bindings[1]), ((com.lanlalin.center.view.widget.BrandLayout) bindings[7]),
                ((com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]), ((android.widget.TextView) bindings[6]));
        // Clears the tags mapBindings used to locate each bound view, including the views held by
        // superclass fields.
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout)
                bindings[0]);
        this.rootLayout.setTag(null);
        this.nickNameText = ((com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3]);
        this.nickNameText.setTag(null);
        this.colorNickNameText = ((com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4]);
        this.colorNickNameText.setTag(null);
        this.nickNameShadowText = ((android.widget.TextView) bindings[5]);
        this.nickNameShadowText.setTag(null);
        this.vipImage = ((android.widget.ImageView) bindings[8]);
        this.vipImage.setTag(null);
        this.nicknameLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x40 and schedules the first full bind.
        invalidateAll();
    }
}
