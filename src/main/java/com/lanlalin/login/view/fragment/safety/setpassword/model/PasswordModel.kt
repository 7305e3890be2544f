package com.lanlalin.login.view.fragment.safety.setpassword.model

import android.content.Context
import com.lanlalin.center.entity.account.CheckChangePasswordTypeResponse
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.login.web.UserLoginApi

/**
 * Password requests of the account-safety pages.
 */
class PasswordModel : BaseModel() {

    /**
     * Asks the server how the password may be changed (its verifyType).
     */
    fun checkChangePasswordType(
        context: Context,
        listener: OnResponseListener<CheckChangePasswordTypeResponse?>
    ) {
        UserLoginApi.getPasswordChangeType(context, listener)
    }
}
