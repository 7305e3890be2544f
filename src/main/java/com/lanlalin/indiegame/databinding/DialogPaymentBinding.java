/*
 * Base binding with no view fields, only a protected PayChannelViewModel slot; PaymentItemBinding
 * extends it and manages that slot.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.topup.PayChannelViewModel;

public abstract class DialogPaymentBinding extends ViewDataBinding {

    // variables
    protected PayChannelViewModel viewModel;

    protected DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
