package com.lanlalin.center.router.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.lanlalin.common.messenger.Messenger

/**
 * The steps the host runs once a user has logged in or registered: the guide of the guide service
 * for that event ("finishedRegister" after a registration, "loginDays" after a login), and the
 * home page's check of its guide button.
 */
object LoginTaskManager {

    /**
     * Does nothing when the activity is not a FragmentActivity or no guide service is bound.
     */
    fun runTasks(activity: Activity?, isRegister: Boolean) {
        if (activity !is FragmentActivity) return
        GuideManager.navigateToBlockman(if (isRegister) "finishedRegister" else "loginDays", activity, {})
    }

    fun checkTasks(activity: Activity?) {
        Messenger.getDefault().sendNoMsg("token.check.guide.float.btn.display")
    }
}
