/*
 * Binds a RechargeContentViewModel to a recharge layout with a banner image, a buy button and a
 * DataRecyclerView. Two observables are tracked: the view model in slot 1, and the boolean field
 * returned by getAppRechargeEnabled in slot 0, which is registered again on each relevant pass.
 * Dirty bit 1 marks that field, bit 2 the view model and bit 4 a full invalidation.
 * executeBindings updates banner and button visibility for any of these bits, but fetches the buy
 * command and list data again only for bits 2 or 4.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeContentListLayout;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeProductListModel;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeContentViewModel;

public class RechargeBodyBinding extends RechargeFragmentBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ImageView ivBanner;
    private long dirtyFlags = -1L;

    public RechargeBodyBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Four slots are mapped: 0 root, 1 list, 2 button, 3 banner. With sViewsWithIds null,
        // every one of them is located through its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private RechargeBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields, matching the slots handled in onFieldChange.
        super(bindingComponent, root, 2,
                (Button) bindings[2],
                (DataRecyclerView) bindings[1]);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivBanner = (ImageView) bindings[3];
        this.ivBanner.setTag(null);
        this.btnBuy.setTag(null);
        this.rvRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both masks 7 and 6, so a full invalidation runs every step of
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is accepted under the productId variable id; any other id returns false
        // and leaves the binding untouched.
        if (BindingVariables.productId == variableId) {
            setViewModel((RechargeContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeContentViewModel viewModel) {
        // Moves the slot-1 observer to the new model (null just drops it), so later _all
        // notifications from that model set bit 2.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.productId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstCharge((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((RechargeContentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstCharge(ObservableField<Boolean> FirstCharge, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RechargeContentViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int visibility = 0;
        ReplyCommand<Object> command = null;
        RechargeProductListModel recycleViewModel = null;
        RechargeContentListLayout itemViewModelCaller = null;
        RecyclerView.RecycledViewPool itemDecoration = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargeContentViewModel mViewModel = this.viewModel;

        ObservableField<Boolean> mSFirstCharge = null;
        if ((dirtyFlags & 7) != 0) {
            if (mViewModel != null) {
                mSFirstCharge = mViewModel.getAppRechargeEnabled();
            }
            // Registering on each pass makes the observer follow whichever field the current view
            // model returns; a null model or field unregisters slot 0.
            updateRegistration(0, mSFirstCharge);

            // A null field or a null value unboxes to false, so the banner and the button default
            // to GONE.
            boolean SFirstChargeBoolean = ViewDataBinding.safeUnbox(mSFirstCharge != null ? mSFirstCharge.get() : null);
            if ((dirtyFlags & 7) != 0) {
                if (SFirstChargeBoolean) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            visibility = SFirstChargeBoolean ? View.VISIBLE : View.GONE;
        }
        // Example: a change to only the enabled field sets dirty bit 1, so mask 7 passes and
        // visibility updates, while mask 6 fails and the command and list are not fetched again.
        if ((dirtyFlags & 6) != 0) {
            if (mViewModel != null) {
                command = mViewModel.getFollowCommand();
            }
            if (mViewModel != null) {
                recycleViewModel = mViewModel.getIncomeViewModel();
            }
            if (mViewModel != null) {
                itemViewModelCaller = mViewModel.getFollowViewModel();
            }
            if (mViewModel != null) {
                itemDecoration = mViewModel.getItemDecoration();
            }
        }
        if ((dirtyFlags & 7) != 0) {

            this.ivBanner.setVisibility(visibility);
            this.btnBuy.setVisibility(visibility);
        }
        if ((dirtyFlags & 6) != 0) {

            ViewBindingAdapters.clickCommand(this.btnBuy, command, false, 0);
            // The adapter receives the list model, the item caller and LayoutManagers.grid(3);
            // with a null view model, both the list model and the caller are null.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rvRecharge, recycleViewModel, itemViewModelCaller, LayoutManagers.grid(3), false, null, null, null, false);
        }
    }
}
