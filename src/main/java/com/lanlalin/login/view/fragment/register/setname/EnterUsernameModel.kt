/*
 * Stateless model for the username step; clearing only calls the base.
 */
package com.lanlalin.login.view.fragment.register.setname

import com.lanlalin.common.base.app.mvvm.BaseModel

class EnterUsernameModel : BaseModel() {
    override fun onCleared() {
        super.onCleared()
    }
}
