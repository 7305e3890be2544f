/*
 * Binds a VipHomeViewModel to a VIP home layout. Each model observable is registered in one of 36
 * numbered slots, and a change in slot N sets bit 1<<N in a shared dirty mask. executeBindings
 * snapshots and clears that mask, re-reads only the values whose bits are set, and writes them to
 * views guarded by the same bit tests. Setting the model raises bit 36 and invalidateAll raises
 * bit 37. Bit 37 is in every mask and bit 36 in all but one, so either forces a near-full pass,
 * and the constructor calls invalidateAll so the first pass binds everything.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.home.VipCardPageViewModel;
import com.lanlalin.newvip.view.home.VipHomeViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * VipHomeBinding holds the views and mViewModel used through this without a declaration here. This
 * class adds the views only it writes, plus the dirty-bit bookkeeping. Model values are read only
 * during the binding pass, never inside the change callbacks.
 */
public class VipHomeBindingImpl extends VipHomeBinding {

    /**
     * There are no included layouts, so mapBindings builds no sub-bindings and every entry of the
     * bindings array is a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have an id but no binding expression. Listing them lets mapBindings put
     * them at a fixed index of the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.newvip_ic_close goes to index 40, the last of the 41 slots the public constructor
        // asks for. The private constructor hands bindings[40] to the base class as one of its
        // ImageViews.
        sViewsWithIds.put(R.id.newvip_ic_close, 40);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * bindings[11] shows the name of unlock level index 0 from getVipLevelName. It is visible only
     * while that level is above the user's level, and its background comes from slot 12.
     */
    @NonNull
    private final android.widget.TextView vipTitleText;
    /**
     * bindings[13] loads the privilege icon URL at index 1, which is slot 33.
     */
    @NonNull
    private final android.widget.ImageView vipIconImage;
    /**
     * bindings[14] shows the privilege name at index 1 (slot 20), colored by privilege value index
     * 1 (slot 24).
     */
    @NonNull
    private final android.widget.TextView vipNameText;
    /**
     * bindings[16] is the unlock-level label for index 1 (slot 31), with the shared slot 12
     * background.
     */
    @NonNull
    private final android.widget.TextView vipDaysText;
    /**
     * bindings[18] loads the privilege icon URL at index 2, which is slot 5.
     */
    @NonNull
    private final android.widget.ImageView vipBadgeImage;
    /**
     * bindings[19] shows the privilege name at index 2 (slot 29), in the shared name color from
     * slot 24.
     */
    @NonNull
    private final android.widget.TextView vipPriceText;
    /**
     * bindings[21] is the unlock-level label for index 2 (slot 17), with the shared background.
     */
    @NonNull
    private final android.widget.TextView vipOldPriceText;
    /**
     * bindings[24] shows the privilege name at index 3 (slot 18), in the shared name color.
     */
    @NonNull
    private final android.widget.TextView vipDiscountText;
    /**
     * bindings[25] is the unlock-level label for index 3 (slot 32), with the shared background.
     */
    @NonNull
    private final android.widget.TextView vipRenewText;
    /**
     * bindings[28] shows the privilege name at index 4 (slot 6), in the shared name color.
     */
    @NonNull
    private final android.widget.TextView vipBenefitText;
    /**
     * bindings[29] is the unlock-level label for index 4 (slot 19), with the shared background.
     */
    @NonNull
    private final android.widget.TextView vipStatusText;
    /**
     * bindings[32] shows the privilege name at index 5 (slot 28), in the shared name color.
     */
    @NonNull
    private final android.widget.TextView vipTimeText;
    /**
     * bindings[33] is the unlock-level label for index 5 (slot 35), with the shared background.
     */
    @NonNull
    private final android.widget.TextView vipExpireText;
    /**
     * bindings[36] shows the privilege name at index 6 (slot 1), in the shared name color.
     */
    @NonNull
    private final android.widget.TextView vipTipText;
    /**
     * bindings[37] is the unlock-level label for index 6 (slot 23), with the shared background.
     */
    @NonNull
    private final android.widget.TextView vipActionText;
    /**
     * bindings[38] has only its text color bound, from privilege value index 3 (slot 21). No text
     * is ever set on it here.
     */
    @NonNull
    private final android.widget.TextView vipLevelText;
    /**
     * Clicking bindings[39] runs the model's close command. That command is attached only on
     * passes with bit 36 or 37 set.
     */
    @NonNull
    private final android.view.View vipDividerView;
    /**
     * bindings[5] shows the drawable from getBadgeDrawable, slot 10.
     */
    @NonNull
    private final android.widget.ImageView vipCrownImage;
    /**
     * bindings[6] shows the drawable from getVipBadge, slot 16.
     */
    @NonNull
    private final android.widget.ImageView vipFrameImage;
    /**
     * bindings[8] loads the privilege icon URL at index 0, which is slot 14.
     */
    @NonNull
    private final android.widget.ImageView vipAvatarImage;
    /**
     * bindings[9] shows the privilege name at index 0 (slot 34), in the shared name color.
     */
    @NonNull
    private final android.widget.TextView vipCountText;

    /**
     * Bit N for N from 0 to 35 marks local slot N as changed, bit 36 (0x1000000000) marks a new
     * view model, and bit 37 (0x2000000000) marks invalidateAll. The start value -1 has every bit
     * set, so hasPendingBindings reports true until the constructor's invalidateAll replaces it
     * with bit 37 alone. Every read and write is under synchronized (this), because setters,
     * change callbacks and executeBindings all touch it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 41-entry array, indices 0 to 40, from the views' binding
     * tags and from sViewsWithIds. The private constructor then reads fixed indices, so the layout
     * and these indices must change together.
     */
    public VipHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * The 36 passed to the base class is the number of observable slots, matching localFieldId 0
     * to 35 in onFieldChange and the updateRegistration calls. Each cast assumes its index holds
     * the view type named. A layout change that swaps a view's type makes the cast throw
     * ClassCastException.
     */
    private VipHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 36
                , (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[35], (android.widget.ImageView) bindings[40], (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[4], (android.view.View) bindings[7]
                , (android.view.View) bindings[12], (android.view.View) bindings[17], (android.view.View) bindings[22]
                , (android.view.View) bindings[26], (android.view.View) bindings[30], (android.view.View) bindings[34]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // Clearing the tags drops the markers mapBindings used to find these views, so each bound
        // view starts with a null tag.
        this.titleText.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.iconTop.setTag(null);
        this.iconBottom.setTag(null);
        this.iconCenter.setTag(null);
        this.iconEnd.setTag(null);
        // Index 0 is the layout root, a ConstraintLayout, and it has no value bound to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipTitleText = (android.widget.TextView) bindings[11];
        this.vipTitleText.setTag(null);
        this.vipIconImage = (android.widget.ImageView) bindings[13];
        this.vipIconImage.setTag(null);
        this.vipNameText = (android.widget.TextView) bindings[14];
        this.vipNameText.setTag(null);
        this.vipDaysText = (android.widget.TextView) bindings[16];
        this.vipDaysText.setTag(null);
        this.vipBadgeImage = (android.widget.ImageView) bindings[18];
        this.vipBadgeImage.setTag(null);
        this.vipPriceText = (android.widget.TextView) bindings[19];
        this.vipPriceText.setTag(null);
        this.vipOldPriceText = (android.widget.TextView) bindings[21];
        this.vipOldPriceText.setTag(null);
        this.vipDiscountText = (android.widget.TextView) bindings[24];
        this.vipDiscountText.setTag(null);
        this.vipRenewText = (android.widget.TextView) bindings[25];
        this.vipRenewText.setTag(null);
        this.vipBenefitText = (android.widget.TextView) bindings[28];
        this.vipBenefitText.setTag(null);
        this.vipStatusText = (android.widget.TextView) bindings[29];
        this.vipStatusText.setTag(null);
        this.vipTimeText = (android.widget.TextView) bindings[32];
        this.vipTimeText.setTag(null);
        this.vipExpireText = (android.widget.TextView) bindings[33];
        this.vipExpireText.setTag(null);
        this.vipTipText = (android.widget.TextView) bindings[36];
        this.vipTipText.setTag(null);
        this.vipActionText = (android.widget.TextView) bindings[37];
        this.vipActionText.setTag(null);
        this.vipLevelText = (android.widget.TextView) bindings[38];
        this.vipLevelText.setTag(null);
        this.vipDividerView = (android.view.View) bindings[39];
        this.vipDividerView.setTag(null);
        this.vipCrownImage = (android.widget.ImageView) bindings[5];
        this.vipCrownImage.setTag(null);
        this.vipFrameImage = (android.widget.ImageView) bindings[6];
        this.vipFrameImage.setTag(null);
        this.vipAvatarImage = (android.widget.ImageView) bindings[8];
        this.vipAvatarImage.setTag(null);
        this.vipCountText = (android.widget.TextView) bindings[9];
        this.vipCountText.setTag(null);
        this.captionText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerStart.setTag(null);
        this.dividerEnd.setTag(null);
        this.dividerCenter.setTag(null);
        this.separatorTop.setTag(null);
        this.separatorBottom.setTag(null);
        this.pager.setTag(null);
        // This links root to this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // Sets bit 37 and schedules the first pass, so every view gets its initial value before
        // any field changes.
        invalidateAll();
    }

    /**
     * Assigns bit 37 rather than ORing it, which drops any pending slot bits. Nothing is lost,
     * because bit 37 is in every test in executeBindings, including the one that sets the pager's
     * page limit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000000L;
        }
        // Runs after the lock is released. The base class schedules executeBindings, which reads
        // the flags under the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so a set bit alone means a pass is still due. Reading under
        // the lock sees the latest value written by any setter.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type throws ClassCastException at the cast, while null
        // is passed through and clears the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VipHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipHomeViewModel ViewModel) {
        // The field is written before bit 36 is raised, so a pass that sees the bit reads the new
        // model. The bit is ORed in, keeping any slot bits already pending, and requestRebind
        // schedules the pass that re-reads every model getter.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and each
     * case casts to the type that slot holds. Slot 26 is the ObservableArrayList of card pages and
     * every other slot is an ObservableField. An unknown id returns false, which tells the base
     * class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrivilegeIcons((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPrivilegeTips((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelPrivilegeCaptionColor((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelPrivilegeEndIcon((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelTagBadgeColor((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelPrivilegeBadge((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelPrivilegeCaption((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelTagCaptionColor((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelTagLabels((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelPrivilegeStartIcon((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelDividerDrawable((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelPrivilegeSubtitleBackground((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelVipLevelBackground((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelDividerCornerBackground((ObservableField) object, fieldId);
            case 14:
                return onChangeViewModelPrivilegeAvatarImg((ObservableField) object, fieldId);
            case 15:
                return onChangeViewModelTagCurrentPage((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelPrivilegeFrame((ObservableField) object, fieldId);
            case 17:
                return onChangeViewModelTagDiscountColor((ObservableField) object, fieldId);
            case 18:
                return onChangeViewModelPrivilegeDiscount((ObservableField) object, fieldId);
            case 19:
                return onChangeViewModelTagExpireDays((ObservableField) object, fieldId);
            case 20:
                return onChangeViewModelPrivilegeName((ObservableField) object, fieldId);
            case 21:
                return onChangeViewModelVipLevelColor((ObservableField) object, fieldId);
            case 22:
                return onChangeViewModelPrivilegeIcon((ObservableField) object, fieldId);
            case 23:
                return onChangeViewModelTagActionColor((ObservableField) object, fieldId);
            case 24:
                return onChangeViewModelVipColor((ObservableField) object, fieldId);
            case 25:
                return onChangeViewModelPrivilegeSelectIcon((ObservableField) object, fieldId);
            case 26:
                return onChangeViewModelCardPagerList((ObservableArrayList) object, fieldId);
            case 27:
                return onChangeViewModelPrivilegeTagImg((ObservableField) object, fieldId);
            case 28:
                return onChangeViewModelPrivilegeTime((ObservableField) object, fieldId);
            case 29:
                return onChangeViewModelPrivilegePrice((ObservableField) object, fieldId);
            case 30:
                return onChangeViewModelDividerHorizontalDrawable((ObservableField) object, fieldId);
            case 31:
                return onChangeViewModelTagRequireDays((ObservableField) object, fieldId);
            case 32:
                return onChangeViewModelTagRenewColor((ObservableField) object, fieldId);
            case 33:
                return onChangeViewModelPrivilegeIntroductionImg((ObservableField) object, fieldId);
            case 34:
                return onChangeViewModelPrivilegeCount((ObservableField) object, fieldId);
            case 35:
                return onChangeViewModelTagExpireColor((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is the privilege icon URL at index 4, and its bit 0x1 reloads iconBottom. Only a
     * whole-value notice (BR._all) marks the bit, and returning true asks the base class for a
     * pass. Every handler below follows this pattern with its own single bit.
     */
    private boolean onChangeViewModelPrivilegeIcons(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the privilege name at index 6; bit 0x2 resets the text of vipTipText.
     */
    private boolean onChangeViewModelPrivilegeTips(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is privilege value index 2, used as a color; bit 0x4 recolors titleText, captionText
     * and valueText together.
     */
    private boolean onChangeViewModelPrivilegeCaptionColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the privilege icon URL at index 6; bit 0x8 reloads iconEnd.
     */
    private boolean onChangeViewModelPrivilegeEndIcon(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered for model.getUserLevel(). Its bit 0x10 is in all seven level masks, so one
     * change here updates the visibility of every level view.
     */
    private boolean onChangeViewModelTagBadgeColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the privilege icon URL at index 2; bit 0x20 reloads vipBadgeImage.
     */
    private boolean onChangeViewModelPrivilegeBadge(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the privilege name at index 4; bit 0x40 sets the text of vipBenefitText.
     */
    private boolean onChangeViewModelPrivilegeCaption(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is privilege value index 0, used as a color; bit 0x80 recolors subtitleText.
     */
    private boolean onChangeViewModelTagCaptionColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the unlock level at index 0. Its bit 0x100 redoes both the level name and the
     * visibility of vipTitleText.
     */
    private boolean onChangeViewModelTagLabels(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is the nameplate URL field; bit 0x200 reloads iconLeft.
     */
    private boolean onChangeViewModelPrivilegeStartIcon(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is the badge drawable; bit 0x400 sets the image of vipCrownImage.
     */
    private boolean onChangeViewModelDividerDrawable(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is the frame drawable; bit 0x800 sets the backgrounds of titleText, captionText and
     * valueText.
     */
    private boolean onChangeViewModelPrivilegeSubtitleBackground(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is the background drawable; bit 0x1000 sets the background of all seven unlock-level
     * labels.
     */
    private boolean onChangeViewModelVipLevelBackground(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is card icon index 1; bit 0x2000 sets the backgrounds of dividerEnd, dividerCenter,
     * separatorTop and separatorBottom.
     */
    private boolean onChangeViewModelDividerCornerBackground(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is the privilege icon URL at index 0; bit 0x4000 reloads vipAvatarImage.
     */
    private boolean onChangeViewModelPrivilegeAvatarImg(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is the selected index; bit 0x8000 moves the pager to that page.
     */
    private boolean onChangeViewModelTagCurrentPage(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is the VIP badge drawable; bit 0x10000 sets the image of vipFrameImage.
     */
    private boolean onChangeViewModelPrivilegeFrame(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is the unlock level at index 2; bit 0x20000 redoes the name and visibility of
     * vipOldPriceText.
     */
    private boolean onChangeViewModelTagDiscountColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is the privilege name at index 3; bit 0x40000 sets the text of vipDiscountText.
     */
    private boolean onChangeViewModelPrivilegeDiscount(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 is the unlock level at index 4; bit 0x80000 redoes the name and visibility of
     * vipStatusText.
     */
    private boolean onChangeViewModelTagExpireDays(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 is the privilege name at index 1; bit 0x100000 sets the text of vipNameText.
     */
    private boolean onChangeViewModelPrivilegeName(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 is privilege value index 3, used as a color; bit 0x200000 recolors vipLevelText.
     */
    private boolean onChangeViewModelVipLevelColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is the bottom drawable; bit 0x400000 sets the image of iconRight.
     */
    private boolean onChangeViewModelPrivilegeIcon(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 is the unlock level at index 6; bit 0x800000 redoes the name and visibility of
     * vipActionText.
     */
    private boolean onChangeViewModelTagActionColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 is privilege value index 1, used as a color; bit 0x1000000 recolors all seven
     * privilege-name views at once.
     */
    private boolean onChangeViewModelVipColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 is the privilege icon URL at index 5; bit 0x2000000 reloads iconCenter.
     */
    private boolean onChangeViewModelPrivilegeSelectIcon(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 is the card page list, the only list slot. Its bit 0x4000000 re-runs setAdapter on
     * the pager with the current item binding and list.
     */
    private boolean onChangeViewModelCardPagerList(ObservableArrayList<VipCardPageViewModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 is the privilege icon URL at index 3; bit 0x8000000 reloads iconTop.
     */
    private boolean onChangeViewModelPrivilegeTagImg(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 is the privilege name at index 5; bit 0x10000000 sets the text of vipTimeText.
     */
    private boolean onChangeViewModelPrivilegeTime(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 is the privilege name at index 2; bit 0x20000000 sets the text of vipPriceText.
     */
    private boolean onChangeViewModelPrivilegePrice(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30 is card icon index 0; bit 0x40000000 sets the backgrounds of dividerTop,
     * dividerBottom and dividerStart.
     */
    private boolean onChangeViewModelDividerHorizontalDrawable(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 31 is the unlock level at index 1, for vipDaysText. 0x80000000 is the top bit of a
     * 32-bit int, and the L suffix keeps it a positive long. Without the suffix, |= would
     * sign-extend the value and set every bit from 31 to 63.
     */
    private boolean onChangeViewModelTagRequireDays(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 is the unlock level at index 3, for vipRenewText. From this slot on, the bits lie
     * above bit 31 and fit only because mDirtyFlags is a long.
     */
    private boolean onChangeViewModelTagRenewColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33 is the privilege icon URL at index 1; bit 0x200000000 reloads vipIconImage.
     */
    private boolean onChangeViewModelPrivilegeIntroductionImg(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 34 is the privilege name at index 0; bit 0x400000000 sets the text of vipCountText.
     */
    private boolean onChangeViewModelPrivilegeCount(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 35 is the unlock level at index 5, for vipExpireText. This is the highest slot bit,
     * since bits 36 and 37 belong to setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelTagExpireColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes every value whose bits are set, then it writes each
     * view behind the same mask used to compute its value. Values with clear bits keep null or 0
     * defaults that never reach a view, because their write tests fail too. For example, a change
     * to name index 1 sets only 0x100000, so only names.get(1) is read and only vipNameText's text
     * is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and schedules another pass, instead of being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // model even if setViewModel runs meanwhile. It may be null, and every branch below then
        // falls back to null or 0.
        VipHomeViewModel model = mViewModel;
        ReplyCommand<Object> topCommand;
        ReplyCommand<Object> tongbiCommand;
        ReplyCommand<Integer> pagerScrollChangeCommand;
        ReplyCommand itemCommand0;
        ReplyCommand itemCommand1;
        ReplyCommand itemCommand2;
        ReplyCommand itemCommand3;
        ReplyCommand itemCommand4;
        ReplyCommand itemCommand5;
        ReplyCommand itemCommand6;
        String levelText0;
        String levelText1;
        String levelText2;
        String levelText3;
        String levelText4;
        String levelText5;
        String levelText6;
        int levelVisibility0;
        int levelVisibility1;
        int levelVisibility2;
        int levelVisibility3;
        int levelVisibility4;
        int levelVisibility5;
        int levelVisibility6;
        int subtitleTextColor;
        int nameTextColor;
        int buttonTextColor;
        int vipLevelTextColor;
        Drawable firstRowBackground;
        Drawable secondRowBackground;
        String topImageUrl;
        Drawable crownDrawable;
        Drawable dividerBackground;
        Drawable vipBackground;
        ItemBinding cardItemBinding;
        ObservableArrayList<VipCardPageViewModel> cardPagerList;
        int currentPage;
        Drawable privilegeFrame;
        String iconUrl0;
        String iconUrl1;
        String iconUrl2;
        String iconUrl3;
        String iconUrl4;
        String iconUrl5;
        String iconUrl6;
        Drawable privilegeIcon;
        String name0;
        String name1;
        String name2;
        String name3;
        String name4;
        String name5;
        String name6;
        // 0x3fffffffff covers bits 0 to 37, every bit this class sets. The else branch at the end
        // only fills defaults for Java's definite-assignment rule, and on that path no view write
        // below passes its test.
        if ((0x3fffffffffL & dirtyFlags) != 0L) {
            // The labeled block lets a non-null command list set all seven item commands and then
            // jump past the lines that null them.
            commands:
            {
                // Commands come from plain getters, not observables, so they are re-read only when
                // bit 36 or 37 is set. Swapping a command on the same model is not seen until
                // setViewModel or invalidateAll runs.
                if ((dirtyFlags & 0x3000000000L) != 0L) {
                    List<ReplyCommand<Object>> itemCommands;
                    if (model != null) {
                        // get(0) to get(6) are called whenever this list is non-null, so it must
                        // hold at least seven entries or List.get throws
                        // IndexOutOfBoundsException.
                        itemCommands = model.getTabCommands();
                        tongbiCommand = model.getCloseCommand();
                        topCommand = model.getBannerCommand();
                        pagerScrollChangeCommand = model.getPageSelectCommand();
                    } else {
                        itemCommands = null;
                        tongbiCommand = null;
                        topCommand = null;
                        pagerScrollChangeCommand = null;
                    }
                    if (itemCommands != null) {
                        itemCommand1 = itemCommands.get(1);
                        itemCommand5 = itemCommands.get(5);
                        itemCommand3 = itemCommands.get(3);
                        itemCommand0 = itemCommands.get(0);
                        itemCommand2 = itemCommands.get(2);
                        itemCommand4 = itemCommands.get(4);
                        itemCommand6 = itemCommands.get(6);
                        // Skips the nulling below. The other three commands were already read from
                        // the model above.
                        break commands;
                    }
                    // Reached when the model or its tab command list is null. The other three
                    // commands keep what was read above, and the fall-through nulls itemCommand0
                    // to itemCommand5.
                    itemCommand6 = null;
                } else {
                    // Neither bit 36 nor 37 is set here, so the click bindings at the end are
                    // skipped and these nulls never reach a view.
                    itemCommand6 = null;
                    tongbiCommand = null;
                    topCommand = null;
                    pagerScrollChangeCommand = null;
                }
                itemCommand1 = null;
                itemCommand5 = null;
                itemCommand3 = null;
                itemCommand0 = null;
                itemCommand2 = null;
                itemCommand4 = null;
            }
            // Mask 0x39808a0110 holds bits 36 and 37, the user level in slot 4, and the seven
            // unlock levels. Those levels sit in slots 8, 31, 17, 32, 19, 35 and 23, which belong
            // to list indices 0 to 6.
            if ((dirtyFlags & 0x39808a0110L) != 0L) {
                List<ObservableField<Integer>> levelFields;
                ObservableField<Integer> currentLevelField;
                if (model != null) {
                    // When non-null, getPrivilegeUnlockLevels must have entries at indices 0 to 6,
                    // since each block below may call get on its index.
                    levelFields = model.getPrivilegeUnlockLevels();
                    currentLevelField = model.getUserLevel();
                } else {
                    currentLevelField = null;
                    levelFields = null;
                }
                // Slot 4 is re-registered on every pass through this block, so a model whose
                // getUserLevel returns a different field is followed. Passing null when the model
                // is null removes the listener for that slot.
                updateRegistration(4, currentLevelField);
                int level0;
                // Mask 0x3000000110 adds the user-level bit 0x10 to this entry's own bit 0x100. A
                // user-level change alone therefore still re-reads this unlock level for the
                // visibility test below.
                if ((dirtyFlags & 0x3000000110L) != 0L) {
                    ObservableField<Integer> levelField;
                    if (levelFields != null) {
                        levelField = levelFields.get(0);
                    } else {
                        levelField = null;
                    }
                    updateRegistration(8, levelField);
                    // safeUnbox turns a null field or a null value into 0, so a missing unlock
                    // level compares as level 0.
                    level0 = ViewDataBinding.safeUnbox(levelField != null ? levelField.get() : null);
                    // The name test leaves out 0x10. A user-level change alone keeps levelText0
                    // null, and since the matching setText test also fails, the label text is left
                    // as it was.
                    if ((dirtyFlags & 0x3000000100L) != 0L && model != null) {
                        levelText0 = model.getVipLevelName(level0);
                    } else {
                        levelText0 = null;
                    }
                } else {
                    level0 = 0;
                    levelText0 = null;
                }
                int level2;
                // Index 2, slot 17 and bit 0x20000 follow the same pattern as index 0.
                if ((dirtyFlags & 0x3000020010L) != 0L) {
                    ObservableField<Integer> levelField;
                    if (levelFields != null) {
                        levelField = levelFields.get(2);
                    } else {
                        levelField = null;
                    }
                    updateRegistration(17, levelField);
                    level2 = ViewDataBinding.safeUnbox(levelField != null ? levelField.get() : null);
                    if ((dirtyFlags & 0x3000020000L) != 0L && model != null) {
                        levelText2 = model.getVipLevelName(level2);
                    } else {
                        levelText2 = null;
                    }
                } else {
                    level2 = 0;
                    levelText2 = null;
                }
                int level4;
                // Index 4, slot 19 and bit 0x80000 follow the same pattern.
                if ((dirtyFlags & 0x3000080010L) != 0L) {
                    ObservableField<Integer> levelField;
                    if (levelFields != null) {
                        levelField = levelFields.get(4);
                    } else {
                        levelField = null;
                    }
                    updateRegistration(19, levelField);
                    level4 = ViewDataBinding.safeUnbox(levelField != null ? levelField.get() : null);
                    if ((dirtyFlags & 0x3000080000L) != 0L && model != null) {
                        levelText4 = model.getVipLevelName(level4);
                    } else {
                        levelText4 = null;
                    }
                } else {
                    level4 = 0;
                    levelText4 = null;
                }
                int level6;
                // Index 6, slot 23 and bit 0x800000 follow the same pattern.
                if ((dirtyFlags & 0x3000800010L) != 0L) {
                    ObservableField<Integer> levelField;
                    if (levelFields != null) {
                        levelField = levelFields.get(6);
                    } else {
                        levelField = null;
                    }
                    updateRegistration(23, levelField);
                    level6 = ViewDataBinding.safeUnbox(levelField != null ? levelField.get() : null);
                    if ((dirtyFlags & 0x3000800000L) != 0L && model != null) {
                        levelText6 = model.getVipLevelName(level6);
                    } else {
                        levelText6 = null;
                    }
                } else {
                    level6 = 0;
                    levelText6 = null;
                }
                int level1;
                // Index 1, slot 31 and bit 0x80000000 follow the same pattern.
                if ((dirtyFlags & 0x3080000010L) != 0L) {
                    ObservableField<Integer> levelField;
                    if (levelFields != null) {
                        levelField = levelFields.get(1);
                    } else {
                        levelField = null;
                    }
                    updateRegistration(31, levelField);
                    level1 = ViewDataBinding.safeUnbox(levelField != null ? levelField.get() : null);
                    if ((dirtyFlags & 0x3080000000L) != 0L && model != null) {
                        levelText1 = model.getVipLevelName(level1);
                    } else {
                        levelText1 = null;
                    }
                } else {
                    level1 = 0;
                    levelText1 = null;
                }
                int level3;
                // Index 3, slot 32 and bit 0x100000000 follow the same pattern.
                if ((dirtyFlags & 0x3100000010L) != 0L) {
                    ObservableField<Integer> levelField;
                    if (levelFields != null) {
                        levelField = levelFields.get(3);
                    } else {
                        levelField = null;
                    }
                    updateRegistration(32, levelField);
                    level3 = ViewDataBinding.safeUnbox(levelField != null ? levelField.get() : null);
                    if ((dirtyFlags & 0x3100000000L) != 0L && model != null) {
                        levelText3 = model.getVipLevelName(level3);
                    } else {
                        levelText3 = null;
                    }
                } else {
                    level3 = 0;
                    levelText3 = null;
                }
                // levelDirty5 is kept in a local because the same test gates the visibility work
                // below. Index 5 uses slot 35, bit 0x800000000.
                long levelDirty5 = dirtyFlags & 0x3800000010L;
                int level5;
                if (levelDirty5 != 0L) {
                    ObservableField<Integer> levelField;
                    if (levelFields != null) {
                        levelField = levelFields.get(5);
                    } else {
                        levelField = null;
                    }
                    updateRegistration(35, levelField);
                    level5 = ViewDataBinding.safeUnbox(levelField != null ? levelField.get() : null);
                    if ((dirtyFlags & 0x3800000000L) != 0L && model != null) {
                        levelText5 = model.getVipLevelName(level5);
                    } else {
                        levelText5 = null;
                    }
                } else {
                    level5 = 0;
                    levelText5 = null;
                }
                // A null user-level field or null value counts as level 0, so any unlock level
                // above 0 stays visible.
                int currentLevel = ViewDataBinding.safeUnbox(currentLevelField != null ? currentLevelField.get() : null);
                // each tag is only visible while its value exceeds the current one
                if (levelDirty5 != 0L) {
                    int aboveCurrent;
                    // For example, user level 3 and unlock level 5 give aboveCurrent 1 and a
                    // visible label. Unlock level 3 or 2 gives 0 and a hidden label, because an
                    // equal level is not above.
                    if (level5 > currentLevel) {
                        aboveCurrent = 1;
                    } else {
                        aboveCurrent = 0;
                    }
                    if (levelDirty5 != 0L) {
                        dirtyFlags |= aboveCurrent != 0 ? 562949953421312L : 281474976710656L;
                    }
                    if (aboveCurrent == 0) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden label also takes no
                        // space in the layout.
                        levelVisibility5 = 8;
                    } else {
                        levelVisibility5 = 0;
                    }
                } else {
                    // This default is never written, because the matching setVisibility test uses
                    // the same mask.
                    levelVisibility5 = 0;
                }
                // The next six blocks repeat this test for indices 4, 0, 6, 2, 1 and 3. Their
                // order does not matter, since each reads only its own level and currentLevel.
                long levelDirty4 = dirtyFlags & 0x3000080010L;
                if (levelDirty4 != 0L) {
                    int aboveCurrent;
                    if (level4 > currentLevel) {
                        aboveCurrent = 1;
                    } else {
                        aboveCurrent = 0;
                    }
                    if (levelDirty4 != 0L) {
                        dirtyFlags |= aboveCurrent != 0 ? 549755813888L : 274877906944L;
                    }
                    if (aboveCurrent == 0) {
                        levelVisibility4 = 8;
                    } else {
                        levelVisibility4 = 0;
                    }
                } else {
                    levelVisibility4 = 0;
                }
                long levelDirty0 = dirtyFlags & 0x3000000110L;
                if (levelDirty0 != 0L) {
                    int aboveCurrent;
                    if (level0 > currentLevel) {
                        aboveCurrent = 1;
                    } else {
                        aboveCurrent = 0;
                    }
                    if (levelDirty0 != 0L) {
                        dirtyFlags |= aboveCurrent != 0 ? 140737488355328L : 70368744177664L;
                    }
                    if (aboveCurrent == 0) {
                        levelVisibility0 = 8;
                    } else {
                        levelVisibility0 = 0;
                    }
                } else {
                    levelVisibility0 = 0;
                }
                long levelDirty6 = dirtyFlags & 0x3000800010L;
                if (levelDirty6 != 0L) {
                    int aboveCurrent;
                    if (level6 > currentLevel) {
                        aboveCurrent = 1;
                    } else {
                        aboveCurrent = 0;
                    }
                    if (levelDirty6 != 0L) {
                        dirtyFlags |= aboveCurrent != 0 ? 35184372088832L : 17592186044416L;
                    }
                    if (aboveCurrent == 0) {
                        levelVisibility6 = 8;
                    } else {
                        levelVisibility6 = 0;
                    }
                } else {
                    levelVisibility6 = 0;
                }
                long levelDirty2 = dirtyFlags & 0x3000020010L;
                if (levelDirty2 != 0L) {
                    int aboveCurrent;
                    if (level2 > currentLevel) {
                        aboveCurrent = 1;
                    } else {
                        aboveCurrent = 0;
                    }
                    if (levelDirty2 != 0L) {
                        dirtyFlags |= aboveCurrent != 0 ? 2199023255552L : 1099511627776L;
                    }
                    if (aboveCurrent == 0) {
                        levelVisibility2 = 8;
                    } else {
                        levelVisibility2 = 0;
                    }
                } else {
                    levelVisibility2 = 0;
                }
                long levelDirty1 = dirtyFlags & 0x3080000010L;
                if (levelDirty1 != 0L) {
                    int aboveCurrent;
                    if (level1 > currentLevel) {
                        aboveCurrent = 1;
                    } else {
                        aboveCurrent = 0;
                    }
                    if (levelDirty1 != 0L) {
                        dirtyFlags |= aboveCurrent != 0 ? 8796093022208L : 4398046511104L;
                    }
                    if (aboveCurrent == 0) {
                        levelVisibility1 = 8;
                    } else {
                        levelVisibility1 = 0;
                    }
                } else {
                    levelVisibility1 = 0;
                }
                long levelDirty3 = dirtyFlags & 0x3100000010L;
                if (levelDirty3 != 0L) {
                    int aboveCurrent;
                    if (level3 > currentLevel) {
                        aboveCurrent = 1;
                    } else {
                        aboveCurrent = 0;
                    }
                    if (levelDirty3 != 0L) {
                        dirtyFlags |= aboveCurrent != 0 ? 2251799813685248L : 1125899906842624L;
                    }
                    if (aboveCurrent == 0) {
                        levelVisibility3 = 8;
                    } else {
                        levelVisibility3 = 0;
                    }
                } else {
                    levelVisibility3 = 0;
                }
            } else {
                // No level bit is set, so these are defaults only, and every level text and
                // visibility write below fails its test.
                levelVisibility6 = 0;
                levelVisibility1 = 0;
                levelVisibility5 = 0;
                levelVisibility2 = 0;
                levelText2 = null;
                levelVisibility0 = 0;
                levelVisibility4 = 0;
                levelText4 = null;
                levelText5 = null;
                levelText0 = null;
                levelVisibility3 = 0;
                levelText6 = null;
                levelText1 = null;
                levelText3 = null;
            }
            // Mask 0x3001200084 holds slots 2, 7, 21 and 24, the four color entries of
            // getPrivilegeValues.
            if ((dirtyFlags & 0x3001200084L) != 0L) {
                List<ObservableField<Integer>> textColors;
                if (model != null) {
                    // Indices 0 to 3 are read, so the list needs at least four entries when
                    // non-null.
                    textColors = model.getPrivilegeValues();
                } else {
                    textColors = null;
                }
                if ((dirtyFlags & 0x3000000004L) != 0L) {
                    ObservableField<Integer> colorField;
                    if (textColors != null) {
                        colorField = textColors.get(2);
                    } else {
                        colorField = null;
                    }
                    updateRegistration(2, colorField);
                    // A null field or null value gives color 0, which setTextColor treats as fully
                    // transparent. The text then vanishes instead of keeping its old color.
                    buttonTextColor = ViewDataBinding.safeUnbox(colorField != null ? colorField.get() : null);
                } else {
                    buttonTextColor = 0;
                }
                if ((dirtyFlags & 0x3000000080L) != 0L) {
                    ObservableField<Integer> colorField;
                    if (textColors != null) {
                        colorField = textColors.get(0);
                    } else {
                        colorField = null;
                    }
                    updateRegistration(7, colorField);
                    subtitleTextColor = ViewDataBinding.safeUnbox(colorField != null ? colorField.get() : null);
                } else {
                    subtitleTextColor = 0;
                }
                if ((dirtyFlags & 0x3000200000L) != 0L) {
                    ObservableField<Integer> colorField;
                    if (textColors != null) {
                        colorField = textColors.get(3);
                    } else {
                        colorField = null;
                    }
                    updateRegistration(21, colorField);
                    vipLevelTextColor = ViewDataBinding.safeUnbox(colorField != null ? colorField.get() : null);
                } else {
                    vipLevelTextColor = 0;
                }
                if ((dirtyFlags & 0x3001000000L) != 0L) {
                    ObservableField<Integer> colorField;
                    if (textColors != null) {
                        colorField = textColors.get(1);
                    } else {
                        colorField = null;
                    }
                    updateRegistration(24, colorField);
                    nameTextColor = ViewDataBinding.safeUnbox(colorField != null ? colorField.get() : null);
                } else {
                    nameTextColor = 0;
                }
            } else {
                buttonTextColor = 0;
                vipLevelTextColor = 0;
                nameTextColor = 0;
                subtitleTextColor = 0;
            }
            // Slots 30 and 13 hold card icons 0 and 1, so getCardIcons needs at least two entries
            // when non-null.
            if ((dirtyFlags & 0x3040002000L) != 0L) {
                List<ObservableField<Drawable>> itemBackgrounds;
                if (model != null) {
                    itemBackgrounds = model.getCardIcons();
                } else {
                    itemBackgrounds = null;
                }
                if ((dirtyFlags & 0x3000002000L) != 0L) {
                    ObservableField<Drawable> backgroundField;
                    if (itemBackgrounds != null) {
                        backgroundField = itemBackgrounds.get(1);
                    } else {
                        backgroundField = null;
                    }
                    updateRegistration(13, backgroundField);
                    // A null field leaves a null drawable, which is then passed to setBackground
                    // for all four views this value feeds.
                    if (backgroundField != null) {
                        secondRowBackground = backgroundField.get();
                    } else {
                        secondRowBackground = null;
                    }
                } else {
                    secondRowBackground = null;
                }
                if ((dirtyFlags & 0x3040000000L) != 0L) {
                    ObservableField<Drawable> backgroundField;
                    if (itemBackgrounds != null) {
                        backgroundField = itemBackgrounds.get(0);
                    } else {
                        backgroundField = null;
                    }
                    updateRegistration(30, backgroundField);
                    if (backgroundField != null) {
                        firstRowBackground = backgroundField.get();
                    } else {
                        firstRowBackground = null;
                    }
                } else {
                    firstRowBackground = null;
                }
            } else {
                firstRowBackground = null;
                secondRowBackground = null;
            }
            // Slot 9 is a single field, not a list entry, so there is no index to keep in range.
            if ((dirtyFlags & 0x3000000200L) != 0L) {
                ObservableField<String> topImageField;
                if (model != null) {
                    topImageField = model.getNameplateUrl();
                } else {
                    topImageField = null;
                }
                updateRegistration(9, topImageField);
                if (topImageField != null) {
                    topImageUrl = topImageField.get();
                } else {
                    topImageUrl = null;
                }
            } else {
                topImageUrl = null;
            }
            if ((dirtyFlags & 0x3000000400L) != 0L) {
                ObservableField<Drawable> crownField;
                if (model != null) {
                    crownField = model.getBadgeDrawable();
                } else {
                    crownField = null;
                }
                updateRegistration(10, crownField);
                if (crownField != null) {
                    crownDrawable = crownField.get();
                } else {
                    crownDrawable = null;
                }
            } else {
                crownDrawable = null;
            }
            // The drawable from getFrameDrawable in slot 11 becomes the background of titleText,
            // captionText and valueText.
            if ((dirtyFlags & 0x3000000800L) != 0L) {
                ObservableField<Drawable> dividerBackgroundField;
                if (model != null) {
                    dividerBackgroundField = model.getFrameDrawable();
                } else {
                    dividerBackgroundField = null;
                }
                updateRegistration(11, dividerBackgroundField);
                if (dividerBackgroundField != null) {
                    dividerBackground = dividerBackgroundField.get();
                } else {
                    dividerBackground = null;
                }
            } else {
                dividerBackground = null;
            }
            // The drawable from getBackgroundDrawable in slot 12 is shared by all seven
            // unlock-level labels.
            if ((dirtyFlags & 0x3000001000L) != 0L) {
                ObservableField<Drawable> vipBackgroundField;
                if (model != null) {
                    vipBackgroundField = model.getBackgroundDrawable();
                } else {
                    vipBackgroundField = null;
                }
                updateRegistration(12, vipBackgroundField);
                if (vipBackgroundField != null) {
                    vipBackground = vipBackgroundField.get();
                } else {
                    vipBackground = null;
                }
            } else {
                vipBackground = null;
            }
            // The item binding comes from a plain getter read alongside the list, so it is
            // refreshed only when the list slot or a model bit is set.
            if ((dirtyFlags & 0x3004000000L) != 0L) {
                if (model != null) {
                    cardItemBinding = model.getItemBinding();
                    cardPagerList = model.getCardPages();
                } else {
                    cardPagerList = null;
                    cardItemBinding = null;
                }
                // Registering the list in slot 26 lets its change notices set bit 0x4000000 and
                // re-run setAdapter.
                updateRegistration(26, cardPagerList);
            } else {
                cardPagerList = null;
                cardItemBinding = null;
            }
            if ((dirtyFlags & 0x3000008000L) != 0L) {
                ObservableField<Integer> currentPageField;
                if (model != null) {
                    currentPageField = model.getSelectedIndex();
                } else {
                    currentPageField = null;
                }
                updateRegistration(15, currentPageField);
                // A null index becomes 0, so the pager goes to its first page.
                currentPage = ViewDataBinding.safeUnbox(currentPageField != null ? currentPageField.get() : null);
            } else {
                currentPage = 0;
            }
            if ((dirtyFlags & 0x3000010000L) != 0L) {
                ObservableField<Drawable> frameField;
                if (model != null) {
                    frameField = model.getVipBadge();
                } else {
                    frameField = null;
                }
                updateRegistration(16, frameField);
                if (frameField != null) {
                    privilegeFrame = frameField.get();
                } else {
                    privilegeFrame = null;
                }
            } else {
                privilegeFrame = null;
            }
            // Mask 0x320a004029 holds slots 0, 3, 5, 14, 25, 27 and 33, the seven icon URLs.
            // getPrivilegeIcons must cover indices 0 to 6.
            if ((dirtyFlags & 0x320a004029L) != 0L) {
                List<ObservableField<String>> iconUrls;
                if (model != null) {
                    iconUrls = model.getPrivilegeIcons();
                } else {
                    iconUrls = null;
                }
                if ((dirtyFlags & 0x3000000001L) != 0L) {
                    ObservableField<String> iconField;
                    if (iconUrls != null) {
                        iconField = iconUrls.get(4);
                    } else {
                        iconField = null;
                    }
                    updateRegistration(0, iconField);
                    if (iconField != null) {
                        iconUrl4 = iconField.get();
                    } else {
                        iconUrl4 = null;
                    }
                } else {
                    iconUrl4 = null;
                }
                if ((dirtyFlags & 0x3000000008L) != 0L) {
                    ObservableField<String> iconField;
                    if (iconUrls != null) {
                        iconField = iconUrls.get(6);
                    } else {
                        iconField = null;
                    }
                    updateRegistration(3, iconField);
                    if (iconField != null) {
                        iconUrl6 = iconField.get();
                    } else {
                        iconUrl6 = null;
                    }
                } else {
                    iconUrl6 = null;
                }
                if ((dirtyFlags & 0x3000000020L) != 0L) {
                    ObservableField<String> iconField;
                    if (iconUrls != null) {
                        iconField = iconUrls.get(2);
                    } else {
                        iconField = null;
                    }
                    updateRegistration(5, iconField);
                    if (iconField != null) {
                        iconUrl2 = iconField.get();
                    } else {
                        iconUrl2 = null;
                    }
                } else {
                    iconUrl2 = null;
                }
                if ((dirtyFlags & 0x3000004000L) != 0L) {
                    ObservableField<String> iconField;
                    if (iconUrls != null) {
                        iconField = iconUrls.get(0);
                    } else {
                        iconField = null;
                    }
                    updateRegistration(14, iconField);
                    if (iconField != null) {
                        iconUrl0 = iconField.get();
                    } else {
                        iconUrl0 = null;
                    }
                } else {
                    iconUrl0 = null;
                }
                if ((dirtyFlags & 0x3002000000L) != 0L) {
                    ObservableField<String> iconField;
                    if (iconUrls != null) {
                        iconField = iconUrls.get(5);
                    } else {
                        iconField = null;
                    }
                    updateRegistration(25, iconField);
                    if (iconField != null) {
                        iconUrl5 = iconField.get();
                    } else {
                        iconUrl5 = null;
                    }
                } else {
                    iconUrl5 = null;
                }
                if ((dirtyFlags & 0x3008000000L) != 0L) {
                    ObservableField<String> iconField;
                    if (iconUrls != null) {
                        iconField = iconUrls.get(3);
                    } else {
                        iconField = null;
                    }
                    updateRegistration(27, iconField);
                    if (iconField != null) {
                        iconUrl3 = iconField.get();
                    } else {
                        iconUrl3 = null;
                    }
                } else {
                    iconUrl3 = null;
                }
                if ((dirtyFlags & 0x3200000000L) != 0L) {
                    ObservableField<String> iconField;
                    if (iconUrls != null) {
                        iconField = iconUrls.get(1);
                    } else {
                        iconField = null;
                    }
                    updateRegistration(33, iconField);
                    if (iconField != null) {
                        iconUrl1 = iconField.get();
                    } else {
                        iconUrl1 = null;
                    }
                } else {
                    iconUrl1 = null;
                }
            } else {
                iconUrl3 = null;
                iconUrl1 = null;
                iconUrl4 = null;
                iconUrl6 = null;
                iconUrl2 = null;
                iconUrl0 = null;
                iconUrl5 = null;
            }
            // The drawable from getBottomDrawable in slot 22 feeds iconRight directly, with no URL
            // loading.
            if ((dirtyFlags & 0x3000400000L) != 0L) {
                ObservableField<Drawable> privilegeIconField;
                if (model != null) {
                    privilegeIconField = model.getBottomDrawable();
                } else {
                    privilegeIconField = null;
                }
                updateRegistration(22, privilegeIconField);
                if (privilegeIconField != null) {
                    privilegeIcon = privilegeIconField.get();
                } else {
                    privilegeIcon = null;
                }
            } else {
                privilegeIcon = null;
            }
            // Mask 0x3430140042 holds slots 1, 6, 18, 20, 28, 29 and 34, the seven names.
            // getPrivilegeNames must cover indices 0 to 6.
            if ((dirtyFlags & 0x3430140042L) != 0L) {
                List<ObservableField<String>> names;
                if (model != null) {
                    names = model.getPrivilegeNames();
                } else {
                    names = null;
                }
                if ((dirtyFlags & 0x3000000002L) != 0L) {
                    ObservableField<String> nameField;
                    if (names != null) {
                        nameField = names.get(6);
                    } else {
                        nameField = null;
                    }
                    updateRegistration(1, nameField);
                    if (nameField != null) {
                        name6 = nameField.get();
                    } else {
                        name6 = null;
                    }
                } else {
                    name6 = null;
                }
                if ((dirtyFlags & 0x3000000040L) != 0L) {
                    ObservableField<String> nameField;
                    if (names != null) {
                        nameField = names.get(4);
                    } else {
                        nameField = null;
                    }
                    updateRegistration(6, nameField);
                    if (nameField != null) {
                        name4 = nameField.get();
                    } else {
                        name4 = null;
                    }
                } else {
                    name4 = null;
                }
                if ((dirtyFlags & 0x3000040000L) != 0L) {
                    ObservableField<String> nameField;
                    if (names != null) {
                        nameField = names.get(3);
                    } else {
                        nameField = null;
                    }
                    updateRegistration(18, nameField);
                    if (nameField != null) {
                        name3 = nameField.get();
                    } else {
                        name3 = null;
                    }
                } else {
                    name3 = null;
                }
                if ((dirtyFlags & 0x3000100000L) != 0L) {
                    ObservableField<String> nameField;
                    if (names != null) {
                        nameField = names.get(1);
                    } else {
                        nameField = null;
                    }
                    updateRegistration(20, nameField);
                    if (nameField != null) {
                        name1 = nameField.get();
                    } else {
                        name1 = null;
                    }
                } else {
                    name1 = null;
                }
                if ((dirtyFlags & 0x3010000000L) != 0L) {
                    ObservableField<String> nameField;
                    if (names != null) {
                        nameField = names.get(5);
                    } else {
                        nameField = null;
                    }
                    updateRegistration(28, nameField);
                    if (nameField != null) {
                        name5 = nameField.get();
                    } else {
                        name5 = null;
                    }
                } else {
                    name5 = null;
                }
                if ((dirtyFlags & 0x3020000000L) != 0L) {
                    ObservableField<String> nameField;
                    if (names != null) {
                        nameField = names.get(2);
                    } else {
                        nameField = null;
                    }
                    updateRegistration(29, nameField);
                    if (nameField != null) {
                        name2 = nameField.get();
                    } else {
                        name2 = null;
                    }
                } else {
                    name2 = null;
                }
                if ((dirtyFlags & 0x3400000000L) != 0L) {
                    ObservableField<String> nameField;
                    if (names != null) {
                        nameField = names.get(0);
                    } else {
                        nameField = null;
                    }
                    updateRegistration(34, nameField);
                    if (nameField != null) {
                        name0 = nameField.get();
                    } else {
                        name0 = null;
                    }
                } else {
                    name0 = null;
                }
            } else {
                name6 = null;
                name5 = null;
                name4 = null;
                name3 = null;
                name2 = null;
                name1 = null;
                name0 = null;
            }
        } else {
            // Nothing below bit 38 is dirty, so these defaults only satisfy definite assignment,
            // and no write that follows runs.
            pagerScrollChangeCommand = null;
            buttonTextColor = 0;
            dividerBackground = null;
            topImageUrl = null;
            itemCommand0 = null;
            topCommand = null;
            tongbiCommand = null;
            itemCommand1 = null;
            itemCommand2 = null;
            itemCommand3 = null;
            itemCommand4 = null;
            itemCommand5 = null;
            itemCommand6 = null;
            iconUrl1 = null;
            privilegeFrame = null;
            crownDrawable = null;
            levelVisibility6 = 0;
            name6 = null;
            name5 = null;
            name4 = null;
            name3 = null;
            name2 = null;
            name1 = null;
            vipBackground = null;
            privilegeIcon = null;
            name0 = null;
            iconUrl3 = null;
            iconUrl4 = null;
            iconUrl6 = null;
            iconUrl2 = null;
            iconUrl0 = null;
            iconUrl5 = null;
            firstRowBackground = null;
            levelVisibility1 = 0;
            secondRowBackground = null;
            cardPagerList = null;
            levelVisibility5 = 0;
            levelVisibility2 = 0;
            levelText2 = null;
            levelVisibility0 = 0;
            levelVisibility4 = 0;
            levelText4 = null;
            nameTextColor = 0;
            vipLevelTextColor = 0;
            subtitleTextColor = 0;
            currentPage = 0;
            levelText5 = null;
            levelText0 = null;
            levelVisibility3 = 0;
            levelText6 = null;
            levelText1 = null;
            levelText3 = null;
            cardItemBinding = null;
        }
        // Writes start here. Each test must use the same mask as the computation above, or a
        // default null or 0 would overwrite a view.
        if ((dirtyFlags & 0x3000000800L) != 0L) {
            ViewBindingAdapter.setBackground(this.titleText, dividerBackground);
            ViewBindingAdapter.setBackground(this.captionText, dividerBackground);
            ViewBindingAdapter.setBackground(this.valueText, dividerBackground);
        }
        if ((0x3000000004L & dirtyFlags) != 0L) {
            this.titleText.setTextColor(buttonTextColor);
            this.captionText.setTextColor(buttonTextColor);
            this.valueText.setTextColor(buttonTextColor);
        }
        // Runs only on bits 36 and 37. itemCommand0 goes to titleText and dividerTop, 1 to
        // captionText and dividerBottom, and 2 to valueText and dividerStart. Commands 3 to 6 go
        // to one view each, and a null command is passed through as it is.
        if ((dirtyFlags & 0x3000000000L) != 0L) {
            ViewBindingAdapters.clickCommand(this.titleText, itemCommand0, false, 0);
            ViewBindingAdapters.clickCommand(this.iconLeft, topCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.vipDividerView, tongbiCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.captionText, itemCommand1, false, 0);
            ViewBindingAdapters.clickCommand(this.valueText, itemCommand2, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerTop, itemCommand0, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerBottom, itemCommand1, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerStart, itemCommand2, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerEnd, itemCommand3, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerCenter, itemCommand4, false, 0);
            ViewBindingAdapters.clickCommand(this.separatorTop, itemCommand5, false, 0);
            ViewBindingAdapters.clickCommand(this.separatorBottom, itemCommand6, false, 0);
            // Only the third argument is non-null: the command read from getPageSelectCommand.
            ViewPagerBindingAdapters.onScrollChangeCommand(this.pager, null, pagerScrollChangeCommand, null);
        }
        if ((0x3000000200L & dirtyFlags) != 0L) {
            // The URL is the third argument and every other argument is fixed. All images loaded
            // through loadImage in this class therefore share the same options.
            ImageViewBindingAdapters.loadImage(this.iconLeft, 0, topImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3000400000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconRight, privilegeIcon);
        }
        if ((0x3008000000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.iconTop, 0, iconUrl3, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3000000001L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.iconBottom, 0, iconUrl4, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3002000000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.iconCenter, 0, iconUrl5, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3000000008L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.iconEnd, 0, iconUrl6, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // The text test omits 0x10 while the visibility test below includes it, so a user-level
        // change only toggles visibility.
        if ((dirtyFlags & 0x3000000100L) != 0L) {
            TextViewBindingAdapter.setText(this.vipTitleText, levelText0);
        }
        if ((dirtyFlags & 0x3000000110L) != 0L) {
            this.vipTitleText.setVisibility(levelVisibility0);
        }
        // The same drawable instance is set on all seven unlock-level labels.
        if ((0x3000001000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.vipTitleText, vipBackground);
            ViewBindingAdapter.setBackground(this.vipDaysText, vipBackground);
            ViewBindingAdapter.setBackground(this.vipOldPriceText, vipBackground);
            ViewBindingAdapter.setBackground(this.vipRenewText, vipBackground);
            ViewBindingAdapter.setBackground(this.vipStatusText, vipBackground);
            ViewBindingAdapter.setBackground(this.vipExpireText, vipBackground);
            ViewBindingAdapter.setBackground(this.vipActionText, vipBackground);
        }
        if ((0x3200000000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.vipIconImage, 0, iconUrl1, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3000100000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipNameText, name1);
        }
        // One color, privilege value index 1, goes to all seven name views.
        if ((0x3001000000L & dirtyFlags) != 0L) {
            this.vipNameText.setTextColor(nameTextColor);
            this.vipPriceText.setTextColor(nameTextColor);
            this.vipDiscountText.setTextColor(nameTextColor);
            this.vipBenefitText.setTextColor(nameTextColor);
            this.vipTimeText.setTextColor(nameTextColor);
            this.vipTipText.setTextColor(nameTextColor);
            this.vipCountText.setTextColor(nameTextColor);
        }
        if ((0x3080000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipDaysText, levelText1);
        }
        if ((dirtyFlags & 0x3080000010L) != 0L) {
            this.vipDaysText.setVisibility(levelVisibility1);
        }
        if ((0x3000000020L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.vipBadgeImage, 0, iconUrl2, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3020000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipPriceText, name2);
        }
        if ((0x3000020000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipOldPriceText, levelText2);
        }
        if ((dirtyFlags & 0x3000020010L) != 0L) {
            this.vipOldPriceText.setVisibility(levelVisibility2);
        }
        if ((0x3000040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipDiscountText, name3);
        }
        if ((0x3100000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipRenewText, levelText3);
        }
        if ((dirtyFlags & 0x3100000010L) != 0L) {
            this.vipRenewText.setVisibility(levelVisibility3);
        }
        if ((0x3000000040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipBenefitText, name4);
        }
        if ((0x3000080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipStatusText, levelText4);
        }
        if ((dirtyFlags & 0x3000080010L) != 0L) {
            this.vipStatusText.setVisibility(levelVisibility4);
        }
        if ((0x3010000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipTimeText, name5);
        }
        if ((0x3800000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipExpireText, levelText5);
        }
        if ((0x3800000010L & dirtyFlags) != 0L) {
            this.vipExpireText.setVisibility(levelVisibility5);
        }
        if ((0x3000000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipTipText, name6);
        }
        if ((0x3000800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipActionText, levelText6);
        }
        if ((dirtyFlags & 0x3000800010L) != 0L) {
            this.vipActionText.setVisibility(levelVisibility6);
        }
        // Only the color of vipLevelText is bound; its text is never set here.
        if ((0x3000200000L & dirtyFlags) != 0L) {
            this.vipLevelText.setTextColor(vipLevelTextColor);
        }
        if ((0x3000000400L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.vipCrownImage, crownDrawable);
        }
        if ((0x3000010000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.vipFrameImage, privilegeFrame);
        }
        if ((0x3000004000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapters.loadImage(this.vipAvatarImage, 0, iconUrl0, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((0x3400000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.vipCountText, name0);
        }
        if ((0x3000000080L & dirtyFlags) != 0L) {
            this.subtitleText.setTextColor(subtitleTextColor);
        }
        if ((0x3040000000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.dividerTop, firstRowBackground);
            ViewBindingAdapter.setBackground(this.dividerBottom, firstRowBackground);
            ViewBindingAdapter.setBackground(this.dividerStart, firstRowBackground);
        }
        if ((0x3000002000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.dividerEnd, secondRowBackground);
            ViewBindingAdapter.setBackground(this.dividerCenter, secondRowBackground);
            ViewBindingAdapter.setBackground(this.separatorTop, secondRowBackground);
            ViewBindingAdapter.setBackground(this.separatorBottom, secondRowBackground);
        }
        // Only bit 37 runs this, so the page limit of 2 is set on the first pass and after
        // invalidateAll, but not when only the model changes.
        if ((0x2000000000L & dirtyFlags) != 0L) {
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.pager, 2);
        }
        // When the model is null, cardItemBinding and cardPagerList are both null, and that null
        // pair is still passed to setAdapter.
        if ((0x3004000000L & dirtyFlags) != 0L) {
            BindingCollectionAdapters.setAdapter(this.pager, cardItemBinding, cardPagerList, null, null);
        }
        // Comes after setAdapter, so when both are dirty the page index is applied once the new
        // list is bound.
        if ((dirtyFlags & 0x3000008000L) != 0L) {
            ViewPagerBindingAdapters.setCurrentItem(this.pager, currentPage, true);
        }
    }
}
