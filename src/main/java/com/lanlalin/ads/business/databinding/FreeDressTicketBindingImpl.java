/*
 * Binds a ticket header layout to a FreeDressTicketViewModel: it loads a title image, sets a text,
 * drives a countdown timer and hands the model on to an included item container. Construction maps
 * the view tree into an array, stores the views and calls invalidateAll to queue the first pass.
 * Setting the model, or a change in any of its three observed fields, sets bits in mDirtyFlags
 * under the object lock. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask they hit. The included binding is invalidated, given the lifecycle owner,
 * checked for pending work and executed along with this one.
 */
package com.lanlalin.ads.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.ads.business.BR;
import com.lanlalin.ads.business.R;

public class FreeDressTicketBindingImpl extends FreeDressTicketHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(11) covers all 11 view slots; the entry for index 0 records that the
        // root holds one free_dress_ticket_item_container layout, whose binding lands in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, 
            new String[] {"free_dress_ticket_item_container"},
            new int[] {4},
            new int[] {R.layout.free_dress_ticket_item_container});
        // Views listed here have ids but no binding expressions; they get slots 5 to 10 so that
        // the superclass constructor still receives them, for example the guideline in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 5);
        sViewsWithIds.put(R.id.viewTopBg, 6);
        sViewsWithIds.put(R.id.viewTimerBg, 7);
        sViewsWithIds.put(R.id.ivClock, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvTitle;

    public FreeDressTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-entry array indexed by the slot numbers
        // above, which the private constructor then casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }
    private FreeDressTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer) bindings[3]
            , (com.lanlalin.ads.business.databinding.FreeDressTicketBinding2) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.countDownTimer.setTag(null);
        // Registers the included binding as a child so that it follows this binding's rebind
        // scheduling.
        setContainedBinding(this.ticketItemContainer);
        this.ivTicket.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, and every mask tested in executeBindings includes it, so a
                // full pass refreshes all views; the child is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        ticketItemContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if bits remain here or if the included container has pending work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketItemContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables generically learns that this
        // layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model refreshes all views and moves the
            // listeners onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Observers of the @Bindable viewModel property are notified before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observation starts and
        // stops together with this one.
        ticketItemContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the title picture, 1 the
        // countdown and 2 the description; each handler sets its bit only for BR._all, the id sent
        // when an ObservableField value is set.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimer((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.ads.business.databinding.FreeDressTicketBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FreeDressTicketBinding2 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is not part of any mask tested in executeBindings, so setting it
                    // only makes hasPendingBindings report true.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimer(androidx.databinding.ObservableField<java.lang.Long> Timer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long timerGet = null;
        java.lang.String imageUrlGet = null;
        java.lang.String titleGet = null;
        com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefreshCallback = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitlePic = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        long viewModelAdLoadInterval = 0;
        androidx.databinding.ObservableField<java.lang.Long> viewModelCountdown = null;

        // Mask 0x31 is the title picture bit plus the model and invalidate-all bits; if only the
        // countdown changed, dirtyFlags is 0x2, 0x2 & 0x31 is 0 and the image is not reloaded,
        // while 0x2 & 0x32 is 0x2 and the timer is rebound.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titlePic
                    viewModelTitlePic = viewModel.getTitlePic();
                }
                // Called even when the field is null, so the listener in slot 0 moves to the
                // current model's field or is dropped when there is none.
                updateRegistration(0, viewModelTitlePic);


                if (viewModelTitlePic != null) {
                    // read viewModel.titlePic.get()
                    imageUrlGet = viewModelTitlePic.get();
                }
        }
        // Countdown, refresh callback and tick interval are read together because setGCTimer takes
        // all three; with no model they stay null, null and 0.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdown
                    viewModelCountdown = viewModel.getCountdown();
                    // read viewModel.refreshCallback
                    viewModelRefreshCallback = viewModel.getRefreshCallback();
                    // read viewModel.adLoadInterval
                    viewModelAdLoadInterval = viewModel.getTickInterval();
                }
                updateRegistration(1, viewModelCountdown);


                if (viewModelCountdown != null) {
                    // read viewModel.countdown.get()
                    timerGet = viewModelCountdown.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
                updateRegistration(2, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    titleGet = viewModelDesc.get();
                }
        }
        // All writes run after all reads, each under the same mask as the read that produced its
        // value.
        if ((dirtyFlags & 0x32L) != 0) {

            com.lanlalin.center.binding.GCountDownTimerBindAdapter.setGCTimer(this.countDownTimer, viewModelCountdown, viewModelRefreshCallback, viewModelAdLoadInterval, null, null);
        }
        // Mask 0x30 leaves out the field bits, so the container receives the model only when the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ticketItemContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivTicket, 0, imageUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // A missing model or description field passes null text to the TextView.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleGet);
        }
        // Runs the included container's pending bindings in this same pass, after it has been
        // handed the model above.
        executeBindingsOn(ticketItemContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titlePic
        flag 1 (0x2L): viewModel.countdown
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): ticketItemContainer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
