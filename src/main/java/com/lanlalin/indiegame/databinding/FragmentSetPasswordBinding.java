/*
 * Binds the account safety screen to a SetPasswordViewModel. The account's hasPassword flag
 * chooses which of two panels shows. The five password fields get their text commands only on the
 * first bind of a model, because those listeners add up. The two buttons' click commands are set
 * on every pass. hasPassword is observed, so setting a password switches the panels on the next
 * frame.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.setpassword.SetPasswordViewModel;

/**
 * Binding of fragment_set_password (account safety): a user without a password sets one (password,
 * confirmation); a user with one changes it (old, new, confirmation).
 */
public class FragmentSetPasswordBinding extends ObservingBinding {

    /**
     * Panel with the password and confirmation fields, shown while the account has no password.
     */
    private final View setPanel;
    /**
     * Panel with the old, new and confirmation fields, shown once the account has a password.
     */
    private final View changePanel;
    private SetPasswordViewModel viewModel;

    public FragmentSetPasswordBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        setPanel = view(R.id.clSetPassword);
        changePanel = view(R.id.clChangePassword);
    }

    public void setViewModel(SetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 160) {
            setViewModel((SetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        // A null or unset flag counts as no password, so the set panel shows by default.
        boolean hasPassword = isTrue(AccountCenter.newInstance().hasPassword);
        // The two panels always show opposite visibility, so exactly one of them is visible.
        setPanel.setVisibility(hasPassword ? View.GONE : View.VISIBLE);
        changePanel.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        // Text listeners add up, so they are attached only when this model differs from the last
        // one bound; otherwise each rebind would add another listener.
        if (firstBind(viewModel)) {
            EditTextBindingAdapters.editTextCommand((EditText) view(R.id.etPassword), null, null, viewModel.confirmPasswordCommand);
            EditTextBindingAdapters.editTextCommand((EditText) view(R.id.etConfirmPassword), null, null, viewModel.oldPasswordCommand);
            EditTextBindingAdapters.editTextCommand((EditText) view(R.id.etOldPassword), null, null, viewModel.newPasswordCommand);
            EditTextBindingAdapters.editTextCommand((EditText) view(R.id.etNewPassword), null, null, viewModel.confirmNewPasswordCommand);
            EditTextBindingAdapters.editTextCommand((EditText) view(R.id.etConfirmNewPassword), null, null, viewModel.passwordCommand);
        }
        // Click commands are set on every pass, keeping them on the current model.
        ViewBindingAdapters.clickCommand(view(R.id.btnSetPassword), viewModel.setPasswordCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnChangePassword), viewModel.changePasswordCommand, false);
    }
}
