/*
 * Binds a TaskRewardViewModel's observable fields to a reward progress layout: a circular progress
 * view, two icons, two stroke texts, a countdown text, a mask view, three visibility groups and a
 * root click command. setViewModel and each observable's change notice only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, rereads just the fields whose bits are set, re-registers their listeners, and pushes the
 * values to the views. Every access to mDirtyFlags is synchronized on this binding, so flags set
 * during a pass survive for the next pass.
 */
package com.lanlalin.ads.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.ads.business.BR;
import com.lanlalin.ads.business.R;
import com.lanlalin.ads.business.view.fragment.TaskRewardViewModel;
import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class RewardProgressBinding extends FreeDressTicketProgressBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here and maps only the views
     * themselves.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding tag their slots 11 to 15 in the bindings array, keyed by
     * view id; the private constructor passes those slots on to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBottomGet, 11);
        sViewsWithIds.put(R.id.tvBottomGet, 12);
        sViewsWithIds.put(R.id.viewBottomFinished, 13);
        sViewsWithIds.put(R.id.viewBottomFinishedIcon, 14);
        sViewsWithIds.put(R.id.viewProgressMask, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown only while the model's inProgress field is true; otherwise it is GONE and takes no
     * layout space.
     */
    @NonNull
    private final View bottomMaskView;
    @NonNull
    private final StrokeTextView titleText;
    @NonNull
    private final StrokeTextView subtitleText;
    /**
     * progressGroup and completeGroup are always set together, as opposites, from the model's
     * completed field.
     */
    @NonNull
    private final Group progressGroup;
    @NonNull
    private final Group completeGroup;
    /**
     * Hidden with GONE once countdownFinished is true.
     */
    @NonNull
    private final Group finishedGroup;
    /**
     * Pending-work bits: bit n for n from 0 to 11 marks the observable registered under local id n
     * as changed, 0x1000 marks the model itself and 0x2000 asks for a full refresh. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 16-slot array, indexed by binding tag for tagged
     * views and by sViewsWithIds for the rest; the private constructor unpacks that array.
     */
    public RewardProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RewardProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots (local ids 0 to 12) used by onFieldChange and
        // updateRegistration; adding a watched field needs a new id and a new dirty bit.
        super(bindingComponent, root, 13
            , (com.lanlalin.center.view.widget.CustomCircleProgressView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // The tags were only needed to find views during mapping, and clearing them leaves each
        // view's plain tag free.
        this.progressView.setTag(null);
        this.secondIconView.setTag(null);
        this.firstIconView.setTag(null);
        // Slot 0 is the root layout, and slots 1 to 10 hold tagged views. Each cast fails with
        // ClassCastException if the layout puts a different view type in that slot.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomMaskView = (android.view.View) bindings[10];
        this.bottomMaskView.setTag(null);
        this.titleText = (com.lanlalin.center.view.widget.StrokeTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (com.lanlalin.center.view.widget.StrokeTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.progressGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.progressGroup.setTag(null);
        this.completeGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.completeGroup.setTag(null);
        this.finishedGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.finishedGroup.setTag(null);
        this.countdownTextView.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then forces the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. The single bit 0x2000 is enough, because every
                // read and apply mask in executeBindings includes it, so every view is refreshed.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit. No child bindings
            // need checking because the layout has no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
        // and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TaskRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskRewardViewModel ViewModel) {
        // Registers the model under local id 12, so its own property notices reach onFieldChange
        // case 12; passing null drops the previous registration.
        updateRegistration(12, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every mask in executeBindings, so a new model causes every field
            // to be reread and re-registered against it.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id under which executeBindings registered the object. Each
        // handler ORs bit 1 << id; for example, id 6 (the countdownText field) gives 0x40. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onProgressVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onMaxProgressChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onMaskVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFinishedFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onBottomTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onBadgeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onCoverLevelChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onBadgeLevelChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onViewModelChanged((TaskRewardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onProgressChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Only fieldId BR._all sets the bit; any other fieldId returns false and leaves
        // mDirtyFlags unchanged. The same rule holds in every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1, local id 0: remainingSeconds, which feeds setCustomProgress.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2, local id 1: firstImageUrl, which feeds the first icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4, local id 2: completed, which drives progressGroup and
                    // completeGroup.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxProgressChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8, local id 3: totalSeconds, which feeds setCustomMaxProgress.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaskVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMaskVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10, local id 4: inProgress, which drives bottomMaskView.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFinishedFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFinishedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20, local id 5: countdownFinished, which drives finishedGroup.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40, local id 6: countdownText, which feeds countdownTextView.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80, local id 7: secondImageUrl, which feeds the second icon.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100, local id 8: firstQuantity, which feeds titleText.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200, local id 9: secondQuantity, which feeds subtitleText.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverLevelChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCoverLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400, local id 10: firstIconRes, which feeds the first icon.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeLevelChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBadgeLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800, local id 11: secondIconRes, which feeds the second icon.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(TaskRewardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This is the same bit setViewModel sets, so a property change on the model
                    // itself rereads every field.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets a fresh bit and triggers another pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // during it.
        TaskRewardViewModel viewModel = this.viewModel;
        // These defaults apply when the model or a field is null. With a null model, the progress
        // is 0, the texts are null, completeGroup and finishedGroup are VISIBLE, progressGroup is
        // INVISIBLE and the mask is GONE.
        int viewModelProgressGet = 0;
        ReplyCommand viewModelClickCommand = null;
        int completeGroupVisibility = 0;
        int progressGroupVisibility = 0;
        int viewModelMaxProgressGet = 0;
        int bottomMaskVisibility = 0;
        String viewModelFirstImageUrlGet = null;
        int viewModelFirstIconResGet = 0;
        int viewModelSecondIconResGet = 0;
        String viewModelSecondImageUrlGet = null;
        String viewModelSecondQuantityGet = null;
        String viewModelFirstQuantityGet = null;
        String viewModelBottomTextGet = null;
        int finishedGroupVisibility = 0;

        // 0x3fff covers bits 0 to 13. Each block below tests its own field bit together with
        // 0x3000, so a new model or invalidateAll reaches every block. For example, a lone
        // firstQuantity change (0x100) runs only the 0x3100 block.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<Integer> viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getRemainingSeconds();
                }
                // Registration is redone on every read, so the listener follows whichever
                // ObservableField instance the model returns now; null removes it.
                updateRegistration(0, viewModelProgress);
                // safeUnbox turns a null Integer into 0, so a missing field shows zero progress
                // instead of throwing.
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            // Resource and URL share one mask (0x2 | 0x400 | 0x3000) because loadImage takes both.
            // A change to either one reloads the image with the current value of the other.
            if ((dirtyFlags & 0x3402L) != 0) {
                ObservableField<String> viewModelFirstImageUrl = null;
                ObservableField<Integer> viewModelFirstIconRes = null;
                if (viewModel != null) {
                    viewModelFirstImageUrl = viewModel.getFirstImageUrl();
                    viewModelFirstIconRes = viewModel.getFirstIconRes();
                }
                updateRegistration(1, viewModelFirstImageUrl);
                updateRegistration(10, viewModelFirstIconRes);
                if (viewModelFirstImageUrl != null) {
                    viewModelFirstImageUrlGet = viewModelFirstImageUrl.get();
                }
                viewModelFirstIconResGet = ViewDataBinding.safeUnbox(viewModelFirstIconRes != null ? viewModelFirstIconRes.get() : null);
            }
            // clickCommand is not observable, so it is read only when the model bit or the
            // full-refresh bit is set.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.getClickCommand();
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getCompleted();
                }
                updateRegistration(2, viewModelProgressVisible);
                boolean viewModelProgressVisibleGet = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.get() : null);
                if (viewModelProgressVisibleGet) {
                    dirtyFlags |= 0x280000L;
                } else {
                    dirtyFlags |= 0x140000L;
                }
                // completed true gives progressGroup VISIBLE and completeGroup INVISIBLE; false
                // gives the reverse. INVISIBLE keeps both groups' space in the layout.
                completeGroupVisibility = viewModelProgressVisibleGet ? View.INVISIBLE : View.VISIBLE;
                progressGroupVisibility = viewModelProgressVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Integer> viewModelMaxProgress = null;
                if (viewModel != null) {
                    // read viewModel.maxProgress
                    viewModelMaxProgress = viewModel.getTotalSeconds();
                }
                updateRegistration(3, viewModelMaxProgress);
                viewModelMaxProgressGet = ViewDataBinding.safeUnbox(viewModelMaxProgress != null ? viewModelMaxProgress.get() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<Boolean> viewModelMaskVisible = null;
                if (viewModel != null) {
                    // read viewModel.maskVisible
                    viewModelMaskVisible = viewModel.getInProgress();
                }
                updateRegistration(4, viewModelMaskVisible);
                boolean viewModelMaskVisibleGet = ViewDataBinding.safeUnbox(viewModelMaskVisible != null ? viewModelMaskVisible.get() : null);
                if (viewModelMaskVisibleGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // true gives VISIBLE and false gives GONE, so a hidden mask leaves no gap.
                bottomMaskVisibility = viewModelMaskVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<Boolean> viewModelFinishedFlag = null;
                if (viewModel != null) {
                    // read viewModel.finishedFlag
                    viewModelFinishedFlag = viewModel.getCountdownFinished();
                }
                updateRegistration(5, viewModelFinishedFlag);
                boolean viewModelFinishedFlagGet = ViewDataBinding.safeUnbox(viewModelFinishedFlag != null ? viewModelFinishedFlag.get() : null);
                if (viewModelFinishedFlagGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                // countdownFinished true hides finishedGroup with GONE; false or null shows it.
                finishedGroupVisibility = viewModelFinishedFlagGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> viewModelBottomText = null;
                if (viewModel != null) {
                    // read viewModel.bottomText
                    viewModelBottomText = viewModel.getCountdownText();
                }
                updateRegistration(6, viewModelBottomText);
                if (viewModelBottomText != null) {
                    viewModelBottomTextGet = viewModelBottomText.get();
                }
            }
            // Same pairing as the first icon, under mask 0x80 | 0x800 | 0x3000.
            if ((dirtyFlags & 0x3880L) != 0) {
                ObservableField<String> viewModelSecondImageUrl = null;
                ObservableField<Integer> viewModelSecondIconRes = null;
                if (viewModel != null) {
                    viewModelSecondImageUrl = viewModel.getSecondImageUrl();
                    viewModelSecondIconRes = viewModel.getSecondIconRes();
                }
                updateRegistration(7, viewModelSecondImageUrl);
                updateRegistration(11, viewModelSecondIconRes);
                if (viewModelSecondImageUrl != null) {
                    viewModelSecondImageUrlGet = viewModelSecondImageUrl.get();
                }
                viewModelSecondIconResGet = ViewDataBinding.safeUnbox(viewModelSecondIconRes != null ? viewModelSecondIconRes.get() : null);
            }
            // firstQuantity goes to titleText in the apply phase.
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> viewModelFirstQuantity = null;
                if (viewModel != null) {
                    viewModelFirstQuantity = viewModel.getFirstQuantity();
                }
                updateRegistration(8, viewModelFirstQuantity);
                if (viewModelFirstQuantity != null) {
                    viewModelFirstQuantityGet = viewModelFirstQuantity.get();
                }
            }
            // secondQuantity goes to subtitleText in the apply phase.
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<String> viewModelSecondQuantity = null;
                if (viewModel != null) {
                    viewModelSecondQuantity = viewModel.getSecondQuantity();
                }
                updateRegistration(9, viewModelSecondQuantity);
                if (viewModelSecondQuantity != null) {
                    viewModelSecondQuantityGet = viewModelSecondQuantity.get();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {
            // Each apply block reuses its read block's mask exactly; a different mask would set a
            // view from an unread local still holding its default. When both progress bits are
            // dirty, the maximum is applied before the current value.
            this.progressView.setCustomMaxProgress(viewModelMaxProgressGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.progressView.setCustomProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x3880L) != 0) {
            // Apart from the view, resource and URL, both icons pass the same fixed loadImage
            // arguments.
            ImageViewBindingAdapters.loadImage(this.secondIconView, viewModelSecondIconResGet, viewModelSecondImageUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x3402L) != 0) {
            ImageViewBindingAdapters.loadImage(this.firstIconView, viewModelFirstIconResGet, viewModelFirstImageUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The root layout is the click target and is rebound only on a model change or full
            // refresh; a null model passes a null command.
            ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.bottomMaskView.setVisibility(bottomMaskVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFirstQuantityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondQuantityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Both groups are set in one step from one boolean, so after a pass they never show
            // the same state.
            this.progressGroup.setVisibility(progressGroupVisibility);
            this.completeGroup.setVisibility(completeGroupVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.finishedGroup.setVisibility(finishedGroupVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // A null countdownText value or a null model sets null text on the countdown view.
            TextViewBindingAdapter.setText(this.countdownTextView, viewModelBottomTextGet);
        }
    }
}
