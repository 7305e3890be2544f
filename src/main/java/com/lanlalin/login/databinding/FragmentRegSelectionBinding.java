/*
 * Declares the registration-choice screen's binding: public references to a container and two
 * selectable text views, plus a bindable RegSelectionVM that callers supply through setViewModel.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.register.RegSelectionVM;

public abstract class FragmentRegSelectionBinding extends ViewDataBinding {

    @Bindable
    protected RegSelectionVM mViewModel;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvSelectPhone;
    @NonNull
    public final TextView tvSelectEmail;
    /**
     * Passes the binding component, root and observable slot count to the base class, then stores
     * the three views in the order given.
     */
    protected FragmentRegSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContainer
        , TextView tvSelectPhone
        , TextView tvSelectEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.tvSelectPhone = tvSelectPhone;
        this.tvSelectEmail = tvSelectEmail;
    }

    /**
     * Concrete bindings implement this to store the view model; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable RegSelectionVM viewModel);

}
