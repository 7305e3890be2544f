/*
 * Binds one tribe member row to a TribeLeaderItemViewModel. The row shows an avatar with a frame,
 * a nameplate brand image, and the nickname either in the stroke and colour views or in levelText.
 * It also shows a role label whose text, background and visibility follow the member. Four
 * observables use registration slots 0 to 3 (avatar frame, view model, role name, nameplate), and
 * a change in each sets its own dirty bit through onFieldChange. executeBindings snapshots the
 * bits, recomputes only the values whose masks are hit and re-registers the observable fields it
 * reads. It then updates only the views tied to those masks.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.utils.ViewReturnTextUtils;

public class TribeLeaderItemBinding extends TribeLeaderBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guidelines gl_begin and gl_end are found by id into slots 8 and 9; every other slot
        // is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_begin, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView strokeNickName;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNickName;
    @NonNull
    private final android.widget.TextView levelText;

    public TribeLeaderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots, indices 0 to 9, hold the root, the six views handed to the superclass,
        // and the three views kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TribeLeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0 to 3, which the updateRegistration
        // calls below fill.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[7]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strokeNickName = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.strokeNickName.setTag(null);
        this.colorNickName = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.colorNickName.setTag(null);
        this.levelText = (android.widget.TextView) bindings[5];
        this.levelText.setTag(null);
        // Tags are cleared on every tagged view, including those stored by the superclass, once
        // mapBindings has found them.
        this.glowFrameLayout.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because it lies inside every mask
                // executeBindings tests (0x33, 0x32, 0x26, 0x2a), so every value is recomputed.
                mDirtyFlags = 0x20L;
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
     * Field id 0 means the whole model changed and sets the view-model bit. Id 254 sets 0x10,
     * which falls only in masks 0x33 and 0x32, so the avatar and nickname blocks rerun but the
     * role name and nameplate do not. Any other property id returns false, and no rebind is
     * requested.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 254: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0, a change of the ObservableField's value, marks the avatar bit; the avatar
     * adapter then reruns under mask 0x33.
     */
    private boolean onChangeAvatarFrame(androidx.databinding.ObservableField<java.lang.String> AvatarFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handler is reached through slot 3, which executeBindings fills with
     * viewModel.getNameplate(). Bit 0x8 reruns the brand image under mask 0x2a.
     */
    private boolean onChangeBrandText(androidx.databinding.ObservableField<java.lang.String> BrandText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This handler is reached through slot 2, which holds viewModel.getRoleName(). Bit 0x4 reruns
     * only the role text under mask 0x26.
     */
    private boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> NickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The casts hold because slot
        // 1 is registered only with the view model, and slots 0, 2 and 3 only with
        // ObservableField<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderItemViewModel) observable, fieldId);
            case 2 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 3 :
                return onChangeBrandText((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderItemViewModel ViewModel) {
        // Registering slot 1 lets property changes on the new model reach onChangeViewModel.
        // Passing null removes the listener from the previous model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 186 to this binding's own listeners before scheduling the rebind.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a change that arrives mid-bind as a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoleName = null;
        android.graphics.drawable.Drawable nickNameTextViewAndroidBackgroundResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameplate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarFrame = null;
        boolean TribeLeaderItemViewModelTribeMemberRoleJavaLangIntegerZero = false;
        int TribeLeaderItemViewModelTribeMemberRole = 0;
        java.lang.String TribeLeaderItemViewModelTribeMemberNickName = null;
        java.lang.String TribeLeaderItemViewModelTribeMemberColorfulNickName = null;
        int nickNameTextViewAndroidViewViewGONEViewGONE = 0;
        int nickNameTextViewAndroidViewViewVISIBLEViewVISIBLEViewGONEViewGONE = 0;
        int levelTextAndroidViewViewGONEViewGONEViewVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoleNameTextView = null;
        java.lang.String viewModelTribeMemberHeadPic = null;
        com.lanlalin.greendao.entity.TribeMember viewModelTribeMember = null;
        boolean colorfulNickNameHasTextViewAndroidTextViewTextGetValueColorfulNickName = false;
        com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelAvatarFrameGet = null;
        java.lang.String viewModelNicknameplate = null;
        // 0x3f is the union of the bits 0x1 to 0x20, so any pending change enters; the inner masks
        // then choose what to recompute.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarFrame
                    viewModelAvatarFrame = viewModel.getAvatarFrame();
                    // read viewModel.tribeMember
                    viewModelTribeMember = viewModel.getTribeMember();
                }
                // Registration runs even when the field is null, so an avatar frame watched
                // earlier stops being observed once the model no longer supplies it.
                updateRegistration(0, viewModelAvatarFrame);

                if(viewModelAvatarFrame != null) {
                    // read viewModel.avatarFrame.get()
                    viewModelAvatarFrameGet = viewModelAvatarFrame.get();
                }
                if(viewModelTribeMember != null) {
                    // read viewModel.tribeMember.headPic
                    viewModelTribeMemberHeadPic = viewModelTribeMember.getHeadPic();
                }
                // The nickname, role and colourful name depend only on the model bits 0x2, 0x10
                // and 0x20, not on the avatar frame bit 0x1, hence the narrower mask.
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTribeMember != null) {
                        // read viewModel.tribeMember.nickName
                        TribeLeaderItemViewModelTribeMemberNickName = viewModelTribeMember.getNickName();
                        // read viewModel.tribeMember.role
                        TribeLeaderItemViewModelTribeMemberRole = viewModelTribeMember.getRole();
                        // read viewModel.tribeMember.colorfulNickName
                        TribeLeaderItemViewModelTribeMemberColorfulNickName = viewModelTribeMember.getColorfulNickName();
                    }

                    // read viewModel.tribeMember.role == 0
                    TribeLeaderItemViewModelTribeMemberRoleJavaLangIntegerZero = TribeLeaderItemViewModelTribeMemberRole == 0;
                    if(TribeLeaderItemViewModelTribeMemberRoleJavaLangIntegerZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read ViewReturnTextUtils.getMemberRoleBackground( viewModel.tribeMember.role)
                    nickNameTextViewAndroidBackgroundResource = ViewReturnTextUtils.getMemberRoleBackground(TribeLeaderItemViewModelTribeMemberRole);
                    // read ViewReturnTextUtils.hasText( viewModel.tribeMember.colorfulNickName)
                    colorfulNickNameHasTextViewAndroidTextViewTextGetValueColorfulNickName = ViewReturnTextUtils.hasText(TribeLeaderItemViewModelTribeMemberColorfulNickName);
                    // When hasText is true, strokeNickName and colorNickName become VISIBLE and
                    // levelText GONE; when it is false, the reverse happens. So one presentation
                    // of the nickname shows at a time.
                    if(colorfulNickNameHasTextViewAndroidTextViewTextGetValueColorfulNickName) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                    // read !(viewModel.tribeMember.role == 0) ? View.VISIBLE : View.GONE
                    nickNameTextViewAndroidViewViewGONEViewGONE = ((!TribeLeaderItemViewModelTribeMemberRoleJavaLangIntegerZero) ? View.VISIBLE : View.GONE);
                    // read ViewReturnTextUtils.hasText( viewModel.tribeMember.colorfulNickName) ? View.VISIBLE : View.GONE
                    nickNameTextViewAndroidViewViewVISIBLEViewVISIBLEViewGONEViewGONE = ((colorfulNickNameHasTextViewAndroidTextViewTextGetValueColorfulNickName) ? View.VISIBLE : View.GONE);
                    // read ViewReturnTextUtils.hasText( viewModel.tribeMember.colorfulNickName) ? View.GONE : View.VISIBLE
                    levelTextAndroidViewViewGONEViewGONEViewVISIBLEViewVISIBLE = ((colorfulNickNameHasTextViewAndroidTextViewTextGetValueColorfulNickName) ? View.GONE : View.VISIBLE);
                }
            }
            // Mask 0x26 covers the view model, the role-name field and invalidate-all.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.roleName
                    viewModelRoleNameTextView = viewModel.getRoleName();
                }
                // Re-registering slot 2 on every pass moves the listener to whatever field the
                // current model returns, or drops it for null.
                updateRegistration(2, viewModelRoleNameTextView);

                if(viewModelRoleNameTextView != null) {
                    // read viewModel.roleName.get()
                    viewModelRoleName = viewModelRoleNameTextView.get();
                }
            }
            // Mask 0x2a covers the view model, the nameplate field and invalidate-all.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameplate
                    viewModelNameplate = viewModel.getNameplate();
                }
                updateRegistration(3, viewModelNameplate);

                if(viewModelNameplate != null) {
                    // read viewModel.nameplate.get()
                    viewModelNicknameplate = viewModelNameplate.get();
                }
            }
        }
        // Reruns whenever the frame or the member changes. R.mipmap.ic_head_default fills two
        // argument positions, and the remaining constants pass unchanged to setAvatarImageView.
        if ((dirtyFlags & 0x33L) != 0) {
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelAvatarFrameGet, viewModelTribeMemberHeadPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, viewModelNicknameplate, true, false);
        }
        // All nickname views update in one block, so their text and complementary visibilities
        // always come from the same snapshot.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strokeNickName, TribeLeaderItemViewModelTribeMemberNickName);
            this.strokeNickName.setVisibility(nickNameTextViewAndroidViewViewVISIBLEViewVISIBLEViewGONEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNickName, TribeLeaderItemViewModelTribeMemberNickName);
            this.colorNickName.setVisibility(nickNameTextViewAndroidViewViewVISIBLEViewVISIBLEViewGONEViewGONE);
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.colorNickName, TribeLeaderItemViewModelTribeMemberColorfulNickName);
            // levelText shows the same nickName string as the stroke and colour views; only one of
            // them is visible at a time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, TribeLeaderItemViewModelTribeMemberNickName);
            this.levelText.setVisibility(levelTextAndroidViewViewGONEViewGONEViewVISIBLEViewVISIBLE);
            // The shimmer flag is the same hasText result, so shimmer is on exactly when the
            // colour and stroke nickname views are visible.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrameLayout, colorfulNickNameHasTextViewAndroidTextViewTextGetValueColorfulNickName);
            // nicknameText takes its background and visibility from the role here, but its text
            // from roleName under mask 0x26. So a role-name change alone leaves the background and
            // visibility as they are.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nicknameText, nickNameTextViewAndroidBackgroundResource);
            this.nicknameText.setVisibility(nickNameTextViewAndroidViewViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelRoleName);
        }
    }
}
