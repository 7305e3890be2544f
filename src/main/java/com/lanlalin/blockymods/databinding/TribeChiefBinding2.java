/*
 * Holds an EditText and a divider for a tribe chief transfer screen, with a
 * TribeChiefTransferViewModel that a concrete subclass binds through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefTransferViewModel;

public abstract class TribeChiefBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final EditText inputText;
    @NonNull
    public final View divider;

    // variables
    @Bindable
    protected TribeChiefTransferViewModel viewModel;

    /**
     * The input field comes first and the divider second; both are stored as passed.
     */
    protected TribeChiefBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.divider = divider;
    }

    /**
     * Takes a nullable view model; what is stored, and when the views refresh, is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable TribeChiefTransferViewModel ViewModel);
}
