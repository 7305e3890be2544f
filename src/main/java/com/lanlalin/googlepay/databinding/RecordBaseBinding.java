/*
 * Base binding for recharge record rows; it holds only the bindable RechargeRecordViewModel in
 * mViewModel, which subclasses such as RecordItemBinding assign and read.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeRecordViewModel;

public abstract class RecordBaseBinding extends ViewDataBinding {

    @Bindable
    protected RechargeRecordViewModel mViewModel;

    protected RecordBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
