/*
 * Abstract data-binding base that holds one bindable ThirdProxyViewModel, set through the abstract
 * setThirdProxyVM; it exposes no view fields and passes its constructor arguments straight to
 * ViewDataBinding.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.activity.login.ThirdProxyViewModel;

public abstract class ThirdProxyBinding extends ViewDataBinding {

    @Bindable
    protected ThirdProxyViewModel thirdProxyVM;

    protected ThirdProxyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setThirdProxyVM(@Nullable ThirdProxyViewModel ThirdProxyVM);

}
