/*
 * Binds a one-button message dialog to a OneButtonDialog through ObservingBinding: storing the
 * model calls variableChanged, and bind writes title, message and button label and wires the
 * button.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.OneButtonDialog;

/**
 * Binding of dialog_one_button: title, message and the one button.
 */
public class DialogOneButtonBinding extends ObservingBinding {

    private OneButtonDialog viewModel;

    public DialogOneButtonBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setViewModel(OneButtonDialog viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id sets the model; other ids return false.
        if (variableId == 220) {
            setViewModel((OneButtonDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        ((TextView) view(R.id.tvTitle)).setText(get(viewModel.title));
        ((TextView) view(R.id.tvContent)).setText(get(viewModel.content));
        // The same TextView takes both the label from buttonText and the confirm click.
        TextView button = view(R.id.btnConfirm);
        button.setText(get(viewModel.buttonText));
        ViewBindingAdapters.clickCommand(button, viewModel.confirmCommand, false);
    }
}
