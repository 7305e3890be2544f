/*
 * Binds a VIP upgrade dialog layout to a VipUpgradeDialog model and to account data read from
 * AccountCenter. Model setters, invalidateAll and changes in the fifteen local observation slots
 * each OR one bit into dirtyFlags. executeBindings then snapshots those bits and recomputes only
 * the values whose mask overlaps them, first into locals and then into the views in a second
 * block. Observation is re-registered during each pass, so the fields watched follow the current
 * model and account objects.
 */
package com.lanlalin.newvip.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.vipupgrade.VipUpgradeDialog;

import java.util.List;

public class VipUpgradeDialogBinding2 extends VipUpgradeDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;


    /**
     * Bits 0x1 to 0x4000 match observation slots 0 to 14 in onFieldChange, 0x8000 marks a new
     * model and 0x10000 a full invalidation; -1L makes the first pass refresh everything.
     */
    private long dirtyFlags = -1L;
    /**
     * These views have no public field in the superclass; each is taken from a fixed index of the
     * mapBindings array in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout levelContainer;
    @NonNull
    private final androidx.constraintlayout.widget.Group tierOneGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group tierTwoGroup;
    @NonNull
    private final android.view.View upgradeButton;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout tierThreeLayout;
    @NonNull
    private final android.widget.ImageView badgeIcon;
    @NonNull
    private final android.widget.TextView userIdText;
    @NonNull
    private final android.view.View cancelButton;
    @NonNull
    private final android.widget.TextView tipTextOne;
    @NonNull
    private final android.widget.TextView descriptionText;

    static {
        INCLUDES = null;
        // Four views addressed by id rather than by binding tag go to slots 27 to 30 of the
        // bindings array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.v_bg, 27);
        VIEW_IDS.put(R.id.iv_close, 28);
        VIEW_IDS.put(R.id.v_bg1, 29);
        VIEW_IDS.put(R.id.iv_close1, 30);
    }

    public VipUpgradeDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots cover the tagged views at indexes 0 to 26 plus the four id-mapped views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS));
    }

    private VipUpgradeDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // 15 is the number of observation slots handled in onFieldChange. The superclass takes its
        // public views in its constructor's parameter order, so changing these indexes would
        // attach data to the wrong views.
        super(bindingComponent, root, 15
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (com.lanlalin.center.view.widget.BrandLayout) bindings[6]
                , (com.lanlalin.center.view.widget.BrandLayout) bindings[25]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (com.lanlalin.center.view.widget.AvatarLayout) bindings[3]
                , (com.lanlalin.center.view.widget.AvatarLayout) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[15]
        );
        // Clears the tag that mapBindings read to locate each view.
        this.leftBrand.setTag(null);
        this.rightBrand.setTag(null);
        this.bottomLeftImage.setTag(null);
        this.bottomRightImage.setTag(null);
        this.centerImage.setTag(null);
        this.leftAvatar.setTag(null);
        this.rightAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.levelContainer.setTag(null);
        this.tierOneGroup = (androidx.constraintlayout.widget.Group) bindings[14];
        this.tierOneGroup.setTag(null);
        this.tierTwoGroup = (androidx.constraintlayout.widget.Group) bindings[18];
        this.tierTwoGroup.setTag(null);
        this.upgradeButton = (android.view.View) bindings[19];
        this.upgradeButton.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.tierThreeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.tierThreeLayout.setTag(null);
        this.badgeIcon = (android.widget.ImageView) bindings[21];
        this.badgeIcon.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[24];
        this.userIdText.setTag(null);
        this.cancelButton = (android.view.View) bindings[26];
        this.cancelButton.setTag(null);
        this.tipTextOne = (android.widget.TextView) bindings[5];
        this.tipTextOne.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[7];
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.descText.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        this.footerDivider.setTag(null);
        // Tags the root with this binding, then sets the invalidate bit so the first pass binds
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed; the -1L start value keeps this true until the first
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the upgradeViewModel variable belongs to this layout; returning false for any other
        // id tells the caller it was not applied.
        if (BR.upgradeViewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dialog.vipupgrade.VipUpgradeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.dialog.vipupgrade.VipUpgradeDialog ViewModel) {
        // Bit 0x8000 is in every model-derived mask (the 0x18xxx values), so all model-backed
        // texts, images, visibilities and click commands refresh on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.upgradeViewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10000 is part of every mask tested in
                // executeBindings, so it alone refreshes all views and re-registers all observed
                // fields.
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings; for example,
        // slot 3 holds reward name entry 0 and slot 7 the item count. Each handler marks its bit
        // and returns true so that the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onUserIdChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onNicknameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onHeadlineChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onBenefitLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onLevelChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onBenefitTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onPicUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter AccountValue, int fieldId) {
        // Every handler reacts only to BR._all, which an ObservableField reports when its value is
        // set; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the account user id; bit 0x2 rebuilds userIdText and tipTextOne.
     */
    private boolean onUserIdChanged(androidx.databinding.ObservableField<java.lang.Long> UserIdValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches the account nickname; bit 0x4 rewrites levelText and descText.
     */
    private boolean onNicknameChanged(androidx.databinding.ObservableField<java.lang.String> NicknameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with reward name entry 0; bit 0x8 rewrites titleText.
     */
    private boolean onHeadlineChanged(androidx.databinding.ObservableField<java.lang.String> HeadlineValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with icon URL entry 2; bit 0x10 reloads centerImage.
     */
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> ValueValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with icon URL entry 1; bit 0x20 reloads bottomRightImage.
     */
    private boolean onBenefitLabelChanged(androidx.databinding.ObservableField<java.lang.String> BenefitTextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with reward name entry 1; bit 0x40 rewrites subtitleText.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with the item count; bit 0x80 recomputes all four tier visibilities.
     */
    private boolean onLevelChanged(androidx.databinding.ObservableField<java.lang.Integer> LevelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with reward name entry 2; bit 0x100 rewrites nameText.
     */
    private boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> FooterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with the level badge drawable; bit 0x200 updates iconView and
     * badgeIcon.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IconValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered with the account avatar frame; bit 0x400 reloads both avatars.
     */
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> AvatarFrameValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is registered with the nameplate URL; bit 0x800 reloads both brand views.
     */
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> TagValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is registered with the tip text; bit 0x1000 rewrites descriptionText.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> PriceValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered with icon URL entry 0; bit 0x2000 reloads bottomLeftImage.
     */
    private boolean onBenefitTextChanged(androidx.databinding.ObservableField<java.lang.String> NameplateUrlValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is registered with the account picture URL; bit 0x4000 reloads both avatars.
     */
    private boolean onPicUrlChanged(androidx.databinding.ObservableField<java.lang.String> PicUrlValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field set during this pass ORs a fresh bit and
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at null or 0, so when a branch is skipped because the model or a field is
        // null, the setter block that runs later writes those defaults.
        VipUpgradeDialog viewModel = this.mViewModel;
        java.lang.String tipTextOneText = null;
        java.lang.String userIdTextText = null;
        java.lang.String accountCenterNickNameGet = null;
        java.lang.String accountCenterAvatarFrameGet = null;
        java.lang.String accountCenterPicUrlGet = null;
        int headDefault = 0;
        java.lang.String viewModelRewardNamesM0Get = null;
        java.lang.String viewModelRewardNamesM1Get = null;
        java.lang.String viewModelRewardNamesM2Get = null;
        int levelContainerVisibility = 0;
        int tierOneGroupVisibility = 0;
        int tierTwoGroupVisibility = 0;
        int tierThreeLayoutVisibility = 0;
        ReplyCommand<Object> viewModelDismissCommand = null;
        ReplyCommand viewModelRewardCommandsM0 = null;
        ReplyCommand viewModelRewardCommandsM1 = null;
        ReplyCommand viewModelRewardCommandsM2 = null;
        Drawable viewModelLevelBadgeGet = null;
        java.lang.String viewModelNameplateUrlGet = null;
        java.lang.String viewModelTipTextGet = null;
        java.lang.String viewModelIconUrlsM0Get = null;
        java.lang.String viewModelIconUrlsM1Get = null;
        java.lang.String viewModelIconUrlsM2Get = null;

        // 0x10002 is the invalidate bit 0x10000 plus the user-id bit 0x2.
        if ((dirtyFlags & 0x10002L) != 0) {
            ObservableField<java.lang.Long> accountCenterUserId = AccountCenter.newInstance().userId;
            updateRegistration(1, accountCenterUserId);
            // safeUnbox turns a missing id into 0, so the text falls back to the prefix followed
            // by 0; an id of 12345 yields the prefix followed by 12345.
            java.lang.String userIdString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(accountCenterUserId != null ? accountCenterUserId.get() : null));
            // Both texts use the same prefix resource, looked up through each view's own
            // Resources.
            Resources userIdTextResources = this.userIdText.getResources();
            userIdTextText = userIdTextResources.getString(R.string.new_vip_id_tips) + userIdString;
            tipTextOneText = this.tipTextOne.getResources().getString(R.string.new_vip_id_tips) + userIdString;
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            // The account object comes from AccountCenter.newInstance() in each branch;
            // registering its nickname in slot 2 lets a later set raise bit 0x4.
            ObservableField<java.lang.String> accountCenterNickName = AccountCenter.newInstance().nickName;
            updateRegistration(2, accountCenterNickName);
            if (accountCenterNickName != null) {
                accountCenterNickNameGet = accountCenterNickName.get();
            }
        }
        // 0x14400 joins the invalidate bit with slot 10 (avatar frame, 0x400) and slot 14 (picture
        // URL, 0x4000); a change in either reloads both avatars.
        if ((dirtyFlags & 0x14400L) != 0) {
            // Set only in this branch; the avatar setters that read it run under the same mask, so
            // they never see the 0 default.
            headDefault = R.mipmap.ic_head_default;
            ObservableField<java.lang.String> accountCenterAvatarFrame = AccountCenter.newInstance().getAvatarFrame();
            ObservableField<java.lang.String> accountCenterPicUrl = AccountCenter.newInstance().picUrl;
            updateRegistration(10, accountCenterAvatarFrame);
            updateRegistration(14, accountCenterPicUrl);
            accountCenterAvatarFrameGet = accountCenterAvatarFrame != null ? accountCenterAvatarFrame.get() : null;
            accountCenterPicUrlGet = accountCenterPicUrl != null ? accountCenterPicUrl.get() : null;
        }
        // 0x1bbf8 is the union of every model-derived mask, that is 0x8000, 0x10000 and each slot
        // bit backed by the model, so the model is consulted only when one of them is set.
        if ((dirtyFlags & 0x1bbf8L) != 0) {
            // 0x18148 gathers the three reward-name slots 3, 6 and 8 (bits 0x8, 0x40 and 0x100).
            if ((dirtyFlags & 0x18148L) != 0) {
                List<ObservableField<java.lang.String>> viewModelRewardNames = null;
                if (viewModel != null) {
                    viewModelRewardNames = viewModel.getNames();
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    ObservableField<java.lang.String> viewModelRewardNamesM0 = null;
                    if (viewModelRewardNames != null) {
                        // The get(0), get(1) and get(2) calls expect the names list to hold at
                        // least three entries; a shorter list makes List.get throw.
                        viewModelRewardNamesM0 = viewModelRewardNames.get(0);
                    }
                    // Registering null when the model or the list is absent drops whatever slot 3
                    // observed before.
                    updateRegistration(3, viewModelRewardNamesM0);
                    if (viewModelRewardNamesM0 != null) {
                        viewModelRewardNamesM0Get = viewModelRewardNamesM0.get();
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                    ObservableField<java.lang.String> viewModelRewardNamesM1 = null;
                    if (viewModelRewardNames != null) {
                        viewModelRewardNamesM1 = viewModelRewardNames.get(1);
                    }
                    updateRegistration(6, viewModelRewardNamesM1);
                    if (viewModelRewardNamesM1 != null) {
                        viewModelRewardNamesM1Get = viewModelRewardNamesM1.get();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    ObservableField<java.lang.String> viewModelRewardNamesM2 = null;
                    if (viewModelRewardNames != null) {
                        viewModelRewardNamesM2 = viewModelRewardNames.get(2);
                    }
                    updateRegistration(8, viewModelRewardNamesM2);
                    if (viewModelRewardNamesM2 != null) {
                        viewModelRewardNamesM2Get = viewModelRewardNamesM2.get();
                    }
                }
            }
            // One count drives all four visibilities, so they are computed together from a single
            // read.
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<java.lang.Integer> viewModelItemCount = null;
                if (viewModel != null) {
                    viewModelItemCount = viewModel.getItemCount();
                }
                updateRegistration(7, viewModelItemCount);
                // A null count unboxes to 0. With count 2, levelContainer and tierOneGroup are
                // VISIBLE while tierTwoGroup and tierThreeLayout are GONE; with count 0, only
                // tierThreeLayout shows.
                int itemCount = ViewDataBinding.safeUnbox(viewModelItemCount != null ? viewModelItemCount.get() : null);
                boolean hasFirstTier = itemCount > 0;
                boolean hasSecondTier = itemCount > 1;
                boolean hasThirdTier = itemCount > 2;
                if ((dirtyFlags & 0x18080L) != 0) {
                    // These bits go into the local snapshot only; the field was already cleared,
                    // so they do not carry into the next pass.
                    dirtyFlags |= hasFirstTier ? 0x500000L : 0x280000L;
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    dirtyFlags |= hasSecondTier ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    dirtyFlags |= hasThirdTier ? 0x1000000L : 0x800000L;
                }
                // shown only while there is no item
                tierThreeLayoutVisibility = hasFirstTier ? View.GONE : View.VISIBLE;
                levelContainerVisibility = hasFirstTier ? View.VISIBLE : View.GONE;
                tierOneGroupVisibility = hasSecondTier ? View.VISIBLE : View.GONE;
                tierTwoGroupVisibility = hasThirdTier ? View.VISIBLE : View.GONE;
            }
            // Commands are plain values rather than observables, so they refresh only for a new
            // model or an invalidation (0x18000).
            if ((dirtyFlags & 0x18000L) != 0) {
                List<ReplyCommand<Object>> viewModelRewardCommands = null;
                if (viewModel != null) {
                    viewModelRewardCommands = viewModel.getRewardCommands();
                    viewModelDismissCommand = viewModel.getDismissCommand();
                }
                if (viewModelRewardCommands != null) {
                    // Expects at least three reward commands in the list.
                    viewModelRewardCommandsM0 = viewModelRewardCommands.get(0);
                    viewModelRewardCommandsM1 = viewModelRewardCommands.get(1);
                    viewModelRewardCommandsM2 = viewModelRewardCommands.get(2);
                }
            }
            // The same badge drawable is shown in both iconView and badgeIcon.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<Drawable> viewModelLevelBadge = null;
                if (viewModel != null) {
                    viewModelLevelBadge = viewModel.getLevelBadge();
                }
                updateRegistration(9, viewModelLevelBadge);
                if (viewModelLevelBadge != null) {
                    viewModelLevelBadgeGet = viewModelLevelBadge.get();
                }
            }
            // The same nameplate URL feeds both brand views.
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<java.lang.String> viewModelNameplateUrl = null;
                if (viewModel != null) {
                    viewModelNameplateUrl = viewModel.getNameplateUrl();
                }
                updateRegistration(11, viewModelNameplateUrl);
                if (viewModelNameplateUrl != null) {
                    viewModelNameplateUrlGet = viewModelNameplateUrl.get();
                }
            }
            // The tip text ends up in descriptionText.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<java.lang.String> viewModelTipText = null;
                if (viewModel != null) {
                    viewModelTipText = viewModel.getTipText();
                }
                updateRegistration(12, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGet = viewModelTipText.get();
                }
            }
            // 0x1a030 gathers icon URL slots 13, 5 and 4 (bits 0x2000, 0x20 and 0x10), which hold
            // list entries 0, 1 and 2 in that order.
            if ((dirtyFlags & 0x1a030L) != 0) {
                List<ObservableField<java.lang.String>> viewModelIconUrls = null;
                if (viewModel != null) {
                    viewModelIconUrls = viewModel.getIconUrls();
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                    // Entry 2 is observed in slot 4 and later loaded into centerImage.
                    ObservableField<java.lang.String> viewModelIconUrlsM2 = null;
                    if (viewModelIconUrls != null) {
                        viewModelIconUrlsM2 = viewModelIconUrls.get(2);
                    }
                    updateRegistration(4, viewModelIconUrlsM2);
                    if (viewModelIconUrlsM2 != null) {
                        viewModelIconUrlsM2Get = viewModelIconUrlsM2.get();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    ObservableField<java.lang.String> viewModelIconUrlsM1 = null;
                    if (viewModelIconUrls != null) {
                        viewModelIconUrlsM1 = viewModelIconUrls.get(1);
                    }
                    updateRegistration(5, viewModelIconUrlsM1);
                    if (viewModelIconUrlsM1 != null) {
                        viewModelIconUrlsM1Get = viewModelIconUrlsM1.get();
                    }
                }
                if ((dirtyFlags & 0x1a000L) != 0) {
                    // Entry 0 is observed in slot 13 and later loaded into bottomLeftImage.
                    ObservableField<java.lang.String> viewModelIconUrlsM0 = null;
                    if (viewModelIconUrls != null) {
                        viewModelIconUrlsM0 = viewModelIconUrls.get(0);
                    }
                    updateRegistration(13, viewModelIconUrlsM0);
                    if (viewModelIconUrlsM0 != null) {
                        viewModelIconUrlsM0Get = viewModelIconUrlsM0.get();
                    }
                }
            }
        }
        // Second phase: each setter block repeats the mask of the branch that computed its value,
        // so a view is written only when its source may have changed.
        if ((dirtyFlags & 0x18800L) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.leftBrand, viewModelNameplateUrlGet, false, false);
            AvatarLayoutBindingAdapters.setBrandImageView(this.rightBrand, viewModelNameplateUrlGet, false, false);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Only the URL differs among the three loadImage calls; every other argument is the
            // same fixed value for all three images.
            ImageViewBindingAdapters.loadImage(this.bottomLeftImage, 0, viewModelIconUrlsM0Get, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            ImageViewBindingAdapters.loadImage(this.bottomRightImage, 0, viewModelIconUrlsM1Get, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ImageViewBindingAdapters.loadImage(this.centerImage, 0, viewModelIconUrlsM2Get, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // Both avatars show the same account frame and picture, with the default head resource
            // passed twice.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.leftAvatar, accountCenterAvatarFrameGet, accountCenterPicUrlGet, headDefault, headDefault, 0, false, 0, null, false);
            AvatarLayoutBindingAdapters.setAvatarImageView(this.rightAvatar, accountCenterAvatarFrameGet, accountCenterPicUrlGet, headDefault, headDefault, 0, false, 0, null, false);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // All four visibilities come from the same count read in this pass.
            this.levelContainer.setVisibility(levelContainerVisibility);
            this.tierOneGroup.setVisibility(tierOneGroupVisibility);
            this.tierTwoGroup.setVisibility(tierTwoGroupVisibility);
            this.tierThreeLayout.setVisibility(tierThreeLayoutVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Upgrade and cancel share the dismiss command, and the three divider views carry
            // reward commands 0, 1 and 2; with a null model every command passed is null.
            ViewBindingAdapters.clickCommand(this.upgradeButton, viewModelDismissCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.cancelButton, viewModelDismissCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.leftDivider, viewModelRewardCommandsM0, false, 0);
            ViewBindingAdapters.clickCommand(this.rightDivider, viewModelRewardCommandsM1, false, 0);
            ViewBindingAdapters.clickCommand(this.footerDivider, viewModelRewardCommandsM2, false, 0);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelLevelBadgeGet);
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, viewModelLevelBadgeGet);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // Both id views receive the prefix followed by the user id, built above from the same
            // resource.
            TextViewBindingAdapter.setText(this.userIdText, userIdTextText);
            TextViewBindingAdapter.setText(this.tipTextOne, tipTextOneText);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Reward names 0, 1 and 2 go to titleText, subtitleText and nameText in that order.
            TextViewBindingAdapter.setText(this.titleText, viewModelRewardNamesM0Get);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelRewardNamesM1Get);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelRewardNamesM2Get);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            // The account nickname is shown in both levelText and descText.
            TextViewBindingAdapter.setText(this.levelText, accountCenterNickNameGet);
            TextViewBindingAdapter.setText(this.descText, accountCenterNickNameGet);
        }
    }
}
