/*
 * Loads one exchange activity by id and publishes the response into data-binding fields for the
 * header, theme color and item list. onCreate reports the entry, makes the first request, and only
 * then registers two Messenger tokens. One token sets doingActivity, and the other re-requests the
 * data after a reward is received. A successful response refreshes item statuses before the header
 * and list are built from it, and failures are shown as text by the items model.
 */
package com.lanlalin.redeem.view

import android.app.Activity
import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.lanlalin.center.entity.ExchangeEntity
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.redeem.utils.ExchangeReporter
import com.lanlalin.redeem.view.hear.HearViewModel
import com.lanlalin.redeem.view.hear.HeaderBuilder
import com.lanlalin.redeem.view.redeem.ExchangeItemsViewModel
import com.lanlalin.redeem.view.redeem.ExchangeStatusModel
import com.lanlalin.redeem.web.RedeemApi

import rx.functions.Action0

class RedeemExchangeViewModel(
    private val context: Context,
    private val activityId: String,
) : ViewModel() {

    val statusModel = ExchangeStatusModel()
    val exchangeItemsModel = ExchangeItemsViewModel(context, activityId, 1)

    // The header model is registered as a dependency, so the field starts without a value.
    val headerState = ObservableField<HearViewModel>(*arrayOf<Observable>(HearViewModel()))
    /**
     * Starts with the cached default color; parseColor later swaps in the color from the response.
     */
    val primaryColor = ObservableField(getDefaultColor())

    /**
     * Closes the screen only when the context is an Activity; with any other context it does
     * nothing.
     */
    val finishCommand = ReplyCommand<Any>(Action0 { finishActivity() })

    /**
     * Set by the messenger token and cleared at the start of every request.
     */
    private var doingActivity = false

    private fun registerMessengers() {
        Messenger.getDefault().register(context, "token.redeem.doing.activity", Action0 { doingActivity = true })
        Messenger.getDefault().register(context, "token.redeem.receive.activity.exchange.reward", Action0 { requestExchange() })
    }

    private fun requestExchange() {
        doingActivity = false
        RedeemApi.getSingeExchange(context, activityId, object : OnResponseListener<ExchangeEntity>() {
            override fun onSuccess(result: ExchangeEntity?) {
                // A null result returns early, so the header, color and items keep their previous
                // values.
                val info = result ?: return
                // Statuses are refreshed first, so the header and item list are built from the
                // updated entries.
                info.updateItemActivityStatus()
                headerState.set(HeaderBuilder.build(info))
                primaryColor.set(parseColor(info.color))
                exchangeItemsModel.setItems(info.exchangeItemList)
            }

            override fun onError(code: Int, message: String?) {
                // A null message is shown as an empty string.
                exchangeItemsModel.showError(message ?: "")
            }

            override fun onServerError(code: Int) {
                // Server errors show a localized message in the list and also run the shared
                // server-error handling.
                exchangeItemsModel.showError(HttpUtils.getHttpErrorMsg(context, code))
                ServerOnError.showOnServerError(context, code)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        ExchangeReporter.reportEnterExchange(activityId)
        requestExchange()
        registerMessengers()
    }

    private fun finishActivity() {
        (context as? Activity)?.finish()
    }
}
