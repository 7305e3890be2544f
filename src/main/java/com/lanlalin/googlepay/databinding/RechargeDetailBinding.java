/*
 * Binds a RechargeDetailViewModel to five TextViews inside a LinearLayout: order id, owner,
 * status, time and total amount. setViewModel, or setVariable, stores the model, observes it at
 * local slot 0 and marks flag 0x1. A viewModelChange notification from the model sets the same
 * flag, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock;
 * when either bit is set, it reads the model and its PayRecordInfo and writes all five strings
 * together.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.view.fragment.rechargedetail.RechargeDetailViewModel;

public class RechargeDetailBinding extends RechargeDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView orderId;
    @NonNull
    private final TextView owner;
    @NonNull
    private final TextView status;
    @NonNull
    private final TextView time;
    @NonNull
    private final TextView totalAmount;

    public RechargeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six views indexed by their binding tags.
        // No includes or id-only views are used, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single slot 0 used in
        // setViewModel.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId = (TextView) bindings[1];
        this.orderId.setTag(null);
        this.owner = (TextView) bindings[2];
        this.owner.setTag(null);
        this.status = (TextView) bindings[3];
        this.status.setTag(null);
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        this.totalAmount = (TextView) bindings[5];
        this.totalAmount.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 replaces any pending bits, which is enough
                // because executeBindings treats 0x1 and 0x2 alike under mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the variable id BR.loadingState is accepted and routed to setViewModel. Any other
        // id returns false, and a value of another type fails the cast.
        if (BR.loadingState == variableId) {
            setViewModel((RechargeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeDetailViewModel ViewModel) {
        // Moves the slot-0 listener from the old model to the new one, and a null model just drops
        // it. Later viewModelChange notifications then reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((RechargeDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(RechargeDetailViewModel viewModel, int fieldId) {
        // Only the viewModelChange id marks the binding dirty and returns true to request a
        // rebind. Any other property change on the model is ignored.
        if (fieldId == BR.viewModelChange) {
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
            // Flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStatus = null;
        PayRecordInfo viewModelInfo = null;
        String viewModelInfoOrderId = null;
        String viewModelAmount = null;
        String viewModelOwner = null;
        String viewModelInfoCreated = null;
        RechargeDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all five strings stay null. With a model but a null info,
                // order id and time stay null while the other three are filled.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.owner
                    viewModelOwner = viewModel.owner;
                    // read viewModel.info
                    viewModelInfo = viewModel.info;
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }


                if (viewModelInfo != null) {
                    // read viewModel.info.orderId
                    viewModelInfoOrderId = viewModelInfo.getOrderId();
                    // read viewModel.info.created
                    viewModelInfoCreated = viewModelInfo.getCreated();
                }
        }
        // All five views are written whenever either bit is set, so a viewModelChange alone still
        // rewrites order id and time.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.orderId, viewModelInfoOrderId);
            TextViewBindingAdapter.setText(this.owner, viewModelOwner);
            TextViewBindingAdapter.setText(this.status, viewModelStatus);
            TextViewBindingAdapter.setText(this.time, viewModelInfoCreated);
            TextViewBindingAdapter.setText(this.totalAmount, viewModelAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
