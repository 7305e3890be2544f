/*
 * Binds a GrowthFundRewardItemViewModel to a reward dialog row: the RecyclerView gets the model's
 * reward adapter, the left text view gets its receive command plus a background and label chosen
 * by status, and the right text view shows the day title. The model and its status and title
 * ObservableFields are registered as local fields 2, 0 and 1, so a change in any of them calls
 * onFieldChange, which sets bit 0x4, 0x1 or 0x2 and lets the framework schedule executeBindings.
 * invalidateAll uses 0x8, and executeBindings derives higher bits in its local copy to pick the
 * label.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.fund.GrowthFundRewardItemViewModel;

public class RedeemTaskDialogBinding extends FundDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_item_bg has no binding tag, so mapBindings places it in slot 4 by id.
        sViewsWithIds.put(R.id.v_item_bg, 4);
    }

    /**
     * Only an all-properties change of the model is tracked here; its bit 0x4 falls inside every
     * mask in executeBindings, so everything read from the model is refreshed.
     */
    private boolean onDialogChanged(GrowthFundRewardItemViewModel Dialog, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Title and status are observed as their own ObservableFields, so their bits, 0x2 and 0x1,
     * limit a rebind to the right text or to the left text's look.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> Status, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Local field ids follow the updateRegistration calls, 0 status, 1 title, 2 model, and the
     * casts rely on that mapping.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onDialogChanged((GrowthFundRewardItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model arrives under the layout variable BR.item and is handled by setDialog.
        if (BR.item == variableId) {
            setDialog((GrowthFundRewardItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable GrowthFundRewardItemViewModel Dialog) {
        // The new model is watched as local field 2 before it is stored in viewModel and flagged
        // with 0x4.
        updateRegistration(2, Dialog);
        this.viewModel = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public RedeemTaskDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root ConstraintLayout, 1 the RecyclerView and 2 and 3 the two text
        // views, all found by tag, and 4 the background view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RedeemTaskDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
        );
        // The root from slot 0 is kept locally; the tagged views lose their binding tags, while
        // the background view found by id is left as is.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; the bits from 0x10 upward below are
        // only ever set in this local copy, not in mDirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = 0;
        boolean ViewModelStatusGet = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringViewModelGetB = null;
        com.lanlalin.center.view.dialog.fund.GrowthFundRewardAdapter ViewModelStatsAdapter = null;
        android.graphics.drawable.Drawable leftTextBackground = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelStatusGet100L = null;
        com.lanlalin.center.view.dialog.fund.GrowthFundRewardItemViewModel ViewModel = viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelStatusGet0 = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus = null;
        java.lang.String Value = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelB = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> ViewModelE = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means the model was replaced or everything was invalidated; the adapter and
                // receive command come straight from the model, so a title or status change skips
                // them.
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel.getReceiveCommand()
                        if (ViewModel != null) { ViewModelE = ViewModel.getReceiveCommand(); }
                        // read viewModel.getRewardAdapter()
                        if (ViewModel != null) { ViewModelStatsAdapter = ViewModel.getRewardAdapter(); }

                }
            // 0xd means the status field changed, the model was replaced or everything was
            // invalidated; re-registering local field 0 on each pass moves the listener to the
            // current model's status field.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.getStatus()
                        if (ViewModel != null) { ViewModelStatus = ViewModel.getStatusField(); }
                        // safeUnbox turns a missing field or a null value into 0, which then
                        // counts as status 0 below.
                        updateRegistration(0, ViewModelStatus);
                        // read safeUnbox(viewModel.getStatus().get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStatus != null ? ViewModelStatus.get() : null);


                        // read safeUnbox(viewModel.getStatus().get()) == 1
                        ViewModelStatusGet = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet) == (1);
                        // read safeUnbox(viewModel.getStatus().get()) == 0
                        androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelStatusGet0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet) == (0);
                    if((dirtyFlags & 0x100L) != 0) {
                        if(ViewModelStatusGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(ViewModelStatusGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Status 0 sets 0x200 and leads to the unaccomplished label; any other status
                    // sets 0x100, which the next block uses to choose between received for status
                    // 1 and can-receive otherwise. The background uses the _n drawable for status
                    // 1 and the _p drawable for every other status.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelStatusGet0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read AppCompatResources.getDrawable(leftText.getContext(), safeUnbox(viewModel.getStatus().get()) == 1 ? R.drawable.app_ic_dialog_growth_fund_receive_bg_n : R.drawable.app_ic_dialog_growth_fund_receive_bg_p)
                        leftTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftText.getContext(), ViewModelStatusGet ? R.drawable.app_ic_dialog_growth_fund_receive_bg_n :
                                            R.drawable.app_ic_dialog_growth_fund_receive_bg_p);

                }
            // 0xe means the title field changed, the model was replaced or everything was
            // invalidated; a null model or field leaves Value null, and null is passed to setText.
            if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.getTitle()
                        if (ViewModel != null) { ViewModelB = ViewModel.getDayTitleField(); }
                        updateRegistration(1, ViewModelB);

                        // read viewModel.getTitle().get()
                        Value = ViewModelB != null ? ViewModelB.get() : null;

                }
        }
        // Reached only for a status other than 0. Example: status 1 gives
        // redeem_task_action_received, status 2 gives redeem_task_action_can_receive.
        if ((dirtyFlags & 0x100L) != 0) {

                // text for a status other than unaccomplished
                androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelStatusGet100L = leftText.getResources().getString(ViewModelStatusGet ? R.string.redeem_task_action_received :
                                    R.string.redeem_task_action_can_receive);

        }
        // Example: a null status unboxes to 0, sets 0x200, skips the block above and shows
        // redeem_task_action_unaccomplished on the _p background, since 0 is not 1.
        if ((dirtyFlags & 0xdL) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxStringViewModelGetB = androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelStatusGet0 ?
                                    leftText.getResources().getString(R.string.redeem_task_action_unaccomplished) :
                                    androidxDatabindingViewDataBindingSafeUnboxIntegerViewModelStatusGet100L;

        }
        // Adapter and click command are reapplied only when the model changes, so a status or
        // title update does not set the adapter again.
        if ((dirtyFlags & 0xcL) != 0) {

                this.recyclerView.setAdapter(ViewModelStatsAdapter);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.leftText, ViewModelE, false, 0);
        }
        // Background and label come from the same status read and are applied in the same step.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftText, leftTextBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, androidxDatabindingViewDataBindingSafeUnboxStringViewModelGetB);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, Value);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
