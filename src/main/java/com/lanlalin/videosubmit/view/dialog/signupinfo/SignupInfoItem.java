package com.lanlalin.videosubmit.view.dialog.signupinfo;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * One video link the user has sent, as a row of the sign-up info.
 */
public class SignupInfoItem extends ListItemViewModel<String> {

    public SignupInfoItem(Context context, String link) {
        super(context, link);
    }
}
