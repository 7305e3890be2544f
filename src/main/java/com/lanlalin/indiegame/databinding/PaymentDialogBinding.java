/*
 * Base binding with no view fields, only a protected PayChannelViewModel slot that subclasses fill
 * and bind; its shape matches DialogPaymentBinding.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.topup.PayChannelViewModel;

public abstract class PaymentDialogBinding extends ViewDataBinding {

    // variables
    protected PayChannelViewModel viewModel;

    protected PaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
