/*
 * Declares the abstract binding base for one increment-draw rule row with no view fields, only a
 * bindable RuleItemViewModel that a concrete subclass sets and reads when binding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog.RuleItemViewModel;

abstract public class AbstractIncrementDrawBinding extends ViewDataBinding {
    @Bindable
    protected RuleItemViewModel mViewModel;

    protected AbstractIncrementDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
