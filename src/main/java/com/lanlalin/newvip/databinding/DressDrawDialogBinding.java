/*
 * Binds the dress-draw dialog layout to a DressDrawPageViewModel. It feeds the view model's timer
 * field, last time and end action into a GCountDownTimer, and attaches the view model's refresh
 * command as the click handler of the root ConstraintLayout and valueView. setViewModel and
 * changes of the observed timer field OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and reapplies only the adapters whose bits are
 * set.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class DressDrawDialogBinding extends DressDrawPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with layout ids but no expressions, mapped to slots 3 and 4 of the bindings array;
     * slot 0 is the root and slots 1 and 2 are the tagged views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.tv_title_dec, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 0x1 timer field changed, 0x2 view model replaced, 0x4 full invalidation; the
     * constructor's invalidateAll overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;
    public DressDrawDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, indices 0 to 4, that mapBindings fills from the inflated
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DressDrawDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields the base class tracks, here only the timer
        // field at local id 0.
        super(bindingComponent, root, 1
            , (com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.countDownTimer.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x7 and 0x6 checked in executeBindings, so the next
                // pass reapplies every adapter.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerField((ObservableField<Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerField(ObservableField<Long> TimerField, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other property id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dialog.dressdraw.DressDrawPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.dialog.dressdraw.DressDrawPageViewModel viewModel) {
        // The view model itself is not registered as an observable, so only replacing it or a
        // change of its timer field schedules a rebind.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.lanlalin.newvip.view.dialog.dressdraw.DressDrawPageViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelTimerEndAction = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelTimer = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelRefresh = null;
        long viewModelLastTime = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timer
                    viewModelTimer = viewModel.getTimer();
                    // read viewModel.lastTime
                    viewModelLastTime = viewModel.getLastTime();
                    // read viewModel.timerEndAction
                    viewModelTimerEndAction = viewModel.getTimerEndAction();
                }
            // Moves the local id 0 listener onto the current timer field, or drops it when the
            // view model or field is null.
            updateRegistration(0, viewModelTimer);
                if (viewModelTimer != null) {
                    java.lang.Long viewModelTimerGet = viewModelTimer.get();
                }
            if((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refresh
                        viewModelRefresh = viewModel.getRefresh();
                    }
            }
        }
        // Example: a timer change sets only 0x1, and 0x1 & 0x7 is nonzero so the countdown adapter
        // runs again, while 0x1 & 0x6 is zero so the click commands stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the adapter receives a null timer and end action and a last
            // time of 0.
            com.lanlalin.center.binding.GCountDownTimerBindAdapter.setGCTimer(this.countDownTimer, viewModelTimer, viewModelTimerEndAction, viewModelLastTime, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.constraintLayout, viewModelRefresh, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.valueView, viewModelRefresh, false, 0);
        }
    }
}
