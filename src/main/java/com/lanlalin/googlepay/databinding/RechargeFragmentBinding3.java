/*
 * Abstract binding base for a recharge screen with a buy button and a DataRecyclerView. It holds a
 * bindable RechargeContentViewModel that concrete bindings set through the abstract setViewModel
 * and rebind from.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeContentViewModel;

public abstract class RechargeFragmentBinding3 extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final DataRecyclerView rvRecharge;
    @Bindable
    protected RechargeContentViewModel viewModel;

    protected RechargeFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnBuy, DataRecyclerView rvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.rvRecharge = rvRecharge;
    }

    /**
     * RechargeBodyBinding implements this by observing the model, marking a dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable RechargeContentViewModel viewModel);
}
