/*
 * Binds the home toolbar layout to a toolbar view model and to account data read from static
 * holders, filling names, currency counts, avatar, nameplate and button handlers. Observable
 * fields sit in twelve listener slots, and each change handler sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears the bits under the lock, recomputes only the
 * groups whose mask matches, re-registers each group's field, and then writes the views in a
 * second pass. Flags and click commands come from the view model, while nickname, balances, avatar
 * and nameplate come from AccountCenter.newInstance() and DressVoucherInfoHolder.INSTANCE, so
 * replacing the view model does not refresh them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class HomeToolbarBindingImpl extends HomeToolbarBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x2 to 0x800 mark observable slots 1 to 11, 0x1000 a new view model and 0x2000 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The numeric suffix is not the slot index: mboundView1, for example, is read from slot 11 and
     * mboundView10 from slot 13.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView12;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView mboundView2;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView9;

    public HomeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, the local ids 0 to 11 that onFieldChange switches
        // on.
        super(bindingComponent, root, 12
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view, for the
        // base-class views and the private ones alike.
        this.brandLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[13];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[15];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.glowLayout.setTag(null);
        this.avatarLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask in executeBindings, so a full invalidate recomputes
                // and rewrites every group.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that came in during the last pass,
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 186 reaches setViewModel; any other id returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 appears only in the masks that read from the view model: the commands,
            // firstFlag, secondFlag and adsFlag.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        // The bit is set before notifying and rebinding so the scheduled pass sees the new view
        // model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are listener slots, and each handler sets the bit 1 shifted left by its
        // slot; slot 9, golds, sets 0x200 and slot 11, picUrl, sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeNameplateAccountCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNickNameAccountCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGDiamondsAccountCenter((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeFirstFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeColorfulNickNameAccountCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSecondFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAvatarFrameAccountCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVoucher((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeGoldsAccountCenter((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 10 :
                return onChangeAdsFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePicUrlAccountCenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameplateAccountCenter(androidx.databinding.ObservableField<java.lang.String> NameplateAccountCenter, int fieldId) {
        // ObservableField.set reports fieldId 0, so only that marks the field dirty; other
        // property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickNameAccountCenter(androidx.databinding.ObservableField<java.lang.String> NickNameAccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGDiamondsAccountCenter(androidx.databinding.ObservableField<java.lang.Long> GDiamondsAccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFlag(androidx.databinding.ObservableField<java.lang.Boolean> FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorfulNickNameAccountCenter(androidx.databinding.ObservableField<java.lang.String> ColorfulNickNameAccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(androidx.databinding.ObservableField<java.lang.Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarFrameAccountCenter(androidx.databinding.ObservableField<java.lang.String> AvatarFrameAccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucher(androidx.databinding.ObservableField<java.lang.Integer> Voucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoldsAccountCenter(androidx.databinding.ObservableField<java.lang.Long> GoldsAccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdsFlag(androidx.databinding.ObservableField<java.lang.Boolean> AdsFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicUrlAccountCenter(androidx.databinding.ObservableField<java.lang.String> PicUrlAccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set fresh bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // Captured once so every group in this pass reads the same view model, even if
        // setViewModel runs meanwhile.
        com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelOnAdsCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnClickRuntimePermission = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnSkill = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnSendMessage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAdsFlag = null;
        int viewModelFirstFlagViewVISIBLEViewGONE = 0;
        int viewModelSecondFlagViewVISIBLEViewGONE = 0;
        java.lang.String accountCenterNameplateGet = null;
        java.lang.String accountCenterNickNameGet = null;
        java.lang.String accountCenterGDiamondsConvert = null;
        java.lang.String accountCenterColorfulNickNameGet = null;
        boolean hasColorfulNickName = false;
        int colorfulNickNameViewVISIBLEViewGONE = 0;
        int plainNickNameViewGONEViewVISIBLE = 0;
        java.lang.String accountCenterAvatarFrameGet = null;
        java.lang.String accountCenterPicUrlGet = null;
        java.lang.String dressVoucherInfoHolderVoucherConvert = null;
        java.lang.String accountCenterGoldsConvert = null;

        // 0x3450 is the union of the four view-model group masks below, so the view model is read
        // only when one of them is dirty.
        if ((dirtyFlags & 0x3450L) != 0) {

            // The click commands are plain fields, not observables, so they are re-read only for a
            // new view model or a full invalidate.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAdsCommand
                        viewModelOnAdsCommand = viewModel.onAdsCommand;
                        // read viewModel.onClickRuntimePermission
                        viewModelOnClickRuntimePermission = viewModel.onClickRuntimePermission;
                        // read viewModel.onSkill
                        viewModelOnSkill = viewModel.onSkill;
                        // read viewModel.onSendMessage
                        viewModelOnSendMessage = viewModel.onSendMessage;
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstFlag
                        viewModelFirstFlag = viewModel.firstFlag;
                    }
                    // Re-registering moves the listener onto the current view model's flag; with a
                    // null view model the slot gets null and observes nothing.
                    updateRegistration(4, viewModelFirstFlag);

                    // read safeUnbox(viewModel.firstFlag.get())
                    boolean viewModelFirstFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstFlag != null ? viewModelFirstFlag.get() : null);

                    if (viewModelFirstFlagGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }

                    // read safeUnbox(viewModel.firstFlag.get()) ? View.VISIBLE : View.GONE
                    viewModelFirstFlagViewVISIBLEViewGONE = ((viewModelFirstFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondFlag
                        viewModelSecondFlag = viewModel.secondFlag;
                    }
                    // secondFlag drives mboundView1's visibility the same way firstFlag drives
                    // mboundView9.
                    updateRegistration(6, viewModelSecondFlag);

                    // read safeUnbox(viewModel.secondFlag.get())
                    boolean viewModelSecondFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondFlag != null ? viewModelSecondFlag.get() : null);

                    if (viewModelSecondFlagGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }

                    // read safeUnbox(viewModel.secondFlag.get()) ? View.VISIBLE : View.GONE
                    viewModelSecondFlagViewVISIBLEViewGONE = ((viewModelSecondFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adsFlag
                        viewModelAdsFlag = viewModel.adsFlag;
                    }
                    // The field object itself, not its value, is what setAdsListener receives
                    // further down.
                    updateRegistration(10, viewModelAdsFlag);

                    if (viewModelAdsFlag != null) {
                        // read viewModel.adsFlag.get()
                        viewModelAdsFlag.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2002L) != 0) {

                // read AccountCenter.nameplate
                androidx.databinding.ObservableField<java.lang.String> accountCenterNameplate = com.lanlalin.center.entity.AccountCenter.newInstance().getNameplate();
                updateRegistration(1, accountCenterNameplate);

                if (accountCenterNameplate != null) {
                    // read AccountCenter.nameplate.get()
                    accountCenterNameplateGet = accountCenterNameplate.get();
                }
        }
        if ((dirtyFlags & 0x2004L) != 0) {

                // read AccountCenter.nickName
                androidx.databinding.ObservableField<java.lang.String> accountCenterNickName = com.lanlalin.center.entity.AccountCenter.newInstance().nickName;
                updateRegistration(2, accountCenterNickName);

                if (accountCenterNickName != null) {
                    // read AccountCenter.nickName.get()
                    accountCenterNickNameGet = accountCenterNickName.get();
                }
        }
        if ((dirtyFlags & 0x2008L) != 0) {

                // read AccountCenter.gDiamonds
                androidx.databinding.ObservableField<java.lang.Long> accountCenterGDiamonds = com.lanlalin.center.entity.AccountCenter.newInstance().gDiamonds;
                // The count becomes a decimal string: 1500 shows as "1500", and a null field or
                // value unboxes to 0L and shows as "0".
                updateRegistration(3, accountCenterGDiamonds);

                // read String.valueOf(safeUnbox(AccountCenter.gDiamonds.get()))
                accountCenterGDiamondsConvert = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(accountCenterGDiamonds != null ? accountCenterGDiamonds.get() : null));
        }
        if ((dirtyFlags & 0x2020L) != 0) {

                // read AccountCenter.colorfulNickName
                androidx.databinding.ObservableField<java.lang.String> accountCenterColorfulNickName = com.lanlalin.center.entity.AccountCenter.newInstance().getColorfulNickName();
                updateRegistration(5, accountCenterColorfulNickName);

                if (accountCenterColorfulNickName != null) {
                    // read AccountCenter.colorfulNickName.get()
                    accountCenterColorfulNickNameGet = accountCenterColorfulNickName.get();
                }

                // the colored name views replace the plain one when a colorful nickname is set
                hasColorfulNickName = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(accountCenterColorfulNickNameGet);

                if (hasColorfulNickName) {
                    dirtyFlags |= 0x208000L;
                }
                else {
                    dirtyFlags |= 0x104000L;
                }

                // When hasText returns true the plain name view mboundView4 goes GONE and the
                // stroke and color name views show; otherwise the reverse.
                plainNickNameViewGONEViewVISIBLE = ((hasColorfulNickName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                colorfulNickNameViewVISIBLEViewGONE = ((hasColorfulNickName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2880 joins the avatarFrame and picUrl bits with invalidate, so a change to either one
        // redraws the avatar with both current values.
        if ((dirtyFlags & 0x2880L) != 0) {

                // read AccountCenter.avatarFrame
                androidx.databinding.ObservableField<java.lang.String> accountCenterAvatarFrame = com.lanlalin.center.entity.AccountCenter.newInstance().getAvatarFrame();
                // read AccountCenter.picUrl
                androidx.databinding.ObservableField<java.lang.String> accountCenterPicUrl = com.lanlalin.center.entity.AccountCenter.newInstance().picUrl;
                updateRegistration(7, accountCenterAvatarFrame);
                updateRegistration(11, accountCenterPicUrl);

                if (accountCenterAvatarFrame != null) {
                    // read AccountCenter.avatarFrame.get()
                    accountCenterAvatarFrameGet = accountCenterAvatarFrame.get();
                }
                if (accountCenterPicUrl != null) {
                    // read AccountCenter.picUrl.get()
                    accountCenterPicUrlGet = accountCenterPicUrl.get();
                }
        }
        if ((dirtyFlags & 0x2100L) != 0) {

                // read DressVoucherInfoHolder.voucher
                androidx.databinding.ObservableField<java.lang.Integer> dressVoucherInfoHolderVoucher = com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE.getVoucher();
                // The voucher count comes from DressVoucherInfoHolder rather than AccountCenter
                // and is shown as its decimal string, "0" when null.
                updateRegistration(8, dressVoucherInfoHolderVoucher);

                // read String.valueOf(safeUnbox(DressVoucherInfoHolder.voucher.get()))
                dressVoucherInfoHolderVoucherConvert = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(dressVoucherInfoHolderVoucher != null ? dressVoucherInfoHolderVoucher.get() : null));
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                // read AccountCenter.golds
                androidx.databinding.ObservableField<java.lang.Long> accountCenterGolds = com.lanlalin.center.entity.AccountCenter.newInstance().golds;
                // Golds follow the same pattern as diamonds: a balance of 250 shows as "250".
                updateRegistration(9, accountCenterGolds);

                // read String.valueOf(safeUnbox(AccountCenter.golds.get()))
                accountCenterGoldsConvert = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(accountCenterGolds != null ? accountCenterGolds.get() : null));
        }

        // Second pass: views are written only after every group above is computed, each under the
        // same mask that produced its value, so a skipped group leaves its views untouched.
        if ((dirtyFlags & 0x2002L) != 0) {
            // Only the nameplate string varies here; the two trailing flags are fixed at false.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, accountCenterNameplateGet, false, false);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // leftButton runs onAdsCommand, rightButton onClickRuntimePermission, mboundView10
            // onSkill and mboundView12 onSendMessage; a null view model passes null for all four.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.leftButton, viewModelOnAdsCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rightButton, viewModelOnClickRuntimePermission, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView10, viewModelOnSkill, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView12, viewModelOnSendMessage, false, 0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // mboundView1 shows only while secondFlag is true.
            this.mboundView1.setVisibility(viewModelSecondFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // mboundView1 also gets the ads listener, under the adsFlag mask, so a secondFlag
            // change alone does not touch the listener.
            com.lanlalin.home.view.adapter.HomeToolbarAdapter.setAdsListener(this.mboundView1, viewModelAdsFlag);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // All three name views get the plain nickname; which one is visible is decided by the
            // colorful-name group below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountCenterNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountCenterNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accountCenterNickNameGet);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.mboundView2.setVisibility(colorfulNickNameViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(colorfulNickNameViewVISIBLEViewGONE);
            // mboundView3 also receives the colorful nickname string, applied after its plain text
            // when both groups are dirty in one pass.
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.mboundView3, accountCenterColorfulNickNameGet);
            this.mboundView4.setVisibility(plainNickNameViewGONEViewVISIBLE);
            // The shimmer on glowLayout follows the same hasText result that picks the visible
            // name view.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowLayout, hasColorfulNickName);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // mboundView9 shows only while firstFlag is true.
            this.mboundView9.setVisibility(viewModelFirstFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            // The frame and picture URL are the only varying arguments; the default drawables and
            // remaining options are constants.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, accountCenterAvatarFrameGet, accountCenterPicUrlGet, R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_hollow, false, 0, null, false);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // titleText shows the voucher count, subtitleText the diamond count and badgeText the
            // gold count, each under its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dressVoucherInfoHolderVoucherConvert);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, accountCenterGDiamondsConvert);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, accountCenterGoldsConvert);
        }
    }

}
