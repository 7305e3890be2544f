/*
 * Forwards the view model's two network calls to UserWebApi and passes the caller's listener
 * through unchanged, so replies go straight back to the view model's listener classes.
 */
package com.lanlalin.indiegame.view.fragment.bindemail;

import android.content.Context;

import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.common.base.model.IModel;
import com.lanlalin.common.base.web.OnResponseListener;

public class BindEmailModel implements IModel {

    void sendEmailRequest(Context context, String email, OnResponseListener listener) {
        UserWebApi.sendEmailCode(context, email, listener);

    }

    /**
     * The tag selects the action: the view model sends "email.bind" with the filled form, or
     * "unbind.email" with a null form.
     */
    public void postBindForm(Context context, String tag, EmailBindForm emailBindForm, OnResponseListener listener) {
        UserWebApi.bindOrUnbindEmail(context, tag, emailBindForm, listener);

    }

}
