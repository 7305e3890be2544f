/*
 * Binds a shop item view model to a ConstraintLayout row, turning its observable fields into text,
 * visibility, background drawables and click commands on about three dozen views. setRechargeItem
 * stores the model and marks bit 30; each of the model's observable fields, once registered in a
 * numbered slot, reports changes through onFieldChange, which sets that slot's bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits under the lock, re-reads only the fields whose
 * bit is set (or every field when the model bit or the full-refresh bit is set), converts the
 * values and writes them to the views. The constructor ends with invalidateAll, so the first pass
 * always binds every view.
 */
package com.lanlalin.game.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.game.R;

/**
 * Passes most view references up to RechargeShopBaseBinding and keeps nine more as private fields;
 * the rechargeItem field that setRechargeItem writes and executeBindings reads is not declared
 * here, so it comes from the base type.
 */
public class RechargeShopItemBinding4 extends RechargeShopBaseBinding  {

    /**
     * With no included layouts, mapBindings has no include slots to fill and every slot is either
     * a tagged view or an entry in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view found by its resource id a fixed slot in the bindings array: 36 entries
     * filling slots 32 through 67, which is why the public constructor asks for 68 slots. Slots 0
     * to 31 are filled by mapBindings from the views' binding tags, and the casts in the private
     * constructor depend on both numberings staying in step with the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_left, 32);
        sViewsWithIds.put(R.id.bg_content_left, 33);
        sViewsWithIds.put(R.id.iv_pic, 34);
        sViewsWithIds.put(R.id.tv_purchase_1, 35);
        sViewsWithIds.put(R.id.bg_purchase_1, 36);
        sViewsWithIds.put(R.id.line_purchase_1, 37);
        sViewsWithIds.put(R.id.iv_purchase_1, 38);
        sViewsWithIds.put(R.id.iv_exp_1, 39);
        sViewsWithIds.put(R.id.tv_daily_1, 40);
        sViewsWithIds.put(R.id.bg_daily_1, 41);
        sViewsWithIds.put(R.id.line_daily_1, 42);
        sViewsWithIds.put(R.id.bg_multi_bottom_left_1, 43);
        sViewsWithIds.put(R.id.bg_multi_bottom_right_1, 44);
        sViewsWithIds.put(R.id.iv_left_1, 45);
        sViewsWithIds.put(R.id.iv_right_1, 46);
        sViewsWithIds.put(R.id.iv_discount, 47);
        sViewsWithIds.put(R.id.tv_discount_1, 48);
        sViewsWithIds.put(R.id.tv_percent_1, 49);
        sViewsWithIds.put(R.id.bg_right, 50);
        sViewsWithIds.put(R.id.bg_content_right, 51);
        sViewsWithIds.put(R.id.iv_pic_1, 52);
        sViewsWithIds.put(R.id.tv_purchase_2, 53);
        sViewsWithIds.put(R.id.bg_purchase_2, 54);
        sViewsWithIds.put(R.id.line_purchase_2, 55);
        sViewsWithIds.put(R.id.iv_purchase_2, 56);
        sViewsWithIds.put(R.id.iv_exp_2, 57);
        sViewsWithIds.put(R.id.tv_daily_2, 58);
        sViewsWithIds.put(R.id.bg_daily_2, 59);
        sViewsWithIds.put(R.id.line_daily_2, 60);
        sViewsWithIds.put(R.id.bg_multi_bottom_left_2, 61);
        sViewsWithIds.put(R.id.bg_multi_bottom_right_2, 62);
        sViewsWithIds.put(R.id.iv_left_2, 63);
        sViewsWithIds.put(R.id.iv_right_2, 64);
        sViewsWithIds.put(R.id.iv_discount_1, 65);
        sViewsWithIds.put(R.id.tv_discount_2, 66);
        sViewsWithIds.put(R.id.tv_percent_2, 67);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Shows subtitle1 as text, and its background switches between the two month card status
     * drawables depending on whether monthCardDays is above zero.
     */
    @NonNull
    private final android.widget.TextView mTvPurchase1;
    /**
     * Its visibility follows the flag field: VISIBLE when true, GONE when false or unset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mGroupDaily1;
    @NonNull
    private final android.widget.TextView mTvDaily1;
    @NonNull
    private final android.widget.TextView mTvDailyCount1;
    /**
     * Its visibility follows the enabled field, so a null model hides it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mGroupMonthCard;
    /**
     * Shows the name text; its background is picked from bgCount, and its Context is the one used
     * to load both status drawables for that choice.
     */
    @NonNull
    private final android.widget.TextView mTvDiscount1;
    /**
     * Shows the label field turned into a decimal string, so a null label shows "0".
     */
    @NonNull
    private final android.widget.TextView mTvPercent1;
    /**
     * Shows count1 as a decimal string, "0" when the field or model is null.
     */
    @NonNull
    private final android.widget.TextView mTvPercent2;
    /**
     * One bit per pending change, read and written only under synchronized(this): bits 0 to 31
     * match the registration slots used in onFieldChange (bit 30 is the model itself) and bit 32
     * asks for a full refresh. It starts at -1 (every bit set), so hasPendingBindings reports true
     * even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inflated views reach the binding through here; mapBindings walks the root and fills a
     * 68-entry array, tagged views by their tag number and id-only views by the slot sViewsWithIds
     * gives them.
     */
    public RechargeShopItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the view at that slot being of that type; a layout change that moves a
     * view to another slot or type breaks here with a ClassCastException.
     */
    private RechargeShopItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 is the number of observable slots this binding can register, matching ids 0 to 31
        // used by updateRegistration and onFieldChange; the views after it are passed in the order
        // the base type's constructor declares them.
        super(bindingComponent, root, 32
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[64]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[66]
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
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Every view that receives a value in executeBindings is found through its binding tag,
        // and its tag is cleared once the reference is kept; id-only views from sViewsWithIds are
        // not touched.
        this.bgDaily1.setTag(null);
        this.bgPurchase1.setTag(null);
        this.groupLeft.setTag(null);
        this.groupCenter.setTag(null);
        // Slot 0 holds the root layout itself.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvPurchase1 = (android.widget.TextView) bindings[17];
        this.mTvPurchase1.setTag(null);
        this.mGroupDaily1 = (androidx.constraintlayout.widget.Group) bindings[20];
        this.mGroupDaily1.setTag(null);
        this.mTvDaily1 = (android.widget.TextView) bindings[21];
        this.mTvDaily1.setTag(null);
        this.mTvDailyCount1 = (android.widget.TextView) bindings[22];
        this.mTvDailyCount1.setTag(null);
        this.mGroupMonthCard = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mGroupMonthCard.setTag(null);
        this.mTvDiscount1 = (android.widget.TextView) bindings[31];
        this.mTvDiscount1.setTag(null);
        this.mTvPercent1 = (android.widget.TextView) bindings[4];
        this.mTvPercent1.setTag(null);
        this.mTvPercent2 = (android.widget.TextView) bindings[5];
        this.mTvPercent2.setTag(null);
        this.groupStatus1.setTag(null);
        this.groupStatus2.setTag(null);
        this.tvAction1.setTag(null);
        this.tvCount1.setTag(null);
        this.tvOrigin2.setTag(null);
        this.tvPercent2.setTag(null);
        this.tvPurchase2.setTag(null);
        this.tvTag1.setTag(null);
        this.tvTag2.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvDailyLimit2.setTag(null);
        this.tvBonus1.setTag(null);
        this.tvRemain.setTag(null);
        this.tvLimit.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTagText.setTag(null);
        this.tvStatus.setTag(null);
        this.tvLevel.setTag(null);
        this.tvDiamonds.setTag(null);
        // Links this binding to its root view so it can be looked up again from the view, and must
        // come after all views are captured.
        setRootTag(root);
        // Sets the full-refresh bit and schedules a pass, so the first executeBindings reads every
        // field even though no model has been set yet; with a null model the row starts with "0"
        // counters, empty texts and GONE groups.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending bits with bit 32 alone; this loses nothing because
     * every mask in executeBindings includes bit 32, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the branch-free full-refresh bit; the read happens
     * under the same lock the writers use.
     */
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
     * Only the RECHARGE_ITEM id is accepted; any other id returns false and leaves the binding
     * untouched, and an accepted value that is not a MonthCardViewModel fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanlalin.game.IdConstants.RECHARGE_ITEM == variableId) {
            setRechargeItem((com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the new model in slot 30 comes first, which drops the listener on any earlier
     * model, then the field is replaced and bit 30 set; since every section mask includes bit 30,
     * a new model makes the next pass re-read and re-register all 31 fields beneath it.
     */
    @Override
    public void setRechargeItem(@Nullable com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel RechargeItem) {
        updateRegistration(30, RechargeItem);
        this.rechargeItem = RechargeItem;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Tells anything observing this binding that the item variable changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(com.lanlalin.game.IdConstants.RECHARGE_ITEM);
        super.requestRebind();
    }

    /**
     * Routes a change report by the slot it was registered under; slot numbers here must match
     * those passed to updateRegistration in executeBindings, or a change would set the wrong bit
     * and update the wrong view. An unknown slot returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsMonthCard1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDailyLimit1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDailyLimit2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIcon1((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeSubtitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDesc1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTag1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCount1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeCount2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeBonus1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeBonus2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeBgCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeDiamonds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeDiscount2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 17 :
                return onChangeVisible2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVisible3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVisible4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeLimit((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeRemain((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeRechargeItem((com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel) object, fieldId);
            case 31 :
                return onChangeMonthCardDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only when the whole field is reported changed (the ALL id) and
     * then sets its slot's bit, for example slot 0 sets 0x1; any other property id returns false
     * and schedules nothing.
     */
    private boolean onChangeIsMonthCard1(androidx.databinding.ObservableField<java.lang.Boolean> IsMonthCard1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyLimit1(androidx.databinding.ObservableField<java.lang.Integer> DailyLimit1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyLimit2(androidx.databinding.ObservableField<java.lang.Integer> DailyLimit2, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle1(androidx.databinding.ObservableField<java.lang.String> Title1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon1(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Icon1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle1(androidx.databinding.ObservableField<java.lang.String> Subtitle1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc1(androidx.databinding.ObservableField<java.lang.String> Desc1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTag1(androidx.databinding.ObservableField<java.lang.String> Tag1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (bit 0x100): only the section with mask 0x140000100 re-reads count1, and only
     * mTvPercent2 is rewritten.
     */
    private boolean onChangeCount1(androidx.databinding.ObservableField<java.lang.Integer> Count1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeCount2(androidx.databinding.ObservableField<java.lang.Integer> Count2, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBonus1(androidx.databinding.ObservableField<java.lang.Integer> Bonus1, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBonus2(androidx.databinding.ObservableField<java.lang.Integer> Bonus2, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (bit 0x1000) drives a drawable choice rather than text: a change re-runs the bgCount
     * > 0 test and resets mTvDiscount1's background.
     */
    private boolean onChangeBgCount(androidx.databinding.ObservableField<java.lang.Integer> BgCount, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDiamonds(androidx.databinding.ObservableField<java.lang.Integer> Diamonds, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscount2(androidx.databinding.ObservableField<java.lang.Integer> Discount2, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 feeds bgDaily1's background; its bit 0x10000 is tested both where the drawable is
     * read and where it is applied.
     */
    private boolean onChangeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Background, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible2(androidx.databinding.ObservableField<java.lang.Boolean> Visible2, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible3(androidx.databinding.ObservableField<java.lang.Boolean> Visible3, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible4(androidx.databinding.ObservableField<java.lang.Boolean> Visible4, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeLevel(androidx.databinding.ObservableField<java.lang.Integer> Level, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeLimit(androidx.databinding.ObservableField<java.lang.Integer> Limit, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 (bit 0x800000) controls only tvCount1's visibility.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.Boolean> Status, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeRemain(androidx.databinding.ObservableField<java.lang.Integer> Remain, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.Integer> Label, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeActive(androidx.databinding.ObservableField<java.lang.Boolean> Active, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Reached when the model object itself reports a full change; setting bit 30 has the same
     * effect as setting a new model, re-reading every field and re-fetching all four click
     * commands.
     */
    private boolean onChangeRechargeItem(com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel RechargeItem, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is the top bit of the low word, 0x80000000, so its section mask 0x1c0000000 is the
     * model bit, this bit and the full-refresh bit.
     */
    private boolean onChangeMonthCardDays(androidx.databinding.ObservableField<java.lang.Integer> MonthCardDays, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
                }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: copy and clear the pending bits, compute a value for each section whose mask
     * matches, then apply those values to views under the same masks. Locals keep defaults (0,
     * null) when their section is skipped, and the apply step uses the same mask, so a default is
     * never written over a view that did not change.
     */
    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them inside one lock means a change that arrives during
        // this pass sets a fresh bit and is picked up by the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model even if setRechargeItem
        // runs meanwhile; that call sets bit 30 again and triggers another pass.
        com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel rechargeItem = this.rechargeItem;
        // Visibility locals start at 0, which equals View.VISIBLE, but they are only applied after
        // their section has set them to VISIBLE or GONE.
        int rechargeItemIsMonthCard1Visibility = 0;
        java.lang.String rechargeItemDailyLimit1String = null;
        java.lang.String rechargeItemDailyLimit2String = null;
        ReplyCommand<Object> rechargeItemOnDaily1Click = null;
        ReplyCommand<Object> rechargeItemOnPurchase2Click = null;
        ReplyCommand<Object> rechargeItemOnDaily2Click = null;
        ReplyCommand<Object> rechargeItemOnPurchase1Click = null;
        java.lang.String rechargeItemTitle1Value = null;
        Drawable rechargeItemIcon1Value = null;
        java.lang.String rechargeItemSubtitle1Value = null;
        java.lang.String rechargeItemDesc1Value = null;
        java.lang.String rechargeItemTag1Value = null;
        java.lang.String rechargeItemCount1String = null;
        java.lang.String rechargeItemCount2String = null;
        java.lang.String rechargeItemBonus1String = null;
        java.lang.String rechargeItemBonus2String = null;
        Drawable rechargeItemBgCountBackground = null;
        java.lang.String rechargeItemDiamondsString = null;
        java.lang.String rechargeItemDiscount2String = null;
        java.lang.String rechargeItemNameValue = null;
        Drawable rechargeItemBackgroundValue = null;
        int rechargeItemVisible2Visibility = 0;
        int rechargeItemVisible3Visibility = 0;
        int rechargeItemVisible4Visibility = 0;
        java.lang.String rechargeItemLevelString = null;
        java.lang.String rechargeItemPriceValue = null;
        java.lang.String rechargeItemLimitString = null;
        int rechargeItemStatusVisibility = 0;
        java.lang.String rechargeItemStatusTextValue = null;
        java.lang.String rechargeItemRemainString = null;
        int rechargeItemEnabledVisibility = 0;
        int rechargeItemFlagVisibility = 0;
        java.lang.String rechargeItemLabelString = null;
        int rechargeItemActiveVisibility = 0;
        Drawable rechargeItemMonthCardDaysBackground = null;

        // 0x1ffffffff is bits 0 through 32; if none is set, no value is computed and every apply
        // test below fails too.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {

            // Mask layout used throughout: 0x100000000 (full refresh) plus 0x40000000 (new model)
            // plus the field's own slot bit, here 0x1.
            if ((dirtyFlags & 0x140000001L) != 0) {
                ObservableField<Boolean> rechargeItemIsMonthCard1 = null;
                if (rechargeItem != null) {
                    rechargeItemIsMonthCard1 = rechargeItem.isMonthCard1();
                }
                // Points slot 0 at the field the current model returns, dropping any listener on
                // an earlier field; with a null model the slot is emptied, so stale fields stop
                // triggering passes.
                updateRegistration(0, rechargeItemIsMonthCard1);
                // safeUnbox turns a null field, null model or null value into false, so the group
                // is hidden rather than failing.
                boolean rechargeItemIsMonthCard1Value = ViewDataBinding.safeUnbox(rechargeItemIsMonthCard1 != null ? rechargeItemIsMonthCard1.get() : null);
                // Records in the local copy which branch the value took, bit 40 for true and bit
                // 39 for false; these branch bits sit above bit 32 and never reach mDirtyFlags.
                if ((dirtyFlags & 0x140000001L) != 0) {
                    if (rechargeItemIsMonthCard1Value) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Example: isMonthCard1 holding true gives VISIBLE for groupLeft; false or null
                // gives GONE, which also removes the group from layout.
                rechargeItemIsMonthCard1Visibility = rechargeItemIsMonthCard1Value ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140000002L) != 0) {
                ObservableField<Integer> rechargeItemDailyLimit1 = null;
                if (rechargeItem != null) {
                    rechargeItemDailyLimit1 = rechargeItem.getDailyLimit1();
                }
                updateRegistration(1, rechargeItemDailyLimit1);
                // Integer fields become text through safeUnbox and String.valueOf; for example a
                // limit of 5 shows "5", while a missing field shows "0" rather than empty text.
                rechargeItemDailyLimit1String = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemDailyLimit1 != null ? rechargeItemDailyLimit1.get() : null));
            }
            if ((dirtyFlags & 0x140000004L) != 0) {
                ObservableField<Integer> rechargeItemDailyLimit2 = null;
                if (rechargeItem != null) {
                    rechargeItemDailyLimit2 = rechargeItem.getDailyLimit2();
                }
                updateRegistration(2, rechargeItemDailyLimit2);
                rechargeItemDailyLimit2String = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemDailyLimit2 != null ? rechargeItemDailyLimit2.get() : null));
            }
            // The commands are plain getters, not observable fields, so they are re-fetched only
            // when a new model is set, the model reports a full change or a full refresh runs;
            // with a null model all four stay null.
            if ((dirtyFlags & 0x140000000L) != 0) {
                if (rechargeItem != null) {
                    rechargeItemOnDaily1Click = rechargeItem.onDaily1Click();
                    rechargeItemOnPurchase2Click = rechargeItem.onPurchase2Click();
                    rechargeItemOnDaily2Click = rechargeItem.onDaily2Click();
                    rechargeItemOnPurchase1Click = rechargeItem.onPurchase1Click();
                }
            }
            if ((dirtyFlags & 0x140000008L) != 0) {
                ObservableField<String> rechargeItemTitle1 = null;
                if (rechargeItem != null) {
                    rechargeItemTitle1 = rechargeItem.getTitle1();
                }
                updateRegistration(3, rechargeItemTitle1);
                // String and Drawable fields are read as they are, so a null field or value gives
                // null, which clears the text or background when applied.
                if (rechargeItemTitle1 != null) {
                    rechargeItemTitle1Value = rechargeItemTitle1.get();
                }
            }
            if ((dirtyFlags & 0x140000010L) != 0) {
                ObservableField<Drawable> rechargeItemIcon1 = null;
                if (rechargeItem != null) {
                    rechargeItemIcon1 = rechargeItem.getIcon1();
                }
                updateRegistration(4, rechargeItemIcon1);
                if (rechargeItemIcon1 != null) {
                    rechargeItemIcon1Value = rechargeItemIcon1.get();
                }
            }
            if ((dirtyFlags & 0x140000020L) != 0) {
                ObservableField<String> rechargeItemSubtitle1 = null;
                if (rechargeItem != null) {
                    rechargeItemSubtitle1 = rechargeItem.getSubtitle1();
                }
                updateRegistration(5, rechargeItemSubtitle1);
                if (rechargeItemSubtitle1 != null) {
                    rechargeItemSubtitle1Value = rechargeItemSubtitle1.get();
                }
            }
            if ((dirtyFlags & 0x140000040L) != 0) {
                ObservableField<String> rechargeItemDesc1 = null;
                if (rechargeItem != null) {
                    rechargeItemDesc1 = rechargeItem.getDesc1();
                }
                updateRegistration(6, rechargeItemDesc1);
                if (rechargeItemDesc1 != null) {
                    rechargeItemDesc1Value = rechargeItemDesc1.get();
                }
            }
            if ((dirtyFlags & 0x140000080L) != 0) {
                ObservableField<String> rechargeItemTag1 = null;
                if (rechargeItem != null) {
                    rechargeItemTag1 = rechargeItem.getTag1();
                }
                updateRegistration(7, rechargeItemTag1);
                if (rechargeItemTag1 != null) {
                    rechargeItemTag1Value = rechargeItemTag1.get();
                }
            }
            if ((dirtyFlags & 0x140000100L) != 0) {
                ObservableField<Integer> rechargeItemCount1 = null;
                if (rechargeItem != null) {
                    rechargeItemCount1 = rechargeItem.getCount1();
                }
                updateRegistration(8, rechargeItemCount1);
                // Slot 8 follows the same Integer-to-text steps; count1 goes to mTvPercent2, not
                // to a view named after it.
                rechargeItemCount1String = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemCount1 != null ? rechargeItemCount1.get() : null));
            }
            if ((dirtyFlags & 0x140000200L) != 0) {
                ObservableField<Integer> rechargeItemCount2 = null;
                if (rechargeItem != null) {
                    rechargeItemCount2 = rechargeItem.getCount2();
                }
                updateRegistration(9, rechargeItemCount2);
                rechargeItemCount2String = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemCount2 != null ? rechargeItemCount2.get() : null));
            }
            if ((dirtyFlags & 0x140000400L) != 0) {
                ObservableField<Integer> rechargeItemBonus1 = null;
                if (rechargeItem != null) {
                    rechargeItemBonus1 = rechargeItem.getBonus1();
                }
                updateRegistration(10, rechargeItemBonus1);
                rechargeItemBonus1String = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemBonus1 != null ? rechargeItemBonus1.get() : null));
            }
            if ((dirtyFlags & 0x140000800L) != 0) {
                ObservableField<Integer> rechargeItemBonus2 = null;
                if (rechargeItem != null) {
                    rechargeItemBonus2 = rechargeItem.getBonus2();
                }
                updateRegistration(11, rechargeItemBonus2);
                rechargeItemBonus2String = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemBonus2 != null ? rechargeItemBonus2.get() : null));
            }
            if ((dirtyFlags & 0x140001000L) != 0) {
                ObservableField<Integer> rechargeItemBgCount = null;
                if (rechargeItem != null) {
                    rechargeItemBgCount = rechargeItem.getBgCount();
                }
                updateRegistration(12, rechargeItemBgCount);
                // Any count above zero picks the first status drawable; for example 3 gives
                // status_1, while 0, a negative number or null (unboxed to 0) gives status_2.
                boolean rechargeItemBgCountPositive = ViewDataBinding.safeUnbox(rechargeItemBgCount != null ? rechargeItemBgCount.get() : null) > 0;
                if ((dirtyFlags & 0x140001000L) != 0) {
                    if (rechargeItemBgCountPositive) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // bgCount > 0 ? pay_bg_month_card_status_1 : pay_bg_month_card_status_2
                rechargeItemBgCountBackground = AppCompatResources.getDrawable(this.mTvDiscount1.getContext(),
                        rechargeItemBgCountPositive ? R.drawable.pay_bg_month_card_status_1 : R.drawable.pay_bg_month_card_status_2);
            }
            // Slot 13 holds the diamonds count, later written to tvDiamonds as a decimal string.
            if ((dirtyFlags & 0x140002000L) != 0) {
                ObservableField<Integer> rechargeItemDiamonds = null;
                if (rechargeItem != null) {
                    rechargeItemDiamonds = rechargeItem.getDiamonds();
                }
                updateRegistration(13, rechargeItemDiamonds);
                rechargeItemDiamondsString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemDiamonds != null ? rechargeItemDiamonds.get() : null));
            }
            if ((dirtyFlags & 0x140004000L) != 0) {
                ObservableField<Integer> rechargeItemDiscount2 = null;
                if (rechargeItem != null) {
                    rechargeItemDiscount2 = rechargeItem.getDiscount2();
                }
                updateRegistration(14, rechargeItemDiscount2);
                rechargeItemDiscount2String = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemDiscount2 != null ? rechargeItemDiscount2.get() : null));
            }
            if ((dirtyFlags & 0x140008000L) != 0) {
                ObservableField<String> rechargeItemName = null;
                if (rechargeItem != null) {
                    rechargeItemName = rechargeItem.getName();
                }
                updateRegistration(15, rechargeItemName);
                if (rechargeItemName != null) {
                    rechargeItemNameValue = rechargeItemName.get();
                }
            }
            if ((dirtyFlags & 0x140010000L) != 0) {
                ObservableField<Drawable> rechargeItemBackground = null;
                if (rechargeItem != null) {
                    rechargeItemBackground = rechargeItem.getBackground();
                }
                updateRegistration(16, rechargeItemBackground);
                if (rechargeItemBackground != null) {
                    rechargeItemBackgroundValue = rechargeItemBackground.get();
                }
            }
            if ((dirtyFlags & 0x140020000L) != 0) {
                ObservableField<Boolean> rechargeItemVisible2 = null;
                if (rechargeItem != null) {
                    rechargeItemVisible2 = rechargeItem.getVisible2();
                }
                updateRegistration(17, rechargeItemVisible2);
                // A null visible2 unboxes to false, so groupCenter is hidden until the model
                // supplies true.
                boolean rechargeItemVisible2Value = ViewDataBinding.safeUnbox(rechargeItemVisible2 != null ? rechargeItemVisible2.get() : null);
                if ((dirtyFlags & 0x140020000L) != 0) {
                    if (rechargeItemVisible2Value) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // The branch bits set just above stay in the local dirtyFlags, the only place they
                // are held.
                rechargeItemVisible2Visibility = rechargeItemVisible2Value ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140040000L) != 0) {
                ObservableField<Boolean> rechargeItemVisible3 = null;
                if (rechargeItem != null) {
                    rechargeItemVisible3 = rechargeItem.getVisible3();
                }
                updateRegistration(18, rechargeItemVisible3);
                boolean rechargeItemVisible3Value = ViewDataBinding.safeUnbox(rechargeItemVisible3 != null ? rechargeItemVisible3.get() : null);
                if ((dirtyFlags & 0x140040000L) != 0) {
                    if (rechargeItemVisible3Value) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // One Boolean drives three views later: tvPurchase2, tvTag1 and tvPrice all take
                // this visibility together.
                rechargeItemVisible3Visibility = rechargeItemVisible3Value ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140080000L) != 0) {
                ObservableField<Boolean> rechargeItemVisible4 = null;
                if (rechargeItem != null) {
                    rechargeItemVisible4 = rechargeItem.getVisible4();
                }
                updateRegistration(19, rechargeItemVisible4);
                boolean rechargeItemVisible4Value = ViewDataBinding.safeUnbox(rechargeItemVisible4 != null ? rechargeItemVisible4.get() : null);
                if ((dirtyFlags & 0x140080000L) != 0) {
                    if (rechargeItemVisible4Value) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                rechargeItemVisible4Visibility = rechargeItemVisible4Value ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140100000L) != 0) {
                ObservableField<Integer> rechargeItemLevel = null;
                if (rechargeItem != null) {
                    rechargeItemLevel = rechargeItem.getLevel();
                }
                updateRegistration(20, rechargeItemLevel);
                rechargeItemLevelString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemLevel != null ? rechargeItemLevel.get() : null));
            }
            if ((dirtyFlags & 0x140200000L) != 0) {
                ObservableField<String> rechargeItemPrice = null;
                if (rechargeItem != null) {
                    rechargeItemPrice = rechargeItem.getPrice();
                }
                updateRegistration(21, rechargeItemPrice);
                if (rechargeItemPrice != null) {
                    rechargeItemPriceValue = rechargeItemPrice.get();
                }
            }
            if ((dirtyFlags & 0x140400000L) != 0) {
                ObservableField<Integer> rechargeItemLimit = null;
                if (rechargeItem != null) {
                    rechargeItemLimit = rechargeItem.getLimit();
                }
                updateRegistration(22, rechargeItemLimit);
                rechargeItemLimitString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemLimit != null ? rechargeItemLimit.get() : null));
            }
            if ((dirtyFlags & 0x140800000L) != 0) {
                ObservableField<Boolean> rechargeItemStatus = null;
                if (rechargeItem != null) {
                    rechargeItemStatus = rechargeItem.getStatus();
                }
                updateRegistration(23, rechargeItemStatus);
                boolean rechargeItemStatusValue = ViewDataBinding.safeUnbox(rechargeItemStatus != null ? rechargeItemStatus.get() : null);
                if ((dirtyFlags & 0x140800000L) != 0) {
                    if (rechargeItemStatusValue) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // status controls tvCount1's visibility while statusText feeds tvStatus; the two
                // are registered and updated on separate bits.
                rechargeItemStatusVisibility = rechargeItemStatusValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x141000000L) != 0) {
                ObservableField<String> rechargeItemStatusText = null;
                if (rechargeItem != null) {
                    rechargeItemStatusText = rechargeItem.getStatusText();
                }
                updateRegistration(24, rechargeItemStatusText);
                if (rechargeItemStatusText != null) {
                    rechargeItemStatusTextValue = rechargeItemStatusText.get();
                }
            }
            if ((dirtyFlags & 0x142000000L) != 0) {
                ObservableField<Integer> rechargeItemRemain = null;
                if (rechargeItem != null) {
                    rechargeItemRemain = rechargeItem.getRemain();
                }
                updateRegistration(25, rechargeItemRemain);
                rechargeItemRemainString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemRemain != null ? rechargeItemRemain.get() : null));
            }
            if ((dirtyFlags & 0x144000000L) != 0) {
                ObservableField<Boolean> rechargeItemEnabled = null;
                if (rechargeItem != null) {
                    rechargeItemEnabled = rechargeItem.getEnabled();
                }
                updateRegistration(26, rechargeItemEnabled);
                boolean rechargeItemEnabledValue = ViewDataBinding.safeUnbox(rechargeItemEnabled != null ? rechargeItemEnabled.get() : null);
                if ((dirtyFlags & 0x144000000L) != 0) {
                    if (rechargeItemEnabledValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // enabled governs mGroupMonthCard's visibility.
                rechargeItemEnabledVisibility = rechargeItemEnabledValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x148000000L) != 0) {
                ObservableField<Boolean> rechargeItemFlag = null;
                if (rechargeItem != null) {
                    rechargeItemFlag = rechargeItem.getFlag();
                }
                updateRegistration(27, rechargeItemFlag);
                boolean rechargeItemFlagValue = ViewDataBinding.safeUnbox(rechargeItemFlag != null ? rechargeItemFlag.get() : null);
                if ((dirtyFlags & 0x148000000L) != 0) {
                    if (rechargeItemFlagValue) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                rechargeItemFlagVisibility = rechargeItemFlagValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x150000000L) != 0) {
                ObservableField<Integer> rechargeItemLabel = null;
                if (rechargeItem != null) {
                    rechargeItemLabel = rechargeItem.getLabel();
                }
                updateRegistration(28, rechargeItemLabel);
                rechargeItemLabelString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rechargeItemLabel != null ? rechargeItemLabel.get() : null));
            }
            if ((dirtyFlags & 0x160000000L) != 0) {
                ObservableField<Boolean> rechargeItemActive = null;
                if (rechargeItem != null) {
                    rechargeItemActive = rechargeItem.getActive();
                }
                updateRegistration(29, rechargeItemActive);
                // active drives two groups at once, groupStatus1 and groupStatus2 always receiving
                // the same value.
                boolean rechargeItemActiveValue = ViewDataBinding.safeUnbox(rechargeItemActive != null ? rechargeItemActive.get() : null);
                if ((dirtyFlags & 0x160000000L) != 0) {
                    if (rechargeItemActiveValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                rechargeItemActiveVisibility = rechargeItemActiveValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                ObservableField<Integer> rechargeItemMonthCardDays = null;
                if (rechargeItem != null) {
                    rechargeItemMonthCardDays = rechargeItem.getMonthCardDays();
                }
                updateRegistration(31, rechargeItemMonthCardDays);
                // Uses the same > 0 rule as bgCount, so a month card with 30 days gets status_1
                // and 0 days or a missing field gets status_2; the drawable is loaded with
                // mTvPurchase1's Context.
                boolean rechargeItemDaysShow = ViewDataBinding.safeUnbox(rechargeItemMonthCardDays != null ? rechargeItemMonthCardDays.get() : null) > 0;
                if ((dirtyFlags & 0x1c0000000L) != 0) {
                    if (rechargeItemDaysShow) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // monthCardDays > 0 ? pay_bg_month_card_status_1 : pay_bg_month_card_status_2
                rechargeItemMonthCardDaysBackground = AppCompatResources.getDrawable(this.mTvPurchase1.getContext(),
                        rechargeItemDaysShow ? R.drawable.pay_bg_month_card_status_1 : R.drawable.pay_bg_month_card_status_2);
            }
        }
        // The apply step begins here; each view is written only when its own mask matched, so a
        // change to one field touches only the views bound to that field.
        if ((dirtyFlags & 0x140010000L) != 0) {
            ViewBindingAdapter.setBackground(this.bgDaily1, rechargeItemBackgroundValue);
        }
        // Click commands are rebound together on model or full refresh; a null command is still
        // passed through to the adapter when the model is null.
        if ((dirtyFlags & 0x140000000L) != 0) {
            // bgDaily1 receives the command from onPurchase1Click and bgPurchase1 the one from
            // onDaily1Click; tvAction1 gets onPurchase2Click and tvCount1 gets onDaily2Click.
            ViewBindingAdapters.clickCommand(this.bgDaily1, rechargeItemOnPurchase1Click, false, 0);
            ViewBindingAdapters.clickCommand(this.bgPurchase1, rechargeItemOnDaily1Click, false, 0);
            ViewBindingAdapters.clickCommand(this.tvAction1, rechargeItemOnPurchase2Click, false, 0);
            ViewBindingAdapters.clickCommand(this.tvCount1, rechargeItemOnDaily2Click, false, 0);
        }
        // bgPurchase1's background comes from icon1, a Drawable field passed through unchanged,
        // null clearing it.
        if ((dirtyFlags & 0x140000010L) != 0) {
            ViewBindingAdapter.setBackground(this.bgPurchase1, rechargeItemIcon1Value);
        }
        // groupLeft is the only view whose visibility follows isMonthCard1.
        if ((dirtyFlags & 0x140000001L) != 0) {
            this.groupLeft.setVisibility(rechargeItemIsMonthCard1Visibility);
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            this.groupCenter.setVisibility(rechargeItemVisible2Visibility);
        }
        // mTvPurchase1 gets text and background from two separate fields on separate bits, so a
        // change in subtitle1 never reloads the drawable.
        if ((dirtyFlags & 0x140000020L) != 0) {
            TextViewBindingAdapter.setText(this.mTvPurchase1, rechargeItemSubtitle1Value);
        }
        // The drawable was loaded in the section above under the same mask, so it is never null
        // here unless the resource lookup returns null.
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            ViewBindingAdapter.setBackground(this.mTvPurchase1, rechargeItemMonthCardDaysBackground);
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            this.mGroupDaily1.setVisibility(rechargeItemFlagVisibility);
        }
        // mTvDaily1 shows bonus2 while tvBonus1, further down, shows bonus1.
        if ((dirtyFlags & 0x140000800L) != 0) {
            TextViewBindingAdapter.setText(this.mTvDaily1, rechargeItemBonus2String);
        }
        if ((dirtyFlags & 0x140000002L) != 0) {
            TextViewBindingAdapter.setText(this.mTvDailyCount1, rechargeItemDailyLimit1String);
        }
        // A null model leaves enabled unboxed to false, hiding this group.
        if ((dirtyFlags & 0x144000000L) != 0) {
            this.mGroupMonthCard.setVisibility(rechargeItemEnabledVisibility);
        }
        if ((dirtyFlags & 0x140008000L) != 0) {
            TextViewBindingAdapter.setText(this.mTvDiscount1, rechargeItemNameValue);
        }
        // Applied after the name text, though the two are independent since they set different
        // properties of mTvDiscount1.
        if ((dirtyFlags & 0x140001000L) != 0) {
            ViewBindingAdapter.setBackground(this.mTvDiscount1, rechargeItemBgCountBackground);
        }
        // label is an Integer field shown as text, so a label of 12 appears as "12".
        if ((dirtyFlags & 0x150000000L) != 0) {
            TextViewBindingAdapter.setText(this.mTvPercent1, rechargeItemLabelString);
        }
        if ((dirtyFlags & 0x140000100L) != 0) {
            TextViewBindingAdapter.setText(this.mTvPercent2, rechargeItemCount1String);
        }
        // groupStatus1 and groupStatus2 are set from the single visibility computed for active.
        if ((dirtyFlags & 0x160000000L) != 0) {
            this.groupStatus1.setVisibility(rechargeItemActiveVisibility);
            this.groupStatus2.setVisibility(rechargeItemActiveVisibility);
        }
        // tvAction1 carries both a click command and a visibility from visible4; hiding it with
        // GONE also takes it out of the layout.
        if ((dirtyFlags & 0x140080000L) != 0) {
            this.tvAction1.setVisibility(rechargeItemVisible4Visibility);
        }
        // tvCount1 is shown or hidden by status and also holds the onDaily2Click command set
        // above.
        if ((dirtyFlags & 0x140800000L) != 0) {
            this.tvCount1.setVisibility(rechargeItemStatusVisibility);
        }
        // tvOrigin2 shows count2 as a decimal string.
        if ((dirtyFlags & 0x140000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrigin2, rechargeItemCount2String);
        }
        // tvPercent2 shows discount2 as a decimal string, "0" when missing.
        if ((dirtyFlags & 0x140004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPercent2, rechargeItemDiscount2String);
        }
        // Three views share one visibility, so a single change to visible3 shows or hides
        // tvPurchase2, tvTag1 and tvPrice together.
        if ((dirtyFlags & 0x140040000L) != 0) {
            this.tvPurchase2.setVisibility(rechargeItemVisible3Visibility);
            this.tvTag1.setVisibility(rechargeItemVisible3Visibility);
            this.tvPrice.setVisibility(rechargeItemVisible3Visibility);
        }
        // title1 is written to tvTag2, and desc1, next, to tvTitle2.
        if ((dirtyFlags & 0x140000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTag2, rechargeItemTitle1Value);
        }
        if ((dirtyFlags & 0x140000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle2, rechargeItemDesc1Value);
        }
        // dailyLimit2 reaches tvDailyLimit2, while dailyLimit1 goes to mTvDailyCount1 above.
        if ((dirtyFlags & 0x140000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDailyLimit2, rechargeItemDailyLimit2String);
        }
        if ((dirtyFlags & 0x140000400L) != 0) {
            TextViewBindingAdapter.setText(this.tvBonus1, rechargeItemBonus1String);
        }
        // tvRemain and tvLimit each show their Integer field as a decimal string, "0" when the
        // model is null.
        if ((dirtyFlags & 0x142000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemain, rechargeItemRemainString);
        }
        if ((dirtyFlags & 0x140400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLimit, rechargeItemLimitString);
        }
        // tvPrice takes its text from price on bit 0x200000 and its visibility from visible3 on
        // bit 0x40000, so each can change alone.
        if ((dirtyFlags & 0x140200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, rechargeItemPriceValue);
        }
        // tag1 is shown in tvTagText; a null tag clears the text.
        if ((dirtyFlags & 0x140000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvTagText, rechargeItemTag1Value);
        }
        // tvStatus text comes from statusText on slot 24, separate from the status Boolean that
        // controls tvCount1.
        if ((dirtyFlags & 0x141000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, rechargeItemStatusTextValue);
        }
        // level appears in tvLevel as a decimal string.
        if ((dirtyFlags & 0x140100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, rechargeItemLevelString);
        }
        // Last view written in a pass; tvDiamonds shows the diamonds count and is refreshed only
        // when slot 13, the model bit or the full-refresh bit was set.
        if ((dirtyFlags & 0x140002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiamonds, rechargeItemDiamondsString);
        }
    }
}
