/*
 * Shows the login dialog and connects its data-bound buttons and text fields to a
 * LoginRegisterAccountForm. Construction builds the commands, creates the form, inflates the
 * layout and then restores a saved account, so both the visible fields and the form start filled.
 * Login goes through LoginHelper, whose listeners close this dialog on success. Register, email
 * register and forgot password hand over to DialogManager to open another dialog.
 */
package com.lanlalin.indiegame.view.dialog.user;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.LoginRegisterAccountForm;
import com.lanlalin.center.utils.rsa.RsaUtils;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.databinding.DialogLoginBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public class LoginDialog extends HideNavigationBarDialog {

    /**
     * Holds what LoginHelper validates and sends; the two change commands keep it in step with the
     * input.
     */
    private LoginRegisterAccountForm form;
    public ReplyCommand loginCommand;
    public ReplyCommand closeCommand;
    public ReplyCommand registerCommand;
    public ReplyCommand emailRegisterCommand;
    public ReplyCommand forgotPasswordCommand;
    public ReplyCommand agreementCommand;
    public ReplyCommand helpCommand;
    /**
     * These set the form field on each edit, while accountNum and password below feed the other
     * way, from code to the layout.
     */
    public ReplyCommand<String> uidChangeCommand;
    public ReplyCommand<String> passwordChangeCommand;

    /**
     * Set only when restoring a saved account, to show it in the bound fields.
     */
    public ObservableField<String> accountNum = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    public LoginDialog(@NonNull Context context) {
        super(context);

        loginCommand = new ReplyCommand<>(this::login);
        closeCommand = new ReplyCommand<>(this::close);
        registerCommand = new ReplyCommand<>(this::register);
        emailRegisterCommand = new ReplyCommand<>(this::emailRegister);
        forgotPasswordCommand = new ReplyCommand<>(this::forgotPassword);
        agreementCommand = new ReplyCommand<>(this::help);
        helpCommand = new ReplyCommand<>(this::agreement);
        // The lambdas read form when an edit arrives, which is after the constructor has assigned
        // it.
        uidChangeCommand = new ReplyCommand<>(s -> form.setUid(s));
        passwordChangeCommand = new ReplyCommand<>(s -> form.setPassword(s));

        form = new LoginRegisterAccountForm(context);
        initView();

        // Runs after initView so that the restored values land in fields the binding already
        // observes.
        restoreSavedAccount();
    }

    private void forgotPassword() {
        DialogManager.getInstance().showPasswordForgetDialog(context);
    }

    private void agreement() {
    }

    private void help() {
    }

    private void emailRegister() {
        // Opens the next dialog and reports the event before cancelling this one.
        DialogManager.getInstance().showSetPasswordDialog(context);
        ReportDataAdapter.onEvent(context, "enter_click_email_re");
        cancel();
    }

    private void login() {
        // This dialog is passed along so that LoginResponseListener and UpdateUserInfoListener can
        // dismiss it.
        new LoginHelper().login(context, this, form);
    }

    private void register() {
        // Unlike emailRegister, this cancels only if the dialog is still showing.
        DialogManager.getInstance().showSetPasswordDialog(context);
        ReportDataAdapter.onEvent(context, "enter_click_reg");
        if (isShowing()) {
            cancel();
        }
    }

    private void initView(){
        DialogLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_login, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    // Prefills the form with the account and password stored on the device
    private void restoreSavedAccount() {
        String savedUid = SharedUtils.getString(context, "save.account.num");
        String savedPassword = SharedUtils.getString(context, "save.password");
        // A null or an empty stored value leaves the field blank.
        if (savedUid != null && !"".equals(savedUid)) {
            accountNum.set(savedUid);
            form.setUid(savedUid);
        }
        if (savedPassword != null && !"".equals(savedPassword)) {
            // The password is kept encoded with this install's key, as saved login passwords are,
            // never as plain text; a value that does not decode is not filled in.
            try {
                savedPassword = new String(RsaUtils.decode(savedPassword), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                // Returning here skips only the password; the account filled above stays.
                return;
            }
            password.set(savedPassword);
            form.setPassword(savedPassword);
        }
    }

    private void close(){
        // Guarding on isShowing keeps a repeated close from cancelling twice.
        if(isShowing())cancel();
    }


}
