/*
 * Checks password forms locally and sends them to UserWebApi only when every check passes; each
 * failed check shows one toast and stops. Change and set requests each get their own listener,
 * built with this submitter and the context.
 */
package com.lanlalin.indiegame.view.fragment.setpassword;

import android.content.Context;

import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

public class PasswordSubmitter {

    /**
     * The checks run in order: old password present, new password present, both at least six
     * characters, new equal to confirm. For old "abc123", new "abcdef" and confirm "abcdeg", the
     * length check passes and the match check shows the mismatch tip.
     */
    public void changePassword(Context context, ChangePasswordForm changePasswordForm) {
        if (changePasswordForm.getOldPassword() == null) {
            TipToast.showTip(context, R.string.change_password_old_empty);
            return;
        }
        if (changePasswordForm.getNewPassword() == null) {
            TipToast.showTip(context, R.string.change_password_new_empty);
            return;
        }
        if(changePasswordForm.getOldPassword().length()<6 ||changePasswordForm.getNewPassword().length()<6){
            TipToast.showTip(context,R.string.account_password_less_6);
            return;
        }
        if(!changePasswordForm.getNewPassword().equals(changePasswordForm.getConfirmPassword())){
            TipToast.showTip(context,R.string.account_password_not_compare);
            return;
        }
        UserWebApi.modifyPassword(context, changePasswordForm,new ChangePasswordListener(this,context));
    }

    public void setPassword(Context context,SetPasswordForm form){
        if(form.getPassword() == null){
            TipToast.showTip(context,R.string.account_confirm_password_empty);
            return;
        }
        if(form.getPassword().length()<6){
            TipToast.showTip(context,R.string.account_password_less_6);
            return;
        }
        // A null confirmation fails equals, so it gets the mismatch tip rather than an empty-field
        // tip.
        if(!form.getPassword().equals(form.getConfirmPassword())){
            TipToast.showTip(context,R.string.account_password_not_compare);
            return;
        }
        UserWebApi.setPassword(context,true,form,new SetPasswordListener(this,context));
    }

}
