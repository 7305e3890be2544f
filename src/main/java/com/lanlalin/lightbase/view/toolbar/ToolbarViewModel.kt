/*
 * View model for a toolbar with upgrade, account, navigate and month-card buttons. Each command
 * either fires an event in events or changes state first. ToolbarPageFragment observes those
 * events and does the navigation. tabIndex is shared with that fragment. Whether the month card
 * shows is kept in a stored boolean flag, so once it is dismissed it stays hidden across new
 * instances.
 */
package com.lanlalin.lightbase.view.toolbar

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.InProcessSharedUtils

/**
 * A ViewModel class shows some extra features.
 * @param M Model class
 */
open class ToolbarViewModel<M : BaseModel>(application: Application, private val pageType: String) :
    BaseViewModel<M>(application) {

    /**
     * 0 means no dress tab has been chosen yet. The dress callback in onAccountClick replaces it
     * with a non-zero index.
     */
    var tabIndex = 0
    val upgradeCommand: ReplyCommand<Any?> = ReplyCommand { onUpgradeClick() }
    val accountCommand: ReplyCommand<Any?> = ReplyCommand { onAccountClick() }
    val navigateCommand: ReplyCommand<*> = ReplyCommand<Any?> { onNavigateClick() }
    val events: ToolbarEvents = ToolbarEvents()

    // 月卡
    val iconUrl: ObservableField<String?> = ObservableField(buildIconUrl())

    /**
     * 月卡操作
     */
    val monthCardCommand: ReplyCommand<Any?> = ReplyCommand { onMonthCardClick(application) }
    val monthCardVisible = ObservableField(false)

    /**
     * Refreshes voucher data, then shows the month card unless the stored flag says it was already
     * clicked.
     */
    init {
        DressVoucherInfoHolder.updateVoucher(application)

        monthCardVisible.set(
            !InProcessSharedUtils.getBoolean(
                application,
                "key.home.monthly.card.clicked",
                false
            )
        )
    }

    /**
     * Reports the click and fires accountEvent, then stores the flag and hides the card. The card
     * therefore disappears after its first click.
     */
    private fun onMonthCardClick(context: Context) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "bwapp_home_toolbar_click_month_card")

        events.accountEvent.call()

        InProcessSharedUtils.putBoolean(context, "key.home.monthly.card.clicked", true)
        monthCardVisible.set(false)
    }

    /**
     * Any pageType other than HOME or MINE makes this button do nothing.
     */
    private fun onNavigateClick() {
        if (pageType == "HOME") {
            events.homeEvent.call()
        } else if (pageType == "MINE") {
            events.mineEvent.call()
        }
    }

    /**
     * With a known tab the event fires at once. Otherwise this click only registers a callback.
     * For example, if the callback later gives index 2, tabIndex becomes 2 and monthCardEvent
     * fires; later clicks then fire directly. Index 0 changes nothing.
     */
    private fun onAccountClick() {
        if (tabIndex != 0) {
            events.monthCardEvent.call()
            return
        }
        DressManager.setDressCallback{ index ->
            if (index.toInt() != 0) {
                tabIndex = index.toInt()
                events.monthCardEvent.call()
            }
        }
    }

    /**
     * The file name ends with the language value. If getLanguage returned en, it would end in
     * head_monthly_card_en.png.
     */
    private fun buildIconUrl(): String {
        return StringBuffer("http://static.assets.example/assets/icon/props/bedwarfb/head_")
            .append("monthly_card_")
            .append(CommonHelper.getLanguage())
            .append(".png")
            .toString()
    }

    private fun onUpgradeClick() {
        events.upgradeEvent.call()
    }

    override fun initMessenger() {
    }

    /**
     * Open, so subclasses can add more events beside these five.
     */
    open class ToolbarEvents {
        val upgradeEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
        val monthCardEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
        val homeEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
        val mineEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
        val accountEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    }
}
