/*
 * Declares a data-binding base for a layout that binds only a ScrapRuleHandler, held in
 * mViewModel; it keeps no view references of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraprule.ScrapRuleHandler;

public abstract class ScrapRuleBinding extends ViewDataBinding {

    @Bindable
    protected ScrapRuleHandler mViewModel;

    protected ScrapRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
