/*
 * Abstract data-binding base for a layout that exposes no views, only a bindable
 * SafeSettingViewModel set through the abstract setter a subclass implements.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.safesetting.SafeSettingViewModel;

public abstract class SafeSettingBinding extends ViewDataBinding {



@Bindable
    protected SafeSettingViewModel safeSettingViewModel;

    protected SafeSettingBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSafeSettingViewModel(@Nullable SafeSettingViewModel safeSettingViewModel);

}
