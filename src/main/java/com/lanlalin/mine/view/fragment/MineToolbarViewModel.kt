/*
 * Holds toolbar state and click handling for a screen: two data-bound commands fire one-shot
 * events for the view to observe, and two observable flags are filled from asynchronous queries
 * through AppBridgeManager. refreshFlags runs once at construction and may be called again later,
 * with lastRequestTime shared across calls to throttle repeated queries. A flag changes only on a
 * non-null success result, so errors leave its previous value in place.
 */
package com.lanlalin.mine.view.fragment

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand

class MineToolbarViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Wall-clock time in milliseconds of the last refresh that issued queries; 0 means none yet,
     * so the first call passes the throttle check.
     */
    private var lastRequestTime: Long = 0L

    /**
     * Builds a MineToolbarViewModel bound to the given application when a ViewModelProvider asks
     * for one.
     */
    class Factory(private val application: Application) : ViewModelProvider.Factory {
        companion object {
            fun createFactory(app: Application) = Factory(app)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MineToolbarViewModel(application) as T
        }
    }

    /**
     * One-shot events for observers; the first command and the third command both feed
     * primaryEvent.
     */
    class ToolbarEvents {
        val primaryEvent = SingleLiveEvent<Any>()
        val secondaryEvent = SingleLiveEvent<Any>()
    }

    override fun initMessenger() {}

    val firstCommand: ReplyCommand<Any> = ReplyCommand { onFirstCommand() }
    val secondCommand: ReplyCommand<Any> = ReplyCommand { onSecondCommand() }
    val firstFlag: ObservableBoolean = ObservableBoolean(false)
    val secondFlag: ObservableBoolean = ObservableBoolean(false)
    private val thirdCommand: ReplyCommand<Any> = ReplyCommand { onThirdCommand() }
    val events: ToolbarEvents = ToolbarEvents()

    /**
     * Starts both flag queries as soon as the view model exists, so bound views get server values
     * without an explicit call.
     */
    init {
        refreshFlags()
    }

    private fun onFirstCommand() {
        events.primaryEvent.call()
    }

    private fun onSecondCommand() {
        events.secondaryEvent.call()
    }

    private fun onThirdCommand() {
        events.primaryEvent.call()
    }

    fun refreshFlags() {
        // Example: a call at 10,000 ms after a refresh at 9,000 ms gives 1,000, which is not above
        // 2,000, so nothing is queried; a gap of exactly 2,000 ms is also skipped because the test
        // is strict.
        val currentTime = System.currentTimeMillis()
        // Skip the queries if the last refresh happened less than two seconds ago
        if (currentTime - lastRequestTime > 2000L) {
            AppBridgeManager.queryFlag(object : OnResponseListener<Boolean?>() {
                override fun onError(code: Int, message: String?) {}

                override fun onServerError(responseCode: Int) {}

                override fun onSuccess(t: Boolean?) {
                    // A null result is ignored, keeping the current flag value.
                    if (t != null) {
                        firstFlag.set(t)
                    }
                }
            })

            AppBridgeManager.queryBooleanResult(getApplication<Application>(), object : OnResponseListener<Boolean?>() {
                override fun onError(code: Int, message: String?) {}

                override fun onServerError(responseCode: Int) {}

                override fun onSuccess(t: Boolean?) {
                    if (t != null) {
                        secondFlag.set(t)
                    }
                }
            })

            // Stamped after both queries are issued, not when they answer, so the throttle window
            // starts at request time even if responses arrive late or fail.
            lastRequestTime = System.currentTimeMillis()
        }
    }
}
