/*
 * Binds a month-card purchase layout to a MonthCardRechargeViewModel. The constructor collects the
 * inflated views into a 70-slot array, passes most of them to the base class, keeps ten for
 * itself, and then schedules a full bind. The view model and 32 of its observable fields each own
 * one registration slot and one bit of the shared mDirtyFlags mask. Change callbacks only set bits
 * under the lock; executeBindings later reads the mask, re-reads the dirty values and writes them
 * to views. Until a view model is set, number texts show "0", other texts are empty and every
 * flag-driven view is hidden.
 */
package com.lanlalin.googlepay.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.recharge.MonthCardRechargeViewModel;

/**
 * Observable slots 0 to 32 map one-to-one to dirty bits 0 to 32, with slot 12 holding the view
 * model itself. Bit 33 means "rebind everything", and every update mask in executeBindings
 * includes it.
 */
public class PayCardBinding extends PayCardBaseBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the array slots these views fill during mapBindings. Slots 0 to 33 belong
     * to views found through their layout tags. The ids listed here fill 34 to 69, which is why
     * the array has 70 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance, since the id-to-slot
        // mapping never changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_left, 34);
        sViewsWithIds.put(R.id.bg_content_left, 35);
        sViewsWithIds.put(R.id.iv_pic, 36);
        sViewsWithIds.put(R.id.tv_purchase_1, 37);
        sViewsWithIds.put(R.id.bg_purchase_1, 38);
        sViewsWithIds.put(R.id.line_purchase_1, 39);
        sViewsWithIds.put(R.id.iv_purchase_1, 40);
        sViewsWithIds.put(R.id.iv_exp_1, 41);
        sViewsWithIds.put(R.id.tv_daily_1, 42);
        sViewsWithIds.put(R.id.bg_daily_1, 43);
        sViewsWithIds.put(R.id.line_daily_1, 44);
        sViewsWithIds.put(R.id.bg_multi_bottom_left_1, 45);
        sViewsWithIds.put(R.id.bg_multi_bottom_right_1, 46);
        sViewsWithIds.put(R.id.iv_left_1, 47);
        sViewsWithIds.put(R.id.iv_right_1, 48);
        sViewsWithIds.put(R.id.iv_discount, 49);
        sViewsWithIds.put(R.id.tv_discount_1, 50);
        sViewsWithIds.put(R.id.tv_percent_1, 51);
        sViewsWithIds.put(R.id.bg_right, 52);
        sViewsWithIds.put(R.id.bg_content_right, 53);
        sViewsWithIds.put(R.id.iv_pic_1, 54);
        sViewsWithIds.put(R.id.tv_purchase_2, 55);
        sViewsWithIds.put(R.id.bg_purchase_2, 56);
        sViewsWithIds.put(R.id.line_purchase_2, 57);
        sViewsWithIds.put(R.id.iv_purchase_2, 58);
        sViewsWithIds.put(R.id.iv_exp_2, 59);
        sViewsWithIds.put(R.id.tv_daily_2, 60);
        sViewsWithIds.put(R.id.bg_daily_2, 61);
        sViewsWithIds.put(R.id.line_daily_2, 62);
        sViewsWithIds.put(R.id.bg_multi_bottom_left_2, 63);
        sViewsWithIds.put(R.id.bg_multi_bottom_right_2, 64);
        sViewsWithIds.put(R.id.iv_left_2, 65);
        sViewsWithIds.put(R.id.iv_right_2, 66);
        sViewsWithIds.put(R.id.iv_discount_1, 67);
        sViewsWithIds.put(R.id.tv_discount_2, 68);
        // The last slot, 69, is one less than the 70 passed to mapBindings; a new id needs a new
        // slot and a larger count.
        sViewsWithIds.put(R.id.tv_percent_2, 69);
    }
    /**
     * The ten views below are held privately by this class, each cast from a fixed slot of the
     * bindings array in the private constructor.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTvSubtitle;
    @NonNull
    private final Group mGroupLeft;
    @NonNull
    private final TextView mTvAmount;
    @NonNull
    private final TextView mTvDaily;
    @NonNull
    private final Group mGroupRight;
    @NonNull
    private final TextView mTvNote;
    @NonNull
    private final ImageView mIvDiscount;
    @NonNull
    private final TextView mTvCoins;
    @NonNull
    private final TextView mTvPercent;

    /**
     * Bits 0 to 32 mark one observable slot each, and bit 33 asks for a full rebind; the field is
     * read and written only under synchronized(this). Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll replaces the value
     * with bit 33 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 70-element array,
     * then the private constructor picks views out of it by slot.
     */
    public PayCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 70 must match the highest slot index plus one; a smaller number would leave
        // the later slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must agree with both the view type in the layout and the parameter order of
     * the base constructor; a mismatched index wires the wrong view or throws ClassCastException.
     */
    private PayCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of observable slots, 0 to 32, that onFieldChange dispatches on.
        super(bindingComponent, root, 33
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[52]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[66]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[57]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // mapBindings finds these views through their layout tags; clearing the tags once the
        // views are mapped leaves each View's tag free for other use.
        this.bgLeft.setTag(null);
        this.bgRight.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        // The root ConstraintLayout always sits in slot 0 of the bindings array.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvSubtitle = (TextView) bindings[17];
        this.mTvSubtitle.setTag(null);
        this.mGroupLeft = (Group) bindings[20];
        this.mGroupLeft.setTag(null);
        this.mTvAmount = (TextView) bindings[21];
        this.mTvAmount.setTag(null);
        this.mTvDaily = (TextView) bindings[22];
        this.mTvDaily.setTag(null);
        this.mGroupRight = (Group) bindings[3];
        this.mGroupRight.setTag(null);
        this.mTvNote = (TextView) bindings[31];
        this.mTvNote.setTag(null);
        this.mIvDiscount = (ImageView) bindings[33];
        this.mIvDiscount.setTag(null);
        this.mTvCoins = (TextView) bindings[4];
        this.mTvCoins.setTag(null);
        this.mTvPercent = (TextView) bindings[5];
        this.mTvPercent.setTag(null);
        this.btnBuy.setTag(null);
        this.tvSelectedLeft.setTag(null);
        this.tvSelectedRight.setTag(null);
        this.tvBadge.setTag(null);
        this.tvExpired.setTag(null);
        this.tvStock.setTag(null);
        this.tvBonus.setTag(null);
        this.tvPurchased.setTag(null);
        this.linePurchased.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTag.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMultiplier.setTag(null);
        this.tvDailyCount.setTag(null);
        this.tvSummary.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPriceText.setTag(null);
        this.tvRank.setTag(null);
        this.tvCard.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view itself.
        setRootTag(root);
        // Called last because a rebind touches every view field, so all of them must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 33 alone matches every update mask, since each mask
                // contains 0x200000000. Any older bits become redundant.
                mDirtyFlags = 0x200000000L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the change handlers use, so a bit set concurrently is
            // either seen here or still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the value passed for this id is some other type.
        if (BindingVariables.productId == variableId) {
            setViewModel((com.lanlalin.googlepay.view.fragment.recharge.MonthCardRechargeViewModel) variable);
        }
        else {
            // Returning false tells the caller the id was not consumed by this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 32 match the 33 passed to the base constructor; every case returns the result
        // of its handler.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the daily flag, which drives btnLeft's visibility.
                return onDailyFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPercentChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onPurchasedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onBadgeChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onRankChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onDailyCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onRecommendedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onPromoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                // Slot 12 is the view model itself. It is registered by setViewModel, not by
                // executeBindings, and is the only case not cast to ObservableField.
                return onRechargeItemChanged((com.lanlalin.googlepay.view.fragment.recharge.MonthCardRechargeViewModel) object, fieldId);
            case 13 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onStockChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onDiscountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onLevelChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onCardChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onBonusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onNoteChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 24 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onActiveChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onExpiredChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onPriceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onMultiplierChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onCoinsChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 31 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 32 :
                // Slot 32 is the last one; its bit is the highest per-field bit, just below the
                // full-rebind bit 33.
                return onQuantityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    /**
     * Every handler follows this pattern. It marks bit 1 << slot only when fieldId equals
     * BindingVariables.viewModelChange and returns true to report a relevant change. Any other
     * fieldId returns false and leaves the mask untouched.
     */
    private boolean onDailyFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelDailyFlag, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    // Slot 0 sets bit 0x1. In executeBindings this bit appears in 0x200001001,
                    // which re-reads the daily flag and updates btnLeft.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification with any other field id is ignored and no view is updated.
        return false;
    }
    /**
     * Slot 1 sets bit 0x2; the count ends up as the text of mTvDaily.
     */
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelCount, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> viewModelLabel, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPercentChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelPercent, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20; the amount ends up as the text of mTvAmount.
     */
    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelAmount, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. The purchased flag shows or hides three views: tvPurchased,
     * linePurchased and tvSummary.
     */
    private boolean onPurchasedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelPurchased, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelBadge, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelRank, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDailyCountChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelDailyCount, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecommended, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPromoChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelPromo, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (bit 12) appears in every update mask in executeBindings, so a viewModelChange
     * from the view model re-reads every field and re-binds the click commands.
     */
    private boolean onRechargeItemChanged(com.lanlalin.googlepay.view.fragment.recharge.MonthCardRechargeViewModel viewModelRechargeItem, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelPrice, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTag, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStockChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelStock, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelDiscount, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000; the level only chooses which background drawable mTvNote gets.
     */
    private boolean onLevelChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelCard, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBonusChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelBonus, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteChanged(androidx.databinding.ObservableField<java.lang.String> viewModelNote, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000; the background drawable is applied to bgLeft.
     */
    private boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 0x1000000; the enabled flag drives btnRight's visibility.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSummary, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets bit 0x4000000; the active flag drives the visibility of both mIvDiscount and
     * btnBuy.
     */
    private boolean onActiveChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpiredChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpired, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPriceText, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMultiplierChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelMultiplier, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets bit 0x40000000; the coins value ends up as the text of mTvCoins.
     */
    private boolean onCoinsChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelCoins, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    // The L suffix matters here. A plain 0x80000000 is a negative int that would
                    // sign-extend when ORed into the long, setting bits 31 to 63 instead of bit 31
                    // only.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuantityChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelQuantity, int fieldId) {
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                    // This bit lies beyond int range, so it can only be written as a long literal.
                    // Adding a slot would collide with the full-rebind bit 33, which every mask
                    // depends on.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.googlepay.view.fragment.recharge.MonthCardRechargeViewModel ViewModel) {
        // Moves the slot 12 listener to the new view model so its notifications reach
        // onRechargeItemChanged. A null argument just drops the previous registration.
        updateRegistration(12, ViewModel);
        // Assigned after registration; executeBindings reads this field once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 matches every update mask, so the next pass re-reads every field from the new
            // model and re-registers slots 0 to 32 against it.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the productId variable has changed.
        notifyPropertyChanged(BindingVariables.productId);
        // Only schedules the rebind, so several setViewModel calls before the pass produce a
        // single update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is snapshotted and cleared in one locked step. A change arriving during the
        // pass then sets a fresh bit and schedules another pass instead of being wiped by a late
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every value in this pass comes from the same view model instance.
        MonthCardRechargeViewModel viewModel = mViewModel;
        // Defaults are 0 (equal to View.VISIBLE) or null. Each value is computed under the same
        // mask that later applies it, so a default reaches a view only for the click commands when
        // the view model is null.
        int dailyFlagVisibility = 0;
        String countText = null;
        Drawable iconDrawable = null;
        String label = null;
        String percentText = null;
        String amountText = null;
        int purchasedVisibility = 0;
        int badgeVisibility = 0;
        String rankText = null;
        String dailyCountText = null;
        int recommendedVisibility = 0;
        ReplyCommand<Object> backgroundClickCommand = null;
        ReplyCommand<Object> iconClickCommand = null;
        ReplyCommand<Object> badgeClickCommand = null;
        ReplyCommand<Object> expiredClickCommand = null;
        ReplyCommand<Object> activeClickCommand = null;
        int promoVisibility = 0;
        String priceString = null;
        String title = null;
        String subtitle = null;
        String tag = null;
        String stockText = null;
        String discountText = null;
        Drawable levelBackground = null;
        String cardText = null;
        String bonusText = null;
        String note = null;
        Drawable backgroundDrawable = null;
        int enabledVisibility = 0;
        String summary = null;
        int activeVisibility = 0;
        int expiredVisibility = 0;
        String priceText = null;
        String multiplierText = null;
        String coinsText = null;
        int selectedVisibility = 0;
        Drawable quantityBackground = null;

        // The mask 0x3ffffffff covers bits 0 to 33. The whole read phase is skipped when none of
        // them is set, and the apply blocks below then match nothing either.
        if ((dirtyFlags & 0x3ffffffffL) != 0L) {
            // Bits above 33 only record which branch of a condition was taken.
            if ((dirtyFlags & 0x200001001L) != 0L) {
                // Each read block has the same mask shape: the field's own bit, plus bit 12, plus
                // bit 33. For example, 0x200001001 fires when slot 0 changes, when a new view
                // model is set, or on invalidateAll.
                ObservableField<Boolean> dailyFlag = viewModel != null ? viewModel.getDailyFlag() : null;
                // Registration is repeated on every read. If the view model now returns a
                // different field instance, the listener moves to it; a null field drops the old
                // one.
                updateRegistration(0, dailyFlag);
                // safeUnbox turns a null Boolean into false. So a missing view model, a missing
                // field or a null value all hide the button.
                boolean visible = ViewDataBinding.safeUnbox(dailyFlag != null ? dailyFlag.get() : null);
                dirtyFlags |= visible ? 140737488355328L : 70368744177664L;
                // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
                dailyFlagVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x200001002L) != 0L) {
                ObservableField<Integer> count = viewModel != null ? viewModel.getCount() : null;
                updateRegistration(1, count);
                // safeUnbox turns a null Integer into 0, so the view shows "0" rather than "null".
                // For example, a count of 5 becomes "5".
                countText = String.valueOf(ViewDataBinding.safeUnbox(count != null ? count.get() : null));
            }
            if ((dirtyFlags & 0x200001004L) != 0L) {
                ObservableField<Drawable> icon = viewModel != null ? viewModel.getIcon() : null;
                updateRegistration(2, icon);
                // Drawables and strings are passed through unchanged; null stays null and clears
                // the view's background or text.
                iconDrawable = icon != null ? icon.get() : null;
            }
            if ((dirtyFlags & 0x200001008L) != 0L) {
                ObservableField<String> labelField = viewModel != null ? viewModel.getLabel() : null;
                updateRegistration(3, labelField);
                label = labelField != null ? labelField.get() : null;
            }
            if ((dirtyFlags & 0x200001010L) != 0L) {
                ObservableField<Integer> percent = viewModel != null ? viewModel.getPercent() : null;
                updateRegistration(4, percent);
                percentText = String.valueOf(ViewDataBinding.safeUnbox(percent != null ? percent.get() : null));
            }
            if ((dirtyFlags & 0x200001020L) != 0L) {
                ObservableField<Integer> amount = viewModel != null ? viewModel.getAmount() : null;
                updateRegistration(5, amount);
                amountText = String.valueOf(ViewDataBinding.safeUnbox(amount != null ? amount.get() : null));
            }
            if ((dirtyFlags & 0x200001040L) != 0L) {
                ObservableField<Boolean> purchased = viewModel != null ? viewModel.getPurchased() : null;
                updateRegistration(6, purchased);
                boolean visible = ViewDataBinding.safeUnbox(purchased != null ? purchased.get() : null);
                dirtyFlags |= visible ? 34359738368L : 17179869184L;
                purchasedVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x200001080L) != 0L) {
                ObservableField<Boolean> badge = viewModel != null ? viewModel.getBadge() : null;
                updateRegistration(7, badge);
                boolean visible = ViewDataBinding.safeUnbox(badge != null ? badge.get() : null);
                dirtyFlags |= visible ? 549755813888L : 274877906944L;
                badgeVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x200001100L) != 0L) {
                ObservableField<Integer> rank = viewModel != null ? viewModel.getRank() : null;
                updateRegistration(8, rank);
                rankText = String.valueOf(ViewDataBinding.safeUnbox(rank != null ? rank.get() : null));
            }
            if ((dirtyFlags & 0x200001200L) != 0L) {
                ObservableField<Integer> dailyCount = viewModel != null ? viewModel.getDailyCount() : null;
                updateRegistration(9, dailyCount);
                dailyCountText = String.valueOf(ViewDataBinding.safeUnbox(dailyCount != null ? dailyCount.get() : null));
            }
            if ((dirtyFlags & 0x200001400L) != 0L) {
                ObservableField<Boolean> recommended = viewModel != null ? viewModel.getRecommended() : null;
                updateRegistration(10, recommended);
                boolean visible = ViewDataBinding.safeUnbox(recommended != null ? recommended.get() : null);
                dirtyFlags |= visible ? 2199023255552L : 1099511627776L;
                recommendedVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // The click commands are plain getters, not observable fields. They are re-read only
            // when bit 12 or bit 33 is set, so replacing a command inside the view model reaches
            // the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x200001000L) != 0L && viewModel != null) {
                backgroundClickCommand = viewModel.getBackgroundClickCommand();
                iconClickCommand = viewModel.getIconClickCommand();
                badgeClickCommand = viewModel.getBadgeClickCommand();
                expiredClickCommand = viewModel.getExpiredClickCommand();
                activeClickCommand = viewModel.getActiveClickCommand();
            }
            // Promo controls mGroupLeft, a Group, so the flag shows or hides every view that group
            // references at once.
            if ((dirtyFlags & 0x200001800L) != 0L) {
                ObservableField<Boolean> promo = viewModel != null ? viewModel.getPromo() : null;
                updateRegistration(11, promo);
                boolean visible = ViewDataBinding.safeUnbox(promo != null ? promo.get() : null);
                dirtyFlags |= visible ? 2251799813685248L : 1125899906842624L;
                promoVisibility = visible ? View.VISIBLE : View.GONE;
            }
            // The price is shown as a bare decimal integer: 1299 becomes "1299", and null becomes
            // "0".
            if ((dirtyFlags & 0x200003000L) != 0L) {
                ObservableField<Integer> price = viewModel != null ? viewModel.getPrice() : null;
                updateRegistration(13, price);
                priceString = String.valueOf(ViewDataBinding.safeUnbox(price != null ? price.get() : null));
            }
            if ((dirtyFlags & 0x200005000L) != 0L) {
                ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(14, titleField);
                title = titleField != null ? titleField.get() : null;
            }
            if ((dirtyFlags & 0x200009000L) != 0L) {
                ObservableField<String> subtitleField = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(15, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            }
            if ((dirtyFlags & 0x200011000L) != 0L) {
                ObservableField<String> tagField = viewModel != null ? viewModel.getTag() : null;
                updateRegistration(16, tagField);
                tag = tagField != null ? tagField.get() : null;
            }
            if ((dirtyFlags & 0x200021000L) != 0L) {
                ObservableField<Integer> stock = viewModel != null ? viewModel.getStock() : null;
                updateRegistration(17, stock);
                stockText = String.valueOf(ViewDataBinding.safeUnbox(stock != null ? stock.get() : null));
            }
            if ((dirtyFlags & 0x200041000L) != 0L) {
                ObservableField<Integer> discount = viewModel != null ? viewModel.getDiscount() : null;
                updateRegistration(18, discount);
                discountText = String.valueOf(ViewDataBinding.safeUnbox(discount != null ? discount.get() : null));
            }
            if ((dirtyFlags & 0x200081000L) != 0L) {
                ObservableField<Integer> level = viewModel != null ? viewModel.getLevel() : null;
                updateRegistration(19, level);
                // Only a positive level counts. A level of 3 gives true and selects status_1; 0, a
                // negative value or null gives false and selects status_2.
                boolean hasLevel = ViewDataBinding.safeUnbox(level != null ? level.get() : null) > 0;
                dirtyFlags |= hasLevel ? 36028797018963968L : 18014398509481984L;
                // The drawable is resolved with mTvNote's context, the same view that receives it
                // in the apply phase.
                Context context = mTvNote.getContext();
                // AppCompatResources also inflates vector drawables on older platform versions,
                // where a plain getDrawable might not.
                levelBackground = AppCompatResources.getDrawable(context,
                        hasLevel ? R.drawable.pay_bg_month_card_status_1 : R.drawable.pay_bg_month_card_status_2);
            }
            if ((dirtyFlags & 0x200101000L) != 0L) {
                ObservableField<Integer> card = viewModel != null ? viewModel.getCard() : null;
                updateRegistration(20, card);
                cardText = String.valueOf(ViewDataBinding.safeUnbox(card != null ? card.get() : null));
            }
            if ((dirtyFlags & 0x200201000L) != 0L) {
                ObservableField<Integer> bonus = viewModel != null ? viewModel.getBonus() : null;
                updateRegistration(21, bonus);
                bonusText = String.valueOf(ViewDataBinding.safeUnbox(bonus != null ? bonus.get() : null));
            }
            if ((dirtyFlags & 0x200401000L) != 0L) {
                ObservableField<String> noteField = viewModel != null ? viewModel.getNote() : null;
                updateRegistration(22, noteField);
                note = noteField != null ? noteField.get() : null;
            }
            if ((dirtyFlags & 0x200801000L) != 0L) {
                ObservableField<Drawable> background = viewModel != null ? viewModel.getBackground() : null;
                updateRegistration(23, background);
                backgroundDrawable = background != null ? background.get() : null;
            }
            if ((dirtyFlags & 0x201001000L) != 0L) {
                ObservableField<Boolean> enabled = viewModel != null ? viewModel.getEnabled() : null;
                updateRegistration(24, enabled);
                // The enabled flag drives btnRight's visibility only; it does not set the button's
                // enabled state.
                boolean visible = ViewDataBinding.safeUnbox(enabled != null ? enabled.get() : null);
                dirtyFlags |= visible ? 9007199254740992L : 4503599627370496L;
                enabledVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x202001000L) != 0L) {
                ObservableField<String> summaryField = viewModel != null ? viewModel.getSummary() : null;
                updateRegistration(25, summaryField);
                summary = summaryField != null ? summaryField.get() : null;
            }
            if ((dirtyFlags & 0x204001000L) != 0L) {
                ObservableField<Boolean> active = viewModel != null ? viewModel.getActive() : null;
                updateRegistration(26, active);
                boolean visible = ViewDataBinding.safeUnbox(active != null ? active.get() : null);
                dirtyFlags |= visible ? 35184372088832L : 17592186044416L;
                activeVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x208001000L) != 0L) {
                ObservableField<Boolean> expired = viewModel != null ? viewModel.getExpired() : null;
                updateRegistration(27, expired);
                boolean visible = ViewDataBinding.safeUnbox(expired != null ? expired.get() : null);
                dirtyFlags |= visible ? 8796093022208L : 4398046511104L;
                expiredVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x210001000L) != 0L) {
                ObservableField<String> priceTextField = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(28, priceTextField);
                priceText = priceTextField != null ? priceTextField.get() : null;
            }
            if ((dirtyFlags & 0x220001000L) != 0L) {
                ObservableField<Integer> multiplier = viewModel != null ? viewModel.getMultiplier() : null;
                updateRegistration(29, multiplier);
                multiplierText = String.valueOf(ViewDataBinding.safeUnbox(multiplier != null ? multiplier.get() : null));
            }
            if ((dirtyFlags & 0x240001000L) != 0L) {
                ObservableField<Integer> coins = viewModel != null ? viewModel.getCoins() : null;
                updateRegistration(30, coins);
                coinsText = String.valueOf(ViewDataBinding.safeUnbox(coins != null ? coins.get() : null));
            }
            if ((dirtyFlags & 0x280001000L) != 0L) {
                ObservableField<Boolean> selected = viewModel != null ? viewModel.getSelected() : null;
                updateRegistration(31, selected);
                boolean visible = ViewDataBinding.safeUnbox(selected != null ? selected.get() : null);
                dirtyFlags |= visible ? 137438953472L : 68719476736L;
                selectedVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300001000L) != 0L) {
                ObservableField<Integer> quantity = viewModel != null ? viewModel.getQuantity() : null;
                updateRegistration(32, quantity);
                // Same rule as for the level: a quantity above 0 picks status_1, and 0 or null
                // picks status_2. The result becomes mTvSubtitle's background.
                boolean hasQuantity = ViewDataBinding.safeUnbox(quantity != null ? quantity.get() : null) > 0;
                dirtyFlags |= hasQuantity ? 562949953421312L : 281474976710656L;
                quantityBackground = AppCompatResources.getDrawable(mTvSubtitle.getContext(),
                        hasQuantity ? R.drawable.pay_bg_month_card_status_1 : R.drawable.pay_bg_month_card_status_2);
            }
        }

        // Apply phase. Each block rechecks the mask its value was computed under, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x200801000L) != 0L) {
            ViewBindingAdapter.setBackground(this.bgLeft, backgroundDrawable);
        }
        // 0x200001000 contains only bits 12 and 33, so commands are re-bound only on a new view
        // model or a full rebind. Mapping: background to bgLeft, icon to bgRight, active to
        // btnBuy, badge to tvBadge, expired to tvExpired.
        if ((dirtyFlags & 0x200001000L) != 0L) {
            ViewBindingAdapters.clickCommand(this.bgLeft, backgroundClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.bgRight, iconClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.btnBuy, activeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvBadge, badgeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvExpired, expiredClickCommand, false, 0);
        }
        // bgRight's background comes from the icon field in slot 2, not from the background field
        // that styles bgLeft.
        if ((dirtyFlags & 0x200001004L) != 0L) {
            ViewBindingAdapter.setBackground(this.bgRight, iconDrawable);
        }
        // btnLeft's visibility follows the daily flag from slot 0.
        if ((dirtyFlags & 0x200001001L) != 0L) {
            this.btnLeft.setVisibility(dailyFlagVisibility);
        }
        if ((dirtyFlags & 0x201001000L) != 0L) {
            this.btnRight.setVisibility(enabledVisibility);
        }
        // mTvSubtitle gets its background from quantity and its text from subtitle. The two masks
        // are separate, so either can change without redrawing the other.
        if ((dirtyFlags & 0x300001000L) != 0L) {
            ViewBindingAdapter.setBackground(this.mTvSubtitle, quantityBackground);
        }
        if ((dirtyFlags & 0x200009000L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvSubtitle, subtitle);
        }
        // A Group's visibility is applied to each view it references, overriding their own
        // visibility.
        if ((dirtyFlags & 0x200001800L) != 0L) {
            this.mGroupLeft.setVisibility(promoVisibility);
        }
        if ((dirtyFlags & 0x200001020L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvAmount, amountText);
        }
        if ((dirtyFlags & 0x200001002L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvDaily, countText);
        }
        // mGroupRight follows the recommended flag in slot 10, just as mGroupLeft follows promo.
        if ((dirtyFlags & 0x200001400L) != 0L) {
            this.mGroupRight.setVisibility(recommendedVisibility);
        }
        // mTvNote likewise gets its background from the level and its text from the note field,
        // under separate masks.
        if ((dirtyFlags & 0x200081000L) != 0L) {
            ViewBindingAdapter.setBackground(this.mTvNote, levelBackground);
        }
        if ((dirtyFlags & 0x200401000L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvNote, note);
        }
        // The active flag shows both views together; btnBuy also received the active click command
        // above.
        if ((dirtyFlags & 0x204001000L) != 0L) {
            this.mIvDiscount.setVisibility(activeVisibility);
            this.btnBuy.setVisibility(activeVisibility);
        }
        if ((dirtyFlags & 0x240001000L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvCoins, coinsText);
        }
        if ((dirtyFlags & 0x200001010L) != 0L) {
            TextViewBindingAdapter.setText(this.mTvPercent, percentText);
        }
        // Both selection markers share the selected flag in slot 31, so they always show or hide
        // together.
        if ((dirtyFlags & 0x280001000L) != 0L) {
            this.tvSelectedLeft.setVisibility(selectedVisibility);
            this.tvSelectedRight.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x200001080L) != 0L) {
            this.tvBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x208001000L) != 0L) {
            this.tvExpired.setVisibility(expiredVisibility);
        }
        if ((dirtyFlags & 0x200021000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStock, stockText);
        }
        if ((dirtyFlags & 0x200201000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvBonus, bonusText);
        }
        // The purchased flag shows three views together, tvSummary among them; tvSummary's text
        // comes separately from the summary field.
        if ((dirtyFlags & 0x200001040L) != 0L) {
            this.tvPurchased.setVisibility(purchasedVisibility);
            this.linePurchased.setVisibility(purchasedVisibility);
            this.tvSummary.setVisibility(purchasedVisibility);
        }
        if ((dirtyFlags & 0x200005000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x200011000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTag, tag);
        }
        if ((dirtyFlags & 0x200003000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPrice, priceString);
        }
        if ((dirtyFlags & 0x200041000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
        }
        if ((dirtyFlags & 0x220001000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMultiplier, multiplierText);
        }
        if ((dirtyFlags & 0x200001200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDailyCount, dailyCountText);
        }
        // Summary text updates independently of its visibility; a hidden tvSummary still receives
        // new text.
        if ((dirtyFlags & 0x202001000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSummary, summary);
        }
        // tvLabel takes the label string as is; a null label clears the text.
        if ((dirtyFlags & 0x200001008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabel, label);
        }
        // priceText is a preformatted string, unlike priceString, which is the integer price
        // converted to decimal text.
        if ((dirtyFlags & 0x210001000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPriceText, priceText);
        }
        // The rank is shown as a decimal integer, and a null rank shows "0".
        if ((dirtyFlags & 0x200001100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRank, rankText);
        }
        if ((dirtyFlags & 0x200101000L) != 0L) {
            // The card count from slot 20 is written as decimal text. This is the last apply
            // block, and no view is written after it.
            TextViewBindingAdapter.setText(this.tvCard, cardText);
        }
    }
}
