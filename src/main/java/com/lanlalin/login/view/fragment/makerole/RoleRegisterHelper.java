/*
 * Exposes MakeRoleHelper's registerUser as a static registerRole method. It passes every argument
 * through unchanged.
 */
package com.lanlalin.login.view.fragment.makerole;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.greendao.entity.RegisterInfo;

public class RoleRegisterHelper extends MakeRoleHelper {


    /**
     * setPassword and the callback are forwarded as given, and no checks are added here.
     */
    public static void registerRole(Context context, RegisterInfo registerInfo, ObservableField<Boolean> registering, SetPasswordForm setPassword, MakeRoleHelper.RegisterCallback callback) {
        registerUser(context, registerInfo, registering, setPassword, callback);
    }
}
