/*
 * Wraps a ChangePasswordForm as an IDefaultModel, so loadData sends it through
 * UserLoginApi.modifyPassword and hands the caller's listener straight to that call.
 */
package com.lanlalin.login.view.fragment.changepassword;

import android.content.Context;

import com.lanlalin.center.entity.ChangePasswordForm;
import com.lanlalin.common.base.model.IDefaultModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.login.web.UserLoginApi;

public class ChangePasswordModel implements IDefaultModel {

    private ChangePasswordForm form;

    public ChangePasswordModel(ChangePasswordForm form) {
        this.form = form;
    }

    @Override
    public void loadData(Context context, OnResponseListener listener) {
        UserLoginApi.modifyPassword(context, form, listener);
    }
}
