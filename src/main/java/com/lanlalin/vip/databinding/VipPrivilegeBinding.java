/*
 * Binds a VIP privilege card to a VipMainViewModel and to the account data held by AccountCenter,
 * keeping up to eleven observables registered in local slots 0 to 10. Changes arrive through
 * onFieldChange, which turns each slot into one bit of mDirtyFlags and returns true so the
 * framework schedules a rebind. executeBindings then snapshots and clears those bits, reads only
 * the values whose bits are set, and writes the results into the views. Within a pass, higher bits
 * of the local copy record which way a boolean went, so later steps compute a value only when the
 * chosen branch needs it. Bit 0x1000 belongs to invalidateAll and is part of every top-level mask,
 * which forces a full rebind.
 */
package com.lanlalin.vip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.utils.PrivilegeUtils;
import com.lanlalin.vip.utils.VipResourceUtils;
import com.lanlalin.vip.view.fragment.main.VipMainViewModel;

/**
 * Reuses the view fields declared in VipMainItemBinding and adds the root layout, the three
 * nickname views and the subscribe-status text that only this layout defines.
 */
public class VipPrivilegeBinding extends VipMainItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 19);
    }
    /**
     * Starts with every bit set so nothing counts as clean before the first bind. Bits 0x1 to
     * 0x400 match observable slots 0 to 10, 0x800 is a viewModelState change on the view model,
     * and 0x1000 is a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView textNickName;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView textColorNickName;
    @NonNull
    private final android.widget.TextView textNickNameOutline;
    @NonNull
    private final android.widget.TextView textSubscribeStatus;

    public VipPrivilegeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty views are mapped, indexes 0 to 19, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VipPrivilegeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots this binding may register, matching
        // updateRegistration ids 0 to 10.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clearing each tag removes the binding marker left in the layout once mapBindings has
        // resolved the view.
        this.levelIcon.setTag(null);
        this.avatarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSubscribeStatus = (android.widget.TextView) bindings[12];
        this.textSubscribeStatus.setTag(null);
        this.textNickName = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[15];
        this.textNickName.setTag(null);
        this.textColorNickName = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[16];
        this.textColorNickName.setTag(null);
        this.textNickNameOutline = (android.widget.TextView) bindings[17];
        this.textNickNameOutline.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.glowNameLayout.setTag(null);
        this.badgeIconOne.setTag(null);
        this.badgeIconTwo.setTag(null);
        this.badgeIconThree.setTag(null);
        this.badgeIconFour.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Marks the root so this binding can later be found from its view.
        setRootTag(root);
        // Schedules the first full bind so the views hold data before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x1000 alone matches every top-level mask in
                // executeBindings, so pending partial bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means the views are behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.vip.view.fragment.main.VipMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.vip.view.fragment.main.VipMainViewModel ViewModel) {
        // Registering in slot 9 moves the listener off any previous view model so the new one's
        // property changes reach onViewModelChanged; passing null just drops the listener.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask that reads the view model, so all values derived from it
            // are recomputed.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the ids passed to updateRegistration in setViewModel and
        // executeBindings; returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onAccountCenterChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onSubscribedStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onUserIdChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onValidPeriodChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onColorfulNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onEnabledFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onPrivilegeSubscribedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onViewModelChanged((com.lanlalin.vip.view.fragment.main.VipMainViewModel) object, fieldId);
            case 10 :
                return onPicUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountCenterChanged(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        // ObservableField reports its changes with BR._all, so only that id counts; any other
        // property id is ignored and causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onSubscribedStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> subscribedState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onUserIdChanged(androidx.databinding.ObservableField<java.lang.Long> userId, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> nickName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onValidPeriodChanged(androidx.databinding.ObservableField<java.lang.String> validPeriod, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onColorfulNickNameChanged(androidx.databinding.ObservableField<java.lang.String> colorfulNickName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> avatarFrame, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onEnabledFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> enabledFlag, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onPrivilegeSubscribedChanged(androidx.databinding.ObservableField<java.lang.Boolean> privilegeSubscribed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onViewModelChanged(com.lanlalin.vip.view.fragment.main.VipMainViewModel ViewModel, int fieldId) {
        // The view model is watched for two ids: a whole change sets 0x200, while viewModelState
        // sets 0x800, which reaches only the item-driven masks such as 0x1b02 and 0x1a00, not the
        // visibility, valid-period or button updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.viewModelState) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPicUrlChanged(androidx.databinding.ObservableField<java.lang.String> picUrl, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change that lands while bindings run sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when a block is skipped; the view writes at the end are
        // guarded by the same masks as the reads that fill them.
        VipMainViewModel viewModel = this.mViewModel;
        String diamondsText = null;
        ObservableField<Boolean> viewModelPrivilegeSubscribed = null;
        String userIdText = null;
        String nickName = null;
        String colorfulNickName = null;
        boolean hasColorfulNickName = false;
        int plainNickNameVisibility = 0;
        int colorNickNameVisibility = 0;
        String avatarFrame = null;
        String picUrl = null;
        int defaultAvatarRes = 0;
        boolean firstItem = false;
        String subscribeButtonText = null;
        boolean enabledFlag = false;
        Drawable privilegeImage = null;
        int subscribedVisibility = 0;
        int tipColor = 0;
        int subscribeColor = 0;
        int diamondColor = 0;
        Boolean privilegeSubscribedValue = null;
        String validPeriodText = null;
        boolean privilegeSubscribed = false;
        int unsubscribedVisibility = 0;
        ReplyCommand onClickCommand = null;
        boolean notSubscribed = false;
        boolean buttonEnabled = false;
        int badgeFourVisibility = 0;

        // 0x1004 is the userId slot or a full invalidation. A null field or value gives the prefix
        // followed by the text null, because String.valueOf receives a null Long; an id of 42
        // gives the prefix followed by 42.
        if ((dirtyFlags & 0x1004L) != 0) {
            // read AccountCenter.newInstance().userId
            ObservableField<Long> accountUserId = AccountCenter.newInstance().userId;
            // Registering on each pass keeps slot 2 pointed at whatever field
            // AccountCenter.newInstance() currently returns.
            updateRegistration(2, accountUserId);
            userIdText = "ID\uff1a" + String.valueOf(accountUserId != null ? accountUserId.get() : null);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // read AccountCenter.newInstance().nickName
            ObservableField<String> accountNickName = AccountCenter.newInstance().nickName;
            updateRegistration(3, accountNickName);
            if (accountNickName != null) {
                nickName = accountNickName.get();
            }
        }
        // 0x1020 is the colorful-nickname slot or a full invalidation.
        if ((dirtyFlags & 0x1020L) != 0) {
            // read AccountCenter.newInstance().getColorfulNickName()
            ObservableField<String> accountColorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(5, accountColorfulNickName);
            if (accountColorfulNickName != null) {
                colorfulNickName = accountColorfulNickName.get();
            }
            hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
            if (hasColorfulNickName) {
                dirtyFlags |= 0x1100000L;
            } else {
                dirtyFlags |= 0x880000L;
            }
            // With a colorful name the outline text goes GONE and the stroke and colored texts
            // become visible; with an empty or null one the reverse holds.
            plainNickNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
            colorNickNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
        }
        // Frame and photo share one block so the avatar adapter always receives both current
        // values; a change to either, 0x40 or 0x400, refreshes the whole avatar.
        if ((dirtyFlags & 0x1440L) != 0) {
            // read AccountCenter.newInstance().getAvatarFrame() and picUrl
            ObservableField<String> accountAvatarFrame = AccountCenter.newInstance().getAvatarFrame();
            // Fallback image handed to the avatar adapter alongside the frame and url.
            defaultAvatarRes = R.mipmap.ic_head_default;
            ObservableField<String> accountPicUrl = AccountCenter.newInstance().picUrl;
            updateRegistration(6, accountAvatarFrame);
            updateRegistration(10, accountPicUrl);
            if (accountAvatarFrame != null) {
                avatarFrame = accountAvatarFrame.get();
            }
            if (accountPicUrl != null) {
                picUrl = accountPicUrl.get();
            }
        }
        // Umbrella for every view-model-derived value; the nested masks below split it so that,
        // for example, a validPeriod change (0x10) only rebuilds the status text.
        if ((dirtyFlags & 0x1bb2L) != 0) {
            int item = 0;
            boolean subscribedState = false;
            // item and subscribedState are read together because the colors, the firstItem test
            // and the diamonds text all depend on them.
            if ((dirtyFlags & 0x1b02L) != 0) {
                ObservableField<Boolean> viewModelSubscribedState = null;
                Integer viewModelItem = null;
                if (viewModel != null) {
                    // read viewModel.subscribedState
                    viewModelSubscribedState = viewModel.subscribedState;
                    // read viewModel.getItem()
                    viewModelItem = viewModel.getItem();
                }
                updateRegistration(1, viewModelSubscribedState);
                Boolean subscribedStateValue = viewModelSubscribedState != null ? viewModelSubscribedState.get() : null;
                // safeUnbox turns a missing item into 0 and a missing state into false, so a null
                // view model yields item 0 and subscribedState false.
                item = ViewDataBinding.safeUnbox(viewModelItem);
                subscribedState = ViewDataBinding.safeUnbox(subscribedStateValue);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    privilegeImage = VipResourceUtils.getPrivilegeImage(item);
                    tipColor = VipResourceUtils.getCardDiamondTipColor(item);
                    subscribeColor = VipResourceUtils.getCardSubscribeColor(item);
                    diamondColor = VipResourceUtils.getCardDiamondColor(item);
                }
                if ((dirtyFlags & 0x1b00L) != 0) {
                    // firstItem drives the fourth badge; when it is false, bit 0x8000000 is set
                    // and later makes the second privilegeSubscribed block compute
                    // unsubscribedVisibility for that badge.
                    firstItem = item == 1;
                    if (firstItem) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // 0x1210 is the validPeriod slot, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x1210L) != 0) {
                ObservableField<String> viewModelValidPeriod = null;
                if (viewModel != null) {
                    // read viewModel.validPeriod
                    viewModelValidPeriod = viewModel.validPeriod;
                }
                updateRegistration(4, viewModelValidPeriod);
                String validPeriod = viewModelValidPeriod != null ? viewModelValidPeriod.get() : null;
                // The valid period is passed as a format argument to the string resource, with
                // resources taken from statusText, the view that shows the result.
                validPeriodText = this.statusText.getResources().getString(R.string.vip_subscribe_bottom_dialog_valid_period, validPeriod);
            }
            if ((dirtyFlags & 0x1200L) != 0 && viewModel != null) {
                // read viewModel.onClickCommand
                onClickCommand = viewModel.onClickCommand;
            }
            // 0x1380 combines enabledFlag, privilegeSubscribed and the view model because the
            // button's enabled state depends on both booleans.
            if ((dirtyFlags & 0x1380L) != 0) {
                ObservableField<Boolean> viewModelEnabledFlag = null;
                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.enabledFlag;
                }
                updateRegistration(7, viewModelEnabledFlag);
                enabledFlag = ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.get() : null);
                // Only a true flag sets 0x400000, which asks the later block to compute
                // notSubscribed; with a false flag the button ends up disabled whatever the
                // subscription.
                if (enabledFlag) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1b22L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privilegeSubscribed
                    viewModelPrivilegeSubscribed = viewModel.privilegeSubscribed;
                }
                // Slot 8 is registered here and again below; registering the same observable in
                // the same slot again leaves a single listener.
                updateRegistration(8, viewModelPrivilegeSubscribed);
                if (viewModelPrivilegeSubscribed != null) {
                    privilegeSubscribedValue = viewModelPrivilegeSubscribed.get();
                }
                privilegeSubscribed = ViewDataBinding.safeUnbox(privilegeSubscribedValue);
                if ((dirtyFlags & 0x1300L) != 0) {
                    if (privilegeSubscribed) {
                        dirtyFlags |= 0x4004000L;
                    } else {
                        dirtyFlags |= 0x2002000L;
                    }
                }
                if ((dirtyFlags & 0x1320L) != 0) {
                    if (privilegeSubscribed) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x8001300L) != 0) {
                    if (privilegeSubscribed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1300L) != 0) {
                    // INVISIBLE keeps the hidden set of views occupying its layout space while the
                    // other set is shown.
                    subscribedVisibility = privilegeSubscribed ? View.VISIBLE : View.INVISIBLE;
                    unsubscribedVisibility = privilegeSubscribed ? View.INVISIBLE : View.VISIBLE;
                    subscribeButtonText = privilegeSubscribed
                            ? this.priceText.getResources().getString(R.string.vip_privilege_detail_subscribed_btn)
                            : this.priceText.getResources().getString(R.string.vip_privilege_detail_subscribe_btn);
                }
                if ((dirtyFlags & 0x1b02L) != 0) {
                    // The product is chosen from the subscribed flag, the item and
                    // subscribedState; when none is returned the text is 0, otherwise the diamonds
                    // count as a string, so 300 becomes "300".
                    VipProductEntity product = PrivilegeUtils.findVipProductWithFlag(privilegeSubscribed, item, subscribedState);
                    diamondsText = "" + (product != null ? product.getDiamonds() : 0);
                }
            }
        }
        // Runs when enabledFlag was true (0x400000) or the item is not the first (0x8000000); it
        // reads privilegeSubscribed again because the earlier block may have been skipped, and
        // falls back to the value already read if the field is null.
        if ((dirtyFlags & 0x8400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.privilegeSubscribed
                viewModelPrivilegeSubscribed = viewModel.privilegeSubscribed;
            }
            updateRegistration(8, viewModelPrivilegeSubscribed);
            privilegeSubscribed = ViewDataBinding.safeUnbox(viewModelPrivilegeSubscribed != null ? viewModelPrivilegeSubscribed.get() : privilegeSubscribedValue);
            if ((dirtyFlags & 0x1300L) != 0) {
                if (privilegeSubscribed) {
                    dirtyFlags |= 0x4004000L;
                } else {
                    dirtyFlags |= 0x2002000L;
                }
            }
            if ((dirtyFlags & 0x1320L) != 0) {
                if (privilegeSubscribed) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x8001300L) != 0) {
                if (privilegeSubscribed) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                unsubscribedVisibility = privilegeSubscribed ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // Example: enabledFlag true and privilegeSubscribed false give notSubscribed true,
                // so buttonEnabled below becomes true; once subscribed it turns false.
                notSubscribed = !privilegeSubscribed;
            }
        }
        // the subscribe button is enabled only when the flag is set and the privilege is not subscribed yet
        if ((dirtyFlags & 0x1380L) != 0) {
            buttonEnabled = enabledFlag ? notSubscribed : false;
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            // On the first item the fourth badge is hidden whatever the subscription; otherwise it
            // follows the unsubscribed visibility, hidden once subscribed.
            badgeFourVisibility = firstItem ? View.INVISIBLE : unsubscribedVisibility;
        }
        // 0x10000 is set only when privilegeSubscribed is true under mask 0x1320; the colorful
        // name is then read so hasColorfulNickName is known for the shimmer even when its own
        // block did not run.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read AccountCenter.newInstance().getColorfulNickName()
            ObservableField<String> accountColorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(5, accountColorfulNickName);
            if (accountColorfulNickName != null) {
                colorfulNickName = accountColorfulNickName.get();
            }
            hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
            if ((dirtyFlags & 0x1020L) != 0) {
                if (hasColorfulNickName) {
                    dirtyFlags |= 0x1100000L;
                } else {
                    dirtyFlags |= 0x880000L;
                }
            }
        }
        // the nickname shimmers only for a subscribed user with a colorful nickname
        long shimmerFlags = dirtyFlags & 0x1320L;
        // shimmerFlags also guards setShimmer below, so whenever one of its inputs changes and the
        // condition fails, the shimmer is switched off.
        boolean showShimmer = shimmerFlags != 0 && privilegeSubscribed && hasColorfulNickName;

        // The subscribed state shows the avatar, glowing name, id and valid period; the
        // unsubscribed state shows the level icon, status, name, diamonds info, first three badges
        // and bottom divider; the button text also switches here.
        if ((dirtyFlags & 0x1300L) != 0) {
            this.levelIcon.setVisibility(unsubscribedVisibility);
            this.avatarLayout.setVisibility(subscribedVisibility);
            this.textSubscribeStatus.setVisibility(unsubscribedVisibility);
            this.nameText.setVisibility(unsubscribedVisibility);
            this.infoText.setVisibility(unsubscribedVisibility);
            this.glowNameLayout.setVisibility(subscribedVisibility);
            this.badgeIconOne.setVisibility(unsubscribedVisibility);
            this.badgeIconTwo.setVisibility(unsubscribedVisibility);
            this.badgeIconThree.setVisibility(unsubscribedVisibility);
            TextViewBindingAdapter.setText(this.priceText, subscribeButtonText);
            this.timeText.setVisibility(subscribedVisibility);
            this.statusText.setVisibility(subscribedVisibility);
            this.bottomDivider.setVisibility(unsubscribedVisibility);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // Only the frame, the url and the fallback image vary; the remaining arguments are
            // constants.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrame, picUrl, defaultAvatarRes, 0, 0, false, 0, null, false);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Colors follow the item: diamondColor for the status, outline name and info, tipColor
            // for the name, time and bottom divider, and subscribeColor for the price button.
            this.textSubscribeStatus.setTextColor(diamondColor);
            this.textNickNameOutline.setTextColor(diamondColor);
            this.nameText.setTextColor(tipColor);
            this.infoText.setTextColor(diamondColor);
            this.priceText.setTextColor(subscribeColor);
            this.timeText.setTextColor(tipColor);
            // topDivider takes the item's privilege drawable as its background.
            ViewBindingAdapter.setBackground(this.topDivider, privilegeImage);
            ViewBindingAdapters.backgroundColor(this.bottomDivider, tipColor);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.textNickName.setVisibility(colorNickNameVisibility);
            this.textColorNickName.setVisibility(colorNickNameVisibility);
            // The colorful name string goes to the color adapter, while the plain nickname below
            // is set as text on the same view.
            ColorTextViewBindingAdapters.setColorTextView(this.textColorNickName, colorfulNickName);
            this.textNickNameOutline.setVisibility(plainNickNameVisibility);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // All three nickname views get the same plain nickname, so whichever one is visible
            // shows it.
            TextViewBindingAdapter.setText(this.textNickName, nickName);
            TextViewBindingAdapter.setText(this.textColorNickName, nickName);
            TextViewBindingAdapter.setText(this.textNickNameOutline, nickName);
        }
        if ((dirtyFlags & 0x1b02L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, diamondsText);
        }
        if (shimmerFlags != 0) {
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowNameLayout, showShimmer);
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            this.badgeIconFour.setVisibility(badgeFourVisibility);
        }
        if ((dirtyFlags & 0x1380L) != 0) {
            // Reflects the enabledFlag and privilegeSubscribed result computed above.
            this.priceText.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The click command is rebound only on a new view model or a full invalidation,
            // because onClickCommand is a plain field rather than an observable.
            ViewBindingAdapters.clickCommand(this.priceText, onClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // timeText shows the user id text built above.
            TextViewBindingAdapter.setText(this.timeText, userIdText);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            // statusText shows the formatted valid period.
            TextViewBindingAdapter.setText(this.statusText, validPeriodText);
        }
    }
}
