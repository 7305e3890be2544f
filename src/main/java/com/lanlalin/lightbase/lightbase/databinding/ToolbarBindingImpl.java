/*
 * Binds a toolbar layout's views to a ToolbarViewModel and to account-wide observables read from
 * AccountCenter.newInstance() and DressVoucherInfoHolder.INSTANCE. A change arrives either through
 * setViewModel or through onFieldChange callbacks from observed ObservableFields. Each one ORs one
 * bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * and re-reads only the sources whose bits are set. It also re-registers listeners on the
 * observables it read, then pushes text, visibility, images and click commands into the views. The
 * slot id passed to updateRegistration must match the case in onFieldChange, because that id
 * decides which dirty bit a later change sets.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;
import com.lanlalin.lightbase.lightbase.BindingVariables;

/**
 * Holds the four views that the ToolbarBinding2 superclass does not expose as fields, and keeps
 * all change tracking in one long bit mask guarded by this object's monitor.
 */
public class ToolbarBindingImpl extends ToolbarBinding2 {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are mapped by id alone, so every view in the bindings array below
     * comes from the tagged views that mapBindings finds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView badgeImage;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nickNameStroke;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNickName;
    @NonNull
    private final android.widget.TextView nickNameText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, and the private constructor reads indices 0 to
        // 11 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can track, which matches case ids 0 to
        // 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate each view stops those views from being
        // matched as binding views again.
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.container.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[11];
        this.badgeImage.setTag(null);
        this.nickNameStroke = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.nickNameStroke.setTag(null);
        this.colorNickName = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.colorNickName.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.logoImage.setTag(null);
        this.glowFrame.setTag(null);
        this.avatarLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links this binding to the root view so the binding can later be found from the root.
        setRootTag(root);
        // Schedules the first bind, so every view is filled before the layout is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 is part of every mask tested in
                // executeBindings. One bit is therefore enough to re-read every source and rewrite
                // every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including a single observable's bit that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is recognised. Any other id returns false so the caller
        // knows this layout has no such variable.
        if (BindingVariables.viewModelId == variableId) {
            setViewModel((com.lanlalin.lightbase.view.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.lightbase.view.toolbar.ToolbarViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x200 appears in masks 0x604, 0x600 and 0x680, which cover the icon, the
        // click commands and the badge.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding itself that its viewModel property changed,
        // separately from scheduling the view update.
        notifyPropertyChanged(BindingVariables.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must cast to the type that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                // Slot 0 sets bit 0x1.
                return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 is filled in executeBindings with viewModel.getIconUrl(), so this
                // handler's bit 0x4 is what triggers a reload of logoImage.
                return onCardNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDiamondsChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 4 :
                return onColorfulNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onVoucherChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onPicUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        // Only a whole-object change (allId) marks the bit. Returning true tells the base class to
        // schedule a rebind, and false for any other property id leaves the views as they are.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> NickName, int fieldId) {
        // Slot 1 holds AccountCenter's nickName observable, and bit 0x2 rewrites the three
        // nickname text views.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardNameChanged(androidx.databinding.ObservableField<java.lang.String> CardName, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiamondsChanged(androidx.databinding.ObservableField<java.lang.Long> Diamonds, int fieldId) {
        // Slot 3 holds AccountCenter's gDiamonds observable, and bit 0x8 rewrites subtitleText.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorfulNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ColorfulNickName, int fieldId) {
        // Slot 4 holds the colorful nickname observable, and bit 0x10 recomputes which nickname
        // views are visible.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> AvatarFrame, int fieldId) {
        // Slot 5 holds the avatar frame observable, and bit 0x20 reloads avatarLayout together
        // with slot 8.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoucherChanged(androidx.databinding.ObservableField<java.lang.Integer> Voucher, int fieldId) {
        // Slot 6 holds DressVoucherInfoHolder's voucher observable, and bit 0x40 rewrites
        // titleText.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        // Slot 7 holds the view model's monthCardVisible observable, and bit 0x80 toggles
        // badgeImage.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPicUrlChanged(androidx.databinding.ObservableField<java.lang.String> PicUrl, int fieldId) {
        // Slot 8 holds AccountCenter's picUrl observable, which shares mask 0x520 with the avatar
        // frame.
        if (fieldId == BindingVariables.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets a change that arrives while views are
        // being written set a fresh bit. That bit schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDrawableHeadMonthlyCardUs = 0;
        java.lang.String viewModelIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        com.lanlalin.center.entity.AccountCenter accountCenterNewInstance = null;
        boolean viewReturnTextUtilsP = false;
        int mipmapIcHeadDefault = 0;
        com.lanlalin.lightbase.view.toolbar.ToolbarViewModel viewModel = this.viewModel;
        java.lang.String diamondsGetValueInt = null;
        androidx.databinding.ObservableField<java.lang.String> accountCenterNewInstancePicUrl = null;
        int visibleViewModelMonthCardVisibleInt0Visible = 0;
        androidx.databinding.ObservableField<java.lang.String> accountCenterNewInstanceAvatarFrame = null;
        java.lang.String accountCenterNewInstanceAvatarFrameGet = null;
        java.lang.String accountCenterNewInstancePicUrlGet = null;
        java.lang.String accountCenterNewInstanceColorfulNickNameGet = null;
        int mipmapIcDefaultFrameLight = 0;
        com.lanlalin.common.command.ReplyCommand viewModelAccountCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelMonthCardCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelNavigateCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelUpgradeCommand = null;
        java.lang.String nickNameGetValueJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> accountCenterNewInstanceColorfulNickName = null;
        androidx.databinding.ObservableField<java.lang.Long> accountCenterNewInstanceGDiamonds = null;
        java.lang.Long accountCenterNewInstanceGDiamondsGet = null;
        com.lanlalin.center.entity.DressVoucherInfoHolder dressVoucherInfoHolderINSTANCE = null;
        androidx.databinding.ObservableField<java.lang.Integer> dressVoucherInfoHolderINSTANCEVoucher = null;
        java.lang.Integer dressVoucherInfoHolderINSTANCEVoucherGet = null;
        int colorfulNickNameVisibility = 0;
        int plainNickNameVisibility = 0;
        java.lang.String voucherGetValueInt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMonthCardVisible = null;
        java.lang.Boolean viewModelMonthCardVisibleGet = null;
        boolean safeUnboxViewModelMonthCardVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameJavaLangString = null;

        // 0x604 is full refresh, new view model or an iconUrl change in slot 2.
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
                // Runs even when viewModel is null, so a removed model also drops the listener on
                // its old iconUrl observable.
                updateRegistration(2, viewModelIconUrl);


                if (viewModelIconUrl != null) {
                    // read viewModel.iconUrl.get()
                    viewModelIconUrlGet = viewModelIconUrl.get();
                }
        }
        // Click commands depend only on the view model object, so only a full refresh or a new
        // model re-reads them.
        if ((dirtyFlags & 0x600L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountCommand
                    viewModelAccountCommand = viewModel.getAccountCommand();
                    // read viewModel.monthCardCommand
                    viewModelMonthCardCommand = viewModel.getMonthCardCommand();
                    // read viewModel.navigateCommand
                    viewModelNavigateCommand = viewModel.getNavigateCommand();
                    // read viewModel.upgradeCommand
                    viewModelUpgradeCommand = viewModel.getUpgradeCommand();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.monthCardVisible
                    viewModelMonthCardVisible = viewModel.getMonthCardVisible();
                }
                // Re-registering on each pass moves the listener to whatever observable the
                // current model returns.
                updateRegistration(7, viewModelMonthCardVisible);


                if (viewModelMonthCardVisible != null) {
                    // read viewModel.monthCardVisible.get()
                    viewModelMonthCardVisibleGet = viewModelMonthCardVisible.get();
                }
                // A null model, a null observable or a null value all unbox to false, so in each
                // of those cases the badge ends up GONE.
                safeUnboxViewModelMonthCardVisibleGet = ViewDataBinding.safeUnbox(viewModelMonthCardVisibleGet);


                // These bits go only into the local copy, never into mDirtyFlags, so they cannot
                // trigger another pass.
                if((dirtyFlags & 0x680L) != 0) {
                    if(safeUnboxViewModelMonthCardVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.monthCardVisible.get() ? View.VISIBLE : View.GONE
                    visibleViewModelMonthCardVisibleInt0Visible = ((safeUnboxViewModelMonthCardVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x520 leaves out the view model bit, because the avatar comes from
        // AccountCenter.newInstance() rather than from the view model.
        if ((dirtyFlags & 0x520L) != 0) {

                // read R.mipmap.ic_head_default
                mipmapIcHeadDefault = R.mipmap.ic_head_default;
                // read R.mipmap.ic_default_frame_light
                mipmapIcDefaultFrameLight = R.mipmap.ic_default_frame_light;
                // read com.lanlalin.center.entity.AccountCenter.newInstance().getAvatarFrame()
                accountCenterNewInstanceAvatarFrame = com.lanlalin.center.entity.AccountCenter.newInstance().getAvatarFrame();
                // read com.lanlalin.center.entity.AccountCenter.newInstance().picUrl
                accountCenterNewInstancePicUrl = com.lanlalin.center.entity.AccountCenter.newInstance().picUrl;
                // Registering both observables means a change to either one sets its own bit, and
                // both bits fall inside mask 0x520.
                updateRegistration(5, accountCenterNewInstanceAvatarFrame);
                updateRegistration(8, accountCenterNewInstancePicUrl);


                if (accountCenterNewInstanceAvatarFrame != null) {
                    // read com.lanlalin.center.entity.AccountCenter.newInstance().getAvatarFrame().get()
                    accountCenterNewInstanceAvatarFrameGet = accountCenterNewInstanceAvatarFrame.get();
                }


                if (accountCenterNewInstancePicUrl != null) {
                    // read com.lanlalin.center.entity.AccountCenter.newInstance().picUrl.get()
                    accountCenterNewInstancePicUrlGet = accountCenterNewInstancePicUrl.get();
                }
        }
        // The nickname is read only when slot 1 changed or on a full refresh.
        if ((dirtyFlags & 0x402L) != 0) {


                // read com.lanlalin.center.entity.AccountCenter.newInstance()
                accountCenterNewInstance = com.lanlalin.center.entity.AccountCenter.newInstance();
                // read com.lanlalin.center.entity.AccountCenter.newInstance().nickName
                viewModelNickNameJavaLangString = accountCenterNewInstance.nickName;
                // nickName may be null, and the registration call is still made so that any older
                // listener in slot 1 is replaced.
                updateRegistration(1, viewModelNickNameJavaLangString);


                if (viewModelNickNameJavaLangString != null) {
                    // read com.lanlalin.center.entity.AccountCenter.newInstance().nickName.get()
                    nickNameGetValueJavaLangString = viewModelNickNameJavaLangString.get();
                }
        }
        // Example: if gDiamonds holds 1500L the subtitle becomes "1500". If the observable or its
        // value is null, safeUnbox yields 0 and the text becomes "0".
        if ((dirtyFlags & 0x408L) != 0) {


                // read com.lanlalin.center.entity.AccountCenter.newInstance()
                accountCenterNewInstance = com.lanlalin.center.entity.AccountCenter.newInstance();
                // read com.lanlalin.center.entity.AccountCenter.newInstance().gDiamonds
                accountCenterNewInstanceGDiamonds = accountCenterNewInstance.gDiamonds;
                updateRegistration(3, accountCenterNewInstanceGDiamonds);


                if (accountCenterNewInstanceGDiamonds != null) {
                    // read com.lanlalin.center.entity.AccountCenter.newInstance().gDiamonds.get()
                    accountCenterNewInstanceGDiamondsGet = accountCenterNewInstanceGDiamonds.get();
                }


                // read String.valueOf(com.lanlalin.center.entity.AccountCenter.newInstance().gDiamonds.get())
                diamondsGetValueInt = java.lang.String.valueOf(ViewDataBinding.safeUnbox(accountCenterNewInstanceGDiamondsGet))
            ;
        }


        // This resource is handed to loadImage below under the same mask, 0x604, as the icon URL.
        if ((dirtyFlags & 0x604L) != 0) {
                // read R.drawable.head_monthly_card_us
                androidDrawableHeadMonthlyCardUs = R.drawable.head_monthly_card_us;
        }
        // One result from ViewReturnTextUtils.hasText drives four outputs: colorful and stroke
        // visibility, plain nickname visibility and the glow shimmer.
        if ((dirtyFlags & 0x410L) != 0) {


                // read com.lanlalin.center.entity.AccountCenter.newInstance()
                accountCenterNewInstance = com.lanlalin.center.entity.AccountCenter.newInstance();
                // read com.lanlalin.center.entity.AccountCenter.newInstance().getColorfulNickName()
                accountCenterNewInstanceColorfulNickName = accountCenterNewInstance.getColorfulNickName();
                updateRegistration(4, accountCenterNewInstanceColorfulNickName);


                if (accountCenterNewInstanceColorfulNickName != null) {
                    // read com.lanlalin.center.entity.AccountCenter.newInstance().getColorfulNickName().get()
                    accountCenterNewInstanceColorfulNickNameGet = accountCenterNewInstanceColorfulNickName.get();
                }


                // read ViewReturnTextUtils.p(com.lanlalin.center.entity.AccountCenter.newInstance().getColorfulNickName().get())
                viewReturnTextUtilsP = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(accountCenterNewInstanceColorfulNickNameGet);


            // Like the badge bits above, these are set only in the local copy.
            if((dirtyFlags & 0x410L) != 0) {
                if(viewReturnTextUtilsP) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }


                // read ViewReturnTextUtils.p(com.lanlalin.center.entity.AccountCenter.newInstance().getColorfulNickName().get()) ? View.VISIBLE : View.GONE
                colorfulNickNameVisibility = ((viewReturnTextUtilsP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewReturnTextUtils.p(com.lanlalin.center.entity.AccountCenter.newInstance().getColorfulNickName().get()) ? View.GONE : View.VISIBLE
                plainNickNameVisibility = ((viewReturnTextUtilsP) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a voucher value of 3 gives "3". A null voucher observable or a null value gives
        // "0" through safeUnbox.
        if ((dirtyFlags & 0x440L) != 0) {


                // read com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE
                dressVoucherInfoHolderINSTANCE = com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE;
                // read com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE.getVoucher()
                dressVoucherInfoHolderINSTANCEVoucher = dressVoucherInfoHolderINSTANCE.getVoucher();
                // Slot 6 follows the singleton's voucher observable, so voucher changes refresh
                // titleText even when the view model has not changed.
                updateRegistration(6, dressVoucherInfoHolderINSTANCEVoucher);


                if (dressVoucherInfoHolderINSTANCEVoucher != null) {
                    // read com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE.getVoucher().get()
                    dressVoucherInfoHolderINSTANCEVoucherGet = dressVoucherInfoHolderINSTANCEVoucher.get();
                }


                // read String.valueOf(com.lanlalin.center.entity.DressVoucherInfoHolder.INSTANCE.getVoucher().get())
                voucherGetValueInt = java.lang.String.valueOf(ViewDataBinding.safeUnbox(dressVoucherInfoHolderINSTANCEVoucherGet))
            ;
        }
        // backButton and titleText share accountCommand, and moreButton and subtitleText share
        // upgradeCommand. A null view model passes null commands to all six views.
        if ((dirtyFlags & 0x600L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backButton, viewModelAccountCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.moreButton, viewModelUpgradeCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.logoImage, viewModelMonthCardCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelNavigateCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleText, viewModelAccountCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.subtitleText, viewModelUpgradeCommand, false, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The value is VISIBLE or GONE, never INVISIBLE, so a hidden badge takes up no space
            // in the layout.
            this.badgeImage.setVisibility(visibleViewModelMonthCardVisibleInt0Visible);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The same nickname text goes to all three views, and the visibility pass under mask
            // 0x410 decides which of them is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameStroke, nickNameGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNickName, nickNameGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, nickNameGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Example: if hasText returns true, the stroke and colorful views become VISIBLE,
            // nickNameText becomes GONE and setShimmer receives true. If it returns false, each of
            // these flips.
            this.nickNameStroke.setVisibility(colorfulNickNameVisibility);
            this.colorNickName.setVisibility(colorfulNickNameVisibility);
            // The raw colorful nickname string is passed on, not the visibility result, so
            // setColorTextView receives null when the observable is missing.
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.colorNickName, accountCenterNewInstanceColorfulNickNameGet);
            this.nickNameText.setVisibility(plainNickNameVisibility);
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, viewReturnTextUtilsP);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Passes the icon URL, which is null when there is no view model, together with
            // head_monthly_card_us from R.drawable.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.logoImage, 0, viewModelIconUrlGet, 0, androidDrawableHeadMonthlyCardUs, false, false, false, false, 0, false, null);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // ic_head_default fills two resource arguments and ic_default_frame_light fills one.
            // The frame and picture strings may each be null when their observable is absent.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, accountCenterNewInstanceAvatarFrameGet, accountCenterNewInstancePicUrlGet, mipmapIcHeadDefault, mipmapIcHeadDefault, mipmapIcDefaultFrameLight, false, 0, null, false);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // titleText shows the voucher count as text, even though it also carries
            // accountCommand as its click handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, voucherGetValueInt);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // subtitleText shows the diamond count and shares upgradeCommand with moreButton.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, diamondsGetValueInt);
        }
    }
}
