/*
 * Abstract holder for the recharge dialog layout. Its constructor passes the binding component,
 * root view and count of observable slots to ViewDataBinding and keeps the four views a subclass
 * picks out of its bindings array. The subclass's setter fills the bindable view model that drives
 * those views.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.halloween.view.dialog.newrecharge.RechargeTaskViewModel;

public abstract class NewRechargeBaseBinding extends ViewDataBinding {

    @NonNull
    public final DataRecyclerView recyclerView;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final View buttonView;

    @NonNull
    public final View backgroundView;

    /**
     * Stays null until a subclass setter stores a model.
     */
    @Bindable
    protected RechargeTaskViewModel viewModel;

    protected NewRechargeBaseBinding(Object obj, View view, int i, DataRecyclerView dataRecyclerView, TextView textView, View view2, View view3) {
        super(obj, view, i);
        this.recyclerView = dataRecyclerView;
        this.tipsText = textView;
        this.buttonView = view2;
        this.backgroundView = view3;
    }
}
