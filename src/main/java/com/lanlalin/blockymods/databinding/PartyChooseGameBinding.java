/*
 * Holds only a bindable PartyChooseGameViewModel2 slot for subclasses; the constructor passes the
 * component, root and observed-field count straight to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.partychoosegame.PartyChooseGameViewModel2;

public abstract class PartyChooseGameBinding extends ViewDataBinding {
    @Bindable
    protected PartyChooseGameViewModel2 viewModel;

    protected PartyChooseGameBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
