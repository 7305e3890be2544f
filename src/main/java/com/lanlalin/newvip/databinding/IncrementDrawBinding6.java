/*
 * Binds a DrawViewModel to a constraint-layout screen that holds ten included slot layouts, a
 * countdown timer, a loading indicator, price and tip texts, and several command buttons. Each
 * observable it reads is registered under a local id from 0 to 34. A change reaches onFieldChange,
 * which sets the bit at that id's position in mDirtyFlags and asks for a rebind. executeBindings
 * then snapshots and clears those bits, re-reads only the values whose bits are set, derives texts
 * and visibilities, writes them to the views and finally runs the ten child bindings. Setting the
 * model, invalidating, checking for pending work and setting the lifecycle owner all fan out to
 * the same ten children.
 */
package com.lanlalin.newvip.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.GCountDownTimerBindAdapter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.entity.IncrementDrawInfo;
import com.lanlalin.newvip.view.incrementdraw.DrawViewModel;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state except the three root-level views kept here and the dirty mask; every other view
 * and the ten child bindings are passed to the superclass constructor and reached through its
 * fields.
 */
public class IncrementDrawBinding6 extends IncrementDrawBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 37 to match the array that mapBindings fills. Slot 0 is the root, and the ten
        // included layouts occupy slots 22 to 31 beneath it; the includes at slots 26 and 31
        // inflate the big item layout, and the other eight inflate the regular one.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The three parallel arrays must stay aligned: the nth layout name, slot index and layout
        // resource all describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"activity_increment_draw_item", "activity_increment_draw_item", "activity_increment_draw_item", "activity_increment_draw_item", "activity_increment_draw_item_big", "activity_increment_draw_item", "activity_increment_draw_item", "activity_increment_draw_item", "activity_increment_draw_item", "activity_increment_draw_item_big"},
            new int[] {22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
            new int[] {R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item_big, R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item, R.layout.activity_increment_draw_item_big});
        // These views have ids but no bound expressions. They get slots 32 to 36 so that the
        // constructor can pass them to the superclass, while executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title, 32);
        sViewsWithIds.put(R.id.view10, 33);
        sViewsWithIds.put(R.id.iv_currency_1, 34);
        sViewsWithIds.put(R.id.view7, 35);
        sViewsWithIds.put(R.id.textView6, 36);
    }
    /**
     * Kept only in this class: mboundView1 shows the fixed background and mboundView7 carries a
     * click command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks the inflated root once and returns 37 entries, with each tagged view,
     * included binding or id-listed view at its slot index; the private constructor then casts
     * them.
     */
    public IncrementDrawBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private IncrementDrawBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 35 passed up is the number of local observable ids, 0 to 34, that updateRegistration
        // and onFieldChange may use. Each cast must match the real type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 35
            , (com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer) bindings[9]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[22]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[23]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[24]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[25]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[27]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[28]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[29]
            , (com.lanlalin.newvip.databinding.IncrementDrawBinding4) bindings[30]
            , (com.lanlalin.newvip.databinding.IncrementDrawItemBaseBinding) bindings[26]
            , (com.lanlalin.newvip.databinding.IncrementDrawItemBaseBinding) bindings[31]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // are free to carry ordinary tags afterwards.
        this.countDownTimer.setTag(null);
        this.leftPanel.setTag(null);
        this.bonusGroup.setTag(null);
        this.iconImage.setTag(null);
        // Attaches each included binding to this one as its container; all ten are attached here,
        // each once.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemTen);
        setContainedBinding(this.itemSix);
        setContainedBinding(this.itemSeven);
        setContainedBinding(this.itemEight);
        setContainedBinding(this.itemFive);
        setContainedBinding(this.itemNine);
        this.loadingView.setTag(null);
        this.claimButton.setTag(null);
        // The three private views come from slots 0, 1 and 7 of the same array after the
        // superclass call returns.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.collectButton.setTag(null);
        this.skipButton.setTag(null);
        this.skipBadge.setTag(null);
        this.rechargeButton.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.valueText.setTag(null);
        this.tipsGroup.setTag(null);
        this.vipIcon.setTag(null);
        this.dressPreviewButton.setTag(null);
        this.imageView.setTag(null);
        // setRootTag lets a later lookup from the root view find this binding. invalidateAll must
        // come last, after every field is assigned, because it schedules the first
        // executeBindings, which reads all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 35 rather than ORing it in. Every update mask in executeBindings includes bit
     * 35, so that one bit forces every value to be re-read and makes any earlier partial bits
     * redundant. Each child is invalidated as well, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        itemFive.invalidateAll();
        itemTen.invalidateAll();
        itemSix.invalidateAll();
        itemSeven.invalidateAll();
        itemEight.invalidateAll();
        itemNine.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the ten children has unapplied changes. Its
     * own flags are checked under the same lock that writers use, and the children are checked
     * after that. It returns false only when all eleven are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemTen.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemNine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A value of
     * another type under that id throws ClassCastException, while null is passed on and clears the
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.incrementdraw.DrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration id 33 listens to the model object itself, so a whole-object notification from
     * it sets the same bit 33 that this setter sets. Bit 33 appears in nearly every
     * model-dependent mask, so a new model re-reads all its fields. The diamonds text and the
     * fixed background ignore the model and are not refreshed by this setter.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.incrementdraw.DrawViewModel ViewModel) {
        updateRegistration(33, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the id it was registered under. These ids must equal the ones
     * passed to updateRegistration in executeBindings and setViewModel, and each handler sets the
     * bit at the same position; for example, id 13 (remaining time) sets 0x2000, which is bit 13.
     * An unknown id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((AccountCenter) object, fieldId);
            case 1 :
                return onChangeItemTwoViewModel((IncrementDrawViewModel) object, fieldId);
            case 2 :
                return onChangeItemBinding2((IncrementDrawBinding4) object, fieldId);
            case 3 :
                // The casts are unchecked, so each generic type must match what was registered
                // under the same id; for example, id 13 is read as a Long field.
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemNineViewModel((IncrementDrawViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelDescText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemBinding6((IncrementDrawBinding4) object, fieldId);
            case 7 :
                return onChangeItemSixViewModel((IncrementDrawViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelSpecialImageUrl((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeItemFourViewModel((IncrementDrawViewModel) object, fieldId);
            case 10 :
                return onChangeItemBinding10((IncrementDrawBinding4) object, fieldId);
            case 11 :
                return onChangeViewModelCountText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeItemSevenViewModel((IncrementDrawViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelRemainingTime((ObservableField<Long>) object, fieldId);
            case 14 :
                return onChangeItemBinding14((IncrementDrawBinding4) object, fieldId);
            case 15 :
                return onChangeItemFiveViewModel((IncrementDrawViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeItemBinding17((IncrementDrawBinding4) object, fieldId);
            case 18 :
                return onChangeViewModelCountdownColor((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeItemTenViewModel((IncrementDrawViewModel) object, fieldId);
            case 20 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeAccountCenterGDiamonds((ObservableField<Long>) object, fieldId);
            case 22 :
                return onChangeViewModelInfo((ObservableField<IncrementDrawInfo>) object, fieldId);
            case 23 :
                return onChangeItemBinding23((IncrementDrawBinding4) object, fieldId);
            case 24 :
                return onChangeViewModelVipIconUrl((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeBigItemBinding25((IncrementDrawItemBaseBinding) object, fieldId);
            case 26 :
                return onChangeViewModelIsSelectSkip((ObservableField<Boolean>) object, fieldId);
            case 27 :
                return onChangeItemBinding27((IncrementDrawBinding4) object, fieldId);
            case 28 :
                return onChangeItemOneViewModel((IncrementDrawViewModel) object, fieldId);
            case 29 :
                return onChangeItemThreeViewModel((IncrementDrawViewModel) object, fieldId);
            case 30 :
                return onChangeItemBinding30((IncrementDrawBinding4) object, fieldId);
            case 31 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 32 :
                return onChangeItemEightViewModel((IncrementDrawViewModel) object, fieldId);
            case 33 :
                return onChangeViewModel((DrawViewModel) object, fieldId);
            case 34 :
                return onChangeBigItemBinding34((IncrementDrawItemBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a whole-object notification (BR._all) marks
     * its bit and returns true, and a single-property id leaves the flags alone. ObservableField
     * reports its changes as BR._all, so field changes always count.
     */
    private boolean onChangeAccountCenter(AccountCenter accountCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot model handlers mark one bit each, so a whole-object change on one slot model re-sets
     * only that slot's child model.
     */
    private boolean onChangeItemTwoViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding2(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNineViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding6(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSixViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialImageUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFourViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding10(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSevenViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the countdown timer and the bonus group visibility, because both are
     * computed from the remaining time in one block.
     */
    private boolean onChangeViewModelRemainingTime(ObservableField<Long> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding14(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFiveViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding17(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares the timer block with 0x2000. A colour change calls setGCTimer again but does not
     * recompute the bonus visibility, whose mask holds only 0x2000.
     */
    private boolean onChangeViewModelCountdownColor(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTenViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountCenterGDiamonds(ObservableField<Long> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 feeds the completed-state texts, the collect and recharge buttons and, together
     * with the loading bit, the panel and group visibilities.
     */
    private boolean onChangeViewModelInfo(ObservableField<IncrementDrawInfo> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding23(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigItemBinding25(IncrementDrawItemBaseBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectSkip(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding27(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOneViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThreeViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBinding30(IncrementDrawBinding4 binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading bit reaches the loading view, the time text, the description, the panel and the
     * count visibilities.
     */
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 32 to 34 lie above the int range, which is why mDirtyFlags and every mask are longs.
     */
    private boolean onChangeItemEightViewModel(IncrementDrawViewModel itemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 33 with setViewModel, so a BR._all notification from the model reruns the same
     * work as replacing it.
     */
    private boolean onChangeViewModel(DrawViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigItemBinding34(IncrementDrawItemBaseBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes mDirtyFlags under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is snapshotted once; if it is swapped during the pass, the new one is picked
        // up on the next pass, which its bit 33 schedules.
        DrawViewModel viewModel = mViewModel;
        String diamondsText;
        // Mask 0x800200000 is bit 35 or bit 21, so the diamonds do not depend on the view model.
        // The field is fetched again from AccountCenter.newInstance() and re-registered under id
        // 21 each time. A null field or null value unboxes to 0, so the text reads "0".
        if ((dirtyFlags & 0x800200000L) != 0) {
            ObservableField<Long> gDiamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(21, gDiamonds);
            diamondsText = String.valueOf(ViewDataBinding.safeUnbox(gDiamonds != null ? gDiamonds.get() : null));
        } else {
            diamondsText = null;
        }
        int backgroundRes;
        // Only a full rebind selects the fixed background drawable; the 0 in the else branch is
        // never applied, because the loadImage call below is guarded by the same bit.
        if ((dirtyFlags & 0x800000000L) != 0) {
            backgroundRes = R.drawable.newvip_bg_activity_increment_draw;
        } else {
            backgroundRes = 0;
        }
        String imageUrlValue;
        boolean infoCompleted;
        boolean isLoading;
        int loadingViewVisibility;
        String iconUrlValue;
        String drawText;
        ReplyCommand<Object> rechargeCommand;
        IncrementDrawViewModel itemFourViewModel;
        String descTextValue;
        Function0<Unit> countdownFinishCallback;
        IncrementDrawViewModel itemTwoViewModel;
        IncrementDrawViewModel itemSixViewModel;
        IncrementDrawViewModel itemOneViewModel;
        boolean collectEnabled;
        IncrementDrawViewModel itemEightViewModel;
        ObservableField<Long> remainingTime;
        String countTextValue;
        Boolean isLoadingValue;
        IncrementDrawViewModel itemSevenViewModel;
        String rechargeText;
        ReplyCommand<Object> skipCommand;
        ObservableField<Boolean> isLoadingField;
        int bonusGroupVisibility;
        Drawable rechargeDrawable;
        ReplyCommand<Object> collectCommand;
        IncrementDrawViewModel itemThreeViewModel;
        long countdownInterval;
        ObservableField<String> countdownColor;
        ReplyCommand<Object> claimCommand;
        ReplyCommand<Object> dressPreviewCommand;
        IncrementDrawViewModel itemTenViewModel;
        String vipIconUrlValue;
        ReplyCommand<Object> backgroundCommand;
        boolean isSelectSkip;
        IncrementDrawViewModel itemNineViewModel;
        IncrementDrawViewModel itemFiveViewModel;
        int loadingHiddenVisibility;
        String titleTextValue;
        int completedVisibility;
        // Combines the bits of every value derived from the view model in this block. When none of
        // them is set, the final else assigns neutral values to every local so that each one is
        // assigned before use.
        if ((dirtyFlags & 0xbb55dbbbaL) != 0) {
            // Mask 0xa00000000 is bit 35 or bit 33, so the six commands are fetched only on a full
            // rebind or a model change. Each view gets the command whose getter is called here;
            // for example, claimButton receives the close command and mboundView7 the recharge
            // command. With no model, every click command is null.
            if ((dirtyFlags & 0xa00000000L) != 0 && viewModel != null) {
                claimCommand = viewModel.getCloseCommand();
                dressPreviewCommand = viewModel.getDressPreviewCommand();
                collectCommand = viewModel.getDrawCommand();
                backgroundCommand = viewModel.getRechargeCommand();
                rechargeCommand = viewModel.getToggleIgnoreCommand();
                skipCommand = viewModel.getConsumptionCommand();
            } else {
                claimCommand = null;
                dressPreviewCommand = null;
                collectCommand = null;
                backgroundCommand = null;
                rechargeCommand = null;
                skipCommand = null;
            }
            // Fetches the title background field, re-registers it under id 3 and keeps its current
            // value. With a null model, null is registered, which drops any earlier listener on id
            // 3.
            if ((dirtyFlags & 0xa00000008L) != 0) {
                ObservableField<String> iconUrl = viewModel != null ? viewModel.getTitleBg() : null;
                updateRegistration(3, iconUrl);
                iconUrlValue = iconUrl != null ? iconUrl.get() : null;
            } else {
                iconUrlValue = null;
            }
            // Mask 0xb30089292 is the union of the ten slot masks, so the array is fetched once
            // for any of them. Slots are chosen by fixed index: itemOne takes 0, itemFive 1,
            // itemTen 2, itemSix 3, itemSeven 4, itemEight 5, itemNine 6, itemFour 7, itemThree 8
            // and itemTwo 9.
            if ((dirtyFlags & 0xb30089292L) != 0) {
                IncrementDrawViewModel[] itemViewModels = viewModel != null ? viewModel.getSlotViewModels() : null;
                if ((dirtyFlags & 0xa00000002L) != 0) {
                    // getFromArray returns null instead of throwing when the array is null or
                    // shorter than the index. An array of, say, six models therefore leaves the
                    // slots that read indexes 6 to 9 with a null model.
                    itemTwoViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 9) : null;
                    // Registering each slot model under its own id means that a whole-object
                    // change on the model at index 9 sets bit 1 and re-sets only itemTwo's model.
                    updateRegistration(1, itemTwoViewModel);
                } else {
                    itemTwoViewModel = null;
                }
                if ((dirtyFlags & 0xa00000010L) != 0) {
                    itemNineViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 6) : null;
                    updateRegistration(4, itemNineViewModel);
                } else {
                    itemNineViewModel = null;
                }
                if ((dirtyFlags & 0xa00000080L) != 0) {
                    itemSixViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 3) : null;
                    updateRegistration(7, itemSixViewModel);
                } else {
                    itemSixViewModel = null;
                }
                if ((dirtyFlags & 0xa00000200L) != 0) {
                    itemFourViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 7) : null;
                    updateRegistration(9, itemFourViewModel);
                } else {
                    itemFourViewModel = null;
                }
                if ((dirtyFlags & 0xa00001000L) != 0) {
                    itemSevenViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 4) : null;
                    updateRegistration(12, itemSevenViewModel);
                } else {
                    itemSevenViewModel = null;
                }
                if ((dirtyFlags & 0xa00008000L) != 0) {
                    itemFiveViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 1) : null;
                    updateRegistration(15, itemFiveViewModel);
                } else {
                    itemFiveViewModel = null;
                }
                if ((dirtyFlags & 0xa00080000L) != 0) {
                    itemTenViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 2) : null;
                    updateRegistration(19, itemTenViewModel);
                } else {
                    itemTenViewModel = null;
                }
                if ((dirtyFlags & 0xa10000000L) != 0) {
                    itemOneViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 0) : null;
                    updateRegistration(28, itemOneViewModel);
                } else {
                    itemOneViewModel = null;
                }
                if ((dirtyFlags & 0xa20000000L) != 0) {
                    itemThreeViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 8) : null;
                    updateRegistration(29, itemThreeViewModel);
                } else {
                    itemThreeViewModel = null;
                }
                // Slot id 32 lies above bit 31, so its mask 0xb00000000 combines bits 35, 33 and
                // 32.
                if ((dirtyFlags & 0xb00000000L) != 0) {
                    itemEightViewModel = itemViewModels != null ? ViewDataBinding.getFromArray(itemViewModels, 5) : null;
                    updateRegistration(32, itemEightViewModel);
                } else {
                    itemEightViewModel = null;
                }
            } else {
                itemEightViewModel = null;
                itemThreeViewModel = null;
                itemSevenViewModel = null;
                itemNineViewModel = null;
                itemTwoViewModel = null;
                itemSixViewModel = null;
                itemFourViewModel = null;
                itemFiveViewModel = null;
                itemTenViewModel = null;
                itemOneViewModel = null;
            }
            // The description text comes from the discount-ratio field under id 5; its visibility
            // is decided separately from loading and the discount price.
            if ((dirtyFlags & 0xa00000020L) != 0) {
                ObservableField<String> descTextField = viewModel != null ? viewModel.getDiscountRatio() : null;
                updateRegistration(5, descTextField);
                descTextValue = descTextField != null ? descTextField.get() : null;
            } else {
                descTextValue = null;
            }
            // The count text comes from the price-text field under id 11; its visibility follows
            // info and loading instead.
            if ((dirtyFlags & 0xa00000800L) != 0) {
                ObservableField<String> countTextField = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(11, countTextField);
                countTextValue = countTextField != null ? countTextField.get() : null;
            } else {
                countTextValue = null;
            }
            // The timer inputs are gathered together because setGCTimer takes all of them in one
            // call, and either the remaining-time bit 13 or the colour bit 18 reaches this block.
            // With no model, the interval becomes 0, both fields become null and both
            // registrations are cleared.
            if ((dirtyFlags & 0xa00042000L) != 0) {
                if (viewModel != null) {
                    countdownFinishCallback = viewModel.getResetAction();
                    remainingTime = viewModel.getRemainingTime();
                    countdownColor = viewModel.getCountdownColor();
                    countdownInterval = viewModel.getDelayMillis();
                } else {
                    remainingTime = null;
                    countdownColor = null;
                    countdownFinishCallback = null;
                    countdownInterval = 0L;
                }
                updateRegistration(13, remainingTime);
                updateRegistration(18, countdownColor);
                // The bonus visibility uses only the remaining-time bit. A value of 0, or a
                // missing field or value (which unboxes to 0), counts as time up and hides the
                // group with INVISIBLE (4), which keeps its space. Any non-zero value, such as
                // 30000, gives VISIBLE (0).
                long remainingTimeFlags = dirtyFlags & 0xa00002000L;
                if (remainingTimeFlags != 0) {
                    boolean timeUp = ViewDataBinding.safeUnbox(remainingTime != null ? remainingTime.get() : null) == 0L;
                    if (remainingTimeFlags != 0) {
                        dirtyFlags |= timeUp ? 9007199254740992L : 4503599627370496L;
                    }
                    bonusGroupVisibility = timeUp ? 4 : 0;
                } else {
                    bonusGroupVisibility = 0;
                }
                if ((dirtyFlags & 0xa00040000L) != 0 && countdownColor != null) {
                    String countdownColorValue = countdownColor.get();
                }
            } else {
                bonusGroupVisibility = 0;
                remainingTime = null;
                countdownColor = null;
                countdownFinishCallback = null;
                countdownInterval = 0L;
            }
            if ((dirtyFlags & 0xa00010000L) != 0) {
                ObservableField<String> titleTextField = viewModel != null ? viewModel.getOriginalPriceText() : null;
                updateRegistration(16, titleTextField);
                titleTextValue = titleTextField != null ? titleTextField.get() : null;
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0xa00100000L) != 0) {
                ObservableField<String> imageUrl = viewModel != null ? viewModel.getCountdownIconPic() : null;
                updateRegistration(20, imageUrl);
                imageUrlValue = imageUrl != null ? imageUrl.get() : null;
            } else {
                imageUrlValue = null;
            }
            // Joins info (22), loading (31) and discount price (8), because the panel visibility
            // computed later depends on all three through infoCompleted. A null model, field or
            // value counts as not completed.
            if ((dirtyFlags & 0xa80400100L) != 0) {
                ObservableField<IncrementDrawInfo> info = viewModel != null ? viewModel.getDrawInfo() : null;
                updateRegistration(22, info);
                IncrementDrawInfo infoValue = info != null ? info.get() : null;
                if (infoValue != null) {
                    infoCompleted = infoValue.getCompleted();
                } else {
                    infoCompleted = false;
                }
                // Higher derived bits record the outcome so that later steps can test it from the
                // mask alone. The not-completed case sets bits 44 and 38 here, and bits 40 and 48
                // in the next two steps; those two bits unlock the second loading read further
                // down.
                if ((dirtyFlags & 0xa00400000L) != 0) {
                    dirtyFlags |= infoCompleted ? 35734127902720L : 17867063951360L;
                }
                if ((dirtyFlags & 0xa80400100L) != 0) {
                    dirtyFlags |= infoCompleted ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xa80400000L) != 0) {
                    dirtyFlags |= infoCompleted ? 562949953421312L : 281474976710656L;
                }
                // The texts and button states follow info alone. For example, completed gives
                // tips5 as the time text, INVISIBLE (4) for the skip badge and recharge button,
                // and a disabled collect button. Not completed gives the single-draw text, VISIBLE
                // (0) and an enabled button.
                long infoFlags = dirtyFlags & 0xa00400000L;
                if (infoFlags != 0) {
                    Resources resources;
                    int drawTextRes;
                    if (infoCompleted) {
                        // Both branches read the string from timeText's resources, because that is
                        // the view that shows it.
                        resources = timeText.getResources();
                        drawTextRes = R.string.newvip_increment_draw_activity_tips5;
                    } else {
                        resources = timeText.getResources();
                        drawTextRes = R.string.newvip_increment_draw_activity_draw_single;
                    }
                    drawText = resources.getString(drawTextRes);
                    completedVisibility = infoCompleted ? 4 : 0;
                    collectEnabled = !infoCompleted;
                } else {
                    drawText = null;
                    collectEnabled = false;
                    completedVisibility = 0;
                }
                if (infoFlags != 0) {
                    // A null info or an accumulative total of 0 picks the tips2 string with no
                    // start drawable. Any other total picks the skip title with the animated skip
                    // selector, which is loaded through AppCompatResources.
                    boolean noAccumulativeTotal = infoValue == null || infoValue.getAccumulativeTotal() == 0;
                    if (infoFlags != 0) {
                        dirtyFlags |= noAccumulativeTotal ? 2251937252638720L : 1125968626319360L;
                    }
                    rechargeText = rechargeButton.getResources()
                            .getString(noAccumulativeTotal ? R.string.newvip_increment_draw_activity_tips2
                            : R.string.newvip_increment_draw_activity_skip_title);
                    rechargeDrawable = noAccumulativeTotal ? null
                            : AppCompatResources.getDrawable(rechargeButton.getContext(),
                            R.drawable.newvip_increment_draw_ic_skip_anim_selector);
                } else {
                    rechargeText = null;
                    rechargeDrawable = null;
                }
            } else {
                rechargeText = null;
                rechargeDrawable = null;
                infoCompleted = false;
                collectEnabled = false;
                completedVisibility = 0;
                drawText = null;
            }
            // The countdown background field under id 24 supplies the URL that vipIcon loads.
            if ((dirtyFlags & 0xa01000000L) != 0) {
                ObservableField<String> vipIconUrl = viewModel != null ? viewModel.getCountdownBg() : null;
                updateRegistration(24, vipIconUrl);
                vipIconUrlValue = vipIconUrl != null ? vipIconUrl.get() : null;
            } else {
                vipIconUrlValue = null;
            }
            // The ignore-draw flag under id 26 drives rechargeButton's selected state; a null
            // value unboxes to false.
            if ((dirtyFlags & 0xa04000000L) != 0) {
                ObservableField<Boolean> isSelectSkipField = viewModel != null ? viewModel.getIgnoreDrawFlag() : null;
                updateRegistration(26, isSelectSkipField);
                isSelectSkip = ViewDataBinding.safeUnbox(isSelectSkipField != null ? isSelectSkipField.get() : null);
            } else {
                isSelectSkip = false;
            }
            // Mask 0xa80000100 covers loading (31) and discount price (8), because the description
            // visibility needs the loading value even when only the price changed. When loading is
            // true, loadingView is VISIBLE (0) and the time text is GONE (8); when it is false,
            // the two are reversed.
            if ((dirtyFlags & 0xa80000100L) != 0) {
                isLoadingField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(31, isLoadingField);
                isLoadingValue = isLoadingField != null ? isLoadingField.get() : null;
                isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
                if ((dirtyFlags & 0xa80000000L) != 0) {
                    // Derived bits: loading sets bit 55, which later selects the rotate animation,
                    // and bit 43; not loading sets bits 54 and 42.
                    dirtyFlags |= isLoading ? 36037593111986176L : 18018796555993088L;
                }
                if ((dirtyFlags & 0x10a80000100L) != 0) {
                    // Bit 46 is set only when loading is false, and it is the bit that enables the
                    // discount-price read further down; bit 47 marks the loading case.
                    if (isLoading) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // Bits 59 and 58 record the same outcome under a mask that also includes the
                // not-completed bit 48.
                if ((dirtyFlags & 0x1000a80000000L) != 0) {
                    dirtyFlags |= isLoading ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0xa80000000L) != 0) {
                    loadingViewVisibility = isLoading ? 0 : 8;
                    loadingHiddenVisibility = isLoading ? 8 : 0;
                } else {
                    loadingViewVisibility = 0;
                    loadingHiddenVisibility = 0;
                }
            } else {
                // If neither bit is set, the loading locals start neutral; the block after the
                // outer branch may still fill them.
                isLoading = false;
                loadingViewVisibility = 0;
                loadingHiddenVisibility = 0;
                isLoadingField = null;
                isLoadingValue = null;
            }
        } else {
            // Reached when no model-dependent bit is dirty, for example in a pass caused only by
            // the diamonds field. None of these neutral values reaches a view, because every write
            // that uses them is guarded by bits from the same union.
            itemSevenViewModel = null;
            bonusGroupVisibility = 0;
            infoCompleted = false;
            itemEightViewModel = null;
            itemTwoViewModel = null;
            itemOneViewModel = null;
            itemFourViewModel = null;
            itemSixViewModel = null;
            itemNineViewModel = null;
            itemTenViewModel = null;
            itemThreeViewModel = null;
            itemFiveViewModel = null;
            isLoadingValue = null;
            isLoadingField = null;
            titleTextValue = null;
            descTextValue = null;
            countTextValue = null;
            isSelectSkip = false;
            vipIconUrlValue = null;
            remainingTime = null;
            countdownFinishCallback = null;
            countdownInterval = 0L;
            countdownColor = null;
            rechargeText = null;
            rechargeDrawable = null;
            completedVisibility = 0;
            collectEnabled = false;
            imageUrlValue = null;
            dressPreviewCommand = null;
            rechargeCommand = null;
            skipCommand = null;
            collectCommand = null;
            backgroundCommand = null;
            claimCommand = null;
            isLoading = false;
            loadingViewVisibility = 0;
            loadingHiddenVisibility = 0;
            iconUrlValue = null;
            drawText = null;
        }
        // Runs only when the not-completed bits 40 or 48 were set, which happens only inside the
        // info block. It reads the loading field again, falling back to the earlier field and
        // value when there is no model. When info changed but loading did not, the loading bits
        // and hidden visibility still come from the current value.
        if ((dirtyFlags & 0x1010000000000L) != 0) {
            ObservableField<Boolean> loadingField = viewModel != null ? viewModel.getLoading() : isLoadingField;
            updateRegistration(31, loadingField);
            isLoading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : isLoadingValue);
            if ((dirtyFlags & 0xa80000000L) != 0) {
                dirtyFlags |= isLoading ? 36037593111986176L : 18018796555993088L;
            }
            if ((dirtyFlags & 0x10a80000100L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x1000a80000000L) != 0) {
                dirtyFlags |= isLoading ? 576460752303423488L : 288230376151711744L;
            }
            // Bit 48 means not completed. Only then is loadingHiddenVisibility recomputed here,
            // and this is the value the count text and tips group take below.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (isLoading) {
                    loadingHiddenVisibility = 8;
                } else {
                    loadingHiddenVisibility = 0;
                }
            }
        }
        int groupVisibility;
        // Count text and tips group: GONE (8) when completed, otherwise the opposite of the
        // loading view. For example, not completed while loading gives 8, and not completed while
        // idle gives 0.
        if ((dirtyFlags & 0xa80400000L) != 0) {
            if (infoCompleted) {
                groupVisibility = 8;
            } else {
                groupVisibility = loadingHiddenVisibility;
            }
        } else {
            groupVisibility = 0;
        }
        // Bit 46 is set only in a pass that found loading false, so the discount price is read and
        // registered under id 8 only while idle. TextUtils.isEmpty treats null and "" alike, and
        // either one hides the description with GONE.
        long specialImageFlags = dirtyFlags & 0x400000000000L;
        int descVisibility;
        if (specialImageFlags != 0) {
            ObservableField<String> specialImageUrl = viewModel != null ? viewModel.getDiscountPriceText() : null;
            updateRegistration(8, specialImageUrl);
            boolean specialImageEmpty = TextUtils.isEmpty(specialImageUrl != null ? specialImageUrl.get() : null);
            if (specialImageFlags != 0) {
                dirtyFlags |= specialImageEmpty ? 144115188075855872L : 72057594037927936L;
            }
            if (specialImageEmpty) {
                descVisibility = 8;
            } else {
                descVisibility = 0;
            }
        } else {
            descVisibility = 0;
        }
        // Bit 55 is set only in a pass that found loading true, and it picks the rotate animation;
        // otherwise the value is 0.
        int loadingAnim = (dirtyFlags & 0x80000000000000L) != 0 ? R.anim.newvip_loading_rotate_anim : 0;
        // Loading overrides the discount-price result and hides the description, so a non-empty
        // price while loading still gives 8. When none of the mask bits is set, the value is reset
        // to 0.
        if ((dirtyFlags & 0x10a80000100L) != 0) {
            if (isLoading) {
                descVisibility = 8;
            }
        } else {
            descVisibility = 0;
        }
        long loadingFlags = dirtyFlags & 0xa80000000L;
        // Passes 0 when not loading. While loading it passes the rotate animation resource, or 0
        // if the derived loading bit was never set.
        int loadingAnimArg = loadingFlags != 0 ? (!isLoading ? 0 : loadingAnim) : 0;
        // Panel and title visibility: GONE when completed, otherwise the description's visibility.
        // Both therefore disappear together with the description while loading or when the
        // discount price is empty.
        long panelFlags = dirtyFlags & 0xa80400100L;
        int panelVisibility;
        if (panelFlags != 0) {
            if (infoCompleted) {
                panelVisibility = 8;
            } else {
                panelVisibility = descVisibility;
            }
        } else {
            panelVisibility = 0;
        }
        if ((dirtyFlags & 0xa00042000L) != 0) {
            // Passes the observable fields themselves rather than their values, along with the
            // reset callback, the delay used as the interval, and null in the fifth position.
            GCountDownTimerBindAdapter.setGCTimer(this.countDownTimer, remainingTime, countdownFinishCallback, countdownInterval, null, countdownColor);
        }
        if (panelFlags != 0) {
            // leftPanel and titleText always share one visibility value.
            this.leftPanel.setVisibility(panelVisibility);
            this.titleText.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0xa00002000L) != 0) {
            this.bonusGroup.setVisibility(bonusGroupVisibility);
        }
        if ((dirtyFlags & 0xa00000008L) != 0) {
            // iconImage loads the title background URL, with no placeholder resource.
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, iconUrlValue, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0xa10000000L) != 0) {
            // Each child receives its slot model only when that slot's bit, bit 33 or bit 35 is
            // set. itemFive and itemNine are set through setDrawModel; the other eight use
            // setViewModel.
            this.itemOne.setViewModel(itemOneViewModel);
        }
        if ((dirtyFlags & 0xa00000002L) != 0) {
            this.itemTwo.setViewModel(itemTwoViewModel);
        }
        if ((dirtyFlags & 0xa20000000L) != 0) {
            this.itemThree.setViewModel(itemThreeViewModel);
        }
        if ((dirtyFlags & 0xa00000200L) != 0) {
            this.itemFour.setViewModel(itemFourViewModel);
        }
        if ((dirtyFlags & 0xa00080000L) != 0) {
            this.itemTen.setViewModel(itemTenViewModel);
        }
        if ((dirtyFlags & 0xa00000080L) != 0) {
            this.itemSix.setViewModel(itemSixViewModel);
        }
        if ((dirtyFlags & 0xa00001000L) != 0) {
            this.itemSeven.setViewModel(itemSevenViewModel);
        }
        if ((dirtyFlags & 0xb00000000L) != 0) {
            this.itemEight.setViewModel(itemEightViewModel);
        }
        if ((dirtyFlags & 0xa00008000L) != 0) {
            this.itemFive.setDrawModel(itemFiveViewModel);
        }
        if ((dirtyFlags & 0xa00000010L) != 0) {
            this.itemNine.setDrawModel(itemNineViewModel);
        }
        // The loading view's visibility, its animation argument and the time text's visibility
        // change together under the loading bits, and the two visibilities are set to opposite
        // states.
        if (loadingFlags != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
            ImageViewBindingAdapters.isStartAnimByXml(this.loadingView, loadingAnimArg);
            this.timeText.setVisibility(loadingHiddenVisibility);
        }
        // Click commands are rebound only on a full rebind or a model change; rechargeButton is
        // the only one that passes true as the third argument.
        if ((dirtyFlags & 0xa00000000L) != 0) {
            ViewBindingAdapters.clickCommand(this.claimButton, claimCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView7, backgroundCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.collectButton, collectCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.skipButton, skipCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rechargeButton, rechargeCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.dressPreviewButton, dressPreviewCommand, false, 0);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            // mboundView1 receives a drawable resource with no URL, and only on a full rebind.
            ImageViewBindingAdapters.loadImage(this.mboundView1, backgroundRes, null, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        // Every output that depends only on info: collect enablement, skip badge and recharge
        // button visibility, the recharge text and icon, and the time text.
        if ((dirtyFlags & 0xa00400000L) != 0) {
            ViewBindingAdapters.isEnable(this.collectButton, collectEnabled);
            this.skipBadge.setVisibility(completedVisibility);
            TextViewBindingAdapter.setDrawableStart(this.rechargeButton, rechargeDrawable);
            TextViewBindingAdapter.setText(this.rechargeButton, rechargeText);
            this.rechargeButton.setVisibility(completedVisibility);
            TextViewBindingAdapter.setText(this.timeText, drawText);
        }
        if ((dirtyFlags & 0xa04000000L) != 0) {
            // Applies the ignore-draw flag as rechargeButton's selected state.
            TextViewBindingAdapters.onSelect(this.rechargeButton, isSelectSkip);
        }
        if ((dirtyFlags & 0xa00010000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0xa80400000L) != 0) {
            // The count text and tips group always share groupVisibility.
            this.countText.setVisibility(groupVisibility);
            this.tipsGroup.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0xa00000800L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0xa00000020L) != 0) {
            TextViewBindingAdapter.setText(this.descText, descTextValue);
        }
        if ((dirtyFlags & 0xa80000100L) != 0) {
            // The description's visibility uses the combined loading and discount-price mask,
            // which is separate from its text, which follows the ratio field.
            this.descText.setVisibility(descVisibility);
        }
        if ((dirtyFlags & 0x800200000L) != 0) {
            // valueText shows the diamonds count formatted with String.valueOf.
            TextViewBindingAdapter.setText(this.valueText, diamondsText);
        }
        if ((dirtyFlags & 0xa01000000L) != 0) {
            // vipIcon and imageView load the URLs from the countdown background and countdown icon
            // fields.
            ImageViewBindingAdapters.loadImage(this.vipIcon, 0, vipIconUrlValue, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0xa00100000L) != 0) {
            ImageViewBindingAdapters.loadImage(this.imageView, 0, imageUrlValue, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        // The children run after their models were set above, so each child's pass sees the new
        // model within this same pass.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
        executeBindingsOn(itemFive);
        executeBindingsOn(itemTen);
        executeBindingsOn(itemSix);
        executeBindingsOn(itemSeven);
        executeBindingsOn(itemEight);
        executeBindingsOn(itemNine);
    }
    /**
     * Forwards the owner to all ten children after this binding, so every child uses the same
     * owner as the screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemFive.setLifecycleOwner(lifecycleOwner);
        itemTen.setLifecycleOwner(lifecycleOwner);
        itemSix.setLifecycleOwner(lifecycleOwner);
        itemSeven.setLifecycleOwner(lifecycleOwner);
        itemEight.setLifecycleOwner(lifecycleOwner);
        itemNine.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flags: bits 0-34 follow the observed fields, bit 35 requests a full rebind,
    // higher bits are derived while executing the bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
