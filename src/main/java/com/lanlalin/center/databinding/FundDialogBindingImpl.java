/*
 * Binds one growth fund reward row to a GrowthFundRewardItemViewModel: a recycler of rewards, a
 * clickable status text and a day-count text. setViewModel registers the view model as local field
 * 2, and executeBindings registers its status and day-title ObservableFields as local fields 0 and
 * 1. A change on any of the three therefore reaches onFieldChange, sets a dirty bit and schedules
 * a rebind. executeBindings then uses bit masks to recompute only the views whose inputs changed:
 * 0x1 is status, 0x2 day title, 0x4 view model and 0x8 invalidate-all.
 */
package com.lanlalin.center.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.fund.GrowthFundRewardAdapter;
import com.lanlalin.center.view.dialog.fund.GrowthFundRewardItemViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class FundDialogBindingImpl extends FundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the item background view is located by ID; it takes slot 4 after the four tagged views
     * in slots 0 to 3, giving the five-entry array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_item_bg, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FundDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FundDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: the status field (0), the day-title field (1) and the
        // view model itself (2).
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xc, 0xd, 0xe), so the
                // first pass fills every view.
                mDirtyFlags = 0x8L;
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
        // Only BR.fundItemViewModel is accepted; other ids return false.
        if (BR.fundItemViewModel == variableId) {
            setViewModel((GrowthFundRewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GrowthFundRewardItemViewModel ViewModel) {
        // Registering the model as local field 2 makes its whole-object change notifications set
        // bit 0x4 through onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fundItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration. Each handler reacts only to
        // whole-object notifications (BR._all) and ignores per-property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeIntField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeStringField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((GrowthFundRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntField(ObservableField<Integer> IntField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStringField(ObservableField<String> StringField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(GrowthFundRewardItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes arriving mid-pass set new bits
        // and cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // status 1: reward received, status 0: task not yet accomplished
        boolean viewModelStatusReceived = false;
        boolean viewModelStatusUnaccomplished = false;
        Drawable viewModelStatusBackground = null;
        String viewModelDayTitleFieldGet = null;
        ReplyCommand<Object> viewModelReceiveCommand = null;
        GrowthFundRewardAdapter viewModelRewardAdapter = null;
        ObservableField<String> viewModelDayTitleField = null;
        ObservableField<Integer> viewModelStatusField = null;

        GrowthFundRewardItemViewModel viewModel = this.viewModel;

        // 0xc covers the view-model and invalidate bits, 0xd adds the status bit, and 0xe adds the
        // day-title bit. A status set() alone therefore refreshes only the status text, not the
        // adapter or the count text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.receiveCommand
                    viewModelReceiveCommand = viewModel.getReceiveCommand();
                    // read viewModel.rewardAdapter
                    viewModelRewardAdapter = viewModel.getRewardAdapter();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusField
                    viewModelStatusField = viewModel.getStatusField();
                }
                // Registering the field the current model holds means a later set() on it marks
                // bit 0x1, even after the model has been replaced.
                updateRegistration(0, viewModelStatusField);

                // A null field or a null value unboxes to 0, so a missing status is treated as
                // unaccomplished.
                int viewModelStatus = ViewDataBinding.safeUnbox(viewModelStatusField != null ? viewModelStatusField.get() : null);
                viewModelStatusReceived = viewModelStatus == 1;
                viewModelStatusUnaccomplished = viewModelStatus == 0;
                if ((dirtyFlags & 0x100L) != 0) {
                    if (viewModelStatusReceived) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelStatusReceived) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Status 0 sets 0x200 and any other status sets 0x100. Bit 0x100 is what lets the
                // received or can-receive string be chosen below.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelStatusUnaccomplished) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Status 1 picks the _n background and every other status picks the _p one; the
                // drawable is resolved with the status text's context.
                viewModelStatusBackground = AppCompatResources.getDrawable(titleText.getContext(),
                        viewModelStatusReceived ? R.drawable.app_ic_dialog_growth_fund_receive_bg_n
                        : R.drawable.app_ic_dialog_growth_fund_receive_bg_p);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayTitleField
                    viewModelDayTitleField = viewModel.getDayTitleField();
                }
                updateRegistration(1, viewModelDayTitleField);

                if (viewModelDayTitleField != null) {
                    viewModelDayTitleFieldGet = viewModelDayTitleField.get();
                }
            }
        }

        // Worked cases: status 1 sets 0x100 and gives the received string, and status 2 sets 0x100
        // but is not 1, so it gives the can-receive string. Status 0 leaves 0x100 clear, so this
        // yields null and the next block substitutes the unaccomplished string.
        String titleTextValue = (dirtyFlags & 0x100L) != 0
                ? titleText.getResources().getString(viewModelStatusReceived
                        ? R.string.redeem_task_action_received : R.string.redeem_task_action_can_receive)
                : null;
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelStatusUnaccomplished) {
                titleTextValue = titleText.getResources().getString(R.string.redeem_task_action_unaccomplished);
            }
        }
        else {
            // When no status input changed, the text is not applied below, so null here has no
            // effect.
            titleTextValue = null;
        }

        // The adapter and click command change only with the view model or invalidate-all, so a
        // status or title update leaves the recycler's adapter in place.
        if ((dirtyFlags & 0xcL) != 0) {
                this.recyclerView.setAdapter(viewModelRewardAdapter);
                ViewBindingAdapters.clickCommand(this.titleText, viewModelReceiveCommand, false, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Background and text share one guard, so both reflect the same status read in
                // this pass.
                ViewBindingAdapter.setBackground(this.titleText, viewModelStatusBackground);
                TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        // A null day-title field or value sets the count text to null.
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.countText, viewModelDayTitleFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
