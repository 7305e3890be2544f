/*
 * Keeps a typed reference to the layout's BMEditText and declares the view-model setter for this
 * screen: a concrete subclass hands the inflated views to the constructor and implements
 * setViewModel for the ChangeDetailViewModel kept in mViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.changedetail.ChangeDetailViewModel;
import com.lanlalin.center.view.widget.edittext.BMEditText;

public abstract class ChangeDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BMEditText inputEdit;
    // variables
    @Bindable
    protected ChangeDetailViewModel mViewModel;

    /**
     * The edit text arrives already looked up and is stored as given, with no null check.
     */
    protected ChangeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BMEditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
    }
    public abstract void setViewModel(@Nullable ChangeDetailViewModel changeDetailViewModel);
}
