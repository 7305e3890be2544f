/*
 * Keeps the one-purchase views in step with an OnePurchaseViewModel by recording changes in a bit
 * mask and rewriting only the affected views. setViewModel and the change handlers set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask and reads only
 * the view-model fields whose bits are set. It registers each ObservableField it reads, so later
 * changes come back through onFieldChange, then pushes the values into texts, visibilities, click
 * commands, list adapters and scroll positions. Bit 11 (0x800) means a full refresh and bit 9
 * (0x200) a new view model; either one makes every field be reread.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseViewModel;

public class OnePurchaseBindingImpl extends OnePurchaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots 27 to 39. These are views found by their id rather than by
     * a binding tag, so mapBindings places them after the tagged slots 0 to 26.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor. For example,
        // R.id.v_top lands in slot 27, which that constructor passes on as spacerView10.
        sViewsWithIds.put(R.id.v_top, 27);
        sViewsWithIds.put(R.id.v_bottom, 28);
        sViewsWithIds.put(R.id.v_jackpot, 29);
        sViewsWithIds.put(R.id.iv_jackpot, 30);
        sViewsWithIds.put(R.id.iv_title, 31);
        sViewsWithIds.put(R.id.v_1, 32);
        sViewsWithIds.put(R.id.v_2, 33);
        sViewsWithIds.put(R.id.v_3, 34);
        sViewsWithIds.put(R.id.v_4, 35);
        sViewsWithIds.put(R.id.v_5, 36);
        sViewsWithIds.put(R.id.v_time, 37);
        sViewsWithIds.put(R.id.iv_time, 38);
        sViewsWithIds.put(R.id.iv_gdiamond, 39);
    }
    /**
     * Root of the inflated layout, taken from slot 0 of the bindings array and kept only in this
     * class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and returns 40 slots, which the private constructor
     * then casts into the typed fields.
     */
    public OnePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes follow the argument order of OnePurchaseBinding's constructor: for example,
     * slot 14 becomes buyButton1 and slot 26 becomes spacerView8. The 11 passed to super is the
     * number of observed local fields, which are ids 0 to 10 in onFieldChange.
     */
    private OnePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseRecyclerView) bindings[1]
            , (com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseRecyclerView) bindings[2]
            , (com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseRecyclerView) bindings[3]
            , (com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseRecyclerView) bindings[4]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[9]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[8]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[11]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[12]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[6]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[27]
            );
        // Every tagged view, slots 0 to 26, has its tag cleared once mapBindings has used it, so
        // the binding tags no longer occupy the views' tags. Views found only by id keep whatever
        // tag they had.
        this.buyButton1.setTag(null);
        this.buyButton2.setTag(null);
        this.buyButton3.setTag(null);
        this.buyButton4.setTag(null);
        this.buyButton5.setTag(null);
        this.confirmText.setTag(null);
        this.itemIcon1.setTag(null);
        this.itemIcon2.setTag(null);
        this.itemIcon3.setTag(null);
        this.itemIcon4.setTag(null);
        this.itemIcon5.setTag(null);
        this.bonusIcon.setTag(null);
        this.bannerImage.setTag(null);
        // OnePurchaseBinding has no field for the root, so this class casts and keeps it itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList1.setTag(null);
        this.itemList2.setTag(null);
        this.itemList3.setTag(null);
        this.itemList4.setTag(null);
        this.boughtText.setTag(null);
        this.buyText.setTag(null);
        this.priceText.setTag(null);
        this.countdownText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.timerText.setTag(null);
        this.spacerView8.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets bit 0x800,
        // so the first executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x800 rather than adding to it. Every mask that executeBindings
     * tests for the view model and its fields includes 0x800, so this one bit rereads all of them.
     * It also overrides the all-ones start value before the first pass.
     */
    @Override
    public void invalidateAll() {
        // Every change to mDirtyFlags after its initializer happens under this lock. Because of
        // that, a change flagged while executeBindings is taking the mask is kept for the next
        // pass, not lost.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (HalloweenConstants.SENARY_CODE == variableId) {
            // An object of another type passed under this id fails here with a ClassCastException.
            setViewModel((OnePurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnePurchaseViewModel ViewModel) {
        updateRegistration(9, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the view model variable changed, using the same id
        // that setVariable matches.
        notifyPropertyChanged(HalloweenConstants.SENARY_CODE);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onBuyPositionChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onPosition2Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onPosition3Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onBoughtChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onListPositionChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onViewModelChanged((OnePurchaseViewModel) object, fieldId);
            case 10 :
                return onStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Sets 0x1 (remainTimeText, shown in titleText) only when fieldId equals
     * HalloweenConstants.NONE_CODE. Returning true is what makes the base class request a rebind;
     * any other fieldId is ignored and returns false. The handlers below follow the same pattern.
     */
    private boolean onHeaderChanged(androidx.databinding.ObservableField<java.lang.String> HeaderChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picUrl, which reloads bannerImage.
     */
    private boolean onImageChanged(androidx.databinding.ObservableField<java.lang.String> ImageChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is visibleIndexFour, the scroll target of itemList4.
     */
    private boolean onBuyPositionChanged(androidx.databinding.ObservableField<java.lang.Integer> BuyPositionChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is visibleIndexTwo, the scroll target of itemList2.
     */
    private boolean onPosition2Changed(androidx.databinding.ObservableField<java.lang.Integer> Position2Changed, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is visibleIndexThree, the scroll target of itemList3.
     */
    private boolean onPosition3Changed(androidx.databinding.ObservableField<java.lang.Integer> Position3Changed, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is purchaseStatus, which drives boughtText, buyText and whether confirmText is
     * enabled.
     */
    private boolean onBoughtChanged(androidx.databinding.ObservableField<java.lang.Boolean> BoughtChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is activityDesc, written to subtitleText.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is visibleIndexOne, the scroll target of itemList1.
     */
    private boolean onListPositionChanged(androidx.databinding.ObservableField<java.lang.Integer> ListPositionChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is activityTitle, written to descriptionText.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> DescriptionChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A NONE_CODE notification from the view model sets 0x200 and rereads everything, just as
     * setViewModel does. Notifications under other property ids change nothing. So a replaced
     * command, adapter or layout manager reaches the views only after a NONE_CODE notification or
     * a new setViewModel call.
     */
    private boolean onViewModelChanged(OnePurchaseViewModel ViewModelChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is guideStatus, which picks confirmText's command and switches seven visibilities.
     */
    private boolean onStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> StateChanged, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step. Clearing it after the reads would lose
        // a change flagged in between; instead, such a change waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, and the views receive these when the view model or a
        // field is missing. For example, a null visibleIndexOne scrolls itemList1 to 0.
        java.lang.String remainTimeTextViewModelGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> purchaseStatus2 = null;
        androidx.databinding.ObservableField<java.lang.String> remainTimeText = null;
        com.lanlalin.halloween.view.template.fragment.onepurchase.NumberWheelAdapter digitViewTens = null;
        com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseLinearLayoutManger layoutManagerThree = null;
        androidx.databinding.ObservableField<java.lang.String> picUrl2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> visibleIndexFour = null;
        com.lanlalin.halloween.view.template.fragment.onepurchase.NumberWheelAdapter digitViewUnits = null;
        java.lang.Integer visibleIndexTwoViewModelGetValue = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        OnePurchaseViewModel viewModel = this.viewModel;
        int visibleIndexFourViewModelGetValueInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> visibleIndexTwo = null;
        com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseLinearLayoutManger layoutManagerFour = null;
        java.lang.Integer visibleIndexThreeViewModelGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> visibleIndexThree = null;
        java.lang.Boolean guideStatus2ViewModelGetValue = null;
        boolean guideStatus2ViewModelGetValueBoolean = false;
        com.lanlalin.halloween.view.template.fragment.onepurchase.NumberWheelAdapter digitViewThousands = null;
        androidx.databinding.ObservableField<java.lang.String> activityDesc2 = null;
        ReplyCommand<java.lang.Object> previewCommand = null;
        java.lang.String picUrl2ViewModelGetValue = null;
        java.lang.String purchaseStatus2ViewModelGetValueBooleanBoughtText = null;
        ReplyCommand<java.lang.Integer> scrollCommand4 = null;
        ReplyCommand<java.lang.Integer> scrollCommand3 = null;
        java.lang.Boolean purchaseStatus2ViewModelGetValue = null;
        boolean purchaseStatus2ViewModelGetValueBoolean = false;
        com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseLinearLayoutManger layoutManagerTwo = null;
        com.lanlalin.halloween.view.template.fragment.onepurchase.NumberWheelAdapter digitViewHundreds = null;
        androidx.databinding.ObservableField<java.lang.Boolean> guideStatus2 = null;
        java.lang.String activityDesc2ViewModelGetValue = null;
        int visibleIndexOneViewModelGetValueInt = 0;
        int viewVISIBLEViewGONE = 0;
        ReplyCommand<java.lang.Integer> scrollCommand1 = null;
        androidx.databinding.ObservableField<java.lang.String> activityTitle2 = null;
        java.lang.Integer visibleIndexOneViewModelGetValue = null;
        com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseLinearLayoutManger layoutManagerOne = null;
        int visibleIndexTwoViewModelGetValueInt = 0;
        int visibleIndexThreeViewModelGetValueInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> visibleIndexOne = null;
        ReplyCommand<java.lang.Integer> scrollCommand2 = null;
        ReplyCommand state = null;
        java.lang.String activityTitle2ViewModelGetValue = null;
        ReplyCommand<java.lang.Integer> receiveCommand = null;
        java.lang.Integer visibleIndexFourViewModelGetValue = null;
        ReplyCommand<java.lang.Integer> rewardPreviewCommand = null;
        int viewGONEViewVISIBLE = 0;
        ReplyCommand guideCommand = null;
        ReplyCommand buyCommand = null;
        java.lang.String purchaseStatus2ViewModelGetValueBooleanBuyText = null;

        // 0xfff covers bits 0 to 11, every bit that can be set from outside. The higher bits are
        // set only on the local copy further down, to record branch choices.
        if ((dirtyFlags & 0xfffL) != 0) {



                // Example: if only remainTimeText changed, the mask is 0x1, so only this field
                // block runs and only titleText is rewritten at the end.
                if ((dirtyFlags & 0xa01L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.remainTimeText
                            remainTimeText = viewModel.getRemainTimeText();
                        }
                        // Registering even when the field is null keeps local field 0 pointed at
                        // the current ObservableField. A replaced field object is then observed,
                        // and the old one no longer is.
                        updateRegistration(0, remainTimeText);


                        if (remainTimeText != null) {
                            // read ViewModel.remainTimeText.get()
                            remainTimeTextViewModelGetValue = remainTimeText.get();
                        }
                }
                // The commands, adapters and layout managers read here are not observed. They are
                // reread only for a new view model or a full refresh.
                if ((dirtyFlags & 0xa00L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.layoutManagerThree
                            layoutManagerThree = viewModel.getLayoutManagerThree();
                            // read ViewModel.layoutManagerFour
                            layoutManagerFour = viewModel.getLayoutManagerFour();
                            // read ViewModel.digitViewTens
                            digitViewTens = viewModel.getDigitViewTens();
                            // read ViewModel.scrollCommand2
                            scrollCommand2 = viewModel.getScrollCommand2();
                            // read ViewModel.scrollCommand3
                            scrollCommand3 = viewModel.getScrollCommand3();
                            // read ViewModel.layoutManagerOne
                            layoutManagerOne = viewModel.getLayoutManagerOne();
                            // read ViewModel.digitViewHundreds
                            digitViewHundreds = viewModel.getDigitViewHundreds();
                            // read ViewModel.digitViewThousands
                            digitViewThousands = viewModel.getDigitViewThousands();
                            // read ViewModel.digitViewUnits
                            digitViewUnits = viewModel.getDigitViewUnits();
                            // read ViewModel.scrollCommand4
                            scrollCommand4 = viewModel.getScrollCommand4();
                            // read ViewModel.rewardPreviewCommand
                            rewardPreviewCommand = viewModel.getRewardPreviewCommand();
                            // read ViewModel.receiveCommand
                            receiveCommand = viewModel.getReceiveCommand();
                            // read ViewModel.layoutManagerTwo
                            layoutManagerTwo = viewModel.getLayoutManagerTwo();
                            // read ViewModel.previewCommand
                            previewCommand = viewModel.getPreviewCommand();
                            // read ViewModel.scrollCommand1
                            scrollCommand1 = viewModel.getScrollCommand1();
                        }
                }
                // picUrl uses local field 1. Its value is passed unchanged to the image loader
                // below, null included.
                if ((dirtyFlags & 0xa02L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.picUrl2
                            picUrl2 = viewModel.getPicUrl();
                        }
                        updateRegistration(1, picUrl2);


                        if (picUrl2 != null) {
                            // read ViewModel.picUrl2.get()
                            picUrl2ViewModelGetValue = picUrl2.get();
                        }
                }
                // visibleIndexFour uses local field 2 and bit 0x4, which do not follow the list
                // number. safeUnbox turns a null index into 0.
                if ((dirtyFlags & 0xa04L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.visibleIndexFour
                            visibleIndexFour = viewModel.getVisibleIndexFour();
                        }
                        updateRegistration(2, visibleIndexFour);


                        if (visibleIndexFour != null) {
                            // read ViewModel.visibleIndexFour.get()
                            visibleIndexFourViewModelGetValue = visibleIndexFour.get();
                        }

                        // read safeUnbox(ViewModel.visibleIndexFour.get())
                        visibleIndexFourViewModelGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(visibleIndexFourViewModelGetValue);
                }
                // visibleIndexTwo uses local field 3 and bit 0x8.
                if ((dirtyFlags & 0xa08L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.visibleIndexTwo
                            visibleIndexTwo = viewModel.getVisibleIndexTwo();
                        }
                        updateRegistration(3, visibleIndexTwo);


                        if (visibleIndexTwo != null) {
                            // read ViewModel.visibleIndexTwo.get()
                            visibleIndexTwoViewModelGetValue = visibleIndexTwo.get();
                        }

                    // As in the other index blocks, a null index unboxes to 0.
                    visibleIndexTwoViewModelGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(visibleIndexTwoViewModelGetValue);
                }
                // visibleIndexThree uses local field 4 and bit 0x10.
                if ((dirtyFlags & 0xa10L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.visibleIndexThree
                            visibleIndexThree = viewModel.getVisibleIndexThree();
                        }
                        updateRegistration(4, visibleIndexThree);


                        if (visibleIndexThree != null) {
                            // read ViewModel.visibleIndexThree.get()
                            visibleIndexThreeViewModelGetValue = visibleIndexThree.get();
                        }

                        // read safeUnbox(ViewModel.visibleIndexThree.get())
                        visibleIndexThreeViewModelGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(visibleIndexThreeViewModelGetValue);
                }
                // purchaseStatus picks two texts. If true, buyText gets "" and boughtText gets
                // R.string.event_one_purchase_bought; if false, boughtText gets "" and buyText
                // gets R.string.event_one_purchase_buy. A null status counts as false.
                if ((dirtyFlags & 0xa20L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.purchaseStatus2
                            purchaseStatus2 = viewModel.getPurchaseStatus();
                        }
                        updateRegistration(5, purchaseStatus2);


                        if (purchaseStatus2 != null) {
                            // read ViewModel.purchaseStatus2.get()
                            purchaseStatus2ViewModelGetValue = purchaseStatus2.get();
                        }

                        // read safeUnbox(ViewModel.purchaseStatus2.get())
                        purchaseStatus2ViewModelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(purchaseStatus2ViewModelGetValue);
                    if((dirtyFlags & 0xa20L) != 0) {
                        if(purchaseStatus2ViewModelGetValueBoolean) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read ViewModel.purchaseStatus2.get() ? "" : @string/event_one_purchase_buy
                    purchaseStatus2ViewModelGetValueBooleanBuyText = purchaseStatus2ViewModelGetValueBoolean ? "" : this.buyText.getResources().getString(R.string.event_one_purchase_buy);
                    // read ViewModel.purchaseStatus2.get() ? @string/event_one_purchase_bought : ""
                    purchaseStatus2ViewModelGetValueBooleanBoughtText = purchaseStatus2ViewModelGetValueBoolean ? this.boughtText.getResources().getString(R.string.event_one_purchase_bought) : "";
                        // read !(ViewModel.purchaseStatus2.get())
                        purchaseStatus2ViewModelGetValueBoolean = !(purchaseStatus2ViewModelGetValueBoolean);
                }
                // activityDesc uses local field 6 and feeds subtitleText.
                if ((dirtyFlags & 0xa40L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.activityDesc2
                            activityDesc2 = viewModel.getActivityDesc();
                        }
                        updateRegistration(6, activityDesc2);


                        if (activityDesc2 != null) {
                            // read ViewModel.activityDesc2.get()
                            activityDesc2ViewModelGetValue = activityDesc2.get();
                        }
                }
                // visibleIndexOne uses local field 7 and bit 0x80, and drives itemList1.
                if ((dirtyFlags & 0xa80L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.visibleIndexOne
                            visibleIndexOne = viewModel.getVisibleIndexOne();
                        }
                        updateRegistration(7, visibleIndexOne);


                        if (visibleIndexOne != null) {
                            // read ViewModel.visibleIndexOne.get()
                            visibleIndexOneViewModelGetValue = visibleIndexOne.get();
                        }

                        // read safeUnbox(ViewModel.visibleIndexOne.get())
                        visibleIndexOneViewModelGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(visibleIndexOneViewModelGetValue);
                }
                // activityTitle uses local field 8. Its mask 0xb00 adds 0x100 to the view-model
                // and full-refresh bits.
                if ((dirtyFlags & 0xb00L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.activityTitle2
                            activityTitle2 = viewModel.getActivityTitle();
                        }
                        updateRegistration(8, activityTitle2);


                        if (activityTitle2 != null) {
                            // read ViewModel.activityTitle2.get()
                            activityTitle2ViewModelGetValue = activityTitle2.get();
                        }
                }
                // guideStatus gives two opposite visibility values and chooses confirmText's
                // command. The branch bits set on the local mask decide which command is read
                // below: true sets 0x80000, so only buyCommand is fetched.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.guideStatus2
                            guideStatus2 = viewModel.getGuideStatus();
                        }
                        updateRegistration(10, guideStatus2);


                        if (guideStatus2 != null) {
                            // read ViewModel.guideStatus2.get()
                            guideStatus2ViewModelGetValue = guideStatus2.get();
                        }

                        // read safeUnbox(ViewModel.guideStatus2.get())
                        guideStatus2ViewModelGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(guideStatus2ViewModelGetValue);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(guideStatus2ViewModelGetValueBoolean) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read ViewModel.guideStatus2.get() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((guideStatus2ViewModelGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.guideStatus2.get() ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = ((guideStatus2ViewModelGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Only one of the two commands is fetched in a pass, chosen by the branch bits above. The
        // other stays null and is not used by state.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.guideCommand
                    guideCommand = viewModel.getGuideCommand();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.buyCommand
                    buyCommand = viewModel.getBuyCommand();
                }
        }
        // Example: guideStatus false sets 0x40000, so guideCommand is read and becomes state. With
        // a null view model both commands stay null, and confirmText gets a null command.
        if ((dirtyFlags & 0xe00L) != 0) {
                // read !(ViewModel.guideStatus2.get()) ? ViewModel.guideCommand : ViewModel.buyCommand
                state = ((!(guideStatus2ViewModelGetValueBoolean)) ? (guideCommand) : (buyCommand));
        }
        // Runs only for a new view model or a full refresh. Each buy button gets receiveCommand,
        // and each item icon gets rewardPreviewCommand, each with its own index from 0 to 4.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.clickCommand(this.buyButton1, receiveCommand, 0);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.clickCommand(this.buyButton2, receiveCommand, 1);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.clickCommand(this.buyButton3, receiveCommand, 2);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.clickCommand(this.buyButton4, receiveCommand, 3);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.clickCommand(this.buyButton5, receiveCommand, 4);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.imageClickCommand(this.itemIcon1, rewardPreviewCommand, 0);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.imageClickCommand(this.itemIcon2, rewardPreviewCommand, 1);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.imageClickCommand(this.itemIcon3, rewardPreviewCommand, 2);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.imageClickCommand(this.itemIcon4, rewardPreviewCommand, 3);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.imageClickCommand(this.itemIcon5, rewardPreviewCommand, 4);

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bannerImage, previewCommand, false, 0);
            // Lists 1 to 4 take the thousands, hundreds, tens and units adapters in turn. This
            // block runs before the scroll blocks further down, so in a full bind each list has
            // its adapter and layout manager before smoothScrollToPosition is called.
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setOneBuyRecyclerViewAdapter(this.itemList1, digitViewThousands);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setRecyclerViewLayoutManager(this.itemList1, layoutManagerOne);
            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.onScrollChangeCommand(this.itemList1, scrollCommand1, null);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setOneBuyRecyclerViewAdapter(this.itemList2, digitViewHundreds);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setRecyclerViewLayoutManager(this.itemList2, layoutManagerTwo);
            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.onScrollChangeCommand(this.itemList2, scrollCommand2, null);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setOneBuyRecyclerViewAdapter(this.itemList3, digitViewTens);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setRecyclerViewLayoutManager(this.itemList3, layoutManagerThree);
            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.onScrollChangeCommand(this.itemList3, scrollCommand3, null);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setOneBuyRecyclerViewAdapter(this.itemList4, digitViewUnits);
            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.setRecyclerViewLayoutManager(this.itemList4, layoutManagerFour);
            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.onScrollChangeCommand(this.itemList4, scrollCommand4, null);
        }
        // Runs on purchaseStatus changes. setEnabled receives the flipped status computed above,
        // not the raw value.
        if ((dirtyFlags & 0xa20L) != 0) {

            this.confirmText.setEnabled(purchaseStatus2ViewModelGetValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boughtText, purchaseStatus2ViewModelGetValueBooleanBoughtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyText, purchaseStatus2ViewModelGetValueBooleanBuyText);
        }
        // Example: guideStatus true shows boughtText, buyText, countdownText and spacerView8 and
        // hides bonusIcon, priceText and timerText. False reverses each of these.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmText, state, false, 0);
            this.bonusIcon.setVisibility(viewGONEViewVISIBLE);
            this.boughtText.setVisibility(viewVISIBLEViewGONE);
            this.buyText.setVisibility(viewVISIBLEViewGONE);
            this.priceText.setVisibility(viewGONEViewVISIBLE);
            this.countdownText.setVisibility(viewVISIBLEViewGONE);
            this.timerText.setVisibility(viewGONEViewVISIBLE);
            this.spacerView8.setVisibility(viewVISIBLEViewGONE);
        }
        // loadImage receives only the banner URL; every other argument is a fixed default.
        if ((dirtyFlags & 0xa02L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.bannerImage, 0, picUrl2ViewModelGetValue, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        // Example: setting visibleIndexOne to 7 sets 0x80, so the next pass reads 7 and
        // smooth-scrolls itemList1 to position 7, leaving the other three lists alone.
        if ((dirtyFlags & 0xa80L) != 0) {

            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.smoothScrollToPosition(this.itemList1, visibleIndexOneViewModelGetValueInt);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.smoothScrollToPosition(this.itemList2, visibleIndexTwoViewModelGetValueInt);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.smoothScrollToPosition(this.itemList3, visibleIndexThreeViewModelGetValueInt);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            com.lanlalin.halloween.binding.adapter.OnePurchaseViewBindingAdapter.smoothScrollToPosition(this.itemList4, visibleIndexFourViewModelGetValueInt);
        }
        // The remaining-time text goes into titleText. Below, descriptionText takes activityTitle
        // and subtitleText takes activityDesc.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, remainTimeTextViewModelGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, activityTitle2ViewModelGetValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, activityDesc2ViewModelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remainTimeText
        flag 1 (0x2L): viewModel.picUrl2
        flag 2 (0x4L): viewModel.visibleIndexFour
        flag 3 (0x8L): viewModel.visibleIndexTwo
        flag 4 (0x10L): viewModel.visibleIndexThree
        flag 5 (0x20L): viewModel.purchaseStatus2
        flag 6 (0x40L): viewModel.activityDesc2
        flag 7 (0x80L): viewModel.visibleIndexOne
        flag 8 (0x100L): viewModel.activityTitle2
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.guideStatus2
        flag 11 (0x800L): null
        flag 12 (0x1000L): !viewModel.guideStatus2
        flag 13 (0x2000L): viewModel.guideStatus2
        flag 14 (0x4000L): !viewModel.purchaseStatus2
        flag 15 (0x8000L): viewModel.purchaseStatus2
        flag 16 (0x10000L): !viewModel.purchaseStatus2
        flag 17 (0x20000L): viewModel.purchaseStatus2
        flag 18 (0x40000L): viewModel.guideCommand
        flag 19 (0x80000L): viewModel.buyCommand
        flag 20 (0x100000L): !viewModel.guideStatus2
        flag 21 (0x200000L): viewModel.guideStatus2
    flag mapping end*/
}
