/*
 * Binds the dialog offering the host app to an AdsMoreGameDialog through ObservingBinding: storing
 * the model calls variableChanged, and bind wires the two buttons.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.AdsMoreGameDialog;

/**
 * Binding of dialog_ad_more_game: offers the ad-free host app, or next time.
 */
public class DialogAdMoreGameBinding extends ObservingBinding {

    private AdsMoreGameDialog viewModel;

    public DialogAdMoreGameBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setViewModel(AdsMoreGameDialog viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id sets the model; other ids return false.
        if (variableId == 208) {
            setViewModel((AdsMoreGameDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        // "Next time" runs nextTimeCommand and "remove ad" runs removeAdCommand; nothing is wired
        // while the model is null.
        ViewBindingAdapters.clickCommand(view(R.id.btnNextTime), viewModel.nextTimeCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnRemoveAd), viewModel.removeAdCommand, false);
    }
}
