/*
 * Binds a DressGiftDialog view model to a 26-view dialog layout and turns each change into a bit
 * in mDirtyFlags. setViewModel sets bit 14 and invalidateAll sets bit 15. Listeners on the 14
 * observable slots set bits 0-13 through onFieldChange. A scheduled executeBindings then takes a
 * snapshot of the bits, re-reads only the affected getters and writes texts, visibilities, images,
 * click commands, the list and the countdown to the views. Every mask it tests includes bits 14
 * and 15, so a new view model or a full rebind refreshes every view.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.binding.adapter.TimeCountDownAdapters;
import com.lanlalin.center.entity.Reward;
import com.lanlalin.center.view.widget.TimeCountDownView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class LimitedDialogBinding2 extends LimitedDialogBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings checks only this object's flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to fixed slots 20-25 of the array that
     * mapBindings fills. Slots 0-19 are the views that carry binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg, 20);
        sViewsWithIds.put(R.id.ivFlash, 21);
        sViewsWithIds.put(R.id.v_gcube_bg, 22);
        sViewsWithIds.put(R.id.iv_gcube, 23);
        sViewsWithIds.put(R.id.ll, 24);
        sViewsWithIds.put(R.id.iv_countdown_icon, 25);
    }
    /**
     * These views are written only by this class, so they are kept here rather than passed to
     * LimitedDialogBinding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View stateOneView;
    @NonNull
    private final android.view.View stateTwoView;
    @NonNull
    private final android.view.View stateThreeView;
    @NonNull
    private final androidx.constraintlayout.widget.Group hintGroup;
    // bits 0-13: observable fields, bit 14: view model, bit 15: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 26 views indexed by slot, which the private constructor
     * unpacks.
     */
    public LimitedDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private LimitedDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots (0-13) this binding can register, matching the
        // cases in onFieldChange. Each cast assumes the layout puts that view type at that slot; a
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 14
                , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.lanlalin.center.view.widget.StrokeTextView) bindings[12]
                , (com.lanlalin.center.view.widget.TimeCountDownView) bindings[8]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[1]
                );
        // Each bound view's layout tag is cleared once the view has been found, so the tag served
        // only to locate it.
        this.dividerBottom.setTag(null);
        this.dividerView = (android.view.View) bindings[11];
        this.dividerView.setTag(null);
        this.maskView.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateOneView = (android.view.View) bindings[17];
        this.stateOneView.setTag(null);
        this.stateThreeView = (android.view.View) bindings[19];
        this.stateThreeView.setTag(null);
        this.stateTwoView = (android.view.View) bindings[18];
        this.stateTwoView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[13];
        this.titleView.setTag(null);
        this.arrowImage.setTag(null);
        this.closeButton.setTag(null);
        this.contentText.setTag(null);
        this.countDownView.setTag(null);
        this.countText.setTag(null);
        this.giftImage.setTag(null);
        this.hintGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.hintGroup.setTag(null);
        this.subtitleText.setTag(null);
        this.strokeText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so a later lookup on root returns this object.
        setRootTag(root);
        // Construction ends with a full-rebind request. The first pass binds every view before any
        // view model is set, from null texts and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending field bits are dropped. Because 0x8000
                // is in every mask that executeBindings tests, each block still runs.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 338 is the id that setViewModel passes to notifyPropertyChanged and the only variable
        // handled here. Other ids return false so the caller can tell the variable was not taken.
        // A value of the wrong type throws ClassCastException.
        if (338 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.limited.DressGiftDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.limited.DressGiftDialog viewModel) {
        // The view model is stored before bit 14 is set under the lock, so a pass that sees the
        // bit also reads the new view model. Old field registrations are not dropped here;
        // executeBindings replaces them when it re-reads each slot.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 firstReward,
        // 1 bagName, 2 discountText, 3 originalPriceText, 4, 10 and 11 getHasFirstBag, 6
        // countdownMillis, 7 worthText, 8 selectedIndex, 9 and 13 getPriceText, 12 firstGearName.
        // Returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onRewardChanged((androidx.databinding.ObservableField<com.lanlalin.center.entity.Reward>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onVisibleAChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onActionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onCountdownChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 7 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onStateChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onTimeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing and requests no rebind.
        return false;
    }
    /**
     * Each handler sets bit N for slot N (here bit 0, 0x1) only when fieldId is 0, which
     * ObservableField.set reports for a whole-value change. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onRewardChanged(androidx.databinding.ObservableField<com.lanlalin.center.entity.Reward> viewModelReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs only strokeText's visibility. getHasFirstBag is also registered under slots
     * 10 and 11, whose bits drive countText and contentText.
     */
    private boolean onVisibleAChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibleA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs only the initTime call for countDownView.
     */
    private boolean onCountdownChanged(androidx.databinding.ObservableField<java.lang.Long> viewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the three state views and maskView's background.
     */
    private boolean onStateChanged(androidx.databinding.ObservableField<java.lang.Integer> viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> viewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A field change that arrives while views are being
        // written sets fresh bits in mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.lanlalin.blockymods.view.dialog.limited.DressGiftDialog viewModel = this.viewModel;
        // Every local starts as null or 0 and is written to a view only under the same mask that
        // computed it.
        ReplyCommand<Object> viewModelCloseCommand = null;
        ReplyCommand<Object> viewModelRewardClickCommand = null;
        ReplyCommand<Object> viewModelFooterClickCommand = null;
        ReplyCommand<Object> viewModelContentClickCommand = null;
        ReplyCommand<Object> viewModelCountClickCommand = null;
        ReplyCommand<Object> viewModelBuyCommand = null;
        com.lanlalin.blockymods.view.dialog.limited.DressGiftListDialog viewModelDressGiftList = null;
        com.lanlalin.gift.view.limited.GiftLimitedViewModel viewModelGiftLimitedViewModel = null;
        String viewModelRewardImageUrl = null;
        String viewModelName = null;
        String viewModelHint = null;
        int viewModelHintVisibility = 0;
        String viewModelSubtitle = null;
        int viewModelSubtitleVisibility = 0;
        int viewModelFooterVisibility = 0;
        String viewModelTitleImageUrl = null;
        ObservableField<Long> viewModelCountdown = null;
        TimeCountDownView.OnFinishListener viewModelTimeCountListener = null;
        String viewModelDescription = null;
        Drawable viewModelStateBackground = null;
        int stateOneVisibility = 0;
        int stateTwoVisibility = 0;
        int stateThreeVisibility = 0;
        String viewModelTimeText = null;
        int viewModelDescriptionVisibility = 0;
        int viewModelContentVisibility = 0;
        String viewModelLabel = null;
        int viewModelLabelVisibility = 0;
        String viewModelFooter = null;

        // 0xffff covers bits 0-15; bits above 15 are only ever set in the local copy, further
        // down.
        if ((dirtyFlags & 0xffffL) != 0) {
            // The commands, the list view model and the gift model come from plain getters with no
            // observable, so they are re-read only on a new view model or a full rebind. With a
            // null view model they all stay null and are passed to the adapters as null.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    // getGoodsDescCommand serves both arrowImage and countText, and getBuyCommand
                    // serves both strokeText and dividerBottom.
                    viewModelRewardClickCommand = viewModel.getGoodsDescCommand();
                    viewModelBuyCommand = viewModel.getBuyCommand();
                    viewModelFooterClickCommand = viewModel.getBuyCommand();
                    viewModelContentClickCommand = viewModel.getFirstTabCommand();
                    viewModelCountClickCommand = viewModel.getGoodsDescCommand();
                    viewModelCloseCommand = viewModel.getCloseCommand();
                    viewModelDressGiftList = viewModel.getListViewModel();
                    viewModelGiftLimitedViewModel = viewModel.getGiftModel();
                }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                // For example, setting firstReward to a Reward whose imageUrl is "a" sets bit 0.
                // With dirtyFlags 0x1, only this block and the loadImage call for arrowImage pass
                // their masks.
                ObservableField<Reward> viewModelReward = viewModel != null ? viewModel.getFirstReward() : null;
                // Registers slot 0 on the field now returned and drops the listener on the
                // previous one. With a null view model null is passed, which leaves the slot
                // without a listener.
                updateRegistration(0, viewModelReward);
                Reward viewModelRewardGet = viewModelReward != null ? viewModelReward.get() : null;
                viewModelRewardImageUrl = viewModelRewardGet != null ? viewModelRewardGet.getImageUrl() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelNameField = viewModel != null ? viewModel.getBagName() : null;
                updateRegistration(1, viewModelNameField);
                viewModelName = viewModelNameField != null ? viewModelNameField.get() : null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> viewModelHintField = viewModel != null ? viewModel.getDiscountText() : null;
                updateRegistration(2, viewModelHintField);
                viewModelHint = viewModelHintField != null ? viewModelHintField.get() : null;
                // A null or "" discountText hides the whole hint group. The same text goes into timeText.
                boolean viewModelHintEmpty = TextUtils.isEmpty(viewModelHint);
                if ((dirtyFlags & 0xc004L) != 0) {
                    // These bits above 15 are set only in this local copy to record which branch
                    // was taken; mDirtyFlags never holds them.
                    dirtyFlags |= viewModelHintEmpty ? 0x20000000L : 0x10000000L;
                }
                // For example, a discountText of "" gives GONE, so hintGroup hides while timeText
                // still receives "".
                viewModelHintVisibility = viewModelHintEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> viewModelSubtitleField = viewModel != null ? viewModel.getOriginalPriceText() : null;
                updateRegistration(3, viewModelSubtitleField);
                viewModelSubtitle = viewModelSubtitleField != null ? viewModelSubtitleField.get() : null;
                // A null or "" originalPriceText hides both dividerView and titleText, not only the text.
                boolean viewModelSubtitleEmpty = TextUtils.isEmpty(viewModelSubtitle);
                if ((dirtyFlags & 0xc008L) != 0) {
                    dirtyFlags |= viewModelSubtitleEmpty ? 0x200000000L : 0x100000000L;
                }
                viewModelSubtitleVisibility = viewModelSubtitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<Boolean> viewModelFooterVisible = viewModel != null ? viewModel.getHasFirstBag() : null;
                updateRegistration(4, viewModelFooterVisible);
                // safeUnbox turns a null field or null value into false, so a missing
                // getHasFirstBag hides strokeText.
                boolean viewModelFooterShown = ViewDataBinding.safeUnbox(viewModelFooterVisible != null ? viewModelFooterVisible.get() : null);
                if ((dirtyFlags & 0xc010L) != 0) {
                    dirtyFlags |= viewModelFooterShown ? 0x80000L : 0x40000L;
                }
                viewModelFooterVisibility = viewModelFooterShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> viewModelTitleImageUrlField = null;
                updateRegistration(5, viewModelTitleImageUrlField);
                viewModelTitleImageUrl = viewModelTitleImageUrlField != null ? viewModelTitleImageUrlField.get() : null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                if (viewModel != null) {
                    // The field itself, not its value, goes to initTime later, together with the
                    // finish callback.
                    viewModelCountdown = viewModel.getCountdownMillis();
                    viewModelTimeCountListener = viewModel.getCountDownCallback();
                }
                updateRegistration(6, viewModelCountdown);
                if (viewModelCountdown != null) {
                    viewModelCountdown.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> viewModelDescriptionField = viewModel != null ? viewModel.getWorthText() : null;
                updateRegistration(7, viewModelDescriptionField);
                viewModelDescription = viewModelDescriptionField != null ? viewModelDescriptionField.get() : null;
            }
            // The selected tab (selectedIndex) selects one of three overlays: 0 shows stateOneView, 1 shows stateTwoView
            // and 2 shows stateThreeView. Any other value hides all three. A null field or null
            // value unboxes to 0, so it shows stateOneView.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<Integer> viewModelStateField = viewModel != null ? viewModel.getSelectedIndex() : null;
                updateRegistration(8, viewModelStateField);
                int viewModelState = ViewDataBinding.safeUnbox(viewModelStateField != null ? viewModelStateField.get() : null);
                boolean viewModelStateIsTwo = viewModelState == 2;
                boolean viewModelStateIsZero = viewModelState == 0;
                boolean viewModelStateIsOne = viewModelState == 1;
                if ((dirtyFlags & 0xc100L) != 0) {
                    dirtyFlags |= viewModelStateIsTwo ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    dirtyFlags |= viewModelStateIsZero ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    dirtyFlags |= viewModelStateIsOne ? 0x200000L : 0x100000L;
                }
                // getTopBackground receives the raw index, including values outside 0-2. Without a
                // view model, maskView gets a null background.
                viewModelStateBackground = viewModel != null ? viewModel.getTopBackground(viewModelState) : null;
                // For example, selectedIndex 2 makes stateThreeVisibility VISIBLE while
                // stateOneVisibility and stateTwoVisibility are GONE.
                stateThreeVisibility = viewModelStateIsTwo ? View.VISIBLE : View.GONE;
                stateOneVisibility = viewModelStateIsZero ? View.VISIBLE : View.GONE;
                stateTwoVisibility = viewModelStateIsOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelTimeTextField = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(9, viewModelTimeTextField);
                viewModelTimeText = viewModelTimeTextField != null ? viewModelTimeTextField.get() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                // Slot 10 has its own bit, 0x400, so countText's visibility is rebound separately
                // from its text, which comes from slot 7.
                ObservableField<Boolean> viewModelDescriptionVisible = viewModel != null ? viewModel.getHasFirstBag() : null;
                updateRegistration(10, viewModelDescriptionVisible);
                // This flag shows or hides countText, whose text comes from worthText.
                boolean viewModelDescriptionShown = ViewDataBinding.safeUnbox(viewModelDescriptionVisible != null ? viewModelDescriptionVisible.get() : null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= viewModelDescriptionShown ? 0x8000000L : 0x4000000L;
                }
                viewModelDescriptionVisibility = viewModelDescriptionShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<Boolean> viewModelContentVisible = viewModel != null ? viewModel.getHasFirstBag() : null;
                updateRegistration(11, viewModelContentVisible);
                // This flag shows or hides contentText, whose text comes from bagName.
                boolean viewModelContentShown = ViewDataBinding.safeUnbox(viewModelContentVisible != null ? viewModelContentVisible.get() : null);
                if ((dirtyFlags & 0xc800L) != 0) {
                    dirtyFlags |= viewModelContentShown ? 0x20000L : 0x10000L;
                }
                viewModelContentVisibility = viewModelContentShown ? View.VISIBLE : View.GONE;
            }
            // 0xd000 is bits 12, 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> viewModelLabelField = viewModel != null ? viewModel.getFirstGearName() : null;
                updateRegistration(12, viewModelLabelField);
                viewModelLabel = viewModelLabelField != null ? viewModelLabelField.get() : null;
                // A null or "" firstGearName hides titleView.
                boolean viewModelLabelEmpty = TextUtils.isEmpty(viewModelLabel);
                if ((dirtyFlags & 0xd000L) != 0) {
                    dirtyFlags |= viewModelLabelEmpty ? 0x2000000L : 0x1000000L;
                }
                viewModelLabelVisibility = viewModelLabelEmpty ? View.GONE : View.VISIBLE;
            }
            // 0xe000 is bits 13, 14 and 15. getPriceText is read under slots 9 and 13: slot 9
            // feeds subtitleText and slot 13 feeds strokeText.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> viewModelFooterField = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(13, viewModelFooterField);
                viewModelFooter = viewModelFooterField != null ? viewModelFooterField.get() : null;
            }
        }
        // In the apply phase, each write reuses the mask of the block that computed its values, so
        // a view is touched only when its inputs changed or a full rebind is due.
        if ((dirtyFlags & 0xc100L) != 0) {
            this.stateOneView.setVisibility(stateOneVisibility);
            this.stateTwoView.setVisibility(stateTwoVisibility);
            this.stateThreeView.setVisibility(stateThreeVisibility);
            ViewBindingAdapter.setBackground(this.maskView, viewModelStateBackground);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Builds a new horizontal, non-reversed linear LayoutManager each time this block
            // runs, which happens only on a new view model or a full rebind.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelGiftLimitedViewModel, viewModelDressGiftList, LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.closeButton, viewModelCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.arrowImage, viewModelRewardClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.strokeText, viewModelFooterClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.contentText, viewModelContentClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.countText, viewModelCountClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerBottom, viewModelBuyCommand, false, 0);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // arrowImage receives both an image, from the reward, and a click command, from the
            // view model, under different masks.
            ImageViewBindingAdapters.loadImage(this.arrowImage, 0, viewModelRewardImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ImageViewBindingAdapters.loadImage(this.giftImage, 0, viewModelTitleImageUrl, R.mipmap.app_ic_dialog_dress_title_en, R.mipmap.app_ic_dialog_dress_title_en, false, false, false, false, 0.0F, false, null);
        }
        // dividerView and titleText share one visibility, so an empty originalPriceText hides
        // both.
        if ((dirtyFlags & 0xc008L) != 0) {
            this.dividerView.setVisibility(viewModelSubtitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
            this.titleText.setVisibility(viewModelSubtitleVisibility);
        }
        // Bit 12 alone rebinds titleView without touching the other texts.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelLabel);
            this.titleView.setVisibility(viewModelLabelVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelDescription);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTimeText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.countText.setVisibility(viewModelDescriptionVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // Both the countdown field and the listener are null when there is no view model.
            TimeCountDownAdapters.initTime(this.countDownView, viewModelCountdown, 101, 102, 103, false, viewModelTimeCountListener);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.strokeText, viewModelFooter);
        }
        // strokeText's text (slot 13) and visibility (slot 4) come from different slots, so each
        // updates on its own bit.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.strokeText.setVisibility(viewModelFooterVisibility);
        }
        // One discountText value sets both the group's visibility and timeText's text.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.hintGroup.setVisibility(viewModelHintVisibility);
            TextViewBindingAdapter.setText(this.timeText, viewModelHint);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelName);
        }
        // contentText's text comes from slot 1 (bagName) and its visibility from slot 11, so each
        // is rebound separately.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.contentText.setVisibility(viewModelContentVisibility);
        }
    }
}
