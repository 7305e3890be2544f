/*
 * Shows the set-password dialog and routes its data-bound buttons and text fields to a
 * SetPasswordForm. Each edit updates the form. Confirm hands the form to a new SetPasswordHelper,
 * which checks it and then either sets the password at once (safe mode) or creates an account
 * first. The safeMode flag chosen at construction decides both the heading text and that branch.
 */
package com.lanlalin.indiegame.view.dialog.password;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.databinding.AbstractEditDialogBinding;
import com.lanlalin.indiegame.bedwar.R;

public class SetPasswordDialog extends HideNavigationBarDialog {

    private SetPasswordForm form;
    public ReplyCommand cancelCommand;
    public ReplyCommand confirmCommand;
    public ReplyCommand<String> passwordCommand;
    public ReplyCommand<String> confirmPasswordCommand;
    /**
     * Stays false with the one-argument constructor, which sends confirm down the account-creation
     * path.
     */
    private boolean safeMode = false;


    public SetPasswordDialog(@NonNull Context context) {
        super(context);
        cancelCommand = new ReplyCommand<>(this::close);
        confirmCommand = new ReplyCommand<>(this::onConfirm);
        // The lambdas read form only when called, so the form created a few lines later is in
        // place before any text change arrives.
        passwordCommand = new ReplyCommand<>(s -> form.setPassword(s));
        confirmPasswordCommand = new ReplyCommand<>(s -> form.setConfirmPassword(s));
        form = new SetPasswordForm();
        initView();
    }

    public SetPasswordDialog(@NonNull Context context, boolean safeMode) {
        super(context);
        cancelCommand = new ReplyCommand<>(this::close);
        confirmCommand = new ReplyCommand<>(this::onConfirm);
        passwordCommand = new ReplyCommand<>(s -> form.setPassword(s));
        confirmPasswordCommand = new ReplyCommand<>(s -> form.setConfirmPassword(s));
        this.safeMode = safeMode;
        form = new SetPasswordForm();
        initView();
    }

    private void initView(){
        // The binding gets this dialog so that the layout can reach the public commands.
        AbstractEditDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_register, null, false);
        binding.setDialog(this);
        // The heading depends on safeMode, so the flag must be set before initView runs, as the
        // second constructor does.
        binding.appCompatTextView4.setText(safeMode ? context.getString(R.string.account_safe_set_password) : context.getString(R.string.register_success_set_password));
        setContentView(binding.getRoot());
    }

    private void onConfirm(){

        // The helper gets this dialog so that its listeners can close it once the request
        // succeeds.
        new SetPasswordHelper().validateAndSubmit(context, this, form, safeMode);
    }

    private void close(){
        // Cancelling only when shown keeps a repeated tap from cancelling a dialog that is already
        // gone.
        if(isShowing()){
            cancel();
        }
    }
}
