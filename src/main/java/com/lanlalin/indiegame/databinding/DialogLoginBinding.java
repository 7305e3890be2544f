/*
 * Binds the login dialog to a LoginDialog through ObservingBinding. Storing the dialog calls
 * variableChanged. bind prefills the account and password fields from the dialog's fields, feeds
 * edits back through its change commands, and wires the five clickable views. It does nothing
 * while no dialog is set.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.user.LoginDialog;

/**
 * Binding of dialog_login: account and password (filled from the saved ones), log in, register,
 * register by e-mail, forgotten password and close.
 */
public class DialogLoginBinding extends ObservingBinding {

    private LoginDialog dialog;

    public DialogLoginBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    public void setDialog(LoginDialog dialog) {
        this.dialog = dialog;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this variable id sets the dialog; other ids return false.
        if (variableId == 135) {
            setDialog((LoginDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (dialog == null) {
            return;
        }
        EditText account = view(R.id.etAccount);
        EditText password = view(R.id.etPassword);
        // Prefilling and attaching the change commands happen only when firstBind reports true, so
        // passes where it is false leave the typed text as it is.
        if (firstBind(dialog)) {
            account.setText(get(dialog.accountNum));
            password.setText(get(dialog.password));
            EditTextBindingAdapters.editTextCommand(account, null, null, dialog.uidChangeCommand);
            EditTextBindingAdapters.editTextCommand(password, null, null, dialog.passwordChangeCommand);
        }
        // The clickables are rewired on every pass: log in, register, e-mail register, forgotten
        // password and close.
        ViewBindingAdapters.clickCommand(view(R.id.btnLogin), dialog.loginCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnRegister), dialog.registerCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.tvEmailRegister), dialog.emailRegisterCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.tvForgotPassword), dialog.forgotPasswordCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.ivClose), dialog.closeCommand, false);
    }
}
