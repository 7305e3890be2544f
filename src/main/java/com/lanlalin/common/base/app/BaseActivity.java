/*
 * Binds the activity's layout with data binding; setContentView here already attaches the root, so
 * the base class does not set it again.
 */
package com.lanlalin.common.base.app;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * Activity whose screen is the data-binding layout getLayoutId(); see BaseActivityWithoutLayout.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivityWithoutLayout<VM, B> {

    protected abstract int getLayoutId();

    @Override
    protected B getBingding() {
        return DataBindingUtil.setContentView(this, getLayoutId());
    }
}
