/*
 * Abstract data-binding base for a layout that exposes no views, only a bindable IncomeHandler
 * field; it has no setter here, so subclasses or package code assign it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.income.IncomeHandler;

public abstract class IncomeBinding extends ViewDataBinding {



@Bindable
    protected IncomeHandler incomeViewModel;

    protected IncomeBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
