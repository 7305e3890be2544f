/*
 * Keeps the decorate screen's views in sync with a DecorateViewModel and with three shared
 * singletons: the voucher count, the selected picture and the diamond balance. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes the
 * mask and clears it under the lock, reads only the sources whose bits are set, registers them
 * again as observed slots 0 to 15, and pushes the values into views through binding adapters. Bit
 * 16 marks a new view model and bit 17 a full invalidation. The mask of every data source includes
 * bit 17, so invalidateAll refreshes every view.
 */
package com.lanlalin.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.TabIndex;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.center.view.widget.NoScrollViewPager;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.fragment.decorate.DecorateViewModel;
import com.lanlalin.decorate.widget.DoubleClickViewGroup;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Supplies the superclass with its view fields and fills its viewModel field. Views the superclass
 * does not expose are kept in the mboundView fields below.
 */
public class DecorateViewBinding extends DecorateFragmentBinding {

    /**
     * Null because this layout has no included layouts whose bindings need creating.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;

        // mapBindings places the view with this id in slot 26 of the bindings array. That slot
        // goes to the superclass as a plain View and is not among the views whose tag is cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_change_bg, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 22. It is hidden when secondary mode is on, the opposite of iconImage, mboundView5 and
     * mboundView8.
     */
    @NonNull
    private final View mboundView22;
    /**
     * Slot 24. Its visibility follows hideContent alone: GONE when it is true.
     */
    @NonNull
    private final Group mboundView24;
    /**
     * Slot 25. It is visible only when secondary mode is off and hideContent is false;
     * groupVisibility in executeBindings computes this.
     */
    @NonNull
    private final Group mboundView25;
    @NonNull
    private final AppCompatImageView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView8;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 27-slot array (indices 0 to 26), which the
     * private constructor then casts into typed fields.
     */
    public DecorateViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludedLayouts, sViewsWithIds));
    }

    private DecorateViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots: ids 0 to 15 in onFieldChange and in the
        // updateRegistration calls. A registration with a higher id would have no slot.
        super(bindingComponent, root, 16
                , (Button) bindings[11]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (CheckBox) bindings[16]
                , (CheckBox) bindings[14]
                , (DoubleClickViewGroup) bindings[1]
                , (AppCompatImageButton) bindings[12]
                , (AppCompatImageButton) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TabLayout) bindings[19]
                , (TextView) bindings[23]
                , (View) bindings[26]
                , (View) bindings[9]
                , (View) bindings[17]
                , (View) bindings[18]
                , (View) bindings[15]
                , (View) bindings[20]
                , (NoScrollViewPager) bindings[21]
        );
        // Clears the tags that mapBindings used to find each view, so the views' tags are free for
        // other use after binding.
        this.confirmButton.setTag(null);
        this.closeImage.setTag(null);
        this.backImage.setTag(null);
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.doubleClickGroup.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        // The mboundView fields must be assigned here, before invalidateAll, because
        // executeBindings dereferences them on the first pass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (Group) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (Group) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.subtitleText.setTag(null);
        this.voucherText.setTag(null);
        this.tabLayout.setTag(null);
        this.tabText.setTag(null);
        this.overlayView.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.lineView.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root so that the binding can later be looked up from the root view.
        setRootTag(root);
        // Must stay last: it schedules the first executeBindings, which reads every view field
        // assigned above.
        invalidateAll();
    }

    /**
     * Replaces the initial -1 in mDirtyFlags with only bit 17. That is enough, because each source
     * and view mask in executeBindings includes 0x20000.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change callbacks, which may arrive on another thread
        // while executeBindings copies and clears the mask.
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bit 0. No block in executeBindings consumes bit 0, so
     * it is only cleared by the copy-and-clear step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id returns false and changes nothing,
     * so a caller can tell that the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DecorateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 16, which is part of every view-model-dependent mask. Commands, tab mode and item
     * binding are plain getters that are not observed, so they are re-read only through this bit
     * or through bit 17.
     */
    @Override
    public void setViewModel(@Nullable DecorateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding itself before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for the slot under which the observable was registered. The
     * slot numbers here must match the first argument of each updateRegistration call in
     * executeBindings, or the cast will fail.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeViewModelTabIndex((androidx.databinding.ObservableField<com.lanlalin.center.entity.TabIndex>) object, fieldId);
            case 2 :
                return onChangeViewModelFlagTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFlagThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVoucher((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDecoratemanagerIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelFlagSeven((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTabIds((ObservableList<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelViewModelList((ObservableList<com.lanlalin.common.base.viewmodel.ViewModel>) object, fieldId);
            case 10 :
                return onChangeAccountCenterGDiamonds((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 11 :
                return onChangeViewModelTabTitleIds((ObservableList<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelFlagThirteen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelFlagFourteen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTabSelectedList((ObservableList<Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * Each handler follows one pattern: for fieldId BR.all it sets bit 1 << slot (slot 0 gives
     * 0x1) and returns true, so a rebind is scheduled. Any other fieldId returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeAccountCenter(AccountCenter AccountCenter, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which reaches only the 0x30002 checks: the read of the selected tab and
     * selectTabIndex.
     */
    private boolean onChangeViewModelTabIndex(ObservableField<TabIndex> ViewModelTabIndex, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. It is part of both 0x30004 (secondary-mode visibilities) and 0x3000c (group
     * visibility), so a change updates both.
     */
    private boolean onChangeViewModelFlagTwo(ObservableField<Boolean> ViewModelFlagTwo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which reaches 0x30008 (mboundView24) and 0x3000c (mboundView25).
     */
    private boolean onChangeViewModelFlagThree(ObservableField<Boolean> ViewModelFlagThree, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. Through the 0x20010 mask, only voucherText is re-set.
     */
    private boolean onChangeViewModelVoucher(ObservableField<Integer> ViewModelVoucher, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20. Like slots 8, 11 and 15, it falls in 0x38920, so any of these four changes
     * rebuilds all tabs.
     */
    private boolean onChangeViewModelIndex(ObservableField<Integer> ViewModelIndex, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which makes the 0x20040 checks re-read the selected picture and reset the
     * avatar background.
     */
    private boolean onChangeDecoratemanagerIcon(ObservableField<Drawable> Decoratemanagerlcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which only recomputes secondView's visibility.
     */
    private boolean onChangeViewModelFlagSeven(ObservableField<Boolean> ViewModelFlagSeven, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIds(ObservableList<Integer> ViewModelTabIds, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which calls setAdapter on the view pager again with the current page
     * list.
     */
    private boolean onChangeViewModelViewModelList(ObservableList<com.lanlalin.common.base.viewmodel.ViewModel> ViewModelViewModelList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which re-reads the diamond balance into subtitleText.
     */
    private boolean onChangeAccountCenterGDiamonds(ObservableField<Long> AccountCenterGDiamonds, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabTitleIds(ObservableList<Integer> ViewModelTabTitleIds, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which recomputes the enabled state and text of confirmButton.
     */
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which updates both check boxes together.
     */
    private boolean onChangeViewModelFlagThirteen(ObservableField<Boolean> ViewModelFlagThirteen, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which only changes the visibility of avatarImage.
     */
    private boolean onChangeViewModelFlagFourteen(ObservableField<Boolean> ViewModelFlagFourteen, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabSelectedList(ObservableList<Boolean> ViewModelTabSelectedList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. It first reads the dirty sources into locals, then derives values from
     * them (such as visibilities, button text and group visibility), and finally applies each
     * derived value to views only when its mask overlaps the dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes one snapshot of the view model, so every read in this pass sees the same object
        // even if setViewModel runs at the same time.
        DecorateViewModel viewModel = this.viewModel;
        String voucherString = null;
        int homesteadGif = 0;
        Drawable decoratemanagerIcon = null;
        String accountCenterGDiamondsString = null;
        ReplyCommand<Object> iconClickCommand = null;
        ReplyCommand firstViewClickCommand = null;
        ReplyCommand rightButtonCommand = null;
        ReplyCommand leftButtonCommand = null;
        ReplyCommand<Integer> tabSelectedCommand = null;
        ReplyCommand confirmCommand = null;
        ReplyCommand thirdViewClickCommand = null;
        ReplyCommand diamondClickCommand = null;
        ReplyCommand<Object> doubleClickCommand = null;
        ReplyCommand voucherClickCommand = null;
        ReplyCommand<Object> tabTextClickCommand = null;
        TabIndex viewModelTabIndexGet = null;
        boolean viewModelFlagTwoReverse = false;
        int viewModelFlagTwoViewGONEViewVISIBLE = 0;
        int viewModelFlagTwoViewVISIBLEViewGONE = 0;
        int lineViewVisibility = 0;
        ObservableField<Boolean> viewModelFlagThree = null;
        Boolean viewModelFlagThreeGet = null;
        int viewModelFlagThreeViewGONEViewVISIBLE = 0;
        ItemBinding itemBinding = null;
        ObservableList<ViewModel> viewModelViewModelList = null;
        int viewModelIndex = 0;
        int viewModelTabMode = 0;
        ObservableList<Integer> viewModelTabIds = null;
        ObservableList<Integer> viewModelTabTitleIds = null;
        ObservableList<Boolean> viewModelTabSelectedList = null;
        int viewModelFlagSevenViewVISIBLEViewGONE = 0;
        Integer viewModelCountGet = null;
        boolean viewModelCountGreaterThanZero = false;
        boolean viewModelFlagThirteenBoolean = false;
        boolean viewModelFlagThirteenReverse = false;
        int viewModelFlagFourteenViewGONEViewVISIBLE = 0;

        // The singleton sources are read outside the view-model gate and depend on their own bit
        // or on bit 17 only, so they work even while viewModel is null.
        if ((dirtyFlags & 0x20010L) != 0) {
            ObservableField<Integer> voucher = DressVoucherInfoHolder.INSTANCE.getVoucher();
            // Re-registering on each read keeps slot 4 listening to the current field. A null or
            // empty voucher unboxes to 0, giving "0"; a value of 12 gives "12".
            updateRegistration(4, voucher);
            // read String.valueOf(safeUnbox(voucher.get()))
            voucherString = String.valueOf(ViewDataBinding.safeUnbox(voucher != null ? voucher.get() : null));
        }
        // The gif resource is constant, so it is loaded only on a full invalidation (bit 17). It
        // is never reloaded when the view model or other data change.
        if ((dirtyFlags & 0x20000L) != 0) {
            homesteadGif = R.raw.base_ic_homestead;
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            ObservableField<Drawable> decoratemanagerIconField = DecorateManager.INSTANCE.getSelectedPic();
            // If the selected picture field is null, decoratemanagerIcon stays null and the avatar
            // background is set to null.
            updateRegistration(6, decoratemanagerIconField);
            if (decoratemanagerIconField != null) {
                decoratemanagerIcon = decoratemanagerIconField.get();
            }
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            ObservableField<Long> accountCenterGDiamonds = AccountCenter.newInstance().gDiamonds;
            // The balance is a Long. A null field or value unboxes to 0 and is shown as "0".
            updateRegistration(10, accountCenterGDiamonds);
            // read String.valueOf(safeUnbox(accountCenter.gDiamonds.get()))
            accountCenterGDiamondsString = String.valueOf(ViewDataBinding.safeUnbox(accountCenterGDiamonds != null ? accountCenterGDiamonds.get() : null));
        }

        // 0x3fbae combines bits 1, 2, 3, 5, 7, 8, 9, 11, 12, 13, 14, 15, 16 and 17: every
        // view-model source. If only singleton bits (4, 6, 10) or bit 0 are dirty, the whole block
        // is skipped.
        if ((dirtyFlags & 0x3fbaeL) != 0) {

            // Only bits 16 and 17 reach this block. With a null view model, every command stays
            // null, and the null commands are still passed to the click adapters below.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (viewModel != null) {
                    iconClickCommand = viewModel.getIconClickCommand();
                    firstViewClickCommand = viewModel.getFirstViewClickCommand();
                    rightButtonCommand = viewModel.getRightButtonCommand();
                    leftButtonCommand = viewModel.getLeftButtonCommand();
                    tabSelectedCommand = viewModel.getTabSelectedCommand();
                    confirmCommand = viewModel.getConfirmCommand();
                    thirdViewClickCommand = viewModel.getThirdViewClickCommand();
                    diamondClickCommand = viewModel.getDiamondClickCommand();
                    doubleClickCommand = viewModel.getDoubleClickCommand();
                    voucherClickCommand = viewModel.getVoucherClickCommand();
                    tabTextClickCommand = viewModel.getTabTextClickCommand();
                }
            }
            // The selected tab is kept as an object and passed directly to selectTabIndex without
            // unboxing, so it may be null.
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<TabIndex> viewModelTabIndex = null;
                if (viewModel != null) {
                    // read viewModel.getTabIndex()
                    viewModelTabIndex = viewModel.getTabIndex();
                }
                // Registration happens even when the view model is null, so slot 1 follows
                // whatever the current view model provides.
                updateRegistration(1, viewModelTabIndex);
                if (viewModelTabIndex != null) {
                    // read viewModel.getTabIndex().get()
                    viewModelTabIndexGet = viewModelTabIndex.get();
                }
            }
            // The block also runs when only hideContent (bit 3) changed. In that case secondary
            // mode is still needed for group visibility, but the 0x30004 steps inside are skipped.
            if ((dirtyFlags & 0x3000cL) != 0) {
                ObservableField<Boolean> viewModelFlagTwo = null;
                if (viewModel != null) {
                    // read viewModel.getSecondaryMode()
                    viewModelFlagTwo = viewModel.getSecondaryMode();
                }
                updateRegistration(2, viewModelFlagTwo);

                // read safeUnbox(viewModel.getSecondaryMode().get())
                boolean viewModelFlagTwoBoolean = ViewDataBinding.safeUnbox(viewModelFlagTwo != null ? viewModelFlagTwo.get() : null);
                // Bits 18 to 37 exist only in this local copy and record which branch each
                // condition took during this pass. Bit 21 and bit 35 are read further down.
                if ((dirtyFlags & 0x30004L) != 0) {
                    dirtyFlags |= viewModelFlagTwoBoolean ? 0x2080000L : 0x1040000L;
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    // 8 and 0 are View.GONE and View.VISIBLE. With secondary mode on, the first
                    // value is 8 and the second is 0, so one set of views hides while the other
                    // appears.
                    viewModelFlagTwoViewGONEViewVISIBLE = viewModelFlagTwoBoolean ? 8 : 0;
                    viewModelFlagTwoViewVISIBLEViewGONE = !viewModelFlagTwoBoolean ? 8 : 0;
                }

                // read !safeUnbox(viewModel.getSecondaryMode().get())
                viewModelFlagTwoReverse = !viewModelFlagTwoBoolean;
                if ((dirtyFlags & 0x30004L) != 0) {
                    dirtyFlags |= viewModelFlagTwoReverse ? 0x80000000L : 0x40000000L;
                }
                // Bit 35 is set exactly when secondary mode is off. It gates the second read of
                // hideContent further down.
                if ((dirtyFlags & 0x3000cL) != 0) {
                    if (viewModelFlagTwoReverse) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // lineView is hidden only in secondary mode. Otherwise lineViewVisibility keeps
                // its initial 0 (VISIBLE).
                if ((dirtyFlags & 0x30004L) != 0 && !viewModelFlagTwoReverse) {
                    lineViewVisibility = 8;
                }
            }
            // Only bits 3, 16 and 17 reach this block. mboundView24 depends on hideContent alone.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHideContent()
                    viewModelFlagThree = viewModel.getHideContent();
                }
                // viewModelFlagThree and its value are kept outside the block, because the second
                // read of hideContent further down falls back to them.
                updateRegistration(3, viewModelFlagThree);
                if (viewModelFlagThree != null) {
                    // read viewModel.getHideContent().get()
                    viewModelFlagThreeGet = viewModelFlagThree.get();
                }

                // read safeUnbox(viewModel.getHideContent().get())
                boolean viewModelFlagThreeBoolean = ViewDataBinding.safeUnbox(viewModelFlagThreeGet);
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModelFlagThreeBoolean) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                // read safeUnbox(viewModel.getHideContent().get()) ? View.GONE : View.VISIBLE
                viewModelFlagThreeViewGONEViewVISIBLE = viewModelFlagThreeBoolean ? 8 : 0;
            }
            // The item binding and the page list are both re-read on a view-model change. Only the
            // list is observed, through slot 9.
            if ((dirtyFlags & 0x30200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemBinding()
                    itemBinding = viewModel.getItemBinding();
                    // read viewModel.getPageViewModels()
                    viewModelViewModelList = viewModel.getPageViewModels();
                }
                updateRegistration(9, viewModelViewModelList);
            }
            // Any of the start index, tab ids, titles or selected list (bits 5, 8, 11, 15), or
            // bits 16 and 17, re-reads all five tab inputs, because setTabs needs every one of
            // them.
            if ((dirtyFlags & 0x38920L) != 0) {
                ObservableField<Integer> viewModelIndexField = null;
                if (viewModel != null) {
                    viewModelIndexField = viewModel.getTabStartIndex();
                    // tabMode is a plain int and has no slot, so a change to it is picked up only
                    // when the view model is set again or everything is invalidated.
                    viewModelTabMode = viewModel.getTabMode();
                    viewModelTabIds = viewModel.getTabIds();
                    viewModelTabTitleIds = viewModel.getTabTitleIds();
                    viewModelTabSelectedList = viewModel.getTabSelectedList();
                }
                updateRegistration(5, viewModelIndexField);
                updateRegistration(8, viewModelTabIds);
                updateRegistration(11, viewModelTabTitleIds);
                updateRegistration(15, viewModelTabSelectedList);

                // read safeUnbox(viewModel.getTabStartIndex().get())
                viewModelIndex = ViewDataBinding.safeUnbox(viewModelIndexField != null ? viewModelIndexField.get() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableField<Boolean> viewModelFlagSeven = null;
                if (viewModel != null) {
                    // read viewModel.getShowSecondView()
                    viewModelFlagSeven = viewModel.getShowSecondView();
                }
                // Slot 7 is registered even when the field is null, in the same way as the other
                // view-model fields.
                updateRegistration(7, viewModelFlagSeven);

                // read safeUnbox(viewModel.getShowSecondView().get())
                boolean viewModelFlagSevenBoolean = ViewDataBinding.safeUnbox(viewModelFlagSeven != null ? viewModelFlagSeven.get() : null);
                // The branch bit 0x2000000000 or 0x1000000000 only records the outcome. The
                // visibility computed next is GONE when showSecondView is false or null.
                if ((dirtyFlags & 0x30080L) != 0) {
                    dirtyFlags |= viewModelFlagSevenBoolean ? 0x2000000000L : 0x1000000000L;
                }

                // read safeUnbox(viewModel.getShowSecondView().get()) ? View.VISIBLE : View.GONE
                viewModelFlagSevenViewVISIBLEViewGONE = !viewModelFlagSevenBoolean ? 8 : 0;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<Integer> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.getBuyCount()
                    viewModelCount = viewModel.getBuyCount();
                }
                // A null count field or value leaves viewModelCountGet null, and it unboxes to 0
                // in the comparison below.
                updateRegistration(12, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.getBuyCount().get()
                    viewModelCountGet = viewModelCount.get();
                }

                // read safeUnbox(viewModel.getBuyCount().get()) > 0
                viewModelCountGreaterThanZero = ViewDataBinding.safeUnbox(viewModelCountGet) > 0;
                // Bit 21 (0x200000) means the count is positive. It decides below whether the
                // button shows the formatted purchase text.
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModelCountGreaterThanZero) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The two check boxes share this one flag: the first shows it and the second shows its
            // negation, so exactly one of them is checked.
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<Boolean> viewModelFlagThirteen = null;
                if (viewModel != null) {
                    // read viewModel.getFirstChecked()
                    viewModelFlagThirteen = viewModel.getFirstChecked();
                }
                updateRegistration(13, viewModelFlagThirteen);

                // read safeUnbox(viewModel.getFirstChecked().get())
                viewModelFlagThirteenBoolean = ViewDataBinding.safeUnbox(viewModelFlagThirteen != null ? viewModelFlagThirteen.get() : null);
                if ((dirtyFlags & 0x32000L) != 0) {
                    dirtyFlags |= viewModelFlagThirteenBoolean ? 0x800000L : 0x400000L;
                }

                // read !safeUnbox(viewModel.getFirstChecked().get())
                viewModelFlagThirteenReverse = !viewModelFlagThirteenBoolean;
            }
            // A null hideAvatar unboxes to false, so the avatar stays VISIBLE.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<Boolean> viewModelFlagFourteen = null;
                if (viewModel != null) {
                    // read viewModel.getHideAvatar()
                    viewModelFlagFourteen = viewModel.getHideAvatar();
                }
                updateRegistration(14, viewModelFlagFourteen);

                // read safeUnbox(viewModel.getHideAvatar().get())
                boolean viewModelFlagFourteenBoolean = ViewDataBinding.safeUnbox(viewModelFlagFourteen != null ? viewModelFlagFourteen.get() : null);
                if ((dirtyFlags & 0x34000L) != 0) {
                    dirtyFlags |= viewModelFlagFourteenBoolean ? 0x20000000L : 0x10000000L;
                }

                // read safeUnbox(viewModel.getHideAvatar().get()) ? View.GONE : View.VISIBLE
                viewModelFlagFourteenViewGONEViewVISIBLE = viewModelFlagFourteenBoolean ? 8 : 0;
            }
        }
        // batch finished

        boolean viewModelFlagThreeReverse = false;
        // Handles the case where only secondary mode changed. For example, if only bit 2 is dirty
        // and secondary mode turns off, the hideContent block above was skipped, so hideContent
        // has to be read here for group visibility.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read viewModel.getHideContent() again when the secondary mode is off
            ObservableField<Boolean> viewModelFlagThreeAgain = viewModel != null ? viewModel.getHideContent() : viewModelFlagThree;
            updateRegistration(3, viewModelFlagThreeAgain);

            // If no field is available, the earlier value is used. A null value unboxes to false,
            // which makes viewModelFlagThreeReverse true.
            boolean viewModelFlagThreeBoolean = ViewDataBinding.safeUnbox(viewModelFlagThreeAgain != null ? viewModelFlagThreeAgain.get() : viewModelFlagThreeGet);
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModelFlagThreeBoolean) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }

            // read !safeUnbox(viewModel.getHideContent().get())
            viewModelFlagThreeReverse = !viewModelFlagThreeBoolean;
        }
        String confirmButtonText;
        // With a count of 3, bit 21 is set and the string resource is formatted with 3 as its
        // argument.
        if ((dirtyFlags & 0x200000L) != 0) {
            confirmButtonText = confirmButton.getResources().getString(R.string.decorate_dress_buy, viewModelCountGet);
        } else {
            confirmButtonText = null;
        }
        // A count of 0 or null replaces the text with the tip string, and the button is disabled
        // below. When the count did not change, the text is null and is not applied.
        if ((dirtyFlags & 0x31000L) != 0) {
            if (!viewModelCountGreaterThanZero) {
                confirmButtonText = confirmButton.getResources().getString(R.string.decorate_dress_buy_tip);
            }
        } else {
            confirmButtonText = null;
        }
        int groupVisibility = 0;
        // Example: secondary mode off and hideContent false gives a reverse of true, so the group
        // is VISIBLE. If secondary mode is on, the reverse is forced to false and the group is
        // GONE, whatever hideContent holds.
        if ((dirtyFlags & 0x3000cL) != 0) {
            // visible only when neither the secondary mode nor the hide-content flag is set
            if (!viewModelFlagTwoReverse) {
                // Needed because the reverse keeps its initial false only if the block at bit 35
                // did not run. Forcing it here makes the outcome independent of that block.
                viewModelFlagThreeReverse = false;
            }
            if ((dirtyFlags & 0x3000cL) != 0) {
                dirtyFlags |= viewModelFlagThreeReverse ? 0x8000000L : 0x4000000L;
            }
            groupVisibility = viewModelFlagThreeReverse ? 0 : 8;
        }

        // The enabled state and the text are applied together, so a disabled button always shows
        // the tip text.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.confirmButton.setEnabled(viewModelCountGreaterThanZero);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
        }
        // Clicks are wired only when the view model or everything changed. The same commands stay
        // attached until then.
        if ((dirtyFlags & 0x30000L) != 0) {
            ViewBindingAdapters.clickCommand(this.confirmButton, confirmCommand, false, 0);
            // closeImage and subtitleText share the diamond command, and backImage and voucherText
            // share the voucher command, so each pair triggers the same action.
            ViewBindingAdapters.clickCommand(this.closeImage, diamondClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backImage, voucherClickCommand, false, 0);
            // The double-tap handler goes through the group's own static adapter, not through
            // ViewBindingAdapters.
            DoubleClickViewGroup.setOnDoubleClickListener(this.doubleClickGroup, doubleClickCommand);
            ViewBindingAdapters.clickCommand(this.leftButton, leftButtonCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightButton, rightButtonCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.iconImage, iconClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.subtitleText, diamondClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.voucherText, voucherClickCommand, false, 0);
            // Tab selection is routed to a command that carries an Integer, matching
            // tabSelectedCommand's type.
            TabLayoutBindAdapter.setTabLayout(this.tabLayout, tabSelectedCommand);
            ViewBindingAdapters.clickCommand(this.tabText, tabTextClickCommand, false, 0);
            // firstView and thirdView pass true as the third argument, while every other
            // clickCommand call here passes false.
            ViewBindingAdapters.clickCommand(this.firstView, firstViewClickCommand, true, 0);
            ViewBindingAdapters.clickCommand(this.thirdView, thirdViewClickCommand, true, 0);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // A null firstChecked leaves the first box unchecked and the second checked.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, viewModelFlagThirteenBoolean);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, viewModelFlagThirteenReverse);
        }
        // The picture is applied as a background, not as image content, and it tracks the
        // singleton independently of the view model.
        if ((dirtyFlags & 0x20040L) != 0) {
            ViewBindingAdapter.setBackground(this.avatarImage, decoratemanagerIcon);
        }
        // avatarImage's visibility and its background are driven by separate bits, so hiding it
        // keeps the picture in place.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.avatarImage.setVisibility(viewModelFlagFourteenViewGONEViewVISIBLE);
        }
        // One bit decides all seven secondary-mode visibilities at once, so these views always
        // switch together.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.iconImage.setVisibility(viewModelFlagTwoViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(viewModelFlagTwoViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelFlagTwoViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelFlagTwoViewGONEViewVISIBLE);
            this.tabText.setVisibility(viewModelFlagTwoViewVISIBLEViewGONE);
            this.overlayView.setVisibility(viewModelFlagTwoViewGONEViewVISIBLE);
            this.lineView.setVisibility(lineViewVisibility);
        }
        // Runs only on a full invalidation, after the visibility of iconImage has been set in the
        // same pass.
        if ((dirtyFlags & 0x20000L) != 0) {
            ImageViewBindingAdapters.setGif(this.iconImage, homesteadGif, null, 0, 0);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.mboundView24.setVisibility(viewModelFlagThreeViewGONEViewVISIBLE);
        }
        // groupVisibility defaults to 0, but it is applied only under this mask, which is the same
        // mask under which it was computed.
        if ((dirtyFlags & 0x3000cL) != 0) {
            this.mboundView25.setVisibility(groupVisibility);
        }
        // Both text blocks depend only on their singleton bits or bit 17, never on the view model.
        if ((dirtyFlags & 0x20400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, accountCenterGDiamondsString);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            TextViewBindingAdapter.setText(this.voucherText, voucherString);
        }
        // Selection is applied before setTabs in the same pass. When both run on a full
        // invalidation, setTabs gets the last word.
        if ((dirtyFlags & 0x30002L) != 0) {
            TabLayoutBindAdapter.selectTabIndex(this.tabLayout, viewModelTabIndexGet);
        }
        // The null argument fills a parameter of setTabs that this layout does not bind.
        if ((dirtyFlags & 0x38920L) != 0) {
            TabLayoutBindAdapter.setTabs(this.tabLayout, viewModelIndex, viewModelTabTitleIds, viewModelTabIds, null, viewModelTabMode, viewModelTabSelectedList);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.secondView.setVisibility(viewModelFlagSevenViewVISIBLEViewGONE);
        }
        // Passing a new item binding or a new list makes the view pager's adapter refresh its
        // pages. The two null arguments are unbound parameters of setAdapter.
        if ((dirtyFlags & 0x30200L) != 0) {
            BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, viewModelViewModelList, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): accountCenter
        flag 1 (0x2L): viewModel.getTabIndex()
        flag 2 (0x4L): viewModel.getSecondaryMode()
        flag 3 (0x8L): viewModel.getHideContent()
        flag 4 (0x10L): DressVoucherInfoHolder.INSTANCE.getVoucher()
        flag 5 (0x20L): viewModel.getTabStartIndex()
        flag 6 (0x40L): DecorateManager.INSTANCE.getSelectedPic()
        flag 7 (0x80L): viewModel.getShowSecondView()
        flag 8 (0x100L): viewModel.getTabIds()
        flag 9 (0x200L): viewModel.getPageViewModels()
        flag 10 (0x400L): accountCenter.gDiamonds
        flag 11 (0x800L): viewModel.getTabTitleIds()
        flag 12 (0x1000L): viewModel.getBuyCount()
        flag 13 (0x2000L): viewModel.getFirstChecked()
        flag 14 (0x4000L): viewModel.getHideAvatar()
        flag 15 (0x8000L): viewModel.getTabSelectedList()
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
