/*
 * Keeps the chest screen's views in step with a ChestViewModel and with the VIP value of
 * AccountCenter, using Android data binding. Observable values read from the model are registered
 * in listener slots 0–15. A change in slot n sets bit n of mDirtyFlags and asks for a rebind, and
 * bit 16 marks a full refresh. executeBindings then takes and clears the flags under the lock and
 * re-reads only the values whose masks match. It pushes them into the text views, click commands,
 * banner, indicator row, reward list and progress bar. Until setViewModel supplies a model, every
 * value read from the model binds as null or 0.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.LinearLayoutBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.binding.BannerBindAdapters;
import com.lanlalin.indiegame.view.activity.chest.ChestRewardListModel;
import com.lanlalin.indiegame.view.activity.chest.ChestViewModel;
import com.lanlalin.indiegame.view.activity.chest.RewardListLayout;
import com.youth.banner.Banner;

/**
 * Views at positions 0–15 of the mapped array carry bound expressions, while positions 16–20 are
 * id-only views handed straight to ChestBaseBinding.
 */
public class ChestBindingImpl extends ChestBaseBinding {

    /**
     * No included layouts are mapped, so only the tagged views and the id entries below are
     * located.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array positions 16–20; the static block fills it before any instance is
     * built.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each view reference is assigned once in the private constructor from the mapped array and is
     * only written to by executeBindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView buyDiamondImage;
    @NonNull
    private final AppCompatButton openDiamondBoxButton;
    @NonNull
    private final AppCompatTextView diamondResidueTextView;
    @NonNull
    private final AppCompatTextView integralTextView;
    @NonNull
    private final AppCompatButton customerServiceButton;
    @NonNull
    private final Banner boxBanner;
    @NonNull
    private final LinearLayout indicatorLayout;
    @NonNull
    private final AppCompatTextView goldTimeTextView;
    @NonNull
    private final AppCompatImageView buyGoldImage;
    @NonNull
    private final AppCompatButton openGoldBoxButton;
    @NonNull
    private final AppCompatTextView goldResidueTextView;
    @NonNull
    private final AppCompatTextView diamondTimeTextView;
    /**
     * Pending-change bitmask guarded by synchronized(this): bits 0–15 match listener slots and bit
     * 16 means full refresh. Bits 17–22 are only ever set on the local copy inside
     * executeBindings, to record which way a condition went. The starting value -1 sets every bit,
     * but the constructor's invalidateAll replaces it with bit 16 alone.
     */
    private long mDirtyFlags = -1L;

    static
    {
        // Positions 16–20 are the last five of the 21 array entries that mapBindings fills.
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.constraintLayout4, 17);
        sViewsWithIds.put(R.id.appCompatTextView9, 18);
        sViewsWithIds.put(R.id.constraintLayout5, 19);
        sViewsWithIds.put(R.id.appCompatTextView7, 20);
    }

    @SuppressWarnings("ConstantConditions")
    public ChestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 21 is the size of the mapped array: positions 0–15 for tagged views and 16–20 for the id
        // entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"ConstantConditions", "MismatchedReadAndWriteOfArray"})
    private ChestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 16 is the number of listener slots, which must match cases 0–15 of onFieldChange. The
        // array positions must agree with the layout's tags and with sViewsWithIds. Positions 1,
        // 13 and 14 become actionButton, recyclerView and loadingBar in the base class.
        super(bindingComponent, root, 16, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[19], (DataRecyclerView) bindings[13], (ProgressBar) bindings[14], (View) bindings[16]);

        // Clearing the tag removes the marker mapBindings used to find this view; the view itself
        // stays in use.
        this.actionButton.setTag(null);

        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.buyDiamondImage = (AppCompatImageView) bindings[10];
        this.buyDiamondImage.setTag(null);

        this.openDiamondBoxButton = (AppCompatButton) bindings[11];
        this.openDiamondBoxButton.setTag(null);

        this.diamondResidueTextView = (AppCompatTextView) bindings[12];
        this.diamondResidueTextView.setTag(null);

        this.integralTextView = (AppCompatTextView) bindings[15];
        this.integralTextView.setTag(null);

        this.customerServiceButton = (AppCompatButton) bindings[2];
        this.customerServiceButton.setTag(null);

        this.boxBanner = (Banner) bindings[3];
        this.boxBanner.setTag(null);

        this.indicatorLayout = (LinearLayout) bindings[4];
        this.indicatorLayout.setTag(null);

        this.goldTimeTextView = (AppCompatTextView) bindings[5];
        this.goldTimeTextView.setTag(null);

        this.buyGoldImage = (AppCompatImageView) bindings[6];
        this.buyGoldImage.setTag(null);

        this.openGoldBoxButton = (AppCompatButton) bindings[7];
        this.openGoldBoxButton.setTag(null);

        this.goldResidueTextView = (AppCompatTextView) bindings[8];
        this.goldResidueTextView.setTag(null);

        this.diamondTimeTextView = (AppCompatTextView) bindings[9];
        this.diamondTimeTextView.setTag(null);

        this.loadingBar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // Sets bit 16 so the first executeBindings runs every block, including the banner style,
        // which only a full refresh applies.
        invalidateAll();
    }

    @SuppressWarnings({"unchecked", "MethodDoesntCallSuperMethod"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only variable id 200 is accepted, and its value must be a ChestViewModel or null or the
        // cast throws ClassCastException. Any other id returns false so the caller knows the
        // variable is not handled here.
        boolean variableSet = true;
        if(200 == variableId)
        {
            setViewModel((ChestViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setViewModel(@Nullable ChestViewModel viewModel)
    {
        // Slot 7 watches the model object itself; updateRegistration moves the listener off any
        // previous model, so a replaced model no longer triggers rebinds.
        updateRegistration(7, viewModel);
        this.mViewModel = viewModel;
        synchronized (this)
        {
            // Bit 7 is part of every mask that reads the model, so the next pass re-reads all its
            // values and re-registers their slots.
            mDirtyFlags |= 1 << 7L;
        }
        // Observers of this binding hear about variable 200 first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit, including a full-refresh bit 16, counts as pending work.
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Plain assignment instead of OR is enough: bit 16 is in every mask tested against the
            // incoming flags. For example, a pending 0x4 (slot 2) becomes 0x10000 and that text is
            // still refreshed.
            mDirtyFlags = 1 << 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot passed to updateRegistration, and executeBindings decides what
        // each slot holds, whatever the handler is named. For example, slot 1 holds goldCountdown
        // and slot 13 holds selectedTab. Unknown slots return false, so no rebind is requested.
        switch (localFieldId)
        {
            case 0:
                return onVipChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onHasFreeChanged((ObservableField<Long>) object, fieldId);
            case 2:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onButtonTextChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 7:
                return onViewModelChanged((ChestViewModel) object, fieldId);
            case 8:
                return onVisibleChanged((ObservableField<Long>) object, fieldId);
            case 9:
                return onAccountCenterChanged((AccountCenter) object, fieldId);
            case 10:
                return onIndicatorListChanged((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 11:
                return onMaxProgressChanged((ObservableField<Integer>) object, fieldId);
            case 12:
                return onActionTextChanged((ObservableField<String>) object, fieldId);
            case 13:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 14:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 15:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler reacts only to fieldId 0, the whole-value change that ObservableField.set
     * reports, by setting its slot's bit under the lock. Returning true lets the base class
     * schedule a rebind; other ids leave the flags alone and return false. Slot 0 holds the vip
     * field of AccountCenter.
     */
    private boolean onVipChanged(ObservableField<Integer> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 0L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the model's goldCountdown, so this bit reruns the gold countdown visibility
     * block (mask 0x10082).
     */
    private boolean onHasFreeChanged(ObservableField<Long> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds goldResidueText, which feeds goldResidueTextView.
     */
    private boolean onNameChanged(ObservableField<String> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds diamondPrice, the text of openDiamondBoxButton.
     */
    private boolean onButtonTextChanged(ObservableField<String> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 3L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds goldTimeText, which feeds goldTimeTextView.
     */
    private boolean onDescriptionChanged(ObservableField<String> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds diamondTimeText, the text (not the visibility) of diamondTimeTextView.
     */
    private boolean onHintChanged(ObservableField<String> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 5L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds integral, which sets loadingBar's progress.
     */
    private boolean onProgressChanged(ObservableField<Integer> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 6L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the model itself; a whole-model notification here makes every model-dependent
     * block run again.
     */
    private boolean onViewModelChanged(ChestViewModel viewModel, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 7L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds diamondCountdown. Bit 8 is in mask 0x10381, so a change reruns the VIP check,
     * which in turn re-reads the countdown.
     */
    private boolean onVisibleChanged(ObservableField<Long> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the AccountCenter obtained in the last pass; its bit also reruns the VIP block.
     */
    private boolean onAccountCenterChanged(AccountCenter center, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 9L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds boxTypes, which drives both the banner images and the indicator count.
     */
    private boolean onIndicatorListChanged(androidx.databinding.ObservableArrayList<String> list, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds integralNeed, which sets loadingBar's max.
     */
    private boolean onMaxProgressChanged(ObservableField<Integer> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 11L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds goldPrice, the text of openGoldBoxButton.
     */
    private boolean onActionTextChanged(ObservableField<String> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 12L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds selectedTab, the selected index passed to the indicator row.
     */
    private boolean onCountChanged(ObservableField<Integer> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 13L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds diamondResidueText, which feeds diamondResidueTextView.
     */
    private boolean onTitleChanged(ObservableField<String> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 14L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds integralText, which feeds integralTextView.
     */
    private boolean onSubtitleChanged(ObservableField<String> field, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1 << 15L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings({"ConstantConditions", "RestrictedApi"})
    @Override
    protected void executeBindings()
    {
        // Reading and clearing in one locked step means a change that arrives while views update
        // sets a fresh bit and causes another pass rather than being lost. The local copy shadows
        // the field from here on.
        long mDirtyFlags = 0;
        synchronized (this)
        {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults left when the model or a value is null: 0 for ints, null for commands and
        // strings, and false for conditions; the setters below receive them unchanged.
        int _NumBoxTypes = 0, _ViewModelIntegralInt = 0, _ViewModelIntegralNeedInt = 0, _BindManagerSelectedTabInt = 0, mViewModelGoldCountdownPLongGetGETVISIBLE = 0, mViewModelDiamondCountdownPLongGetGETVISIBLE = 0;
        ReplyCommand mViewModelActionCommand = null, mViewModelCustomerServiceCommand = null, mViewModelBuyDiamondCommand = null, mViewModelOpenGoldBoxCommand = null, mViewModelOpenDiamondBoxCommand = null, mViewModelBuyGoldCommand = null;
        ReplyCommand<Integer> mBindManagerSelectTabCommand = null;
        RewardListLayout mViewModelRewardLayout = null;
        ChestRewardListModel mViewModelRewardList = null;
        String mViewModelGoldResidueTextPStringGet = null, mViewModelGoldTimeTextPStringGet = null, mViewModelDiamondPricePStringGet = null, mViewModelDiamondTimeTextPStringGet = null, mViewModelGoldPricePStringGet = null, mViewModelDiamondResidueTextPStringGet = null, mViewModelIntegralTextPStringGet = null;
        boolean mViewModelGoldCountdownPLongGetLong0 = false, mAccountCenterVipPIntegerGetInt0 = false, mViewModelDiamondCountdownPLongGetLong0 = false;
        androidx.databinding.ObservableArrayList<String> mViewModelBoxTypes = null;
        // Read once so every block in this pass works on the same model.
        ChestViewModel mViewModel = this.mViewModel;
        AccountCenter mAccountCenter = null;
        ObservableField<Integer> mAccountCenterVip = null;
        // 0x1fcfe covers bits 1–7 and 10–16, every model slot except 8; bits 0, 8 and 9 belong to
        // the VIP block below.
        if((mDirtyFlags & 0x1fcfeL) != 0)
        {
            // Commands, rewardLayout and rewardList are read as plain fields, not observables, so
            // they are picked up only on a model change (bit 7) or a full refresh (bit 16).
            if((mDirtyFlags & 0x10080L) != 0)
            {
                if(mViewModel != null)
                {
                    mViewModelActionCommand = mViewModel.actionCommand;
                    mViewModelCustomerServiceCommand = mViewModel.customerServiceCommand;
                    mViewModelBuyDiamondCommand = mViewModel.buyDiamondCommand;
                    mViewModelOpenGoldBoxCommand = mViewModel.openGoldBoxCommand;
                    mViewModelOpenDiamondBoxCommand = mViewModel.openDiamondBoxCommand;
                    mViewModelRewardLayout = mViewModel.rewardLayout;
                    mViewModelRewardList = mViewModel.rewardList;
                    mBindManagerSelectTabCommand = mViewModel.selectTabCommand;
                    mViewModelBuyGoldCommand = mViewModel.buyGoldCommand;
                }
            }
            if((mDirtyFlags & 0x10082L) != 0)
            {
                ObservableField<Long> mViewModelGoldCountdown = null;
                if(mViewModel != null)
                {
                    mViewModelGoldCountdown = mViewModel.goldCountdown;
                }
                // Re-registering keeps slot 1 on the current model's goldCountdown; a null value
                // leaves the slot with nothing to watch.
                updateRegistration(1, mViewModelGoldCountdown);
                // safeUnbox turns null into 0, so for example 45 gives VISIBLE while 0 or null
                // gives GONE.
                mViewModelGoldCountdownPLongGetLong0 = ViewDataBinding.safeUnbox((mViewModelGoldCountdown != null ? mViewModelGoldCountdown.get() : null)) != 0;
                if((mDirtyFlags & 0x10082L) != 0)
                {
                    if(mViewModelGoldCountdownPLongGetLong0)
                    {
                        mDirtyFlags |= 0x100000L;
                    } else
                    {
                        mDirtyFlags |= 0x80000L;
                    }
                }
                mViewModelGoldCountdownPLongGetGETVISIBLE = mViewModelGoldCountdownPLongGetLong0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if((mDirtyFlags & 0x10084L) != 0)
            {
                ObservableField<String> mViewModelGoldResidueText = null;
                if(mViewModel != null)
                {
                    mViewModelGoldResidueText = mViewModel.goldResidueText;
                }
                // As with every slot below, registration comes before reading so later changes to
                // this value mark its bit.
                updateRegistration(2, mViewModelGoldResidueText);
                if(mViewModelGoldResidueText != null)
                {
                    mViewModelGoldResidueTextPStringGet = mViewModelGoldResidueText.get();
                }
            }
            if((mDirtyFlags & 0x10088L) != 0)
            {
                ObservableField<String> mViewModelDiamondPrice = null;
                if(mViewModel != null)
                {
                    mViewModelDiamondPrice = mViewModel.diamondPrice;
                }
                updateRegistration(3, mViewModelDiamondPrice);
                if(mViewModelDiamondPrice != null)
                {
                    mViewModelDiamondPricePStringGet = mViewModelDiamondPrice.get();
                }
            }
            if((mDirtyFlags & 0x10090L) != 0)
            {
                ObservableField<String> mViewModelGoldTimeText = null;
                if(mViewModel != null)
                {
                    mViewModelGoldTimeText = mViewModel.goldTimeText;
                }
                updateRegistration(4, mViewModelGoldTimeText);
                if(mViewModelGoldTimeText != null)
                {
                    mViewModelGoldTimeTextPStringGet = mViewModelGoldTimeText.get();
                }
            }
            if((mDirtyFlags & 0x100a0L) != 0)
            {
                ObservableField<String> mViewModelDiamondTimeText = null;
                if(mViewModel != null)
                {
                    mViewModelDiamondTimeText = mViewModel.diamondTimeText;
                }
                updateRegistration(5, mViewModelDiamondTimeText);
                if(mViewModelDiamondTimeText != null)
                {
                    mViewModelDiamondTimeTextPStringGet = mViewModelDiamondTimeText.get();
                }
            }
            // A null integral unboxes to 0, which later sets the progress bar to 0.
            if((mDirtyFlags & 0x100c0L) != 0)
            {
                ObservableField<Integer> mViewModelIntegral = null;
                if(mViewModel != null)
                {
                    mViewModelIntegral = mViewModel.integral;
                }
                updateRegistration(6, mViewModelIntegral);
                _ViewModelIntegralInt = ViewDataBinding.safeUnbox((mViewModelIntegral != null ? mViewModelIntegral.get() : null));
            }
            // Count and selected index are read together for the indicator row. For example, three
            // box types with selectedTab 1 give count 3 and index 1, and a null list gives count
            // 0.
            if((mDirtyFlags & 0x12480L) != 0)
            {
                ObservableField<Integer> mViewModelSelectedTab = null;
                if(mViewModel != null)
                {
                    // Kept in the outer variable because the banner images block (mask 0x10480,
                    // contained in this mask) reuses it.
                    mViewModelBoxTypes = mViewModel.boxTypes;
                    mViewModelSelectedTab = mViewModel.selectedTab;
                }
                updateRegistration(10, mViewModelBoxTypes);
                updateRegistration(13, mViewModelSelectedTab);
                _NumBoxTypes = (mViewModelBoxTypes != null ? mViewModelBoxTypes.size() : 0);
                _BindManagerSelectedTabInt = ViewDataBinding.safeUnbox((mViewModelSelectedTab != null ? mViewModelSelectedTab.get() : null));
            }
            if((mDirtyFlags & 0x10880L) != 0)
            {
                ObservableField<Integer> mViewModelIntegralNeed = null;
                if(mViewModel != null)
                {
                    mViewModelIntegralNeed = mViewModel.integralNeed;
                }
                updateRegistration(11, mViewModelIntegralNeed);
                _ViewModelIntegralNeedInt = ViewDataBinding.safeUnbox((mViewModelIntegralNeed != null ? mViewModelIntegralNeed.get() : null));
            }
            if((mDirtyFlags & 0x11080L) != 0)
            {
                ObservableField<String> mViewModelGoldPrice = null;
                if(mViewModel != null)
                {
                    mViewModelGoldPrice = mViewModel.goldPrice;
                }
                updateRegistration(12, mViewModelGoldPrice);
                if(mViewModelGoldPrice != null)
                {
                    mViewModelGoldPricePStringGet = mViewModelGoldPrice.get();
                }
            }
            if((mDirtyFlags & 0x14080L) != 0)
            {
                ObservableField<String> mViewModelDiamondResidueText = null;
                if(mViewModel != null)
                {
                    mViewModelDiamondResidueText = mViewModel.diamondResidueText;
                }
                updateRegistration(14, mViewModelDiamondResidueText);
                if(mViewModelDiamondResidueText != null)
                {
                    mViewModelDiamondResidueTextPStringGet = mViewModelDiamondResidueText.get();
                }
            }
            if((mDirtyFlags & 0x18080L) != 0)
            {
                ObservableField<String> mViewModelIntegralText = null;
                if(mViewModel != null)
                {
                    mViewModelIntegralText = mViewModel.integralText;
                }
                updateRegistration(15, mViewModelIntegralText);
                if(mViewModelIntegralText != null)
                {
                    mViewModelIntegralTextPStringGet = mViewModelIntegralText.get();
                }
            }
        }
        // Runs on vip (bit 0), the model (7), diamondCountdown (8), AccountCenter (9) or a full
        // refresh, and needs no model. vip above 0 sets bit 18; any other value, null included,
        // sets bit 17.
        if((mDirtyFlags & 0x10381L) != 0)
        {
            // Slots 9 and 0 are re-registered each time, so they follow the objects obtained in
            // this pass.
            mAccountCenter = AccountCenter.newInstance();
            updateRegistration(9, mAccountCenter);
            mAccountCenterVip = (mAccountCenter != null ? mAccountCenter.vip : null);
            updateRegistration(0, mAccountCenterVip);
            mAccountCenterVipPIntegerGetInt0 = ViewDataBinding.safeUnbox((mAccountCenterVip != null ? mAccountCenterVip.get() : null)) > 0;
            if((mDirtyFlags & 0x10381L) != 0)
            {
                if(mAccountCenterVipPIntegerGetInt0)
                {
                    mDirtyFlags |= 0x40000L;
                } else
                {
                    mDirtyFlags |= 0x20000L;
                }
            }
        }
        // the diamond countdown is only evaluated for VIP accounts
        if((mDirtyFlags & 0x40000L) != 0)
        {
            // Bit 18 exists only when this pass found vip above 0. For example, vip 2 with
            // diamondCountdown 30 gives VISIBLE, and vip 2 with 0 or null gives GONE.
            ObservableField<Long> mViewModelDiamondCountdown = null;
            if(mViewModel != null)
            {
                mViewModelDiamondCountdown = mViewModel.diamondCountdown;
            }
            updateRegistration(8, mViewModelDiamondCountdown);
            mViewModelDiamondCountdownPLongGetLong0 = ViewDataBinding.safeUnbox((mViewModelDiamondCountdown != null ? mViewModelDiamondCountdown.get() : null)) != 0;
            if((mDirtyFlags & 0x40000L) != 0)
            {
                if(mViewModelDiamondCountdownPLongGetLong0)
                {
                    mDirtyFlags |= 0x400000L;
                } else
                {
                    mDirtyFlags |= 0x200000L;
                }
            }
            mViewModelDiamondCountdownPLongGetGETVISIBLE = mViewModelDiamondCountdownPLongGetLong0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int mAccountCenterVipPIntegerGetGETVISIBLE = 0;
        if((mDirtyFlags & 0x10381L) != 0)
        {
            // Both conditions must hold for diamondTimeTextView to show: vip 0 gives GONE whatever
            // the countdown, and a positive vip takes the countdown's result.
            mAccountCenterVipPIntegerGetGETVISIBLE = (mAccountCenterVipPIntegerGetInt0) ? mViewModelDiamondCountdownPLongGetGETVISIBLE : android.view.View.GONE;
        }
        // Click commands and adapters are rebound only when the commands were re-read above, that
        // is on a model change or a full refresh.
        if((mDirtyFlags & 0x10080L) != 0)
        {
            ViewBindingAdapters.clickCommand(this.actionButton, mViewModelActionCommand, false);
            // LayoutManagers.linear(0, false) sets up the reward list as a horizontal,
            // non-reversed linear layout.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, mViewModelRewardLayout, mViewModelRewardList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false), false, null, false, 0, false);
            ViewBindingAdapters.clickCommand(this.buyDiamondImage, mViewModelBuyDiamondCommand, false);
            ViewBindingAdapters.clickCommand(this.openDiamondBoxButton, mViewModelOpenDiamondBoxCommand, false);
            ViewBindingAdapters.clickCommand(this.customerServiceButton, mViewModelCustomerServiceCommand, false);
            // Banner page changes are sent to the model's selectTabCommand.
            BannerBindAdapters.bindPageChangeCommand(this.boxBanner, mBindManagerSelectTabCommand);
            ViewBindingAdapters.clickCommand(this.buyGoldImage, mViewModelBuyGoldCommand, false);
            ViewBindingAdapters.clickCommand(this.openGoldBoxButton, mViewModelOpenGoldBoxCommand, false);
        }
        if((mDirtyFlags & 0x10088L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openDiamondBoxButton, mViewModelDiamondPricePStringGet);
        }
        if((mDirtyFlags & 0x14080L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondResidueTextView, mViewModelDiamondResidueTextPStringGet);
        }
        if((mDirtyFlags & 0x18080L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralTextView, mViewModelIntegralTextPStringGet);
        }
        // Banner images follow boxTypes and the model but not selectedTab, so switching tabs does
        // not reload them.
        if((mDirtyFlags & 0x10480L) != 0)
        {
            BannerBindAdapters.bindImages(this.boxBanner, mViewModelBoxTypes);
        }
        // Only bit 16 reaches this, so the banner style is applied on a full refresh and never on
        // a data change.
        if((mDirtyFlags & 0x10000L) != 0)
        {
            BannerBindAdapters.bindBannerStyle(this.boxBanner, 0, 0);
        }
        if((mDirtyFlags & 0x12480L) != 0)
        {
            // The row is built from the box count and the selected index, using one item layout
            // for the selected entry and another for the rest.
            LinearLayoutBindingAdapters.onIndicator(this.indicatorLayout, R.layout.item_chest_indicator_selector_view, R.layout.item_chest_indicator_unselector_view, _NumBoxTypes, _BindManagerSelectedTabInt);
        }
        if((mDirtyFlags & 0x10090L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldTimeTextView, mViewModelGoldTimeTextPStringGet);
        }
        // Same mask as the countdown read above, so visibility changes only when goldCountdown or
        // the model does.
        if((mDirtyFlags & 0x10082L) != 0)
        {
            this.goldTimeTextView.setVisibility(mViewModelGoldCountdownPLongGetGETVISIBLE);
        }
        if((mDirtyFlags & 0x11080L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openGoldBoxButton, mViewModelGoldPricePStringGet);
        }
        if((mDirtyFlags & 0x10084L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldResidueTextView, mViewModelGoldResidueTextPStringGet);
        }
        if((mDirtyFlags & 0x100a0L) != 0)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondTimeTextView, mViewModelDiamondTimeTextPStringGet);
        }
        if((mDirtyFlags & 0x10381L) != 0)
        {
            // The combined VIP and countdown result decides visibility, while the text comes from
            // diamondTimeText in its own block.
            this.diamondTimeTextView.setVisibility(mAccountCenterVipPIntegerGetGETVISIBLE);
        }
        // Max is applied before progress because ProgressBar clamps progress to its max. With an
        // old max of 100, integralNeed 500 and integral 300 changing together, the reverse order
        // would leave progress at 100.
        if((mDirtyFlags & 0x10880L) != 0)
        {
            this.loadingBar.setMax(_ViewModelIntegralNeedInt);
        }
        if((mDirtyFlags & 0x100c0L) != 0)
        {
            this.loadingBar.setProgress(_ViewModelIntegralInt);
        }
    }
}
