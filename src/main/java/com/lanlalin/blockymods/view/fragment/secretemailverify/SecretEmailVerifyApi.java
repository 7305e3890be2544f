/*
 * A thin instance wrapper that forwards the email-verification, secret-question and email-code
 * requests unchanged to static UserApi calls.
 */
package com.lanlalin.blockymods.view.fragment.secretemailverify;

import android.content.Context;

import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.entity.SecurityVerifyResponse;
import com.lanlalin.center.entity.VerifyEmailForm;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.List;

public class SecretEmailVerifyApi
{
    public void verifyEmail(Context context, VerifyEmailForm form, OnResponseListener<SecurityVerifyResponse> listener)
    {
        UserApi.verifyEmailBeforeSetSecretQuestion(context, form, listener);
    }

    public void getSecretQuestions(Context context,int method, OnResponseListener<List<SecretQuestionInfo>> listener)
    {
        // Passes method through as given; the view model calls it with 0.
        UserApi.getUserQuestion(context,method,listener);
    }

    public void sendEmailCode(Context context, String email,  OnResponseListener listener)
    {
        // Always passes the constant 1 as the third argument along with the email.
        UserApi.sendEmailVerifyCode(context, email, 1,listener);
    }

}
