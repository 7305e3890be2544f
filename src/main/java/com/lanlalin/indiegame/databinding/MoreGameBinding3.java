/*
 * Abstract binding base with no view fields, holding a nullable MoreGameViewModel slot;
 * MoreGamePageBinding implements setViewModel to store and rebind it.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.moregame.MoreGameViewModel;

public abstract class MoreGameBinding3 extends ViewDataBinding {

    // variables
    @Nullable
    protected MoreGameViewModel viewModel;

    protected MoreGameBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MoreGameViewModel viewModel);

}
