/*
 * Binds an ExchangeTaskViewModel to a layout with seven slots, each made of a background, an icon,
 * and an item group with a marker, plus a separate image, an info text, an amount title and a main
 * button. Calling setViewModel, or a change reported by the view model or one of its eleven
 * observed fields, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and reruns only the blocks whose mask they hit. The icon URLs and click
 * commands are read once per view model, while the item states, selected index, texts, image URL
 * and amount are observed for changes.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;

/**
 * Concrete binding for ExchangeTaskBinding, which declares the view fields and the mViewModel
 * field used here.
 */
public class TaskExchangeBinding extends ExchangeTaskBinding {

    /**
     * There are no included layouts, so mapBindings finds bound views only through binding tags
     * and sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id instead of by binding tag. They go into slots 33, 34 and
     * 35 of the 36-slot array, and the constructor passes them to the superclass in the order 35,
     * 33, 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_main, 33);
        sViewsWithIds.put(R.id.bg_reward, 34);
        sViewsWithIds.put(R.id.bg_dec, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Pending-change bits, guarded by synchronized(this). Each bit is 1 << local field id: 0x1
     * sixthItemState, 0x2 secondItemState, 0x4 the view model itself, 0x8 fifthItemState, 0x10
     * firstItemState, 0x20 imageUrl, 0x40 selectedIndex, 0x80 infoText, 0x100 fourthItemState,
     * 0x200 amount, 0x400 seventhItemState, 0x800 thirdItemState. 0x1000 means rebind everything.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root once and fills a 36-slot array (indices 0 to 35), which the
     * private constructor then unpacks.
     */
    public TaskExchangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed up is the count of observable local fields, ids 0 to 11 as used by
     * updateRegistration. The cast slots must follow the superclass constructor's parameter order;
     * reordering either side attaches values to the wrong views.
     */
    private TaskExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free again
        // on every view this binding writes to.
        this.firstButton.setTag(null);
        this.thirdItem.setTag(null);
        this.fourthItem.setTag(null);
        this.fifthItem.setTag(null);
        this.sixthItem.setTag(null);
        this.seventhItem.setTag(null);
        this.eighthItem.setTag(null);
        this.ninthItem.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.iconSeven.setTag(null);
        this.iconEight.setTag(null);
        this.iconNine.setTag(null);
        this.iconTen.setTag(null);
        this.iconEleven.setTag(null);
        this.iconTwelve.setTag(null);
        this.iconThirteen.setTag(null);
        this.iconFourteen.setTag(null);
        this.iconFifteen.setTag(null);
        // The root (slot 0) and slot 29 are held in this class rather than in the superclass. The
        // root receives no bound value, and slot 29 later receives infoText.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.bgOne.setTag(null);
        this.bgTwo.setTag(null);
        this.bgThree.setTag(null);
        this.bgFour.setTag(null);
        this.bgFive.setTag(null);
        this.bgSix.setTag(null);
        this.bgSeven.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits instead of OR-ing them. 0x1000 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only SECONDARY_CODE names this binding's variable. A value of another type there fails
        // the cast with ClassCastException. Any other id returns false and changes nothing.
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.template.fragment.task.exchange.ExchangeTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.template.fragment.task.exchange.ExchangeTaskViewModel ViewModel) {
        // Registers the new view model as local field 2 so its own notifications reach
        // onChangeViewModel. This also drops the listener on the previous view model, and null
        // just stops observing.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every per-field mask, so a new view model rereads all fields,
            // re-registers them and rewrites every view.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    /**
     * Routes a notification to the handler for localFieldId. The object behind each id is whatever
     * executeBindings registered under that index, for example 0 is sixthItemState and 9 is
     * amount.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.halloween.view.template.fragment.task.exchange.ExchangeTaskViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOption((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelLimit((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 11 are ignored and no rebind is requested.
        return false;
    }
    /**
     * Local field 0 is registered from viewModel.sixthItemState. Only a change reported with
     * NONE_CODE sets bit 0x1 and returns true so a rebind follows; other field ids are ignored.
     */
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAmount, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is secondItemState. Bit 0x2 reruns the block that sets the visibility of
     * fourthItem and iconTen.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the view model itself. A NONE_CODE notification on it sets the same bit 0x4
     * as setViewModel, so every block reruns.
     */
    private boolean onChangeViewModel(com.lanlalin.halloween.view.template.fragment.task.exchange.ExchangeTaskViewModel ViewModel, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is fifthItemState. Bit 0x8 drives the visibility of seventhItem and
     * iconThirteen.
     */
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is firstItemState. Bit 0x10 drives the visibility of thirdItem and iconNine.
     */
    private boolean onChangeViewModelOption(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOption, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is imageUrl. Bit 0x20 reloads iconEight.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is selectedIndex. Bit 0x40 recomputes which background is marked as chosen.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is infoText. Bit 0x80 rewrites the text in slot 29.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is fourthItemState. Bit 0x100 drives the visibility of sixthItem and
     * iconTwelve.
     */
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is amount. Bit 0x200 rewrites titleText.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEnabled, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is seventhItemState. Bit 0x400 drives the visibility of ninthItem and
     * iconFifteen.
     */
    private boolean onChangeViewModelMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMax, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is thirdItemState. Bit 0x800 drives the visibility of fifthItem and
     * iconEleven.
     */
    private boolean onChangeViewModelLimit(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLimit, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    // Each item group and its marker are shown only while the item's state equals 1.
    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being written sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on a local copy, so a setViewModel running during the pass cannot switch view
        // models halfway through.
        com.lanlalin.halloween.view.template.fragment.task.exchange.ExchangeTaskViewModel viewModel = mViewModel;
        // Values that stay at these defaults are what gets passed on when the view model is null,
        // for example null URLs, commands and texts.
        java.lang.String viewModelIconUrl0 = null;
        java.lang.String viewModelIconUrl1 = null;
        java.lang.String viewModelIconUrl2 = null;
        java.lang.String viewModelIconUrl3 = null;
        java.lang.String viewModelIconUrl4 = null;
        java.lang.String viewModelIconUrl5 = null;
        java.lang.String viewModelIconUrl6 = null;
        com.lanlalin.common.command.ReplyCommand viewModelButtonCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelFirstItemCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSecondItemCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelThirdItemCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelFourthItemCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelFifthItemCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSixthItemCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSeventhItemCommand = null;
        int viewModelFirstItemStateVisibility = 0;
        int viewModelSecondItemStateVisibility = 0;
        int viewModelThirdItemStateVisibility = 0;
        int viewModelFourthItemStateVisibility = 0;
        int viewModelFifthItemStateVisibility = 0;
        int viewModelSixthItemStateVisibility = 0;
        int viewModelSeventhItemStateVisibility = 0;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelChooseStatusTag = null;
        boolean viewModelSelectedIndexEquals0 = false;
        boolean viewModelSelectedIndexEquals1 = false;
        boolean viewModelSelectedIndexEquals2 = false;
        boolean viewModelSelectedIndexEquals3 = false;
        boolean viewModelSelectedIndexEquals4 = false;
        boolean viewModelSelectedIndexEquals5 = false;
        boolean viewModelSelectedIndexEquals6 = false;
        java.lang.String viewModelInfoTextGet = null;
        java.lang.String viewModelAmountString = null;

        // 0x1fff covers all thirteen bits, so the view model is not read at all when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // The mask is 0x1005 = 0x1000 | 0x4 | 0x1. This block reruns after invalidateAll,
                // after a new view model, or after a change in sixthItemState. A change only in
                // infoText (0x80) skips it and leaves the visibility of eighthItem untouched.
                if ((dirtyFlags & 0x1005L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelSixthItemState = null;
                        if (viewModel != null) {
                            viewModelSixthItemState = viewModel.sixthItemState;
                        }
                        // Re-registering moves the listener to the current field, or drops it when
                        // the field or the view model is null. A replaced view model's old field
                        // then no longer sets bit 0x1.
                        updateRegistration(0, viewModelSixthItemState);

                        java.lang.Integer viewModelSixthItemStateGet = null;
                        if (viewModelSixthItemState != null) {
                            viewModelSixthItemStateGet = viewModelSixthItemState.get();
                        }

                        // safeUnbox turns a null Integer into 0. A missing view model, a null
                        // field or a null value therefore all count as not 1 and give GONE; a
                        // value of 2 also gives GONE.
                        boolean viewModelSixthItemStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSixthItemStateGet) == 1;
                        if((dirtyFlags & 0x1005L) != 0) {
                            if(viewModelSixthItemStateEquals1) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        viewModelSixthItemStateVisibility = ((viewModelSixthItemStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x1006L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelSecondItemState = null;
                        if (viewModel != null) {
                            viewModelSecondItemState = viewModel.secondItemState;
                        }
                        // Same pattern as field 0, using index 1 and the 0x1006 mask for the
                        // second item state.
                        updateRegistration(1, viewModelSecondItemState);

                        java.lang.Integer viewModelSecondItemStateGet = null;
                        if (viewModelSecondItemState != null) {
                            viewModelSecondItemStateGet = viewModelSecondItemState.get();
                        }

                        boolean viewModelSecondItemStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondItemStateGet) == 1;
                        if((dirtyFlags & 0x1006L) != 0) {
                            if(viewModelSecondItemStateEquals1) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        viewModelSecondItemStateVisibility = ((viewModelSecondItemStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The icon URLs and commands are plain reads and are not registered. They refresh
                // only when bit 0x4 or 0x1000 is set, so a different value returned later by the
                // same view model appears only after setViewModel or invalidateAll.
                if((dirtyFlags & 0x1004L) != 0) {

                        if (viewModel != null) {
                            viewModelIconUrl2 = viewModel.getIconUrl(2);
                            viewModelSecondItemCommand = viewModel.secondItemCommand;
                            viewModelIconUrl0 = viewModel.getIconUrl(0);
                            viewModelFirstItemCommand = viewModel.firstItemCommand;
                            viewModelFourthItemCommand = viewModel.fourthItemCommand;
                            viewModelSeventhItemCommand = viewModel.seventhItemCommand;
                            viewModelButtonCommand = viewModel.buttonCommand;
                            viewModelIconUrl5 = viewModel.getIconUrl(5);
                            viewModelIconUrl3 = viewModel.getIconUrl(3);
                            viewModelIconUrl1 = viewModel.getIconUrl(1);
                            viewModelFifthItemCommand = viewModel.fifthItemCommand;
                            viewModelSixthItemCommand = viewModel.sixthItemCommand;
                            viewModelIconUrl6 = viewModel.getIconUrl(6);
                            viewModelThirdItemCommand = viewModel.thirdItemCommand;
                            viewModelIconUrl4 = viewModel.getIconUrl(4);
                        }
                }

                // The mask is 0x100c = 0x1000 | 0x8 | 0x4, so this block reruns on invalidateAll,
                // on a new view model, or on a change in fifthItemState (local field 3).
                if ((dirtyFlags & 0x100cL) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelFifthItemState = null;
                        if (viewModel != null) {
                            viewModelFifthItemState = viewModel.fifthItemState;
                        }
                        updateRegistration(3, viewModelFifthItemState);

                        java.lang.Integer viewModelFifthItemStateGet = null;
                        if (viewModelFifthItemState != null) {
                            viewModelFifthItemStateGet = viewModelFifthItemState.get();
                        }

                        boolean viewModelFifthItemStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFifthItemStateGet) == 1;
                        if((dirtyFlags & 0x100cL) != 0) {
                            if(viewModelFifthItemStateEquals1) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        viewModelFifthItemStateVisibility = ((viewModelFifthItemStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // First item state, local field 4. A state of 1 gives VISIBLE; 0, null or any
                // other value gives GONE.
                if ((dirtyFlags & 0x1014L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelFirstItemState = null;
                        if (viewModel != null) {
                            viewModelFirstItemState = viewModel.firstItemState;
                        }
                        updateRegistration(4, viewModelFirstItemState);

                        java.lang.Integer viewModelFirstItemStateGet = null;
                        if (viewModelFirstItemState != null) {
                            viewModelFirstItemStateGet = viewModelFirstItemState.get();
                        }

                        boolean viewModelFirstItemStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstItemStateGet) == 1;
                        if((dirtyFlags & 0x1014L) != 0) {
                            if(viewModelFirstItemStateEquals1) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        viewModelFirstItemStateVisibility = ((viewModelFirstItemStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // imageUrl is observed as field 5. With no view model or no field,
                // viewModelImageUrlGet stays null and is passed to loadImage as null.
                if ((dirtyFlags & 0x1024L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
                        if (viewModel != null) {
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        updateRegistration(5, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }

                // selectedIndex is observed as field 6. chooseStatusTag is read next to it but is
                // not observed, so it refreshes only when this block runs.
                if ((dirtyFlags & 0x1044L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedIndex = null;
                        if (viewModel != null) {
                            viewModelSelectedIndex = viewModel.selectedIndex;
                            viewModelChooseStatusTag = viewModel.chooseStatusTag;
                        }
                        updateRegistration(6, viewModelSelectedIndex);

                        java.lang.Integer viewModelSelectedIndexGet = null;
                        if (viewModelSelectedIndex != null) {
                            viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                        }

                        // Turns the index into one flag per slot. A value of 3 sets only
                        // viewModelSelectedIndexEquals3, which later marks bgFour as chosen. A
                        // value outside 0 to 6 leaves all seven flags false, and null unboxes to 0
                        // and marks bgOne.
                        int viewModelSelectedIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGet);
                        viewModelSelectedIndexEquals4 = (viewModelSelectedIndexValue) == (4);
                        viewModelSelectedIndexEquals5 = (viewModelSelectedIndexValue) == (5);
                        viewModelSelectedIndexEquals2 = (viewModelSelectedIndexValue) == (2);
                        viewModelSelectedIndexEquals3 = (viewModelSelectedIndexValue) == (3);
                        viewModelSelectedIndexEquals0 = (viewModelSelectedIndexValue) == (0);
                        viewModelSelectedIndexEquals1 = (viewModelSelectedIndexValue) == (1);
                        viewModelSelectedIndexEquals6 = (viewModelSelectedIndexValue) == (6);
                }

                // infoText is observed as field 7. With a null view model or a null field, the
                // text set in slot 29 is null.
                if ((dirtyFlags & 0x1084L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
                        if (viewModel != null) {
                            viewModelInfoText = viewModel.infoText;
                        }
                        updateRegistration(7, viewModelInfoText);

                        if (viewModelInfoText != null) {
                            viewModelInfoTextGet = viewModelInfoText.get();
                        }
                }

                // Fourth item state, local field 8, under mask 0x1104 (0x1000 | 0x100 | 0x4).
                if ((dirtyFlags & 0x1104L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelFourthItemState = null;
                        if (viewModel != null) {
                            viewModelFourthItemState = viewModel.fourthItemState;
                        }
                        updateRegistration(8, viewModelFourthItemState);

                        java.lang.Integer viewModelFourthItemStateGet = null;
                        if (viewModelFourthItemState != null) {
                            viewModelFourthItemStateGet = viewModelFourthItemState.get();
                        }

                        boolean viewModelFourthItemStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFourthItemStateGet) == 1;
                        if((dirtyFlags & 0x1104L) != 0) {
                            if(viewModelFourthItemStateEquals1) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        viewModelFourthItemStateVisibility = ((viewModelFourthItemStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // amount is observed as field 9, under mask 0x1204.
                if ((dirtyFlags & 0x1204L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelAmount = null;
                        if (viewModel != null) {
                            viewModelAmount = viewModel.amount;
                        }
                        updateRegistration(9, viewModelAmount);

                        java.lang.Integer viewModelAmountGet = null;
                        if (viewModelAmount != null) {
                            viewModelAmountGet = viewModelAmount.get();
                        }

                        // A null amount unboxes to 0, so the title shows "0"; an amount of 25
                        // shows "25".
                        viewModelAmountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountGet));
                }

                // Seventh item state, local field 10, under mask 0x1404.
                if ((dirtyFlags & 0x1404L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelSeventhItemState = null;
                        if (viewModel != null) {
                            viewModelSeventhItemState = viewModel.seventhItemState;
                        }
                        updateRegistration(10, viewModelSeventhItemState);

                        java.lang.Integer viewModelSeventhItemStateGet = null;
                        if (viewModelSeventhItemState != null) {
                            viewModelSeventhItemStateGet = viewModelSeventhItemState.get();
                        }

                        boolean viewModelSeventhItemStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeventhItemStateGet) == 1;
                        if((dirtyFlags & 0x1404L) != 0) {
                            if(viewModelSeventhItemStateEquals1) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }

                        viewModelSeventhItemStateVisibility = ((viewModelSeventhItemStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Third item state, local field 11, under mask 0x1804.
                if ((dirtyFlags & 0x1804L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelThirdItemState = null;
                        if (viewModel != null) {
                            viewModelThirdItemState = viewModel.thirdItemState;
                        }
                        updateRegistration(11, viewModelThirdItemState);

                        java.lang.Integer viewModelThirdItemStateGet = null;
                        if (viewModelThirdItemState != null) {
                            viewModelThirdItemStateGet = viewModelThirdItemState.get();
                        }

                        boolean viewModelThirdItemStateEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThirdItemStateGet) == 1;
                        if((dirtyFlags & 0x1804L) != 0) {
                            if(viewModelThirdItemStateEquals1) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        viewModelThirdItemStateVisibility = ((viewModelThirdItemStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Writes the values read once per view model. The button and bgOne to bgSeven get their
        // commands, and iconOne to iconSeven get getIconUrl(0) to getIconUrl(6) in order. With a
        // null view model, every command and URL passed here is null.
        if ((dirtyFlags & 0x1004L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstButton, viewModelButtonCommand, false, 0);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconOne, 0, viewModelIconUrl0, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconTwo, 0, viewModelIconUrl1, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconThree, 0, viewModelIconUrl2, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconFour, 0, viewModelIconUrl3, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconFive, 0, viewModelIconUrl4, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconSix, 0, viewModelIconUrl5, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconSeven, 0, viewModelIconUrl6, 0, 0, false, false, false, false, 0.0f, false, null);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgOne, viewModelFirstItemCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgTwo, viewModelSecondItemCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgThree, viewModelThirdItemCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgFour, viewModelFourthItemCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgFive, viewModelFifthItemCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgSix, viewModelSixthItemCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bgSeven, viewModelSeventhItemCommand, false, 0);
        }
        // Each item state drives views two names further on. firstItemState drives thirdItem and
        // iconNine, secondItemState drives fourthItem and iconTen, and so on, up to
        // seventhItemState driving ninthItem and iconFifteen.
        if ((dirtyFlags & 0x1014L) != 0) {

            this.thirdItem.setVisibility(viewModelFirstItemStateVisibility);
            this.iconNine.setVisibility(viewModelFirstItemStateVisibility);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            this.fourthItem.setVisibility(viewModelSecondItemStateVisibility);
            this.iconTen.setVisibility(viewModelSecondItemStateVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.fifthItem.setVisibility(viewModelThirdItemStateVisibility);
            this.iconEleven.setVisibility(viewModelThirdItemStateVisibility);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.sixthItem.setVisibility(viewModelFourthItemStateVisibility);
            this.iconTwelve.setVisibility(viewModelFourthItemStateVisibility);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            this.seventhItem.setVisibility(viewModelFifthItemStateVisibility);
            this.iconThirteen.setVisibility(viewModelFifthItemStateVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.eighthItem.setVisibility(viewModelSixthItemStateVisibility);
            this.iconFourteen.setVisibility(viewModelSixthItemStateVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.ninthItem.setVisibility(viewModelSeventhItemStateVisibility);
            this.iconFifteen.setVisibility(viewModelSeventhItemStateVisibility);
        }
        // iconEight gets the observed imageUrl, kept apart from the seven icon URLs that are read
        // once.
        if ((dirtyFlags & 0x1024L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconEight, 0, viewModelImageUrlGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        // Slot 29, held only in this class, shows infoText.
        if ((dirtyFlags & 0x1084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelInfoTextGet);
        }
        // Each background gets whether it is the selected slot, plus the shared tag. Exactly one
        // gets true when the index is between 0 and 6, and none does otherwise.
        if ((dirtyFlags & 0x1044L) != 0) {

            com.lanlalin.halloween.binding.adapter.RewardItemAdapter.onChooseStatus(this.bgOne, viewModelSelectedIndexEquals0, viewModelChooseStatusTag);
            com.lanlalin.halloween.binding.adapter.RewardItemAdapter.onChooseStatus(this.bgTwo, viewModelSelectedIndexEquals1, viewModelChooseStatusTag);
            com.lanlalin.halloween.binding.adapter.RewardItemAdapter.onChooseStatus(this.bgThree, viewModelSelectedIndexEquals2, viewModelChooseStatusTag);
            com.lanlalin.halloween.binding.adapter.RewardItemAdapter.onChooseStatus(this.bgFour, viewModelSelectedIndexEquals3, viewModelChooseStatusTag);
            com.lanlalin.halloween.binding.adapter.RewardItemAdapter.onChooseStatus(this.bgFive, viewModelSelectedIndexEquals4, viewModelChooseStatusTag);
            com.lanlalin.halloween.binding.adapter.RewardItemAdapter.onChooseStatus(this.bgSix, viewModelSelectedIndexEquals5, viewModelChooseStatusTag);
            com.lanlalin.halloween.binding.adapter.RewardItemAdapter.onChooseStatus(this.bgSeven, viewModelSelectedIndexEquals6, viewModelChooseStatusTag);
        }
        // titleText shows the amount as a decimal string.
        if ((dirtyFlags & 0x1204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAmountString);
        }
    }
}
