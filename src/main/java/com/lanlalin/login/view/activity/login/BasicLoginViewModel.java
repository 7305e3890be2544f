/*
 * Plain LoginViewModel subclass that forwards every constructor argument unchanged and adds no
 * behavior of its own.
 */
package com.lanlalin.login.view.activity.login;

import android.app.Activity;

import com.lanlalin.login.databinding.ActivityLoginBinding;

public class BasicLoginViewModel extends LoginViewModel{

    public BasicLoginViewModel(Activity activity, boolean showBackArrow, ActivityLoginBinding binding, boolean showPasswordField, boolean autoInput) {
        super(activity, showBackArrow, binding, showPasswordField, autoInput);
    }

}
