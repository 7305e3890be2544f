/*
 * Abstract data-binding base that holds one bindable ParseWindow; a subclass implements
 * setParseWindow to store it, and no views are exposed as fields here.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.widget.account.ParseWindow;

public abstract class ParseWindowBinding extends ViewDataBinding {

    @Bindable
    protected ParseWindow parseWindow;

    protected ParseWindowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setParseWindow(@Nullable ParseWindow parseWindow);

}
