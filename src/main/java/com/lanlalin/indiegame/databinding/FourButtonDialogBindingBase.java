/*
 * Abstract binding base for a layout with four buttons and a root ConstraintLayout, driven by a
 * SettingDialog variable. A concrete subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.setting.SettingDialog;

public abstract class FourButtonDialogBindingBase extends ViewDataBinding {
    /**
     * Protected and starting null; nothing in this class writes it.
     */
    protected SettingDialog mViewModel;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton thirdButton;
    @NonNull
    public final AppCompatButton fourthButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The five views are kept in parameter order, and localFieldCount goes to ViewDataBinding to
     * size its observer slots.
     */
    protected FourButtonDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
                                           AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.rootLayout = rootLayout;
    }


    public abstract void setViewModel(@Nullable SettingDialog viewModel);

}
