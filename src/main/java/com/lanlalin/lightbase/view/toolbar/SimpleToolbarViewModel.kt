/*
 * Turns toolbar clicks from data binding into one-shot events, and lets a host screen attach
 * handlers to some of them. Each command calls a private click method, and that method only fires
 * the matching event in events. The host then calls observeEvents with its lifecycle owner and
 * activity. That call sets toolbar visibility and subscribes handlers to the home and close events
 * only, so back and settings events need other observers.
 */
package com.lanlalin.lightbase.view.toolbar

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.lanlalin.center.router.manager.RechargeRouter
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand

class SimpleToolbarViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    val visible = ObservableField(true)
    val homeCommand = ReplyCommand<Any?> { onHomeClick() }
    val backCommand = ReplyCommand<Any?> { onBackClick() }
    val closeCommand = ReplyCommand<Any?> { onCloseClick() }
    val settingsCommand = ReplyCommand<Any?> { onSettingsClick() }
    val events = SimpleToolbarEvents()
    override fun initMessenger() {}
    /**
     * Visibility is set before the observers are added. The activity is captured by both handlers,
     * and they run only while the owner's lifecycle is active.
     */
    fun observeEvents(owner: LifecycleOwner, activity: Activity?, show: Boolean = true) {
        visible.set(show)
        events.homeEvent.observe(owner) { closeActivity(activity, it) }
        events.closeEvent.observe(owner) { goBack(activity, it) }
    }

    /**
     * activity 为空时不处理
     *
     * @param activity 当前窗口
     */
    private fun closeActivity(activity: Activity?, unused: Any?) {
        // With no activity the home event is dropped. Otherwise the recharge screen is opened,
        // with true and null passed through unchanged.
        if (activity == null) return
        RechargeRouter.openRecharge(activity, true, null)
    }

    /**
     * 退出
     *
     * @param activity 当前窗口
     */
    private fun goBack(activity: Activity?, unused: Any?) {
        // When the activity is null this does nothing.
        activity?.onBackPressed()
    }

    /**
     * Each click handler only fires its event. What follows depends entirely on who observes that
     * event.
     */
    private fun onHomeClick() {
        events.homeEvent.call()
    }

    private fun onCloseClick() {
        events.closeEvent.call()
    }

    private fun onBackClick() {
        events.backEvent.call()
    }

    private fun onSettingsClick() {
        events.settingsEvent.call()
    }

    /**
     * Holds one event per toolbar button. The instance is shared between the click handlers and
     * observeEvents.
     */
    class SimpleToolbarEvents {
        val homeEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
        val backEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
        val closeEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
        val settingsEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    }
}
