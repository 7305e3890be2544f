package com.lanlalin.login.view.fragment.safety.setpassword.model

import android.content.Context
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.web.UserLoginApi

/**
 * Checks the current password before a new one is set.
 */
class EnterOldPasswordModel : BaseModel() {

    fun verifyPassword(context: Context, password: String, listener: OnResponseListener<Boolean>) {
        UserLoginApi.passwordCheck(context, password, listener)
    }
}
