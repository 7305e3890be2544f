/*
 * Binds a tribe member row to a TribeLeaderViewModel: an avatar with frame, a brand image, a
 * nickname in plain or colourful style, and a role badge whose background and visibility come from
 * the member's role. setViewModel and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, registers the read
 * observables again under local ids 0 to 3 and updates only the views whose inputs changed. The
 * member is taken from getChief() and the brand text from getNameplate() on the view model.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.greendao.entity.TribeMember;

public class TribeMemberItemBinding extends TribeLeaderBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines have no bound values but are mapped by id into slots 8 and 9 so the
        // superclass constructor receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_begin, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final StrokeTextView strokeNickName;
    @NonNull
    private final ColorTextView colorNickName;
    @NonNull
    private final TextView nicknameText;
    // dirty flags: 0x1 viewModel.avatarFrame, 0x2 viewModel, 0x4 viewModel.member,
    // 0x8 viewModel.brand, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public TribeMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 7 hold the tagged views and 8 to 9 the guidelines from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TribeMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local ids, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (AvatarLayout) bindings[1]
            , (BrandLayout) bindings[7]
            , (GlowFrameLayout) bindings[2]
            , (TextView) bindings[6]
            );
        // Each tag is cleared after mapping so the marker used to find the view does not stay on
        // it.
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.strokeNickName = (StrokeTextView) bindings[3];
        this.strokeNickName.setTag(null);
        this.colorNickName = (ColorTextView) bindings[4];
        this.colorNickName.setTag(null);
        this.nicknameText = (TextView) bindings[5];
        this.nicknameText.setTag(null);
        this.glowLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x1f, 0x17, 0x16, 0x1a), so
                // this bit alone redraws the whole row.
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

    /**
     * Only variable id 186 is accepted; other ids return false, and a null value clears the view
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is registered under local id 1, since id 0 belongs to the avatar frame field;
     * its bit is 0x2.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls: 0 avatar frame, 1 view model, 2 member, 3
     * brand.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarFrame((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTribeLeader((com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel) object, fieldId);
            case 2 :
                return onChangeMember((ObservableField<TribeMember>) object, fieldId);
            case 3 :
                return onChangeBrand((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarFrame(ObservableField<java.lang.String> AvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 on the view model sets 0x2; a change to any single property of it returns
     * false and triggers no rebind here.
     */
    private boolean onChangeTribeLeader(com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel TribeLeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMember(ObservableField<TribeMember> Member, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrand(ObservableField<java.lang.String> Brand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock keeps changes that arrive during the pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel viewModel = this.mViewModel;
        String viewModelAvatarFrameValue = null;
        String viewModelBrandValue = null;
        String viewModelMemberHeadPic = null;
        String viewModelMemberNickName = null;
        String viewModelMemberColorfulNickName = null;
        boolean viewModelMemberIsColorfulNickName = false;
        Drawable viewModelMemberRoleBackground = null;
        int nameTextVisibility = 0;
        int nicknameTextVisibility = 0;
        int colorNickNameVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x17 = 0x10 | 0x4 (member) | 0x2 (view model) | 0x1 (frame): the avatar needs both
            // the frame and the member's head picture, so both fields are read and registered
            // together.
            if ((dirtyFlags & 0x17L) != 0) {
                ObservableField<String> viewModelAvatarFrame = null;
                ObservableField<TribeMember> viewModelMember = null;
                if (viewModel != null) {
                    // read viewModel.getAvatarFrame()
                    viewModelAvatarFrame = viewModel.getAvatarFrame();
                    // read viewModel.getMember()
                    viewModelMember = viewModel.getChief();
                }
                updateRegistration(0, viewModelAvatarFrame);
                updateRegistration(2, viewModelMember);
                if (viewModelAvatarFrame != null) {
                    viewModelAvatarFrameValue = viewModelAvatarFrame.get();
                }
                // With no member, head picture, nickname and colourful name stay null and the role
                // stays 0.
                TribeMember viewModelMemberValue = null;
                if (viewModelMember != null) {
                    viewModelMemberValue = viewModelMember.get();
                }
                if (viewModelMemberValue != null) {
                    viewModelMemberHeadPic = viewModelMemberValue.getHeadPic();
                }
                // 0x16 drops the frame bit, so a frame change alone skips the nickname and role
                // work, which does not use it.
                if ((dirtyFlags & 0x16L) != 0) {
                    int viewModelMemberRole = 0;
                    if (viewModelMemberValue != null) {
                        viewModelMemberColorfulNickName = viewModelMemberValue.getColorfulNickName();
                        viewModelMemberRole = viewModelMemberValue.getRole();
                        viewModelMemberNickName = viewModelMemberValue.getNickName();
                    }
                    // A colourful nickname with text picks the colourful style, and the role picks
                    // the badge background.
                    viewModelMemberIsColorfulNickName = ViewReturnTextUtils.hasText(viewModelMemberColorfulNickName);
                    viewModelMemberRoleBackground = ViewReturnTextUtils.getMemberRoleBackground(viewModelMemberRole);
                    boolean viewModelMemberRoleIsZero = viewModelMemberRole == 0;

                    if (viewModelMemberIsColorfulNickName) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                    if (viewModelMemberRoleIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    nicknameTextVisibility = viewModelMemberIsColorfulNickName ? View.GONE : View.VISIBLE;
                    colorNickNameVisibility = viewModelMemberIsColorfulNickName ? View.VISIBLE : View.GONE;
                    // the role badge is hidden for role 0
                    nameTextVisibility = viewModelMemberRoleIsZero ? View.GONE : View.VISIBLE;
                }
            }
            // 0x1a = 0x10 | 0x8 (brand) | 0x2 (view model); a null view model registers null and
            // leaves the brand value null.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelBrand = null;
                if (viewModel != null) {
                    // read viewModel.getBrand()
                    viewModelBrand = viewModel.getNameplate();
                }
                updateRegistration(3, viewModelBrand);
                if (viewModelBrand != null) {
                    viewModelBrandValue = viewModelBrand.get();
                }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelAvatarFrameValue, viewModelMemberHeadPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The brand image is refreshed on a brand change, a new view model or a full
            // invalidate.
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, viewModelBrandValue, true, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.strokeNickName, viewModelMemberNickName);
            // strokeNickName takes the colourful name's visibility, so the stroke copy and the
            // colourful text show and hide together.
            this.strokeNickName.setVisibility(colorNickNameVisibility);
            TextViewBindingAdapter.setText(this.colorNickName, viewModelMemberNickName);
            this.colorNickName.setVisibility(colorNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNickName, viewModelMemberColorfulNickName);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelMemberNickName);
            this.nicknameText.setVisibility(nicknameTextVisibility);
            // The glow shimmer runs only when the member has a colourful nickname.
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowLayout, viewModelMemberIsColorfulNickName);
            // The role badge's background and visibility are set in the same pass so the badge
            // never shows with a stale role.
            ViewBindingAdapter.setBackground(this.nameText, viewModelMemberRoleBackground);
            this.nameText.setVisibility(nameTextVisibility);
        }
    }
}
