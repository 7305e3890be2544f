/*
 * Binds a limited-gift dialog layout to a LimitedGcubeDialog view model through Android data
 * binding, using one long of dirty bits to decide which views get rewritten. Bits 0x1 through
 * 0x800 stand for the twelve observable fields registered under local ids 0 to 11, 0x1000 stands
 * for a new view model and 0x2000 for a full invalidation. Setters and observable callbacks only
 * set bits under the object lock and request a rebind. executeBindings later takes and clears the
 * bits, re-reads the matching view-model values, re-registers listeners and pushes the values into
 * the views. Every bind mask includes 0x3000, so a new view model or invalidateAll refreshes every
 * view.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.R;

/**
 * Holds the views that the parent binding constructor does not take, and maps view-model values
 * and commands onto all the views under one set of dirty bits.
 */
public class LimitedGiftItemBinding extends com.lanlalin.gift.databinding.LimitedGiftBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag. Slots 0 to 12 of the bindings array
     * come from tagged views and slots 13 to 16 come from these ids, which gives the 17 slots
     * requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 13);
        sViewsWithIds.put(R.id.v_top_bg, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.iv_countdown_icon, 16);
    }
    // views
    @NonNull
    private final android.view.View mViewDivider;
    @NonNull
    private final android.widget.TextView mTextTitle;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootConstraint;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call immediately replaces
     * this value with 0x2000, the full-refresh bit.
     */
    private long mDirtyFlags = -1L;


    public LimitedGiftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: indexes 0 to 12 hold tagged views and 13 to 16
        // hold the id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped view array and hands the slots to the parent constructor in its
     * parameter order, then keeps the remaining views in its own fields.
     */
    private LimitedGiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids. It matches cases 0 to 11 in onFieldChange and
        // the twelve updateRegistration calls in executeBindings, so changing one of these three
        // places means changing the others.
        super(bindingComponent, root, 12
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[8]
            , (com.lanlalin.center.view.widget.TimeCountDownView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , null
            , (android.view.View) bindings[14]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, once the
        // view is already held in a field.
        this.recyclerView.setTag(null);
        this.topImage.setTag(null);
        this.iconImage.setTag(null);
        // The root, the divider view and the second text view live only in this class, because the
        // parent constructor has no parameters for them.
        this.mRootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootConstraint.setTag(null);
        this.mViewDivider = (android.view.View) bindings[7];
        this.mViewDivider.setTag(null);
        this.mTextTitle = (android.widget.TextView) bindings[9];
        this.mTextTitle.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.strokeText.setTag(null);
        this.countDownView.setTag(null);
        this.background.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags goes through this lock, so a bit set while
        // executeBindings is taking its snapshot is not lost.
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is part of every bind mask, so this bit alone
                // forces every block to run, and earlier bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a bind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. A value of another type fails the cast with a
        // ClassCastException, and any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (com.lanlalin.gift.BR.viewModel == variableId) {
            setViewModel((com.lanlalin.gift.view.limited.LimitedGcubeDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.gift.view.limited.LimitedGcubeDialog ViewModel) {
        // The new object is stored before the dirty bit is set, so the rebind reads it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 appears in every bind mask in executeBindings. Swapping the view model
            // therefore re-reads all values and moves all twelve listeners to the new object's
            // fields.
            mDirtyFlags |= 0x1000L;
        }
        // Lets listeners on this binding itself see that the viewModel property changed.
        notifyPropertyChanged(com.lanlalin.gift.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration. Each case
        // must match the field registered under that index, because the cast is unchecked and
        // relies on that match.
        switch (localFieldId) {
            case 0 :
                return onRemainingTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onIconUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCountdownChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5 :
                return onPriceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onTagTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onBoundVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is registered with getSecondBagName(), so bit 0x1 re-runs the block that sets
     * countText's text. Only a whole-object notification (BR._all), which is what a changed
     * ObservableField value reports, sets the bit. Any other field id returns false and causes no
     * rebind.
     */
    private boolean onRemainingTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 holds originalPrice. Bit 0x2 refreshes titleText's text and the visibility of
     * both titleText and the divider view.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 holds rewardPreviewModel. Bit 0x4 changes only timeText's visibility.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 holds bagName. Bit 0x8 reloads the image in iconImage.
     */
    private boolean onIconUrlChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 holds countdownMillis. Bit 0x10 re-initialises countDownView.
     */
    private boolean onCountdownChanged(androidx.databinding.ObservableField<java.lang.Long> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 holds thirdBagName. Bit 0x20 sets priceText's text.
     */
    private boolean onPriceTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 holds selectedIndex. Bit 0x40 recomputes the backgrounds and text colors of all
     * three selectable text views together.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 holds localPrice. Bit 0x80 sets strokeText's text.
     */
    private boolean onTagTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 holds thirdBagEnabled. Bit 0x100 changes priceText's visibility.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 holds secondBagEnabled. Bit 0x200 changes countText's visibility.
     */
    private boolean onBoundVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 holds discount. Bit 0x400 sets mTextTitle's text.
     */
    private boolean onNameTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 holds firstBagName. Bit 0x800 sets timeText's text.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == com.lanlalin.gift.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked step. A change that arrives while the views are
        // being updated sets a fresh bit in mDirtyFlags and leads to another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. With a null view model, the views therefore get null
        // texts, null drawables and the fallbacks traced below, rather than an exception.
        java.lang.Long countdownMillisGet = null;
        java.lang.Integer selectedIndexGet = null;
        androidx.databinding.ObservableField<java.lang.Long> countdownMillis = null;
        android.graphics.drawable.Drawable secondBagDrawable = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> purchaseCommand = null;
        int countTextColor = 0;
        java.lang.Boolean thirdBagEnabledGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> selectSecondCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> selectedIndex = null;
        androidx.databinding.ObservableField<java.lang.String> thirdBagName = null;
        int commonVisibility1 = 0;
        androidx.databinding.ObservableField<java.lang.String> originalPrice = null;
        com.lanlalin.gift.view.limited.GiftLimitedViewModel rewardPreviewModelField = null;
        android.graphics.drawable.Drawable thirdBagDrawable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> thirdBagEnabled = null;
        int timeTextColor = 0;
        java.lang.Boolean rewardPreviewModelGet = null;
        java.lang.String secondBagNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> secondBagName = null;
        int commonVisibilityOriginalPrice = 0;
        int priceTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> discount = null;
        com.lanlalin.center.view.widget.TimeCountDownView.CountDownListener countDownListener = null;
        androidx.databinding.ObservableField<java.lang.String> firstBagName = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> closeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rewardPreviewModel = null;
        android.graphics.drawable.Drawable bagDrawable = null;
        com.lanlalin.gift.view.limited.LimitedGcubeDialog viewModel = this.viewModel;
        int limitedTypeIconById = 0;
        com.lanlalin.gift.view.limited.GcubeRewardListModel giftListModel = null;
        int commonVisibilityTimeText = 0;
        java.lang.String originalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> localPrice = null;
        java.lang.String discountGet = null;
        java.lang.String firstBagNameGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> selectFirstCommand = null;
        java.lang.String localPriceGet = null;
        java.lang.String thirdBagNameGet = null;
        int commonVisibilityCountText = 0;
        androidx.databinding.ObservableField<java.lang.String> bagName = null;
        java.lang.String bagNameGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> selectThirdCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> secondBagEnabled = null;
        java.lang.Boolean secondBagEnabledGet = null;

        // The icon resource is the same fixed mipmap whatever the view model holds. It is assigned
        // only when the image block below will run.
        if ((dirtyFlags & 0x3008) != 0) {
            // placeholder and error image of the bag icon
            limitedTypeIconById = R.mipmap.app_ic_dialog_gcube_title_en;
        }

        // 0x3fff covers bits 0x1 through 0x2000. When none of them is set, no value is read, and
        // the view blocks below, which test subsets of the same bits, are skipped as well.
        if ((dirtyFlags & 0x3fff) != 0) {


            // These getters return plain values, not observables. They are re-read only on a new
            // view model or a full invalidation, never when one of the twelve fields changes.
            if ((dirtyFlags & 0x3000) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseCommand
                        purchaseCommand = viewModel.getPurchaseCommand();
                        // read viewModel.selectFirstCommand
                        selectFirstCommand = viewModel.getSelectFirstCommand();
                        // read viewModel.selectSecondCommand
                        selectSecondCommand = viewModel.getSelectSecondCommand();
                        // read viewModel.selectThirdCommand
                        selectThirdCommand = viewModel.getSelectThirdCommand();
                        // read viewModel.closeCommand
                        closeCommand = viewModel.getCloseCommand();
                        // read viewModel.listModel
                        giftListModel = viewModel.getListModel();
                        // read viewModel.listViewModel
                        rewardPreviewModelField = viewModel.getListViewModel();
                    }
            }
            if ((dirtyFlags & 0x3001) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondBagName
                        secondBagName = viewModel.getSecondBagName();
                    }
                    // Moves the listener for id 0 onto the current field, dropping any listener on
                    // a previous view model's field. A null field just unregisters.
                    updateRegistration(0, secondBagName);


                    if (secondBagName != null) {
                        // read viewModel.secondBagName.get()
                        secondBagNameGet = secondBagName.get();
                    }
            }
            if ((dirtyFlags & 0x3002) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        originalPrice = viewModel.getOriginalPrice();
                    }
                    updateRegistration(1, originalPrice);


                    // A null field leaves the text null, which TextUtils.isEmpty treats as empty.
                    // A null or empty price therefore hides titleText and the divider (GONE); any
                    // non-empty text shows them.
                    if (originalPrice != null) {
                        // read viewModel.originalPrice.get()
                        originalPriceGet = originalPrice.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.originalPrice.get())
                    boolean androidTextTextUtilsIsEmptyViewModelOriginalPriceGet = android.text.TextUtils.isEmpty(originalPriceGet);
                if((dirtyFlags & 0x3002) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelOriginalPriceGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.originalPrice.get()) ? View.GONE : View.VISIBLE
                    commonVisibilityOriginalPrice = androidTextTextUtilsIsEmptyViewModelOriginalPriceGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x3004) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardPreviewModel
                        rewardPreviewModel = viewModel.getRewardPreviewModel();
                    }
                    updateRegistration(2, rewardPreviewModel);


                    // safeUnbox turns a null Boolean into false. A missing field or value hides
                    // timeText; only true shows it.
                    if (rewardPreviewModel != null) {
                        // read viewModel.rewardPreviewModel.get()
                        rewardPreviewModelGet = rewardPreviewModel.get();
                    }


                    // read safeUnbox(viewModel.rewardPreviewModel.get())
                    boolean rewardPreviewModelGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(rewardPreviewModelGet);
                if((dirtyFlags & 0x3004) != 0) {
                    if(rewardPreviewModelGetBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.rewardPreviewModel.get()) ? View.VISIBLE : View.GONE
                    commonVisibilityTimeText = rewardPreviewModelGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The bag name string is read here and later handed to the image loader for iconImage.
            if ((dirtyFlags & 0x3008) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bagName
                        bagName = viewModel.getBagName();
                    }
                    updateRegistration(3, bagName);


                    if (bagName != null) {
                        // read viewModel.bagName.get()
                        bagNameGet = bagName.get();
                    }
            }
            // The listener is read together with the field, so a new view model replaces both in
            // the countdown call at the end.
            if ((dirtyFlags & 0x3010) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownMillis
                        countdownMillis = viewModel.getCountdownMillis();
                        // read viewModel.countDownListener
                        countDownListener = viewModel.getCountDownListener();
                    }
                    updateRegistration(4, countdownMillis);


                    if (countdownMillis != null) {
                        // read viewModel.countdownMillis.get()
                        countdownMillisGet = countdownMillis.get();
                    }
            }
            if ((dirtyFlags & 0x3020) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdBagName
                        thirdBagName = viewModel.getThirdBagName();
                    }
                    updateRegistration(5, thirdBagName);


                    if (thirdBagName != null) {
                        // read viewModel.thirdBagName.get()
                        thirdBagNameGet = thirdBagName.get();
                    }
            }
            // Example: an index of 1 gives countText black text while timeText and priceText get
            // the tag color. An index outside 0 to 2 gives all three the tag color.
            if ((dirtyFlags & 0x3040) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        selectedIndex = viewModel.getSelectedIndex();
                    }
                    updateRegistration(6, selectedIndex);


                    // safeUnbox maps a null Integer to 0, so with no index value the first
                    // position (timeText) counts as selected and gets black text.
                    if (selectedIndex != null) {
                        // read viewModel.selectedIndex.get()
                        selectedIndexGet = selectedIndex.get();
                    }


                    // read safeUnbox(viewModel.selectedIndex.get()) == 2
                    boolean selectedIndexGetInt2 = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndexGet) == 2;
                    // read safeUnbox(viewModel.selectedIndex.get()) == 0
                    boolean selectedIndexGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndexGet) == 0;
                    // read safeUnbox(viewModel.selectedIndex.get()) == 1
                    boolean selectedIndexGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndexGet) == 1;
                if((dirtyFlags & 0x3040) != 0) {
                    if(selectedIndexGetInt2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3040) != 0) {
                    if(selectedIndexGetInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3040) != 0) {
                    if(selectedIndexGetInt1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // Each of positions 0, 1 and 2 asks the view model for its drawable given the
                // selected index. With no view model, all three stay null and the backgrounds are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.getBagButtonDrawable(0, safeUnbox(viewModel.selectedIndex.get()))
                    bagDrawable = viewModel.getBagButtonDrawable(0, androidx.databinding.ViewDataBinding.safeUnbox(selectedIndexGet));
                    // read viewModel.getBagButtonDrawable(1, safeUnbox(viewModel.selectedIndex.get()))
                    secondBagDrawable = viewModel.getBagButtonDrawable(1, androidx.databinding.ViewDataBinding.safeUnbox(selectedIndexGet));
                    // read viewModel.getBagButtonDrawable(2, safeUnbox(viewModel.selectedIndex.get()))
                    thirdBagDrawable = viewModel.getBagButtonDrawable(2, androidx.databinding.ViewDataBinding.safeUnbox(selectedIndexGet));
                }

                    // read safeUnbox(viewModel.selectedIndex.get()) == 2 ? @color/black : @color/app_growth_fund_discount_tag_color
                    priceTextColor = selectedIndexGetInt2 ? getColorFromResource(priceText, R.color.black) : getColorFromResource(priceText, R.color.app_growth_fund_discount_tag_color);
                    // read safeUnbox(viewModel.selectedIndex.get()) == 0 ? @color/black : @color/app_growth_fund_discount_tag_color
                    timeTextColor = selectedIndexGetInt0 ? getColorFromResource(timeText, R.color.black) : getColorFromResource(timeText, R.color.app_growth_fund_discount_tag_color);
                    // read safeUnbox(viewModel.selectedIndex.get()) == 1 ? @color/black : @color/app_growth_fund_discount_tag_color
                    countTextColor = selectedIndexGetInt1 ? getColorFromResource(countText, R.color.black) : getColorFromResource(countText, R.color.app_growth_fund_discount_tag_color);
            }
            // The local price string is read here and later shown in strokeText.
            if ((dirtyFlags & 0x3080) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localPrice
                        localPrice = viewModel.getLocalPrice();
                    }
                    updateRegistration(7, localPrice);


                    if (localPrice != null) {
                        // read viewModel.localPrice.get()
                        localPriceGet = localPrice.get();
                    }
            }
            // As with the other flags, a null field or value unboxes to false, so priceText is
            // hidden unless the value is true.
            if ((dirtyFlags & 0x3100) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdBagEnabled
                        thirdBagEnabled = viewModel.getThirdBagEnabled();
                    }
                    updateRegistration(8, thirdBagEnabled);


                    if (thirdBagEnabled != null) {
                        // read viewModel.thirdBagEnabled.get()
                        thirdBagEnabledGet = thirdBagEnabled.get();
                    }


                    // read safeUnbox(viewModel.thirdBagEnabled.get())
                    boolean thirdBagEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(thirdBagEnabledGet);
                if((dirtyFlags & 0x3100) != 0) {
                    if(thirdBagEnabledGetBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.thirdBagEnabled.get()) ? View.VISIBLE : View.GONE
                    commonVisibility1 = thirdBagEnabledGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null field or value unboxes to false, so countText is hidden unless the value is
            // true.
            if ((dirtyFlags & 0x3200) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondBagEnabled
                        secondBagEnabled = viewModel.getSecondBagEnabled();
                    }
                    updateRegistration(9, secondBagEnabled);


                    if (secondBagEnabled != null) {
                        // read viewModel.secondBagEnabled.get()
                        secondBagEnabledGet = secondBagEnabled.get();
                    }


                    // read safeUnbox(viewModel.secondBagEnabled.get())
                    boolean secondBagEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(secondBagEnabledGet);
                if((dirtyFlags & 0x3200) != 0) {
                    if(secondBagEnabledGetBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.secondBagEnabled.get()) ? View.VISIBLE : View.GONE
                    commonVisibilityCountText = secondBagEnabledGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The discount text is read here and later shown in mTextTitle, not in titleText.
            if ((dirtyFlags & 0x3400) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discount
                        discount = viewModel.getDiscount();
                    }
                    updateRegistration(10, discount);


                    if (discount != null) {
                        // read viewModel.discount.get()
                        discountGet = discount.get();
                    }
            }
            // The first bag's name is read here and later shown in timeText, the view at position
            // 0.
            if ((dirtyFlags & 0x3800) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstBagName
                        firstBagName = viewModel.getFirstBagName();
                    }
                    updateRegistration(11, firstBagName);


                    if (firstBagName != null) {
                        // read viewModel.firstBagName.get()
                        firstBagNameGet = firstBagName.get();
                    }
            }
        }
        // Commands and list models change only with the view model, so the click handlers and the
        // recycler setup are redone only on bit 0x1000 or 0x2000.
        if ((dirtyFlags & 0x3000) != 0) {

                // The recycler gets the view model's listViewModel and listModel together with a
                // layout manager from LayoutManagers.linear. With a null view model, both list
                // arguments are null.
                com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, rewardPreviewModelField, giftListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
                // topImage, timeText, countText, priceText and background each run their own
                // view-model command on click. The three text views act as selectors for positions
                // 0, 1 and 2, matching the selectedIndex comparisons above.
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topImage, closeCommand, false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.timeText, selectFirstCommand, false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.countText, selectSecondCommand, false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.priceText, selectThirdCommand, false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.background, purchaseCommand, false, 0);
        }
        if ((dirtyFlags & 0x3008) != 0) {

                // bagName's value is passed as the image source, and limitedTypeIconById fills
                // both resource arguments around it.
                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, 0, bagNameGet, limitedTypeIconById, limitedTypeIconById, false, false, false, false, 0.0f, false, null);
        }
        // One visibility value drives both the divider and titleText, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x3002) != 0) {

                this.mViewDivider.setVisibility(commonVisibilityOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, originalPriceGet);
                this.titleText.setVisibility(commonVisibilityOriginalPrice);
        }
        if ((dirtyFlags & 0x3400) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTitle, discountGet);
        }
        // Each view's background and text color are updated in the same block, so a change of
        // selection never leaves one of them out of step with the other.
        if ((dirtyFlags & 0x3040) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeText, bagDrawable);
                this.timeText.setTextColor(timeTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countText, secondBagDrawable);
                this.countText.setTextColor(countTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, thirdBagDrawable);
                this.priceText.setTextColor(priceTextColor);
        }
        // timeText gets its text, its background and color, and its visibility from three separate
        // bits (0x800, 0x40 and 0x4). Each block touches a different property, so the blocks can
        // fire independently in any combination.
        if ((dirtyFlags & 0x3800) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, firstBagNameGet);
        }
        if ((dirtyFlags & 0x3004) != 0) {

                this.timeText.setVisibility(commonVisibilityTimeText);
        }
        // countText is likewise split across bits 0x1 (text), 0x40 (background and color) and
        // 0x200 (visibility).
        if ((dirtyFlags & 0x3001) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, secondBagNameGet);
        }
        if ((dirtyFlags & 0x3200) != 0) {

                this.countText.setVisibility(commonVisibilityCountText);
        }
        // priceText is likewise split across bits 0x20 (text), 0x40 (background and color) and
        // 0x100 (visibility).
        if ((dirtyFlags & 0x3020) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, thirdBagNameGet);
        }
        if ((dirtyFlags & 0x3100) != 0) {

                this.priceText.setVisibility(commonVisibility1);
        }
        // strokeText shows the local price string; a null field or value passes null text.
        if ((dirtyFlags & 0x3080) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strokeText, localPriceGet);
        }
        if ((dirtyFlags & 0x3010) != 0) {

                // The ObservableField holder itself is passed, not its value, along with the
                // view-model listener. Both are sent again on bit 0x10 or whenever the view model
                // changes.
                com.lanlalin.center.binding.adapter.TimeCountDownAdapters.initTime(this.countDownView, countdownMillis, 101, 102, 103, false, countDownListener);
        }
    }
}
