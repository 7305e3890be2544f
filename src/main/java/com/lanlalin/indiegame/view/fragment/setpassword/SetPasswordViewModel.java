/*
 * Collects password input through bound commands into two forms, and hands a form to a new
 * PasswordSubmitter when its submit command fires. The set form is tagged with the current user's
 * id at creation.
 */
package com.lanlalin.indiegame.view.fragment.setpassword;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;

public class SetPasswordViewModel extends ViewModel{

    private Context context;
    private ChangePasswordForm changePasswordForm;
    private SetPasswordForm setPasswordForm;

    /**
     * confirmPasswordCommand writes the set form's password and oldPasswordCommand writes its
     * confirmation; the next three fill the change form's old, new and confirm fields in turn. The
     * lambdas read the form fields only when they run, so they can be created before the
     * constructor assigns the forms, as long as none fires before it finishes.
     */
    public ReplyCommand<String> confirmPasswordCommand = new ReplyCommand<>(s -> setPasswordForm.setPassword(s));
    public ReplyCommand<String> oldPasswordCommand = new ReplyCommand<>(s -> setPasswordForm.setConfirmPassword(s));
    public ReplyCommand<String> newPasswordCommand = new ReplyCommand<>(s -> changePasswordForm.setOldPassword(s));
    public ReplyCommand<String> confirmNewPasswordCommand = new ReplyCommand<>(s -> changePasswordForm.setNewPassword(s));
    public ReplyCommand<String> passwordCommand = new ReplyCommand<>(s -> changePasswordForm.setConfirmPassword(s));

    public ReplyCommand changePasswordCommand;
    public ReplyCommand setPasswordCommand;

    public SetPasswordViewModel(Context context){
        changePasswordCommand = new ReplyCommand<>(this::submitChangePassword);
        setPasswordCommand = new ReplyCommand<>(this::submitSetPassword);
        this.context = context;
        this.changePasswordForm = new ChangePasswordForm();
        this.setPasswordForm = new SetPasswordForm();
        setPasswordForm.setUserId(AccountCenter.newInstance().userId.get());
    }

    private void submitChangePassword() {
        // A fresh submitter is made for each submission, so nothing carries over between calls.
        new PasswordSubmitter().changePassword(context,changePasswordForm);
    }

    private void submitSetPassword(){
        new PasswordSubmitter().setPassword(context,setPasswordForm);
    }
}
