package com.lanlalin.login.view.activity.common

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.login.entity.NavInfo

/**
 * Account navigation activity view model, responsible for:
 * - Holding the initial navigation page index from Bundle
 * - Exposing the back button command
 * - Observing messenger messages for closing and navigating
 * - Notifying Activity to finish or navigate to a specific fragment
 */
class AccountNavVM(
    context: Application,
    bundle: Bundle
) : BundleViewModel<BaseModel>(context, bundle) {

    // Initial navigation page identifier from Bundle
    val navPage: Int = bundle.getInt("NAV_PAGE")

    // Page title
    val pageTitle = ObservableField("")

    // Single live events for UI communication
    val events = NavEvents()

    // Back press command
    val backCommand: ReplyCommand<Any> = ReplyCommand { -> onBackClicked(this) }

    /**
     * Runs at construction, so both messenger tokens are registered with this view model as owner
     * before any view observes it.
     */
    init {
        initMessenger()
    }

    /** Called from messenger: notify Activity to close itself */
    private fun onCloseNavActivity(vm: AccountNavVM) {
        // call() fires the event without a value; observers react to the signal only.
        vm.events.closeEvent.call()
    }

    /**
     * Called from messenger: notify Activity to navigate to a fragment.
     * The [info] parameter carries a [NavInfo] instance.
     */
    private fun navigateToFragment(vm: AccountNavVM, info: NavInfo?) {
        // A null NavInfo is dropped, so navigateEvent observers never receive null and nothing is
        // emitted.
        if (info != null) {
            vm.events.navigateEvent.value = info
        }
    }

    /** Handle back button click */
    private fun onBackClicked(vm: AccountNavVM) {
        // The view model does no navigation itself; it only signals backEvent.
        vm.events.backEvent.call()
    }

    override fun initMessenger() {
        // Listen to "close NavActivity" message
        Messenger.getDefault().registerByObject(
            this,
            "token.close.nav.activity"
        ) {
            // The close token has no payload; it only forwards to closeEvent.
            onCloseNavActivity(this)
        }

        // Listen to "navigate to fragment" message carrying a NavInfo parameter
        Messenger.getDefault().registerByObject(
            this,
            "token.nav.to.fragment",
            NavInfo::class.java
        ) { navInfo: NavInfo? ->
            navigateToFragment(this, navInfo)
        }
    }

    /**
     * Navigation event containers.
     */
    class NavEvents {
        /** Back button was clicked */
        val backEvent = SingleLiveEvent<Any>()

        /** Messenger says the NavActivity should close */
        val closeEvent = SingleLiveEvent<Any>()

        /** Messenger says we should navigate to a fragment with the given NavInfo */
        val navigateEvent = SingleLiveEvent<NavInfo>()
    }
}
