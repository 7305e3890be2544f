/*
 * Binds the forgotten-password dialog to a PasswordForgetDialog through ObservingBinding. Storing
 * the model calls variableChanged. bind feeds e-mail edits to the model's command and wires send
 * and cancel, and it does nothing while the model is null.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.forgetpassword.PasswordForgetDialog;

/**
 * Binding of dialog_forget_password: the e-mail a reset link goes to, send and cancel.
 */
public class DialogForgetPasswordBinding extends ObservingBinding {

    private PasswordForgetDialog viewModel;

    public DialogForgetPasswordBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setViewModel(PasswordForgetDialog viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id sets the model; other ids return false.
        if (variableId == 136) {
            setViewModel((PasswordForgetDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        // The e-mail change command is attached only when firstBind reports true, while the two
        // buttons are rewired on every bind.
        if (firstBind(viewModel)) {
            // Only the last command argument is given, emailChangedCommand; the two nulls leave
            // the other slots empty.
            EditTextBindingAdapters.editTextCommand((EditText) view(R.id.etEmail), null, null, viewModel.emailChangedCommand);
        }
        ViewBindingAdapters.clickCommand(view(R.id.btnConfirm), viewModel.confirmCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnCancel), viewModel.cancelCommand, false);
    }
}
