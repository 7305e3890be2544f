/*
 * Collects an email in a dialog and asks for a password reset for it. The layout's text-change
 * command stores each new value in email. The confirm command hands the latest stored value to a
 * new ForgetPasswordEmailSender, which does all the validation and sends the request.
 */
package com.lanlalin.indiegame.view.dialog.forgetpassword;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.databinding.DialogForgetPasswordBinding;
import com.lanlalin.indiegame.bedwar.R;

public class PasswordForgetDialog extends HideNavigationBarDialog {

    public ReplyCommand confirmCommand;
    public ReplyCommand cancelCommand;
    public ReplyCommand<String> emailChangedCommand;

    private String email;

    public PasswordForgetDialog(@NonNull Context context) {
        super(context);
        confirmCommand = new ReplyCommand<>(this::sendResetEmail);
        cancelCommand = new ReplyCommand<>(this::cancel);
        // Until the first change event, email stays null, and the sender reports that as empty
        // input with a tip.
        emailChangedCommand = new ReplyCommand<>((value) -> email = value);
        initView();
    }

    private void initView() {
        DialogForgetPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_forget_password, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    /**
     * A new sender is created on each confirm; it holds no state between calls.
     */
    private void sendResetEmail() {
        new ForgetPasswordEmailSender().sendResetEmail(context, email);
    }
}
