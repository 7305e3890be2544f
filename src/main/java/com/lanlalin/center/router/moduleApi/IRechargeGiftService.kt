/*
 * Declares a factory for the recharge gift Fragment, given a String floating flag and an optional
 * MessageListener.
 */
package com.lanlalin.center.router.moduleApi

import androidx.fragment.app.Fragment
import com.lanlalin.center.listener.MessageListener

interface IRechargeGiftService : IBaseService {
    fun getRechargeGiftFragment(isFloating: String, listener: MessageListener?): Fragment
}
